/*
 * Binds a small seller-info header layout to its two text views, a description and a title. The
 * layout can be inflated through inflate or an existing view passed straight to bind. bind looks
 * up both views and throws a NullPointerException naming the first one it cannot find. After that,
 * both fields of the binding are non-null.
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

public final class ItemHeaderProductCatalogSellerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView shopDescription;

  @NonNull
  public final FontTextView shopTitle;

  private ItemHeaderProductCatalogSellerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView shopDescription, @NonNull FontTextView shopTitle) {
    this.rootView = rootView;
    this.shopDescription = shopDescription;
    this.shopTitle = shopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderProductCatalogSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderProductCatalogSellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than the parent;
    // attaching, if asked for, is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_product_catalog_seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderProductCatalogSellerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource ID is named shop_description while the field is shopDescription, so the ID
      // constant and the field are not spelled the same.
      id = R.id.shop_description;
      FontTextView shopDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopDescription == null) {
        break missingId;
      }

      id = R.id.shop_title;
      FontTextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this fails with ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      return new ItemHeaderProductCatalogSellerInfoBinding((LinearLayout) rootView, shopDescription,
          shopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
