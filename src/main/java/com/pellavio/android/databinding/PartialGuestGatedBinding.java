/*
 * Builds a typed holder for the guest gated layout: a LinearLayout root with a create-account and
 * a sign-in text view. It is either inflated directly, or reached through the gated order history
 * and wishlist bindings, which call bind on their included view. bind checks the create-account
 * button first, then the sign-in button.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class PartialGuestGatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView createAccountButton;

  @NonNull
  public final LinearLayout guestButtons;

  @NonNull
  public final FontTextView signInButton;

  private PartialGuestGatedBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView createAccountButton, @NonNull LinearLayout guestButtons,
      @NonNull FontTextView signInButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.guestButtons = guestButtons;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGuestGatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGuestGatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the next lines attach, so a null parent is only
    // acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.partial_guest_gated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGuestGatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both buttons are missing, the message names createAccountButton.
      id = R.id.createAccountButton;
      FontTextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      // Taken from the root between the two lookups without touching id, so a missing signInButton
      // is still reported under its own id. guestButtons is the same object as getRoot().
      LinearLayout guestButtons = (LinearLayout) rootView;

      id = R.id.signInButton;
      FontTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new PartialGuestGatedBinding((LinearLayout) rootView, createAccountButton,
          guestButtons, signInButton);
    }
    // From the gated bindings, this exception surfaces through their call to this bind, naming one
    // of these two button ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
