/*
 * Binds the order-history fragment layout to typed view fields, so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also hand an
 * already-inflated root straight to bind. bind looks up six required child views in turn and
 * builds the instance only if all are found. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerFilter;

  @NonNull
  public final FontTextView noResults;

  @NonNull
  public final FontTextView orderHistoryCount;

  @NonNull
  public final FontTextView orderHistoryFilter;

  @NonNull
  public final ListView orderHistoryList;

  @NonNull
  public final FrameLayout productLoading;

  private FragmentOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerFilter, @NonNull FontTextView noResults,
      @NonNull FontTextView orderHistoryCount, @NonNull FontTextView orderHistoryFilter,
      @NonNull ListView orderHistoryList, @NonNull FrameLayout productLoading) {
    this.rootView = rootView;
    this.headerFilter = headerFilter;
    this.noResults = noResults;
    this.orderHistoryCount = orderHistoryCount;
    this.orderHistoryFilter = orderHistoryFilter;
    this.orderHistoryList = orderHistoryList;
    this.productLoading = productLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without any container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching, and the return value stays the layout's own root rather than parent, which bind
    // needs for its cast. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching and breaks out of this labeled block on
    // null, so the code after the block knows which view failed; later views are never looked up.
    // For example, if noResults is absent, headerFilter is found, the search stops at noResults
    // and the message names noResults.
    missingId: {
      id = R.id.headerFilter;
      LinearLayout headerFilter = ViewBindings.findChildViewById(rootView, id);
      if (headerFilter == null) {
        break missingId;
      }

      id = R.id.noResults;
      FontTextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.orderHistoryCount;
      FontTextView orderHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryCount == null) {
        break missingId;
      }

      id = R.id.orderHistoryFilter;
      FontTextView orderHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryFilter == null) {
        break missingId;
      }

      id = R.id.orderHistoryList;
      ListView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.productLoading;
      FrameLayout productLoading = ViewBindings.findChildViewById(rootView, id);
      if (productLoading == null) {
        break missingId;
      }

      // bind must receive a RelativeLayout root, or this cast throws ClassCastException.
      return new FragmentOrderHistoryBinding((RelativeLayout) rootView, headerFilter, noResults,
          orderHistoryCount, orderHistoryFilter, orderHistoryList, productLoading);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
