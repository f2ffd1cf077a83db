/*
 * Binds the product detail page layout to typed fields. These cover its header, image carousel,
 * action rows, inventory views, loading and error states, and a sticky action card. Both inflate
 * overloads end in bind, which walks the required IDs in constructor order and throws a
 * NullPointerException naming the first one not found. guideVerticalCenter and outfittingJumplink
 * are looked up without a check and may stay null. Two included layouts are found as plain views
 * and handed to SkeletonLayoutBinding.bind and PdpActionButtonsBinding.bind, so callers reach
 * their children through nested bindings.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.EGiftCardInputView;
import com.telvalor.android.view.widget.FavoriteWidget;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.JumpLink;
import com.telvalor.android.view.widget.PdpHeaderWidget;
import com.telvalor.android.view.widget.PdpImageCarousel;
import com.telvalor.android.view.widget.ProductDetailActionView;
import com.telvalor.android.view.widget.ProductDetailInventoryView;
import com.telvalor.android.view.widget.ProductHighlightsView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentPdpBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductDetailActionView addToWishlist;

  @NonNull
  public final ProductDetailInventoryView bopisView;

  @NonNull
  public final PdpImageCarousel carousel;

  /**
   * center_line is required even though guide_vertical_center, also a Guideline, is optional.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final EGiftCardInputView eGiftInput;

  @NonNull
  public final ProductDetailInventoryView eddView;

  @NonNull
  public final FavoriteWidget favoriteWidget;

  /**
   * Unlike most fields, this one can be null, because bind stores whatever the lookup returns;
   * callers must null-check before use.
   */
  @Nullable
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ProductHighlightsView highlightsView;

  @NonNull
  public final UOProgressBar loader;

  @NonNull
  public final ShimmerFrameLayout loadingPdp;

  @NonNull
  public final LinearLayout modularContainer;

  /**
   * Like guideVerticalCenter, this is null when the inflated layout has no outfitting_jumplink
   * view, and callers must check before use.
   */
  @Nullable
  public final JumpLink outfittingJumplink;

  @NonNull
  public final LinearLayout pdpActionViews;

  @NonNull
  public final ConstraintLayout pdpError;

  @NonNull
  public final ImageView pdpErrorImage;

  @NonNull
  public final FontTextView pdpErrorTxt;

  @NonNull
  public final PdpHeaderWidget pdpHeader;

  @NonNull
  public final ScrollView pdpScrollView;

  @NonNull
  public final ProductDetailActionView shareItem;

  @NonNull
  public final ProductDetailActionView shopSeller;

  /**
   * A nested binding rather than a view, built by passing the view found under skeleton_view to
   * SkeletonLayoutBinding.bind.
   */
  @NonNull
  public final SkeletonLayoutBinding skeletonView;

  @NonNull
  public final MaterialCardView stickyActionCard;

  /**
   * Likewise a nested binding, built from the view found under sticky_action_layout by
   * PdpActionButtonsBinding.bind.
   */
  @NonNull
  public final PdpActionButtonsBinding stickyActionLayout;

  @NonNull
  public final ProductDetailActionView viewCareAndContents;

  @NonNull
  public final ProductDetailActionView viewComplianceInfo;

  @NonNull
  public final ProductDetailActionView viewProductDetails;

  @NonNull
  public final ProductDetailActionView viewSizeFit;

  private FragmentPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductDetailActionView addToWishlist,
      @NonNull ProductDetailInventoryView bopisView, @NonNull PdpImageCarousel carousel,
      @NonNull Guideline centerLine, @NonNull EGiftCardInputView eGiftInput,
      @NonNull ProductDetailInventoryView eddView, @NonNull FavoriteWidget favoriteWidget,
      @Nullable Guideline guideVerticalCenter, @NonNull ProductHighlightsView highlightsView,
      @NonNull UOProgressBar loader, @NonNull ShimmerFrameLayout loadingPdp,
      @NonNull LinearLayout modularContainer, @Nullable JumpLink outfittingJumplink,
      @NonNull LinearLayout pdpActionViews, @NonNull ConstraintLayout pdpError,
      @NonNull ImageView pdpErrorImage, @NonNull FontTextView pdpErrorTxt,
      @NonNull PdpHeaderWidget pdpHeader, @NonNull ScrollView pdpScrollView,
      @NonNull ProductDetailActionView shareItem, @NonNull ProductDetailActionView shopSeller,
      @NonNull SkeletonLayoutBinding skeletonView, @NonNull MaterialCardView stickyActionCard,
      @NonNull PdpActionButtonsBinding stickyActionLayout,
      @NonNull ProductDetailActionView viewCareAndContents,
      @NonNull ProductDetailActionView viewComplianceInfo,
      @NonNull ProductDetailActionView viewProductDetails,
      @NonNull ProductDetailActionView viewSizeFit) {
    this.rootView = rootView;
    this.addToWishlist = addToWishlist;
    this.bopisView = bopisView;
    this.carousel = carousel;
    this.centerLine = centerLine;
    this.eGiftInput = eGiftInput;
    this.eddView = eddView;
    this.favoriteWidget = favoriteWidget;
    this.guideVerticalCenter = guideVerticalCenter;
    this.highlightsView = highlightsView;
    this.loader = loader;
    this.loadingPdp = loadingPdp;
    this.modularContainer = modularContainer;
    this.outfittingJumplink = outfittingJumplink;
    this.pdpActionViews = pdpActionViews;
    this.pdpError = pdpError;
    this.pdpErrorImage = pdpErrorImage;
    this.pdpErrorTxt = pdpErrorTxt;
    this.pdpHeader = pdpHeader;
    this.pdpScrollView = pdpScrollView;
    this.shareItem = shareItem;
    this.shopSeller = shopSeller;
    this.skeletonView = skeletonView;
    this.stickyActionCard = stickyActionCard;
    this.stickyActionLayout = stickyActionLayout;
    this.viewCareAndContents = viewCareAndContents;
    this.viewComplianceInfo = viewComplianceInfo;
    this.viewProductDetails = viewProductDetails;
    this.viewSizeFit = viewSizeFit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which bind needs for
    // its ConstraintLayout cast; attaching manually afterwards still lets parent supply layout
    // params. A true attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdpBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id before searching, so the throw after this block reports the
    // exact view that failed. The search stops at the first null, and later views are never looked
    // up. For example, if carousel is absent, add_to_wishlist and bopis_view are found, carousel
    // returns null, and the message names carousel.
    missingId: {
      id = R.id.add_to_wishlist;
      ProductDetailActionView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.bopis_view;
      ProductDetailInventoryView bopisView = ViewBindings.findChildViewById(rootView, id);
      if (bopisView == null) {
        break missingId;
      }

      id = R.id.carousel;
      PdpImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.eGift_input;
      EGiftCardInputView eGiftInput = ViewBindings.findChildViewById(rootView, id);
      if (eGiftInput == null) {
        break missingId;
      }

      id = R.id.edd_view;
      ProductDetailInventoryView eddView = ViewBindings.findChildViewById(rootView, id);
      if (eddView == null) {
        break missingId;
      }

      id = R.id.favorite_widget;
      FavoriteWidget favoriteWidget = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidget == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView,
          R.id.guide_vertical_center);

      // The optional lookup above does not assign id, so a failure from here on still reports the
      // view actually being looked up.
      id = R.id.highlights_view;
      ProductHighlightsView highlightsView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsView == null) {
        break missingId;
      }

      id = R.id.loader;
      UOProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loading_pdp;
      ShimmerFrameLayout loadingPdp = ViewBindings.findChildViewById(rootView, id);
      if (loadingPdp == null) {
        break missingId;
      }

      id = R.id.modularContainer;
      LinearLayout modularContainer = ViewBindings.findChildViewById(rootView, id);
      if (modularContainer == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      JumpLink outfittingJumplink = ViewBindings.findChildViewById(rootView,
          R.id.outfitting_jumplink);

      // No null check follows the jumplink lookup, so the block carries on here whether or not it
      // was found.
      id = R.id.pdp_action_views;
      LinearLayout pdpActionViews = ViewBindings.findChildViewById(rootView, id);
      if (pdpActionViews == null) {
        break missingId;
      }

      id = R.id.pdp_error;
      ConstraintLayout pdpError = ViewBindings.findChildViewById(rootView, id);
      if (pdpError == null) {
        break missingId;
      }

      id = R.id.pdp_error_image;
      ImageView pdpErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (pdpErrorImage == null) {
        break missingId;
      }

      id = R.id.pdp_error_txt;
      FontTextView pdpErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdpErrorTxt == null) {
        break missingId;
      }

      id = R.id.pdp_header;
      PdpHeaderWidget pdpHeader = ViewBindings.findChildViewById(rootView, id);
      if (pdpHeader == null) {
        break missingId;
      }

      id = R.id.pdp_scroll_view;
      ScrollView pdpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pdpScrollView == null) {
        break missingId;
      }

      id = R.id.share_item;
      ProductDetailActionView shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.shop_seller;
      ProductDetailActionView shopSeller = ViewBindings.findChildViewById(rootView, id);
      if (shopSeller == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      // Only the included layout's root is null-checked here; what happens to its children is left
      // to SkeletonLayoutBinding.bind.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw view, for skeletonView.
      SkeletonLayoutBinding binding_skeletonView = SkeletonLayoutBinding.bind(skeletonView);

      id = R.id.sticky_action_card;
      MaterialCardView stickyActionCard = ViewBindings.findChildViewById(rootView, id);
      if (stickyActionCard == null) {
        break missingId;
      }

      id = R.id.sticky_action_layout;
      // Same pattern as skeleton_view: a plain View is found, null-checked, then wrapped by
      // PdpActionButtonsBinding.bind.
      View stickyActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyActionLayout == null) {
        break missingId;
      }
      PdpActionButtonsBinding binding_stickyActionLayout = PdpActionButtonsBinding.bind(stickyActionLayout);

      id = R.id.view_care_and_contents;
      ProductDetailActionView viewCareAndContents = ViewBindings.findChildViewById(rootView, id);
      if (viewCareAndContents == null) {
        break missingId;
      }

      id = R.id.view_compliance_info;
      ProductDetailActionView viewComplianceInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewComplianceInfo == null) {
        break missingId;
      }

      id = R.id.view_product_details;
      ProductDetailActionView viewProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetails == null) {
        break missingId;
      }

      id = R.id.view_size_fit;
      ProductDetailActionView viewSizeFit = ViewBindings.findChildViewById(rootView, id);
      if (viewSizeFit == null) {
        break missingId;
      }

      // Passes the nested bindings in place of the raw included views, and passes the two optional
      // views as found, possibly null. The cast requires a ConstraintLayout root or throws
      // ClassCastException.
      return new FragmentPdpBinding((ConstraintLayout) rootView, addToWishlist, bopisView, carousel,
          centerLine, eGiftInput, eddView, favoriteWidget, guideVerticalCenter, highlightsView,
          loader, loadingPdp, modularContainer, outfittingJumplink, pdpActionViews, pdpError,
          pdpErrorImage, pdpErrorTxt, pdpHeader, pdpScrollView, shareItem, shopSeller,
          binding_skeletonView, stickyActionCard, binding_stickyActionLayout, viewCareAndContents,
          viewComplianceInfo, viewProductDetails, viewSizeFit);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. getResourceName
    // turns it into a package:type/entry name that follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
