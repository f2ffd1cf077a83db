/*
 * Binds the tile_layout_giveaway_carousel layout, a FrameLayout root holding a RecyclerView and an
 * included layout, into one object. bind finds the included layout's root by id and hands it to
 * EmptyPromoViewBinding.bind. The emptyLayout field therefore exposes that layout as its own
 * binding rather than as a raw view, and the list is looked up after it.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

/**
 * Class for generating TileLayoutGiveawayCarouselBinding
 */
public final class TileLayoutGiveawayCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding over the included layout, built in bind from the view with the empty_layout
   * id.
   */
  @NonNull
  public final EmptyPromoViewBinding emptyLayout;

  @NonNull
  public final RecyclerView giveawaysList;

  private TileLayoutGiveawayCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyPromoViewBinding emptyLayout, @NonNull RecyclerView giveawaysList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.giveawaysList = giveawaysList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutGiveawayCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutGiveawayCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_giveaway_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutGiveawayCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Looked up as a plain View, since only its presence is checked here before the nested
      // binding takes it over.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the giveaways_list lookup, so the included layout is already bound even when
      // the list turns out to be missing and the method then throws.
      EmptyPromoViewBinding binding_emptyLayout = EmptyPromoViewBinding.bind(emptyLayout);

      id = R.id.giveaways_list;
      RecyclerView giveawaysList = ViewBindings.findChildViewById(rootView, id);
      if (giveawaysList == null) {
        break missingId;
      }

      return new TileLayoutGiveawayCarouselBinding((FrameLayout) rootView, binding_emptyLayout,
          giveawaysList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
