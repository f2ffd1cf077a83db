/*
 * Shows which stores near the user, or near a typed location, stock the selected color and size of
 * a product. A host passes in the product, color, size and term through the setters and then calls
 * getInventory. In nearby mode, a missing location starts the permission and MixedLocationListener
 * chain (onConnected, requestLocation, onLocationChanged), which calls getInventory again once a
 * fix arrives. Lookups run on a single-thread executor, and their results are posted back through
 * the foreground executor. A result is applied only if the view still exists and the mode, color
 * and size still match. The last applied result and header are cached, so an identical request
 * redraws the stored list instead of looking it up again.
 */
package com.telvalor.android.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.model.Store;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.data.model.UrbnPool;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.model.UrbnSkuInfo;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.FavoritesManager;
import com.telvalor.android.utility.MixedLocationCallback;
import com.telvalor.android.utility.MixedLocationListener;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.StoreAdapter;
import com.telvalor.android.view.adapter.StoreFinderItem;
import com.telvalor.android.view.fragment.dialog.LocationServicesDialog;
import com.telvalor.android.view.widget.ScrollableHeaderPagerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.Nullable;

public class InStoreAvailabilityChildFragment extends InjectSupportFragment implements MainActivity.BackStackCallback, MixedLocationCallback, ScrollableHeaderPagerLayout.ScrollDelegate {

    private static final String TAG = InStoreAvailabilityChildFragment.class.getSimpleName();

    /**
     * Request code that onRequestPermissionsResult matches to recognise the fine-location prompt
     * raised by locationConnect.
     */
    private static final int REQUEST_CODE_PERMISSIONS_LOCATION = 204;

    /**
     * The mode decides how stores are found and where header text goes. Nearby mode uses the
     * overlay title and subtitle; search mode uses the list header.
     */
    public static final int MODE_NEARBY   = 0;
    public static final int MODE_SEARCH   = 1;
    /**
     * Key used both in the fragment arguments and in the saved-state bundle.
     */
    public static final String EXTRA_CURRENT_MODE = "extra:current_mode";

    @Inject @Named("foreground") Executor uiExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject Logging logging;
    @Inject LocaleManager localeManager;
    @Inject ShopHelper shopHelper;
    @Inject CartHelper cartHelper;
    @Inject StoreHelper storeHelper;
    @Inject FavoritesManager favoritesManager;
    @Inject AnalyticsHelper analyticsHelper;

    /**
     * With one worker thread, at most one lookup runs at a time. Each new request also interrupts
     * the previous future before submitting.
     */
    private final ExecutorService searchExecutor = Executors.newSingleThreadExecutor();

    private View root;
    private TextView overlayTitle;
    private TextView overlaySubtitle;
    private Location myLocation;
    private int currentMode = MODE_NEARBY;
    private MixedLocationListener mixedLocationListener;
    private StoreAdapter inventoryAdapter;
    private RecyclerView storeRecyclerView;

    /**
     * Stored by the setters. The background lookup reads selectedShopProduct and the color and
     * size index fields directly when it runs.
     */
    private String passedSearchTerm;
    private UrbnProductDetailResponse selectedShopProduct;
    /**
     * The size index is one-based into includedSkus, and 0 means no size is chosen; getInventory
     * refuses to search while it is 0.
     */
    private int selectedColorIndex;
    private int selectedSizeIndex;
    private int selectedQty;

    /**
     * Handle to the running lookup, kept so the next getInventory call can interrupt it.
     */
    private Future future = null;

    private LinearLayoutManager layoutManager;

    /**
     * Cache of the last applied result. lastHeader starts empty and lastInventory starts null, so
     * the duplicate check in getInventory cannot match until a lookup has been applied.
     */
    private String lastSearchTerm = "";
    private String lastHeader = "";
    private int lastColorIndex = -1;
    private int lastSizeIndex = -1;
    private ArrayList<StoreFinderItem> lastInventory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(false);
        setRetainInstance(false);

        // Saved state takes precedence over the arguments, so the mode in use before recreation
        // survives. With neither bundle present, the mode stays MODE_NEARBY.
        if (savedInstanceState != null) {
            currentMode = savedInstanceState.getInt(EXTRA_CURRENT_MODE);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                currentMode = bundle.getInt(EXTRA_CURRENT_MODE, MODE_NEARBY);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_in_store_availability_child, container, false);

        storeRecyclerView = (RecyclerView) root.findViewById(R.id.storeRecyclerView);
        overlayTitle = (TextView) root.findViewById(R.id.overlayTitle);
        overlaySubtitle = (TextView) root.findViewById(R.id.overlaySubtitle);
        // The listener reports back through this fragment's MixedLocationCallback methods; it is
        // stopped in onDestroyView.
        mixedLocationListener = new MixedLocationListener(getActivity(), this);

        // Tapping a store replaces the main content container with that store's detail page. The
        // transaction is tagged by store number and added to the back stack, so Back returns here;
        // the state-loss commit lets the click go through even after state has been saved.
        inventoryAdapter = new StoreAdapter(new StoreAdapter.Interactions() {
            @Override public void onClick(@Nullable Store store) {
                    FindStoreDetailFragment fragment = FindStoreDetailFragment.newInstance(store.getStoreNumber());
                    final String fragmentTag = "find_store_details_" + store.getStoreNumber();
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                    transaction.replace(R.id.content, fragment, fragmentTag);
                    transaction.addToBackStack(fragmentTag);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commitAllowingStateLoss();
            }
        });

        // The list is wired up only while an activity is attached and not finishing; otherwise the
        // view is returned with no layout manager or adapter.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            storeRecyclerView.setHasFixedSize(true);
            storeRecyclerView.setLayoutManager(layoutManager);
            storeRecyclerView.addItemDecoration(new DividerItemDecoration(activity, layoutManager.getOrientation()));
            storeRecyclerView.setAdapter(inventoryAdapter);
        }

        return root;
    }

    /**
     * These setters only store values; nothing refreshes until getInventory runs.
     */
    public void setSelectedShopProduct(UrbnProductDetailResponse selectedShopProduct) {
        this.selectedShopProduct = selectedShopProduct;
    }

    public void setSelectedColorIndex(int selectedColorIndex) {
        this.selectedColorIndex = selectedColorIndex;
    }

    public void setSelectedSizeIndex(int selectedSizeIndex) {
        this.selectedSizeIndex = selectedSizeIndex;
    }

    public void setQty(int qty) {
        this.selectedQty = qty;
    }

    public void setSearchTerm(String searchTerm) {
        this.passedSearchTerm = searchTerm;
    }

    @Override public void onResume() {
        super.onResume();
        // Sets the activity title again on each resume and, through onBackStackChanged, each time
        // the back stack changes.
        updateTitle();
    }

    @Override public void onDestroyView() {
        // Nulling root signals that the view is gone. handleLocation, onConnectionFailed and the
        // posted result runnable all check root before touching views.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
        // Location updates stop together with the view, since the listener was created in
        // onCreateView.
        mixedLocationListener.stop();
    }

    @Override public void onBackStackChanged() {
        updateTitle();
    }

    private void updateTitle() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.in_store_availability));
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_CURRENT_MODE, currentMode);
    }

    private void handleLocation(Location myLocation) {
        logging.d(TAG, "Got User Location: " + myLocation.getLatitude() + ", " + myLocation.getLongitude());
        this.myLocation = myLocation;
        // The location is kept even when the view is gone, but a lookup starts only while the view
        // is live and the mode is nearby.
        if (root != null && getActivity() != null && !getActivity().isFinishing()) {
            if (currentMode == MODE_NEARBY) {
                getInventory();
            }
        }
    }

    public void getInventory() {
        // Nearby requests use the fixed term "N/A" so that the cache check has a term to compare.
        // For example, two nearby calls with the same color and size both match on "N/A".
        final String searchTerm = currentMode  == MODE_SEARCH ? passedSearchTerm : "N/A";
        // Cache hit: the term, size and color match the last applied result, and both a header and
        // a list were stored. A failed lookup leaves lastInventory null, so the same request is
        // retried rather than replayed.
        if(lastSearchTerm.equals(searchTerm) &&  lastSizeIndex == selectedSizeIndex && lastColorIndex == selectedColorIndex && !TextUtils.isEmpty(lastHeader) && lastInventory != null) {
            logging.d(TAG, "Duplicate search request ignored");
            inventoryAdapter.setItems(lastInventory);
            // Search headers keep their %s placeholder and are formatted again with the stored
            // term. Nearby headers are either a plain string or the hide_me marker.
            if(!lastHeader.contains("%s")) {
                updateSearchText(lastHeader);
            } else {
                updateSearchText(lastHeader, lastSearchTerm);
            }
            return;
        }

        // Old rows are cleared before any of the early returns below, so a rejected request leaves
        // an empty list.
        inventoryAdapter.clear();

        if (selectedSizeIndex == 0) {
            updateSearchText(getString(R.string.please_select_a_size));
            logging.w(TAG, "Not attempting to pull nearby inventory, no size selected");
            return;
        }

        // With no fix yet, connecting starts the location chain that ends in handleLocation, which
        // calls this method again.
        if (currentMode == MODE_NEARBY && this.myLocation == null) {
            locationConnect();
            logging.w(TAG, "Not attempting to pull nearby inventory, location is null");
            return;
        }

        // An empty search term leaves the list cleared and the header text unchanged.
        if (currentMode == MODE_SEARCH && TextUtils.isEmpty(searchTerm)) {
            logging.w(TAG, "Not attempting to search inventory, empty search term");
            return;
        }

        //Capture these locally to ensure the values don't change while the backgrounded action completes
        final int searchMode = currentMode;
        final int colorIndex = selectedColorIndex;
        final int sizeIndex = selectedSizeIndex;

        // Location is connected in search mode too, so myLocation can be filled in;
        // itemsForAdapter receives whatever myLocation holds when the lookup finishes.
        locationConnect();

        switch (currentMode) {
            case MODE_NEARBY:
                updateSearchText(String.format(getString(R.string.in_store_search), "you"));
                break;
            case MODE_SEARCH:
                updateSearchText(String.format(getString(R.string.in_store_search), searchTerm));
                break;
        }

        // cancel(true) interrupts the previous worker. That worker checks the interrupt flag
        // before and after its network calls and skips posting results if the flag is set.
        if (future != null) {
            future.cancel(true);
        }

        future = searchExecutor.submit(new Runnable() {
            @Override public void run() {
                //Interrupted is used as a signal to cancel the thread
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                //Holds the adapter items
                ArrayList<StoreFinderItem> tempInventory = new ArrayList<>();
                boolean failed = false;

                try {
                    String prodId = selectedShopProduct.product.productId;

                    // The size index is one-based. With sizeIndex 3, the SKU at includedSkus index
                    // 2 of the selected color supplies the product id; with 0, the base product id
                    // is kept.
                    if(sizeIndex > 0) {
                        prodId = selectedShopProduct.skuInfo.primarySlice.sliceItems.get(selectedColorIndex).includedSkus.get(selectedSizeIndex - 1).productId;
                    }

                    //Find the stores near the user's location or matching the search term
                    List<Store> stores = null;

                    if(searchMode == MODE_NEARBY) {
                        stores = storeHelper.getStoresByLocation(myLocation.getLatitude(), myLocation.getLongitude());
                    } else {
                        //Geocode the search term; fall back to a text search if that fails
                        Double latitude = null;
                        Double longitude = null;
                        try {
                            // Asks the Geocoder for at most one match, using the locale held by
                            // localeManager. Any exception is logged and treated the same as no
                            // match.
                            List<Address> addresses = new Geocoder(getContext(), localeManager.tempLocale).getFromLocationName(searchTerm, 1);
                            if(addresses != null && !addresses.isEmpty() && addresses.get(0) != null){
                                latitude = addresses.get(0).getLatitude();
                                longitude = addresses.get(0).getLongitude();
                            }
                        } catch(Exception e) {
                            logging.w(TAG, e);
                        }

                        if(latitude != null && longitude != null) {
                            stores = storeHelper.getStoresByLocation(latitude, longitude);
                        } else {
                            // Text search is the fallback when geocoding yields no coordinates.
                            stores = storeHelper.getStoresBySearch(searchTerm, null, null);
                        }
                    }

                    // The product is requested for the stores just found. The pools of the chosen
                    // color and size are then turned into adapter rows together with the stores
                    // and the current location.
                    UrbnProductDetailResponse response = shopHelper.getShopProductById(prodId, stores);

                    UrbnSkuInfo.Slice.SliceItem sliceItem = response.skuInfo.primarySlice.sliceItems.get(selectedColorIndex);
                    UrbnSkuInfo.Slice.SliceItem.IncludedSku includedSku = sliceItem.includedSkus.get(selectedSizeIndex - 1);
                    List<UrbnPool> inventory = includedSku.pools;

                    tempInventory = StoreAdapter.Companion.itemsForAdapter(getActivity(), stores, inventory, favoritesManager, InStoreAvailabilityChildFragment.this.myLocation);
                } catch (IOException | UrbnException e) {
                    // Network and service errors mark the lookup as failed and leave tempInventory
                    // empty. The empty-result header is then shown, and the result is not cached.
                    failed = true;
                    Utilities.showInlineNetworkConnectionErrorDialogIfOffline(getActivity(), root, uiExecutor);
                    logging.w(TAG, e);
                }

                //Interrupted is used as a signal to cancel the thread
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                final ArrayList<StoreFinderItem> finalInventory = tempInventory;
                final boolean lookupFailed = failed;
                // Views and the cache fields are touched only on the foreground executor.
                uiExecutor.execute(new Runnable() {
                    @Override public void run() {
                        if (root != null && getActivity() != null && !getActivity().isFinishing()) {
                            // The result is dropped if the color, size or mode changed while the
                            // lookup ran, so a slow older response cannot overwrite a newer
                            // selection.
                            if (sizeIndex == selectedSizeIndex && colorIndex == selectedColorIndex) {
                                if (searchMode == currentMode) {
                                    inventoryAdapter.setItems(finalInventory);

                                    lastColorIndex = colorIndex;
                                    lastSizeIndex = sizeIndex;
                                    lastSearchTerm = searchTerm;
                                    // Caching null after a failure keeps the next identical
                                    // request from being served from the cache.
                                    lastInventory = lookupFailed ? null : finalInventory;

                                    if(searchMode == MODE_NEARBY) {
                                        // In nearby mode, an empty result shows the failure
                                        // string. Otherwise hide_me is stored, which setInfo
                                        // treats as a signal to hide the overlay title.
                                        lastHeader = finalInventory.isEmpty() ? getString(R.string.in_store_nearby_failed) : "hide_me";
                                        updateSearchText(lastHeader);
                                    } else if(searchMode == MODE_SEARCH) {
                                        // Search headers are format strings filled with the term.
                                        // They are stored unformatted so the cache path can format
                                        // them again.
                                        String formatted = finalInventory.isEmpty() ? getString(R.string.in_store_search_failed): getString(R.string.in_store_search_success);
                                        updateSearchText(formatted, searchTerm);
                                        lastHeader = formatted;
                                    }
                                } else {
                                    logging.d(TAG, String.format("Ignoring %s Inventory received(mode mismatch): current = %d", searchMode == MODE_NEARBY ? "Nearby":"Search", currentMode));
                                }
                            } else {
                                logging.d(TAG, String.format("Ignoring %s Inventory received(param mismatch): color(%d/%d) size(%d/%d)", searchMode == MODE_NEARBY ? "Nearby":"Search", colorIndex, selectedColorIndex, sizeIndex, selectedSizeIndex));
                            }
                        }
                    }
                });
            }
        });
    }

    private void locationConnect() {
        // Without fine-location permission, the system prompt is raised and the answer arrives in
        // onRequestPermissionsResult. With permission, the listener connects directly, which leads
        // to onConnected.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_PERMISSIONS_LOCATION);
        } else {
            mixedLocationListener.connect();
        }
    }

    private void requestLocation() {
        // When location services are off, the disabled-location prompt is shown instead of
        // requesting updates.
        if (!Utilities.isLocationServicesEnabled(getActivity())) {
            showDisabledLocation();
        } else {
            updateSearchText(String.format(getString(R.string.in_store_search), "you"));

            mixedLocationListener.requestLocationUpdates();
        }
    }

    private void showDisabledLocation() {
        // Only nearby mode needs location, so in search mode nothing is shown.
        if (currentMode == MODE_NEARBY) {
            updateSearchText("Turn on Location Services");

            // Tapping the overlay checks location services again. If they have been turned on in
            // the meantime, updates are requested; otherwise a dialog is shown, and the tag lookup
            // keeps a second copy from being added.
            overlayTitle.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (Utilities.isLocationServicesEnabled(getActivity())) {
                        requestLocation();
                    } else if (getFragmentManager().findFragmentByTag("location_dialog") == null) {
                        LocationServicesDialog dialog = LocationServicesDialog.newInstance("Location Services", "Location services are required in order to find inventory at nearby Sample Apparel stores. Do you want to turn on Location Services?");

                        dialog.setTargetFragment(InStoreAvailabilityChildFragment.this, 0);

                        Utilities.safeShow(dialog, getFragmentManager(), "location_dialog");
                    }
                }
            });
        }
    }

    private void updateSearchText(String text) {
        setInfo(text, null);
    }

    /**
     * Formats text with subText and colors the substituted part. The token position is found
     * before formatting, so with "Stores near %s" and "you" the span runs from 12 to 15. With no
     * %s, indexOf returns -1 and setSpan throws, and a null subText fails on length(); both are
     * caught, and the text shows uncolored.
     */
    private void updateSearchText(String text, String subText) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            int indexOfToken = text.indexOf("%s");
            String textString = String.format(text, subText);
            SpannableStringBuilder spannable = new SpannableStringBuilder(textString);
            try {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.secondary)), indexOfToken, indexOfToken + subText.length(), 0);
            } catch (Exception e) {
                //do nothing
            }
            setInfo(spannable, null);
        }
    }

    private void setInfo(CharSequence title, CharSequence subtitle) {
        // The header views are looked up on every call, so root must be non-null whenever this
        // runs.
        TextView listHeaderText = (TextView) root.findViewById(R.id.listHeaderText);
        View listHeaderDivider = root.findViewById(R.id.listHeaderDivider);

        if (currentMode == MODE_NEARBY) {
            listHeaderText.setVisibility(View.GONE);
            listHeaderDivider.setVisibility(View.GONE);

            overlayTitle.setText(title);
            // A null title or the hide_me marker hides the overlay instead of showing the marker
            // text.
            overlayTitle.setVisibility(title == null || title.equals("hide_me") ? View.GONE : View.VISIBLE);

            overlaySubtitle.setText(subtitle);
            overlaySubtitle.setVisibility(subtitle == null || subtitle.equals("hide_me") ? View.GONE : View.VISIBLE);
        } else if (currentMode == MODE_SEARCH) {
            // Search mode shows the title in the list header and hides both overlay views; the
            // subtitle argument is not used there.
            listHeaderText.setVisibility(View.VISIBLE);
            listHeaderDivider.setVisibility(View.VISIBLE);

            listHeaderText.setText(title);

            overlayTitle.setVisibility(View.GONE);
            overlaySubtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll delegate for a parent that also scrolls a header. The list scrolls first; the method
     * then returns 0 to keep the parent still, unless the list is at its top, in which case dy is
     * handed back.
     */
    @Override public int scrollBy(int dy) {
        if (storeRecyclerView != null) {
            storeRecyclerView.scrollBy(0, dy);

            if (root != null) {
                int headerHeight = 0;
                TextView listHeaderText = (TextView) root.findViewById(R.id.listHeaderText);

                // The list counts as at its top only if the first visible row is position 0 and
                // its top plus the visible header's height equals the list's top. For example,
                // with a 48 px header, list top 0 and first row top -48, the sum is 0, so dy is
                // returned.
                if (listHeaderText.getVisibility() == View.VISIBLE) {
                    headerHeight = listHeaderText.getMeasuredHeight();
                }

                //If not scrolled to top don't let the parent scroll
                if (storeRecyclerView.getChildCount() != 0 && (layoutManager.findFirstVisibleItemPosition() != 0 || storeRecyclerView.getChildAt(0).getTop() + headerHeight != storeRecyclerView.getTop())) {
                    return 0;
                }
            }
        }

        // With no list or no view yet, the whole scroll goes to the parent.
        return dy;
    }

    @Override public void onLocationChanged(Location location) {
        handleLocation(location);
    }

    @Override public void onConnected() {
        // A successful connection continues the chain: location services are checked and updates
        // are requested.
        requestLocation();
    }

    @Override public void onConnectionSuspended() {
        //do nothing
    }

    @Override public void onConnectionFailed() {
        // A failed connection replaces the header with the could-not-get-location message, but
        // only while a view exists.
        if (root != null) {
            setInfo(getString(R.string.in_store_location_could_not_get_location), null);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS_LOCATION) {
            // A grant connects the listener and a denial shows the location-services prompt; an
            // empty result array changes nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mixedLocationListener.connect();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showDisabledLocation();
            }
        } else {
            // Other request codes are passed to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
