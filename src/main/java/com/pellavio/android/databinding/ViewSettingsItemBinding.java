/*
 * Binds the settings-item layout by keeping direct references to the badge, field, value and
 * container views of one inflated tree. inflate builds the tree from R.layout.view_settings_item
 * and hands its root to bind. bind looks up each required view under that root and stores them,
 * with the root, in final fields. A caller may also pass a root inflated elsewhere straight to
 * bind. Either path fails if the root is not a ConstraintLayout or any looked-up view is missing.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewSettingsItemBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final FontTextView fieldTextview;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout settingsItemContainer;

  @NonNull
  public final FontTextView valueTextview;

  private ViewSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull FontTextView fieldTextview, @NonNull ConstraintLayout settingsItemContainer,
      @NonNull FontTextView valueTextview) {
    this.rootView = rootView;
    this.badge = badge;
    this.fieldTextview = fieldTextview;
    this.settingsItemContainer = settingsItemContainer;
    this.valueTextview = valueTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for
    // parent, and attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order badge, field_textview, value_textview. The first null breaks out
    // with id still set to that view's ID, so if badge and value_textview are both missing, only
    // badge is reported.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.field_textview;
      FontTextView fieldTextview = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextview == null) {
        break missingId;
      }

      // This cast runs only after badge and field_textview were found, so a missing view among
      // those two is reported before a wrong root type shows up as ClassCastException.
      ConstraintLayout settingsItemContainer = (ConstraintLayout) rootView;

      id = R.id.value_textview;
      FontTextView valueTextview = ViewBindings.findChildViewById(rootView, id);
      if (valueTextview == null) {
        break missingId;
      }

      return new ViewSettingsItemBinding((ConstraintLayout) rootView, badge, fieldTextview,
          settingsItemContainer, valueTextview);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
