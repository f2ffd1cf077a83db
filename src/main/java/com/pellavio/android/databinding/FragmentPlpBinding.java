/*
 * Binds the fragment_plp layout to one object that holds its ConstraintLayout root and eight child
 * views as typed fields, so callers skip repeated lookups. Either inflate overload inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind finds each child
 * by resource ID and throws a NullPointerException naming the first one it cannot find. Otherwise
 * it hands all eight to the private constructor, its only caller, so no field of a built instance
 * is null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FilterSortWidget;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.StatefulRecyclerView;
import com.telvalor.android.view.widget.UOProgressBar;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;

public final class FragmentPlpBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, and bind casts
   * the root to this class, so a layout with another root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterSortWidget filterSortWidget;

  @NonNull
  public final ConstraintLayout noResultsContainer;

  @NonNull
  public final MaterialButton noResultsCtaButton;

  @NonNull
  public final ImageView noResultsImage;

  @NonNull
  public final FontTextView noResultsTitle;

  @NonNull
  public final StatefulRecyclerView plpRecyclerView;

  @NonNull
  public final UOProgressBar progressBar;

  @NonNull
  public final UnifiedRecTrayWidget recTrayWidget;

  private FragmentPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterSortWidget filterSortWidget, @NonNull ConstraintLayout noResultsContainer,
      @NonNull MaterialButton noResultsCtaButton, @NonNull ImageView noResultsImage,
      @NonNull FontTextView noResultsTitle, @NonNull StatefulRecyclerView plpRecyclerView,
      @NonNull UOProgressBar progressBar, @NonNull UnifiedRecTrayWidget recTrayWidget) {
    this.rootView = rootView;
    this.filterSortWidget = filterSortWidget;
    this.noResultsContainer = noResultsContainer;
    this.noResultsCtaButton = noResultsCtaButton;
    this.noResultsImage = noResultsImage;
    this.noResultsTitle = noResultsTitle;
    this.plpRecyclerView = plpRecyclerView;
    this.progressBar = progressBar;
    this.recTrayWidget = recTrayWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to build LayoutParams
   * from, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root and not the parent
    // that inflate returns when it attaches; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_plp, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's ID. For example, if
    // filterSortWidget is found but noResultsContainer is not, the message names
    // noResultsContainer and the six later IDs are never looked up.
    missingId: {
      id = R.id.filterSortWidget;
      FilterSortWidget filterSortWidget = ViewBindings.findChildViewById(rootView, id);
      if (filterSortWidget == null) {
        break missingId;
      }

      id = R.id.noResultsContainer;
      ConstraintLayout noResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsContainer == null) {
        break missingId;
      }

      id = R.id.noResultsCtaButton;
      MaterialButton noResultsCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (noResultsCtaButton == null) {
        break missingId;
      }

      id = R.id.noResultsImage;
      ImageView noResultsImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImage == null) {
        break missingId;
      }

      id = R.id.noResultsTitle;
      FontTextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      id = R.id.plpRecyclerView;
      StatefulRecyclerView plpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plpRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UOProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recTrayWidget;
      UnifiedRecTrayWidget recTrayWidget = ViewBindings.findChildViewById(rootView, id);
      if (recTrayWidget == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast is the one check on the root's own
      // class.
      return new FragmentPlpBinding((ConstraintLayout) rootView, filterSortWidget,
          noResultsContainer, noResultsCtaButton, noResultsImage, noResultsTitle, plpRecyclerView,
          progressBar, recTrayWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
