/*
 * Binds view_pdp_market_place_seller, a LinearLayout root that doubles as marketPlaceContainer, to
 * three text views for a promo warning, seller name and shipping. inflate inflates the layout
 * detached, attaches it to parent on request, and passes the root to bind. bind casts the root,
 * then looks up the three text views in that order. It throws, naming the first missing id, before
 * any instance is built.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewPdpMarketPlaceSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root, so it holds the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout marketPlaceContainer;

  @NonNull
  public final FontTextView marketplacePromoWarning;

  @NonNull
  public final FontTextView marketplaceSellerName;

  @NonNull
  public final FontTextView marketplaceShipping;

  private ViewPdpMarketPlaceSellerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout marketPlaceContainer,
      @NonNull FontTextView marketplacePromoWarning, @NonNull FontTextView marketplaceSellerName,
      @NonNull FontTextView marketplaceShipping) {
    this.rootView = rootView;
    this.marketPlaceContainer = marketPlaceContainer;
    this.marketplacePromoWarning = marketplacePromoWarning;
    this.marketplaceSellerName = marketplaceSellerName;
    this.marketplaceShipping = marketplaceShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdpMarketPlaceSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdpMarketPlaceSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the seller root itself, which bind must receive
    // for its cast and lookups.
    View root = inflater.inflate(R.layout.view_pdp_market_place_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdpMarketPlaceSellerBinding bind(@NonNull View rootView) {
    int id;
    // The container cast is not a lookup, so a wrong root type ends bind with ClassCastException
    // before any id is checked. After that, the lookups run promo warning, seller name, shipping.
    missingId: {
      // The root layout doubles as the market place container.
      LinearLayout marketPlaceContainer = (LinearLayout) rootView;

      id = R.id.marketplace_promo_warning;
      FontTextView marketplacePromoWarning = ViewBindings.findChildViewById(rootView, id);
      if (marketplacePromoWarning == null) {
        break missingId;
      }

      id = R.id.marketplace_seller_name;
      FontTextView marketplaceSellerName = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSellerName == null) {
        break missingId;
      }

      id = R.id.marketplace_shipping;
      FontTextView marketplaceShipping = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceShipping == null) {
        break missingId;
      }

      // Reached only when all three text views were found; rootView and marketPlaceContainer are
      // the same instance.
      return new ViewPdpMarketPlaceSellerBinding((LinearLayout) rootView, marketPlaceContainer,
          marketplacePromoWarning, marketplaceSellerName, marketplaceShipping);
    }
    // id holds the first of the three lookups that returned null, and that id's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
