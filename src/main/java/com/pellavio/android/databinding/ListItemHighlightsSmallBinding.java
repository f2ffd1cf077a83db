/*
 * Binds the list_item_highlights_small layout, a LinearLayout root with a required image and label
 * but no description view. Inflation hands the root to bind, which verifies both children and
 * returns the binding. It throws a NullPointerException that names the first absent id.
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

public final class ListItemHighlightsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView highlightImageview;

  @NonNull
  public final FontTextView highlightLabel;

  /**
   * Private, so only bind constructs instances, and only after both views have been located.
   */
  private ListItemHighlightsSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView highlightImageview, @NonNull FontTextView highlightLabel) {
    this.rootView = rootView;
    this.highlightImageview = highlightImageview;
    this.highlightLabel = highlightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHighlightsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHighlightsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.list_item_highlights_small, parent, false);
    // Manual attach; a null parent with attachToParent true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks highlight_imageview first and then highlight_label; if the image exists but the label
   * does not, id ends at R.id.highlight_label and that name appears in the message.
   */
  @NonNull
  public static ListItemHighlightsSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.highlight_imageview;
      ImageView highlightImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightImageview == null) {
        break missingId;
      }

      id = R.id.highlight_label;
      FontTextView highlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (highlightLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemHighlightsSmallBinding((LinearLayout) rootView, highlightImageview,
          highlightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
