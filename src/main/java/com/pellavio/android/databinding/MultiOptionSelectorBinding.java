/*
 * Binds a picker row: a LinearLayout root holding a label, a selector image and a value text.
 * inflate builds the tree from R.layout.multi_option_selector and passes it to bind. bind treats
 * the root itself as the detail container and looks up the other three views by ID. It throws on
 * the first one missing.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class MultiOptionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private root, because bind assigns the root to both
   * fields.
   */
  @NonNull
  public final LinearLayout pickerDetailContainer;

  @NonNull
  public final FontTextView pickerLabel;

  @NonNull
  public final ImageView pickerSelector;

  @NonNull
  public final FontTextView pickerValue;

  private MultiOptionSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pickerDetailContainer, @NonNull FontTextView pickerLabel,
      @NonNull ImageView pickerSelector, @NonNull FontTextView pickerValue) {
    this.rootView = rootView;
    this.pickerDetailContainer = pickerDetailContainer;
    this.pickerLabel = pickerLabel;
    this.pickerSelector = pickerSelector;
    this.pickerValue = pickerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so bind gets the layout root and not the parent. Attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.multi_option_selector, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiOptionSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is the container, so no lookup or null check applies. This cast throws
      // ClassCastException before any ID is searched if the root is not a LinearLayout.
      LinearLayout pickerDetailContainer = (LinearLayout) rootView;

      // Lookups run label, selector, value. id always holds the one being searched, so a break
      // reports the first missing view.
      id = R.id.pickerLabel;
      FontTextView pickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickerLabel == null) {
        break missingId;
      }

      id = R.id.pickerSelector;
      ImageView pickerSelector = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelector == null) {
        break missingId;
      }

      id = R.id.pickerValue;
      FontTextView pickerValue = ViewBindings.findChildViewById(rootView, id);
      if (pickerValue == null) {
        break missingId;
      }

      return new MultiOptionSelectorBinding((LinearLayout) rootView, pickerDetailContainer,
          pickerLabel, pickerSelector, pickerValue);
    }
    // Runs only after a break, converting the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
