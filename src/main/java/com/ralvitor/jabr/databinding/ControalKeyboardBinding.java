/*
 * Binds the controal_keyboard layout, a LinearLayout root holding six BorderTextView keys, so code
 * can reach each key through a field. bind takes the root itself as controalKeyboard, then looks
 * up inAlgebra, ivRight, ivSolve, tvGeometry, tvLeft and tvvMain in that order. The first one
 * missing ends the block, and a NullPointerException names its ID. Both inflate paths end in bind,
 * so the checks are the same whichever entry point is used.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.BorderTextView;

public final class ControalKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, exposed under the layout's own name; bind sets it by cast rather than
   * by lookup, because the child lookups never match the root.
   */
  @NonNull
  public final LinearLayout controalKeyboard;

  /**
   * Each of the six keys is typed as BorderTextView; a view of another class under one of these
   * IDs fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final BorderTextView inAlgebra;

  @NonNull
  public final BorderTextView ivRight;

  @NonNull
  public final BorderTextView ivSolve;

  @NonNull
  public final BorderTextView tvGeometry;

  @NonNull
  public final BorderTextView tvLeft;

  @NonNull
  public final BorderTextView tvvMain;

  private ControalKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controalKeyboard, @NonNull BorderTextView inAlgebra,
      @NonNull BorderTextView ivRight, @NonNull BorderTextView ivSolve,
      @NonNull BorderTextView tvGeometry, @NonNull BorderTextView tvLeft,
      @NonNull BorderTextView tvvMain) {
    this.rootView = rootView;
    this.controalKeyboard = controalKeyboard;
    this.inAlgebra = inAlgebra;
    this.ivRight = ivRight;
    this.ivSolve = ivSolve;
    this.tvGeometry = tvGeometry;
    this.tvLeft = tvLeft;
    this.tvvMain = tvvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControalKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControalKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; with true the inflater would return parent,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.controal_keyboard, parent, false);
    // When attachToParent is true the parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControalKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-ID check.
      LinearLayout controalKeyboard = (LinearLayout) rootView;

      id = R.id.inAlgebra;
      BorderTextView inAlgebra = ViewBindings.findChildViewById(rootView, id);
      if (inAlgebra == null) {
        break missingId;
      }

      id = R.id.ivRight;
      BorderTextView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSolve;
      BorderTextView ivSolve = ViewBindings.findChildViewById(rootView, id);
      if (ivSolve == null) {
        break missingId;
      }

      id = R.id.tvGeometry;
      BorderTextView tvGeometry = ViewBindings.findChildViewById(rootView, id);
      if (tvGeometry == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      BorderTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvvMain;
      BorderTextView tvvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvvMain == null) {
        break missingId;
      }

      return new ControalKeyboardBinding((LinearLayout) rootView, controalKeyboard, inAlgebra,
          ivRight, ivSolve, tvGeometry, tvLeft, tvvMain);
    }
    // id holds the ID whose lookup returned null; for example, if only tvLeft is absent, the first
    // four lookups pass and the message names R.id.tvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
