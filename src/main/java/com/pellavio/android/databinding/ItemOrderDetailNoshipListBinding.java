/*
 * Binds the order-detail list item that has an inStorePurchaseReturnCta text, a title, shipping
 * date and method with their labels, a products LinearLayout and a nested marketplace section.
 * inflate builds the view tree and bind resolves each child by ID, passing the mpContainer subtree
 * to PartialOrderDetailMarketplaceBinding.bind. A binding exists only when all eight children are
 * found; otherwise bind throws.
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

public final class ItemOrderDetailNoshipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so a layout missing it fails before any other child is checked.
   */
  @NonNull
  public final FontTextView inStorePurchaseReturnCta;

  /**
   * Holds the nested binding of the mpContainer subtree rather than the view itself.
   */
  @NonNull
  public final PartialOrderDetailMarketplaceBinding mpContainer;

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

  /**
   * Private; the only caller is bind, once every child has been found.
   */
  private ItemOrderDetailNoshipListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView inStorePurchaseReturnCta,
      @NonNull PartialOrderDetailMarketplaceBinding mpContainer,
      @NonNull LinearLayout productsContainer, @NonNull FontTextView shippingDate,
      @NonNull FontTextView shippingDateLabel, @NonNull FontTextView shippingMethod,
      @NonNull FontTextView shippingMethodLabel, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.inStorePurchaseReturnCta = inStorePurchaseReturnCta;
    this.mpContainer = mpContainer;
    this.productsContainer = productsContainer;
    this.shippingDate = shippingDate;
    this.shippingDateLabel = shippingDateLabel;
    this.shippingMethod = shippingMethod;
    this.shippingMethodLabel = shippingMethodLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailNoshipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailNoshipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent is honored by addView below, which
    // needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_detail_noship_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailNoshipListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.inStorePurchaseReturnCta;
      FontTextView inStorePurchaseReturnCta = ViewBindings.findChildViewById(rootView, id);
      if (inStorePurchaseReturnCta == null) {
        break missingId;
      }

      id = R.id.mpContainer;
      // Typed as a plain View, since only the nested binding below reads its children.
      View mpContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpContainer == null) {
        break missingId;
      }
      // Runs between the mpContainer and productsContainer lookups, so an exception from the
      // nested bind is raised before any later ID is checked.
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

      // The root cast requires a LinearLayout top element; any other type throws
      // ClassCastException here.
      return new ItemOrderDetailNoshipListBinding((LinearLayout) rootView, inStorePurchaseReturnCta,
          binding_mpContainer, productsContainer, shippingDate, shippingDateLabel, shippingMethod,
          shippingMethodLabel, title);
    }
    // id holds the ID whose lookup broke out. For example, it reads
    // com.pellavio.android:id/shippingMethod if that view is absent while the IDs before it are
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
