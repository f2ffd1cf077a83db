package com.telvalor.android.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.model.LocaleConfiguration;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnPreferences;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.data.model.UrbnSite;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.data.model.request.PatchRequest;
import com.telvalor.android.data.utility.ApiManager;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;

/**
 * Holds CCPA opt-out state in two places, the default shared preferences and the user's remote
 * global preferences, and keeps the analytics opt-out in step with either one.
 */
@Singleton
public class CcpaManager {
    private static final String TAG = CcpaManager.class.getSimpleName();

    /**
     * Both keys must hold non-empty values for the local opt-out to count; see isCcpaOptOutLocal.
     */
    private static final String SETTINGS_CCPA_COUNTRY_CODE_KEY = "prefs:country_code";
    private static final String SETTINGS_CCPA_REGION_CODE_KEY = "prefs:region_code";

    /**
     * A single thread runs remote preference patches one at a time, in the order they were
     * submitted.
     */
    @NonNull private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    @NonNull private final Logging logging;
    @NonNull private final UserHelper userHelper;
    @NonNull private final ApiManager apiManager;
    @NonNull private final LocaleManager localeManager;

    @Inject
    public CcpaManager(@NonNull Logging logging, @NonNull UserHelper userHelper, @NonNull ApiManager apiManager, @NonNull LocaleManager localeManager) {
        this.logging = logging;
        this.userHelper = userHelper;
        this.apiManager = apiManager;
        this.localeManager = localeManager;
    }

    /**
     * This method pulls the latest Urbn preferences and profile for the logged-in user. Then it
     * updates the Tealium opt-out rules based on the CCPA state of the Urbn user and the locally
     * stored opt-out.
     */
    public void pullAndUpdateTealiumRules(@Nullable Activity activity, @NonNull User user, @NonNull AnalyticsHelper analyticsHelper, @NonNull Logging logging) {
        // A failed fetch is logged and the rules are still applied, using whatever preferences and
        // profile the user already held.
        try {
            user.setUserPreferences(userHelper.getPreferences());
            user.setUserProfile(userHelper.getProfile());
        } catch (IOException | UrbnException e) {
            logging.w(TAG, e);
        }
        updateTealiumOptOutRules(activity, user, analyticsHelper);
    }

    /**
     * This method updates the Tealium opt-out rules based on the CCPA state of the Urbn user and
     * the locally stored opt-out.
     *
     * @param activity the activity (used to read the locally stored opt-out)
     * @param user the active user
     * @param analyticsHelper the analytics helper (used to opt-out of Tealium)
     */
    public void updateTealiumOptOutRules(@Nullable Activity activity, @NonNull User user, @NonNull AnalyticsHelper analyticsHelper) {
        // Returns before touching analytics or shared preferences when there is no live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Either source of opt-out is enough; an opted-out user is never opted back in here.
        if (isCcpaOptOutLocal(activity) || isUserCcpaOptedOut(user)) {
            analyticsHelper.setCcpaOptOut(true);

            // Sync up CCPA settings with each other if not already synced
            if (!isCcpaOptOutLocal(activity)) {
                // Writes only locally, with updateRemotely false, so this sync never issues a
                // network call and no listener is notified.
                updateCcpaEnroll(activity, user, true, false, analyticsHelper, null);
            }
        }
    }

    /**
     * Guests are never reported as opted out. Any non-empty list of opt-out locations counts,
     * whatever regions it names.
     */
    public boolean isUserCcpaOptedOut(@NonNull User user) {
        boolean isUserOptedOut = false;

        if (user != null && !user.isGuest() && user.getUserPreferences() != null) {
            UrbnPreferences.Global global = user.getUserPreferences().global;

            if (global != null && global.privacyOptOutLocations != null && !global.privacyOptOutLocations.isEmpty()) {
                isUserOptedOut = true;
            }
        }

        return isUserOptedOut;
    }

    /**
     * Checks if consumer has left an opt-out location in preferences.
     *
     * @param context needed to pull shared preferences
     * @return true if user has opted-out
     */
    public boolean isCcpaOptOutLocal(@NonNull Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String countryCode = preferences.getString(SETTINGS_CCPA_COUNTRY_CODE_KEY, null);
        String regionCode = preferences.getString(SETTINGS_CCPA_REGION_CODE_KEY, null);

        // Treats null and empty alike; a country code without a region code means not opted out.
        return !TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(regionCode);
    }

    /**
     * Marks consumer as opted-out via user preferences when requested. Does not currently modify
     * guest preferences.
     *
     * @param context the Android context needed to write shared preferences upon opting out
     * @param user the authenticated user who is opting out
     * @param writeLocally whether or not to write CCPA opt-out values to SharedPreferences
     * @param updateRemotely whether or not to call Urbn API to make CCPA opt-out update
     * @param analyticsHelper the analytics helper used to opt-out of Tealium
     * @param updateListener listener for success/error callbacks
     */
    public void updateCcpaEnroll(@Nullable Context context, @Nullable User user, boolean writeLocally, boolean updateRemotely, @NonNull AnalyticsHelper analyticsHelper, @Nullable UpdateListener updateListener) {
        // Grab CCPA information from LocaleManager
        LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();

        // When the site lists no privacy location, nothing is stored and no listener is called,
        // yet analytics is still opted out below.
        if (localeConfiguration.getSite() != null
                && localeConfiguration.getSite().privacyLocations != null
                && !localeConfiguration.getSite().privacyLocations.isEmpty()) {
            // Only the first configured privacy location is recorded, even when the site lists
            // several.
            UrbnSite.PrivacyLocation privacyLocation = localeConfiguration.getSite().privacyLocations.get(0);

            if (privacyLocation != null && privacyLocation.regionCode != null && privacyLocation.countryCode != null) {
                final String countryCode = privacyLocation.countryCode;
                final String regionCode = privacyLocation.regionCode;

                if (context != null && writeLocally) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    preferences.edit().putString(SETTINGS_CCPA_COUNTRY_CODE_KEY, countryCode).apply();
                    // Two separate apply calls; each key is persisted on its own.
                    preferences.edit().putString(SETTINGS_CCPA_REGION_CODE_KEY, regionCode).apply();
                }

                if (user != null && !user.isGuest() && updateRemotely) {
                    UrbnPreferences.Global.PrivacyOptOutLocation privacyOptOutLocation = new UrbnPreferences.Global.PrivacyOptOutLocation();
                    privacyOptOutLocation.countryCode = countryCode;
                    privacyOptOutLocation.regionCode = regionCode;
                    final List<UrbnPreferences.Global.PrivacyOptOutLocation> privacyOptOutLocations = Arrays.asList(privacyOptOutLocation);

                    // Store the opt-out locations on the user's preferences
                    user.getUserPreferences().getGlobalSafe().privacyOptOutLocations = privacyOptOutLocations;

                    backgroundExecutor.execute(() -> {
                        try {
                            // When the global block is missing it is created both locally and
                            // remotely before the patch, so the ADD path has a parent to attach
                            // to.
                            if (user.getUserPreferences() != null && user.getUserPreferences().global == null) {
                                user.getUserPreferences().global = new UrbnPreferences.Global();
                                userHelper.createPreferencesGlobal();
                            }

                            // The listener is called on the background thread, not the caller's
                            // thread.
                            userHelper.patchPreferences(user.getUserPreferences(), "v1", new PatchRequest(PatchRequest.PatchOperation.ADD, "/global/privacyOptOutLocations", privacyOptOutLocations));
                            if (updateListener != null) {
                                updateListener.onSuccess();
                            }
                        } catch (IOException | UrbnException e) {
                            if (updateListener != null) {
                                updateListener.onError();
                            }
                            logging.w(TAG, e);
                        }
                    });
                } else {
                    // For guests, or when no remote update is asked for, success is reported right
                    // away because there is nothing left to wait for.
                    if (updateListener != null) {
                        updateListener.onSuccess();
                    }
                }
            }
        }

        // Runs on every path, including when no location was found, so calling this always opts
        // analytics out.
        analyticsHelper.setCcpaOptOut(true);
    }

    /**
     * True when any profile privacy region of a signed-in user, or else the token's edgescape
     * region, matches a site privacy region. Region codes are compared case-insensitively and
     * country codes are ignored.
     */
    public boolean isCcpaRegion(@NonNull User user) {
        LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();

        if (localeConfiguration.getSite() != null
                && localeConfiguration.getSite().privacyLocations != null) {
            List<UrbnSite.PrivacyLocation> privacyLocations = localeConfiguration.getSite().privacyLocations;

            if (user != null && !user.isGuest() && user.getUserProfile() != null && user.getUserProfile().privacyLocations != null) {
                for (UrbnProfile.PrivacyLocation pl : user.getUserProfile().privacyLocations) {
                    for (UrbnSite.PrivacyLocation pl1 : privacyLocations) {
                        // pl1 is not null-checked here, unlike the token loop below.
                        if (pl != null && pl.regionCode != null && StringUtils.equalsIgnoreCase(pl1.regionCode, pl.regionCode)) {
                            return true;
                        }
                    }
                }
            }

            UrbnToken token = apiManager.getToken();
            // The presence check uses getGeoRegion, but the value compared is
            // getEdgescapeRegionCode.
            if (token != null && token.getGeoRegion() != null) {
                String edgescapeRegionCode = token.getEdgescapeRegionCode();
                for (UrbnSite.PrivacyLocation priv : privacyLocations) {
                    if (priv != null && priv.regionCode != null && StringUtils.equalsIgnoreCase(priv.regionCode, edgescapeRegionCode)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Callbacks may arrive on the background executor thread.
     */
    public interface UpdateListener {
        void onSuccess();
        void onError();
    }
}
