/*
 * Binds the catalog layout, rooted in a FrameLayout, to typed fields for its no-results container
 * and title, its product list and its progress bar. Both inflate methods end in bind. bind finds
 * each child and throws with the resource name of the first one that is absent; otherwise it
 * builds the instance.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.StatefulRecyclerView;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final FontTextView noResultsTitle;

  @NonNull
  public final StatefulRecyclerView productRecyclerView;

  @NonNull
  public final ProgressBar progress;

  private FragmentCatalogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noResultsContainer, @NonNull FontTextView noResultsTitle,
      @NonNull StatefulRecyclerView productRecyclerView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.noResultsContainer = noResultsContainer;
    this.noResultsTitle = noResultsTitle;
    this.productRecyclerView = productRecyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // still returns the layout's own root, which bind needs. A true attachToParent with a null
    // parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.noResultsContainer;
      // Lookups run in alphabetical id order, so if both noResultsTitle and progress are absent
      // the exception names noResultsTitle.
      LinearLayout noResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsContainer == null) {
        break missingId;
      }

      id = R.id.noResultsTitle;
      FontTextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      StatefulRecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentCatalogBinding((FrameLayout) rootView, noResultsContainer, noResultsTitle,
          productRecyclerView, progress);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a name such as package:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
