/*
 * Binds a reward list row to its expiry text, icon and title views, and also exposes its
 * LinearLayout root under the name container. inflate builds R.layout.item_reward_list and passes
 * it to bind. bind looks up the three child ids in order and throws on the first missing one.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemRewardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontTextView rewardExpires;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final FontTextView rewardTitle;

  private ItemRewardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FontTextView rewardExpires, @NonNull ImageView rewardIcon,
      @NonNull FontTextView rewardTitle) {
    this.rootView = rootView;
    this.container = container;
    this.rewardExpires = rewardExpires;
    this.rewardIcon = rewardIcon;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached to it, so parent only shapes the layout
    // parameters. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardListBinding bind(@NonNull View rootView) {
    // Left at the last id tried. Example: a missing rewardIcon leaves id at R.id.rewardIcon, which
    // the message below reports as package:id/rewardIcon.
    int id;
    missingId: {
      // container needs no lookup because it is the root itself, so container and getRoot return
      // the same object. This cast throws a ClassCastException before any id lookup if the root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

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

      return new ItemRewardListBinding((LinearLayout) rootView, container, rewardExpires,
          rewardIcon, rewardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
