/*
 * Binds the vertical-tabs category layout to typed fields under a RelativeLayout root: a category
 * content frame, a filter/sort widget, a collapsing pager layout, a ScrollView, a LinearLayout tab
 * container and a RelativeLayout for the tabs. inflate inflates the layout and passes the tree to
 * bind. bind resolves six IDs in order and throws on the first one that is absent, so every field
 * of a returned instance is set. The root and verticalTabs share the RelativeLayout type but are
 * different views: the root is the top of the tree, and verticalTabs is a descendant found by ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.CollapsingPagerLayout;
import com.telvalor.android.view.widget.FilterSortWidget;

public final class FragmentSectionCategoriesVerticalTabsBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is not the same view as verticalTabs, even though both are
   * RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout categoryContent;

  @NonNull
  public final FilterSortWidget filterSortWidget;

  @NonNull
  public final CollapsingPagerLayout pagerLayout;

  @NonNull
  public final ScrollView scrollTabs;

  @NonNull
  public final LinearLayout verticalTabContainer;

  @NonNull
  public final RelativeLayout verticalTabs;

  /**
   * Private, so instances come only from bind once all six views are known to exist.
   */
  private FragmentSectionCategoriesVerticalTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout categoryContent, @NonNull FilterSortWidget filterSortWidget,
      @NonNull CollapsingPagerLayout pagerLayout, @NonNull ScrollView scrollTabs,
      @NonNull LinearLayout verticalTabContainer, @NonNull RelativeLayout verticalTabs) {
    this.rootView = rootView;
    this.categoryContent = categoryContent;
    this.filterSortWidget = filterSortWidget;
    this.pagerLayout = pagerLayout;
    this.scrollTabs = scrollTabs;
    this.verticalTabContainer = verticalTabContainer;
    this.verticalTabs = verticalTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionCategoriesVerticalTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are left unresolved until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionCategoriesVerticalTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached through parent.addView, so parent must not
    // be null. The method still returns a binding for the inflated root.
    View root = inflater.inflate(R.layout.fragment_section_categories_vertical_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionCategoriesVerticalTabsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if categoryContent and filterSortWidget are found but pagerLayout is absent, id is
    // R.id.pagerLayout at the break, and scrollTabs, verticalTabContainer and verticalTabs are
    // never looked up.
    missingId: {
      id = R.id.categoryContent;
      FrameLayout categoryContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryContent == null) {
        break missingId;
      }

      id = R.id.filterSortWidget;
      FilterSortWidget filterSortWidget = ViewBindings.findChildViewById(rootView, id);
      if (filterSortWidget == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      CollapsingPagerLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.scrollTabs;
      ScrollView scrollTabs = ViewBindings.findChildViewById(rootView, id);
      if (scrollTabs == null) {
        break missingId;
      }

      id = R.id.verticalTabContainer;
      LinearLayout verticalTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalTabContainer == null) {
        break missingId;
      }

      id = R.id.verticalTabs;
      // The lookup searches only the views inside rootView, so even though this is also a
      // RelativeLayout it can never resolve to the root itself.
      RelativeLayout verticalTabs = ViewBindings.findChildViewById(rootView, id);
      if (verticalTabs == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout.
      return new FragmentSectionCategoriesVerticalTabsBinding((RelativeLayout) rootView,
          categoryContent, filterSortWidget, pagerLayout, scrollTabs, verticalTabContainer,
          verticalTabs);
    }
    // Turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
