/*
 * Binds the tile_layout_carousel layout: a ConstraintLayout root holding a PlayPauseButton, a
 * ProgressPaginationWidget and a RecyclerView. inflate creates the tree and hands it to bind. bind
 * finds all three views by id, in that order, and returns a binding or throws, naming the first
 * one that is missing.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.PlayPauseButton;
import com.telvalor.android.view.widget.ProgressPaginationWidget;

public final class TileLayoutCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayPauseButton playPauseButton;

  @NonNull
  public final ProgressPaginationWidget progressPagination;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it only after all three views were found, so the public fields are
   * non-null.
   */
  private TileLayoutCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayPauseButton playPauseButton,
      @NonNull ProgressPaginationWidget progressPagination,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.playPauseButton = playPauseButton;
    this.progressPagination = progressPagination;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout root is returned; parent, if given, supplies
   * layout params, and attachToParent true requires it to be non-null.
   */
  @NonNull
  public static TileLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if this view and recycler_view are both absent, the error reports
      // play_pause_button.
      PlayPauseButton playPauseButton = ViewBindings.findChildViewById(rootView, R.id.play_pause_button);
      if (playPauseButton == null) {
        id = R.id.play_pause_button;
        break missingId;
      }

      ProgressPaginationWidget progressPagination = ViewBindings.findChildViewById(rootView, R.id.progress_pagination);
      if (progressPagination == null) {
        id = R.id.progress_pagination;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new TileLayoutCarouselBinding((ConstraintLayout) rootView, playPauseButton,
          progressPagination, recyclerView);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
