/*
 * Gives callers typed access to the keys of the algebra keyboard layout, so each key is read from
 * a field instead of being looked up by ID. An instance comes from inflate, which inflates
 * R.layout.layout_keyboard_algebra and passes the new view to bind, or from bind on a view that is
 * already inflated. bind looks up each required key by ID in a fixed order and builds the object
 * only when every lookup succeeds. The first missing key stops the search with a
 * NullPointerException that names its ID. All fields are final, so the references never change
 * after construction.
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

public final class LayoutKeyboardAlgebraBinding implements ViewBinding {
  /**
   * Always the same object as layoutKeyboardAlgebra, because bind casts the one root view for both
   * constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each key field is non-null once the object exists, since bind calls the constructor only after
   * all 25 key lookups have returned a view.
   */
  @NonNull
  public final BorderTextView ivCombinations;

  @NonNull
  public final BorderTextView ivDerivative;

  @NonNull
  public final BorderTextView ivDerivativeVar;

  @NonNull
  public final BorderTextView ivFactorial;

  @NonNull
  public final BorderTextView ivLimtNve;

  @NonNull
  public final BorderTextView ivLimtPve;

  @NonNull
  public final BorderTextView ivLog;

  @NonNull
  public final BorderTextView ivPowere;

  @NonNull
  public final BorderTextView ivSqrt2e;

  @NonNull
  public final BorderTextView ivdoubleint;

  @NonNull
  public final BorderTextView iveulersnumber;

  @NonNull
  public final BorderTextView ivexponentialFunction;

  @NonNull
  public final BorderTextView ivfourthRoott;

  @NonNull
  public final BorderTextView ivimaginary;

  @NonNull
  public final BorderTextView ivlim;

  /**
   * Not found by ID: bind fills it with the root view itself, so no missing-view check ever fails
   * for this field.
   */
  @NonNull
  public final LinearLayout layoutKeyboardAlgebra;

  @NonNull
  public final BorderTextView tvGreaterAndEqual;

  @NonNull
  public final BorderTextView tvGreaterThan;

  @NonNull
  public final BorderTextView tvInfinity;

  @NonNull
  public final BorderTextView tvInt;

  @NonNull
  public final BorderTextView tvLessThan;

  @NonNull
  public final BorderTextView tvLessThanAndEqual;

  @NonNull
  public final BorderTextView tvLn;

  @NonNull
  public final BorderTextView tvPermutations;

  @NonNull
  public final BorderTextView tvSumm;

  @NonNull
  public final BorderTextView tvrootthreee;

  /**
   * Private, so bind is the only way to build an instance. Nearly every parameter has the type
   * BorderTextView, so arguments passed in the wrong order would still compile; the order here
   * must match the call at the end of bind.
   */
  private LayoutKeyboardAlgebraBinding(@NonNull LinearLayout rootView,
      @NonNull BorderTextView ivCombinations, @NonNull BorderTextView ivDerivative,
      @NonNull BorderTextView ivDerivativeVar, @NonNull BorderTextView ivFactorial,
      @NonNull BorderTextView ivLimtNve, @NonNull BorderTextView ivLimtPve,
      @NonNull BorderTextView ivLog, @NonNull BorderTextView ivPowere,
      @NonNull BorderTextView ivSqrt2e, @NonNull BorderTextView ivdoubleint,
      @NonNull BorderTextView iveulersnumber, @NonNull BorderTextView ivexponentialFunction,
      @NonNull BorderTextView ivfourthRoott, @NonNull BorderTextView ivimaginary,
      @NonNull BorderTextView ivlim, @NonNull LinearLayout layoutKeyboardAlgebra,
      @NonNull BorderTextView tvGreaterAndEqual, @NonNull BorderTextView tvGreaterThan,
      @NonNull BorderTextView tvInfinity, @NonNull BorderTextView tvInt,
      @NonNull BorderTextView tvLessThan, @NonNull BorderTextView tvLessThanAndEqual,
      @NonNull BorderTextView tvLn, @NonNull BorderTextView tvPermutations,
      @NonNull BorderTextView tvSumm, @NonNull BorderTextView tvrootthreee) {
    this.rootView = rootView;
    this.ivCombinations = ivCombinations;
    this.ivDerivative = ivDerivative;
    this.ivDerivativeVar = ivDerivativeVar;
    this.ivFactorial = ivFactorial;
    this.ivLimtNve = ivLimtNve;
    this.ivLimtPve = ivLimtPve;
    this.ivLog = ivLog;
    this.ivPowere = ivPowere;
    this.ivSqrt2e = ivSqrt2e;
    this.ivdoubleint = ivdoubleint;
    this.iveulersnumber = iveulersnumber;
    this.ivexponentialFunction = ivexponentialFunction;
    this.ivfourthRoott = ivfourthRoott;
    this.ivimaginary = ivimaginary;
    this.ivlim = ivlim;
    this.layoutKeyboardAlgebra = layoutKeyboardAlgebra;
    this.tvGreaterAndEqual = tvGreaterAndEqual;
    this.tvGreaterThan = tvGreaterThan;
    this.tvInfinity = tvInfinity;
    this.tvInt = tvInt;
    this.tvLessThan = tvLessThan;
    this.tvLessThanAndEqual = tvLessThanAndEqual;
    this.tvLn = tvLn;
    this.tvPermutations = tvPermutations;
    this.tvSumm = tvSumm;
    this.tvrootthreee = tvrootthreee;
  }

  /**
   * Returns the root given to the constructor, which is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout parameters from a container and is not attached to
   * any view; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static LayoutKeyboardAlgebraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardAlgebraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a given parent still
    // supplies the root's layout parameters. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_keyboard_algebra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a key is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardAlgebraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // The labelled block is the jump target for every failed lookup: a break skips the constructor
    // call and falls through to the error path, where id still holds the ID that failed. For
    // example, if ivLog is absent, id equals R.id.ivLog and none of the later lookups run.
    missingId: {
      id = R.id.ivCombinations;
      // findChildViewById searches the descendants of rootView and returns null if no view has the
      // ID. The result is assigned as a BorderTextView, so a view of another class with this ID
      // would throw ClassCastException here instead of reaching the null check.
      BorderTextView ivCombinations = ViewBindings.findChildViewById(rootView, id);
      if (ivCombinations == null) {
        break missingId;
      }

      id = R.id.ivDerivative;
      BorderTextView ivDerivative = ViewBindings.findChildViewById(rootView, id);
      if (ivDerivative == null) {
        break missingId;
      }

      id = R.id.ivDerivativeVar;
      BorderTextView ivDerivativeVar = ViewBindings.findChildViewById(rootView, id);
      if (ivDerivativeVar == null) {
        break missingId;
      }

      id = R.id.ivFactorial;
      BorderTextView ivFactorial = ViewBindings.findChildViewById(rootView, id);
      if (ivFactorial == null) {
        break missingId;
      }

      id = R.id.ivLimtNve;
      BorderTextView ivLimtNve = ViewBindings.findChildViewById(rootView, id);
      if (ivLimtNve == null) {
        break missingId;
      }

      id = R.id.ivLimtPve;
      BorderTextView ivLimtPve = ViewBindings.findChildViewById(rootView, id);
      if (ivLimtPve == null) {
        break missingId;
      }

      id = R.id.ivLog;
      BorderTextView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.ivPowere;
      BorderTextView ivPowere = ViewBindings.findChildViewById(rootView, id);
      if (ivPowere == null) {
        break missingId;
      }

      id = R.id.ivSqrt2e;
      BorderTextView ivSqrt2e = ViewBindings.findChildViewById(rootView, id);
      if (ivSqrt2e == null) {
        break missingId;
      }

      id = R.id.ivdoubleint;
      BorderTextView ivdoubleint = ViewBindings.findChildViewById(rootView, id);
      if (ivdoubleint == null) {
        break missingId;
      }

      id = R.id.iveulersnumber;
      BorderTextView iveulersnumber = ViewBindings.findChildViewById(rootView, id);
      if (iveulersnumber == null) {
        break missingId;
      }

      id = R.id.ivexponentialFunction;
      BorderTextView ivexponentialFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivexponentialFunction == null) {
        break missingId;
      }

      id = R.id.ivfourthRoott;
      BorderTextView ivfourthRoott = ViewBindings.findChildViewById(rootView, id);
      if (ivfourthRoott == null) {
        break missingId;
      }

      id = R.id.ivimaginary;
      BorderTextView ivimaginary = ViewBindings.findChildViewById(rootView, id);
      if (ivimaginary == null) {
        break missingId;
      }

      id = R.id.ivlim;
      BorderTextView ivlim = ViewBindings.findChildViewById(rootView, id);
      if (ivlim == null) {
        break missingId;
      }

      // The cast comes between the ivlim and tvGreaterAndEqual lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException before the keys after this point are
      // checked.
      LinearLayout layoutKeyboardAlgebra = (LinearLayout) rootView;

      id = R.id.tvGreaterAndEqual;
      BorderTextView tvGreaterAndEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterAndEqual == null) {
        break missingId;
      }

      id = R.id.tvGreaterThan;
      BorderTextView tvGreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterThan == null) {
        break missingId;
      }

      id = R.id.tvInfinity;
      BorderTextView tvInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinity == null) {
        break missingId;
      }

      id = R.id.tvInt;
      BorderTextView tvInt = ViewBindings.findChildViewById(rootView, id);
      if (tvInt == null) {
        break missingId;
      }

      id = R.id.tvLessThan;
      BorderTextView tvLessThan = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThan == null) {
        break missingId;
      }

      id = R.id.tvLessThanAndEqual;
      BorderTextView tvLessThanAndEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThanAndEqual == null) {
        break missingId;
      }

      id = R.id.tvLn;
      BorderTextView tvLn = ViewBindings.findChildViewById(rootView, id);
      if (tvLn == null) {
        break missingId;
      }

      id = R.id.tvPermutations;
      BorderTextView tvPermutations = ViewBindings.findChildViewById(rootView, id);
      if (tvPermutations == null) {
        break missingId;
      }

      id = R.id.tvSumm;
      BorderTextView tvSumm = ViewBindings.findChildViewById(rootView, id);
      if (tvSumm == null) {
        break missingId;
      }

      id = R.id.tvrootthreee;
      BorderTextView tvrootthreee = ViewBindings.findChildViewById(rootView, id);
      if (tvrootthreee == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the second cast of rootView gives the
      // same object as layoutKeyboardAlgebra.
      return new LayoutKeyboardAlgebraBinding((LinearLayout) rootView, ivCombinations, ivDerivative,
          ivDerivativeVar, ivFactorial, ivLimtNve, ivLimtPve, ivLog, ivPowere, ivSqrt2e,
          ivdoubleint, iveulersnumber, ivexponentialFunction, ivfourthRoott, ivimaginary, ivlim,
          layoutKeyboardAlgebra, tvGreaterAndEqual, tvGreaterThan, tvInfinity, tvInt, tvLessThan,
          tvLessThanAndEqual, tvLn, tvPermutations, tvSumm, tvrootthreee);
    }
    // Turns the numeric ID into its package:type/name form, for example
    // com.ralvitor.jabr:id/tvLn, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract on bind; the message then
    // reads "Missing required view with ID: com.ralvitor.jabr:id/tvLn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
