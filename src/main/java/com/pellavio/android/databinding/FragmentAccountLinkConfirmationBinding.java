/*
 * Gives typed access to the three views of the fragment_account_link_confirmation layout under its
 * LinearLayout root. Callers either inflate a fresh tree or pass an existing one to bind, and both
 * routes end in bind. bind resolves the body, dismiss button and title by ID in that order and
 * builds an instance only when all three exist; otherwise it throws with the name of the first ID
 * not found.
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

public final class FragmentAccountLinkConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView accountLinkConfirmationBody;

  @NonNull
  public final FontTextView accountLinkConfirmationDismissButton;

  @NonNull
  public final FontTextView accountLinkConfirmationTitle;

  /**
   * Private, so only bind creates instances, and only after checking every view.
   */
  private FragmentAccountLinkConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView accountLinkConfirmationBody,
      @NonNull FontTextView accountLinkConfirmationDismissButton,
      @NonNull FontTextView accountLinkConfirmationTitle) {
    this.rootView = rootView;
    this.accountLinkConfirmationBody = accountLinkConfirmationBody;
    this.accountLinkConfirmationDismissButton = accountLinkConfirmationDismissButton;
    this.accountLinkConfirmationTitle = accountLinkConfirmationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLinkConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the single addView below does it instead,
    // and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_link_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLinkConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a break leaves this block it names the view that
    // was not found; for example, a tree lacking only the title reports
    // R.id.accountLinkConfirmationTitle.
    missingId: {
      id = R.id.accountLinkConfirmationBody;
      FontTextView accountLinkConfirmationBody = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkConfirmationBody == null) {
        break missingId;
      }

      id = R.id.accountLinkConfirmationDismissButton;
      FontTextView accountLinkConfirmationDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkConfirmationDismissButton == null) {
        break missingId;
      }

      id = R.id.accountLinkConfirmationTitle;
      FontTextView accountLinkConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkConfirmationTitle == null) {
        break missingId;
      }

      return new FragmentAccountLinkConfirmationBinding((LinearLayout) rootView,
          accountLinkConfirmationBody, accountLinkConfirmationDismissButton,
          accountLinkConfirmationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
