/*
 * Binds the tile_layout_countdown_timer layout: a ConstraintLayout root with two LinearLayout
 * containers, an UrbnImageView, a FrameLayout overlay and two FontTextView children for text and
 * title. inflate produces the view tree, and bind looks up the six children by id in declaration
 * order. Only if every lookup succeeds does it construct the binding; otherwise it throws with the
 * resource name of the first id it did not find. The binding holds no other state, and its final
 * fields tie each instance to the single tree it was bound to.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UrbnImageView;

public final class TileLayoutCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countdownTimerButtonContainer;

  @NonNull
  public final LinearLayout countdownTimerContentContainer;

  @NonNull
  public final UrbnImageView countdownTimerImage;

  @NonNull
  public final FrameLayout countdownTimerImageOverlay;

  @NonNull
  public final FontTextView countdownTimerText;

  @NonNull
  public final FontTextView countdownTimerTitle;

  /**
   * Private; bind is its only caller and passes six views already checked for null, so none of the
   * public fields can be null.
   */
  private TileLayoutCountdownTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countdownTimerButtonContainer,
      @NonNull LinearLayout countdownTimerContentContainer,
      @NonNull UrbnImageView countdownTimerImage,
      @NonNull FrameLayout countdownTimerImageOverlay, @NonNull FontTextView countdownTimerText,
      @NonNull FontTextView countdownTimerTitle) {
    this.rootView = rootView;
    this.countdownTimerButtonContainer = countdownTimerButtonContainer;
    this.countdownTimerContentContainer = countdownTimerContentContainer;
    this.countdownTimerImage = countdownTimerImage;
    this.countdownTimerImageOverlay = countdownTimerImageOverlay;
    this.countdownTimerText = countdownTimerText;
    this.countdownTimerTitle = countdownTimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and the caller
   * must attach it.
   */
  @NonNull
  public static TileLayoutCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the layout root as the return value; parent still provides
   * layout params, and attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static TileLayoutCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutCountdownTimerBinding bind(@NonNull View rootView) {
    // id is written only just before a break, and only a break reaches the throw, so it is always
    // set when read.
    int id;
    missingId: {
      LinearLayout countdownTimerButtonContainer = ViewBindings.findChildViewById(rootView, R.id.countdown_timer_button_container);
      if (countdownTimerButtonContainer == null) {
        id = R.id.countdown_timer_button_container;
        break missingId;
      }

      LinearLayout countdownTimerContentContainer = ViewBindings.findChildViewById(rootView, R.id.countdown_timer_content_container);
      if (countdownTimerContentContainer == null) {
        id = R.id.countdown_timer_content_container;
        break missingId;
      }

      // Lookup order matters for the error: with both the image and the title missing, the message
      // names countdown_timer_image, because it is checked third and the title last.
      UrbnImageView countdownTimerImage = ViewBindings.findChildViewById(rootView, R.id.countdown_timer_image);
      if (countdownTimerImage == null) {
        id = R.id.countdown_timer_image;
        break missingId;
      }

      FrameLayout countdownTimerImageOverlay = ViewBindings.findChildViewById(rootView, R.id.countdown_timer_image_overlay);
      if (countdownTimerImageOverlay == null) {
        id = R.id.countdown_timer_image_overlay;
        break missingId;
      }

      FontTextView countdownTimerText = ViewBindings.findChildViewById(rootView, R.id.countdown_timer_text);
      if (countdownTimerText == null) {
        id = R.id.countdown_timer_text;
        break missingId;
      }

      FontTextView countdownTimerTitle = ViewBindings.findChildViewById(rootView, R.id.countdown_timer_title);
      if (countdownTimerTitle == null) {
        id = R.id.countdown_timer_title;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TileLayoutCountdownTimerBinding((ConstraintLayout) rootView,
          countdownTimerButtonContainer, countdownTimerContentContainer, countdownTimerImage,
          countdownTimerImageOverlay, countdownTimerText, countdownTimerTitle);
    }
    // getResourceName maps the int id to a package:type/entry name so the message is readable; an
    // unknown id would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
