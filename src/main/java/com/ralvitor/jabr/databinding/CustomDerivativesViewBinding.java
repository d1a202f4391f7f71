/*
 * Holds typed references to the children of the custom_derivatives_view layout: one
 * CustomEditText, one ImageView and a nested LinearLayout under a LinearLayout root. A caller gets
 * an instance from inflate, which creates the views and delegates to bind, or calls bind directly
 * on a tree it already has. Lookups run once, at bind time, and the fields never change
 * afterwards.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.CustomEditText;

public final class CustomDerivativesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editTextFunction;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout textViewLinearLayout;

  private CustomDerivativesViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editTextFunction, @NonNull ImageView imageView2,
      @NonNull LinearLayout textViewLinearLayout) {
    this.rootView = rootView;
    this.editTextFunction = editTextFunction;
    this.imageView2 = imageView2;
    this.textViewLinearLayout = textViewLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDerivativesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDerivativesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the layout's own root rather than the
    // parent; adding is done explicitly below.
    View root = inflater.inflate(R.layout.custom_derivatives_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDerivativesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the first
    // child not found.
    missingId: {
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

      id = R.id.textViewLinearLayout;
      LinearLayout textViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLinearLayout == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed; the root cast fails with ClassCastException
      // if the bound view is not a LinearLayout.
      return new CustomDerivativesViewBinding((LinearLayout) rootView, editTextFunction, imageView2,
          textViewLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child surfaces as this NullPointerException rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
