/*
 * Wraps layout_derivatives_var_view_fragment, a RelativeLayout root with one DerivativesVarView
 * child. A caller inflates through either overload or binds an existing root. In both cases bind
 * checks that the child exists before the private constructor stores both references.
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
import com.ralvitor.jabr.keyboard.DerivativesVarView;

public final class LayoutDerivativesVarViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DerivativesVarView derivativesVarView;

  private LayoutDerivativesVarViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DerivativesVarView derivativesVarView) {
    this.rootView = rootView;
    this.derivativesVarView = derivativesVarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDerivativesVarViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDerivativesVarViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root as the layout's own root; a
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_derivatives_var_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDerivativesVarViewFragmentBinding bind(@NonNull View rootView) {
    // The child is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.derivativesVarView;
      // A view with this id but of another class fails here with ClassCastException, because the
      // result is cast to DerivativesVarView.
      DerivativesVarView derivativesVarView = ViewBindings.findChildViewById(rootView, id);
      if (derivativesVarView == null) {
        break missingId;
      }

      // Reached only when the child was found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutDerivativesVarViewFragmentBinding((RelativeLayout) rootView,
          derivativesVarView);
    }
    // The failed id is turned into its resource name, so the exception names derivativesVarView
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
