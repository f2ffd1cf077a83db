/*
 * Binds one row of R.layout.rating_distribution_item: a text label, a FrameLayout background and a
 * foreground view, under a ConstraintLayout root. inflate builds the row and hands it to bind,
 * which looks up the three children in order and throws, naming the id, at the first absent one.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class RatingDistributionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressBackground;

  /**
   * Typed as plain View, so a view of any class under progress_foreground passes the lookup, and
   * subclass methods need a cast.
   */
  @NonNull
  public final View progressForeground;

  @NonNull
  public final FontTextView ratingLabel;

  private RatingDistributionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressBackground, @NonNull View progressForeground,
      @NonNull FontTextView ratingLabel) {
    this.rootView = rootView;
    this.progressBackground = progressBackground;
    this.progressForeground = progressForeground;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDistributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDistributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_distribution_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDistributionItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // If progress_foreground is missing, the background lookup has already succeeded, id now holds
    // progress_foreground, and the label is never looked up.
    missingId: {
      id = R.id.progress_background;
      FrameLayout progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_foreground;
      View progressForeground = ViewBindings.findChildViewById(rootView, id);
      if (progressForeground == null) {
        break missingId;
      }

      id = R.id.rating_label;
      FontTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new RatingDistributionItemBinding((ConstraintLayout) rootView, progressBackground,
          progressForeground, ratingLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
