/*
 * Binds the giveaway list item to typed fields: a RelativeLayout holding an aspect-ratio frame, a
 * remote promotion image and two text labels. inflate builds the hierarchy and hands it to bind,
 * and bind can also be called on a view inflated elsewhere. All four children must be present
 * beneath the root, checked in the order they are declared, and the root itself must be a
 * RelativeLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;

public final class ItemGiveawayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrame;

  @NonNull
  public final FontTextView challengeExpiration;

  @NonNull
  public final ReferencePromotionRemoteImageView challengeImage;

  @NonNull
  public final FontTextView challengeTitle;

  private ItemGiveawayListBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrame,
      @NonNull FontTextView challengeExpiration,
      @NonNull ReferencePromotionRemoteImageView challengeImage,
      @NonNull FontTextView challengeTitle) {
    this.rootView = rootView;
    this.aspectRatioFrame = aspectRatioFrame;
    this.challengeExpiration = challengeExpiration;
    this.challengeImage = challengeImage;
    this.challengeTitle = challengeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveawayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveawayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so inflate returns the item root itself. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_giveaway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveawayListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id pointing at the absent view.
    // If challengeImage is missing, the error names it even though aspectRatioFrame and
    // challengeExpiration were found.
    missingId: {
      id = R.id.aspectRatioFrame;
      AspectRatioFrameLayout aspectRatioFrame = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrame == null) {
        break missingId;
      }

      id = R.id.challengeExpiration;
      FontTextView challengeExpiration = ViewBindings.findChildViewById(rootView, id);
      if (challengeExpiration == null) {
        break missingId;
      }

      id = R.id.challengeImage;
      ReferencePromotionRemoteImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      FontTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      return new ItemGiveawayListBinding((RelativeLayout) rootView, aspectRatioFrame,
          challengeExpiration, challengeImage, challengeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
