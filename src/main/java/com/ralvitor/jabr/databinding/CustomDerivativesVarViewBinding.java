/*
 * Wraps the views of the custom_derivatives_var_view layout so callers reach its edit field, image
 * and inner linear layout through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves each child by id once and
 * stores it. getRoot returns the outer LinearLayout for placing in a screen or container.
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

public final class CustomDerivativesVarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editTextFunction;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout textViewLinearLayout;

  private CustomDerivativesVarViewBinding(@NonNull LinearLayout rootView,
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
  public static CustomDerivativesVarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDerivativesVarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params fit it; attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_derivatives_var_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDerivativesVarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the child being looked up, so the first missing child in this order is the
    // one reported; if imageView2 is absent, the block exits with id equal to R.id.imageView2.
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

      // The cast throws ClassCastException when the view handed to bind is not a LinearLayout.
      return new CustomDerivativesVarViewBinding((LinearLayout) rootView, editTextFunction,
          imageView2, textViewLinearLayout);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
