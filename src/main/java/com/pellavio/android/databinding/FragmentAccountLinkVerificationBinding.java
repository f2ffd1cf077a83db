/*
 * Collects the six views of the fragment_account_link_verification layout into final fields under
 * a ConstraintLayout root: four FontTextViews, a PhoneTextField and a FrameLayout. The inflate
 * overloads build the tree and hand it to bind, which searches for each ID in field order. bind
 * creates the binding only when all six are found, so a layout that drops or renames one of these
 * IDs causes an exception on first bind rather than a null later.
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
import com.telvalor.android.view.widget.forms.PhoneTextField;

public final class FragmentAccountLinkVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView accountCreatePhoneFieldVerificationText;

  @NonNull
  public final FontTextView accountLinkHeader;

  @NonNull
  public final PhoneTextField accountLinkPhoneField;

  @NonNull
  public final FontTextView declineMobileAuthButton;

  @NonNull
  public final FontTextView linkMobileButton;

  @NonNull
  public final FrameLayout linkProgress;

  private FragmentAccountLinkVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView accountCreatePhoneFieldVerificationText,
      @NonNull FontTextView accountLinkHeader, @NonNull PhoneTextField accountLinkPhoneField,
      @NonNull FontTextView declineMobileAuthButton, @NonNull FontTextView linkMobileButton,
      @NonNull FrameLayout linkProgress) {
    this.rootView = rootView;
    this.accountCreatePhoneFieldVerificationText = accountCreatePhoneFieldVerificationText;
    this.accountLinkHeader = accountLinkHeader;
    this.accountLinkPhoneField = accountLinkPhoneField;
    this.declineMobileAuthButton = declineMobileAuthButton;
    this.linkMobileButton = linkMobileButton;
    this.linkProgress = linkProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLinkVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLinkVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only informs layout parameters, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_account_link_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLinkVerificationBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id left at the ID just searched. For example, if
    // linkMobileButton and linkProgress are both absent, the search stops at linkMobileButton and
    // only that name appears in the message.
    missingId: {
      id = R.id.accountCreatePhoneFieldVerificationText;
      FontTextView accountCreatePhoneFieldVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatePhoneFieldVerificationText == null) {
        break missingId;
      }

      id = R.id.accountLinkHeader;
      FontTextView accountLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkHeader == null) {
        break missingId;
      }

      id = R.id.accountLinkPhoneField;
      // The generic lookup takes its type from the variable, so a view with this ID that is not a
      // PhoneTextField throws ClassCastException here.
      PhoneTextField accountLinkPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkPhoneField == null) {
        break missingId;
      }

      id = R.id.declineMobileAuthButton;
      FontTextView declineMobileAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (declineMobileAuthButton == null) {
        break missingId;
      }

      id = R.id.linkMobileButton;
      FontTextView linkMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (linkMobileButton == null) {
        break missingId;
      }

      id = R.id.linkProgress;
      FrameLayout linkProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress == null) {
        break missingId;
      }

      return new FragmentAccountLinkVerificationBinding((ConstraintLayout) rootView,
          accountCreatePhoneFieldVerificationText, accountLinkHeader, accountLinkPhoneField,
          declineMobileAuthButton, linkMobileButton, linkProgress);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message identifies
    // exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
