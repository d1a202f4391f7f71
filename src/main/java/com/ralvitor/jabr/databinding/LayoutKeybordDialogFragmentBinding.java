/*
 * Gives typed access to the nine named child views of the math keyboard dialog layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.layout_keybord_dialog_fragment and pass its root to bind. bind looks up each child by
 * resource ID in a fixed order and calls the private constructor only when every lookup succeeds.
 * The first ID that is not found stops the search and is named in a NullPointerException, so a
 * layout that drops or renames one of these IDs fails at bind time.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;

public final class LayoutKeybordDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evLatexView;

  @NonNull
  public final HorizontalScrollView hsvLatex;

  @NonNull
  public final LinearLayout llMathKeyBoardLayout;

  @NonNull
  public final RelativeLayout rvConfirmLayout;

  @NonNull
  public final TextView tvAlgebra;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvGeometry;

  @NonNull
  public final TextView tvLetter;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutKeybordDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evLatexView, @NonNull HorizontalScrollView hsvLatex,
      @NonNull LinearLayout llMathKeyBoardLayout, @NonNull RelativeLayout rvConfirmLayout,
      @NonNull TextView tvAlgebra, @NonNull TextView tvConfirm, @NonNull TextView tvDefault,
      @NonNull TextView tvGeometry, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.evLatexView = evLatexView;
    this.hsvLatex = hsvLatex;
    this.llMathKeyBoardLayout = llMathKeyBoardLayout;
    this.rvConfirmLayout = rvConfirmLayout;
    this.tvAlgebra = tvAlgebra;
    this.tvConfirm = tvConfirm;
    this.tvDefault = tvDefault;
    this.tvGeometry = tvGeometry;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeybordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container whose layout params the root could take, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeybordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done by hand below, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keybord_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeybordDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being searched for, so
    // the code after the block names the first missing view. For example, if tvConfirm is absent,
    // the earlier views were all found and the message names tvConfirm.
    missingId: {
      id = R.id.evLatexView;
      EditText evLatexView = ViewBindings.findChildViewById(rootView, id);
      if (evLatexView == null) {
        break missingId;
      }

      id = R.id.hsvLatex;
      HorizontalScrollView hsvLatex = ViewBindings.findChildViewById(rootView, id);
      if (hsvLatex == null) {
        break missingId;
      }

      id = R.id.llMathKeyBoardLayout;
      LinearLayout llMathKeyBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMathKeyBoardLayout == null) {
        break missingId;
      }

      id = R.id.rvConfirmLayout;
      RelativeLayout rvConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmLayout == null) {
        break missingId;
      }

      id = R.id.tvAlgebra;
      TextView tvAlgebra = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgebra == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvGeometry;
      TextView tvGeometry = ViewBindings.findChildViewById(rootView, id);
      if (tvGeometry == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutKeybordDialogFragmentBinding((LinearLayout) rootView, evLatexView,
          hsvLatex, llMathKeyBoardLayout, rvConfirmLayout, tvAlgebra, tvConfirm, tvDefault,
          tvGeometry, tvLetter);
    }
    // Turns the numeric ID into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
