/*
 * Gives typed access to the two children of the fragment_settings_timestamp layout, expiryButton
 * and expiryHint, under a ScrollView root. Inflation always passes through bind, which builds the
 * binding only after both lookups succeed and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentSettingsTimestampBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout expiryButton;

  @NonNull
  public final FontTextView expiryHint;

  private FragmentSettingsTimestampBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout expiryButton, @NonNull FontTextView expiryHint) {
    this.rootView = rootView;
    this.expiryButton = expiryButton;
    this.expiryHint = expiryHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, if requested,
    // is done by addView below, which throws for a null parent.
    View root = inflater.inflate(R.layout.fragment_settings_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsTimestampBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.expiryButton;
      LinearLayout expiryButton = ViewBindings.findChildViewById(rootView, id);
      if (expiryButton == null) {
        break missingId;
      }

      id = R.id.expiryHint;
      FontTextView expiryHint = ViewBindings.findChildViewById(rootView, id);
      if (expiryHint == null) {
        break missingId;
      }

      // The ScrollView cast runs only once both children exist; a root of another type throws
      // ClassCastException here.
      return new FragmentSettingsTimestampBinding((ScrollView) rootView, expiryButton, expiryHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
