/*
 * Keeps two candidate locations. forcedLocation is set by callers; cachedLocation is filled by
 * updateCachedLocation, either from the default shipping address or from a fused-location fix that
 * is reverse-geocoded on the background executor. getLocationForEdd prefers the forced one, and
 * the country and delivery-date checks build on it. The device path also asks StoreManager for the
 * closest store when neither a closest nor a home store is set.
 */
package com.telvalor.android.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnSite;
import com.telvalor.android.models.moshi.StoreInfo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Knows where the user is, as a postal code and country: a location the user entered wins, then
 * the default shipping address, then the device's location from Play services' fused location
 * provider.
 */
public class LocationManager {
    private static final String TAG = LocationManager.class.getSimpleName();

    private final Executor backgroundExecutor;
    private final UserManager userManager;
    private final StoreManager storeManager;
    private final LocaleManager localeManager;
    private final Logging logging;

    /**
     * Set when the user enters a postal code, for example in the delivery date dialog.
     */
    @Nullable
    private Location forcedLocation;
    /**
     * This field is written from the background executor and read on the callers' threads, which
     * is why it is volatile. This class only ever replaces it and never sets it back to null.
     */
    @Nullable
    private volatile Location cachedLocation;

    /**
     * UserHelper and ApiManager are accepted so the injection signature stays stable, but neither
     * is kept.
     */
    public LocationManager(Executor backgroundExecutor, UserHelper userHelper, ApiManager apiManager,
                           UserManager userManager, StoreManager storeManager,
                           LocaleManager localeManager, Logging logging) {
        this.backgroundExecutor = backgroundExecutor;
        this.userManager = userManager;
        this.storeManager = storeManager;
        this.localeManager = localeManager;
        this.logging = logging;
    }

    @Nullable
    public Location getForcedLocation() {
        return forcedLocation;
    }

    public void setForcedLocation(@Nullable Location forcedLocation) {
        this.forcedLocation = forcedLocation;
    }

    /**
     * The location estimated delivery dates are asked for; null until one is known.
     */
    @Nullable
    public Location getLocationForEdd() {
        // A forced location hides the cached one even when both are set. For example, forced 19103
        // over cached 10001 gives 19103.
        return forcedLocation != null ? forcedLocation : cachedLocation;
    }

    /**
     * Same as the store used for pickup filters.
     */
    @Nullable
    public StoreInfo getSelectedStore() {
        return storeManager.getStoreForFilters();
    }

    /**
     * The country of the known location, else the country chosen in the app.
     */
    public String getCountryCodeForYantrix() {
        Location location = getLocationForEdd();
        // A location whose country is null also falls back to the app's country.
        return location != null && location.countryCode != null ? location.countryCode : localeManager.getCountryCode();
    }

    /**
     * True when the site shows delivery dates on the product page and delivers to the user's
     * country.
     */
    public boolean isDeliveryDateEnabledForPdp() {
        UrbnSite.DeliveryDate deliveryDate = localeManager.getLocaleConfiguration().getSite().deliveryDate;
        // True, for example, when enabledOnPDP is set, destinationCountries holds "US", and the
        // location's country or the app's country is "US".
        return deliveryDate != null && deliveryDate.enabledOnPDP
                && deliveryDate.destinationCountries.contains(getCountryCodeForYantrix());
    }

    /**
     * Takes the postal code of the default shipping address when the given addresses hold one.
     * Otherwise, with location permission, the device's last location is looked up in the
     * background, and when no store is selected yet the nearest store becomes the closest store.
     */
    public void updateCachedLocation(Context context, @Nullable List<UrbnAddress> addresses) {
        UrbnAddress.Address shippingAddress = getDefaultShippingAddress(addresses);
        if (shippingAddress != null && !TextUtils.isEmpty(shippingAddress.postalCode)) {
            // The shipping address replaces the cached location at once on the calling thread. In
            // this case no device lookup or closest-store search runs.
            cachedLocation = new Location(shippingAddress.postalCode, shippingAddress.country);
            return;
        }

        // Either coarse or fine permission is enough. Without both, the cached location stays as
        // it was.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The callbacks hold the application context, so an activity that is passed in is not kept
        // alive by them.
        final Context appContext = context.getApplicationContext();
        // getLastLocation only reads the last known fix and requests no new one, so no location
        // updates are left running.
        LocationServices.getFusedLocationProviderClient(appContext).getLastLocation()
                .addOnSuccessListener(deviceLocation -> {
                    // No fix is known yet, for example right after the device started.
                    if (deviceLocation == null) {
                        return;
                    }
                    // The success listener runs on the main thread, so the blocking geocode and
                    // store search are moved to the background executor.
                    backgroundExecutor.execute(() -> {
                        Location location = lookupLocation(appContext, deviceLocation, localeManager);
                        if (location != null) {
                            // A failed lookup keeps the previous cached location instead of
                            // clearing it.
                            cachedLocation = location;
                        }
                        // getSelectedStore is null only when neither a closest nor a home store is
                        // set, so a store already chosen is not replaced.
                        if (getSelectedStore() == null) {
                            try {
                                storeManager.updateClosestStore(deviceLocation.getLatitude(), deviceLocation.getLongitude());
                            } catch (IOException e) {
                                // A failed store search is only logged, and the closest store
                                // stays as it was.
                                logging.w(TAG, e);
                            }
                        }
                    });
                });
    }

    @Nullable
    private UrbnAddress.Address getDefaultShippingAddress(@Nullable List<UrbnAddress> addresses) {
        if (addresses == null) {
            return null;
        }
        String defaultId = userManager.getUser().getUserProfile().defaultShippingAddressId;
        for (UrbnAddress address : addresses) {
            // TextUtils.equals treats two nulls as equal, so when the profile has no default id,
            // an address without an id matches.
            if (TextUtils.equals(address.getId(), defaultId)) {
                return address.address;
            }
        }
        return null;
    }

    /**
     * Blocking reverse geocode of a device location; null when the geocoder fails or finds no
     * postal code.
     */
    @WorkerThread
    @Nullable
    public static Location lookupLocation(Context context, android.location.Location location, LocaleManager localeManager) {
        try {
            // The blocking getFromLocation overload is deprecated on newer Android, and the
            // warning is suppressed for this call only.
            @SuppressWarnings("deprecation")
            List<Address> addresses = new Geocoder(context, localeManager.tempLocale)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getPostalCode() != null) {
                return new Location(addresses.get(0).getPostalCode(), addresses.get(0).getCountryCode());
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    /**
     * A postal code and country code, e.g. "19103" and "US". The session stores it as JSON.
     */
    public static class Location {
        public String postalCode;
        public String countryCode;

        public Location(String postalCode, String countryCode) {
            this.postalCode = postalCode;
            this.countryCode = countryCode;
        }
    }
}
