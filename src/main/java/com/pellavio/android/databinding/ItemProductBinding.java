/*
 * Wraps one inflated product item layout and gives typed references to its twelve named child
 * views, so callers need no lookups of their own. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind resolves every child by resource ID in a fixed order and builds the object only
 * when all are found. The fields are final and set once in the private constructor.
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
import com.telvalor.android.view.widget.ColorSwatchWidget;
import com.telvalor.android.view.widget.FavoriteWidget;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PricingView;
import com.telvalor.android.view.widget.RemoteImageView;

/**
 * Instances are created only through bind, since the constructor is private, so each holds
 * non-null views that were all found under the same root.
 */
public final class ItemProductBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and returned by getRoot as a LinearLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView badgeExclusive;

  @NonNull
  public final FontTextView badgeTopRated;

  @NonNull
  public final FavoriteWidget catalogFavorite;

  @NonNull
  public final ColorSwatchWidget itemColorPicker;

  @NonNull
  public final FontTextView moreColors;

  @NonNull
  public final FontTextView preSaleCalloutText;

  @NonNull
  public final PricingView pricingView;

  @NonNull
  public final FontTextView primaryCalloutText;

  /**
   * A child container found by ID under the root; it is a different object from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView soldOut;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor does no checks
   * of its own.
   */
  private ItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView badgeExclusive, @NonNull FontTextView badgeTopRated,
      @NonNull FavoriteWidget catalogFavorite, @NonNull ColorSwatchWidget itemColorPicker,
      @NonNull FontTextView moreColors, @NonNull FontTextView preSaleCalloutText,
      @NonNull PricingView pricingView, @NonNull FontTextView primaryCalloutText,
      @NonNull LinearLayout productDetailsContainer, @NonNull RemoteImageView productImage,
      @NonNull FontTextView productName, @NonNull FontTextView soldOut) {
    this.rootView = rootView;
    this.badgeExclusive = badgeExclusive;
    this.badgeTopRated = badgeTopRated;
    this.catalogFavorite = catalogFavorite;
    this.itemColorPicker = itemColorPicker;
    this.moreColors = moreColors;
    this.preSaleCalloutText = preSaleCalloutText;
    this.pricingView = pricingView;
    this.primaryCalloutText = primaryCalloutText;
    this.productDetailsContainer = productDetailsContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout is checked the same way as a root
    // passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labeled block at the first absent child, and the return at its end
    // runs only when all twelve lookups succeed. For example, if productImage is missing, id holds
    // R.id.productImage and the lookups for productName and soldOut never run.
    missingId: {
      id = R.id.badgeExclusive;
      // findChildViewById searches the views below the root and returns null when none carries
      // this ID.
      FontTextView badgeExclusive = ViewBindings.findChildViewById(rootView, id);
      if (badgeExclusive == null) {
        break missingId;
      }

      id = R.id.badgeTopRated;
      FontTextView badgeTopRated = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopRated == null) {
        break missingId;
      }

      id = R.id.catalogFavorite;
      FavoriteWidget catalogFavorite = ViewBindings.findChildViewById(rootView, id);
      if (catalogFavorite == null) {
        break missingId;
      }

      id = R.id.itemColorPicker;
      ColorSwatchWidget itemColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (itemColorPicker == null) {
        break missingId;
      }

      id = R.id.moreColors;
      FontTextView moreColors = ViewBindings.findChildViewById(rootView, id);
      if (moreColors == null) {
        break missingId;
      }

      id = R.id.preSaleCalloutText;
      FontTextView preSaleCalloutText = ViewBindings.findChildViewById(rootView, id);
      if (preSaleCalloutText == null) {
        break missingId;
      }

      id = R.id.pricingView;
      PricingView pricingView = ViewBindings.findChildViewById(rootView, id);
      if (pricingView == null) {
        break missingId;
      }

      id = R.id.primaryCalloutText;
      FontTextView primaryCalloutText = ViewBindings.findChildViewById(rootView, id);
      if (primaryCalloutText == null) {
        break missingId;
      }

      id = R.id.productDetailsContainer;
      LinearLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.productImage;
      RemoteImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      FontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.soldOut;
      FontTextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ItemProductBinding((LinearLayout) rootView, badgeExclusive, badgeTopRated,
          catalogFavorite, itemColorPicker, moreColors, preSaleCalloutText, pricingView,
          primaryCalloutText, productDetailsContainer, productImage, productName, soldOut);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
