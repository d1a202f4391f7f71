/*
 * Binds the geometry keyboard layout to an object whose final fields hold its keys, so callers can
 * use them without searching by ID each time. inflate inflates R.layout.layout_keyboard_geometry,
 * optionally adds the view to a parent, and hands it to bind. bind finds each required key by ID
 * in declaration order and only then calls the private constructor, which stores the references
 * unchanged. If a key is absent, bind stops at that key and throws a NullPointerException carrying
 * the key's resource name, so a partial binding is never returned.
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

public final class LayoutKeyboardGeometryBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as layoutKeyboardGeometry; bind derives both from one cast of the
   * root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every key field, this is non-null after construction, because the constructor runs only
   * once all 30 lookups in bind have found their views.
   */
  @NonNull
  public final BorderTextView atvCosine;

  @NonNull
  public final BorderTextView atvCosineh;

  @NonNull
  public final BorderTextView atvSine;

  @NonNull
  public final BorderTextView atvSineh;

  @NonNull
  public final BorderTextView atvinesh;

  @NonNull
  public final BorderTextView atvosineh;

  @NonNull
  public final BorderTextView ivDelete3;

  /**
   * Filled with the root view itself rather than a looked-up child, so a layout that is missing an
   * element with this ID does not cause an error.
   */
  @NonNull
  public final LinearLayout layoutKeyboardGeometry;

  @NonNull
  public final BorderTextView tvAlpha;

  @NonNull
  public final BorderTextView tvAngle;

  @NonNull
  public final BorderTextView tvBeta;

  @NonNull
  public final BorderTextView tvCosine;

  @NonNull
  public final BorderTextView tvCot;

  @NonNull
  public final BorderTextView tvCoth;

  @NonNull
  public final BorderTextView tvCsec;

  @NonNull
  public final BorderTextView tvCsech;

  @NonNull
  public final BorderTextView tvRad;

  @NonNull
  public final BorderTextView tvSec;

  @NonNull
  public final BorderTextView tvSech;

  @NonNull
  public final BorderTextView tvSine;

  @NonNull
  public final BorderTextView tvTangent;

  @NonNull
  public final BorderTextView tvTheta;

  @NonNull
  public final BorderTextView tvaCot;

  @NonNull
  public final BorderTextView tvaCoth;

  @NonNull
  public final BorderTextView tvaCsec;

  @NonNull
  public final BorderTextView tvaCsech;

  @NonNull
  public final BorderTextView tvaSec;

  @NonNull
  public final BorderTextView tvaSech;

  @NonNull
  public final BorderTextView tvaTangent;

  @NonNull
  public final BorderTextView tvaTangenth;

  @NonNull
  public final BorderTextView tvaTngenth;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. Because
   * almost all parameters have the same type, swapping two of them would compile without error;
   * the order must stay in step with the call in bind.
   */
  private LayoutKeyboardGeometryBinding(@NonNull LinearLayout rootView,
      @NonNull BorderTextView atvCosine, @NonNull BorderTextView atvCosineh,
      @NonNull BorderTextView atvSine, @NonNull BorderTextView atvSineh,
      @NonNull BorderTextView atvinesh, @NonNull BorderTextView atvosineh,
      @NonNull BorderTextView ivDelete3, @NonNull LinearLayout layoutKeyboardGeometry,
      @NonNull BorderTextView tvAlpha, @NonNull BorderTextView tvAngle,
      @NonNull BorderTextView tvBeta, @NonNull BorderTextView tvCosine,
      @NonNull BorderTextView tvCot, @NonNull BorderTextView tvCoth, @NonNull BorderTextView tvCsec,
      @NonNull BorderTextView tvCsech, @NonNull BorderTextView tvRad, @NonNull BorderTextView tvSec,
      @NonNull BorderTextView tvSech, @NonNull BorderTextView tvSine,
      @NonNull BorderTextView tvTangent, @NonNull BorderTextView tvTheta,
      @NonNull BorderTextView tvaCot, @NonNull BorderTextView tvaCoth, @NonNull BorderTextView tvaCsec,
      @NonNull BorderTextView tvaCsech, @NonNull BorderTextView tvaSec,
      @NonNull BorderTextView tvaSech, @NonNull BorderTextView tvaTangent,
      @NonNull BorderTextView tvaTangenth, @NonNull BorderTextView tvaTngenth) {
    this.rootView = rootView;
    this.atvCosine = atvCosine;
    this.atvCosineh = atvCosineh;
    this.atvSine = atvSine;
    this.atvSineh = atvSineh;
    this.atvinesh = atvinesh;
    this.atvosineh = atvosineh;
    this.ivDelete3 = ivDelete3;
    this.layoutKeyboardGeometry = layoutKeyboardGeometry;
    this.tvAlpha = tvAlpha;
    this.tvAngle = tvAngle;
    this.tvBeta = tvBeta;
    this.tvCosine = tvCosine;
    this.tvCot = tvCot;
    this.tvCoth = tvCoth;
    this.tvCsec = tvCsec;
    this.tvCsech = tvCsech;
    this.tvRad = tvRad;
    this.tvSec = tvSec;
    this.tvSech = tvSech;
    this.tvSine = tvSine;
    this.tvTangent = tvTangent;
    this.tvTheta = tvTheta;
    this.tvaCot = tvaCot;
    this.tvaCoth = tvaCoth;
    this.tvaCsec = tvaCsec;
    this.tvaCsech = tvaCsech;
    this.tvaSec = tvaSec;
    this.tvaSech = tvaSech;
    this.tvaTangent = tvaTangent;
    this.tvaTangenth = tvaTangenth;
    this.tvaTngenth = tvaTngenth;
  }

  /**
   * Returns the LinearLayout that bind received as the root of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutKeyboardGeometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardGeometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a parent
    // that is passed in still determines the root's layout parameters. attachToParent set to true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_keyboard_geometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a key is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardGeometryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, leaving id
    // set to the ID that failed. If tvRad is absent, for example, id is R.id.tvRad when control
    // reaches the error path, and tvSec and the later keys are not searched for.
    missingId: {
      id = R.id.atvCosine;
      // findChildViewById looks through the descendants of rootView and returns null when none has
      // the ID. Because the result is assigned as a BorderTextView, a view of a different class
      // with this ID would throw ClassCastException instead of taking the null branch.
      BorderTextView atvCosine = ViewBindings.findChildViewById(rootView, id);
      if (atvCosine == null) {
        break missingId;
      }

      id = R.id.atvCosineh;
      BorderTextView atvCosineh = ViewBindings.findChildViewById(rootView, id);
      if (atvCosineh == null) {
        break missingId;
      }

      id = R.id.atvSine;
      BorderTextView atvSine = ViewBindings.findChildViewById(rootView, id);
      if (atvSine == null) {
        break missingId;
      }

      id = R.id.atvSineh;
      BorderTextView atvSineh = ViewBindings.findChildViewById(rootView, id);
      if (atvSineh == null) {
        break missingId;
      }

      id = R.id.atvinesh;
      BorderTextView atvinesh = ViewBindings.findChildViewById(rootView, id);
      if (atvinesh == null) {
        break missingId;
      }

      id = R.id.atvosineh;
      BorderTextView atvosineh = ViewBindings.findChildViewById(rootView, id);
      if (atvosineh == null) {
        break missingId;
      }

      id = R.id.ivDelete3;
      BorderTextView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      // Cast between the ivDelete3 and tvAlpha lookups, so a root that is not a LinearLayout
      // throws ClassCastException before any tv or tva key is looked up.
      LinearLayout layoutKeyboardGeometry = (LinearLayout) rootView;

      id = R.id.tvAlpha;
      BorderTextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvAngle;
      BorderTextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tvBeta;
      BorderTextView tvBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeta == null) {
        break missingId;
      }

      id = R.id.tvCosine;
      BorderTextView tvCosine = ViewBindings.findChildViewById(rootView, id);
      if (tvCosine == null) {
        break missingId;
      }

      id = R.id.tvCot;
      BorderTextView tvCot = ViewBindings.findChildViewById(rootView, id);
      if (tvCot == null) {
        break missingId;
      }

      id = R.id.tvCoth;
      BorderTextView tvCoth = ViewBindings.findChildViewById(rootView, id);
      if (tvCoth == null) {
        break missingId;
      }

      id = R.id.tvCsec;
      BorderTextView tvCsec = ViewBindings.findChildViewById(rootView, id);
      if (tvCsec == null) {
        break missingId;
      }

      id = R.id.tvCsech;
      BorderTextView tvCsech = ViewBindings.findChildViewById(rootView, id);
      if (tvCsech == null) {
        break missingId;
      }

      id = R.id.tvRad;
      BorderTextView tvRad = ViewBindings.findChildViewById(rootView, id);
      if (tvRad == null) {
        break missingId;
      }

      id = R.id.tvSec;
      BorderTextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvSech;
      BorderTextView tvSech = ViewBindings.findChildViewById(rootView, id);
      if (tvSech == null) {
        break missingId;
      }

      id = R.id.tvSine;
      BorderTextView tvSine = ViewBindings.findChildViewById(rootView, id);
      if (tvSine == null) {
        break missingId;
      }

      id = R.id.tvTangent;
      BorderTextView tvTangent = ViewBindings.findChildViewById(rootView, id);
      if (tvTangent == null) {
        break missingId;
      }

      id = R.id.tvTheta;
      BorderTextView tvTheta = ViewBindings.findChildViewById(rootView, id);
      if (tvTheta == null) {
        break missingId;
      }

      id = R.id.tvaCot;
      BorderTextView tvaCot = ViewBindings.findChildViewById(rootView, id);
      if (tvaCot == null) {
        break missingId;
      }

      id = R.id.tvaCoth;
      BorderTextView tvaCoth = ViewBindings.findChildViewById(rootView, id);
      if (tvaCoth == null) {
        break missingId;
      }

      id = R.id.tvaCsec;
      BorderTextView tvaCsec = ViewBindings.findChildViewById(rootView, id);
      if (tvaCsec == null) {
        break missingId;
      }

      id = R.id.tvaCsech;
      BorderTextView tvaCsech = ViewBindings.findChildViewById(rootView, id);
      if (tvaCsech == null) {
        break missingId;
      }

      id = R.id.tvaSec;
      BorderTextView tvaSec = ViewBindings.findChildViewById(rootView, id);
      if (tvaSec == null) {
        break missingId;
      }

      id = R.id.tvaSech;
      BorderTextView tvaSech = ViewBindings.findChildViewById(rootView, id);
      if (tvaSech == null) {
        break missingId;
      }

      id = R.id.tvaTangent;
      BorderTextView tvaTangent = ViewBindings.findChildViewById(rootView, id);
      if (tvaTangent == null) {
        break missingId;
      }

      id = R.id.tvaTangenth;
      BorderTextView tvaTangenth = ViewBindings.findChildViewById(rootView, id);
      if (tvaTangenth == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds is the constructor called below.
      id = R.id.tvaTngenth;
      BorderTextView tvaTngenth = ViewBindings.findChildViewById(rootView, id);
      if (tvaTngenth == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block; rootView is cast again for the root field
      // and is the same object as layoutKeyboardGeometry.
      return new LayoutKeyboardGeometryBinding((LinearLayout) rootView, atvCosine, atvCosineh,
          atvSine, atvSineh, atvinesh, atvosineh, ivDelete3, layoutKeyboardGeometry, tvAlpha,
          tvAngle, tvBeta, tvCosine, tvCot, tvCoth, tvCsec, tvCsech, tvRad, tvSec, tvSech, tvSine,
          tvTangent, tvTheta, tvaCot, tvaCoth, tvaCsec, tvaCsech, tvaSec, tvaSech, tvaTangent,
          tvaTangenth, tvaTngenth);
    }
    // Resolves the integer ID to its full resource name, for example com.ralvitor.jabr:id/tvRad,
    // so the failure points to the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning null, which keeps the @NonNull promise on bind; the
    // message reads "Missing required view with ID: com.ralvitor.jabr:id/tvRad".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
