/*
 * Binds the fragment_product_description layout, a RelativeLayout root with nine FontTextViews and
 * one LinearLayout, to typed final fields. The inflate overloads inflate it detached, add it to a
 * parent only on request, and pass the root to bind. bind finds the ten views by ID in field
 * order, stops at the first one that is absent, and throws a NullPointerException naming it.
 * Otherwise the private constructor stores all ten, so no field of a built instance is null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView bottomPickerLinkTxt;

  @NonNull
  public final FontTextView brandDescription;

  @NonNull
  public final FontTextView brandName;

  @NonNull
  public final FontTextView preSaleHeader;

  @NonNull
  public final FontTextView preSaleMessage;

  @NonNull
  public final FontTextView productColorCode;

  @NonNull
  public final FontTextView productDescription;

  /**
   * This is the one child held as a LinearLayout rather than a FontTextView. A view of another
   * class under R.id.productDescriptionWrapper would fail the cast at its assignment in bind.
   */
  @NonNull
  public final LinearLayout productDescriptionWrapper;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productSku;

  private FragmentProductDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView bottomPickerLinkTxt, @NonNull FontTextView brandDescription,
      @NonNull FontTextView brandName, @NonNull FontTextView preSaleHeader,
      @NonNull FontTextView preSaleMessage, @NonNull FontTextView productColorCode,
      @NonNull FontTextView productDescription,
      @NonNull LinearLayout productDescriptionWrapper, @NonNull FontTextView productName,
      @NonNull FontTextView productSku) {
    this.rootView = rootView;
    this.bottomPickerLinkTxt = bottomPickerLinkTxt;
    this.brandDescription = brandDescription;
    this.brandName = brandName;
    this.preSaleHeader = preSaleHeader;
    this.preSaleMessage = preSaleMessage;
    this.productColorCode = productColorCode;
    this.productDescription = productDescription;
    this.productDescriptionWrapper = productDescriptionWrapper;
    this.productName = productName;
    this.productSku = productSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here. That way the value handed
    // to bind is the layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The IDs mix naming styles, such as bottom_picker_link_txt beside brandDescription, so each
    // R.id reference follows the layout's own spelling rather than the field name.
    missingId: {
      id = R.id.bottom_picker_link_txt;
      FontTextView bottomPickerLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomPickerLinkTxt == null) {
        break missingId;
      }

      id = R.id.brandDescription;
      FontTextView brandDescription = ViewBindings.findChildViewById(rootView, id);
      if (brandDescription == null) {
        break missingId;
      }

      id = R.id.brandName;
      FontTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.preSaleHeader;
      FontTextView preSaleHeader = ViewBindings.findChildViewById(rootView, id);
      if (preSaleHeader == null) {
        break missingId;
      }

      id = R.id.preSaleMessage;
      FontTextView preSaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (preSaleMessage == null) {
        break missingId;
      }

      id = R.id.product_color_code;
      FontTextView productColorCode = ViewBindings.findChildViewById(rootView, id);
      if (productColorCode == null) {
        break missingId;
      }

      id = R.id.productDescription;
      FontTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productDescriptionWrapper;
      LinearLayout productDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sku;
      FontTextView productSku = ViewBindings.findChildViewById(rootView, id);
      if (productSku == null) {
        break missingId;
      }

      // With all ten found, the root is cast to RelativeLayout; a layout whose root is another
      // class fails here even though every child was present.
      return new FragmentProductDescriptionBinding((RelativeLayout) rootView, bottomPickerLinkTxt,
          brandDescription, brandName, preSaleHeader, preSaleMessage, productColorCode,
          productDescription, productDescriptionWrapper, productName, productSku);
    }
    // If product_sku alone were missing, all nine earlier lookups would pass and id would end as
    // R.id.product_sku, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
