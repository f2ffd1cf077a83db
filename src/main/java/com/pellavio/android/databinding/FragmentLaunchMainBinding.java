/*
 * Holds typed references to the views of the launch screen layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the tree from R.layout.fragment_launch_main
 * and hands it to bind. bind looks up each child by id, checks that every required one exists, and
 * passes them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Once built, the instance keeps the root and the child references unchanged. Two
 * views, loginImageIndicatorContainer and menuLogo, may be absent and are then null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentLaunchMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as coordinatorLayout,
   * because bind passes rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FontTextView createAccountButton;

  @NonNull
  public final ImageView environmentPickerButton;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final FontTextView guestAccessButton;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final ViewPager loginGallery;

  @NonNull
  public final AspectRatioFrameLayout loginGalleryFrame;

  @NonNull
  public final LinearLayout loginImageIndicator;

  /**
   * May be null: bind looks it up without a presence check, so a layout without this id still
   * binds.
   */
  @Nullable
  public final RelativeLayout loginImageIndicatorContainer;

  @NonNull
  public final LinearLayout loginWrapper;

  /**
   * May be null for the same reason as loginImageIndicatorContainer.
   */
  @Nullable
  public final ImageView menuLogo;

  @NonNull
  public final FontTextView signInButton;

  private FragmentLaunchMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FontTextView createAccountButton,
      @NonNull ImageView environmentPickerButton, @NonNull FrameLayout fragmentHolder,
      @NonNull FontTextView guestAccessButton, @NonNull RelativeLayout loadingWrapper,
      @NonNull ViewPager loginGallery, @NonNull AspectRatioFrameLayout loginGalleryFrame,
      @NonNull LinearLayout loginImageIndicator,
      @Nullable RelativeLayout loginImageIndicatorContainer, @NonNull LinearLayout loginWrapper,
      @Nullable ImageView menuLogo, @NonNull FontTextView signInButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.createAccountButton = createAccountButton;
    this.environmentPickerButton = environmentPickerButton;
    this.fragmentHolder = fragmentHolder;
    this.guestAccessButton = guestAccessButton;
    this.loadingWrapper = loadingWrapper;
    this.loginGallery = loginGallery;
    this.loginGalleryFrame = loginGalleryFrame;
    this.loginImageIndicator = loginImageIndicator;
    this.loginImageIndicatorContainer = loginImageIndicatorContainer;
    this.loginWrapper = loginWrapper;
    this.menuLogo = menuLogo;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLaunchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since its addView is called directly.
   */
  @NonNull
  public static FragmentLaunchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root receive layout
    // params built by that parent, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_launch_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Raises ClassCastException if rootView is not a CoordinatorLayout, and NullPointerException
   * naming the first missing required child.
   */
  @NonNull
  public static FragmentLaunchMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills the coordinatorLayout field, so that view needs no lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      // id is set before each required lookup so that, after a break, it still holds the id that
      // failed. Because the checks run in this order, if both login_gallery and signInButton are
      // absent, the error names login_gallery.
      id = R.id.createAccountButton;
      FontTextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.environmentPickerButton;
      ImageView environmentPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentPickerButton == null) {
        break missingId;
      }

      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.guestAccessButton;
      FontTextView guestAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessButton == null) {
        break missingId;
      }

      id = R.id.loadingWrapper;
      RelativeLayout loadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadingWrapper == null) {
        break missingId;
      }

      id = R.id.login_gallery;
      ViewPager loginGallery = ViewBindings.findChildViewById(rootView, id);
      if (loginGallery == null) {
        break missingId;
      }

      id = R.id.loginGalleryFrame;
      AspectRatioFrameLayout loginGalleryFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginGalleryFrame == null) {
        break missingId;
      }

      id = R.id.loginImageIndicator;
      LinearLayout loginImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loginImageIndicator == null) {
        break missingId;
      }

      // Looked up with the id passed inline and no null check, leaving id unchanged, so a missing
      // container neither aborts binding nor affects the error message.
      RelativeLayout loginImageIndicatorContainer = ViewBindings.findChildViewById(rootView,
          R.id.loginImageIndicatorContainer);

      id = R.id.loginWrapper;
      LinearLayout loginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loginWrapper == null) {
        break missingId;
      }

      // Optional like the container above; null when the layout has no such view.
      ImageView menuLogo = ViewBindings.findChildViewById(rootView, R.id.menuLogo);

      id = R.id.signInButton;
      FontTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view; the cast repeats the one made for
      // coordinatorLayout.
      return new FragmentLaunchMainBinding((CoordinatorLayout) rootView, coordinatorLayout,
          createAccountButton, environmentPickerButton, fragmentHolder, guestAccessButton,
          loadingWrapper, loginGallery, loginGalleryFrame, loginImageIndicator,
          loginImageIndicatorContainer, loginWrapper, menuLogo, signInButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without signInButton fails here only after all earlier checks have
    // passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
