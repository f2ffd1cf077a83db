/*
 * Binds the modal_dev_membership layout, rooted at a LinearLayout, to a close button image and
 * three text views for current location, membership groups and membership status. The inflate
 * methods end in bind, which finds the four children by ID in order. It returns a binding only
 * when all exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ModalDevMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children found by bind under rootView; each is non-null once a binding exists, since bind
   * throws instead of building one with a gap.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FontTextView textCurrentLocation;

  @NonNull
  public final FontTextView textMembershipGroups;

  @NonNull
  public final FontTextView textMembershipStatus;

  private ModalDevMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull FontTextView textCurrentLocation,
      @NonNull FontTextView textMembershipGroups, @NonNull FontTextView textMembershipStatus) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.textCurrentLocation = textCurrentLocation;
    this.textMembershipGroups = textMembershipGroups;
    this.textMembershipStatus = textMembershipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDevMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDevMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView keeps bind working on the modal root;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.modal_dev_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDevMembershipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump past the return; id holds the ID in use at the jump,
    // so a missing textMembershipGroups leaves id at R.id.textMembershipGroups.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.textCurrentLocation;
      FontTextView textCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLocation == null) {
        break missingId;
      }

      id = R.id.textMembershipGroups;
      FontTextView textMembershipGroups = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipGroups == null) {
        break missingId;
      }

      id = R.id.textMembershipStatus;
      FontTextView textMembershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipStatus == null) {
        break missingId;
      }

      return new ModalDevMembershipBinding((LinearLayout) rootView, closeButton,
          textCurrentLocation, textMembershipGroups, textMembershipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
