/*
 * Wraps the layout_limit_view_ve layout and keeps a typed reference to its LimitViewNve child,
 * found under R.id.limitNveView. inflate builds the tree, attaches it only on request, and passes
 * the root to bind. bind returns the binding when the child is found and otherwise throws a
 * NullPointerException naming the missing ID.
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
import com.ralvitor.jabr.keyboard.LimitViewNve;

public final class LayoutLimitViewVeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitViewNve limitNveView;

  private LayoutLimitViewVeBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitViewNve limitNveView) {
    this.rootView = rootView;
    this.limitNveView = limitNveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitViewVeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitViewVeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_limit_view_ve, parent, false);
    // Because inflation above never attaches, the root is added here, and a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitViewVeBinding bind(@NonNull View rootView) {
    int id;
    // Only limitNveView is looked up, so it is the only view the error can name.
    missingId: {
      id = R.id.limitNveView;
      LimitViewNve limitNveView = ViewBindings.findChildViewById(rootView, id);
      if (limitNveView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutLimitViewVeBinding((RelativeLayout) rootView, limitNveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
