/*
 * Binds the list_item_highlights_large layout, whose LinearLayout root must hold a description
 * text, an image and a label text. inflate builds the views and calls bind. bind looks up the
 * three children and returns a binding only when all of them are present.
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

public final class ListItemHighlightsLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView highlightDescription;

  @NonNull
  public final ImageView highlightImageview;

  @NonNull
  public final FontTextView highlightLabel;

  private ListItemHighlightsLargeBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView highlightDescription, @NonNull ImageView highlightImageview,
      @NonNull FontTextView highlightLabel) {
    this.rootView = rootView;
    this.highlightDescription = highlightDescription;
    this.highlightImageview = highlightImageview;
    this.highlightLabel = highlightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHighlightsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHighlightsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout root, not the parent, is returned; when
    // attachToParent is true it is added by hand, which fails with a NullPointerException on a
    // null parent.
    View root = inflater.inflate(R.layout.list_item_highlights_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The resource ids use underscores while the fields are camel case; lookups go by
   * R.id.highlight_description, R.id.highlight_imageview and R.id.highlight_label in that order. A
   * missing highlight_imageview, for instance, leaves id at that value and puts its name in the
   * exception.
   */
  @NonNull
  public static ListItemHighlightsLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.highlight_description;
      FontTextView highlightDescription = ViewBindings.findChildViewById(rootView, id);
      if (highlightDescription == null) {
        break missingId;
      }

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

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException
      // at this point.
      return new ListItemHighlightsLargeBinding((LinearLayout) rootView, highlightDescription,
          highlightImageview, highlightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
