/*
 * Binds the custom_binomial_coefficient_view layout, a RelativeLayout root with two CustomEditText
 * inputs and a TextView, to typed fields. bind looks up editTextK, editTextN and textViewC in that
 * order. The first one missing raises a NullPointerException naming its ID, so only a complete set
 * reaches the private constructor.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.CustomEditText;

public final class CustomBinomialCoefficientViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * editTextK and editTextN are independent fields; this class keeps no link between them and
   * reads neither value.
   */
  @NonNull
  public final CustomEditText editTextK;

  @NonNull
  public final CustomEditText editTextN;

  @NonNull
  public final TextView textViewC;

  private CustomBinomialCoefficientViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText editTextK, @NonNull CustomEditText editTextN,
      @NonNull TextView textViewC) {
    this.rootView = rootView;
    this.editTextK = editTextK;
    this.editTextN = editTextN;
    this.textViewC = textViewC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBinomialCoefficientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBinomialCoefficientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attachment is done by addView
    // below, so the returned view is always the layout root handed to bind.
    View root = inflater.inflate(R.layout.custom_binomial_coefficient_view, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBinomialCoefficientViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextK;
      CustomEditText editTextK = ViewBindings.findChildViewById(rootView, id);
      if (editTextK == null) {
        break missingId;
      }

      id = R.id.editTextN;
      CustomEditText editTextN = ViewBindings.findChildViewById(rootView, id);
      if (editTextN == null) {
        break missingId;
      }

      id = R.id.textViewC;
      TextView textViewC = ViewBindings.findChildViewById(rootView, id);
      if (textViewC == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-ID error.
      return new CustomBinomialCoefficientViewBinding((RelativeLayout) rootView, editTextK,
          editTextN, textViewC);
    }
    // id still holds the ID whose lookup returned null, for example R.id.editTextN when only
    // editTextK was found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
