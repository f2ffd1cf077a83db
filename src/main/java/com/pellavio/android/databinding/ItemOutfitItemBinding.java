/*
 * Inflates or wraps the item_outfit_item layout and exposes its button, image, title and
 * PricingView under a ConstraintLayout root. Both inflate overloads lead into bind, which finds
 * the four children by id in declaration order and builds the binding only when all are present.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PricingView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ItemOutfitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView outfitItemBtn;

  @NonNull
  public final RemoteImageView outfitItemImg;

  @NonNull
  public final FontTextView outfitItemTitle;

  @NonNull
  public final PricingView outfitPrice;

  private ItemOutfitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView outfitItemBtn, @NonNull RemoteImageView outfitItemImg,
      @NonNull FontTextView outfitItemTitle, @NonNull PricingView outfitPrice) {
    this.rootView = rootView;
    this.outfitItemBtn = outfitItemBtn;
    this.outfitItemImg = outfitItemImg;
    this.outfitItemTitle = outfitItemTitle;
    this.outfitPrice = outfitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the ConstraintLayout itself instead of the parent.
    // Attaching afterwards with addView needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_outfit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id constants follow the layout's snake_case ids while the fields are camelCase, so
      // outfit_item_btn feeds outfitItemBtn.
      id = R.id.outfit_item_btn;
      FontTextView outfitItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (outfitItemBtn == null) {
        break missingId;
      }

      id = R.id.outfit_item_img;
      RemoteImageView outfitItemImg = ViewBindings.findChildViewById(rootView, id);
      if (outfitItemImg == null) {
        break missingId;
      }

      id = R.id.outfit_item_title;
      FontTextView outfitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (outfitItemTitle == null) {
        break missingId;
      }

      id = R.id.outfit_price;
      PricingView outfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (outfitPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemOutfitItemBinding((ConstraintLayout) rootView, outfitItemBtn, outfitItemImg,
          outfitItemTitle, outfitPrice);
    }
    // If outfit_item_title were missing, id would hold R.id.outfit_item_title here, and the
    // message would end with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
