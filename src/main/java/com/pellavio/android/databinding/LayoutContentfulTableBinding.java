/*
 * Binds the layout_contentful_table layout: a LinearLayout root holding markdown text before and
 * after a table, a horizontally scrolling container, an inner table container and a header text.
 * inflate creates the views and defers to bind. bind resolves the five children in a fixed order
 * and fails fast with a NullPointerException naming the first absent id. The fields are final, so
 * a binding always points at the tree it was built from.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class LayoutContentfulTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView postTableMarkdown;

  @NonNull
  public final FontTextView preTableMarkdown;

  @NonNull
  public final HorizontalScrollView scrollableContainer;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final FontTextView tableHeaderText;

  /**
   * Only bind calls this, after confirming each child exists, so none of the arguments is null.
   */
  private LayoutContentfulTableBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView postTableMarkdown, @NonNull FontTextView preTableMarkdown,
      @NonNull HorizontalScrollView scrollableContainer, @NonNull LinearLayout tableContainer,
      @NonNull FontTextView tableHeaderText) {
    this.rootView = rootView;
    this.postTableMarkdown = postTableMarkdown;
    this.preTableMarkdown = preTableMarkdown;
    this.scrollableContainer = scrollableContainer;
    this.tableContainer = tableContainer;
    this.tableHeaderText = tableHeaderText;
  }

  /**
   * Returns the LinearLayout root itself rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into container layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutContentfulTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentfulTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.layout_contentful_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up postTableMarkdown, preTableMarkdown, scrollableContainer, tableContainer and
   * tableHeaderText in that order. If, say, the first two are found but scrollableContainer is
   * not, id holds R.id.scrollableContainer when the block is left and the message names it.
   */
  @NonNull
  public static LayoutContentfulTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.postTableMarkdown;
      FontTextView postTableMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (postTableMarkdown == null) {
        break missingId;
      }

      id = R.id.preTableMarkdown;
      FontTextView preTableMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (preTableMarkdown == null) {
        break missingId;
      }

      id = R.id.scrollableContainer;
      HorizontalScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.tableHeaderText;
      FontTextView tableHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even when
      // all children were found.
      return new LayoutContentfulTableBinding((LinearLayout) rootView, postTableMarkdown,
          preTableMarkdown, scrollableContainer, tableContainer, tableHeaderText);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
