/*
 * Binds the custom_indintegration_view layout, whose root is a RelativeLayout, to final fields for
 * an edit field, an image, a nested RelativeLayout and a TextView. Callers obtain an instance
 * through inflate, which inflates the tree and calls bind, or through bind on an existing tree.
 * bind searches for each child once and fails fast with a NullPointerException naming the first id
 * it cannot find.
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

public final class CustomIndintegrationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText editTextFunction;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout intt;

  @NonNull
  public final TextView textViewDx;

  private CustomIndintegrationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText editTextFunction, @NonNull ImageView imageView2,
      @NonNull RelativeLayout intt, @NonNull TextView textViewDx) {
    this.rootView = rootView;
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
  public static CustomIndintegrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIndintegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_indintegration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIndintegrationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so if editTextFunction and imageView2 exist but intt does
    // not, the exception names R.id.intt.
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

      // The cast requires the bound root to be a RelativeLayout, otherwise ClassCastException is
      // thrown before construction.
      return new CustomIndintegrationViewBinding((RelativeLayout) rootView, editTextFunction,
          imageView2, intt, textViewDx);
    }
    // Only a break lands here, and the failing id is converted to its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
