/*
 * Binds the dialog_filter layout, whose root must be a ConstraintLayout. The layout holds an app
 * bar with a toolbar, a loader, two fragment containers, a footer with a results button, and a
 * border view. inflate builds the tree and passes its root to bind. bind requires all eight views,
 * stores them in final fields and returns the binding, or throws naming the first one it could not
 * find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below the root was found as a descendant of it, so each belongs to this one
   * inflated tree.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout applyAllFooter;

  @NonNull
  public final FrameLayout filterLoader;

  @NonNull
  public final Toolbar filterToolbar;

  /**
   * Two fragment containers, fragmentContainerView and fullScreenContainer, are both required.
   * Each has its own id, so fragments placed by id go into the matching container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FragmentContainerView fullScreenContainer;

  @NonNull
  public final View topBorder;

  @NonNull
  public final MaterialButton viewResultsButton;

  /**
   * Private: instances come only from bind, which passes no null view.
   */
  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout applyAllFooter, @NonNull FrameLayout filterLoader,
      @NonNull Toolbar filterToolbar, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FragmentContainerView fullScreenContainer, @NonNull View topBorder,
      @NonNull MaterialButton viewResultsButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyAllFooter = applyAllFooter;
    this.filterLoader = filterLoader;
    this.filterToolbar = filterToolbar;
    this.fragmentContainerView = fragmentContainerView;
    this.fullScreenContainer = fullScreenContainer;
    this.topBorder = topBorder;
    this.viewResultsButton = viewResultsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent; attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // attachToParent true needs a non-null parent. The root is attached before bind runs, and the
    // lookups only search its descendants.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order: appBar, apply_all_footer, filter_loader, filter_toolbar,
    // fragmentContainerView, full_screen_container, top_border, view_results_button. For example,
    // a layout lacking both filter_toolbar and top_border reports only filter_toolbar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apply_all_footer;
      LinearLayout applyAllFooter = ViewBindings.findChildViewById(rootView, id);
      if (applyAllFooter == null) {
        break missingId;
      }

      id = R.id.filter_loader;
      FrameLayout filterLoader = ViewBindings.findChildViewById(rootView, id);
      if (filterLoader == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // The R.id names mix camelCase and snake_case; each must match the id in the layout exactly,
      // or the lookup returns null and bind throws.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.full_screen_container;
      FragmentContainerView fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.view_results_button;
      MaterialButton viewResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups have succeeded.
      return new DialogFilterBinding((ConstraintLayout) rootView, appBar, applyAllFooter,
          filterLoader, filterToolbar, fragmentContainerView, fullScreenContainer, topBorder,
          viewResultsButton);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
