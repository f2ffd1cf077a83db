/*
 * Wraps the inflated tile_layout_exo_video layout in an object whose final fields hold its
 * ConstraintLayout root and six child views, among them a Media3 PlayerView and a play/pause
 * ImageButton. Both inflate methods create the view tree and pass it to bind, and bind is also the
 * entry point for a tree inflated elsewhere. It finds the children by id in a fixed order and
 * fails on the first absent one.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.catalog.tiles.customviews.TileButton;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UrbnImageView;

/**
 * Class for generating TileLayoutExoVideoBinding
 */
public final class TileLayoutExoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final UrbnImageView videoImageView;

  @NonNull
  public final FontTextView videoText;

  @NonNull
  public final TileButton videoTileButton;

  /**
   * Media3 player surface; the binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final FrameLayout videoViewOverlay;

  private TileLayoutExoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton playPauseButton, @NonNull UrbnImageView videoImageView,
      @NonNull FontTextView videoText, @NonNull TileButton videoTileButton,
      @NonNull PlayerView videoView, @NonNull FrameLayout videoViewOverlay) {
    this.rootView = rootView;
    this.playPauseButton = playPauseButton;
    this.videoImageView = videoImageView;
    this.videoText = videoText;
    this.videoTileButton = videoTileButton;
    this.videoView = videoView;
    this.videoViewOverlay = videoViewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutExoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutExoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is what bind needs; adding it to the parent is then a separate step, done only when
    // requested.
    View root = inflater.inflate(R.layout.tile_layout_exo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutExoVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id left on the failed lookup, so the message
    // after it names exactly that view. For example, it names video_tile_button when only the
    // first three lookups succeed.
    missingId: {
      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      UrbnImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.video_text;
      FontTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_tile_button;
      TileButton videoTileButton = ViewBindings.findChildViewById(rootView, id);
      if (videoTileButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_overlay;
      FrameLayout videoViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoViewOverlay == null) {
        break missingId;
      }

      // All six views are known to be non-null here, matching the constructor's non-null
      // parameters.
      return new TileLayoutExoVideoBinding((ConstraintLayout) rootView, playPauseButton,
          videoImageView, videoText, videoTileButton, videoView, videoViewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
