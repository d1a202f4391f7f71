/*
 * Wraps the popup_layout layout and keeps a typed reference to its TextView child under
 * R.id.popupTextView. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind returns the binding when the text view is found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTextView;

  private PopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTextView) {
    this.rootView = rootView;
    this.popupTextView = popupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    // The inflater never attaches, so the root is added here, and attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only popupTextView is required, so it is the only view the error can report.
    missingId: {
      id = R.id.popupTextView;
      TextView popupTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the popup root is a LinearLayout.
      return new PopupLayoutBinding((LinearLayout) rootView, popupTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
