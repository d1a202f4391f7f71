/*
 * Wraps the inflated custom permutations layout and holds typed references to its two
 * CustomEditText inputs and its TextView. An instance comes from inflate, which inflates the
 * layout and passes the root to bind, or from calling bind on a view that is already inflated.
 * bind resolves each child by ID and throws if any is absent, so every public field is non-null
 * once a binding exists.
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

public final class CustomPermutationsViewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText editTextK;

  @NonNull
  public final CustomEditText editTextN;

  @NonNull
  public final TextView textViewC;

  private CustomPermutationsViewViewBinding(@NonNull RelativeLayout rootView,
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
  public static CustomPermutationsViewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPermutationsViewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind, while a non-null parent
    // still supplies layout params; attaching is done by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_permutations_view_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPermutationsViewViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new CustomPermutationsViewViewBinding((RelativeLayout) rootView, editTextK, editTextN,
          textViewC);
    }
    // For example, if editTextN is absent, id still holds R.id.editTextN and the message ends with
    // a resource name ending in id/editTextN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
