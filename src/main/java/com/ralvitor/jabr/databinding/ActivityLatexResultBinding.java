/*
 * Wraps the view tree of the activity_latex_result layout in one object whose final fields point
 * at each required child, so callers reach views without repeated lookups. Callers either inflate
 * the layout here or pass an already inflated root to bind, and both paths end in bind. bind looks
 * up every child by resource ID in a fixed order and hands them to the private constructor. The
 * first child that cannot be found stops the lookup and raises a NullPointerException naming that
 * ID, so a returned binding always has every field set. The instance holds only view references
 * and no other state.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvitor.jabr.R;

import ru.noties.jlatexmath.JLatexMathView;

/**
 * Holds the root plus one reference for each of the 35 required children; every field is final and
 * assigned once in the constructor, so none changes after bind returns.
 */
public final class ActivityLatexResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout only after all
   * children are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.Toolbar and typed as AppBarLayout; a MaterialToolbar is held separately
   * in materialToolbar.
   */
  @NonNull
  public final AppBarLayout Toolbar;

  /**
   * latexMathView1 to latexMathView8 and the NotEqual and Partial variants are all typed as
   * JLatexMathView, and each is found by its own ID.
   */
  @NonNull
  public final JLatexMathView latexMathView1;

  @NonNull
  public final JLatexMathView latexMathView2;

  @NonNull
  public final JLatexMathView latexMathView3;

  @NonNull
  public final JLatexMathView latexMathView4;

  @NonNull
  public final JLatexMathView latexMathView5;

  @NonNull
  public final JLatexMathView latexMathView6;

  @NonNull
  public final JLatexMathView latexMathView7;

  @NonNull
  public final JLatexMathView latexMathView8;

  /**
   * Unlike its numbered siblings this field is a plain TextView, so JLatexMathView methods are not
   * available on it; the lookup in bind uses the same type.
   */
  @NonNull
  public final TextView latexMathView9;

  @NonNull
  public final JLatexMathView latexMathViewNotEqual;

  @NonNull
  public final JLatexMathView latexMathViewPartial;

  /**
   * One LinearLayout per suffix, 1 to 9 plus NotEqual and Partial; the class keeps no link between
   * a container and the title or math view that shares its suffix.
   */
  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView3;

  @NonNull
  public final LinearLayout linearLayoutView4;

  @NonNull
  public final LinearLayout linearLayoutView5;

  @NonNull
  public final LinearLayout linearLayoutView6;

  @NonNull
  public final LinearLayout linearLayoutView7;

  @NonNull
  public final LinearLayout linearLayoutView8;

  @NonNull
  public final LinearLayout linearLayoutView9;

  @NonNull
  public final LinearLayout linearLayoutViewNotEqual;

  @NonNull
  public final LinearLayout linearLayoutViewPartial;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Title views for the same suffixes as the containers, found under the title_text_view IDs.
   */
  @NonNull
  public final TextView titleTextView1;

  @NonNull
  public final TextView titleTextView2;

  @NonNull
  public final TextView titleTextView3;

  @NonNull
  public final TextView titleTextView4;

  @NonNull
  public final TextView titleTextView5;

  @NonNull
  public final TextView titleTextView6;

  @NonNull
  public final TextView titleTextView7;

  @NonNull
  public final TextView titleTextView8;

  @NonNull
  public final TextView titleTextView9;

  @NonNull
  public final TextView titleTextViewNotEqual;

  @NonNull
  public final TextView titleTextViewPartial;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores each argument as given and does no checks of its own.
   */
  private ActivityLatexResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout Toolbar, @NonNull JLatexMathView latexMathView1,
      @NonNull JLatexMathView latexMathView2, @NonNull JLatexMathView latexMathView3,
      @NonNull JLatexMathView latexMathView4, @NonNull JLatexMathView latexMathView5,
      @NonNull JLatexMathView latexMathView6, @NonNull JLatexMathView latexMathView7,
      @NonNull JLatexMathView latexMathView8, @NonNull TextView latexMathView9,
      @NonNull JLatexMathView latexMathViewNotEqual,
      @NonNull JLatexMathView latexMathViewPartial, @NonNull LinearLayout linearLayoutView1,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView3,
      @NonNull LinearLayout linearLayoutView4, @NonNull LinearLayout linearLayoutView5,
      @NonNull LinearLayout linearLayoutView6, @NonNull LinearLayout linearLayoutView7,
      @NonNull LinearLayout linearLayoutView8, @NonNull LinearLayout linearLayoutView9,
      @NonNull LinearLayout linearLayoutViewNotEqual,
      @NonNull LinearLayout linearLayoutViewPartial, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextView titleTextView1, @NonNull TextView titleTextView2,
      @NonNull TextView titleTextView3, @NonNull TextView titleTextView4,
      @NonNull TextView titleTextView5, @NonNull TextView titleTextView6,
      @NonNull TextView titleTextView7, @NonNull TextView titleTextView8,
      @NonNull TextView titleTextView9, @NonNull TextView titleTextViewNotEqual,
      @NonNull TextView titleTextViewPartial) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.latexMathView1 = latexMathView1;
    this.latexMathView2 = latexMathView2;
    this.latexMathView3 = latexMathView3;
    this.latexMathView4 = latexMathView4;
    this.latexMathView5 = latexMathView5;
    this.latexMathView6 = latexMathView6;
    this.latexMathView7 = latexMathView7;
    this.latexMathView8 = latexMathView8;
    this.latexMathView9 = latexMathView9;
    this.latexMathViewNotEqual = latexMathViewNotEqual;
    this.latexMathViewPartial = latexMathViewPartial;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView3 = linearLayoutView3;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView6 = linearLayoutView6;
    this.linearLayoutView7 = linearLayoutView7;
    this.linearLayoutView8 = linearLayoutView8;
    this.linearLayoutView9 = linearLayoutView9;
    this.linearLayoutViewNotEqual = linearLayoutViewNotEqual;
    this.linearLayoutViewPartial = linearLayoutViewPartial;
    this.materialToolbar = materialToolbar;
    this.titleTextView1 = titleTextView1;
    this.titleTextView2 = titleTextView2;
    this.titleTextView3 = titleTextView3;
    this.titleTextView4 = titleTextView4;
    this.titleTextView5 = titleTextView5;
    this.titleTextView6 = titleTextView6;
    this.titleTextView7 = titleTextView7;
    this.titleTextView8 = titleTextView8;
    this.titleTextView9 = titleTextView9;
    this.titleTextViewNotEqual = titleTextViewNotEqual;
    this.titleTextViewPartial = titleTextViewPartial;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the ViewBinding return type so callers can
   * use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivityLatexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it; when attachToParent is true the
   * parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityLatexResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, since with true the inflater would
    // return parent and bind would search the wrong view; a non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_latex_result, parent, false);
    // The view is added before bind runs, so a missing child throws after the view is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only place the views are checked, so both inflate paths share its failure
    // behaviour.
    return bind(root);
  }

  /**
   * Finds each required child below rootView by ID in a fixed order and builds the binding only
   * when all 35 are present.
   */
  @NonNull
  public static ActivityLatexResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out it is the missing one, and
    // the code after the block reads it to build the error message.
    int id;
    // Labelled block used as a single exit for every failed lookup: each null check breaks here,
    // skipping the return, so one error path serves all 35 IDs.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when rootView is not a ViewGroup, so the first check then fails with this
      // ID.
      id = R.id.Toolbar;
      // The result is assigned to the declared type with no explicit check, so a view of another
      // class under this ID surfaces as ClassCastException rather than the missing-ID error.
      AppBarLayout Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.latex_math_view1;
      JLatexMathView latexMathView1 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView1 == null) {
        break missingId;
      }

      id = R.id.latex_math_view2;
      JLatexMathView latexMathView2 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView2 == null) {
        break missingId;
      }

      id = R.id.latex_math_view3;
      JLatexMathView latexMathView3 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView3 == null) {
        break missingId;
      }

      id = R.id.latex_math_view4;
      JLatexMathView latexMathView4 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView4 == null) {
        break missingId;
      }

      id = R.id.latex_math_view5;
      JLatexMathView latexMathView5 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView5 == null) {
        break missingId;
      }

      id = R.id.latex_math_view6;
      JLatexMathView latexMathView6 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView6 == null) {
        break missingId;
      }

      id = R.id.latex_math_view7;
      JLatexMathView latexMathView7 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView7 == null) {
        break missingId;
      }

      id = R.id.latex_math_view8;
      JLatexMathView latexMathView8 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView8 == null) {
        break missingId;
      }

      // The lookup type here is TextView, matching the field, so any TextView subclass under this
      // ID is accepted.
      id = R.id.latex_math_view9;
      TextView latexMathView9 = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView9 == null) {
        break missingId;
      }

      id = R.id.latex_math_viewNotEqual;
      JLatexMathView latexMathViewNotEqual = ViewBindings.findChildViewById(rootView, id);
      if (latexMathViewNotEqual == null) {
        break missingId;
      }

      id = R.id.latex_math_viewPartial;
      JLatexMathView latexMathViewPartial = ViewBindings.findChildViewById(rootView, id);
      if (latexMathViewPartial == null) {
        break missingId;
      }

      id = R.id.linearLayoutView1;
      LinearLayout linearLayoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView2;
      LinearLayout linearLayoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView3;
      LinearLayout linearLayoutView3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView4;
      LinearLayout linearLayoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView5;
      LinearLayout linearLayoutView5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView7;
      LinearLayout linearLayoutView7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView8;
      LinearLayout linearLayoutView8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutView9;
      LinearLayout linearLayoutView9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView9 == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewNotEqual;
      LinearLayout linearLayoutViewNotEqual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewNotEqual == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewPartial;
      LinearLayout linearLayoutViewPartial = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewPartial == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.title_text_view1;
      TextView titleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView1 == null) {
        break missingId;
      }

      id = R.id.title_text_view2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      id = R.id.title_text_view3;
      TextView titleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView3 == null) {
        break missingId;
      }

      id = R.id.title_text_view4;
      TextView titleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView4 == null) {
        break missingId;
      }

      id = R.id.title_text_view5;
      TextView titleTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView5 == null) {
        break missingId;
      }

      id = R.id.title_text_view6;
      TextView titleTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView6 == null) {
        break missingId;
      }

      id = R.id.title_text_view7;
      TextView titleTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView7 == null) {
        break missingId;
      }

      id = R.id.title_text_view8;
      TextView titleTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView8 == null) {
        break missingId;
      }

      id = R.id.title_text_view9;
      TextView titleTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView9 == null) {
        break missingId;
      }

      id = R.id.title_text_viewNotEqual;
      TextView titleTextViewNotEqual = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewNotEqual == null) {
        break missingId;
      }

      id = R.id.title_text_viewPartial;
      TextView titleTextViewPartial = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPartial == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast comes after the children, so a
      // wrong root type is reported only when all children exist.
      return new ActivityLatexResultBinding((LinearLayout) rootView, Toolbar, latexMathView1,
          latexMathView2, latexMathView3, latexMathView4, latexMathView5, latexMathView6,
          latexMathView7, latexMathView8, latexMathView9, latexMathViewNotEqual,
          latexMathViewPartial, linearLayoutView1, linearLayoutView2, linearLayoutView3,
          linearLayoutView4, linearLayoutView5, linearLayoutView6, linearLayoutView7,
          linearLayoutView8, linearLayoutView9, linearLayoutViewNotEqual, linearLayoutViewPartial,
          materialToolbar, titleTextView1, titleTextView2, titleTextView3, titleTextView4,
          titleTextView5, titleTextView6, titleTextView7, titleTextView8, titleTextView9,
          titleTextViewNotEqual, titleTextViewPartial);
    }
    // Example: if latex_math_view3 is absent, id still holds R.id.latex_math_view3 from the
    // assignment before its lookup, and getResourceName turns it into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
