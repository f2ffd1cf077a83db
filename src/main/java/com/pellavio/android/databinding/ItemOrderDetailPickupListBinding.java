/*
 * Binds the item_order_detail_pickup_list layout: header, instructions and storeAddress
 * FontTextViews, a products LinearLayout and a viewStoreInfo TextView. inflate hands the inflated
 * root to bind, which resolves all five children by ID and either returns a binding or throws,
 * naming the first absent ID.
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
import com.telvalor.android.view.widget.FontTextView;

public final class ItemOrderDetailPickupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final FontTextView instructions;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final FontTextView storeAddress;

  /**
   * Typed as a plain TextView, unlike the FontTextView fields. The lookup result is assigned to
   * this type, so a view at this ID that is not a TextView fails with ClassCastException.
   */
  @NonNull
  public final TextView viewStoreInfo;

  private ItemOrderDetailPickupListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView header, @NonNull FontTextView instructions,
      @NonNull LinearLayout productsContainer, @NonNull FontTextView storeAddress,
      @NonNull TextView viewStoreInfo) {
    this.rootView = rootView;
    this.header = header;
    this.instructions = instructions;
    this.productsContainer = productsContainer;
    this.storeAddress = storeAddress;
    this.viewStoreInfo = viewStoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPickupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_detail_pickup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPickupListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The lookup order decides the message. With instructions and viewStoreInfo both missing,
    // instructions is reported because it is checked first.
    missingId: {
      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instructions;
      FontTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      FontTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.viewStoreInfo;
      TextView viewStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreInfo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different top-level type throws ClassCastException.
      return new ItemOrderDetailPickupListBinding((LinearLayout) rootView, header, instructions,
          productsContainer, storeAddress, viewStoreInfo);
    }
    // getResourceName gives the readable package:type/entry name, for example
    // com.pellavio.android:id/viewStoreInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
