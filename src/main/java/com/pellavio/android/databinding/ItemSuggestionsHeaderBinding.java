/*
 * Binds the item_suggestions_header layout: a ConstraintLayout root with two text children,
 * clearAll and headerViewTitle. Both inflate methods lead to bind, which looks up clearAll first
 * and then headerViewTitle, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemSuggestionsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the snake_case id clear_all, so the field name is not the resource name.
   */
  @NonNull
  public final FontTextView clearAll;

  /**
   * Found through the id header_view_title.
   */
  @NonNull
  public final FontTextView headerViewTitle;

  private ItemSuggestionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView clearAll, @NonNull FontTextView headerViewTitle) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.headerViewTitle = headerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id holding the lookup that failed.
    missingId: {
      // The resource names here are snake_case, unlike the camelCase fields, so searching the
      // layout by a field's name will not find its id.
      id = R.id.clear_all;
      FontTextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.header_view_title;
      FontTextView headerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerViewTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemSuggestionsHeaderBinding((ConstraintLayout) rootView, clearAll,
          headerViewTitle);
    }
    // The message gives the resource name, for example one ending in clear_all, not the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
