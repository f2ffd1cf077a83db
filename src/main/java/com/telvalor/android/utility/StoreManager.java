/*
 * Each store is kept twice: in the session's preferences, which are read in the constructor to
 * seed the LiveData, and in a MutableLiveData that screens observe. Every setter writes the
 * session before the LiveData, so after a restart the app sees the value observers last got.
 * updateClosestStore runs a blocking search and posts its first result from any thread.
 */
package com.telvalor.android.utility;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.moshi.StoreInfo;
import com.telvalor.android.models.moshi.StoreListResponse;

import java.io.IOException;

/**
 * Holds the home store and the closest store. Both are kept in the session's preferences, so they
 * survive restarts, and are published as LiveData for the screens that follow them.
 */
public class StoreManager {

    private final Session session;
    private final StoreHelper storeHelper;
    private final UserManager userManager;
    private final MutableLiveData<StoreInfo> homeStore;
    private final MutableLiveData<StoreInfo> closestStore;

    /**
     * UserHelper is accepted so the injection signature stays stable, but it is not kept; the home
     * store reaches the profile through the user manager.
     */
    public StoreManager(Session session, StoreHelper storeHelper, UserManager userManager, UserHelper userHelper) {
        this.session = session;
        this.storeHelper = storeHelper;
        this.userManager = userManager;
        // Seeding from the session means observers get the saved store, or null, as soon as they
        // subscribe.
        this.homeStore = new MutableLiveData<>(session.getHomeStore());
        this.closestStore = new MutableLiveData<>(session.getClosestStore());
    }

    public LiveData<StoreInfo> getHomeStore() {
        return homeStore;
    }

    public LiveData<StoreInfo> getClosestStore() {
        return closestStore;
    }

    /**
     * The closest store is the one picked for pickup filters; without it the home store is used,
     * and null when neither is set.
     */
    public StoreInfo getStoreForFilters() {
        StoreInfo store = closestStore.getValue();
        return store != null ? store : homeStore.getValue();
    }

    /**
     * Must be called on the main thread. A guest's choice stays on the device; a signed-in user's
     * choice is also saved to the profile's favorite stores.
     */
    public void setHomeStore(StoreInfo store) {
        session.setHomeStore(store);
        if (userManager.getUser().isGuest()) {
            // The store's number is read here, so store must not be null. Only that number goes to
            // UserManager.
            userManager.setGuestPreferredStore(store.getValidStoreNumber());
        } else {
            userManager.setHomeStore(store.getValidStoreNumber());
        }
        // setValue delivers to observers synchronously and is allowed only on the main thread.
        homeStore.setValue(store);
    }

    /**
     * Must be called on the main thread.
     */
    public void setClosestStore(StoreInfo store) {
        session.setClosestStore(store);
        closestStore.setValue(store);
    }

    /**
     * Blocking: searches the stores around the point and keeps the first result as the closest
     * store. An empty result leaves the closest store unchanged.
     */
    public void updateClosestStore(double latitude, double longitude) throws IOException {
        StoreListResponse response = storeHelper.fetchStoresByLocation(latitude, longitude);
        // A null response is treated the same as an empty one.
        if (response != null && !response.getResults().isEmpty()) {
            StoreInfo store = response.getResults().get(0);
            session.setClosestStore(store);
            // postValue hands the store to the main thread, so this method can run on a background
            // executor. When several posts come quickly, observers see only the latest.
            closestStore.postValue(store);
        }
    }
}
