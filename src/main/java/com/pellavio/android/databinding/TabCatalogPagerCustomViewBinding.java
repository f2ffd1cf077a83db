/*
 * Binds the tab_catalog_pager_custom_view layout, whose root is a LinearLayout holding two
 * FontTextView children, category_count_badge and category_title. inflate builds the layout and
 * passes it to bind. bind resolves both children by id and either returns a binding with both set
 * or throws, naming the first one it did not find.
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

public final class TabCatalogPagerCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView categoryCountBadge;

  @NonNull
  public final FontTextView categoryTitle;

  /**
   * Private, and bind is its only caller, so both view fields are non-null in any instance.
   */
  private TabCatalogPagerCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView categoryCountBadge, @NonNull FontTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryCountBadge = categoryCountBadge;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCatalogPagerCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, is returned; parent only
   * supplies layout params, and with attachToParent true it must be non-null for addView.
   */
  @NonNull
  public static TabCatalogPagerCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_catalog_pager_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCatalogPagerCustomViewBinding bind(@NonNull View rootView) {
    // id is assigned only on the break paths, which are the only way control reaches the throw
    // below.
    int id;
    missingId: {
      // category_count_badge is checked first, so if both views are absent the message names it
      // rather than category_title.
      FontTextView categoryCountBadge = ViewBindings.findChildViewById(rootView, R.id.category_count_badge);
      if (categoryCountBadge == null) {
        id = R.id.category_count_badge;
        break missingId;
      }

      FontTextView categoryTitle = ViewBindings.findChildViewById(rootView, R.id.category_title);
      if (categoryTitle == null) {
        id = R.id.category_title;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TabCatalogPagerCustomViewBinding((LinearLayout) rootView, categoryCountBadge,
          categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
