/*
 * Binds the fragment_catalog_refinement layout: a ConstraintLayout root holding one required
 * RecyclerView for refinements. Both inflate overloads build the tree and delegate to bind, which
 * finds the RecyclerView by ID and either returns the holder or throws with the resource name of
 * that ID.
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

public final class FragmentCatalogRefinementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView refinementRecyclerView;

  private FragmentCatalogRefinementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView refinementRecyclerView) {
    this.rootView = rootView;
    this.refinementRecyclerView = refinementRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogRefinementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes get no layout params from a container and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogRefinementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with attach true would return the
    // parent, not this layout's root, so attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_catalog_refinement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogRefinementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; since only one ID is checked, the error always
    // names refinement_recycler_view.
    missingId: {
      id = R.id.refinement_recycler_view;
      RecyclerView refinementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refinementRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCatalogRefinementBinding((ConstraintLayout) rootView,
          refinementRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
