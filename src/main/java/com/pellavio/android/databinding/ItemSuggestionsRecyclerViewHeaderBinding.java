/*
 * Gives typed access to the item_suggestions_recycler_view_header layout: its LinearLayout root
 * plus the clear-all and header-title text views. inflate creates the views, optionally attaches
 * them, and hands the root to bind. bind resolves both children by ID in a fixed order and either
 * builds the binding or throws, naming the first ID it did not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemSuggestionsRecyclerViewHeaderBinding implements ViewBinding {
  /**
   * Root of the header row; getRoot returns it as the item's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView clearAll;

  @NonNull
  public final FontTextView headerViewTitle;

  private ItemSuggestionsRecyclerViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView clearAll, @NonNull FontTextView headerViewTitle) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.headerViewTitle = headerViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionsRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionsRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so layout params are sized for that container;
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestions_recycler_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionsRecyclerViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found; clear_all is checked before header_view_title.
    missingId: {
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

      // The root is cast to LinearLayout, and the binding keeps exactly the root and the two views
      // found here.
      return new ItemSuggestionsRecyclerViewHeaderBinding((LinearLayout) rootView, clearAll,
          headerViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking either view fails here with that view's resource name rather than producing
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
