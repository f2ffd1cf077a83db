/*
 * Binds the fragment_account_delete_process layout, a ScrollView root with three FontTextViews, so
 * callers get each one as a non-null public field. inflate builds the tree and passes its root to
 * bind. bind resolves the body, button and header ids in that order and throws a
 * NullPointerException naming the first one missing. Once built, the holder keeps the same view
 * references for its lifetime.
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

public final class FragmentAccountDeleteProcessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView accountDeleteProcessBodyTextView;

  @NonNull
  public final FontTextView accountDeleteProcessButton;

  @NonNull
  public final FontTextView accountDeleteProcessHeaderTextView;

  private FragmentAccountDeleteProcessBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView accountDeleteProcessBodyTextView,
      @NonNull FontTextView accountDeleteProcessButton,
      @NonNull FontTextView accountDeleteProcessHeaderTextView) {
    this.rootView = rootView;
    this.accountDeleteProcessBodyTextView = accountDeleteProcessBodyTextView;
    this.accountDeleteProcessButton = accountDeleteProcessButton;
    this.accountDeleteProcessHeaderTextView = accountDeleteProcessHeaderTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // ScrollView. parent only provides layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_account_delete_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteProcessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The lookups run alphabetically by id name (body, button, header), not in the order the
      // fields are declared. With both button and header absent, the error names
      // accountDeleteProcessButton.
      id = R.id.accountDeleteProcessBodyTextView;
      FontTextView accountDeleteProcessBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteProcessBodyTextView == null) {
        break missingId;
      }

      id = R.id.accountDeleteProcessButton;
      FontTextView accountDeleteProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteProcessButton == null) {
        break missingId;
      }

      id = R.id.accountDeleteProcessHeaderTextView;
      FontTextView accountDeleteProcessHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteProcessHeaderTextView == null) {
        break missingId;
      }

      // This is reached only when all three views were found. A root of any type other than
      // ScrollView throws ClassCastException here.
      return new FragmentAccountDeleteProcessBinding((ScrollView) rootView,
          accountDeleteProcessBodyTextView, accountDeleteProcessButton,
          accountDeleteProcessHeaderTextView);
    }
    // Reached only by a break. id is still the value set just before the failed lookup, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
