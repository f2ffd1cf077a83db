/*
 * Binds the detail layout, whose CoordinatorLayout root holds a bottom-sheet card with a drag
 * indicator, a dimming view, a product list, and an image container with a pager, tabs and a
 * title. inflate builds the tree and hands its root to bind. bind looks up eight children in
 * order, takes the coordinator field from the root itself, and throws naming the first missing id.
 * A binding it returns has all nine public fields non-null, with the coordinator field and getRoot
 * sharing one object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentUserGeneratedContentDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheetCard;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomsheetDragIndicator;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * Not a child lookup; bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout ugcDetailCoordinator;

  @NonNull
  public final ConstraintLayout ugcImageContainer;

  @NonNull
  public final ViewPager2 ugcImagePager;

  @NonNull
  public final TabLayout ugcImageTabs;

  @NonNull
  public final TextView ugcImageTitle;

  private FragmentUserGeneratedContentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomSheetCard, @NonNull View bottomsheetDragIndicator,
      @NonNull View dimBackground, @NonNull RecyclerView productsRecyclerView,
      @NonNull CoordinatorLayout ugcDetailCoordinator,
      @NonNull ConstraintLayout ugcImageContainer, @NonNull ViewPager2 ugcImagePager,
      @NonNull TabLayout ugcImageTabs, @NonNull TextView ugcImageTitle) {
    this.rootView = rootView;
    this.bottomSheetCard = bottomSheetCard;
    this.bottomsheetDragIndicator = bottomsheetDragIndicator;
    this.dimBackground = dimBackground;
    this.productsRecyclerView = productsRecyclerView;
    this.ugcDetailCoordinator = ugcDetailCoordinator;
    this.ugcImageContainer = ugcImageContainer;
    this.ugcImagePager = ugcImagePager;
    this.ugcImageTabs = ugcImageTabs;
    this.ugcImageTitle = ugcImageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGeneratedContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGeneratedContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the CoordinatorLayout root itself instead of the parent, which bind casts.
    View root = inflater.inflate(R.layout.fragment_user_generated_content_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGeneratedContentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSheetCard;
      MaterialCardView bottomSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCard == null) {
        break missingId;
      }

      id = R.id.bottomsheetDragIndicator;
      // Like dimBackground, this is kept as a plain View, so no subtype is required.
      View bottomsheetDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDragIndicator == null) {
        break missingId;
      }

      id = R.id.dim_background;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // No id is set for this step, so it never reaches the missing-view path; a root that is not
      // a CoordinatorLayout throws ClassCastException here, before the image lookups run.
      CoordinatorLayout ugcDetailCoordinator = (CoordinatorLayout) rootView;

      id = R.id.ugc_image_container;
      ConstraintLayout ugcImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageContainer == null) {
        break missingId;
      }

      // The pager and the tabs are looked up independently; this binding only stores them and does
      // not link them.
      id = R.id.ugc_image_pager;
      ViewPager2 ugcImagePager = ViewBindings.findChildViewById(rootView, id);
      if (ugcImagePager == null) {
        break missingId;
      }

      id = R.id.ugc_image_tabs;
      TabLayout ugcImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageTabs == null) {
        break missingId;
      }

      id = R.id.ugc_image_title;
      TextView ugcImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageTitle == null) {
        break missingId;
      }

      // rootView and ugcDetailCoordinator are passed as the same object cast twice, so the two
      // fields always refer to one view.
      return new FragmentUserGeneratedContentDetailBinding((CoordinatorLayout) rootView,
          bottomSheetCard, bottomsheetDragIndicator, dimBackground, productsRecyclerView,
          ugcDetailCoordinator, ugcImageContainer, ugcImagePager, ugcImageTabs, ugcImageTitle);
    }
    // id still holds the last id assigned before the break, which is the missing child, for
    // example ugc_image_tabs if the container and pager were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
