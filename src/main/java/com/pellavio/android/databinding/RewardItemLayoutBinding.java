/*
 * Gives typed access to the reward_item_layout layout, a ConstraintLayout root with a chevron
 * icon, a reward icon and two FontTextViews for the title and expiry. inflate builds the tree and
 * hands it to bind, which checks four children by ID and throws naming the first missing one. The
 * same bind is called on the nested view found inside the reward item container, so any view
 * passed in must be a ConstraintLayout root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class RewardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  /**
   * Same object as rootView, exposed publicly. bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView rewardExpires;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final FontTextView rewardTitle;

  private RewardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronIcon, @NonNull ConstraintLayout container,
      @NonNull FontTextView rewardExpires, @NonNull ImageView rewardIcon,
      @NonNull FontTextView rewardTitle) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.container = container;
    this.rewardExpires = rewardExpires;
    this.rewardIcon = rewardIcon;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is chevron_icon, rewardExpires, rewardIcon, rewardTitle. If, say, rewardIcon
      // and rewardTitle are both absent, the error names rewardIcon.
      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      // Cast after the chevron lookup, so a missing chevron is reported before a wrong root type
      // is.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rewardExpires;
      FontTextView rewardExpires = ViewBindings.findChildViewById(rootView, id);
      if (rewardExpires == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      FontTextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new RewardItemLayoutBinding((ConstraintLayout) rootView, chevronIcon, container,
          rewardExpires, rewardIcon, rewardTitle);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
