/*
 * Binds the fragment_account_verification layout to typed references for its twelve required child
 * views. Both inflate overloads and a direct call with an already inflated view end in bind. bind
 * looks up each view by id and passes the results to the private constructor. The instance holds
 * only those final references, so it reflects the view tree as it stood at bind time. If any view
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.HelpInfoView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentAccountVerificationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView accountEmailEdit;

  @NonNull
  public final FontTextView accountId;

  @NonNull
  public final FontTextView accountVerificationAlternateButton;

  @NonNull
  public final FontTextView accountVerificationDescription;

  @NonNull
  public final FontTextView accountVerificationHavingTrouble;

  @NonNull
  public final FontTextView accountVerificationHeader;

  @NonNull
  public final FontTextView accountVerificationResendButton;

  @NonNull
  public final FontTextView accountVerificationSmsLabel;

  /**
   * The only field that is not a FontTextView, HelpInfoView or FrameLayout.
   */
  @NonNull
  public final SingleLineTextField accountVerificationText;

  @NonNull
  public final FontTextView completeAccountButton;

  @NonNull
  public final HelpInfoView helpInfoView;

  @NonNull
  public final FrameLayout verificationProgress;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match both the field list and bind's call, so adding a view means touching all
   * three.
   */
  private FragmentAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView accountEmailEdit, @NonNull FontTextView accountId,
      @NonNull FontTextView accountVerificationAlternateButton,
      @NonNull FontTextView accountVerificationDescription,
      @NonNull FontTextView accountVerificationHavingTrouble,
      @NonNull FontTextView accountVerificationHeader,
      @NonNull FontTextView accountVerificationResendButton,
      @NonNull FontTextView accountVerificationSmsLabel,
      @NonNull SingleLineTextField accountVerificationText,
      @NonNull FontTextView completeAccountButton, @NonNull HelpInfoView helpInfoView,
      @NonNull FrameLayout verificationProgress) {
    this.rootView = rootView;
    this.accountEmailEdit = accountEmailEdit;
    this.accountId = accountId;
    this.accountVerificationAlternateButton = accountVerificationAlternateButton;
    this.accountVerificationDescription = accountVerificationDescription;
    this.accountVerificationHavingTrouble = accountVerificationHavingTrouble;
    this.accountVerificationHeader = accountVerificationHeader;
    this.accountVerificationResendButton = accountVerificationResendButton;
    this.accountVerificationSmsLabel = accountVerificationSmsLabel;
    this.accountVerificationText = accountVerificationText;
    this.completeAccountButton = completeAccountButton;
    this.helpInfoView = helpInfoView;
    this.verificationProgress = verificationProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against, and the
   * returned view stays detached.
   */
  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // The attaching is left to the explicit addView below, so root is the inflated view itself
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries all twelve ids, but the root itself must be a
   * ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error.
    int id;
    // The success path leaves through return, so control reaches the code after this block only by
    // a break.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names the view that failed.
      // Lookups stop at the first gap, so later missing views go unreported.
      id = R.id.accountEmailEdit;
      // findChildViewById searches below the root, not the root itself. A view under this id but
      // of another class fails with ClassCastException here instead of taking the break.
      FontTextView accountEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailEdit == null) {
        break missingId;
      }

      id = R.id.accountId;
      FontTextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.accountVerificationAlternateButton;
      FontTextView accountVerificationAlternateButton = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationAlternateButton == null) {
        break missingId;
      }

      id = R.id.accountVerificationDescription;
      FontTextView accountVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationDescription == null) {
        break missingId;
      }

      id = R.id.accountVerificationHavingTrouble;
      FontTextView accountVerificationHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationHavingTrouble == null) {
        break missingId;
      }

      id = R.id.accountVerificationHeader;
      FontTextView accountVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationHeader == null) {
        break missingId;
      }

      id = R.id.accountVerificationResendButton;
      FontTextView accountVerificationResendButton = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationResendButton == null) {
        break missingId;
      }

      id = R.id.accountVerificationSmsLabel;
      FontTextView accountVerificationSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationSmsLabel == null) {
        break missingId;
      }

      id = R.id.accountVerificationText;
      SingleLineTextField accountVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationText == null) {
        break missingId;
      }

      id = R.id.completeAccountButton;
      FontTextView completeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (completeAccountButton == null) {
        break missingId;
      }

      id = R.id.helpInfoView;
      HelpInfoView helpInfoView = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoView == null) {
        break missingId;
      }

      id = R.id.verificationProgress;
      FrameLayout verificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (verificationProgress == null) {
        break missingId;
      }

      return new FragmentAccountVerificationBinding((ConstraintLayout) rootView, accountEmailEdit,
          accountId, accountVerificationAlternateButton, accountVerificationDescription,
          accountVerificationHavingTrouble, accountVerificationHeader,
          accountVerificationResendButton, accountVerificationSmsLabel, accountVerificationText,
          completeAccountButton, helpInfoView, verificationProgress);
    }
    // Example: if only accountId is absent, the second lookup breaks with id equal to
    // R.id.accountId, and getResourceName returns its package:type/entry name, ending in
    // id/accountId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
