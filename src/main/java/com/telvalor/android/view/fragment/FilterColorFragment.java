/*
 * Shows colour swatches for one filter facet and keeps them in step with resets. When no more
 * refinements are needed, onCreateView builds the picker at once from the navigation passed in the
 * arguments. Otherwise it loads the refinements on the background executor, then returns to the
 * foreground executor to swap in the new navigation and build the picker. Swatch styles come from
 * the cached app config, which getColorFacets turns into a colour-keyed map. While resumed, the
 * fragment listens on the bus and, when a reset targets the same refinement key, clears those
 * refinements and redraws the swatches.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnContentfulAppConfig;
import com.telvalor.android.data.model.UrbnException;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.event.FilterResetEvent;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.view.widget.ColorFilterPicker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class FilterColorFragment extends InjectSupportFragment {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String EXTRA_AVAILABLE_NAVIGATION = "extra:available_navigation";
    private static final String EXTRA_NAVIGATION_ITEM = "extra:navigation_item";

    @Inject Bus bus;
    @Inject Logging logging;
    @Inject ShopHelper shopHelper;
    @Inject SortFilterHelper sortFilterHelper;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject @Named("foreground") Executor foregroundExecutor;

    /**
     * Replaced by the fetched navigation when the background call returns a non-empty list of
     * refinements.
     */
    private UrbnAvailableNavigation availableNavigation;
    private UrbnNavigationItem navigationItem;
    private View loadingWrapper;
    private ColorFilterPicker colorPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // onCreateView reads availableNavigation, so the arguments must carry it in the way
        // newInstance sets it.
        availableNavigation = (UrbnAvailableNavigation) getArguments().getSerializable(EXTRA_AVAILABLE_NAVIGATION);
        navigationItem = (UrbnNavigationItem) getArguments().getSerializable(EXTRA_NAVIGATION_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_filter_color_options, container, false);
        loadingWrapper = root.findViewById(R.id.loadingWrapper);
        // If we need a color refinement, do the network call.
        if (availableNavigation.moreRefinements) {
            loadingWrapper.setVisibility(View.VISIBLE);
            // The fetch runs off the UI thread, and every view change is posted back through the
            // foreground executor.
            backgroundExecutor.execute(new Runnable() {
                public void run() {
                    try {
                        final UrbnAvailableNavigation newAvailableNavigation = shopHelper.getAvailableNavigationForNavigationItem(navigationItem, availableNavigation);
                        foregroundExecutor.execute(new Runnable() {
                            public void run() {
                                // A null or empty reply builds no picker; the spinner is
                                // hidden.
                                if (newAvailableNavigation != null && newAvailableNavigation.refinements != null && !newAvailableNavigation.refinements.isEmpty()) {
                                    availableNavigation = newAvailableNavigation;
                                    inflateColorPicker(root);
                                } else {
                                    loadingWrapper.setVisibility(View.GONE);
                                }
                            }
                        });
                    } catch (UrbnException | IOException e) {
                        // On a service or IO error the picker is still built, from the navigation
                        // that came in the arguments.
                        foregroundExecutor.execute(new Runnable() {
                            public void run() {
                                inflateColorPicker(root);
                            }
                        });
                    }
                }
            });
        } else {
            inflateColorPicker(root);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so resets posted while the fragment is
        // paused are not seen.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    private void inflateColorPicker(View view) {
        // The spinner is hidden on every path that reaches here: after a successful fetch, after a
        // failed one, or when no fetch was made.
        loadingWrapper.setVisibility(View.GONE);
        colorPicker = view.findViewById(R.id.colorPicker);

        // With no cached app config, no colours are added and the picker stays empty.
        com.telvalor.android.models.jackson.UrbnContentfulAppConfig.Item appConfig = shopHelper.getAppConfigFromCache();
        if (appConfig != null) {
            colorPicker.addColors(availableNavigation, navigationItem, getColorFacets(appConfig));
        }
    }

    @Subscribe
    public void onFilterResetEvent(FilterResetEvent event) {
        // Only the page whose refinement key matches the event's navigation reacts; other colour
        // pages that receive the same event ignore it.
        if (sortFilterHelper.getRefinementKey(availableNavigation, navigationItem).equals(
                sortFilterHelper.getRefinementKey(event.getAvailableNavigation(), event.getNavigationItem()))) {
            sortFilterHelper.clearRefinementsForAvailableNavigation(availableNavigation, navigationItem);
            com.telvalor.android.models.jackson.UrbnContentfulAppConfig.Item appConfig = shopHelper.getAppConfigFromCache();
            if (appConfig != null && colorPicker != null) {
                // Existing swatches are removed first so re-adding colours does not duplicate
                // them. If the picker was never inflated, it is drawn later when inflated.
                colorPicker.removeAllViews();
                colorPicker.addColors(availableNavigation, navigationItem, getColorFacets(appConfig));
            }
        }
    }

    /**
     * The picker reads the facets as a map keyed by colour name.
     */
    private static Map<String, UrbnContentfulAppConfig.Item.Features.ColorFacet> getColorFacets(com.telvalor.android.models.jackson.UrbnContentfulAppConfig.Item appConfig) {
        Map<String, UrbnContentfulAppConfig.Item.Features.ColorFacet> colorFacets = new HashMap<>();
        for (com.telvalor.android.models.jackson.UrbnContentfulAppConfig.Item.Features.ColorFacet facet : appConfig.getColorFacets()) {
            UrbnContentfulAppConfig.Item.Features.ColorFacet colorFacet = new UrbnContentfulAppConfig.Item.Features.ColorFacet();
            colorFacet.displayName = facet.displayName;
            colorFacet.hexCode = facet.hexCode;
            colorFacet.swatchUrl = facet.swatchUrl;
            // Each cached facet is copied into the data-model ColorFacet. If two facets share a
            // colour name, the later one replaces the earlier one in the map.
            colorFacets.put(facet.color, colorFacet);
        }
        return colorFacets;
    }

    public static FilterColorFragment newInstance(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem) {
        Bundle extras = new Bundle();
        // onCreate reads these values back under the same keys.
        extras.putSerializable(EXTRA_AVAILABLE_NAVIGATION, availableNavigation);
        extras.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);

        FilterColorFragment fragment = new FilterColorFragment();
        fragment.setArguments(extras);
        return fragment;
    }
}
