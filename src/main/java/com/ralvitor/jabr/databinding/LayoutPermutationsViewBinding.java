/*
 * Wraps the layout_permutations_view layout and keeps a typed reference to its PermutationsView
 * child. inflate creates the view tree, adds it to the given parent only when attachToParent is
 * true, and passes the root to bind. bind finds the child by R.id.permutationsView, wraps the root
 * and child together, and throws a NullPointerException with the ID's resource name if the child
 * is absent.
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
import com.ralvitor.jabr.keyboard.PermutationsView;

public final class LayoutPermutationsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PermutationsView permutationsView;

  private LayoutPermutationsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PermutationsView permutationsView) {
    this.rootView = rootView;
    this.permutationsView = permutationsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermutationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermutationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permutations_view, parent, false);
    // The inflater was told not to attach, so the view is added here, which requires a non-null
    // parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermutationsViewBinding bind(@NonNull View rootView) {
    int id;
    // There is one required child, so any failure here reports permutationsView.
    missingId: {
      id = R.id.permutationsView;
      PermutationsView permutationsView = ViewBindings.findChildViewById(rootView, id);
      if (permutationsView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPermutationsViewBinding((RelativeLayout) rootView, permutationsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
