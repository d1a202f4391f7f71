/*
 * Exposes the children of the custom_limit_nve_view layout as typed final fields: three
 * CustomEditText inputs, an ImageView and two TextViews, textViewminus and textViewrarrawo, under
 * a LinearLayout root. inflate creates the tree and passes its root to bind, which resolves each
 * child once in a fixed order. No instance exists unless all six are found, so callers can use
 * every field without null checks. getRoot hands back the LinearLayout root.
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

public final class CustomLimitNveViewBinding implements ViewBinding {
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
  public final TextView textViewminus;

  @NonNull
  public final TextView textViewrarrawo;

  private CustomLimitNveViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editTextA, @NonNull CustomEditText editTextB,
      @NonNull CustomEditText editTextFunction, @NonNull ImageView imageView2,
      @NonNull TextView textViewminus, @NonNull TextView textViewrarrawo) {
    this.rootView = rootView;
    this.editTextA = editTextA;
    this.editTextB = editTextB;
    this.editTextFunction = editTextFunction;
    this.imageView2 = imageView2;
    this.textViewminus = textViewminus;
    this.textViewrarrawo = textViewrarrawo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLimitNveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLimitNveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; a null parent with
    // attachToParent true fails at the addView call below.
    View root = inflater.inflate(R.layout.custom_limit_nve_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLimitNveViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break reports the first missing child in this
    // order; if only textViewminus is absent, the exception names R.id.textViewminus.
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

      id = R.id.textViewminus;
      TextView textViewminus = ViewBindings.findChildViewById(rootView, id);
      if (textViewminus == null) {
        break missingId;
      }

      id = R.id.textViewrarrawo;
      TextView textViewrarrawo = ViewBindings.findChildViewById(rootView, id);
      if (textViewrarrawo == null) {
        break missingId;
      }

      // All six children were found by this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CustomLimitNveViewBinding((LinearLayout) rootView, editTextA, editTextB,
          editTextFunction, imageView2, textViewminus, textViewrarrawo);
    }
    // Only a break reaches this line; the resource name gives the message the id in readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
