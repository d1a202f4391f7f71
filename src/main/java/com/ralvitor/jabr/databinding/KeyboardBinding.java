/*
 * Binds the keyboard layout: a LinearLayout root and thirty BorderTextView keys, ten of them the
 * tvNum0 to tvNum9 digits. inflate inflates the keyboard layout and passes the root to bind. bind
 * first takes defaultLayout from the root itself, then looks up each key by ID in a fixed order,
 * stopping with a NullPointerException that names the first missing one. Callers keep the returned
 * binding and reach each key through its public field.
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

public final class KeyboardBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as defaultLayout; see bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child view: bind fills it from the root by cast, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Every key field is required and set from a successful lookup, so code reading them after bind
   * has returned needs no null checks.
   */
  @NonNull
  public final BorderTextView ivDelete1;

  @NonNull
  public final BorderTextView ivFraction;

  @NonNull
  public final BorderTextView ivPower;

  @NonNull
  public final BorderTextView ivPowerThree;

  @NonNull
  public final BorderTextView ivPowerTwo;

  @NonNull
  public final BorderTextView ivSqrt2;

  @NonNull
  public final BorderTextView ivfourthRoot;

  @NonNull
  public final BorderTextView ivy;

  @NonNull
  public final BorderTextView tvBracketsLeft;

  @NonNull
  public final BorderTextView tvBracketsRight;

  @NonNull
  public final BorderTextView tvDecimalPoint;

  @NonNull
  public final BorderTextView tvDeleteall;

  @NonNull
  public final BorderTextView tvDivision;

  @NonNull
  public final BorderTextView tvEqual;

  @NonNull
  public final BorderTextView tvMinus;

  @NonNull
  public final BorderTextView tvMultiplication;

  /**
   * The digits are ten separate fields rather than an array, so code that needs a digit by its
   * value has to map the value to the matching field itself.
   */
  @NonNull
  public final BorderTextView tvNum0;

  @NonNull
  public final BorderTextView tvNum1;

  @NonNull
  public final BorderTextView tvNum2;

  @NonNull
  public final BorderTextView tvNum3;

  @NonNull
  public final BorderTextView tvNum4;

  @NonNull
  public final BorderTextView tvNum5;

  @NonNull
  public final BorderTextView tvNum6;

  @NonNull
  public final BorderTextView tvNum7;

  @NonNull
  public final BorderTextView tvNum8;

  @NonNull
  public final BorderTextView tvNum9;

  @NonNull
  public final BorderTextView tvPi;

  @NonNull
  public final BorderTextView tvPlus;

  @NonNull
  public final BorderTextView tvrootthree;

  @NonNull
  public final BorderTextView tvx;

  /**
   * Takes the root, defaultLayout and the thirty keys in field declaration order. The single call
   * in bind must pass them in that same order, and because all key parameters share one type, a
   * swapped pair would still compile.
   */
  private KeyboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defaultLayout,
      @NonNull BorderTextView ivDelete1, @NonNull BorderTextView ivFraction,
      @NonNull BorderTextView ivPower, @NonNull BorderTextView ivPowerThree,
      @NonNull BorderTextView ivPowerTwo, @NonNull BorderTextView ivSqrt2,
      @NonNull BorderTextView ivfourthRoot, @NonNull BorderTextView ivy,
      @NonNull BorderTextView tvBracketsLeft, @NonNull BorderTextView tvBracketsRight,
      @NonNull BorderTextView tvDecimalPoint, @NonNull BorderTextView tvDeleteall,
      @NonNull BorderTextView tvDivision, @NonNull BorderTextView tvEqual,
      @NonNull BorderTextView tvMinus, @NonNull BorderTextView tvMultiplication,
      @NonNull BorderTextView tvNum0, @NonNull BorderTextView tvNum1, @NonNull BorderTextView tvNum2,
      @NonNull BorderTextView tvNum3, @NonNull BorderTextView tvNum4, @NonNull BorderTextView tvNum5,
      @NonNull BorderTextView tvNum6, @NonNull BorderTextView tvNum7, @NonNull BorderTextView tvNum8,
      @NonNull BorderTextView tvNum9, @NonNull BorderTextView tvPi, @NonNull BorderTextView tvPlus,
      @NonNull BorderTextView tvrootthree, @NonNull BorderTextView tvx) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.ivDelete1 = ivDelete1;
    this.ivFraction = ivFraction;
    this.ivPower = ivPower;
    this.ivPowerThree = ivPowerThree;
    this.ivPowerTwo = ivPowerTwo;
    this.ivSqrt2 = ivSqrt2;
    this.ivfourthRoot = ivfourthRoot;
    this.ivy = ivy;
    this.tvBracketsLeft = tvBracketsLeft;
    this.tvBracketsRight = tvBracketsRight;
    this.tvDecimalPoint = tvDecimalPoint;
    this.tvDeleteall = tvDeleteall;
    this.tvDivision = tvDivision;
    this.tvEqual = tvEqual;
    this.tvMinus = tvMinus;
    this.tvMultiplication = tvMultiplication;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvPi = tvPi;
    this.tvPlus = tvPlus;
    this.tvrootthree = tvrootthree;
    this.tvx = tvx;
  }

  /**
   * Returns the same LinearLayout that defaultLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML have no container to build
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate still returns the keyboard root for bind. The
    // view is added with addView instead, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a lookup breaks out of the block, the error path reads
    // it to name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every key exists.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      // Each lookup searches below the root by ID, and null means the layout has no such view. If
      // a view with this ID exists but is not a BorderTextView, the assignment throws
      // ClassCastException instead of taking the missing-ID path.
      id = R.id.ivDelete1;
      BorderTextView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.ivFraction;
      BorderTextView ivFraction = ViewBindings.findChildViewById(rootView, id);
      if (ivFraction == null) {
        break missingId;
      }

      id = R.id.ivPower;
      BorderTextView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivPowerThree;
      BorderTextView ivPowerThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerThree == null) {
        break missingId;
      }

      id = R.id.ivPowerTwo;
      BorderTextView ivPowerTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerTwo == null) {
        break missingId;
      }

      id = R.id.ivSqrt2;
      BorderTextView ivSqrt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSqrt2 == null) {
        break missingId;
      }

      id = R.id.ivfourthRoot;
      BorderTextView ivfourthRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivfourthRoot == null) {
        break missingId;
      }

      id = R.id.ivy;
      BorderTextView ivy = ViewBindings.findChildViewById(rootView, id);
      if (ivy == null) {
        break missingId;
      }

      // The two bracket keys are looked up independently, and either one missing aborts the whole
      // bind.
      id = R.id.tvBracketsLeft;
      BorderTextView tvBracketsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBracketsLeft == null) {
        break missingId;
      }

      id = R.id.tvBracketsRight;
      BorderTextView tvBracketsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBracketsRight == null) {
        break missingId;
      }

      id = R.id.tvDecimalPoint;
      BorderTextView tvDecimalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimalPoint == null) {
        break missingId;
      }

      id = R.id.tvDeleteall;
      BorderTextView tvDeleteall = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteall == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      BorderTextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      BorderTextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      BorderTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvMultiplication;
      BorderTextView tvMultiplication = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplication == null) {
        break missingId;
      }

      // The digit keys are looked up from tvNum0 up to tvNum9; e.g. a layout missing tvNum4 and
      // tvNum7 fails on tvNum4, the first one reached.
      id = R.id.tvNum0;
      BorderTextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      BorderTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      BorderTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      BorderTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      BorderTextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      BorderTextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tvNum6;
      BorderTextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tvNum7;
      BorderTextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tvNum8;
      BorderTextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tvNum9;
      BorderTextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tvPi;
      BorderTextView tvPi = ViewBindings.findChildViewById(rootView, id);
      if (tvPi == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      BorderTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvrootthree;
      BorderTextView tvrootthree = ViewBindings.findChildViewById(rootView, id);
      if (tvrootthree == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty keys were found.
      id = R.id.tvx;
      BorderTextView tvx = ViewBindings.findChildViewById(rootView, id);
      if (tvx == null) {
        break missingId;
      }

      // rootView is cast again here even though defaultLayout already holds it, so the first two
      // constructor arguments are the same object.
      return new KeyboardBinding((LinearLayout) rootView, defaultLayout, ivDelete1, ivFraction,
          ivPower, ivPowerThree, ivPowerTwo, ivSqrt2, ivfourthRoot, ivy, tvBracketsLeft,
          tvBracketsRight, tvDecimalPoint, tvDeleteall, tvDivision, tvEqual, tvMinus,
          tvMultiplication, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8,
          tvNum9, tvPi, tvPlus, tvrootthree, tvx);
    }
    // For example, if tvPi is absent, id still holds R.id.tvPi, getResourceName returns a name
    // ending in id/tvPi, and that name is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
