/*
 * Binds the view_product_highlights layout: a LinearLayout root holding a FontTextView label and a
 * RecyclerView. inflate inflates the layout and passes its root to bind, or bind can be called on
 * an existing root. bind looks up the label and then the list, and throws a NullPointerException
 * naming the first missing ID, so a returned binding has all fields non-null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewProductHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView labelHighlights;

  @NonNull
  public final RecyclerView recyclerViewHighlights;

  private ViewProductHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView labelHighlights, @NonNull RecyclerView recyclerViewHighlights) {
    this.rootView = rootView;
    this.labelHighlights = labelHighlights;
    this.recyclerViewHighlights = recyclerViewHighlights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so it returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_product_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductHighlightsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The label is checked before the list. With label_highlights present and
    // recyclerView_highlights absent, id holds R.id.recyclerView_highlights when the block is
    // left, and that name appears in the message.
    missingId: {
      id = R.id.label_highlights;
      FontTextView labelHighlights = ViewBindings.findChildViewById(rootView, id);
      if (labelHighlights == null) {
        break missingId;
      }

      id = R.id.recyclerView_highlights;
      RecyclerView recyclerViewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHighlights == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewProductHighlightsBinding((LinearLayout) rootView, labelHighlights,
          recyclerViewHighlights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
