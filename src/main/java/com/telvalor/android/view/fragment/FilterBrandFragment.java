/*
 * Shows the refinement options of one navigation item as a sorted, searchable list that a bus
 * event can reset. The navigation data arrives through the arguments bundle. When that data says
 * more refinements exist, onCreateView fetches a fuller set on the background executor and hands
 * the result to the foreground executor before building the list; otherwise it builds the list at
 * once. inflateList creates the adapter and wires up the search field. onFilterResetEvent clears
 * selections through that adapter, so resets only take effect once the list exists and while the
 * fragment is registered, between onResume and onPause.
 */
package com.telvalor.android.view.fragment;

import android.database.DataSetObserver;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnException;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnRefinement;
import com.telvalor.android.data.model.event.FilterResetEvent;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.adapter.FilterOptionsAdapter;

import java.io.IOException;
import java.util.Comparator;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class FilterBrandFragment extends InjectSupportFragment {
    /**
     * Both objects go into the arguments bundle as Serializable values, and onCreate reads them
     * back under the same two keys.
     */
    public static FilterBrandFragment newInstance(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem) {
        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_AVAILABLE_NAVIGATION, availableNavigation);
        extras.putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem);
        FilterBrandFragment fragment = new FilterBrandFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    private static final String EXTRA_AVAILABLE_NAVIGATION = "extra:available_navigation";
    private static final String EXTRA_NAVIGATION_ITEM = "extra:navigation_item";
    private UrbnAvailableNavigation availableNavigation;
    private UrbnNavigationItem navigationItem;
    private FilterOptionsAdapter adapter;
    @Inject Bus bus;
    @Inject SortFilterHelper sortFilterHelper;
    @Inject ShopHelper shopHelper;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject @Named("foreground") Executor foregroundExecutor;

    private View loadingWrapper;
    private EditText inputSearch;
    private boolean brandSearch = true;
    private boolean hasSentAnalyticsEvent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The fragment must be created through newInstance, since these reads expect the arguments
        // bundle it sets.
        availableNavigation = (UrbnAvailableNavigation) getArguments().getSerializable(EXTRA_AVAILABLE_NAVIGATION);
        navigationItem = (UrbnNavigationItem) getArguments().getSerializable(EXTRA_NAVIGATION_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_filter_brand_options, container, false);
        loadingWrapper = view.findViewById(R.id.loadingWrapper);
        // The loading view stays visible until the fetch is answered: inflateList hides it again,
        // as does an empty reply.
        if (availableNavigation.moreRefinements) {
            loadingWrapper.setVisibility(View.VISIBLE);
            // The fetch runs off the main thread, and all view work in this block is posted back
            // through foregroundExecutor.
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        UrbnAvailableNavigation newAvailableNavigation = shopHelper.getAvailableNavigationForNavigationItem(navigationItem, availableNavigation);
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Only a non-empty result replaces availableNavigation and builds
                                // the list; a null or empty one builds no list and hides the
                                // loading view.
                                if (newAvailableNavigation != null
                                        && newAvailableNavigation.refinements != null
                                        && !newAvailableNavigation.refinements.isEmpty()) {
                                    // The field is replaced before inflateList so that the adapter
                                    // is built from the fetched refinements, and later reset
                                    // events compare against the same data.
                                    availableNavigation = newAvailableNavigation;
                                    inflateList(view);
                                } else {
                                    loadingWrapper.setVisibility(View.GONE);
                                }
                            }
                        });
                    } catch (UrbnException | IOException e) {
                        // A failed fetch still builds the list, from the navigation passed in the
                        // arguments, so the refinements already known are shown.
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                inflateList(view);
                            }
                        });
                    }
                }
            });
        }
        else {
            inflateList(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here and unregistration in onPause must stay paired: Otto rejects
        // unregistering an object that is not registered, and reset events only arrive while the
        // fragment is resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        if(inputSearch != null) {
            inputSearch.clearFocus();
        }
        bus.unregister(this);
        super.onPause();
    }

    private void inflateList(final View view) {
        loadingWrapper.setVisibility(View.GONE);
        adapter = new FilterOptionsAdapter(view.getContext(), availableNavigation, navigationItem);
        // The observer toggles the no-results view: an invalidated data set shows it, and any
        // change notice hides it, including the one sent after a filter reset.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onInvalidated() {
                super.onInvalidated();
                view.findViewById(R.id.noResults).setVisibility(View.VISIBLE);
            }

            @Override
            public void onChanged() {
                super.onChanged();
                view.findViewById(R.id.noResults).setVisibility(View.GONE);
            }
        });
        final ListView listView = view.findViewById(R.id.optionsList);
        // Sorting before setAdapter orders options by value, ignoring case, e.g. "adidas", "Zara",
        // "Nike" become adidas, Nike, Zara.
        adapter.sort(new Comparator<UrbnRefinement>() {
            @Override
            public int compare(UrbnRefinement lhs, UrbnRefinement rhs) {
                return lhs.value.compareToIgnoreCase(rhs.value);
            }
        });
        listView.setAdapter(adapter);

        inputSearch = view.findViewById(R.id.inputSearch);
        inputSearch.getBackground().setColorFilter(ContextCompat.getColor(view.getContext(), android.R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
        final View searchIcon = view.findViewById(R.id.searchIcon);
        // The top padding read here is used as the vertical padding in both states, and as the
        // left padding once the search icon is hidden.
        final int defaultEditTextPadding = inputSearch.getPaddingTop();
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!hasSentAnalyticsEvent) {
                    hasSentAnalyticsEvent = true;
                }

                // With empty text the icon is shown and the left padding widens to
                // search_edit_padding to leave room for it; with text the icon goes and the left
                // padding falls back to the default.
                if(TextUtils.isEmpty(s)) {
                    brandSearch = true;
                    searchIcon.setVisibility(View.VISIBLE);
                    inputSearch.setPadding((int) getResources().getDimension(R.dimen.search_edit_padding), defaultEditTextPadding, (int) getResources().getDimension(R.dimen.search_edit_padding), defaultEditTextPadding);
                }
                else {
                    searchIcon.setVisibility(View.GONE);
                    inputSearch.setPadding(defaultEditTextPadding, defaultEditTextPadding, (int) getResources().getDimension(R.dimen.search_edit_padding), defaultEditTextPadding);
                }

                if(brandSearch) {
                    brandSearch = false;
                } 
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        View iconSearchCloseButton = view.findViewById(R.id.searchCloseButton);
        iconSearchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is only cleared when present; setText("") then runs onTextChanged, which
                // restores the icon and the padding.
                if(!TextUtils.isEmpty(inputSearch.getText().toString())) {
                    inputSearch.setText("");
                }
            }
        });

        Utilities.postRequestFocus(listView);
    }

    @Subscribe
    public void onFilterResetEvent(FilterResetEvent filterResetEvent) {
        // The reset only applies when the event's refinement key matches this fragment's and the
        // adapter exists; while the fetch is still pending the adapter is null and the event
        // changes nothing.
        if (sortFilterHelper.getRefinementKey(availableNavigation, navigationItem).equals(sortFilterHelper.getRefinementKey(filterResetEvent.getAvailableNavigation(), filterResetEvent.getNavigationItem())) && adapter != null) {
            sortFilterHelper.clearRefinementsForAvailableNavigation(availableNavigation, navigationItem);
            // Redrawing also triggers the registered observer's onChanged, which hides the
            // no-results view.
            adapter.notifyDataSetChanged();
        }
    }
}
