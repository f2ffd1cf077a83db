/*
 * Binds R.layout.review_image_bottom_sheet: a ConstraintLayout root holding a ReviewStarsWidget,
 * six FontTextViews and a RecyclerView, each reached by id. inflate builds the views and hands the
 * root to bind. bind fetches each child in field order, stops at the first absent one and throws a
 * NullPointerException naming it, so no partly filled binding is ever built. The root is exposed
 * twice, through getRoot() and through reviewsContainer, and both hold the same object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewImageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewStarsWidget averageStars;

  @NonNull
  public final FontTextView reviewAuthorInfo;

  @NonNull
  public final FontTextView reviewDate;

  @NonNull
  public final FontTextView reviewDescription;

  @NonNull
  public final FontTextView reviewRecommend;

  @NonNull
  public final FontTextView reviewText;

  @NonNull
  public final FontTextView reviewTitle;

  /**
   * This is the same instance as rootView; bind sets it by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout reviewsContainer;

  /**
   * The binding only holds this list; any adapter or layout manager must be set by callers.
   */
  @NonNull
  public final RecyclerView reviewsImageThumbnailList;

  private ReviewImageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewStarsWidget averageStars, @NonNull FontTextView reviewAuthorInfo,
      @NonNull FontTextView reviewDate, @NonNull FontTextView reviewDescription,
      @NonNull FontTextView reviewRecommend, @NonNull FontTextView reviewText,
      @NonNull FontTextView reviewTitle, @NonNull ConstraintLayout reviewsContainer,
      @NonNull RecyclerView reviewsImageThumbnailList) {
    this.rootView = rootView;
    this.averageStars = averageStars;
    this.reviewAuthorInfo = reviewAuthorInfo;
    this.reviewDate = reviewDate;
    this.reviewDescription = reviewDescription;
    this.reviewRecommend = reviewRecommend;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.reviewsContainer = reviewsContainer;
    this.reviewsImageThumbnailList = reviewsImageThumbnailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The root
    // is then attached by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_image_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewImageBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order, and each failure breaks out with id left at that lookup. For
    // example, if both review_date and review_text are missing, only review_date is reported,
    // because the block is left at the third lookup.
    missingId: {
      id = R.id.average_stars;
      ReviewStarsWidget averageStars = ViewBindings.findChildViewById(rootView, id);
      if (averageStars == null) {
        break missingId;
      }

      id = R.id.review_author_info;
      FontTextView reviewAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthorInfo == null) {
        break missingId;
      }

      id = R.id.review_date;
      FontTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_description;
      FontTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_recommend;
      FontTextView reviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecommend == null) {
        break missingId;
      }

      id = R.id.review_text;
      FontTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.review_title;
      FontTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // The container is the root itself, which a child lookup never matches, so it is taken by
      // casting. id is left unchanged because this step cannot take the missing-view path.
      ConstraintLayout reviewsContainer = (ConstraintLayout) rootView;

      id = R.id.reviews_image_thumbnail_list;
      // This is the last lookup; the binding is built only after every earlier lookup and this one
      // succeed.
      RecyclerView reviewsImageThumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsImageThumbnailList == null) {
        break missingId;
      }

      // The root is cast again for rootView and passed alongside reviewsContainer, so both fields
      // refer to one view.
      return new ReviewImageBottomSheetBinding((ConstraintLayout) rootView, averageStars,
          reviewAuthorInfo, reviewDate, reviewDescription, reviewRecommend, reviewText, reviewTitle,
          reviewsContainer, reviewsImageThumbnailList);
    }
    // getResourceName maps the failing numeric id to its readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
