/*
 * Gives typed access to the views of the fragment_settings_server_config layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree and pass it to bind, which resolves five
 * children by ID in declaration order. It constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.SettingsItemView;

public final class FragmentSettingsServerConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsItemView mislButton;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final FontTextView resetButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingsItemView urbanDomainButton;

  private FragmentSettingsServerConfigBinding(@NonNull FrameLayout rootView,
      @NonNull SettingsItemView mislButton, @NonNull LinearLayout progressContainer,
      @NonNull FontTextView resetButton, @NonNull ScrollView scrollView,
      @NonNull SettingsItemView urbanDomainButton) {
    this.rootView = rootView;
    this.mislButton = mislButton;
    this.progressContainer = progressContainer;
    this.resetButton = resetButton;
    this.scrollView = scrollView;
    this.urbanDomainButton = urbanDomainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentSettingsServerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsServerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own root; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_settings_server_config, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsServerConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id set to the
    // ID that was not found.
    missingId: {
      id = R.id.mislButton;
      SettingsItemView mislButton = ViewBindings.findChildViewById(rootView, id);
      if (mislButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.resetButton;
      FontTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.urbanDomainButton;
      SettingsItemView urbanDomainButton = ViewBindings.findChildViewById(rootView, id);
      if (urbanDomainButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentSettingsServerConfigBinding((FrameLayout) rootView, mislButton,
          progressContainer, resetButton, scrollView, urbanDomainButton);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
