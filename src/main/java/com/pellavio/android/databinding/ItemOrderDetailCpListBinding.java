/*
 * Binds the order-detail layout that holds an address, a header, a RelativeLayout detail container
 * and a products LinearLayout. inflate inflates it and passes the root to bind, which resolves the
 * four children by ID and returns a binding only if all of them are present.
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

public final class ItemOrderDetailCpListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so a different top-level type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final RelativeLayout cpDetailContainer;

  @NonNull
  public final FontTextView header;

  /**
   * Only held as a container here; nothing in this class adds rows to it.
   */
  @NonNull
  public final LinearLayout productsContainer;

  private ItemOrderDetailCpListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView address, @NonNull RelativeLayout cpDetailContainer,
      @NonNull FontTextView header, @NonNull LinearLayout productsContainer) {
    this.rootView = rootView;
    this.address = address;
    this.cpDetailContainer = cpDetailContainer;
    this.header = header;
    this.productsContainer = productsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A true attachToParent is carried out by addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order_detail_cp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailCpListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Lookups go alphabetically by ID name, and each break leaves id on the failed ID. With both
    // header and address absent, address is reported.
    missingId: {
      id = R.id.address;
      FontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cpDetailContainer;
      RelativeLayout cpDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpDetailContainer == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      return new ItemOrderDetailCpListBinding((LinearLayout) rootView, address, cpDetailContainer,
          header, productsContainer);
    }
    // getResourceName expands the int ID into package:type/entry text, such as
    // com.pellavio.android:id/header, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
