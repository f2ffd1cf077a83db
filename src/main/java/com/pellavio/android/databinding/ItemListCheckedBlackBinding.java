/*
 * Binds a checkable list row made of a check mark view and a filter-name text view under a
 * CheckableLinearLayout root. inflate creates the row and passes it to bind, or bind can be called
 * directly on a row that already exists. bind resolves both children, or throws a
 * NullPointerException naming the first missing ID. getRoot returns the root as
 * CheckableLinearLayout, so callers get that type without a cast.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.CheckableLinearLayout;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemListCheckedBlackBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final CheckedTextView checkmark;

  @NonNull
  public final FontTextView filterName;

  private ItemListCheckedBlackBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull CheckedTextView checkmark, @NonNull FontTextView filterName) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCheckedBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCheckedBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_checked_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCheckedBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The check mark is assigned as CheckedTextView, so a view of another class under this ID
      // throws ClassCastException before the null check.
      id = R.id.checkmark;
      CheckedTextView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.filterName;
      FontTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new ItemListCheckedBlackBinding((CheckableLinearLayout) rootView, checkmark,
          filterName);
    }
    // The int ID is converted to its package:id/entry name so the message points to the layout
    // entry, for example one ending in id/filterName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
