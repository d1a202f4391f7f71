/*
 * Wraps the layout_limit_view_pve layout and keeps a typed reference to its LimitViewPve child.
 * Calls run from inflate, which builds the tree and optionally attaches it, to bind, which finds
 * the child by R.id.limitPveView. bind builds the binding only when that child is present and
 * otherwise throws a NullPointerException carrying the ID's resource name.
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
import com.ralvitor.jabr.keyboard.LimitViewPve;

public final class LayoutLimitViewPveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitViewPve limitPveView;

  private LayoutLimitViewPveBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitViewPve limitPveView) {
    this.rootView = rootView;
    this.limitPveView = limitPveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitViewPveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitViewPveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_limit_view_pve, parent, false);
    // Attachment is done here rather than by the inflater, so passing true with a null parent
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitViewPveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id at the exit of this block is always R.id.limitPveView.
    missingId: {
      id = R.id.limitPveView;
      LimitViewPve limitPveView = ViewBindings.findChildViewById(rootView, id);
      if (limitPveView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutLimitViewPveBinding((RelativeLayout) rootView, limitPveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
