/*
 * Builds a holder for the giveaway detail progress layout, a FrameLayout with no bound children.
 * Because bind needs no id lookups, it cannot fail for a missing view, only for a null or
 * non-FrameLayout root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.android.R;

public final class PartialGiveawayDetailProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout partialGiveawayDetailProgressLayout;

  private PartialGiveawayDetailProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout partialGiveawayDetailProgressLayout) {
    this.rootView = rootView;
    this.partialGiveawayDetailProgressLayout = partialGiveawayDetailProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGiveawayDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGiveawayDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the addView below is the only place it can gain a
    // parent.
    View root = inflater.inflate(R.layout.partial_giveaway_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGiveawayDetailProgressBinding bind(@NonNull View rootView) {
    // The only check this bind can make, since there are no child ids to look up. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, and a root of another type fails here with
    // ClassCastException.
    FrameLayout partialGiveawayDetailProgressLayout = (FrameLayout) rootView;

    return new PartialGiveawayDetailProgressBinding((FrameLayout) rootView,
        partialGiveawayDetailProgressLayout);
  }
}
