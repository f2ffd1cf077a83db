/*
 * Builds a typed holder for the giveaway detail info layout: a LinearLayout root with four text
 * views for the challenge body, an error line, the reward and an enter-now control. bind looks the
 * four up in that order and throws on the first one missing. The root is stored twice, as rootView
 * and as partialGiveawayDetailInfoLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class PartialGiveawayDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView challengeBody;

  @NonNull
  public final FontTextView challengeError;

  @NonNull
  public final FontTextView challengeReward;

  @NonNull
  public final FontTextView enterNow;

  @NonNull
  public final LinearLayout partialGiveawayDetailInfoLayout;

  private PartialGiveawayDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView challengeBody, @NonNull FontTextView challengeError,
      @NonNull FontTextView challengeReward, @NonNull FontTextView enterNow,
      @NonNull LinearLayout partialGiveawayDetailInfoLayout) {
    this.rootView = rootView;
    this.challengeBody = challengeBody;
    this.challengeError = challengeError;
    this.challengeReward = challengeReward;
    this.enterNow = enterNow;
    this.partialGiveawayDetailInfoLayout = partialGiveawayDetailInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGiveawayDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGiveawayDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so a non-null parent only supplies layout params. Real
    // attachment happens below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.partial_giveaway_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGiveawayDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. For example, if both challengeError and
      // enterNow are missing, the message names challengeError, because it is checked second and
      // the block is left there.
      id = R.id.challengeBody;
      FontTextView challengeBody = ViewBindings.findChildViewById(rootView, id);
      if (challengeBody == null) {
        break missingId;
      }

      id = R.id.challengeError;
      FontTextView challengeError = ViewBindings.findChildViewById(rootView, id);
      if (challengeError == null) {
        break missingId;
      }

      id = R.id.challengeReward;
      FontTextView challengeReward = ViewBindings.findChildViewById(rootView, id);
      if (challengeReward == null) {
        break missingId;
      }

      // Last required child. Only once this lookup succeeds can the holder be built.
      id = R.id.enterNow;
      FontTextView enterNow = ViewBindings.findChildViewById(rootView, id);
      if (enterNow == null) {
        break missingId;
      }

      // The root is reused as the layout field rather than looked up, so a root that is not a
      // LinearLayout fails on this cast with ClassCastException.
      LinearLayout partialGiveawayDetailInfoLayout = (LinearLayout) rootView;

      return new PartialGiveawayDetailInfoBinding((LinearLayout) rootView, challengeBody,
          challengeError, challengeReward, enterNow, partialGiveawayDetailInfoLayout);
    }
    // Converts the id left by the failed check into its full resource name, and the
    // NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
