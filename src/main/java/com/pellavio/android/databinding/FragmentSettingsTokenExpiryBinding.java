/*
 * Gives typed access to the fragment_settings_token_expiry layout: a ScrollView root holding
 * expiryButton, expiryHint and resetButton. Inflation ends in bind, which resolves the three
 * children in that order and builds the binding only when all are present. The first missing one
 * is reported by a NullPointerException carrying its resource name.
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

public final class FragmentSettingsTokenExpiryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout expiryButton;

  @NonNull
  public final FontTextView expiryHint;

  @NonNull
  public final LinearLayout resetButton;

  private FragmentSettingsTokenExpiryBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout expiryButton, @NonNull FontTextView expiryHint,
      @NonNull LinearLayout resetButton) {
    this.rootView = rootView;
    this.expiryButton = expiryButton;
    this.expiryHint = expiryHint;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; add getRoot() to a container to show it.
   */
  @NonNull
  public static FragmentSettingsTokenExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsTokenExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // parent; parent only supplies layout params, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_settings_token_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsTokenExpiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any failed check lands on the error path with id unchanged, so a missing
    // resetButton, for example, is reported by R.id.resetButton's resource name.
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

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Cast to ScrollView only after all lookups pass; another root type throws
      // ClassCastException.
      return new FragmentSettingsTokenExpiryBinding((ScrollView) rootView, expiryButton, expiryHint,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
