/*
 * Wraps layout_binomial_coefficient_view, whose root is a RelativeLayout holding one
 * BinomialCoefficientView, and hands back typed references to both. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and then go through bind. bind looks up the
 * single child by id and builds the binding only if it is present.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;
import com.ralvitor.jabr.keyboard.BinomialCoefficientView;

public final class LayoutBinomialCoefficientViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BinomialCoefficientView binomialCoefficientView;

  private LayoutBinomialCoefficientViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BinomialCoefficientView binomialCoefficientView) {
    this.rootView = rootView;
    this.binomialCoefficientView = binomialCoefficientView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinomialCoefficientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinomialCoefficientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_binomial_coefficient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinomialCoefficientViewBinding bind(@NonNull View rootView) {
    // The child is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.binomialCoefficientView;
      BinomialCoefficientView binomialCoefficientView = ViewBindings.findChildViewById(rootView, id);
      if (binomialCoefficientView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutBinomialCoefficientViewBinding((RelativeLayout) rootView,
          binomialCoefficientView);
    }
    // After a failed lookup, id still holds R.id.binomialCoefficientView, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
