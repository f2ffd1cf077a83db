/*
 * Binds fragment_giveaway_detail_land, whose three tracked children are included layouts. Each
 * found view is wrapped in its own PartialGiveawayDetail binding rather than stored as a raw view.
 * bind handles image, info and progress in that order and binds each child as soon as its root is
 * found. The holder is built only after all three are found. The port binding in this package has
 * the same fields and lookup order and differs only in the layout resource it inflates.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentGiveawayDetailLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialGiveawayDetailImageBinding partialGiveawayDetailImageLayout;

  @NonNull
  public final PartialGiveawayDetailInfoBinding partialGiveawayDetailInfoLayout;

  @NonNull
  public final PartialGiveawayDetailProgressBinding partialGiveawayDetailProgressLayout;

  private FragmentGiveawayDetailLandBinding(@NonNull FrameLayout rootView,
      @NonNull PartialGiveawayDetailImageBinding partialGiveawayDetailImageLayout,
      @NonNull PartialGiveawayDetailInfoBinding partialGiveawayDetailInfoLayout,
      @NonNull PartialGiveawayDetailProgressBinding partialGiveawayDetailProgressLayout) {
    this.rootView = rootView;
    this.partialGiveawayDetailImageLayout = partialGiveawayDetailImageLayout;
    this.partialGiveawayDetailInfoLayout = partialGiveawayDetailInfoLayout;
    this.partialGiveawayDetailProgressLayout = partialGiveawayDetailProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveawayDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveawayDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; parent only supplies layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_giveaway_detail_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveawayDetailLandBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below can break to the shared error path; id is updated before each one, so the
    // message names the first missing include.
    missingId: {
      id = R.id.partial_giveaway_detail_image_layout;
      // The id is that of the included layout's root, so the lookup yields a plain View rather
      // than a specific widget type.
      View partialGiveawayDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialGiveawayDetailImageLayout == null) {
        break missingId;
      }
      // The nested binding is created from the found subtree before the next sibling is looked up,
      // so children are bound in field order.
      PartialGiveawayDetailImageBinding binding_partialGiveawayDetailImageLayout = PartialGiveawayDetailImageBinding.bind(partialGiveawayDetailImageLayout);

      id = R.id.partial_giveaway_detail_info_layout;
      View partialGiveawayDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialGiveawayDetailInfoLayout == null) {
        break missingId;
      }
      // Same pattern as the image include: the info subtree gets its own binding, and that binding
      // object is stored in the field.
      PartialGiveawayDetailInfoBinding binding_partialGiveawayDetailInfoLayout = PartialGiveawayDetailInfoBinding.bind(partialGiveawayDetailInfoLayout);

      id = R.id.partial_giveaway_detail_progress_layout;
      View partialGiveawayDetailProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialGiveawayDetailProgressLayout == null) {
        break missingId;
      }
      // The progress include is bound last; when this line is reached, all three children have
      // been found.
      PartialGiveawayDetailProgressBinding binding_partialGiveawayDetailProgressLayout = PartialGiveawayDetailProgressBinding.bind(partialGiveawayDetailProgressLayout);

      // The root is cast to FrameLayout; a different root type in the layout causes a
      // ClassCastException.
      return new FragmentGiveawayDetailLandBinding((FrameLayout) rootView,
          binding_partialGiveawayDetailImageLayout, binding_partialGiveawayDetailInfoLayout,
          binding_partialGiveawayDetailProgressLayout);
    }
    // getResourceName expands the failing id to its package:type/entry name, for example
    // com.pellavio.android:id/partial_giveaway_detail_info_layout when the info include is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
