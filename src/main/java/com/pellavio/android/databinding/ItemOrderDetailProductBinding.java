/*
 * Binds the order-detail product row layout and exposes its fifteen required children, among them
 * text fields, a PriceView, a RemoteImageView, an AspectRatioFrameLayout, and a warning
 * LinearLayout with its label. inflate passes the inflated root to bind, which checks each ID in
 * order and constructs the binding only when all fifteen are present. The private constructor
 * stores them once in final fields, so a binding never changes which views it refers to.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so a layout missing it fails before any other child is checked.
   */
  @NonNull
  public final FontTextView bundleName;

  @NonNull
  public final FontTextView finalSaleMessage;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final FontTextView productColor;

  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final AspectRatioFrameLayout productImageContainer;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productQty;

  @NonNull
  public final FontTextView productSize;

  @NonNull
  public final FontTextView productSku;

  @NonNull
  public final FontTextView productTotal;

  /**
   * The only plain TextView among the text fields; the others are FontTextView.
   */
  @NonNull
  public final TextView restockMessage;

  @NonNull
  public final FontTextView surchargeMessage;

  /**
   * Required like every field: bind throws if the layout lacks it.
   */
  @NonNull
  public final LinearLayout warningContainer;

  @NonNull
  public final FontTextView warningLabel;

  /**
   * Private; only bind calls it, once all fifteen views have been found.
   */
  private ItemOrderDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bundleName, @NonNull FontTextView finalSaleMessage,
      @NonNull PriceView priceView, @NonNull FontTextView productColor,
      @NonNull RemoteImageView productImage,
      @NonNull AspectRatioFrameLayout productImageContainer, @NonNull FontTextView productName,
      @NonNull FontTextView productQty, @NonNull FontTextView productSize,
      @NonNull FontTextView productSku, @NonNull FontTextView productTotal,
      @NonNull TextView restockMessage, @NonNull FontTextView surchargeMessage,
      @NonNull LinearLayout warningContainer, @NonNull FontTextView warningLabel) {
    this.rootView = rootView;
    this.bundleName = bundleName;
    this.finalSaleMessage = finalSaleMessage;
    this.priceView = priceView;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.productQty = productQty;
    this.productSize = productSize;
    this.productSku = productSku;
    this.productTotal = productTotal;
    this.restockMessage = restockMessage;
    this.surchargeMessage = surchargeMessage;
    this.warningContainer = warningContainer;
    this.warningLabel = warningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. attachToParent is handled by addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // With fifteen sequential lookups, the message names the earliest missing ID in this order. A
    // layout missing both productSku and warningLabel reports productSku.
    missingId: {
      id = R.id.bundleName;
      FontTextView bundleName = ViewBindings.findChildViewById(rootView, id);
      if (bundleName == null) {
        break missingId;
      }

      id = R.id.finalSaleMessage;
      FontTextView finalSaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (finalSaleMessage == null) {
        break missingId;
      }

      id = R.id.priceView;
      // The generic lookup returns whatever view has this ID; the assignment to PriceView is where
      // a mismatched type fails with ClassCastException.
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productColor;
      FontTextView productColor = ViewBindings.findChildViewById(rootView, id);
      if (productColor == null) {
        break missingId;
      }

      id = R.id.productImage;
      RemoteImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      // Looked up after productImage, so if both the image and this container are missing,
      // productImage is reported.
      AspectRatioFrameLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productName;
      FontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productQty;
      FontTextView productQty = ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.productSize;
      FontTextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.productSku;
      FontTextView productSku = ViewBindings.findChildViewById(rootView, id);
      if (productSku == null) {
        break missingId;
      }

      id = R.id.productTotal;
      FontTextView productTotal = ViewBindings.findChildViewById(rootView, id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.restockMessage;
      // Assigned to TextView, so any TextView subclass at this ID is accepted.
      TextView restockMessage = ViewBindings.findChildViewById(rootView, id);
      if (restockMessage == null) {
        break missingId;
      }

      id = R.id.surchargeMessage;
      FontTextView surchargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (surchargeMessage == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningLabel;
      FontTextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one; otherwise
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new ItemOrderDetailProductBinding((LinearLayout) rootView, bundleName,
          finalSaleMessage, priceView, productColor, productImage, productImageContainer,
          productName, productQty, productSize, productSku, productTotal, restockMessage,
          surchargeMessage, warningContainer, warningLabel);
    }
    // Reached only through a break. id is the failed lookup's ID, which getResourceName converts
    // to text such as com.pellavio.android:id/warningLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
