/*
 * Shows a product grid for a category, a search term, a slug, or a brand or seller, with pages
 * loaded through CatalogViewModel. The static factories pack the choices into an arguments Bundle.
 * onCreate unpacks them, works out page size and column count, and builds the adapter.
 * onViewCreated sets up the RecyclerView, observes the view model's LiveData streams and starts
 * the first request if the adapter is empty. PageableProductScrollListener calls
 * makeRequest(offset) for further pages, and those pages come back through getNewShopCatalog.
 * Tapping a product replaces the content container with a PdpFragment on the back stack.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulMarketing;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.models.jackson.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.UrbnRefinement;
import com.telvalor.android.models.jackson.UrbnShopCatalog;
import com.telvalor.android.repository.ShopCatalogNavigation;
import com.telvalor.android.utility.CatalogPagingListener;
import com.telvalor.android.utility.ItemDecorationProduct;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PageableProductScrollListener;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.ProductAdapterOLD;
import com.telvalor.android.view.widget.FilterSortWidget;
import com.telvalor.android.view.widget.SortFilterFabWidget;
import com.telvalor.android.view.widget.StatefulRecyclerView;
import com.telvalor.android.viewmodels.CatalogViewModel;
import com.telvalor.android.viewmodels.PDPLoadParams;
import com.telvalor.android.viewmodels.ProductPreSelections;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as a back stack callback, which refreshes the title, and as a paging listener, which turns
 * an offset into a catalog request.
 */
@SuppressWarnings({"WeakerAccess", "NullableProblems"})
@AndroidEntryPoint
public class CatalogFragment extends Hilt_CatalogFragment implements MainActivity.BackStackCallback, CatalogPagingListener {
    public static final String TAG = "CatalogFragment";
    // Bundle keys used by the factory methods, by onCreate, and by onSaveInstanceState for the
    // values that survive recreation.
    public static final String EXTRA_NAVIGATION_ITEM = "extra:navigation_item";
    private static final String EXTRA_STANDALONE = "extra:standalone";
    public static final String EXTRA_SEARCH = "extra:search";
    private static final String EXTRA_SLUG = "extra:slug";
    public static final String EXTRA_DEEP_LINK_FILTERS = "extra:deep_link_filters";
    public static final String EXTRA_BRAND_SLUG = "extra:brand_slug";
    public static final String EXTRA_BRAND_NAVIGATION_TYPE = "extra:brand_navigation_type";
    private static final String EXTRA_SUGGESTED_TERM = "extra:suggested_term";
    private static final String EXTRA_FORCED_REFINEMENT = "extra:forced_refinement";
    private static final String EXTRA_CATEGORY_OVERRIDE = "extra:category_override";
    private static final String EXTRA_VERTICAL_TAB_SHOWN = "extra:showing_vertical_tab";
    // Null for search and brand flows unless brand navigation later supplies one; whether it is
    // null decides between category and brand loading in onViewCreated.
    private UrbnNavigationItem navigationItem;
    private String searchQuery;
    private String slugQuery;
    private String brandSlug;
    private String brandNavigationType;
    // Must be set through setCatalogInteractions before onCreateView, or filterSortWidget stays
    // null and the fab scroll listener never toggles anything.
    private FilterSortInteractions filterSortInteractions;
    private boolean standalone;
    private String categoryOverride;
    private boolean isSuggestedTerm;
    private UrbnRefinement forcedRefinement;
    // Built once and re-added to each new RecyclerView, so it outlives view recreation.
    private RecyclerView.OnScrollListener fabScrollListener;
    private FilterSortWidget filterSortWidget;
    // Kept across onDestroyView so paging state carries over to the next view; cleared only in
    // onDestroy.
    private PageableProductScrollListener pageableProductScrollListener;
    private StatefulRecyclerView productRecyclerView;
    private ProductAdapterOLD productAdapter;
    private boolean showingVerticalTab;
    // Products per request, for example 2 columns times 10 rows gives 20.
    private int pageSize;
    // Grid span count, one less than the resource value while a vertical tab is shown, for example
    // 3 becomes 2.
    private int columnCount;
    private View root;
    private CatalogViewModel catalogViewModel;

    // These injected fields are filled in by Hilt before onCreate, and createProductAdapter passes
    // them straight into the adapter.
    @SuppressWarnings("unused")
    @Inject
    UserManager userManager;

    @SuppressWarnings("unused")
    @Inject
    LikesRepository likesRepository;

    @SuppressWarnings("unused")
    @Inject
    Logging logging;

    @SuppressWarnings("unused")
    @Inject
    LocaleManager localeManager;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject
    AnalyticsProviders analyticsProviders;

    @Inject
    ShopHelper shopHelper;


    @Override
    public String getAnalyticsPageType() {
        return "plp";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so fetched catalogs survive configuration changes and are
        // delivered again to the new view's observers.
        catalogViewModel = new ViewModelProvider(this).get(CatalogViewModel.class);

        // Assumes the fragment was built by one of the factory methods; without them, getArguments
        // returns null and the reads below fail.
        Bundle arguments = getArguments();
        // On first creation these three come from the arguments. After recreation they come from
        // saved state, because navigationItem may have been replaced by brand navigation since.
        if (savedInstanceState == null) {
            navigationItem = (UrbnNavigationItem) arguments.getSerializable(EXTRA_NAVIGATION_ITEM);
            categoryOverride = arguments.getString(EXTRA_CATEGORY_OVERRIDE);
            forcedRefinement = (UrbnRefinement) arguments.getSerializable(EXTRA_FORCED_REFINEMENT);
        } else {
            navigationItem = (UrbnNavigationItem) savedInstanceState.getSerializable(EXTRA_NAVIGATION_ITEM);
            categoryOverride = savedInstanceState.getString(EXTRA_CATEGORY_OVERRIDE);
            forcedRefinement = (UrbnRefinement) savedInstanceState.getSerializable(EXTRA_FORCED_REFINEMENT);
        }

        // The remaining values never change after creation, so they are always read from the
        // arguments.
        showingVerticalTab = arguments.getBoolean(EXTRA_VERTICAL_TAB_SHOWN);
        standalone = arguments.getBoolean(EXTRA_STANDALONE);
        searchQuery = arguments.getString(EXTRA_SEARCH);
        slugQuery = arguments.getString(EXTRA_SLUG);
        brandSlug = arguments.getString(EXTRA_BRAND_SLUG);
        brandNavigationType = arguments.getString(EXTRA_BRAND_NAVIGATION_TYPE);
        isSuggestedTerm = arguments.getBoolean(EXTRA_SUGGESTED_TERM);

        // Only standalone instances contribute to the options menu, which is what makes
        // onPrepareOptionsMenu run for them.
        if (standalone) setHasOptionsMenu(true);

        pageSize = getResources().getInteger(R.integer.numProductColumns) * getResources().getInteger(R.integer.numProductRowPageSize);

        columnCount = (getResources().getInteger(R.integer.numProductColumns) - (showingVerticalTab ? 1 : 0));

        // The term for the catalog event is picked in this order: navigation slug, brand slug,
        // slug query, search query. Only the non-navigation branch falls back to an empty string,
        // so a navigation item with a null slug still sends null.
        String searchTerm;
        if (navigationItem != null) {
            searchTerm = navigationItem.slug;
        } else {
            if (brandSlug != null) {
                searchTerm = brandSlug;
            } else if (slugQuery != null) {
                searchTerm = slugQuery;
            } else {
                searchTerm = searchQuery;
            }
            if (searchTerm == null) searchTerm = "";
        }

        analyticsProviders.getBlueCoreProvider().sendSearchCatalogEvent(searchTerm);
        // The adapter is built here rather than with the view so its products outlive
        // onDestroyView; the empty check in onViewCreated depends on that.
        createProductAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_catalog, container, false);
        // A FabInteractions host returns null here, which leaves the fab scroll behaviour
        // inactive.
        if (filterSortInteractions != null) {
            filterSortWidget = filterSortInteractions.getFilterSortWidget();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler and paging listener must exist before the observers are registered, because
        // handleUpdatedCatalog and pageShopCatalog use both.
        inflateRecycler();

        // Observers are bound to the view lifecycle, so they are dropped in onDestroyView and
        // re-registered for each new view.
        catalogViewModel.getShopCatalogNavigation().observe(getViewLifecycleOwner(),
                this::shopCatalogNavigation);

        //when a user scrolls pagination this fires back
        catalogViewModel.getNewShopCatalog().observe(getViewLifecycleOwner(),
                this::pageShopCatalog);
        catalogViewModel.getMarketingConfiguration().observe(getViewLifecycleOwner(),
                this::updateMarketing);

        //fires when user clicks category and on regular pagination.
        catalogViewModel.getInitialCatalog().observe(getViewLifecycleOwner(),
                this::handleUpdatedCatalog);

        catalogViewModel.getLoading().observe(getViewLifecycleOwner(),
                this::updateProgress);

        catalogViewModel.getBrandNavigation().observe(getViewLifecycleOwner(),
                this::updateNavigationItem);


        //marketing and carousel
        catalogViewModel.fetchMarketing();

        // Requests are made only when the retained adapter is empty, so coming back from a product
        // page does not reload the grid. A navigation item selects the category path at offset 0;
        // otherwise the brand path receives the search query, brand slug and navigation type.
        if (productAdapter.getProductCount() == 0) {
            if (navigationItem != null) {
                //shop by category
                fetchProduct(0);
                catalogViewModel.fetchMarketing();
            } else {
                //shop by brand
                catalogViewModel.fetchCatalogBrand(searchQuery, brandSlug, brandNavigationType, pageSize);
            }
        }
    }

    // The request source is chosen in this order: search query, then slug, then the navigation
    // item's computed slug. The brand factories store an empty search string, which is non-null,
    // so paging for those instances takes the search branch.
    private void fetchProduct(int offset) {
        //shop by category
        if (searchQuery != null) {
            catalogViewModel.fetchCatalogForSearch(searchQuery, pageSize, offset, forcedRefinement);
        } else if (slugQuery != null) {
            catalogViewModel.fetchCatalogForSlug(slugQuery, pageSize, offset, forcedRefinement);
        } else if (navigationItem != null && navigationItem.getComputedRequestSlug() != null) {
            catalogViewModel.fetchCatalogForSlug(navigationItem.getComputedRequestSlug(), pageSize, offset, forcedRefinement);
        } else {
            // With nothing to request, the grid and spinner are hidden and the no-results view is
            // shown; root must still be set, so this runs only while a view exists.
            root.findViewById(R.id.noResultsContainer).setVisibility(View.VISIBLE);
            root.findViewById(R.id.productRecyclerView).setVisibility(View.GONE);
            updateProgress(false);
        }
    }



    // Called by PageableProductScrollListener with the offset of the next page.
    @Override
    public void makeRequest(int offset) {
        fetchProduct(offset);
    }

    // Brand navigation replaces the current item, which then feeds the title, PDP params, paging,
    // analytics and saved state.
    private void updateNavigationItem(UrbnNavigationItem navigationItem) {
        this.navigationItem = navigationItem;
    }

    // Each marketing item becomes a banner, and the span lookup in inflateRecycler stretches it
    // across the full row.
    private void updateMarketing(UrbnContentfulMarketing.Item item) {
        productAdapter.addBanner(item);
    }

    // root is null after onDestroyView, so late LiveData or fetch calls are ignored rather than
    // touching a released view.
    private void updateProgress(Boolean visible) {
        if (root != null) {
            if (visible) {
                root.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            } else {
                root.findViewById(R.id.progress).setVisibility(View.GONE);
            }
        }
    }

    private void createProductAdapter() {
        // Reviews config is null when no app config is cached yet; the adapter receives it as it
        // is.
        UrbnContentfulAppConfig.Item.Features.FeatureConfig.ReviewConfig reviewConfig =
                shopHelper.getAppConfigFromCache() != null ? shopHelper.getAppConfigFromCache().features.featureConfig.reviews : null;

        productAdapter = new ProductAdapterOLD(requireActivity(), false,
                shopHelper, reviewConfig, analyticsProviders,
                likesRepository, localeManager, userManager,
                (urbnProductDetailRecord, colorCode) -> {
                    try {
                        UrbnProductDetailResponse productResponse = new UrbnProductDetailResponse();
                        UrbnProductDetailResponse productTile = urbnProductDetailRecord.allMeta.tile;
                        productResponse.product.productId = productTile.product.productId;

                        // Builds the search context for the detail page, for example
                        // "search:boots" for the query "boots"; a category override is appended
                        // directly, with no separator.
                        String pdpSearch = "";
                        if (!TextUtils.isEmpty(searchQuery)) {
                            pdpSearch += "search:" + searchQuery;
                        }
                        if (categoryOverride != null) {
                            pdpSearch += categoryOverride;
                        }
                        PDPLoadParams params = getPdpLoadParams(productTile);

                        // With no color picked on the tile, the detail page opens on the tile's
                        // face-out color, matching the image passed in the preselections.
                        if (colorCode == null) {
                            colorCode = productTile.faceOutColorCode;
                        }
                        PdpFragment pdpFragment = PdpFragment.newInstance(productTile.product.productId,
                                null, null, null,
                                navigationItem, pdpSearch, new ProductPreSelections(null, colorCode, null, null, null, productTile.faceOutImage), params, false
                        );
                        // The same tag names the fragment and the back stack entry, so each
                        // product gets its own entry keyed by product id.
                        String tag = "product_details_" + productResponse.product.productId;
                        FragmentTransaction transaction;
                        // When nested, the transaction goes through the parent's manager so
                        // R.id.content is replaced at that level; otherwise this fragment's own
                        // manager is used.
                        if (getParentFragment() == null || getParentFragment().getFragmentManager() == null) {
                            transaction = getFragmentManager().beginTransaction();
                        } else {
                            transaction = getParentFragment().getFragmentManager().beginTransaction();
                        }
                        transaction.replace(R.id.content, pdpFragment, tag);
                        transaction.addToBackStack(tag);
                        // Allowing state loss avoids an exception when the tap lands after state
                        // was saved, at the cost of possibly dropping the transaction.
                        transaction.commitAllowingStateLoss();
                    } catch (Exception e) {
                        // Any failure while building or committing is logged as handled, so a bad
                        // tile does nothing instead of crashing.
                        AnalyticsHelper.logHandledException(e);
                    }
                });
    }

    @NonNull
    private PDPLoadParams getPdpLoadParams(UrbnProductDetailResponse productTile) {
        UrbnNavigationItem.Seo seo;
        if (navigationItem != null) {
            seo = navigationItem.seo;
        } else {
            seo = null;
        }
        return new PDPLoadParams(productTile.product.isGiftCard,
                productTile.product.isEgiftCard,
                productTile.product.isMarketPlace,
                productTile.product.displayName,
                null, false, seo,
                null);
    }


    // Wires the grid for the current view. It returns early, leaving productRecyclerView
    // unassigned, when the activity is gone or finishing.
    private void inflateRecycler() {
        root.findViewById(R.id.productRecyclerView).setVisibility(View.VISIBLE);
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        GridLayoutManager layoutManager;
        layoutManager = new GridLayoutManager(activity, columnCount);
        // headers and banners span the full row, products take one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Spans may be queried before productRecyclerView is assigned below, so until then
                // every position takes one column.
                if (productRecyclerView == null || productAdapter == null) return 1;

                // With columnCount 2, a banner or header takes both spans and each product takes
                // one, so two products share a row.
                switch (productAdapter.getItemViewType(position)) {
                    case R.layout.item_header_product_catalog_seller_info:
                    case R.layout.item_product_header:
                    case R.layout.item_product_banner:
                        return columnCount;
                    default:
                        return 1;
                }
            }
        });

        productRecyclerView = root.findViewById(R.id.productRecyclerView);
        productRecyclerView.setHasFixedSize(true);
        productRecyclerView.addItemDecoration(
                new ItemDecorationProduct(
                        columnCount,
                        getResources().getDimensionPixelOffset(R.dimen.spacing_product_grid)
                ));
        productRecyclerView.setLayoutManager(layoutManager);

        productRecyclerView.setAdapter(productAdapter);

        // Reuses the existing listener after view recreation so its paging progress is kept; it
        // pages by pageSize and calls back into makeRequest.
        if (pageableProductScrollListener == null) {
            pageableProductScrollListener = new PageableProductScrollListener(productAdapter, pageSize, this);
        }
        // Clears any listeners first so the fab and paging listeners are each attached once to
        // this RecyclerView.
        productRecyclerView.clearOnScrollListeners();
        setFabScrollListener();
        setPagingScrollListener();
    }


    @Override
    public void onDestroyView() {
        if (root != null) {
            // Releases drawables held by the view tree, and nulling root makes updateProgress a
            // no-op from here on.
            Utilities.unbindDrawables(root);
            root = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dropped only here, so a new fragment instance builds a fresh listener while a recreated
        // view keeps the old one.
        pageableProductScrollListener = null;
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs only for standalone instances, which enable the options menu; the three item ids
        // must exist in the host's menu.
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Standalone instances own the activity title, so it is restored each time the fragment
        // resumes.
        if (standalone) updateTitle();
    }

    @Override
    public void onBackStackChanged() {
        // Returning to this entry from a detail page puts the category name back in the title.
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the values onCreate reads back from saved state; navigationItem may differ
        // from the argument after brand navigation.
        outState.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);
        outState.putSerializable(EXTRA_FORCED_REFINEMENT, forcedRefinement);
        outState.putBoolean(EXTRA_VERTICAL_TAB_SHOWN, showingVerticalTab);
        outState.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);
    }


    private void shopCatalogNavigation(ShopCatalogNavigation navigation) {
        //no op on android for this endpoint
    }

    private void pageShopCatalog(@NonNull UrbnShopCatalog shopCatalog) {
        // A page is forwarded to the paging listener only when a navigation item exists and the
        // catalog has records, so pages arriving while navigationItem is null are not shown.
        // Analytics are sent either way.
        if (navigationItem != null && shopCatalog.totalRecordCount > 0) {
            navigationItem.setShopCatalog(shopCatalog);
            pageableProductScrollListener.setNewProducts(shopCatalog.records);
        }
        sendPagingAnalytics();
    }

    private void sendPagingAnalytics() {
        int totalProductCount = productAdapter.getProductCount();
        // Pages are counted from products already in the adapter, for example 45 products at a
        // page size of 20 gives ceil(2.25) = 3.
        int pageCount = (int) Math.ceil((double) totalProductCount / pageSize);
        Bundle searchParms = new Bundle();

        UrbnNavigationItem.Seo.Curation curation = null;
        if (navigationItem != null && navigationItem.seo != null) {
            curation = navigationItem.seo.curation;
        }

        // Curation id and name go into the screen-view parameters only when the navigation item's
        // SEO data has one.
        if (curation != null) {
            searchParms.putString("curation_id", curation.id);
            searchParms.putString("curation_name", curation.name);

        }

        if (searchQuery != null) {
            searchParms.putString("search_term", searchQuery);
            searchParms.putInt("search_results_total_items", totalProductCount);
        }


        // Any non-null search query, including the empty string set by the brand factories, is
        // reported as a search result screen.
        String screenName = searchQuery != null ? "search_results:success" : "category";
        String screentype = searchQuery != null ? "search" : "category";

        //log screen view and events on first page load, subsequent paging doesn't trigger.
        if (pageCount == 1) {
            logScreenView(screenName, screentype, searchParms.isEmpty() ? null : searchParms);
        }
        // The item list event is sent for every page, with the current page count and the curation
        // details when present.
        analyticsProviders.getFirebaseProvider().sendViewItemListEvent(screenName, screentype, pageCount, curation != null ? curation.id : null, curation != null ? curation.name : null, null);
    }

    /**
     * Here we can handle the new catalog, this is called when a new category is clicked.
     * we handle the marketing changes and title changes and set the new catalog.
     *
     * @param catalog the new catalog for this page
     */
    private void handleUpdatedCatalog(UrbnShopCatalog catalog) {

        // A parent that takes category info receives the navigation item so it can update its
        // tabs; otherwise only a standalone fragment sets the title.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainActivity.PassCategoryInfoCallBack) {
            //vertical tag means update the parent activity and the vertical tabs
            ((MainActivity.PassCategoryInfoCallBack) parentFragment).onReceiveCategoryInfo(navigationItem);
        } else if (standalone) {
            //full screen tab means change the title of the activity
            updateTitle();
        }
        // The results header with counts and corrected query appears only in standalone mode
        // without a vertical tab, and only for a navigation item.
        if (standalone && !showingVerticalTab && navigationItem != null && catalog != null) {
            productAdapter.setHeaderDetails(catalog.totalRecordCount,
                    catalog.originalQuery,
                    catalog.query,
                    catalog.correctedQuery);
        }

        UrbnRefinement marketPlaceSellerRefinement = forcedRefinement;
        // The seller header is derived from the forced refinement, which is null unless one was
        // passed in.
        productAdapter.setMarketplaceSellerInfoHeader(catalogViewModel.marketPlaceSellerHeaderInfo(marketPlaceSellerRefinement));

        // A null or empty record list shows the no-results view in place of the grid.
        if (catalog.records == null || catalog.records.isEmpty()) {
            root.findViewById(R.id.noResultsContainer).setVisibility(View.VISIBLE);
            root.findViewById(R.id.productRecyclerView).setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.noResultsContainer).setVisibility(View.GONE);
            root.findViewById(R.id.productRecyclerView).setVisibility(View.VISIBLE);
        }
        // Scrolls to the top and empties the adapter before the new first page goes to the paging
        // listener, so the grid shows only this catalog.
        productRecyclerView.scrollToPosition(0);
        productAdapter.clearProducts();
        pageableProductScrollListener.setNewProducts(catalog.records);
    }

    private void setFabScrollListener() {
        // Built once; it does nothing when no filter sort widget was supplied or the adapter is
        // empty.
        if (fabScrollListener == null && productRecyclerView != null) {
            fabScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (filterSortWidget != null && recyclerView.getContext() != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter == null || adapter.getItemCount() == 0) return;

                        // Buttons reappear when scrolling stops and hide during dragging or
                        // settling, but only if the widget is currently visible.
                        switch (newState) {
                            case RecyclerView.SCROLL_STATE_IDLE:
                                filterSortWidget.showButtons(true);
                                break;
                            default:
                                if (filterSortWidget.getVisibility() == View.VISIBLE) {
                                    filterSortWidget.hideButtons(true);
                                }
                        }
                    }
                }
            };
        }

        if (productRecyclerView != null) {
            productRecyclerView.addOnScrollListener(fabScrollListener);
        }
    }

    private void setPagingScrollListener() {
        // The paging listener is null only after onDestroy, in which case paging is not attached.
        if (productRecyclerView != null && pageableProductScrollListener != null) {
            productRecyclerView.addOnScrollListener(pageableProductScrollListener);
        }
    }

    private void updateTitle() {
        Activity activity = getActivity();
        // The title is set only while the activity is alive and the navigation item has a display
        // name.
        if (activity != null && !activity.isFinishing() &&
                navigationItem != null && navigationItem.displayName != null) {
            activity.setTitle(navigationItem.displayName);
        }
    }

    // Call before the view is created; onCreateView reads the widget from this once.
    public void setCatalogInteractions(FilterSortInteractions filterSortInteractions) {
        this.filterSortInteractions = filterSortInteractions;
    }

    // Supplies the filter and sort widget that the scroll listener shows while idle and hides
    // while scrolling.
    public interface FilterSortInteractions {
        FilterSortWidget getFilterSortWidget();
    }

    /**
     * For hosts that show the older sort and filter fab instead of a FilterSortWidget; they have
     * no widget to give, so the catalog's fab scroll behaviour stays off for them.
     */
    public interface FabInteractions extends FilterSortInteractions {
        SortFilterFabWidget onRequestFab();

        @Override
        default FilterSortWidget getFilterSortWidget() {
            return null;
        }
    }

    // Category and search entry point; filters are stored under the deep link key, and the brand
    // keys are left unset, so brandSlug and brandNavigationType are null.
    public static CatalogFragment newInstance(UrbnNavigationItem navigationItem,
                                              String filters,
                                              UrbnRefinement forcedRefinement,
                                              boolean standalone,
                                              boolean verticalTab,
                                              String searchQuery,
                                              String slugQuery,
                                              boolean isSuggestedTerm,
                                              String categoryOverride) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);
        args.putBoolean(EXTRA_STANDALONE, standalone);
        args.putString(EXTRA_SEARCH, searchQuery);
        args.putString(EXTRA_SLUG, slugQuery);
        args.putString(EXTRA_DEEP_LINK_FILTERS, filters);
        args.putSerializable(EXTRA_FORCED_REFINEMENT, forcedRefinement);
        args.putBoolean(EXTRA_VERTICAL_TAB_SHOWN, verticalTab);
        args.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);
        args.putBoolean(EXTRA_SUGGESTED_TERM, isSuggestedTerm);
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Brand or seller entry point with no navigation item, so onViewCreated takes the brand path;
    // the empty search string is passed along as the search query.
    public static CatalogFragment newInstanceForBrandOrSeller(String slugQuery,
                                                              String navigationType,
                                                              boolean standalone,
                                                              boolean verticalTabs,
                                                              String categoryOverride) {
        Bundle args = new Bundle();
        args.putString(EXTRA_BRAND_SLUG, slugQuery);
        args.putString(EXTRA_BRAND_NAVIGATION_TYPE, navigationType);
        args.putBoolean(EXTRA_STANDALONE, standalone);
        args.putBoolean(EXTRA_VERTICAL_TAB_SHOWN, verticalTabs);
        args.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);
        args.putString(EXTRA_SEARCH, "");
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Brand entry from the shop screen: not standalone, no vertical tab and no navigation type, so
    // only the brand slug drives the request.
    public static CatalogFragment newInstanceForBrandOrSellerFromShop(String slugQuery) {
        Bundle args = new Bundle();
        args.putString(EXTRA_BRAND_SLUG, slugQuery);
        args.putBoolean(EXTRA_STANDALONE, false);
        args.putString(EXTRA_SEARCH, "");
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
