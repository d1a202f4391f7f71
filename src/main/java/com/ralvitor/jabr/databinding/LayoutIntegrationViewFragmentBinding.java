/*
 * Wraps layout_integration_view_fragment, a RelativeLayout root holding one IntegrationView
 * exposed as integrationview. Inflation always goes through bind, which finds the child by id
 * before the private constructor stores both references. The only failure paths are a missing
 * child, a child or root of another type, or attaching to a null parent.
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
import com.ralvitor.jabr.keyboard.IntegrationView;

public final class LayoutIntegrationViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IntegrationView integrationview;

  private LayoutIntegrationViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IntegrationView integrationview) {
    this.rootView = rootView;
    this.integrationview = integrationview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegrationViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegrationViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is attached separately below so that root
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.layout_integration_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegrationViewFragmentBinding bind(@NonNull View rootView) {
    // The child is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.integrationview;
      // The lookup uses the lowercase id integrationview, which must match the id in the layout
      // for this child to be found.
      IntegrationView integrationview = ViewBindings.findChildViewById(rootView, id);
      if (integrationview == null) {
        break missingId;
      }

      // Runs only after the child was found; a root of any type other than RelativeLayout throws
      // ClassCastException here.
      return new LayoutIntegrationViewFragmentBinding((RelativeLayout) rootView, integrationview);
    }
    // With a single lookup, the reported name is always that of integrationview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
