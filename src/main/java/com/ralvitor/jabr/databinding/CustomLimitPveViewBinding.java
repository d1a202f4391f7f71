/*
 * Binds the custom_limit_pve_view layout to typed fields for three CustomEditText inputs, an
 * ImageView and the TextViews textViewplus and textViewrarrawo, all under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind; bind looks up each child once and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * child it could not find. The fields are final, so the binding reflects the views found at bind
 * time.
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

public final class CustomLimitPveViewBinding implements ViewBinding {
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
  public final TextView textViewplus;

  @NonNull
  public final TextView textViewrarrawo;

  private CustomLimitPveViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editTextA, @NonNull CustomEditText editTextB,
      @NonNull CustomEditText editTextFunction, @NonNull ImageView imageView2,
      @NonNull TextView textViewplus, @NonNull TextView textViewrarrawo) {
    this.rootView = rootView;
    this.editTextA = editTextA;
    this.editTextB = editTextB;
    this.editTextFunction = editTextFunction;
    this.imageView2 = imageView2;
    this.textViewplus = textViewplus;
    this.textViewrarrawo = textViewrarrawo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLimitPveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the new root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLimitPveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching happens below, and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_limit_pve_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLimitPveViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which id is reported when several are absent: if both textViewplus
    // and textViewrarrawo are missing, id is R.id.textViewplus at the break because it is checked
    // first.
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

      id = R.id.textViewplus;
      TextView textViewplus = ViewBindings.findChildViewById(rootView, id);
      if (textViewplus == null) {
        break missingId;
      }

      id = R.id.textViewrarrawo;
      TextView textViewrarrawo = ViewBindings.findChildViewById(rootView, id);
      if (textViewrarrawo == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new CustomLimitPveViewBinding((LinearLayout) rootView, editTextA, editTextB,
          editTextFunction, imageView2, textViewplus, textViewrarrawo);
    }
    // Only a break leads here; the failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
