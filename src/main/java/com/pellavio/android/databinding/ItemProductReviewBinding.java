/*
 * Binds a review item layout whose root ConstraintLayout doubles as the review container, plus
 * four children: a date, a description, a star widget and a title. bind takes the container from
 * the root without a lookup, then finds the other four by ID in order. It throws with the name of
 * the first missing ID, and the finished object holds the root twice, as rootView and as
 * reviewContainer.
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
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final FontTextView reviewDate;

  @NonNull
  public final FontTextView reviewDescription;

  @NonNull
  public final ReviewStarsWidget reviewStars;

  @NonNull
  public final FontTextView reviewTitle;

  private ItemProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reviewContainer, @NonNull FontTextView reviewDate,
      @NonNull FontTextView reviewDescription, @NonNull ReviewStarsWidget reviewStars,
      @NonNull FontTextView reviewTitle) {
    this.rootView = rootView;
    this.reviewContainer = reviewContainer;
    this.reviewDate = reviewDate;
    this.reviewDescription = reviewDescription;
    this.reviewStars = reviewStars;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.item_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast instead of looked up, since
      // findChildViewById searches only below the root. This step cannot break out of the block; a
      // root of another type throws ClassCastException instead.
      ConstraintLayout reviewContainer = (ConstraintLayout) rootView;

      // From here on each lookup can break out, and id names the view being searched for.
      id = R.id.reviewDate;
      FontTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      FontTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewStars;
      ReviewStarsWidget reviewStars = ViewBindings.findChildViewById(rootView, id);
      if (reviewStars == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      FontTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as reviewContainer.
      return new ItemProductReviewBinding((ConstraintLayout) rootView, reviewContainer, reviewDate,
          reviewDescription, reviewStars, reviewTitle);
    }
    // If, for example, reviewStars is absent, id still holds R.id.reviewStars and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
