/*
 * Dialog that holds the filter pages for a shop catalog, with one ViewPager page per available
 * navigation, built by FilterAdapter. Selections made on the pages are kept as pending refinements
 * in SortFilterHelper. The apply button commits them and posts FilterApplyEvent, the reset button
 * posts FilterResetEvent for the page in view, and tearing down the view cancels whatever was not
 * applied. The header count of selected refinements and products starts from the catalog. It is
 * recomputed on the background executor after a reset or after any FilterSelectEvent received
 * while resumed, then written back on the foreground executor.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnShopCatalog;
import com.telvalor.android.data.model.event.FilterApplyEvent;
import com.telvalor.android.data.model.event.FilterResetEvent;
import com.telvalor.android.data.model.event.FilterSelectEvent;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.adapter.FilterAdapter;
import com.telvalor.android.view.fragment.dialog.InjectSupportDialogFragment;
import com.telvalor.android.view.widget.CollapsingPagerLayout;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.TabContainer;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class FilterOptionsFragment extends InjectSupportDialogFragment {
    public static final String TAG = "FilterOptionsFragment";
    /**
     * Argument keys. newInstance writes the catalog, the navigation item and an empty label; it
     * leaves the selected index unset, so that index reads back as 0.
     */
    private static final String EXTRA_SHOP_CATALOG = "extra:shop_catalog";
    private static final String EXTRA_SELECTED_INDEX = "extra:selected_index";
    private static final String EXTRA_SELECTED_STRING = "extra:selected_string";
    private static final String EXTRA_NAVIGATION_ITEM = "extra:navigation_item";
    /**
     * Name of the price facet that injectSelectedNavigationForKeyIfApplicable keeps among the
     * available navigations.
     */
    private static final String PERSISTENT_PRICE_NAME = "tile.skuInfo.salePriceLow";

    @Inject Bus bus;
    @Inject ShopHelper shopHelper;
    @Inject SortFilterHelper sortFilterHelper;
    @Inject AnalyticsHelper analyticsHelper;
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;

    private View root;
    private UrbnShopCatalog shopCatalog;
    private UrbnNavigationItem navigationItem;
    /**
     * Index of the page in view. updateResetText uses it to index shopCatalog.availableNavigation,
     * so it must stay within that list.
     */
    private int selectedIndex = 0;
    private String selectedStringLabel;

    public static FilterOptionsFragment newInstance(UrbnShopCatalog shopCatalog, UrbnNavigationItem navigationItem) {
        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_SHOP_CATALOG, shopCatalog);
        extras.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);
        extras.putString(EXTRA_SELECTED_STRING, "");

        FilterOptionsFragment fragment = new FilterOptionsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        setRetainInstance(false);

        int theme = android.R.style.Theme_Holo_Light;
        // A theme of 0 lets the dialog fragment pick its default theme for the style. setStyle
        // runs here, in onCreate, before the dialog is created.
        if (getResources().getBoolean(R.bool.reviews_dialog)) {
            theme = 0; // Set to zero for default filter theme
        }
        setStyle(STYLE_NO_TITLE, theme);

        shopCatalog = (UrbnShopCatalog) getArguments().getSerializable(EXTRA_SHOP_CATALOG);
        navigationItem = (UrbnNavigationItem) getArguments().getSerializable(EXTRA_NAVIGATION_ITEM);
        selectedIndex = getArguments().getInt(EXTRA_SELECTED_INDEX);
        selectedStringLabel = getArguments().getString(EXTRA_SELECTED_STRING);

        // Inject the price facet from the selected navigation if it isn't available.
        injectSelectedNavigationForKeyIfApplicable(PERSISTENT_PRICE_NAME);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_filter, container, false);
        inflate(root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applies the slide animation to the dialog window; this is skipped when the dialog has no
        // window.
        Window container = getDialog().getWindow();
        if (container != null) {
            container.getAttributes().windowAnimations = R.style.SortFilterDialogAnimation;
        }
    }

    private void injectSelectedNavigationForKeyIfApplicable(String key) {
        // Nothing is done if a page for the key already exists, so repeated calls add no
        // duplicate.
        for (UrbnAvailableNavigation availableNavigation : shopCatalog.availableNavigation) {
            if (key.equals(availableNavigation.name)) {
                return;
            }
        }

        // Otherwise the first selected navigation with that name is appended to
        // availableNavigation, which gives it a page. If none matches, the catalog is unchanged.
        // For example, a price facet listed only under selectedNavigation still gets its own tab.
        for (UrbnAvailableNavigation selectedNavigation : shopCatalog.selectedNavigation) {
            if (key.equals(selectedNavigation.name)) {
                shopCatalog.availableNavigation.add(selectedNavigation);
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Setting the width and height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizes come from dimension resources. A width of 0 or less leaves the window layout
            // untouched, and a height of 0 or less falls back to wrap content.
            int width = (int) getResources().getDimension(R.dimen.sort_width);
            int height = (int) getResources().getDimension(R.dimen.filter_height);
            if (width > 0) {
                Window container = dialog.getWindow();
                if (container != null) {
                    if (height > 0) {
                        container.setLayout(width, (int) getResources().getDimension(R.dimen.filter_height));
                    } else {
                        container.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Adjusts the host's toolbar items while the dialog is showing; the barcode item follows
        // the rule in Utilities.
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_barcode).setVisible(Utilities.showBarcodeInToolbar(getActivity()));
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onDestroyView() {
        // Clearing root turns any later count update from the background task into a no-op, since
        // setProductAndFilterCounts checks root.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }
        // Drop the selected refinements that weren't applied.
        sortFilterHelper.cancelSelectedRefinements();
        super.onDestroyView();
    }

    private void inflate(final View view) {
        final Activity activity = getActivity();
        // Pages, buttons and counts are wired only when the layout has a pager and the activity is
        // still alive.
        if (view.findViewById(R.id.filterViewPager) != null && activity != null && !activity.isFinishing()) {
            final FilterAdapter filterAdapter = new FilterAdapter(activity, getChildFragmentManager(), shopCatalog, navigationItem);
            final CollapsingPagerLayout collapsingPagerLayout = view.findViewById(R.id.collapsingPagerLayout);
            ViewPager viewPager = view.findViewById(R.id.filterViewPager);
            final TabContainer tabContainer = view.findViewById(R.id.filterTabs);

            // The listener keeps selectedIndex and the label in step with the visible page and
            // refreshes the reset button text. It also forwards scroll events to the collapsing
            // layout.
            tabContainer.setViewPager(viewPager, filterAdapter, false, new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {
                    collapsingPagerLayout.onPageScrolled(position, v, i1);
                }

                @Override
                public void onPageSelected(int position) {
                    collapsingPagerLayout.onPageSelected(position);
                    selectedIndex = position;
                    selectedStringLabel = (String) filterAdapter.getPageTitle(selectedIndex);
                    updateResetText();
                    tabContainer.requestFocus();
                }
                @Override public void onPageScrollStateChanged(int state) {
                    collapsingPagerLayout.onPageScrollStateChanged(state);
                }
            });

            // With no navigations there are no tabs to show, but the pager is still set up.
            if (shopCatalog.availableNavigation.isEmpty()) {
                tabContainer.setVisibility(View.GONE);
            }

            viewPager.setAdapter(filterAdapter);
            // Opens on the index read in onCreate, which is 0 for a new instance.
            viewPager.setCurrentItem(selectedIndex);

            View reset = view.findViewById(R.id.resetStyleFilter);
            if (reset != null) {
                reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Post the clear event to the fragment that is being shown to clear its refinements.
                            bus.post(new FilterResetEvent(filterAdapter.getCurrentAvailableNavigation(), navigationItem));
                            // Update the refinement count for the available navigation in the navigation item
                            updateFilterCount();
                        } catch (Exception e) {
                            // Errors from posting the reset or starting the count are logged and
                            // not rethrown.
                            AnalyticsHelper.logHandledException(e);
                        }
                    }
                });
            }

            View close = view.findViewById(R.id.topButtonsLeft);
            if (close != null) {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing without applying leaves the pending selections to be cancelled
                        // when the view is torn down.
                        dismiss();
                    }
                });
            }

            View apply = view.findViewById(R.id.topButtonsRight);
            if (apply != null) {
                apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Applying the selected refinements to the shop filter.
                            sortFilterHelper.applySelectedRefinements();
                            // Notify subscribers that the refinements were applied.
                            bus.post(new FilterApplyEvent());
                        } catch (Exception e) {
                            AnalyticsHelper.logHandledException(e);
                        }
                        // Dismiss runs even if applying fails. Because teardown cancels pending
                        // refinements, applying has to happen before dismiss.
                        dismiss();
                    }
                });
            }

            // The first header uses the pending refinement count for this navigation item and the
            // catalog's total record count.
            setProductAndFilterCounts(sortFilterHelper.getSelectedTotalRefinementCountForNavigationItem(navigationItem), shopCatalog.totalRecordCount);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_INDEX, selectedIndex);
        outState.putString(EXTRA_SELECTED_STRING, selectedStringLabel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only while resumed, so FilterSelectEvent updates the counts only during that
        // time.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    private void setProductAndFilterCounts(int filterCount, int productCount) {
        // Updating the product count and filter text.
        if (root != null) {
            TextView filterAndProductCount = root.findViewById(R.id.filterAndProductCount);
            root.findViewById(R.id.productCountProgress).setVisibility(View.GONE);
            filterAndProductCount.setVisibility(View.VISIBLE);
            filterAndProductCount.setText(
                String.format(getString(R.string.catalog_filter_counts), filterCount, productCount)
            );
        }
    }

    private void updateResetText() {
        // Update Reset Button string
        FontTextView resetButton = root.findViewById(R.id.resetStyleFilter);
        resetButton.setText(String.format(getString(R.string.filter_reset), selectedStringLabel));
        // The emptiness check guards get(selectedIndex). A page with no refinements shows the
        // reset button in the tertiary colour and a different font; otherwise it uses the primary
        // colour.
        if (!shopCatalog.availableNavigation.isEmpty()
                && shopCatalog.availableNavigation.get(selectedIndex).refinements.isEmpty()) {
            resetButton.setTextColor(ContextCompat.getColor(resetButton.getContext(), R.color.tertiary));
            resetButton.setFontFamily(5);
        } else {
            resetButton.setTextColor(ContextCompat.getColor(resetButton.getContext(), R.color.primary));
            resetButton.setFontFamily(1);
        }
    }

    private void updateFilterCount() {
        // Needs both the view and a navigation item. The progress view replaces the count until
        // the result arrives.
        if (root != null && navigationItem != null) {
            root.findViewById(R.id.filterAndProductCount).setVisibility(View.GONE);
            root.findViewById(R.id.productCountProgress).setVisibility(View.VISIBLE);
            backgroundExecutor.execute(new Runnable() {
                public void run() {
                    // The refinement lookup and the catalog size query run on the background
                    // executor; only the UI update goes back to the foreground.
                    final List refinements = sortFilterHelper.getSelectedRefinementsForNavigationItem(navigationItem);
                    final int totalRecordCount = shopHelper.getCatalogSizeForNavigationItem(navigationItem, refinements);
                    foregroundExecutor.execute(new Runnable() {
                        public void run() {
                            // The filter count is the number of selected refinements returned by
                            // the lookup above.
                            setProductAndFilterCounts(refinements.size(), totalRecordCount);
                        }
                    });
                }
            });
        }
    }

    @Subscribe
    public void onFilterSelectEvent(FilterSelectEvent event) {
        // Each selection on a page starts a fresh product count.
        updateFilterCount();
    }
}
