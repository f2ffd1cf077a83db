/*
 * Turns an inflated review-list row into typed references to its eighteen named child views, so
 * callers read fields instead of repeating id lookups. Both inflate overloads build the tree from
 * R.layout.item_reviews_list and pass it to bind. bind finds each child by id, throws on the first
 * one that is absent, and only then calls the private constructor. Every field is final and is set
 * once, so a binding always points at the tree it was built from.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.ReviewBadgesWidget;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemReviewsListBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, kept with its LinearLayout type so that getRoot
   * can return it without a cast at each call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandResponseContainer;

  @NonNull
  public final FontTextView brandResponseMessage;

  @NonNull
  public final FontTextView brandResponseTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageviewBrand;

  @NonNull
  public final ReviewBadgesWidget reviewBadgesWidget;

  @NonNull
  public final FontTextView reviewDate;

  @NonNull
  public final FontTextView reviewDateOfExperience;

  @NonNull
  public final FontTextView reviewDescription;

  @NonNull
  public final FontTextView reviewFit;

  @NonNull
  public final RecyclerView reviewImagesRecyclerView;

  @NonNull
  public final FontTextView reviewLocation;

  @NonNull
  public final FontTextView reviewSpecifications;

  @NonNull
  public final ReviewStarsWidget reviewStars;

  @NonNull
  public final FontTextView reviewSyndicationSource;

  @NonNull
  public final FontTextView reviewTitle;

  @NonNull
  public final FontTextView reviewUser;

  @NonNull
  public final LinearLayout reviewUserAndLocation;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations promise. The argument order must match the order of the call in bind,
   * because several parameters share the FontTextView type and a swap would still compile.
   */
  private ItemReviewsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandResponseContainer, @NonNull FontTextView brandResponseMessage,
      @NonNull FontTextView brandResponseTitle, @NonNull View divider,
      @NonNull ImageView imageviewBrand, @NonNull ReviewBadgesWidget reviewBadgesWidget,
      @NonNull FontTextView reviewDate, @NonNull FontTextView reviewDateOfExperience,
      @NonNull FontTextView reviewDescription, @NonNull FontTextView reviewFit,
      @NonNull RecyclerView reviewImagesRecyclerView, @NonNull FontTextView reviewLocation,
      @NonNull FontTextView reviewSpecifications, @NonNull ReviewStarsWidget reviewStars,
      @NonNull FontTextView reviewSyndicationSource, @NonNull FontTextView reviewTitle,
      @NonNull FontTextView reviewUser, @NonNull LinearLayout reviewUserAndLocation) {
    this.rootView = rootView;
    this.brandResponseContainer = brandResponseContainer;
    this.brandResponseMessage = brandResponseMessage;
    this.brandResponseTitle = brandResponseTitle;
    this.divider = divider;
    this.imageviewBrand = imageviewBrand;
    this.reviewBadgesWidget = reviewBadgesWidget;
    this.reviewDate = reviewDate;
    this.reviewDateOfExperience = reviewDateOfExperience;
    this.reviewDescription = reviewDescription;
    this.reviewFit = reviewFit;
    this.reviewImagesRecyclerView = reviewImagesRecyclerView;
    this.reviewLocation = reviewLocation;
    this.reviewSpecifications = reviewSpecifications;
    this.reviewStars = reviewStars;
    this.reviewSyndicationSource = reviewSyndicationSource;
    this.reviewTitle = reviewTitle;
    this.reviewUser = reviewUser;
    this.reviewUserAndLocation = reviewUserAndLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent, the
   * inflater does not turn the layout_ attributes of the root into layout parameters, so the
   * caller must supply them when it adds the view.
   */
  @NonNull
  public static ItemReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent but
    // leaves attaching to the step below. The returned root is therefore always the inflated item
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_reviews_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child id fails the same way in
    // both cases.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and either returns a complete binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static ItemReviewsListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the view that was missing and
    // feeds the error message at the end.
    int id;
    // Each null result breaks out of this labeled block, so checking stops at the first absent
    // view in the order written here and later ids are never looked up.
    missingId: {
      id = R.id.brand_response_container;
      // findChildViewById looks through the children of rootView and returns its match typed to
      // the receiving variable. A view of a different class under this id therefore fails with a
      // ClassCastException here, not with a null.
      LinearLayout brandResponseContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandResponseContainer == null) {
        break missingId;
      }

      id = R.id.brand_response_message;
      FontTextView brandResponseMessage = ViewBindings.findChildViewById(rootView, id);
      if (brandResponseMessage == null) {
        break missingId;
      }

      id = R.id.brand_response_title;
      FontTextView brandResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandResponseTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageview_brand;
      ImageView imageviewBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBrand == null) {
        break missingId;
      }

      id = R.id.reviewBadgesWidget;
      ReviewBadgesWidget reviewBadgesWidget = ViewBindings.findChildViewById(rootView, id);
      if (reviewBadgesWidget == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      FontTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewDateOfExperience;
      FontTextView reviewDateOfExperience = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateOfExperience == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      FontTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewFit;
      FontTextView reviewFit = ViewBindings.findChildViewById(rootView, id);
      if (reviewFit == null) {
        break missingId;
      }

      id = R.id.reviewImagesRecyclerView;
      RecyclerView reviewImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewLocation;
      FontTextView reviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (reviewLocation == null) {
        break missingId;
      }

      id = R.id.reviewSpecifications;
      FontTextView reviewSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (reviewSpecifications == null) {
        break missingId;
      }

      id = R.id.reviewStars;
      ReviewStarsWidget reviewStars = ViewBindings.findChildViewById(rootView, id);
      if (reviewStars == null) {
        break missingId;
      }

      id = R.id.reviewSyndicationSource;
      FontTextView reviewSyndicationSource = ViewBindings.findChildViewById(rootView, id);
      if (reviewSyndicationSource == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      FontTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewUser;
      FontTextView reviewUser = ViewBindings.findChildViewById(rootView, id);
      if (reviewUser == null) {
        break missingId;
      }

      id = R.id.reviewUserAndLocation;
      LinearLayout reviewUserAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserAndLocation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws a ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ItemReviewsListBinding((LinearLayout) rootView, brandResponseContainer,
          brandResponseMessage, brandResponseTitle, divider, imageviewBrand, reviewBadgesWidget,
          reviewDate, reviewDateOfExperience, reviewDescription, reviewFit, reviewImagesRecyclerView,
          reviewLocation, reviewSpecifications, reviewStars, reviewSyndicationSource, reviewTitle,
          reviewUser, reviewUserAndLocation);
    }
    // Example: if brand_response_message is missing, id still equals R.id.brand_response_message.
    // getResourceName then gives a name of the form package:id/brand_response_message, and the
    // exception message is Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
