/*
 * Holds the views of the order-detail container list item: a title, shipping date and method with
 * their labels, a tracking number with its label, a products LinearLayout and a nested marketplace
 * section. inflate creates the layout and bind resolves every child by ID, handing the mpContainer
 * subtree to PartialOrderDetailMarketplaceBinding.bind. All fields are final and set once in the
 * private constructor, which only bind calls, so a binding never changes which views it refers to.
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

public final class ItemOrderDetailContainerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view but the binding built from the mpContainer subtree, which gives typed access to
   * that subtree's own children.
   */
  @NonNull
  public final PartialOrderDetailMarketplaceBinding mpContainer;

  /**
   * Only the container is held here; nothing in this class adds rows to it.
   */
  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final FontTextView shippingDate;

  @NonNull
  public final FontTextView shippingDateLabel;

  @NonNull
  public final FontTextView shippingMethod;

  @NonNull
  public final FontTextView shippingMethodLabel;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView trackingNumber;

  @NonNull
  public final FontTextView trackingNumberLabel;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemOrderDetailContainerListBinding(@NonNull LinearLayout rootView,
      @NonNull PartialOrderDetailMarketplaceBinding mpContainer,
      @NonNull LinearLayout productsContainer, @NonNull FontTextView shippingDate,
      @NonNull FontTextView shippingDateLabel, @NonNull FontTextView shippingMethod,
      @NonNull FontTextView shippingMethodLabel, @NonNull FontTextView title,
      @NonNull FontTextView trackingNumber, @NonNull FontTextView trackingNumberLabel) {
    this.rootView = rootView;
    this.mpContainer = mpContainer;
    this.productsContainer = productsContainer;
    this.shippingDate = shippingDate;
    this.shippingDateLabel = shippingDateLabel;
    this.shippingMethod = shippingMethod;
    this.shippingMethodLabel = shippingMethodLabel;
    this.title = title;
    this.trackingNumber = trackingNumber;
    this.trackingNumberLabel = trackingNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailContainerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailContainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_detail_container_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailContainerListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mpContainer;
      // Found as a plain View because its children are resolved by the nested bind below.
      View mpContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before productsContainer or any later ID is checked.
      PartialOrderDetailMarketplaceBinding binding_mpContainer = PartialOrderDetailMarketplaceBinding.bind(mpContainer);

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.shippingDate;
      FontTextView shippingDate = ViewBindings.findChildViewById(rootView, id);
      if (shippingDate == null) {
        break missingId;
      }

      id = R.id.shippingDateLabel;
      FontTextView shippingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingDateLabel == null) {
        break missingId;
      }

      id = R.id.shippingMethod;
      FontTextView shippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethod == null) {
        break missingId;
      }

      id = R.id.shippingMethodLabel;
      FontTextView shippingMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodLabel == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      FontTextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.trackingNumberLabel;
      FontTextView trackingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise ClassCastException
      // is thrown here instead of the missing-view error.
      return new ItemOrderDetailContainerListBinding((LinearLayout) rootView,
          binding_mpContainer, productsContainer, shippingDate, shippingDateLabel, shippingMethod,
          shippingMethodLabel, title, trackingNumber, trackingNumberLabel);
    }
    // Reached only by a break, with id still naming the ID that failed. For example, a missing
    // title yields a message ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
