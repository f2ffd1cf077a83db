/*
 * Binds the fragment_catalog_filter layout, which has a ConstraintLayout root and one required
 * RecyclerView for the filter list. inflate creates the view tree and hands its root to bind; bind
 * either returns a holder with both views or throws naming the missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentCatalogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private FragmentCatalogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_catalog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogFilterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw always means filters_recycler_view was absent below
    // rootView.
    missingId: {
      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails at this cast.
      return new FragmentCatalogFilterBinding((ConstraintLayout) rootView, filtersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
