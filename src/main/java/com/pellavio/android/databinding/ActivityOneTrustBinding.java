/*
 * Binds the activity_one_trust layout, whose root is a CoordinatorLayout, to typed fields for nine
 * of its descendants plus the root itself. Both inflate overloads end in bind, which looks the
 * nine children up by id in field order and throws on the first one missing. The coordinatorLayout
 * field is not looked up: it is the root cast to CoordinatorLayout, so it and getRoot() return the
 * same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ActivityOneTrustBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView aboutText;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final FontTextView btnConfirmChoices;

  @NonNull
  public final FontTextView confirmButton;

  /**
   * Always the same object as rootView. bind sets it from a cast, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout groupViewContainer;

  @NonNull
  public final RelativeLayout hacktionBar;

  @NonNull
  public final FontTextView mainInfoText;

  @NonNull
  public final FontTextView managePreferencesText;

  @NonNull
  public final FontTextView modalTitle;

  private ActivityOneTrustBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView aboutText, @NonNull ImageView actionCancel,
      @NonNull FontTextView btnConfirmChoices, @NonNull FontTextView confirmButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout groupViewContainer,
      @NonNull RelativeLayout hacktionBar, @NonNull FontTextView mainInfoText,
      @NonNull FontTextView managePreferencesText, @NonNull FontTextView modalTitle) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.actionCancel = actionCancel;
    this.btnConfirmChoices = btnConfirmChoices;
    this.confirmButton = confirmButton;
    this.coordinatorLayout = coordinatorLayout;
    this.groupViewContainer = groupViewContainer;
    this.hacktionBar = hacktionBar;
    this.mainInfoText = mainInfoText;
    this.managePreferencesText = managePreferencesText;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneTrustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added below only when requested, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_one_trust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneTrustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_text;
      FontTextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.actionCancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_choices;
      FontTextView btnConfirmChoices = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChoices == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      FontTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup or null check here, because findChildViewById searches only below the root, so
      // the root is used directly. If the first four lookups succeed but rootView is not a
      // CoordinatorLayout, this cast throws ClassCastException before groupViewContainer is
      // searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // id still holds R.id.confirm_button from the last lookup. This assignment is what makes a
      // later miss report its own name.
      id = R.id.groupViewContainer;
      LinearLayout groupViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupViewContainer == null) {
        break missingId;
      }

      id = R.id.hacktionBar;
      RelativeLayout hacktionBar = ViewBindings.findChildViewById(rootView, id);
      if (hacktionBar == null) {
        break missingId;
      }

      id = R.id.main_info_text;
      FontTextView mainInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoText == null) {
        break missingId;
      }

      id = R.id.manage_preferences_text;
      FontTextView managePreferencesText = ViewBindings.findChildViewById(rootView, id);
      if (managePreferencesText == null) {
        break missingId;
      }

      id = R.id.modalTitle;
      FontTextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // coordinatorLayout and the cast root go in as two arguments but are the same view.
      return new ActivityOneTrustBinding((CoordinatorLayout) rootView, aboutText, actionCancel,
          btnConfirmChoices, confirmButton, coordinatorLayout, groupViewContainer, hacktionBar,
          mainInfoText, managePreferencesText, modalTitle);
    }
    // Converts the failing id into its package:id/entry name for the message. If only
    // modal_title's view, R.id.modalTitle, is absent, the message ends with id/modalTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
