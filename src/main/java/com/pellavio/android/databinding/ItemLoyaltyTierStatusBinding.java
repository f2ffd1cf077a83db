/*
 * Gives typed access to the views of the item_loyalty_tier_status layout: three RelativeLayout
 * buttons, a caption, a tier-name image, a ConstraintLayout container and a LoyaltyTierStatusView.
 * Callers either inflate the layout or pass an existing root to bind. bind resolves all seven
 * children by id in field order and either returns a complete holder or throws for the first one
 * absent, so no field is null once construction succeeds.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.LoyaltyTierStatusView;

public final class ItemLoyaltyTierStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout howToEarnButton;

  @NonNull
  public final RelativeLayout membershipTiersButton;

  @NonNull
  public final RelativeLayout rewardsButton;

  @NonNull
  public final FontTextView tierCaption;

  @NonNull
  public final ImageView tierNameImageView;

  @NonNull
  public final ConstraintLayout tierStatusContainer;

  @NonNull
  public final LoyaltyTierStatusView tierStatusView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * present.
   */
  private ItemLoyaltyTierStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout howToEarnButton, @NonNull RelativeLayout membershipTiersButton,
      @NonNull RelativeLayout rewardsButton, @NonNull FontTextView tierCaption,
      @NonNull ImageView tierNameImageView, @NonNull ConstraintLayout tierStatusContainer,
      @NonNull LoyaltyTierStatusView tierStatusView) {
    this.rootView = rootView;
    this.howToEarnButton = howToEarnButton;
    this.membershipTiersButton = membershipTiersButton;
    this.rewardsButton = rewardsButton;
    this.tierCaption = tierCaption;
    this.tierNameImageView = tierNameImageView;
    this.tierStatusContainer = tierStatusContainer;
    this.tierStatusView = tierStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTierStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTierStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by the explicit addView
    // below, which requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_loyalty_tier_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTierStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; for instance, if all three buttons
    // resolve but tierCaption does not, id still holds R.id.tierCaption and that is the name
    // reported.
    missingId: {
      id = R.id.howToEarnButton;
      RelativeLayout howToEarnButton = ViewBindings.findChildViewById(rootView, id);
      if (howToEarnButton == null) {
        break missingId;
      }

      id = R.id.membershipTiersButton;
      RelativeLayout membershipTiersButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipTiersButton == null) {
        break missingId;
      }

      id = R.id.rewardsButton;
      RelativeLayout rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.tierCaption;
      FontTextView tierCaption = ViewBindings.findChildViewById(rootView, id);
      if (tierCaption == null) {
        break missingId;
      }

      id = R.id.tierNameImageView;
      ImageView tierNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (tierNameImageView == null) {
        break missingId;
      }

      id = R.id.tierStatusContainer;
      ConstraintLayout tierStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (tierStatusContainer == null) {
        break missingId;
      }

      id = R.id.tierStatusView;
      LoyaltyTierStatusView tierStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tierStatusView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new ItemLoyaltyTierStatusBinding((LinearLayout) rootView, howToEarnButton,
          membershipTiersButton, rewardsButton, tierCaption, tierNameImageView, tierStatusContainer,
          tierStatusView);
    }
    // The failure surfaces as a NullPointerException whose message carries the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
