/*
 * Wraps the latex_result layout so callers get typed, non-null references to its 27 child views
 * instead of looking each one up. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and calls the private constructor only once all of them are found. The binding
 * object only holds references; the views themselves stay in the hierarchy under the root.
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

import ru.noties.jlatexmath.JLatexMathView;

/**
 * Implements ViewBinding, so getRoot returns the view to place in a window or return from a
 * fragment; the child fields exist only after one of the static factories has succeeded.
 */
public final class LatexResultBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of nine JLatexMathView fields (latexMathView through latexMathView8, plus
   * latexMathViewNotEqual); bind never passes null for any of them, so callers can use them
   * without checks.
   */
  @NonNull
  public final JLatexMathView latexMathView;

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

  @NonNull
  public final JLatexMathView latexMathViewNotEqual;

  /**
   * Nine LinearLayout fields follow, numbered 1 to 8 plus NotEqual; unlike the other two groups,
   * the first one carries the digit 1.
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
  public final LinearLayout linearLayoutViewNotEqual;

  /**
   * Nine TextView fields follow the same numbering as the JLatexMathView group: the first has no
   * digit, then 2 to 8, then NotEqual.
   */
  @NonNull
  public final TextView titleTextView;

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
  public final TextView titleTextViewNotEqual;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * layout. The argument order must match the call in bind, because many parameters share a type
   * and a swapped pair would still compile.
   */
  private LatexResultBinding(@NonNull LinearLayout rootView,
      @NonNull JLatexMathView latexMathView, @NonNull JLatexMathView latexMathView2,
      @NonNull JLatexMathView latexMathView3, @NonNull JLatexMathView latexMathView4,
      @NonNull JLatexMathView latexMathView5, @NonNull JLatexMathView latexMathView6,
      @NonNull JLatexMathView latexMathView7, @NonNull JLatexMathView latexMathView8,
      @NonNull JLatexMathView latexMathViewNotEqual, @NonNull LinearLayout linearLayoutView1,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView3,
      @NonNull LinearLayout linearLayoutView4, @NonNull LinearLayout linearLayoutView5,
      @NonNull LinearLayout linearLayoutView6, @NonNull LinearLayout linearLayoutView7,
      @NonNull LinearLayout linearLayoutView8, @NonNull LinearLayout linearLayoutViewNotEqual,
      @NonNull TextView titleTextView, @NonNull TextView titleTextView2,
      @NonNull TextView titleTextView3, @NonNull TextView titleTextView4,
      @NonNull TextView titleTextView5, @NonNull TextView titleTextView6,
      @NonNull TextView titleTextView7, @NonNull TextView titleTextView8,
      @NonNull TextView titleTextViewNotEqual) {
    this.rootView = rootView;
    this.latexMathView = latexMathView;
    this.latexMathView2 = latexMathView2;
    this.latexMathView3 = latexMathView3;
    this.latexMathView4 = latexMathView4;
    this.latexMathView5 = latexMathView5;
    this.latexMathView6 = latexMathView6;
    this.latexMathView7 = latexMathView7;
    this.latexMathView8 = latexMathView8;
    this.latexMathViewNotEqual = latexMathViewNotEqual;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView3 = linearLayoutView3;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView6 = linearLayoutView6;
    this.linearLayoutView7 = linearLayoutView7;
    this.linearLayoutView8 = linearLayoutView8;
    this.linearLayoutViewNotEqual = linearLayoutViewNotEqual;
    this.titleTextView = titleTextView;
    this.titleTextView2 = titleTextView2;
    this.titleTextView3 = titleTextView3;
    this.titleTextView4 = titleTextView4;
    this.titleTextView5 = titleTextView5;
    this.titleTextView6 = titleTextView6;
    this.titleTextView7 = titleTextView7;
    this.titleTextView8 = titleTextView8;
    this.titleTextViewNotEqual = titleTextViewNotEqual;
  }

  /**
   * Returns the same root object that was passed to bind, narrowed to LinearLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no container, so no parent layout params are applied and
   * nothing is attached.
   */
  @NonNull
  public static LatexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * by addView.
   */
  @NonNull
  public static LatexResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent; passing parent still lets the inflater build layout params suited
    // to that container.
    View root = inflater.inflate(R.layout.latex_result, parent, false);
    // Attaching in a separate step keeps root as the value handed on to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout whose ids no longer match the fields fails
    // here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static LatexResultBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and falls through to
    // the throw below, with id still holding the id just tried.
    missingId: {
      // id is reassigned before each lookup so it names the view being searched for when a break
      // happens; if latex_math_view and latex_math_view2 are found but latex_math_view3 is not, id
      // is left at R.id.latex_math_view3 and the message names that resource.
      id = R.id.latex_math_view;
      // The generic return type is taken from the variable, so a view with this id but of another
      // class fails with ClassCastException rather than yielding null.
      JLatexMathView latexMathView = ViewBindings.findChildViewById(rootView, id);
      if (latexMathView == null) {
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

      // The lookup order decides which id is reported when several are missing: math views first,
      // then layouts, then titles, and only the first missing one is named.
      id = R.id.latex_math_viewNotEqual;
      JLatexMathView latexMathViewNotEqual = ViewBindings.findChildViewById(rootView, id);
      if (latexMathViewNotEqual == null) {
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

      id = R.id.linearLayoutViewNotEqual;
      LinearLayout linearLayoutViewNotEqual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewNotEqual == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      id = R.id.title_text_viewNotEqual;
      TextView titleTextViewNotEqual = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewNotEqual == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new LatexResultBinding((LinearLayout) rootView, latexMathView, latexMathView2,
          latexMathView3, latexMathView4, latexMathView5, latexMathView6, latexMathView7,
          latexMathView8, latexMathViewNotEqual, linearLayoutView1, linearLayoutView2,
          linearLayoutView3, linearLayoutView4, linearLayoutView5, linearLayoutView6,
          linearLayoutView7, linearLayoutView8, linearLayoutViewNotEqual, titleTextView,
          titleTextView2, titleTextView3, titleTextView4, titleTextView5, titleTextView6,
          titleTextView7, titleTextView8, titleTextViewNotEqual);
    }
    // Turns the numeric id into its full resource name for a readable message, which needs the
    // Resources reachable from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
