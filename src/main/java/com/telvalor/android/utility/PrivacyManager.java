package com.telvalor.android.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.models.jackson.LocaleConfiguration;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnPreferences;
import com.telvalor.android.models.jackson.UrbnSite;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.data.model.request.PatchRequest;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

/**
 * Decides privacy opt-out enrollment by region and keeps it in local prefs and server-side user
 * preferences.
 */
public class PrivacyManager {

    private static final String TAG = PrivacyManager.class.getSimpleName();

    public static final String PRIVACY_PREF = "privacy_pref";
    public static final String SETTINGS_COUNTRY_CODE_KEY = "prefs:country_code";
    public static final String SETTINGS_REGION_CODE_KEY = "prefs:region_code";

    /**
     * One worker thread, so server preference patches from this instance run one at a time in
     * submission order.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    private final Logging logging;
    private final UserHelper userHelper;
    private final ApiManager apiManager;
    private final LocaleManager localeManager;
    private final UpdatePrivacyOptions updatePrivacyOptions;

    @Inject
    public PrivacyManager(Logging logging,
                          UserHelper userHelper,
                          ApiManager apiManager,
                          LocaleManager localeManager,
                          UpdatePrivacyOptions updatePrivacyOptions) {
        this.logging = logging;
        this.userHelper = userHelper;
        this.apiManager = apiManager;
        this.localeManager = localeManager;
        this.updatePrivacyOptions = updatePrivacyOptions;
    }

    /**
     * This tweaks a default user object to include the user prefs and profile from
     * the server if they exist.
     *
     * @param userToAdjust The user object to adjust with the Tealium rules.
     */
    public void pullAndUpdateTealiumRules(final User userToAdjust,
                                          final Logging logging) {
        // A failed fetch is only logged; the user keeps its existing preferences and profile, and
        // the privacy options update below still runs.
        try {
            userToAdjust.setUserPreferences(userHelper.getPreferences());
            userToAdjust.setUserProfile(userHelper.getProfile());
        } catch (IOException | UrbnException exception) {
            logging.w(TAG, exception);
        }

        // Runs whether or not the fetch succeeded.
        updatePrivacyOptions.invoke();
    }

    /**
     * Updates the global params to adjust the privacy related settings based on the region code.
     * Set these as user prefs on the server, and local prefs using the country code.
     *
     * @param context Activity used to store the local prefs.
     * @param userToAdjust User whose prefs are updated.
     * @param regionCode Region code this user will now be enrolled in.
     * @param overrideSettings True if we should override the locally stored country and region codes.
     * @param overrideCurrentUser True if we should update the user on the server.
     */
    public void updateEnroll(final Activity context,
                             final User userToAdjust,
                             final String regionCode,
                             final boolean overrideSettings,
                             final boolean overrideCurrentUser,
                             final UpdateListener listener) {
        final LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();
        // With no site or no privacy locations nothing is stored, the listener is never called,
        // and only the privacy options update runs.
        if (localeConfiguration.getSite() != null &&
                localeConfiguration.getSite().privacyLocations != null &&
                !localeConfiguration.getSite().privacyLocations.isEmpty()) {

            UrbnSite.PrivacyOptOutLocation optOutLocation =
                    localeConfiguration.getSite().getOptOutLocationForRegionCode(regionCode);
            // A region code that maps to no location, or to one missing either code, is silently
            // ignored and the listener is not called.
            if (optOutLocation != null &&
                    optOutLocation.regionCode != null &&
                    optOutLocation.countryCode != null) {

                final String countryCode = optOutLocation.countryCode;
                final String privacyRegionCode = optOutLocation.regionCode;

                // The codes stored here come from the matched site location, not the regionCode
                // argument as passed.
                if (context != null && overrideSettings) {
                    // Store the country and region codes locally.
                    SharedPreferences.Editor mEditor =
                            PreferenceManager.getDefaultSharedPreferences(context).edit();
                    mEditor.putString(SETTINGS_COUNTRY_CODE_KEY, countryCode)
                            .putString(SETTINGS_REGION_CODE_KEY, privacyRegionCode)
                            .apply();
                }

                // Guests, a null user, or overrideCurrentUser false skip the server write and
                // report success at once.
                if (userToAdjust != null && !userToAdjust.isGuest() && overrideCurrentUser) {
                    // Update the user with a proper privacy opt out location.
                    UrbnPreferences.Global.PrivacyOptOutLocation location =
                            new UrbnPreferences.Global.PrivacyOptOutLocation();
                    location.countryCode = countryCode;
                    location.regionCode = privacyRegionCode;
                    final List<UrbnPreferences.Global.PrivacyOptOutLocation> list = Arrays.asList(location);

                    // Sets the local copy before the background patch, so callers see the new
                    // location immediately; this assumes getUserPreferences() is non-null here.
                    userToAdjust.getUserPreferences().getGlobalSafe().privacyOptOutLocations = list;

                    // Update the user prefs on the server.
                    backgroundExecutor.execute(() -> {
                            try {
                                // If the global block is absent it is created both locally and on
                                // the server before patching a path under /global.
                                if (userToAdjust.getUserPreferences() != null &&
                                        userToAdjust.getUserPreferences().global == null) {
                                    userToAdjust.getUserPreferences().global = new UrbnPreferences.Global();
                                    userHelper.createPreferencesGlobal();
                                }

                                userHelper.patchPreferences(
                                        userToAdjust.getUserPreferences(),
                                        "v1",
                                        new PatchRequest(PatchRequest.PatchOperation.ADD,
                                                "/global/privacyOptOutLocations",
                                                list));

                                // The listener runs on the background thread, not the caller's
                                // thread.
                                if (listener != null)
                                    listener.onSuccess();
                            } catch (IOException | UrbnException exception) {
                                if (listener != null)
                                    listener.onError();
                                logging.w(TAG, exception);
                            }
                        });
                } else if (listener != null) {
                    listener.onSuccess();
                }
            }
        }

        // Runs on every call, even before the background patch has finished.
        updatePrivacyOptions.invoke();
    }

    /**
     * Is this user within the privacy region correlating to the current locale mapping?
     *
     * @return true if this user is within Privacy opt out location.
     */
    public boolean isPrivacyRegion(final User currentUser) {
        LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();
        // A site with no privacy locations means no user is in a privacy region.
        if (localeConfiguration.getSite() == null ||
                localeConfiguration.getSite().privacyLocations == null)
            return false;

        // A signed-in user whose profile already lists privacy locations counts as in a region
        // without checking the token.
        if (currentUser != null && !currentUser.isGuest() &&
                currentUser.getUserProfile() != null &&
                currentUser.getUserProfile().privacyLocations != null &&
                !currentUser.getUserProfile().privacyLocations.isEmpty()) {
            return true;
        }

        UrbnToken currentToken = apiManager.getToken();
        // The token must carry a geo region, although the match below uses the edgescape region
        // code.
        if (currentToken == null || currentToken.getGeoRegion() == null)
            return false;

        String edgescapeRegionCode = currentToken.getEdgescapeRegionCode();

        // Match the token's region code against the site's privacy locations, ignoring case.
        for (UrbnSite.PrivacyOptOutLocation specialSiteRegion :
                localeConfiguration.getSite().privacyLocations) {
            // Null entries or region codes are skipped; a null edgescape code matches nothing.
            if (specialSiteRegion != null && specialSiteRegion.regionCode != null &&
                    StringUtils.equalsIgnoreCase(specialSiteRegion.regionCode, edgescapeRegionCode)) {
                return true;
            }
        }

        return false;
    }

    public interface UpdateListener {
        void onSuccess();
        void onError();
    }
}
