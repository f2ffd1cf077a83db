/*
 * Gives typed access to the review_lite_list_item_more layout: a single button-like FontTextView
 * under a ConstraintLayout root, which is also exposed as reviewContainer. bind checks the one
 * child id and throws, naming it, if it is missing. Otherwise it returns a binding whose two
 * container references point to the same root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewLiteListItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView moreReviewsButton;

  /**
   * Set by bind to the root itself, so this field and getRoot() always return the same view.
   */
  @NonNull
  public final ConstraintLayout reviewContainer;

  private ReviewLiteListItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView moreReviewsButton, @NonNull ConstraintLayout reviewContainer) {
    this.rootView = rootView;
    this.moreReviewsButton = moreReviewsButton;
    this.reviewContainer = reviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLiteListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLiteListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root comes back for bind. Attaching
    // happens only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.review_lite_list_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLiteListItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any exception from this block names moreReviews_button.
      id = R.id.moreReviews_button;
      FontTextView moreReviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreReviewsButton == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only below
      // rootView. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout reviewContainer = (ConstraintLayout) rootView;

      return new ReviewLiteListItemMoreBinding((ConstraintLayout) rootView, moreReviewsButton,
          reviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
