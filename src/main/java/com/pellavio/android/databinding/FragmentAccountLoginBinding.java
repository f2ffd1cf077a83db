/*
 * Exposes the eleven child views of the fragment_account_login layout as final fields under a
 * RelativeLayout root. Besides FontTextViews, they include a SingleLineTextField, a
 * PhoneTextField, a LinearLayout and a FrameLayout. Construction runs one way: an inflate overload
 * builds the tree, bind finds every child by ID in a fixed order, and only then does the private
 * constructor store them. If any child is missing, bind throws instead of returning, so every
 * field of a returned binding refers to a view in the bound tree.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.PhoneTextField;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentAccountLoginBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the passed view to RelativeLayout, so this is that same
   * view object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView accountLoginAlternativeButton;

  @NonNull
  public final FontTextView accountLoginBody;

  @NonNull
  public final SingleLineTextField accountLoginEmailField;

  @NonNull
  public final FontTextView accountLoginHeader;

  @NonNull
  public final FontTextView accountLoginNextButton;

  @NonNull
  public final PhoneTextField accountLoginPhoneField;

  @NonNull
  public final FontTextView accountLoginPhoneFieldLabel;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final FrameLayout loginProgress;

  @NonNull
  public final FontTextView messagingRates;

  @NonNull
  public final FontTextView signInCreateAccountButton;

  /**
   * Takes the views already found by bind, in the order bind looked them up; it runs no checks of
   * its own.
   */
  private FragmentAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView accountLoginAlternativeButton,
      @NonNull FontTextView accountLoginBody,
      @NonNull SingleLineTextField accountLoginEmailField,
      @NonNull FontTextView accountLoginHeader, @NonNull FontTextView accountLoginNextButton,
      @NonNull PhoneTextField accountLoginPhoneField,
      @NonNull FontTextView accountLoginPhoneFieldLabel,
      @NonNull LinearLayout createAccountContainer, @NonNull FrameLayout loginProgress,
      @NonNull FontTextView messagingRates, @NonNull FontTextView signInCreateAccountButton) {
    this.rootView = rootView;
    this.accountLoginAlternativeButton = accountLoginAlternativeButton;
    this.accountLoginBody = accountLoginBody;
    this.accountLoginEmailField = accountLoginEmailField;
    this.accountLoginHeader = accountLoginHeader;
    this.accountLoginNextButton = accountLoginNextButton;
    this.accountLoginPhoneField = accountLoginPhoneField;
    this.accountLoginPhoneFieldLabel = accountLoginPhoneFieldLabel;
    this.createAccountContainer = createAccountContainer;
    this.loginProgress = loginProgress;
    this.messagingRates = messagingRates;
    this.signInCreateAccountButton = signInCreateAccountButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so LayoutInflater never attaches, and a given parent
    // only supplies layout parameters. Attaching, when requested, is done by the addView call
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that was
    // not found. Because the eleven lookups run in sequence, only the first missing one is
    // reported: a tree lacking both loginProgress and messagingRates names loginProgress.
    missingId: {
      id = R.id.accountLoginAlternativeButton;
      FontTextView accountLoginAlternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginAlternativeButton == null) {
        break missingId;
      }

      id = R.id.accountLoginBody;
      FontTextView accountLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginBody == null) {
        break missingId;
      }

      id = R.id.accountLoginEmailField;
      // The generic lookup takes its type from the variable, so a view with this ID that is not a
      // SingleLineTextField throws ClassCastException here rather than returning null.
      SingleLineTextField accountLoginEmailField = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginEmailField == null) {
        break missingId;
      }

      id = R.id.accountLoginHeader;
      FontTextView accountLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginHeader == null) {
        break missingId;
      }

      id = R.id.accountLoginNextButton;
      FontTextView accountLoginNextButton = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginNextButton == null) {
        break missingId;
      }

      id = R.id.accountLoginPhoneField;
      PhoneTextField accountLoginPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginPhoneField == null) {
        break missingId;
      }

      id = R.id.accountLoginPhoneFieldLabel;
      FontTextView accountLoginPhoneFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginPhoneFieldLabel == null) {
        break missingId;
      }

      id = R.id.createAccountContainer;
      LinearLayout createAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (createAccountContainer == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      FrameLayout loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.messagingRates;
      FontTextView messagingRates = ViewBindings.findChildViewById(rootView, id);
      if (messagingRates == null) {
        break missingId;
      }

      id = R.id.signInCreateAccountButton;
      FontTextView signInCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (signInCreateAccountButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the RelativeLayout cast throws
      // ClassCastException if the root is a different type.
      return new FragmentAccountLoginBinding((RelativeLayout) rootView,
          accountLoginAlternativeButton, accountLoginBody, accountLoginEmailField,
          accountLoginHeader, accountLoginNextButton, accountLoginPhoneField,
          accountLoginPhoneFieldLabel, createAccountContainer, loginProgress, messagingRates,
          signInCreateAccountButton);
    }
    // Turns the integer ID into its package:type/entry resource name, so the NullPointerException
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
