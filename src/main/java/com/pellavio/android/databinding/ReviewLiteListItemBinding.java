/*
 * Gives typed access to the review_lite_list_item layout: badges, stars, title, date and
 * description under a ConstraintLayout root. bind resolves the children and returns a binding, or
 * throws naming the first missing id. reviewContainer is not looked up; it is the root view
 * itself, so the binding holds the same object in two fields.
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
import com.telvalor.android.reviews.widgets.ReviewBadgesWidget;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewLiteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewBadgesWidget reviewBadges;

  /**
   * Always the same object as rootView, because bind assigns the cast root to it rather than
   * searching for it.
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

  private ReviewLiteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewBadgesWidget reviewBadges, @NonNull ConstraintLayout reviewContainer,
      @NonNull FontTextView reviewDate, @NonNull FontTextView reviewDescription,
      @NonNull ReviewStarsWidget reviewStars, @NonNull FontTextView reviewTitle) {
    this.rootView = rootView;
    this.reviewBadges = reviewBadges;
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
  public static ReviewLiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root, which also becomes reviewContainer. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.review_lite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLiteListItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order reviewBadges, reviewDate, reviewDescription, reviewStars,
    // reviewTitle. If only reviewStars is absent, the exception names reviewStars.
    missingId: {
      id = R.id.reviewBadges;
      ReviewBadgesWidget reviewBadges = ViewBindings.findChildViewById(rootView, id);
      if (reviewBadges == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below rootView, so the container is taken from the
      // root directly. This cast runs before the later lookups, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, even if later children are missing.
      ConstraintLayout reviewContainer = (ConstraintLayout) rootView;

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

      // rootView and reviewContainer are passed as the same reference. Code that changes one
      // changes the other.
      return new ReviewLiteListItemBinding((ConstraintLayout) rootView, reviewBadges,
          reviewContainer, reviewDate, reviewDescription, reviewStars, reviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
