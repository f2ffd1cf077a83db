/*
 * Binds the settings "about" layout: two FontTextViews for the app description and version, and
 * two SettingsItemView rows for privacy and terms, inside a ScrollView root. inflate produces the
 * tree and hands it to bind. bind finds the four views by ID in order and throws, naming the first
 * one it cannot find. The resulting object only stores final view references and sets no text or
 * listeners.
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
import com.telvalor.android.view.widget.SettingsItemView;

public final class FragmentSettingsAboutBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind, so getRoot needs no cast by callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView appDescription;

  @NonNull
  public final FontTextView appVersion;

  @NonNull
  public final SettingsItemView privacyButton;

  @NonNull
  public final SettingsItemView termsButton;

  /**
   * Only bind calls this, with all four views already checked to be non-null.
   */
  private FragmentSettingsAboutBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView appDescription, @NonNull FontTextView appVersion,
      @NonNull SettingsItemView privacyButton, @NonNull SettingsItemView termsButton) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appVersion = appVersion;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so adding the root to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching happens through addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAboutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if privacyButton is missing, id is R.id.privacyButton when the break runs,
    // termsButton is never looked up, and the message names privacyButton.
    missingId: {
      id = R.id.appDescription;
      FontTextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.appVersion;
      FontTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      SettingsItemView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      SettingsItemView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws, even though all lookups succeeded.
      return new FragmentSettingsAboutBinding((ScrollView) rootView, appDescription, appVersion,
          privacyButton, termsButton);
    }
    // Resolves the numeric ID to its package:type/entry name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
