/*
 * Binds the loyalty enrollment layout's views to typed final fields so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller holding
 * an already inflated root can call bind directly. bind looks up sixteen child views in a fixed
 * order, stops at the first one absent and throws naming its resource, and otherwise builds the
 * binding through the private constructor. The root must be a FrameLayout, and it is stored twice:
 * as rootView for getRoot and as the public rewards field.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentAccountLoyaltyEnrollmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout birthdateLayout;

  @NonNull
  public final TextInputEditText birthdateText;

  @NonNull
  public final TextView californiaDisclaimer;

  @NonNull
  public final SwitchMaterial emailSignupSwitch;

  @NonNull
  public final UOErrorView enrollError;

  @NonNull
  public final UOProgressBar enrollProgress;

  @NonNull
  public final TextInputLayout firstnameLayout;

  @NonNull
  public final TextInputEditText firstnameText;

  @NonNull
  public final MaterialButton joinRewardsButton;

  @NonNull
  public final TextView joinRewardsDisclaimer2;

  @NonNull
  public final TextView joinRewardsEmailDisclaimer;

  @NonNull
  public final TextView joinRewardsHeader;

  @NonNull
  public final TextView joinRewardsSubHeader;

  @NonNull
  public final TextInputLayout lastnameLayout;

  @NonNull
  public final TextInputEditText lastnameText;

  @NonNull
  public final FontTextView noThanksButton;

  /**
   * Same object as rootView, since bind passes the cast root for both; it gives callers the root
   * as a public field.
   */
  @NonNull
  public final FrameLayout rewards;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentAccountLoyaltyEnrollmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout birthdateLayout, @NonNull TextInputEditText birthdateText,
      @NonNull TextView californiaDisclaimer, @NonNull SwitchMaterial emailSignupSwitch,
      @NonNull UOErrorView enrollError, @NonNull UOProgressBar enrollProgress,
      @NonNull TextInputLayout firstnameLayout, @NonNull TextInputEditText firstnameText,
      @NonNull MaterialButton joinRewardsButton, @NonNull TextView joinRewardsDisclaimer2,
      @NonNull TextView joinRewardsEmailDisclaimer, @NonNull TextView joinRewardsHeader,
      @NonNull TextView joinRewardsSubHeader, @NonNull TextInputLayout lastnameLayout,
      @NonNull TextInputEditText lastnameText, @NonNull FontTextView noThanksButton,
      @NonNull FrameLayout rewards) {
    this.rootView = rootView;
    this.birthdateLayout = birthdateLayout;
    this.birthdateText = birthdateText;
    this.californiaDisclaimer = californiaDisclaimer;
    this.emailSignupSwitch = emailSignupSwitch;
    this.enrollError = enrollError;
    this.enrollProgress = enrollProgress;
    this.firstnameLayout = firstnameLayout;
    this.firstnameText = firstnameText;
    this.joinRewardsButton = joinRewardsButton;
    this.joinRewardsDisclaimer2 = joinRewardsDisclaimer2;
    this.joinRewardsEmailDisclaimer = joinRewardsEmailDisclaimer;
    this.joinRewardsHeader = joinRewardsHeader;
    this.joinRewardsSubHeader = joinRewardsSubHeader;
    this.lastnameLayout = lastnameLayout;
    this.lastnameText = lastnameText;
    this.noThanksButton = noThanksButton;
    this.rewards = rewards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // When the binding came from inflate with attachToParent false, this view has no parent yet
    // and the caller must add it.
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoyaltyEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's own
    // layout attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoyaltyEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: a non-null parent still lets the inflater build matching layout
    // params for the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_account_loyalty_enrollment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoyaltyEnrollmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the return
    // and falls to the throw below, with id left at the lookup that failed. For example, if
    // enroll_error is absent, the first four lookups succeed, id stays at R.id.enroll_error, and
    // no later id is tried.
    missingId: {
      id = R.id.birthdate_layout;
      // Null means no view under rootView has this id; the result is cast to the local's type, so
      // a view of another class under this id fails with a ClassCastException instead.
      TextInputLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.birthdate_text;
      TextInputEditText birthdateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateText == null) {
        break missingId;
      }

      id = R.id.california_disclaimer;
      TextView californiaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (californiaDisclaimer == null) {
        break missingId;
      }

      id = R.id.email_signup_switch;
      SwitchMaterial emailSignupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSignupSwitch == null) {
        break missingId;
      }

      id = R.id.enroll_error;
      UOErrorView enrollError = ViewBindings.findChildViewById(rootView, id);
      if (enrollError == null) {
        break missingId;
      }

      id = R.id.enroll_progress;
      UOProgressBar enrollProgress = ViewBindings.findChildViewById(rootView, id);
      if (enrollProgress == null) {
        break missingId;
      }

      id = R.id.firstname_layout;
      TextInputLayout firstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameLayout == null) {
        break missingId;
      }

      id = R.id.firstname_text;
      TextInputEditText firstnameText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameText == null) {
        break missingId;
      }

      id = R.id.join_rewards_button;
      MaterialButton joinRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsButton == null) {
        break missingId;
      }

      id = R.id.join_rewards_disclaimer_2;
      TextView joinRewardsDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.join_rewards_email_disclaimer;
      TextView joinRewardsEmailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsEmailDisclaimer == null) {
        break missingId;
      }

      id = R.id.join_rewards_header;
      TextView joinRewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsHeader == null) {
        break missingId;
      }

      id = R.id.join_rewards_sub_header;
      TextView joinRewardsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsSubHeader == null) {
        break missingId;
      }

      id = R.id.lastname_layout;
      TextInputLayout lastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameLayout == null) {
        break missingId;
      }

      id = R.id.lastname_text;
      TextInputEditText lastnameText = ViewBindings.findChildViewById(rootView, id);
      if (lastnameText == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      FontTextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      // No lookup for this field: it is the root itself, and a root that is not a FrameLayout
      // fails here with a ClassCastException.
      FrameLayout rewards = (FrameLayout) rootView;

      // Reached only after all sixteen lookups returned non-null, which is what the @NonNull
      // fields rely on.
      return new FragmentAccountLoyaltyEnrollmentBinding((FrameLayout) rootView, birthdateLayout,
          birthdateText, californiaDisclaimer, emailSignupSwitch, enrollError, enrollProgress,
          firstnameLayout, firstnameText, joinRewardsButton, joinRewardsDisclaimer2,
          joinRewardsEmailDisclaimer, joinRewardsHeader, joinRewardsSubHeader, lastnameLayout,
          lastnameText, noThanksButton, rewards);
    }
    // getResourceName yields the full package:type/entry name of the failing id, so the message
    // pinpoints the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
