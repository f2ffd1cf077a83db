/*
 * Binds the outfit list layout to typed fields: a ConstraintLayout root holding a RecyclerView and
 * an error image. Each inflate overload builds the layout and hands it to bind. bind looks up both
 * views in order and constructs the binding only when both are found.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentOutfitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView outfitList;

  @NonNull
  public final ImageView pdpErrorImage;

  private FragmentOutfitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView outfitList, @NonNull ImageView pdpErrorImage) {
    this.rootView = rootView;
    this.outfitList = outfitList;
    this.pdpErrorImage = pdpErrorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutfitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than parent; attaching happens
    // afterwards, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_outfit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutfitListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups use the snake_case layout IDs while fields use camelCase names. A null from either
    // lookup exits the block with id still set to that view's ID.
    missingId: {
      id = R.id.outfit_list;
      RecyclerView outfitList = ViewBindings.findChildViewById(rootView, id);
      if (outfitList == null) {
        break missingId;
      }

      id = R.id.pdp_error_image;
      ImageView pdpErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (pdpErrorImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOutfitListBinding((ConstraintLayout) rootView, outfitList, pdpErrorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
