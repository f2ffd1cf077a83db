/*
 * Hosts the product catalog for one navigation section and shows the view model's filtered
 * sub-categories in one of two layouts. If the inflated layout has a vertical tab container,
 * tapping a row swaps a CatalogFragment into a content area. If it has a pager instead, a
 * horizontal TabLayout is bound to a ViewPager2. SectionsCatalogViewModel holds the items and the
 * selected index: tab taps report the index through updateCurrent, and view-lifecycle observers
 * feed the filter count, product total and tab-bar flag back into the filter/sort widget, the
 * selected tab's count and the tab bar's visibility. Both layouts build their catalog pages
 * through createCatalogForIndex, which makes this fragment the catalog's interaction callback.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.CreateCatalogListener;
import com.telvalor.android.view.adapter.SectionCatalogsAdapter;
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialog;
import com.telvalor.android.view.fragment.dialog.SortOptionsDialog;
import com.telvalor.android.view.widget.FilterSortWidget;
import com.telvalor.android.viewmodels.SectionsCatalogViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class SectionCatalogsFragment extends Hilt_SectionCatalogsFragment implements MainActivity.BackStackCallback, MainActivity.PassCategoryInfoCallBack, CatalogFragment.FilterSortInteractions, CreateCatalogListener {
    public static final String TAG = SectionCatalogsFragment.class.getSimpleName();
    /**
     * Scoped to this fragment and created in onCreate, so it exists before onViewCreated, the menu
     * callbacks and updateTitle use it.
     */
    private SectionsCatalogViewModel viewModel;
    /**
     * Set only for the pager layout. updateTotalCount and updateTabBarVisibility use the fact that
     * it is non-null to pick the horizontal path.
     */
    private TabLayout horizontalTabLayout;
    /**
     * Set only for the vertical layout; at most one of these two views is assigned.
     */
    private LinearLayout categoryVerticalTabContainer;
    /**
     * Kept so onDestroyView can detach the tabs from the pager.
     */
    private TabLayoutMediator tabLayoutMediator;
    private FilterSortWidget filterSortWidget;
    private View root;
    /**
     * Argument keys written by newInstance; this class itself reads back only the deep-link filter
     * key, in createCatalogForIndex.
     */
    public static final String EXTRA_CATEGORY = "extra:shop_category";
    public static final String EXTRA_DEEPLINK_FILTER_STRING = "extra:deep_link_filters";
    public static final String EXTRA_CATEGORY_OVERRIDE = "extra:category_override";

    @Inject
    AnalyticsProviders analytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onPrepareOptionsMenu run, so the search action is shown on this screen.
        setHasOptionsMenu(true);

        viewModel = new ViewModelProvider(this).get(SectionsCatalogViewModel.class);
        viewModel.checkCachedLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.section_categories, container, false);
        return root;
    }

    @Override
    public String getAnalyticsPageType() {
        return "plp";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The vertical container is checked first. A layout that has neither container gets no
        // tabs, and only the filter/sort widget is set up.
        if (root.findViewById(R.id.verticalTabContainer) != null) {
            categoryVerticalTabContainer = root.findViewById(R.id.verticalTabContainer);
            inflateVerticalTabType(root);
        } else if (root.findViewById(R.id.pager) != null) {
            horizontalTabLayout = root.findViewById(R.id.tab_layout);
            horizontalTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.primary));
            inflaterViewPagerType(root);
        }

        // Both layout variants are expected to contain the widget; it is made visible here.
        filterSortWidget = root.findViewById(R.id.filterSortWidget);
        filterSortWidget.setVisibility(View.VISIBLE);
        // The setters take Kotlin function types returning Unit, so each lambda returns
        // Unit.INSTANCE.
        filterSortWidget.setSortButtonClick(() -> {
            Utilities.safeShow(SortOptionsDialog.newInstance(false), getChildFragmentManager(), SortOptionsDialog.TAG);
            return Unit.INSTANCE;
        });
        filterSortWidget.setFilterButtonClick(() -> {
            // The filter dialog is given the currently selected navigation item, so the
            // refinements apply to that sub-category.
            Utilities.safeShow(CatalogFilterRefinementDialog.newInstance(viewModel.getCurrentNavigationItem()), getChildFragmentManager(), "CatalogFilterRefinementDialog");
            return Unit.INSTANCE;
        });

        // Observing with the view lifecycle owner ends the subscriptions when the view is
        // destroyed, and keeps them from being added twice when the view is recreated.
        viewModel.getFiltersAppliedCount().observe(getViewLifecycleOwner(), this::updateFilterState);
        viewModel.getTotalProducts().observe(getViewLifecycleOwner(), this::updateTotalCount);
        viewModel.getShouldDisplayTabBar().observe(getViewLifecycleOwner(), this::updateTabBarVisibility);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateTitle();
    }

    @Override
    public void onDestroyView() {
        // The mediator is created only in the pager layout, hence the null check.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }

        super.onDestroyView();
    }

    @Override
    public void onBackStackChanged() {
        // Refreshes the title when this fragment becomes visible again after a back-stack change.
        updateTitle();
    }

    private void updateTitle() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(viewModel.getNavigationItem().displayName);
        }
    }

    private void inflaterViewPagerType(View root) {
        // Passing this as the CreateCatalogListener routes page creation through
        // createCatalogForIndex, and the view lifecycle ties the pages to this fragment's view.
        SectionCatalogsAdapter adapter = new SectionCatalogsAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), viewModel.getFilteredNavigationItems(), this);
        final ViewPager2 pagerView = root.findViewById(R.id.pager);
        // Read before the tab listener is added and the mediator attached. Attaching adds the tabs
        // and selects the first, which can fire onTabSelected and call updateCurrent, so this
        // keeps the index from before that.
        final int selectedIndex = viewModel.getSelectedIndex();
        pagerView.setAdapter(adapter);

        horizontalTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.updateCurrent(horizontalTabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Only the selected tab shows a count, so the badge is hidden when a tab loses
                // selection; updateTotalCount shows it again on the newly selected tab.
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    tabView.findViewById(R.id.category_count_badge).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Called once per page position. A position without a navigation item keeps the default
        // tab view. Otherwise the tab gets the custom layout, whose title comes from the filtered
        // list at the same position.
        tabLayoutMediator = new TabLayoutMediator(horizontalTabLayout, pagerView,
                (tab, position) -> {
                    UrbnNavigationItem navItem = viewModel.navItemAtIndex(position);
                    if (navItem != null) {
                        tab.setCustomView(R.layout.tab_catalog_pager_custom_view);
                        UrbnNavigationItem navItemTab = viewModel.getFilteredNavigationItems().get(position);
                        View view = tab.getCustomView();
                        if (view != null) {
                            TextView textView = view.findViewById(R.id.category_title);
                            textView.setText(navItemTab.displayName);
                        }
                    }
                }
        );

        tabLayoutMediator.attach();

        pagerView.setAdapter(adapter);
        // Moves to the remembered index, which selects the matching tab and in turn reports it to
        // the view model.
        pagerView.setCurrentItem(selectedIndex);
        // Swiping is off, so pages change only when a tab is tapped.
        pagerView.setUserInputEnabled(false);
    }

    private void inflateVerticalTabType(View root) {
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        for (int i = 0; i < viewModel.getFilteredNavigationItems().size(); i++) {
            // Each row is inflated without a parent and tagged with its index; the click handler
            // reads the position back from that tag.
            RelativeLayout tabView = (RelativeLayout) inflater.inflate(R.layout.item_categories_vertical_tab, null);
            UrbnNavigationItem navItem = viewModel.navItemAtIndex(i);
            TextView title = tabView.findViewById(R.id.categoryTitle);
            title.setText(navItem.displayName);
            tabView.setTag(i);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    int position = (int) v.getTag();
                    viewModel.updateCurrent(position);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.categoryContent, createCatalogForIndex(position));
                    // Allowing state loss avoids an exception when a click arrives after the state
                    // has been saved, at the cost of that transaction not being kept in the saved
                    // state.
                    transaction.commitAllowingStateLoss();
                }
            });
            categoryVerticalTabContainer.addView(tabView);
        }

        View verticalTabs = root.findViewById(R.id.verticalTabs);
        // The tab column takes one product column's share of the screen width. Example: a 1200 px
        // wide screen with 4 columns gives 300 px.
        verticalTabs.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels / getResources().getInteger(R.integer.numProductColumns);

        // Loads the initial catalog through the same path as a user tap. This requires the
        // selected index to be within the number of rows added above.
        categoryVerticalTabContainer.getChildAt(viewModel.getSelectedIndex()).performClick();
    }

    /**
     * Marks the selected row with its indicator and the primary color, and shows its count only
     * when the total is above zero. Every other row gets the tertiary color and no indicator or
     * count. Example: with a total of 0, even the selected row's count stays hidden.
     */
    public void updateVerticalTabCountViews(int totalProducts) {
        for (int i = 0; i < categoryVerticalTabContainer.getChildCount(); i++) {
            View tabView = categoryVerticalTabContainer.getChildAt(i);
            View menuSelected = tabView.findViewById(R.id.menuSelected);
            menuSelected.setVisibility(i == viewModel.getSelectedIndex() ? View.VISIBLE : View.GONE);

            TextView categoryTV = tabView.findViewById(R.id.categoryTitle);
            categoryTV.setTextColor(ContextCompat.getColor(tabView.getContext(), i == viewModel.getSelectedIndex() ? R.color.primary : R.color.tertiary));

            TextView categoryCount = tabView.findViewById(R.id.categoryCount);
            categoryCount.setVisibility(i == viewModel.getSelectedIndex() ? totalProducts > 0 ? View.VISIBLE : View.GONE : View.GONE);
            categoryCount.setText(String.valueOf(totalProducts));
        }
    }

    private void updateFilterState(int filtersApplied) {
        filterSortWidget.setFilterButtonText(filtersApplied);
    }

    private void updateTotalCount(int totalProducts) {
        if (horizontalTabLayout != null) {
            // The total belongs to the catalog currently shown, so only the selected tab's badge
            // is updated and made visible.
            TabLayout.Tab tab = horizontalTabLayout.getTabAt(viewModel.getSelectedIndex());

            View view = tab.getCustomView();
            TextView countView = view.findViewById(R.id.category_count_badge);
            countView.setText(String.valueOf(totalProducts));
            countView.setVisibility(View.VISIBLE);
        } else if (categoryVerticalTabContainer != null) {
            updateVerticalTabCountViews(totalProducts);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Fragment createCatalogForIndex(int index) {
        // Deep-link filters come from the arguments; without arguments, or if the key is absent,
        // they are null.
        String deepLinkFilters = getArguments() != null ? getArguments().getString(EXTRA_DEEPLINK_FILTER_STRING, null) : null;
        UrbnNavigationItem navItem;
        boolean isSingle;

        // A section with a single sub-category shows its parent navigation item flagged as single,
        // and the index is ignored.
        if (viewModel.getFilteredNavigationItems().size() == 1) {
            navItem = viewModel.getNavigationItem();
            isSingle = true;
        } else {
            navItem = viewModel.navItemAtIndex(index);
            isSingle = false;
        }

        if (navItem != null) {
            // The page-view analytics event is sent only when a navigation item was found, named
            // by its display name.
            analytics.getAppsFlyerProvider().sendPLPViewEvent(navItem.displayName);
        }

        CatalogFragment fragment = CatalogFragment.newInstance(navItem, deepLinkFilters, null, isSingle, false, null, null, false, viewModel.getCategoryOverride());
        // Connects the catalog back to this fragment, so it can reach the shared filter/sort
        // widget.
        fragment.setCatalogInteractions(this);
        return fragment;
    }

    private void updateTabBarVisibility(boolean displayTabBar) {
        // Only the horizontal tab bar is affected; the vertical tab column stays as it is.
        int visibility = displayTabBar ? View.VISIBLE : View.GONE;

        if (horizontalTabLayout != null) {
            horizontalTabLayout.setVisibility(visibility);
        }
    }

    @Override
    public void onReceiveCategoryInfo(UrbnNavigationItem subCategory) {

    }

    @Override
    public FilterSortWidget getFilterSortWidget() {
        // The single widget owned by this fragment, shared by all catalog pages so they drive the
        // same sort and filter buttons.
        return filterSortWidget;
    }

    public static SectionCatalogsFragment newInstance(UrbnNavigationItem subCategory, String categoryOverride, String deeplinkFilterString) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DEEPLINK_FILTER_STRING, deeplinkFilterString);
        args.putSerializable(EXTRA_CATEGORY, subCategory);
        // The category override is a String stored with putSerializable, so whatever reads it back
        // must use getSerializable or a matching getter.
        args.putSerializable(EXTRA_CATEGORY_OVERRIDE, categoryOverride);

        SectionCatalogsFragment categoriesFragment = new SectionCatalogsFragment();
        categoriesFragment.setArguments(args);
        return categoriesFragment;
    }
}
