/*
 * Binds the onboarding layout, a RelativeLayout root holding a title TextView, a description
 * TextView and an ImageView. inflate inflates fragment_onboarding and passes its root to bind.
 * bind resolves the three children by ID and either returns a binding with all three set or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to the failed ID.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-ID exception.
      return new FragmentOnboardingBinding((RelativeLayout) rootView, descriptionTextView,
          imageView, titleTextView);
    }
    // For example, if imageView is absent the message ends with a resource name ending in
    // id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
