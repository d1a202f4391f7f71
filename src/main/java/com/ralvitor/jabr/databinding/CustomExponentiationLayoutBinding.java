/*
 * Maps the custom_exponentiation_layout view tree to typed fields: two inner LinearLayouts and two
 * TextViews inside a LinearLayout root. inflate creates the tree and passes its root to bind,
 * which looks up each child once; callers then read or set text through the fields. The root is
 * exposed twice, as getRoot and as the exponentiation field, both pointing at the same object.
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

public final class CustomExponentiationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exponentiation;

  @NonNull
  public final LinearLayout llyBase;

  @NonNull
  public final LinearLayout llysuperscript;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvSuperscript;

  private CustomExponentiationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exponentiation, @NonNull LinearLayout llyBase,
      @NonNull LinearLayout llysuperscript, @NonNull TextView tvBase,
      @NonNull TextView tvSuperscript) {
    this.rootView = rootView;
    this.exponentiation = exponentiation;
    this.llyBase = llyBase;
    this.llysuperscript = llysuperscript;
    this.tvBase = tvBase;
    this.tvSuperscript = tvSuperscript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExponentiationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExponentiationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching waits for the check below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_exponentiation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExponentiationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four child lookups run in this order, and id is set before each one, so a break reports
    // the first absent view; for instance a missing tvBase after both layouts were found leaves id
    // equal to R.id.tvBase.
    missingId: {
      // The root itself fills this field with no lookup, so it can never be the reported missing
      // view, and a ClassCastException is thrown here if the root is not a LinearLayout.
      LinearLayout exponentiation = (LinearLayout) rootView;

      id = R.id.llyBase;
      LinearLayout llyBase = ViewBindings.findChildViewById(rootView, id);
      if (llyBase == null) {
        break missingId;
      }

      id = R.id.llysuperscript;
      LinearLayout llysuperscript = ViewBindings.findChildViewById(rootView, id);
      if (llysuperscript == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvSuperscript;
      TextView tvSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperscript == null) {
        break missingId;
      }

      // rootView and exponentiation are passed as the same object, so both fields alias one view.
      return new CustomExponentiationLayoutBinding((LinearLayout) rootView, exponentiation, llyBase,
          llysuperscript, tvBase, tvSuperscript);
    }
    // Only a break reaches this point; the resource name gives the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
