/*
 * Binds the outfit item layout, whose root is a ConstraintLayout, and exposes a button and a
 * remote image view. inflate passes the parent only for layout params and attaches the root by
 * hand when asked, then bind resolves both children by ID. bind throws with the resource name of
 * the first child it cannot find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ItemProductOutfitBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type with no cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton outfitDetailsBtn;

  @NonNull
  public final RemoteImageView outfitItemImg;

  private ItemProductOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton outfitDetailsBtn, @NonNull RemoteImageView outfitItemImg) {
    this.rootView = rootView;
    this.outfitDetailsBtn = outfitDetailsBtn;
    this.outfitItemImg = outfitItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the check below does that by hand.
    View root = inflater.inflate(R.layout.item_product_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOutfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout ID outfit_details_btn, so a failure message shows that resource
      // name, not the field name outfitDetailsBtn.
      id = R.id.outfit_details_btn;
      AppCompatButton outfitDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (outfitDetailsBtn == null) {
        break missingId;
      }

      // Reached only when the button was found, so a failure here means just the image is missing.
      id = R.id.outfit_item_img;
      RemoteImageView outfitItemImg = ViewBindings.findChildViewById(rootView, id);
      if (outfitItemImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemProductOutfitBinding((ConstraintLayout) rootView, outfitDetailsBtn,
          outfitItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
