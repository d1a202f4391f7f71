/*
 * Wraps the sample_text_view layout, whose root is a ScrollView, and keeps a typed reference to
 * the TextView under R.id.text_view. inflate builds the tree, attaches it only on request, and
 * passes the root to bind. bind reuses the root as the scrollView field and finds the text view by
 * ID, throwing a NullPointerException naming text_view if it is absent.
 */
package com.ralvitor.jabr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvitor.jabr.R;

public final class SampleTextViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same object as rootView, set from the root in bind instead of by lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  private SampleTextViewBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_text_view, parent, false);
    if (attachToParent) {
      // The view is attached here by hand, so passing true with a null parent fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the scrollView field, so it needs no lookup and can never be the
      // missing view. The cast throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SampleTextViewBinding((ScrollView) rootView, scrollView, textView);
    }
    // Only the text_view lookup can fail, so id here always holds R.id.text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
