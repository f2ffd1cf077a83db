/*
 * Binds R.layout.review_image_carousel_frag, whose root is a CoordinatorLayout. Twenty of its
 * fields are views found by id below that root; reviewCarouselCoordinator is the root itself, the
 * same object getRoot() returns. inflate creates the view hierarchy and passes its root to bind.
 * bind resolves each id in the order the fields are declared and constructs the binding only when
 * every one exists. The first absent id ends the search with a NullPointerException naming it, so
 * a partly filled binding is never returned.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.ReviewBadgesWidget;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewImageCarouselFragBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ReviewStarsWidget averageStars;

  /**
   * This is a MaterialCardView, so card-specific methods are available without a cast.
   */
  @NonNull
  public final MaterialCardView bottomSheetCard;

  /**
   * This is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomsheetDragIndicator;

  /**
   * This is also held as a plain View; its actual class is whatever the layout declares under
   * R.id.dim_background.
   */
  @NonNull
  public final View dimBackground;

  @NonNull
  public final ConstraintLayout imageCarouselContainer;

  @NonNull
  public final LinearLayout layoutAuthorInfo;

  @NonNull
  public final ReviewBadgesWidget reviewBadgesWidget;

  /**
   * This is the same object as rootView; bind assigns it by casting the root instead of looking up
   * an id.
   */
  @NonNull
  public final CoordinatorLayout reviewCarouselCoordinator;

  @NonNull
  public final FontTextView reviewDateOfExperience;

  @NonNull
  public final FontTextView reviewDescription;

  @NonNull
  public final FontTextView reviewFit;

  /**
   * The pager and reviewImageTabs are bound as separate views; this class does not connect them to
   * each other.
   */
  @NonNull
  public final ViewPager2 reviewImageCarouselPager;

  @NonNull
  public final FontTextView reviewImageDate;

  @NonNull
  public final TabLayout reviewImageTabs;

  @NonNull
  public final FontTextView reviewImageTitle;

  @NonNull
  public final FontTextView reviewLocation;

  @NonNull
  public final FontTextView reviewRecommend;

  @NonNull
  public final FontTextView reviewSyndicationSource;

  @NonNull
  public final FontTextView reviewText;

  @NonNull
  public final FontTextView reviewUser;

  /**
   * The binding only holds this list; its adapter and layout manager must be set by callers.
   */
  @NonNull
  public final RecyclerView reviewsImageThumbnailList;

  private ReviewImageCarouselFragBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ReviewStarsWidget averageStars, @NonNull MaterialCardView bottomSheetCard,
      @NonNull View bottomsheetDragIndicator, @NonNull View dimBackground,
      @NonNull ConstraintLayout imageCarouselContainer, @NonNull LinearLayout layoutAuthorInfo,
      @NonNull ReviewBadgesWidget reviewBadgesWidget,
      @NonNull CoordinatorLayout reviewCarouselCoordinator,
      @NonNull FontTextView reviewDateOfExperience, @NonNull FontTextView reviewDescription,
      @NonNull FontTextView reviewFit, @NonNull ViewPager2 reviewImageCarouselPager,
      @NonNull FontTextView reviewImageDate, @NonNull TabLayout reviewImageTabs,
      @NonNull FontTextView reviewImageTitle, @NonNull FontTextView reviewLocation,
      @NonNull FontTextView reviewRecommend, @NonNull FontTextView reviewSyndicationSource,
      @NonNull FontTextView reviewText, @NonNull FontTextView reviewUser,
      @NonNull RecyclerView reviewsImageThumbnailList) {
    this.rootView = rootView;
    this.averageStars = averageStars;
    this.bottomSheetCard = bottomSheetCard;
    this.bottomsheetDragIndicator = bottomsheetDragIndicator;
    this.dimBackground = dimBackground;
    this.imageCarouselContainer = imageCarouselContainer;
    this.layoutAuthorInfo = layoutAuthorInfo;
    this.reviewBadgesWidget = reviewBadgesWidget;
    this.reviewCarouselCoordinator = reviewCarouselCoordinator;
    this.reviewDateOfExperience = reviewDateOfExperience;
    this.reviewDescription = reviewDescription;
    this.reviewFit = reviewFit;
    this.reviewImageCarouselPager = reviewImageCarouselPager;
    this.reviewImageDate = reviewImageDate;
    this.reviewImageTabs = reviewImageTabs;
    this.reviewImageTitle = reviewImageTitle;
    this.reviewLocation = reviewLocation;
    this.reviewRecommend = reviewRecommend;
    this.reviewSyndicationSource = reviewSyndicationSource;
    this.reviewText = reviewText;
    this.reviewUser = reviewUser;
    this.reviewsImageThumbnailList = reviewsImageThumbnailList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewImageCarouselFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewImageCarouselFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent. Attaching is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.review_image_carousel_frag, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewImageCarouselFragBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Every failed lookup breaks out with id still holding that lookup. For example, if
    // bottom_sheet_card is present but dim_background is missing, the block is left at the fourth
    // lookup and the message names dim_background, even if later ids are also absent.
    missingId: {
      id = R.id.average_stars;
      // The generic lookup casts to the declared type, so a view of a different class under this
      // id throws ClassCastException rather than the missing-view exception.
      ReviewStarsWidget averageStars = ViewBindings.findChildViewById(rootView, id);
      if (averageStars == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_card;
      MaterialCardView bottomSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCard == null) {
        break missingId;
      }

      id = R.id.bottomsheet_drag_indicator;
      // Only the id is checked here; because the field type is View, any view class is accepted
      // under this id.
      View bottomsheetDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDragIndicator == null) {
        break missingId;
      }

      id = R.id.dim_background;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.image_carousel_container;
      ConstraintLayout imageCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselContainer == null) {
        break missingId;
      }

      id = R.id.layout_author_info;
      LinearLayout layoutAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorInfo == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling, as do reviewLocation and reviewUser; each R.id
      // reference must match the layout's id exactly.
      id = R.id.reviewBadgesWidget;
      ReviewBadgesWidget reviewBadgesWidget = ViewBindings.findChildViewById(rootView, id);
      if (reviewBadgesWidget == null) {
        break missingId;
      }

      // A child lookup never matches the root itself, so the coordinator is taken by casting the
      // root. id keeps its previous value because this step cannot fail into the missing-view
      // path.
      CoordinatorLayout reviewCarouselCoordinator = (CoordinatorLayout) rootView;

      id = R.id.review_date_of_experience;
      FontTextView reviewDateOfExperience = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateOfExperience == null) {
        break missingId;
      }

      id = R.id.review_description;
      FontTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_fit;
      FontTextView reviewFit = ViewBindings.findChildViewById(rootView, id);
      if (reviewFit == null) {
        break missingId;
      }

      // This ViewPager2 is fetched as is; the binding attaches no adapter to it.
      id = R.id.review_image_carousel_pager;
      ViewPager2 reviewImageCarouselPager = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageCarouselPager == null) {
        break missingId;
      }

      id = R.id.review_image_date;
      FontTextView reviewImageDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageDate == null) {
        break missingId;
      }

      id = R.id.review_image_tabs;
      TabLayout reviewImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageTabs == null) {
        break missingId;
      }

      id = R.id.review_image_title;
      FontTextView reviewImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageTitle == null) {
        break missingId;
      }

      id = R.id.reviewLocation;
      FontTextView reviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (reviewLocation == null) {
        break missingId;
      }

      id = R.id.review_recommend;
      FontTextView reviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecommend == null) {
        break missingId;
      }

      id = R.id.review_syndication_source;
      FontTextView reviewSyndicationSource = ViewBindings.findChildViewById(rootView, id);
      if (reviewSyndicationSource == null) {
        break missingId;
      }

      id = R.id.review_text;
      FontTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewUser;
      FontTextView reviewUser = ViewBindings.findChildViewById(rootView, id);
      if (reviewUser == null) {
        break missingId;
      }

      // This is the final lookup; only after it succeeds does control reach the constructor call.
      id = R.id.reviews_image_thumbnail_list;
      RecyclerView reviewsImageThumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsImageThumbnailList == null) {
        break missingId;
      }

      // The root is cast once more for rootView and passed next to reviewCarouselCoordinator, so
      // both fields refer to the same CoordinatorLayout.
      return new ReviewImageCarouselFragBinding((CoordinatorLayout) rootView, averageStars,
          bottomSheetCard, bottomsheetDragIndicator, dimBackground, imageCarouselContainer,
          layoutAuthorInfo, reviewBadgesWidget, reviewCarouselCoordinator, reviewDateOfExperience,
          reviewDescription, reviewFit, reviewImageCarouselPager, reviewImageDate, reviewImageTabs,
          reviewImageTitle, reviewLocation, reviewRecommend, reviewSyndicationSource, reviewText,
          reviewUser, reviewsImageThumbnailList);
    }
    // getResourceName converts the failing numeric id into its readable package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
