/*
 * Binds the horizontal-tabs category layout: a TabLayout, a ViewPager2 and a FilterSortWidget
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds
 * the three views by ID, fails at once with the name of the first one missing, and otherwise
 * returns a holder of final references. This class does not link the tabs to the pager or
 * configure any view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FilterSortWidget;

public final class FragmentSectionCategoriesHorizontalTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterSortWidget filterSortWidget;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Reached only through bind, which has already null-checked all three views.
   */
  private FragmentSectionCategoriesHorizontalTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterSortWidget filterSortWidget, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.filterSortWidget = filterSortWidget;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionCategoriesHorizontalTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionCategoriesHorizontalTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_section_categories_horizontal_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionCategoriesHorizontalTabsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID gets reported. If both pager and tab_layout are absent,
    // the break happens at pager, so only pager is named.
    missingId: {
      id = R.id.filterSortWidget;
      FilterSortWidget filterSortWidget = ViewBindings.findChildViewById(rootView, id);
      if (filterSortWidget == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws.
      return new FragmentSectionCategoriesHorizontalTabsBinding((ConstraintLayout) rootView,
          filterSortWidget, pager, tabLayout);
    }
    // Reports the missing view by its resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
