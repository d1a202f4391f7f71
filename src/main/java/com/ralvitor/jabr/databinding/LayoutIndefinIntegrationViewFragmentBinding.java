/*
 * Wraps layout_indefin_integration_view_fragment, giving typed access to its RelativeLayout root
 * and its one IndefIntegrationView. The inflate overloads inflate the layout without attaching it,
 * add it to the parent when asked, and pass the root to bind. bind returns a binding only if the
 * child view is found, and otherwise throws with the child's resource name.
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
import com.ralvitor.jabr.keyboard.IndefIntegrationView;

public final class LayoutIndefinIntegrationViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndefIntegrationView indefIntegrationView;

  private LayoutIndefinIntegrationViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IndefIntegrationView indefIntegrationView) {
    this.rootView = rootView;
    this.indefIntegrationView = indefIntegrationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndefinIntegrationViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndefinIntegrationViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a null parent is only
    // valid with attachToParent false, since addView below would dereference it.
    View root = inflater.inflate(R.layout.layout_indefin_integration_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndefinIntegrationViewFragmentBinding bind(@NonNull View rootView) {
    // The child is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.indefIntegrationView;
      // The result is cast to IndefIntegrationView, so a view with this id but of another class
      // throws ClassCastException instead of yielding null.
      IndefIntegrationView indefIntegrationView = ViewBindings.findChildViewById(rootView, id);
      if (indefIntegrationView == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; the root must be a RelativeLayout for the cast to
      // pass.
      return new LayoutIndefinIntegrationViewFragmentBinding((RelativeLayout) rootView,
          indefIntegrationView);
    }
    // id is still R.id.indefIntegrationView here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
