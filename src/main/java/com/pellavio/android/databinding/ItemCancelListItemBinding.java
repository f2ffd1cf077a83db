/*
 * Binds the item_cancel_list_item layout, a LinearLayout root holding ten required children, to
 * public final fields. The flow is inflate, then bind, then the private constructor. bind resolves
 * the children one by one in a fixed order and stops at the first that is absent. The instance
 * exposes the same view objects for as long as it lives, so callers that recycle the root view can
 * keep the binding and read fields from it.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ItemCancelListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelectItem;

  @NonNull
  public final FontTextView colorValue;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final AspectRatioFrameLayout productImageContainer;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productTotal;

  @NonNull
  public final FontTextView quantityValue;

  @NonNull
  public final FontTextView sizeValue;

  @NonNull
  public final FontTextView skuNumber;

  /**
   * Private, so a binding can only be created through bind, after every child was found non-null.
   */
  private ItemCancelListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxSelectItem, @NonNull FontTextView colorValue,
      @NonNull PriceView priceView, @NonNull RemoteImageView productImage,
      @NonNull AspectRatioFrameLayout productImageContainer, @NonNull FontTextView productName,
      @NonNull FontTextView productTotal, @NonNull FontTextView quantityValue,
      @NonNull FontTextView sizeValue, @NonNull FontTextView skuNumber) {
    this.rootView = rootView;
    this.checkBoxSelectItem = checkBoxSelectItem;
    this.colorValue = colorValue;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.productTotal = productTotal;
    this.quantityValue = quantityValue;
    this.sizeValue = sizeValue;
    this.skuNumber = skuNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no parent layout params, so sizes declared relative
    // to a container are not applied until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent when attachToParent is true. In
    // that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_cancel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step first stores the id it is about to query and then breaks out on null. The id left
    // in that variable is the one reported. For example, if priceView is absent after
    // checkBoxSelectItem and colorValue were found, id holds R.id.priceView and the message ends
    // with its full resource name.
    missingId: {
      id = R.id.check_box_select_item;
      CheckBox checkBoxSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectItem == null) {
        break missingId;
      }

      // The ids use both snake_case and camelCase, so a renamed id in the layout must be matched
      // exactly here or this lookup fails.
      id = R.id.colorValue;
      FontTextView colorValue = ViewBindings.findChildViewById(rootView, id);
      if (colorValue == null) {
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

      id = R.id.productTotal;
      FontTextView productTotal = ViewBindings.findChildViewById(rootView, id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.quantityValue;
      FontTextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.sizeValue;
      FontTextView sizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeValue == null) {
        break missingId;
      }

      id = R.id.skuNumber;
      FontTextView skuNumber = ViewBindings.findChildViewById(rootView, id);
      if (skuNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed. A root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new ItemCancelListItemBinding((LinearLayout) rootView, checkBoxSelectItem, colorValue,
          priceView, productImage, productImageContainer, productName, productTotal, quantityValue,
          sizeValue, skuNumber);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the failing view
    // easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
