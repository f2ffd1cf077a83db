/*
 * Wraps the widget_sort_filter layout, a LinearLayout holding a filter button and a sort button,
 * in an object with typed fields. Both inflate forms funnel into bind, which finds filterButton
 * and then sortButton by ID and fails fast if either is absent. Holders of an instance can
 * therefore use both buttons without null checks.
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

public final class WidgetSortFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView filterButton;

  @NonNull
  public final FontTextView sortButton;

  private WidgetSortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView filterButton, @NonNull FontTextView sortButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root's XML layout params are not
    // resolved against any container.
    View root = inflater.inflate(R.layout.widget_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSortFilterBinding bind(@NonNull View rootView) {
    int id;
    // Break target for any failed lookup; id keeps the last ID tried, so the error names the exact
    // missing view.
    missingId: {
      id = R.id.filterButton;
      FontTextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sortButton;
      FontTextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      return new WidgetSortFilterBinding((LinearLayout) rootView, filterButton, sortButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
