/*
 * Holds the views of the fragment_account_delete_request layout as typed, non-null fields, so
 * callers can use them without doing their own lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind finds all five child views by ID and throws if any one is
 * absent, so an instance never carries a partial set. getRoot hands back the outer ScrollView for
 * the caller to show.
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

public final class FragmentAccountDeleteRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView accountDeleteConfirmButton;

  @NonNull
  public final FontTextView accountDeleteProcessFooter;

  @NonNull
  public final FontTextView accountDeleteRequestHeader;

  @NonNull
  public final FontTextView confirmLabel;

  @NonNull
  public final FontTextView email;

  private FragmentAccountDeleteRequestBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView accountDeleteConfirmButton,
      @NonNull FontTextView accountDeleteProcessFooter,
      @NonNull FontTextView accountDeleteRequestHeader, @NonNull FontTextView confirmLabel,
      @NonNull FontTextView email) {
    this.rootView = rootView;
    this.accountDeleteConfirmButton = accountDeleteConfirmButton;
    this.accountDeleteProcessFooter = accountDeleteProcessFooter;
    this.accountDeleteRequestHeader = accountDeleteRequestHeader;
    this.confirmLabel = confirmLabel;
    this.email = email;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout
    // parameters; attaching, when asked for, happens by hand below. Passing attachToParent as true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_account_delete_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for. For example, if only the footer is missing, id ends as R.id.accountDeleteProcessFooter
    // and the exception names that resource.
    missingId: {
      id = R.id.accountDeleteConfirmButton;
      FontTextView accountDeleteConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteConfirmButton == null) {
        break missingId;
      }

      id = R.id.accountDeleteProcessFooter;
      FontTextView accountDeleteProcessFooter = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteProcessFooter == null) {
        break missingId;
      }

      id = R.id.accountDeleteRequestHeader;
      FontTextView accountDeleteRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteRequestHeader == null) {
        break missingId;
      }

      id = R.id.confirmLabel;
      FontTextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabel == null) {
        break missingId;
      }

      id = R.id.email;
      FontTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentAccountDeleteRequestBinding((ScrollView) rootView,
          accountDeleteConfirmButton, accountDeleteProcessFooter, accountDeleteRequestHeader,
          confirmLabel, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
