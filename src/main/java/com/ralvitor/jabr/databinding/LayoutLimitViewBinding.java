/*
 * Wraps the layout_limit_view layout and keeps a typed reference to its single LimitView child.
 * inflate builds the tree, attaches it to a parent only when asked, and hands the root to bind.
 * bind finds the child by R.id.limitViewview and throws a NullPointerException naming that ID if
 * it is not there.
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
import com.ralvitor.jabr.keyboard.LimitView;

public final class LayoutLimitViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitView limitViewview;

  private LayoutLimitViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitView limitViewview) {
    this.rootView = rootView;
    this.limitViewview = limitViewview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_limit_view, parent, false);
    // The inflater never attaches, so the view is added here, which requires a non-null parent
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so a failure can only ever report limitViewview.
    missingId: {
      id = R.id.limitViewview;
      LimitView limitViewview = ViewBindings.findChildViewById(rootView, id);
      if (limitViewview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutLimitViewBinding((RelativeLayout) rootView, limitViewview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
