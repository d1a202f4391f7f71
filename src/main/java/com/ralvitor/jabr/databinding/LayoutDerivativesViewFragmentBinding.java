/*
 * Wraps layout_derivatives_view_fragment and exposes its RelativeLayout root and its single
 * DerivativesView. Whichever inflate overload is used, the view is added to the parent only after
 * inflation and is then passed to bind. bind fails fast with a named id if the child is absent.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.DerivativesView;

public final class LayoutDerivativesViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DerivativesView derivativesView;

  private LayoutDerivativesViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DerivativesView derivativesView) {
    this.rootView = rootView;
    this.derivativesView = derivativesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDerivativesViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDerivativesViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params that fit that
    // container without attaching it yet.
    View root = inflater.inflate(R.layout.layout_derivatives_view_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDerivativesViewFragmentBinding bind(@NonNull View rootView) {
    // The child is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.derivativesView;
      DerivativesView derivativesView = ViewBindings.findChildViewById(rootView, id);
      if (derivativesView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException before any
      // binding is returned.
      return new LayoutDerivativesViewFragmentBinding((RelativeLayout) rootView, derivativesView);
    }
    // Reached only through the break above, so id is always R.id.derivativesView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
