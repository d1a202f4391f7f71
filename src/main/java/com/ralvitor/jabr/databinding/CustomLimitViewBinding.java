/*
 * Wraps the custom_limit_view layout so its three CustomEditText inputs, ImageView and the
 * TextView textViewrarrawo are read through typed fields under a LinearLayout root. A caller uses
 * inflate to create the tree, which then calls bind, or calls bind on views already inflated. bind
 * resolves the five children once, in a fixed order, and refuses to build a binding if any is
 * missing. getRoot returns the root for adding to a screen.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.CustomEditText;

public final class CustomLimitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editTextA;

  @NonNull
  public final CustomEditText editTextB;

  @NonNull
  public final CustomEditText editTextFunction;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textViewrarrawo;

  private CustomLimitViewBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText editTextA,
      @NonNull CustomEditText editTextB, @NonNull CustomEditText editTextFunction,
      @NonNull ImageView imageView2, @NonNull TextView textViewrarrawo) {
    this.rootView = rootView;
    this.editTextA = editTextA;
    this.editTextB = editTextB;
    this.editTextFunction = editTextFunction;
    this.imageView2 = imageView2;
    this.textViewrarrawo = textViewrarrawo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root so bind searches it;
    // attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.custom_limit_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent was true but parent was null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLimitViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup before it runs, so a break leaves the first missing id; if
    // editTextFunction is absent, editTextA and editTextB passed and id is R.id.editTextFunction.
    missingId: {
      id = R.id.editTextA;
      CustomEditText editTextA = ViewBindings.findChildViewById(rootView, id);
      if (editTextA == null) {
        break missingId;
      }

      id = R.id.editTextB;
      CustomEditText editTextB = ViewBindings.findChildViewById(rootView, id);
      if (editTextB == null) {
        break missingId;
      }

      id = R.id.editTextFunction;
      CustomEditText editTextFunction = ViewBindings.findChildViewById(rootView, id);
      if (editTextFunction == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewrarrawo;
      TextView textViewrarrawo = ViewBindings.findChildViewById(rootView, id);
      if (textViewrarrawo == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind was given another root
      // type.
      return new CustomLimitViewBinding((LinearLayout) rootView, editTextA, editTextB,
          editTextFunction, imageView2, textViewrarrawo);
    }
    // Reached only by a break; the message carries the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
