/*
 * Builds a typed holder for the giveaway detail image layout, whose root is an
 * AspectRatioFrameLayout containing one remote image view. bind needs only that one child. It
 * stores the root both as rootView and as partialGiveawayDetailImageLayout, so both fields refer
 * to the same object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;

public final class PartialGiveawayDetailImageBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final ReferencePromotionRemoteImageView giveawayRemoteImage;

  @NonNull
  public final AspectRatioFrameLayout partialGiveawayDetailImageLayout;

  private PartialGiveawayDetailImageBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull ReferencePromotionRemoteImageView giveawayRemoteImage,
      @NonNull AspectRatioFrameLayout partialGiveawayDetailImageLayout) {
    this.rootView = rootView;
    this.giveawayRemoteImage = giveawayRemoteImage;
    this.partialGiveawayDetailImageLayout = partialGiveawayDetailImageLayout;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGiveawayDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGiveawayDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; any attachment to a non-null parent is done on the
    // next lines.
    View root = inflater.inflate(R.layout.partial_giveaway_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGiveawayDetailImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it. With a single
    // lookup, that id can only be R.id.giveawayRemoteImage when that point is reached.
    int id;
    missingId: {
      id = R.id.giveawayRemoteImage;
      ReferencePromotionRemoteImageView giveawayRemoteImage = ViewBindings.findChildViewById(rootView, id);
      if (giveawayRemoteImage == null) {
        break missingId;
      }

      // No lookup is needed for the layout itself because it is the root. A root of any other type
      // fails this cast with ClassCastException.
      AspectRatioFrameLayout partialGiveawayDetailImageLayout = (AspectRatioFrameLayout) rootView;

      return new PartialGiveawayDetailImageBinding((AspectRatioFrameLayout) rootView,
          giveawayRemoteImage, partialGiveawayDetailImageLayout);
    }
    // The resource name of the missing image id goes into the exception message, so a layout
    // without the image fails here instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
