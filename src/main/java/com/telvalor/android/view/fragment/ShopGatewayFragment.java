package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.LocalizationType;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.models.jackson.UrbnReferenceComponent;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.ReferenceComponentAdapter;
import com.telvalor.android.view.adapter.ReferenceModuleAdapter;
import com.telvalor.android.view.adapter.SubSectionsAdapter;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.InfiniteViewPager;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows the list of subsections, with their reference modules, if present
 * <p/>
 * <br>Extras
 * <br>{@link #EXTRA_NAVIGATION_ITEM}
 * - required, passing this in is the only way to initialize the fragment
 * <br>{@link #EXTRA_CATEGORY_OVERRIDE}
 * - optional, passed on to the deep link navigation when a category is opened
 */
public class ShopGatewayFragment extends Hilt_ShopGatewayFragment
        implements MainActivity.BackStackCallback,
        SearchableFragment.SearchableInterface {

    /**
     * Keys are shared by the arguments bundle and the saved-state bundle.
     */
    private static final String EXTRA_NAVIGATION_ITEM = "extra:navigation_item";
    private static final String EXTRA_CATEGORY_OVERRIDE = "extra:category_override";

    @Inject AnalyticsProviders analyticsProviders;
    @Inject InteractionStudioProviderable interactionStudioProvider;
    @Inject LocaleManager localeManager;
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject Logging logging;
    @Inject UserManager userManager;
    @Inject ShopHelper shopHelper;
    @Inject IntentUtil intentUtil;
    @Inject Configuration configuration;
    private View root;
    private UrbnNavigationItem navigationItem;
    private String categoryOverride;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments take priority over saved state here. The else branch calls savedInstanceState
        // without a null check, so a fragment created with neither bundle throws; newInstance
        // always sets arguments.
        if (bundle != null) {
            navigationItem = (UrbnNavigationItem) bundle.getSerializable(EXTRA_NAVIGATION_ITEM);
            // categoryOverride is never put into the arguments by newInstance, so on this path it
            // is null unless a caller sets it another way.
            categoryOverride = getArguments().getString(EXTRA_CATEGORY_OVERRIDE);
        } else {
            navigationItem = (UrbnNavigationItem) savedInstanceState.getSerializable(EXTRA_NAVIGATION_ITEM);
            categoryOverride = savedInstanceState.getString(EXTRA_CATEGORY_OVERRIDE);
        }

        // Tracking
        analyticsProviders.getFirebaseProvider().sendNavigationClickEvent(navigationItem.slug,
                navigationItem.parentSlug, navigationItem.getEventLabel(), "shopping_root", "category", "category");
        // Runs on every onCreate, including recreation from saved state, so the gateway events are
        // sent again after a configuration change.
        interactionStudioProvider.sendCategoryGatewayEvent(navigationItem.slug);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_subsections, container, false);
        // Both builders run; each returns early when its view is missing from the inflated layout,
        // so the layout variant decides whether a list or a grid is shown.
        showNormalView(root, inflater);
        showLargerView(root, inflater);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logScreenView("category_gateway:" + navigationItem.slug, "category nav");
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);
        savedInstanceState.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);
    }

    /**
     * Set the title to the title of this fragment's navigation item
     */
    private void updateTitle() {
        Activity hostActivity = getActivity();
        // Guards against a detached or finishing activity, because onBackStackChanged can fire
        // while the fragment is not in the foreground.
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.setTitle(navigationItem.displayName);
        }
    }

    /**
     * helper method to create grid item for full gallery grid view and add to view group
     *
     * @param category     category for grid item
     * @param inflater     LayoutInflator
     * @param grid         the grid view in which to add the grid item view
     * @param displaySize  full display screen size
     * @param numOfColumns number of columns the grid view is divided into
     */
    private void insertGridItem(final UrbnNavigationItem category, LayoutInflater inflater, GridLayout grid,
                                Point displaySize, int numOfColumns) {
        View gridItem = inflater.inflate(R.layout.item_subsections_grid, grid, false);
        TextView title = gridItem.findViewById(R.id.itemTitle);
        title.setText(category.displayName);
        // Splits the full display width evenly; for example a 1080 px width with 3 columns gives
        // 360 px per item.
        gridItem.getLayoutParams().width = displaySize.x / numOfColumns;
        gridItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategory(category, categoryOverride);
            }
        });
        grid.addView(gridItem);
    }

    /**
     * Modifies the view so that it is made up of grid items representing a subsection from the navigation items,
     * and several reference modules
     *
     * @param root     the containing view, not the grid view
     * @param inflater LayoutInflator used to inflate simple views for grid items and reference module containers
     */
    private void showLargerView(View root, LayoutInflater inflater) {
        GridLayout grid = root.findViewById(R.id.subsectionsGrid);
        if (grid == null) {
            return;
        }

        // The column count comes from resources, so different configurations can give different
        // grid widths.
        final int numColumns = root.getResources().getInteger(R.integer.subsection_columns);

        Point displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);

        int gridItemCount = 0;
        for (UrbnNavigationItem category : navigationItem.getFilteredNavigationItems()) {
            insertGridItem(category, inflater, grid, displaySize, numColumns);

            // once 3 category items fill up the first row, add the reference modules before the
            // remaining category items
            if (++gridItemCount == 3) {
                addReferenceModulesForGridView(inflater, grid, displaySize, numColumns);
            }
        }

        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.columnSpec = GridLayout.spec(0, numColumns);
        lp.width = displaySize.x;

        // expand grid columns to show multiple items
        grid.setColumnCount(numColumns);
    }

    /**
     * Modifies the view so that it contains a list of subsection items from the navigation item, and any
     * reference modules attached to this navigation item
     *
     * @param root     the contain view, not the list view
     * @param inflater LayoutInflator used to inflate simple views for list items and reference module containers
     */
    private void showNormalView(View root, LayoutInflater inflater) {
        ListView categoryList = root.findViewById(R.id.subsectionsList);
        if (categoryList == null) {
            return;
        }
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            final UrbnNavigationItem category = (UrbnNavigationItem) parent.getItemAtPosition(position);
            showCategory(category, categoryOverride);
        });
        Activity hostActivity = getActivity();
        if ((hostActivity == null) || hostActivity.isFinishing() || navigationItem == null) {
            return;
        }
        SubSectionsAdapter adapter = new SubSectionsAdapter(hostActivity);

        if (navigationItem != null) {
            // The 'shop all' entry is added only when the remote feature toggle and the item's own
            // showShopAll flag are both set.
            if (shopHelper.getAppConfigFromCache().getFeatureToggles().shopAllItemUsesNavItemFlag) {
                /** Add 'shop all' item if enabled */
                if (navigationItem.showShopAll) {
                    boolean isExploreAll = false;
                    // Gateway type codes get the "explore all" wording; every other type gets
                    // "shop all".
                    if ("GATEWAY".equals(navigationItem.typeCode) || "GATEWAY_NN".equals(navigationItem.typeCode)) {
                        isExploreAll = true;
                    }

                    final String contentfulKey = isExploreAll ? "category_explore-all" : "category_shop-all";
                    // The localized text is used as a format string with the display name as its
                    // argument.
                    final String shopAllText = String.format(UtilityExtensionsKt.contentfulLocalization(shopHelper, contentfulKey, LocalizationType.SHARED), navigationItem.displayName);

                    /** We don't want to add our special 'shop all' item (whatever the translation is) if it already exists */
                    boolean alreadyHasShopAllItem = navigationItem.containsNavItemByDisplayName(shopAllText);
                    if (!alreadyHasShopAllItem) {
                        // This local variable hides the field; the copied values use
                        // this.navigationItem to read from the parent item.
                        UrbnNavigationItem navigationItem = new UrbnNavigationItem();
                        navigationItem.displayName = shopAllText;
                        navigationItem.slug = this.navigationItem.slug;
                        navigationItem.categoryId = this.navigationItem.categoryId;
                        navigationItem.targetUrl = this.navigationItem.targetUrl;
                        navigationItem.parentSlug = this.navigationItem.parentSlug;
                        navigationItem.type = this.navigationItem.type;
                        navigationItem.typeCode = this.navigationItem.typeCode;
                        navigationItem.ancestorSlugs = this.navigationItem.ancestorSlugs;
                        // Inserts at the front of the parent's own list, so the change lasts as
                        // long as that item does; the display-name check above stops a second
                        // insert when the view is rebuilt.
                        this.navigationItem.navigationItems.add(0, navigationItem);
                    }
                }
            }
            if (navigationItem.getFilteredNavigationItems() != null) {
                adapter.addAll(navigationItem.getFilteredNavigationItems());
            }

            // Top modules become list headers and bottom modules become footers; both calls happen
            // before setAdapter below.
            addReferenceModulesForListView(hostActivity, navigationItem.getCategoryGatewayMarketingTop(), inflater, categoryList, true);
            addReferenceModulesForListView(hostActivity, navigationItem.getCategoryGatewayMarketingBottom(), inflater, categoryList, false);
        }
        categoryList.setAdapter(adapter);
    }

    /**
     * create and add reference modules as list header or footer, depending on the marketing position of the module
     *
     * @param hostActivity   the Context for the host activity
     * @param referenceModules list of reference modules to create in the list view
     * @param inflater       LayoutInflator used to inflate simple views
     * @param categoryList   the list view that will contain the reference module
     * @param header         true if the module will be added as a header view, false if added as
     *                       a footer
     */
    private void addReferenceModulesForListView(Activity hostActivity, List<UrbnReferenceModule> referenceModules,
                                                LayoutInflater inflater, ListView categoryList, boolean header) {
        if (referenceModules == null || referenceModules.isEmpty()) {
            return;
        }
        for (int i = 0; i < referenceModules.size(); i++) {
            UrbnReferenceModule referenceModule = referenceModules.get(i);
            // Null modules and modules without components are skipped, so no empty container is
            // inflated for them.
            if (referenceModule == null || referenceModule.referenceComponents == null || referenceModule.referenceComponents.isEmpty()) {
                continue;
            }
            List<UrbnReferenceComponent> referenceComponents = referenceModules.get(i).referenceComponents;
            final int type = referenceModule.getReferenceModuleType();
            // type 1 is a carousel module
            @LayoutRes int res = type == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL ? R.layout.item_reference_module_carousel : R.layout.item_reference_module_spanned;
            View container = inflater.inflate(res, categoryList, false);
            if (header) {
                categoryList.addHeaderView(container, null, true);
            } else {
                categoryList.addFooterView(container, null, true);
            }
            ReferenceComponentAdapter adapter = new ReferenceComponentAdapter(hostActivity, type, referenceModule.moduleType,
                    "home", null, analyticsProviders);
            adapter.setReferenceComponents(referenceComponents);

            // set the initial background for the aspect ratio frame to indicate loading
            AspectRatioFrameLayout aspectRatioFrameLayout = container.findViewById(R.id.referenceModuleAspectRatioFrame);
            // The aspect ratio travels in the view tag, with a placeholder drawable shown until
            // content loads.
            aspectRatioFrameLayout.setTag(referenceModule.getAspectRatio());
            aspectRatioFrameLayout.setBackgroundResource(R.drawable.placeholder_image);

            if (type == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL) {
                InfiniteViewPager pager = container.findViewById(R.id.referenceModulePager);
                pager.setAdapter(adapter);

                if (referenceModule.autoPaginate) {
                    // Auto scrolling starts with an argument of 0.
                    pager.startAutoScroll(0);
                }
            } else {
                LinearLayout spannedLayout = container.findViewById(R.id.spannedLayout);
                ReferenceModuleAdapter.addSpannedViewsToLayout(hostActivity, adapter, spannedLayout, referenceModule.componentSpacing);
            }
        }
    }

    /**
     * create and insert a reference module as views for the grid view when appropriate, depending on the marketing position of the module
     *
     * @param inflater      LayoutInflator used to inflate simple views
     * @param grid          the grid view
     * @param size          the window size
     * @param numberColumns the number of columns in the grid view
     */
    private void addReferenceModulesForGridView(LayoutInflater inflater, GridLayout grid, Point size, int numberColumns) {
        Activity hostActivity = getActivity();
        if ((hostActivity == null) || hostActivity.isFinishing() || navigationItem == null) {
            return;
        }
        // for the grid view, combine all modules for the top of the list into a single container to allow modules to be manually spaced
        List<UrbnReferenceModule> referenceModules = navigationItem.getCategoryGatewayMarketingTop();
        if (referenceModules == null || referenceModules.isEmpty()) {
            return;
        }

        LinearLayout container = (LinearLayout) inflater.inflate(R.layout.item_subsections_grid_large, grid, false);
        for (int referenceModuleNum = 0; referenceModuleNum < referenceModules.size(); ++referenceModuleNum) {
            UrbnReferenceModule referenceModule = referenceModules.get(referenceModuleNum);
            if (referenceModule == null || referenceModule.referenceComponents == null || referenceModule.referenceComponents.isEmpty()) {
                continue;
            }
            final int referenceModuleType = referenceModule.getReferenceModuleType();
            int layoutId = (referenceModuleType == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL ? R.layout.item_subsections_grid_large_promo_carousel : R.layout.item_subsections_grid_large_promo_spanned);
            View referenceModuleContainer = inflater.inflate(layoutId, grid, false);

            // the reference module always takes up the width of 2 columns in the grid view
            referenceModuleContainer.getLayoutParams().width = size.x / numberColumns * 2;
            container.addView(referenceModuleContainer);

            // set up adapter and reference module components
            ReferenceComponentAdapter adapter = new ReferenceComponentAdapter(hostActivity, referenceModuleType, referenceModule.moduleType,
                    "home", null, analyticsProviders);
            adapter.setReferenceComponents(referenceModule.referenceComponents);

            // set the initial background for the aspect ratio frame to indicate loading
            AspectRatioFrameLayout aspectRatioFrameLayout = referenceModuleContainer.findViewById(R.id.referenceModuleAspectRatioFrame);
            aspectRatioFrameLayout.setTag(referenceModule.getAspectRatio());
            aspectRatioFrameLayout.setBackgroundResource(R.drawable.placeholder_image);

            // set up carousel or spanned
            if (referenceModuleType == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL) {
                InfiniteViewPager pager = referenceModuleContainer.findViewById(R.id.referenceModulePager);
                pager.setAdapter(adapter);

                // if auto paginate is set, start scrolling
                if (referenceModule.autoPaginate) {
                    pager.startAutoScroll(0);
                }
            } else {
                LinearLayout spannedLayout = referenceModuleContainer.findViewById(R.id.spannedLayout);
                ReferenceModuleAdapter.addSpannedViewsToLayout(hostActivity, adapter, spannedLayout, referenceModule.componentSpacing);
            }
        }
        // Puts the combined container at child index numberColumns - 2, so this assumes at least
        // two columns.
        grid.addView(container, numberColumns - 2);
    }

    private void showCategory(@Nullable UrbnNavigationItem category, String overrideFunctionality) {
        if (category != null) {
            // The event reports the parent gateway's slug, not the slug of the category that was
            // tapped.
            analyticsProviders.getFirebaseProvider().sendNavigationClickEvent(navigationItem.slug,
                    navigationItem.parentSlug, navigationItem.getEventLabel(), "shopping_root", "category", "category");
            // use the deep link logic to load the new fragment
            DeepLinking.navigate(
                    (MainActivity) getActivity(),
                    intentUtil,
                    shopHelper,
                    foregroundExecutor,
                    backgroundExecutor,
                    category.slug,
                    false,
                    overrideFunctionality,
                    configuration
            );
        }
    }

    @Override
    public void onDestroyView() {
        if (root != null) {
            // Drawables are released and the root reference is cleared so the view tree is not
            // kept after the view is destroyed.
            Utilities.unbindDrawables(root);
            root = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSearchClosed() {
    }

    @Override
    public void onSearchOpened() {
        MainActivity hostActivity = (MainActivity) getActivity();
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.popPreviousSearch();
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String tag = ProductSearchFragment.Companion.getTAG();
        // The search fragment is created with ContentfulGatewayFragment.TAG and added under its
        // own tag, which also names the back stack entry.
        fragmentTransaction.add(R.id.content, ProductSearchFragment.newInstanceWithTag(ContentfulGatewayFragment.TAG), tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Committing while allowing state loss lets the search open even after state has been
        // saved, at the cost of the transaction possibly being lost.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only the navigation item is put into the arguments; the category override is left unset.
     */
    public static ShopGatewayFragment newInstance(UrbnNavigationItem navigationItem) {
        Bundle args = new Bundle();
        args.putSerializable(ShopGatewayFragment.EXTRA_NAVIGATION_ITEM, navigationItem);
        ShopGatewayFragment fragment = new ShopGatewayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
