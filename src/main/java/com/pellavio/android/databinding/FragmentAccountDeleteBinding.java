/*
 * Binds the fragment_account_delete layout, a ScrollView root holding two FontTextViews, and
 * exposes them as typed public fields. The inflate overloads create the views, and bind checks
 * accountDeleteBodyTextView before accountDeleteButton, throwing on the first one missing. A
 * holder therefore exists only with both views present.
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

public final class FragmentAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView accountDeleteBodyTextView;

  @NonNull
  public final FontTextView accountDeleteButton;

  private FragmentAccountDeleteBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView accountDeleteBodyTextView,
      @NonNull FontTextView accountDeleteButton) {
    this.rootView = rootView;
    this.accountDeleteBodyTextView = accountDeleteBodyTextView;
    this.accountDeleteButton = accountDeleteButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the ScrollView root rather than parent. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.accountDeleteBodyTextView;
      // If the body view is missing, the lookup for accountDeleteButton is never attempted, and
      // the error names accountDeleteBodyTextView.
      FontTextView accountDeleteBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteBodyTextView == null) {
        break missingId;
      }

      id = R.id.accountDeleteButton;
      FontTextView accountDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. getRoot returns it with that type.
      return new FragmentAccountDeleteBinding((ScrollView) rootView, accountDeleteBodyTextView,
          accountDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
