/*
 * Holds typed references to the views of the item_wishlist layout, so callers reach them without
 * repeated id lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind finds all sixteen required children, throws if any is absent, and hands them to the private
 * constructor. The references never change after construction, so one instance belongs to one
 * inflated view tree.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ItemWishlistBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addToBag;

  @NonNull
  public final FontTextView color;

  @NonNull
  public final FontTextView editItem;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final FontTextView limitedAvailability;

  @NonNull
  public final TextView moveThisItem;

  @NonNull
  public final FontTextView outOfStock;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final AspectRatioFrameLayout productImageContainer;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView quantity;

  @NonNull
  public final TextView remove;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final FontTextView totalPrice;

  @NonNull
  public final LinearLayout wishListContainer;

  /**
   * Private so that instances come only from bind, after every child has been found; each field is
   * therefore non-null, as annotated.
   */
  private ItemWishlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView addToBag,
      @NonNull FontTextView color, @NonNull FontTextView editItem,
      @NonNull LinearLayout infoContainer, @NonNull FontTextView limitedAvailability,
      @NonNull TextView moveThisItem, @NonNull FontTextView outOfStock,
      @NonNull PriceView priceView, @NonNull RemoteImageView productImage,
      @NonNull AspectRatioFrameLayout productImageContainer, @NonNull FontTextView productName,
      @NonNull FontTextView quantity, @NonNull TextView remove, @NonNull FontTextView size,
      @NonNull FontTextView totalPrice, @NonNull LinearLayout wishListContainer) {
    this.rootView = rootView;
    this.addToBag = addToBag;
    this.color = color;
    this.editItem = editItem;
    this.infoContainer = infoContainer;
    this.limitedAvailability = limitedAvailability;
    this.moveThisItem = moveThisItem;
    this.outOfStock = outOfStock;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.quantity = quantity;
    this.remove = remove;
    this.size = size;
    this.totalPrice = totalPrice;
    this.wishListContainer = wishListContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so the caller must attach it
   * and supply params itself.
   */
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so the returned view is the layout root
    // rather than the parent, which is what bind needs; parent still supplies layout params when
    // non-null.
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    // Attaching is done by hand here; with attachToParent true and a null parent this call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, not rootView itself, for each id in field order, stopping
   * at the first miss. For example, if addToBag and color exist but editItem does not, id is left
   * at R.id.editItem and the exception names that id.
   */
  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so whatever value id holds at a break identifies the
    // failing view.
    missingId: {
      id = R.id.addToBag;
      TextView addToBag = ViewBindings.findChildViewById(rootView, id);
      if (addToBag == null) {
        break missingId;
      }

      id = R.id.color;
      FontTextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.editItem;
      FontTextView editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.limitedAvailability;
      FontTextView limitedAvailability = ViewBindings.findChildViewById(rootView, id);
      if (limitedAvailability == null) {
        break missingId;
      }

      id = R.id.moveThisItem;
      TextView moveThisItem = ViewBindings.findChildViewById(rootView, id);
      if (moveThisItem == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      FontTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      RemoteImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      AspectRatioFrameLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productName;
      FontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      FontTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.size;
      FontTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      FontTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.wishListContainer;
      LinearLayout wishListContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishListContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here, but only after all sixteen lookups succeed.
      return new ItemWishlistBinding((RelativeLayout) rootView, addToBag, color, editItem,
          infoContainer, limitedAvailability, moveThisItem, outOfStock, priceView, productImage,
          productImageContainer, productName, quantity, remove, size, totalPrice,
          wishListContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
