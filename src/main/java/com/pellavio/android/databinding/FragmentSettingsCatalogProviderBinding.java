/*
 * Binds the catalog provider settings layout: two LinearLayout views, catalogProviderButton and
 * resetButton, and a FontTextView hint, all inside a ScrollView root. inflate inflates the layout
 * and calls bind on the new tree. bind looks up the three IDs in order and throws on the first one
 * that is missing, so a returned instance always has all three fields set.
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

public final class FragmentSettingsCatalogProviderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as LinearLayout, so the view with this ID in the layout must be a LinearLayout or its
   * subclass.
   */
  @NonNull
  public final LinearLayout catalogProviderButton;

  @NonNull
  public final FontTextView catalogProviderHint;

  @NonNull
  public final LinearLayout resetButton;

  /**
   * Private, so instances come only from bind after its three lookups succeed.
   */
  private FragmentSettingsCatalogProviderBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout catalogProviderButton, @NonNull FontTextView catalogProviderHint,
      @NonNull LinearLayout resetButton) {
    this.rootView = rootView;
    this.catalogProviderButton = catalogProviderButton;
    this.catalogProviderHint = catalogProviderHint;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCatalogProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCatalogProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_catalog_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCatalogProviderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if catalogProviderButton is found but catalogProviderHint is not, the break leaves
    // id at R.id.catalogProviderHint, resetButton is never searched, and the message names
    // catalogProviderHint.
    missingId: {
      id = R.id.catalogProviderButton;
      LinearLayout catalogProviderButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogProviderButton == null) {
        break missingId;
      }

      id = R.id.catalogProviderHint;
      FontTextView catalogProviderHint = ViewBindings.findChildViewById(rootView, id);
      if (catalogProviderHint == null) {
        break missingId;
      }

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ScrollView.
      return new FragmentSettingsCatalogProviderBinding((ScrollView) rootView,
          catalogProviderButton, catalogProviderHint, resetButton);
    }
    // Reports the ID of the failed lookup by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
