/*
 * Gives typed access to the views of the fragment_settings_size_groups layout, whose root is a
 * ScrollView. Inflating goes through bind, which looks up button, hint and resetButton in that
 * order. It builds the binding only if all three exist and otherwise throws a NullPointerException
 * with the first missing ID.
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

public final class FragmentSettingsSizeGroupsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final FontTextView hint;

  @NonNull
  public final LinearLayout resetButton;

  private FragmentSettingsSizeGroupsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout button, @NonNull FontTextView hint,
      @NonNull LinearLayout resetButton) {
    this.rootView = rootView;
    this.button = button;
    this.hint = hint;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSizeGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsSizeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, then added to parent by hand
    // when attachToParent is true; a null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_size_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSizeGroupsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks stop at the first null: if both hint and resetButton are missing, only hint is named
    // in the error.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.hint;
      FontTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a mistyped root surfaces as ClassCastException only
      // after every child was found.
      return new FragmentSettingsSizeGroupsBinding((ScrollView) rootView, button, hint,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
