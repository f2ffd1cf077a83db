/*
 * Holds typed references to the root LinearLayout of the modal_membership_linking layout and six
 * views under it, so callers can reach them without repeated id lookups. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the holder only when all six are found.
 * If one is missing, it throws and names the first id it could not find. Once built, the holder's
 * view references never change.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;

public final class ModalMembershipLinkingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final FontTextView linkButton;

  @NonNull
  public final FontEditTextView membershipIdTextField;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView userEmail;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private ModalMembershipLinkingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextInputLayout inputLayout,
      @NonNull FontTextView linkButton, @NonNull FontEditTextView membershipIdTextField,
      @NonNull FontTextView title, @NonNull FontTextView userEmail) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.inputLayout = inputLayout;
    this.linkButton = linkButton;
    this.membershipIdTextField = membershipIdTextField;
    this.title = title;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMembershipLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMembershipLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; a non-null parent still lets the root's layout_ attributes become matching
    // layout params.
    View root = inflater.inflate(R.layout.modal_membership_linking, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the view is added to it directly
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMembershipLinkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return means all six views were found.
    missingId: {
      id = R.id.closeButton;
      // The found view's class must match the declared type; a view of another class with this id
      // throws ClassCastException here instead of taking the missing-id path.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.linkButton;
      FontTextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.membershipIdTextField;
      FontEditTextView membershipIdTextField = ViewBindings.findChildViewById(rootView, id);
      if (membershipIdTextField == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userEmail;
      FontTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view that is not this layout's root.
      return new ModalMembershipLinkingBinding((LinearLayout) rootView, closeButton, inputLayout,
          linkButton, membershipIdTextField, title, userEmail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
