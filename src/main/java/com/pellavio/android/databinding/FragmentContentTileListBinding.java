/*
 * Binds the content tile list layout, rooted in a ConstraintLayout, to its full-content recycler,
 * its error view and its progress bar. Inflation funnels into bind. bind checks the three ids in
 * order and reports the first missing one by its resource name.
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
import com.telvalor.android.catalog.content.FullContentRecyclerView;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentContentTileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullContentRecyclerView customRootRecycler;

  @NonNull
  public final UOErrorView error;

  @NonNull
  public final UOProgressBar progress;

  private FragmentContentTileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullContentRecyclerView customRootRecycler, @NonNull UOErrorView error,
      @NonNull UOProgressBar progress) {
    this.rootView = rootView;
    this.customRootRecycler = customRootRecycler;
    this.error = error;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentTileListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentTileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false yields the parent's layout params and
    // returns this layout's root, which bind expects. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_content_tile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentTileListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.custom_root_recycler;
      // If custom_root_recycler and progress are both absent, the error names custom_root_recycler
      // because it is checked first.
      FullContentRecyclerView customRootRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customRootRecycler == null) {
        break missingId;
      }

      id = R.id.error;
      UOErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      UOProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentContentTileListBinding((ConstraintLayout) rootView, customRootRecycler,
          error, progress);
    }
    // The name comes from the root's resources, so when the error view is absent the message reads
    // Missing required view with ID: package:id/error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
