/*
 * Binds the filter and sort widget: a LinearLayout root with two MaterialButtons, kept in final
 * fields for callers. inflate builds the tree and passes it to bind, and bind also accepts a root
 * inflated elsewhere. Either path fails if a button is missing or the root is not a LinearLayout.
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

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;

public final class WidgetFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a MaterialButton in the layout; a view of another class fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialButton sortButton;

  private WidgetFilterSortBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton filterButton, @NonNull MaterialButton sortButton) {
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
  public static WidgetFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.widget_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterSortBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // filterButton is checked before sortButton, so when both are missing the message names
    // filterButton.
    missingId: {
      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sortButton;
      MaterialButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing button is reported ahead of a wrong root
      // type.
      return new WidgetFilterSortBinding((LinearLayout) rootView, filterButton, sortButton);
    }
    // Turns the failed button ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
