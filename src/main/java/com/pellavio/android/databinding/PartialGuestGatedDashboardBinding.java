/*
 * Gives typed access to the views of the partial_guest_gated_dashboard layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and returns a binding, or throws naming the first id it could not find. Fields are final and set
 * once by the private constructor.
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

public final class PartialGuestGatedDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView createAccountButton;

  @NonNull
  public final LinearLayout guestButtons;

  @NonNull
  public final FontTextView signInButton;

  private PartialGuestGatedDashboardBinding(@NonNull LinearLayout rootView,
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
  public static PartialGuestGatedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGuestGatedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind gets
    // that root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.partial_guest_gated_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGuestGatedDashboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup. So if
    // createAccountButton is found but signInButton is not, the message names signInButton.
    missingId: {
      id = R.id.createAccountButton;
      FontTextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      // The root itself is guestButtons, so nothing is looked up and it cannot be missing. The
      // cast fails if the root is not a LinearLayout.
      LinearLayout guestButtons = (LinearLayout) rootView;

      id = R.id.signInButton;
      FontTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new PartialGuestGatedDashboardBinding((LinearLayout) rootView, createAccountButton,
          guestButtons, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
