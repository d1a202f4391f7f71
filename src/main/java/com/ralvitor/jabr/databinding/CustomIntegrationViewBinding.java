/*
 * Gives typed access to the custom_integration_view layout: three CustomEditText fields, an
 * ImageView, a nested RelativeLayout and a TextView under a RelativeLayout root. An instance comes
 * from inflate, which builds the tree and calls bind, or from bind on a tree built elsewhere. bind
 * finds all six children once and stores them; if any is absent no instance is created and a
 * NullPointerException names the first absent id. getRoot returns the root for adding to a screen.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.CustomEditText;

public final class CustomIntegrationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText editTextA;

  @NonNull
  public final CustomEditText editTextB;

  @NonNull
  public final CustomEditText editTextFunction;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout intt;

  @NonNull
  public final TextView textViewDx;

  private CustomIntegrationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText editTextA, @NonNull CustomEditText editTextB,
      @NonNull CustomEditText editTextFunction, @NonNull ImageView imageView2,
      @NonNull RelativeLayout intt, @NonNull TextView textViewDx) {
    this.rootView = rootView;
    this.editTextA = editTextA;
    this.editTextB = editTextB;
    this.editTextFunction = editTextFunction;
    this.imageView2 = imageView2;
    this.intt = intt;
    this.textViewDx = textViewDx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIntegrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIntegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false keeps
    // the returned view as this layout's root so bind searches the right tree.
    View root = inflater.inflate(R.layout.custom_integration_view, parent, false);
    // Attaching is done here instead, which requires parent to be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIntegrationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order with id updated before each; a break leaves id at the first
    // failure, for example R.id.editTextB when editTextA was found but editTextB was not.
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

      id = R.id.intt;
      RelativeLayout intt = ViewBindings.findChildViewById(rootView, id);
      if (intt == null) {
        break missingId;
      }

      id = R.id.textViewDx;
      TextView textViewDx = ViewBindings.findChildViewById(rootView, id);
      if (textViewDx == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a different root
      // type.
      return new CustomIntegrationViewBinding((RelativeLayout) rootView, editTextA, editTextB,
          editTextFunction, imageView2, intt, textViewDx);
    }
    // Reached only after a break; the id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
