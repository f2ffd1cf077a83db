/*
 * Binds the account recovery layout, whose root is a ScrollView, to its email field and next
 * button. inflate hands the fresh root to bind, which checks both views in turn and throws naming
 * the first missing id, so a returned binding always holds both.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentAccountRecoveryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SingleLineTextField accountRecoveryEmailField;

  @NonNull
  public final FontTextView accountRecoveryNextButton;

  private FragmentAccountRecoveryBinding(@NonNull ScrollView rootView,
      @NonNull SingleLineTextField accountRecoveryEmailField,
      @NonNull FontTextView accountRecoveryNextButton) {
    this.rootView = rootView;
    this.accountRecoveryEmailField = accountRecoveryEmailField;
    this.accountRecoveryNextButton = accountRecoveryNextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a non-null parent only supplies layout params; the addView below
    // performs the attach and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If the email field is absent, the next-button lookup is never tried and id still holds
    // R.id.accountRecoveryEmailField when the throw reports it.
    missingId: {
      id = R.id.accountRecoveryEmailField;
      SingleLineTextField accountRecoveryEmailField = ViewBindings.findChildViewById(rootView, id);
      if (accountRecoveryEmailField == null) {
        break missingId;
      }

      id = R.id.accountRecoveryNextButton;
      FontTextView accountRecoveryNextButton = ViewBindings.findChildViewById(rootView, id);
      if (accountRecoveryNextButton == null) {
        break missingId;
      }

      // The cast means bind accepts only a ScrollView root; any other root type fails with a
      // ClassCastException.
      return new FragmentAccountRecoveryBinding((ScrollView) rootView, accountRecoveryEmailField,
          accountRecoveryNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
