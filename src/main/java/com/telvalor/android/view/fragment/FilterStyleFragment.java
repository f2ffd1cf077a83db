/*
 * Shows the selectable options for one filter group in a list, and first fetches a fuller option
 * set when the group reports that more exist. newInstance packs the available navigation and
 * navigation item into the arguments, and onCreate reads them back. onCreateView either builds the
 * list at once, or runs the fetch on the background executor and posts the outcome to the
 * foreground executor to build it. While resumed, the fragment listens on the bus for reset
 * events; a reset whose refinement key matches this group clears its selections and redraws the
 * list.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnException;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.event.FilterResetEvent;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.view.adapter.FilterOptionsAdapter;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Display list of refinement item for filter & sort
 */
public class FilterStyleFragment extends InjectSupportFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String EXTRA_AVAILABLE_NAVIGATION = "extra:available_navigation";
    private static final String EXTRA_NAVIGATION_ITEM = "extra:navigation_item";
    @Inject
    Bus bus;
    @Inject
    Logging logging;
    @Inject
    ShopHelper shopHelper;
    @Inject
    SortFilterHelper sortFilterHelper;
    @Inject
    @Named("background")
    Executor backgroundExecutor;
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;
    /**
     * Replaced only on the foreground executor after a fetch returns a non-empty refinement list.
     */
    private UrbnAvailableNavigation availableNavigation;
    private UrbnNavigationItem navigationItem;
    /**
     * Stays null until inflateList runs, so a reset that arrives while the fetch is pending finds
     * no adapter.
     */
    private FilterOptionsAdapter adapter;
    private View loadingWrapper;

    public FilterStyleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A fragment created without newInstance has no arguments bundle, so getArguments returns
        // null here.
        availableNavigation = (UrbnAvailableNavigation) getArguments().getSerializable(EXTRA_AVAILABLE_NAVIGATION);
        navigationItem = (UrbnNavigationItem) getArguments().getSerializable(EXTRA_NAVIGATION_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_filter_style_options, container, false);

        loadingWrapper = root.findViewById(R.id.loadingWrapper);

        // When more refinements exist, the loading view stays up while the fuller set is fetched;
        // otherwise the list is built from the arguments straight away.
        if(availableNavigation.moreRefinements) {

            loadingWrapper.setVisibility(View.VISIBLE);

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the background executor; the list itself is touched only from
                        // the foreground runnables below.
                        final UrbnAvailableNavigation newAvailableNavigation = shopHelper.getAvailableNavigationForNavigationItem(navigationItem, availableNavigation);

                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // An empty or missing result keeps the old navigation, builds no
                                // list and hides the loading view.
                                if(newAvailableNavigation != null && newAvailableNavigation.refinements != null &&
                                        !newAvailableNavigation.refinements.isEmpty()) {
                                    availableNavigation = newAvailableNavigation;

                                    inflateList(root);
                                } else {
                                    loadingWrapper.setVisibility(View.GONE);
                                }
                            }
                        });

                    }
                    catch(UrbnException | IOException e) {

                        // On failure the list is built from the navigation in the arguments; that
                        // navigation still has moreRefinements set, so inflateList leaves the
                        // loading view showing.
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                inflateList(root);
                            }
                        });
                    }
                }
            });
        } else {
            inflateList(root);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits reset events to the time the
        // fragment is in front.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    /**
     * Creates a new adapter for the current availableNavigation each time it is called, replacing
     * any earlier adapter.
     */
    private void inflateList(View view) {
        ListView listView = (ListView) view.findViewById(R.id.optionsList);
        adapter = new FilterOptionsAdapter(view.getContext(), availableNavigation, navigationItem);
        listView.setAdapter(adapter);

        loadingWrapper = view.findViewById(R.id.loadingWrapper);

        // For example, a fetched navigation with moreRefinements false hides the loading view,
        // while the unchanged argument navigation after an error keeps it visible.
        if(availableNavigation.moreRefinements) {
            loadingWrapper.setVisibility(View.VISIBLE);
        }
        else {
            loadingWrapper.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onFilterResetEvent(FilterResetEvent event) {
        // Both keys come from the same helper, so this group and the event's group are compared in
        // one form.
        String refinementGroup = sortFilterHelper.getRefinementKey(availableNavigation, navigationItem);
        String eventGroup = sortFilterHelper.getRefinementKey(event.getAvailableNavigation(), event.getNavigationItem());

        // Does the event clear the current list?
        if(refinementGroup.equals(eventGroup)) {
            // The selections are cleared even while the list is not built yet, so a list built
            // later already starts cleared.
            sortFilterHelper.clearRefinementsForAvailableNavigation(availableNavigation, navigationItem);

            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Packs both values into the arguments so they can be restored by onCreate when the platform
     * recreates the fragment.
     */
    public static FilterStyleFragment newInstance(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_AVAILABLE_NAVIGATION, availableNavigation);
        bundle.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);

        FilterStyleFragment favoritesFragment = new FilterStyleFragment();
        favoritesFragment.setArguments(bundle);
        return favoritesFragment;
    }
}
