/*
 * Holds typed references into the fragment_find_store_detail_land layout: a ScrollView, an
 * AspectRatioFrameLayout and an ImageView under a RelativeLayout root. Both inflate overloads end
 * in bind, so the same required-view checks apply whether the tree was just inflated or was
 * supplied by the caller. The portrait binding in this package exposes storeImageContainer where
 * this one has noAspectRatioFrame. Code shared by the two can rely only on infoScroll and
 * storeImage.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;

public final class FragmentFindStoreDetailLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final AspectRatioFrameLayout noAspectRatioFrame;

  @NonNull
  public final ImageView storeImage;

  private FragmentFindStoreDetailLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView infoScroll, @NonNull AspectRatioFrameLayout noAspectRatioFrame,
      @NonNull ImageView storeImage) {
    this.rootView = rootView;
    this.infoScroll = infoScroll;
    this.noAspectRatioFrame = noAspectRatioFrame;
    this.storeImage = storeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindStoreDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindStoreDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself; parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_store_detail_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindStoreDetailLandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null, so construction happens only when all three views exist, and
    // the error below reports the last id assigned.
    missingId: {
      id = R.id.infoScroll;
      ScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.noAspectRatioFrame;
      // This view is typed as the package's AspectRatioFrameLayout widget, so the layout must
      // declare that exact class under this id or the assignment fails with a cast error.
      AspectRatioFrameLayout noAspectRatioFrame = ViewBindings.findChildViewById(rootView, id);
      if (noAspectRatioFrame == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type throws a
      // ClassCastException here.
      return new FragmentFindStoreDetailLandBinding((RelativeLayout) rootView, infoScroll,
          noAspectRatioFrame, storeImage);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
