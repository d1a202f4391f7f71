/*
 * Binds the math fragment layout: a LinearLayout root, an EditableTextView for entered values,
 * three RelativeLayout containers, a progress bar, a result button, a result ConstraintLayout with
 * its TextView, and a toggle label. inflate inflates fragment_math and passes the root to bind.
 * bind looks up ten children by ID in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. The root itself is stored twice, as rootView and as
 * llDefaultLayout, so both fields refer to the same object.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.EditableTextView;

public final class FragmentMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditableTextView clickedValuesEditText;

  @NonNull
  public final RelativeLayout input;

  @NonNull
  public final RelativeLayout keyboardcontrol;

  @NonNull
  public final RelativeLayout keyboardlayout;

  @NonNull
  public final LinearLayout linearLayoutView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llDefaultLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MaterialButton openResultButton;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView toggleText;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up
   * argument is non-null.
   */
  private FragmentMathBinding(@NonNull LinearLayout rootView,
      @NonNull EditableTextView clickedValuesEditText, @NonNull RelativeLayout input,
      @NonNull RelativeLayout keyboardcontrol, @NonNull RelativeLayout keyboardlayout,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout llDefaultLayout,
      @NonNull ProgressBar loadingProgressBar, @NonNull MaterialButton openResultButton,
      @NonNull ConstraintLayout resultContainer, @NonNull TextView resultTextView,
      @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.clickedValuesEditText = clickedValuesEditText;
    this.input = input;
    this.keyboardcontrol = keyboardcontrol;
    this.keyboardlayout = keyboardlayout;
    this.linearLayoutView = linearLayoutView;
    this.llDefaultLayout = llDefaultLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.openResultButton = openResultButton;
    this.resultContainer = resultContainer;
    this.resultTextView = resultTextView;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate still returns the layout root for bind; addView
    // does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the labeled block can report
    // which one failed.
    int id;
    missingId: {
      id = R.id.clickedValuesEditText;
      EditableTextView clickedValuesEditText = ViewBindings.findChildViewById(rootView, id);
      if (clickedValuesEditText == null) {
        break missingId;
      }

      id = R.id.input;
      RelativeLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.keyboardcontrol;
      RelativeLayout keyboardcontrol = ViewBindings.findChildViewById(rootView, id);
      if (keyboardcontrol == null) {
        break missingId;
      }

      id = R.id.keyboardlayout;
      RelativeLayout keyboardlayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardlayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutView;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      // Taken straight from the root by cast, so this step never breaks out; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llDefaultLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast; the order only decides which missing ID is reported,
      // e.g. a layout lacking both loadingProgressBar and toggleText reports loadingProgressBar.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.openResultButton;
      MaterialButton openResultButton = ViewBindings.findChildViewById(rootView, id);
      if (openResultButton == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.toggleText;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first and sixth constructor arguments are the
      // same LinearLayout.
      return new FragmentMathBinding((LinearLayout) rootView, clickedValuesEditText, input,
          keyboardcontrol, keyboardlayout, linearLayoutView, llDefaultLayout, loadingProgressBar,
          openResultButton, resultContainer, resultTextView, toggleText);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
