/*
 * Binds the dialog_catalog_filter layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up nine required child views by ID and wraps them in one holder.
 * Both inflate overloads end in bind, so callers that already own a root view get the same lookups
 * and the same failure on a missing view. Every field then refers to a view inside the single tree
 * whose ConstraintLayout root getRoot returns.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class DialogCatalogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout applyAllFooter;

  @NonNull
  public final FrameLayout catalogFilterLoader;

  @NonNull
  public final Toolbar filterToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FragmentContainerView fullScreenContainer;

  @NonNull
  public final FrameLayout resultsLoading;

  @NonNull
  public final View topBorder;

  @NonNull
  public final FontTextView viewResultsButton;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor itself stores the references without checking them.
   */
  private DialogCatalogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout applyAllFooter,
      @NonNull FrameLayout catalogFilterLoader, @NonNull Toolbar filterToolbar,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FragmentContainerView fullScreenContainer, @NonNull FrameLayout resultsLoading,
      @NonNull View topBorder, @NonNull FontTextView viewResultsButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyAllFooter = applyAllFooter;
    this.catalogFilterLoader = catalogFilterLoader;
    this.filterToolbar = filterToolbar;
    this.fragmentContainerView = fragmentContainerView;
    this.fullScreenContainer = fullScreenContainer;
    this.resultsLoading = resultsLoading;
    this.topBorder = topBorder;
    this.viewResultsButton = viewResultsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatalogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params from a container, and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatalogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true returns the parent rather
    // than the layout's own root, which bind needs. Attaching happens below instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_catalog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatalogFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw. Lookups
    // run in the order shown, so only the first absent view is reported: if appBar is found but
    // apply_all_footer is not, id still holds R.id.apply_all_footer at the break.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apply_all_footer;
      RelativeLayout applyAllFooter = ViewBindings.findChildViewById(rootView, id);
      if (applyAllFooter == null) {
        break missingId;
      }

      id = R.id.catalog_filter_loader;
      FrameLayout catalogFilterLoader = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilterLoader == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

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

      id = R.id.results_loading;
      FrameLayout resultsLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoading == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.view_results_button;
      FontTextView viewResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, even when all nine children are
      // present.
      return new DialogCatalogFilterBinding((ConstraintLayout) rootView, appBar, applyAllFooter,
          catalogFilterLoader, filterToolbar, fragmentContainerView, fullScreenContainer,
          resultsLoading, topBorder, viewResultsButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the earlier
    // example produces a message ending in id/apply_all_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
