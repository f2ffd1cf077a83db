/*
 * Shows a place search box and lists the stores found for the text the user types. performSearch
 * runs geocoding and the store lookup on the background executor, then posts the result back
 * through the UI executor. That handler either swaps a FindStoreFragment holding the results into
 * the displayFragment container or fills in the no-results views. The root view from onCreateView
 * and the initialized flag are the state shared between lifecycle callbacks and those posted
 * runnables. Recent searches and type-ahead suggestions do nothing here, and closing the search
 * view leaves the screen.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.FavoritesManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.StoreAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Search for stores by location.
 */
public class FindStoreSearchFragment extends SearchableFragment implements MainActivity.BackStackCallback, SearchableFragment.SearchableInterface {
    /**
     * Log tag used by every log call in the search worker.
     */
    public static final String TAG = "FindStoreSearchFragment";

    @Inject Logging logging;
    @Inject LocaleManager localeManager;
    @Inject StoreHelper storeHelper;
    @Inject FavoritesManager favoritesManager;

    /**
     * Runs the posted work that touches views, which both search result handlers depend on.
     */
    @Inject @Named("foreground") Executor uiExecutor;
    /**
     * Runs the geocoder and the store lookup off the main thread.
     */
    @Inject @Named("background") Executor backgroundExecutor;

    /**
     * The inflated layout, read later by the posted runnables to toggle the progress and
     * no-results views; it is null until onCreateView runs.
     */
    private View root;
    /**
     * Set by the first onCreateOptionsMenu, so the query is cleared and focus requested only once
     * per fragment instance rather than on every menu rebuild.
     */
    private boolean initialized;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called, and those are
        // where the search view is expanded and the menu adjusted.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_search, container, false);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is cleared both here and on each back stack change, so coming back to this
        // screen never leaves an earlier title showing.
        updateTitle();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    private void updateTitle() {
        Activity activity = getActivity();
        // Skips the call while the fragment is detached or the activity is closing.
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle("");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Expands the search action on every menu creation, so the search field is open whenever
        // this screen is shown.
        getSearchMenuItem().expandActionView();
        if (!initialized) {
            initialized = true;
            getSearchView().requestFocus();
            // false only empties the query and submits nothing.
            getSearchView().setQuery("", false);
        }
    }

    @Override
    public void performSearch(final String searchString, boolean isSelectedSuggestion) {
        // Null or empty input runs no search and just puts focus back in the search view.
        if (TextUtils.isEmpty(searchString)) {
            getSearchView().requestFocus();
            return;
        }

        // Shows the spinner and hides any earlier no-results message before the lookup starts.
        root.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        root.findViewById(R.id.noResultsContainer).setVisibility(View.GONE);

        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                logging.d(TAG, "Searching: " + searchString);

                // These stay null when geocoding finds nothing or throws, and the store lookup
                // then still runs with null coordinates.
                Double latitude = null, longitude = null;
                try {
                    Geocoder geocoder = new Geocoder(getContext(), localeManager.tempLocale);
                    // Asks for at most one match, so only the geocoder's top result is used.
                    List<Address> addresses = geocoder.getFromLocationName(searchString, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        if (addresses.get(0) != null) {
                            latitude = addresses.get(0).getLatitude();
                            longitude = addresses.get(0).getLongitude();
                        }
                    }
                } catch (Exception ex) {
                    // Any geocoder failure is only logged, so the text search still goes ahead.
                    logging.w(TAG, ex);
                }

                try {
                    // The lookup takes the raw text plus the optional coordinates, and its stores
                    // are turned into adapter items with the favorites manager; an IOException
                    // from here goes to the error branch below.
                    final ArrayList storeItemList = StoreAdapter.Companion.itemsForAdapter(
                            getActivity(),
                            storeHelper.getStoresBySearch(searchString, latitude, longitude),
                            null,
                            favoritesManager,
                            null);
                    // View work is posted back through the UI executor because this code runs on
                    // the background executor.
                    uiExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have lost its view or activity while the lookup
                            // ran, and in that case the result is dropped.
                            if (root == null
                                    || getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            root.findViewById(R.id.progress).setVisibility(View.GONE);
                            if (!storeItemList.isEmpty()) {
                                FragmentManager fm = getChildFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                // replace swaps out any earlier result list, and the fixed tag
                                // identifies that child fragment.
                                ft.replace(R.id.displayFragment, FindStoreFragment.newSearchInstance(storeItemList), "find_store_fragment");
                                // Allowing state loss keeps a commit made after
                                // onSaveInstanceState from throwing, and
                                // executePendingTransactions then applies it at once.
                                ft.commitAllowingStateLoss();
                                getChildFragmentManager().executePendingTransactions();
                            } else {
                                root.findViewById(R.id.noResultsContainer).setVisibility(View.VISIBLE);
                                TextView title = (TextView) root.findViewById(R.id.noResultsTitle);
                                title.setText(getString(R.string.no_results_store_search_title));

                                TextView message = (TextView) root.findViewById(R.id.noResultsText);
                                ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(root.getContext(), R.color.secondary));
                                String stringNotFound = getString(R.string.no_results_store_search_message);
                                // The %s index is taken from the unformatted template because the
                                // search text begins there after formatting; for example, the
                                // template "No stores near %s" gives 15, and a search for "Paris"
                                // colours characters 15 to 20.
                                int secondaryTextIndex = stringNotFound.indexOf("%s");
                                stringNotFound = String.format(stringNotFound, searchString);
                                SpannableStringBuilder ssb = new SpannableStringBuilder(stringNotFound);
                                ssb.setSpan(fcs, secondaryTextIndex, secondaryTextIndex + searchString.length(), 0);
                                message.setText(ssb);
                                // Focus returns to the search field so the user can try another
                                // place.
                                getSearchView().requestFocus();
                            }
                        }
                    });
                } catch (IOException e) {
                    // When the store lookup fails, the spinner is hidden and focus is returned,
                    // and neither a result list nor the no-results view is shown.
                    uiExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (root == null
                                    || getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            root.findViewById(R.id.progress).setVisibility(View.GONE);
                            getSearchView().requestFocus();
                        }
                    });
                    // Called from the background thread with the root view and the UI executor,
                    // leaving it to the helper to decide whether to show a network error.
                    Utilities.showInlineNetworkConnectionErrorDialogIfOffline(getActivity(), root,
                            uiExecutor);
                    logging.w(TAG, e);
                }
            }
        });
    }

    @Override
    public String getQueryHintString() {
        // Hint shown in the empty search field.
        return getString(R.string.search_place);
    }

    /**
     * Store search keeps no recent searches and offers no suggestions as the user types.
     */
    @Override
    public void getRecentSearches() {
    }

    @Override
    public void searchAsYouType(String text) {
    }

    @Override
    public void clearAllSuggestions() {
    }

    @Override
    public void removeRecentSearch(String term) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each of these item ids must exist in the menu, since the findItem results are used
        // without a null check; only the search action stays visible.
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_barcode).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onSearchClosed() {
        // Collapsing the search view leaves the screen by simulating a back press, unless the
        // activity is already gone.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }
}
