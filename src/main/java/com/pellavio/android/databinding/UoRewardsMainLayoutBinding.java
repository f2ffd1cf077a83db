/*
 * Binds the rewards main layout: a ConstraintLayout root holding an auth card, a nested
 * auth-buttons layout, an enroll button, a fragment container and a gated image. bind finds each
 * child by id in declaration order, throwing on the first missing one. The auth layout is not
 * exposed as a raw view; it is wrapped in its own ViewAuthButtonsBinding, so its inner buttons are
 * reachable through authLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellavio.android.R;

public final class UoRewardsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView authCard;

  @NonNull
  public final ViewAuthButtonsBinding authLayout;

  @NonNull
  public final MaterialButton enrollButton;

  @NonNull
  public final FragmentContainerView rewardsContentContainer;

  @NonNull
  public final ImageView rewardsGatedImage;

  private UoRewardsMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView authCard, @NonNull ViewAuthButtonsBinding authLayout,
      @NonNull MaterialButton enrollButton,
      @NonNull FragmentContainerView rewardsContentContainer,
      @NonNull ImageView rewardsGatedImage) {
    this.rootView = rootView;
    this.authCard = authCard;
    this.authLayout = authLayout;
    this.enrollButton = enrollButton;
    this.rewardsContentContainer = rewardsContentContainer;
    this.rewardsGatedImage = rewardsGatedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UoRewardsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UoRewardsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater itself; when attachToParent is true, the root is
    // added to parent afterward, which must then be non-null.
    View root = inflater.inflate(R.layout.uo_rewards_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UoRewardsMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run in declaration order and each failure breaks out of this block to the throw, so
    // the message names the earliest missing view.
    missingId: {
      id = R.id.auth_card;
      MaterialCardView authCard = ViewBindings.findChildViewById(rootView, id);
      if (authCard == null) {
        break missingId;
      }

      id = R.id.auth_layout;
      // The included layout is fetched as a plain View, since it is passed on to
      // ViewAuthButtonsBinding rather than stored as a widget.
      View authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException, naming create_account or sign_in,
      // if the included layout lacks those buttons. It also throws ClassCastException if its root
      // is not a LinearLayout. Either failure escapes this method before enroll_button is checked.
      ViewAuthButtonsBinding binding_authLayout = ViewAuthButtonsBinding.bind(authLayout);

      id = R.id.enroll_button;
      MaterialButton enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.rewards_content_container;
      FragmentContainerView rewardsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContentContainer == null) {
        break missingId;
      }

      id = R.id.rewards_gated_image;
      ImageView rewardsGatedImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGatedImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has a different
      // type.
      return new UoRewardsMainLayoutBinding((ConstraintLayout) rootView, authCard,
          binding_authLayout, enrollButton, rewardsContentContainer, rewardsGatedImage);
    }
    // Covers only failures in this method's own lookups; errors from the nested bind propagate
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
