package com.telvalor.android.data.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.onetrust.otpublishers.headless.Public.DataModel.OTCache;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.OneTrustPrefsActivity;
import com.telvalor.android.view.fragment.dialog.OneTrustBannerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single app-wide holder of the OneTrust SDK instance and the consent broadcast receivers.
 */
@Singleton
public class OneTrustHelper {
    private static final String TAG = "OneTrustHelper";

    public static final String API_KEY_PROD = "ONETRUST_APP_ID_PLACEHOLDER";
    public static final String API_KEY_DEV = "ONETRUST_APP_ID_PLACEHOLDER-test";
    private static final String URL = "cdn.cookielaw.org";
    public static final String KEY_PREFS = "prefs";
    public static final String KEY_PREFS_USER_KUID = "user_pref_audience_studio_kuid";

    private final ShopHelper shopHelper;
    private final UserManager userManager;
    private final LocaleManager localeManager;
    private final Logging logging;
    private final UpdatePrivacyOptions updatePrivacyOptions;

    private OTPublishersHeadlessSDK oneTrustInstance;

    private BroadcastReceiver performanceGroup;
    private BroadcastReceiver targetingGroup;

    @Inject
    public OneTrustHelper(
            ShopHelper shopHelper,
            UserManager userManager,
            LocaleManager localeManager,
            Logging logging,
            OTPublishersHeadlessSDK oneTrustInstance,
            UpdatePrivacyOptions updatePrivacyOptions) {
        this.shopHelper = shopHelper;
        this.userManager = userManager;
        this.localeManager = localeManager;
        this.logging = logging;
        this.oneTrustInstance = oneTrustInstance;
        this.updatePrivacyOptions = updatePrivacyOptions;
    }

    /**
     * Gets the one trust response and sets up the UUID for cookie management
     */
    public void initialize(Activity activity) {
        // Does nothing outside enabled sites or for a finishing activity, so the SDK never starts
        // there.
        if (!isSupportedForCurrentRegion() || activity == null || activity.isFinishing()) return;

        OTSdkParams.SdkParamsBuilder sdkParamsBuilder = OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTCountryCode(localeManager.getCountryCode())
                .shouldCreateProfile("true");

        oneTrustInstance.startSDK(
                URL,
                API_KEY_PROD,
                localeManager.getLocaleConfiguration().getSelectedLanguage().locale,
                sdkParamsBuilder.build(),
                new OTCallback() {
                    @Override
                    public void onSuccess(OTResponse otSuccessResponse) {
                        OTCache otCache = OTCache.OTCacheBuilder.newInstance()
                                .setDataSubjectIdentifier(getIdentifier(activity))
                                .build();

                        oneTrustInstance.setOTCache(otCache);
                        // Replaces the injected instance after the cache is set; later reads use
                        // this new instance.
                        oneTrustInstance = new OTPublishersHeadlessSDK(activity);

                        // Start loading the banner only if there is no active consent (choice) for the app
                        checkAndLoadBanner(activity);
                    }

                    @Override
                    public void onFailure(OTResponse otErrorResponse) {
                        logging.w(TAG, otErrorResponse.getResponseMessage());
                    }
                }
        );

        // Runs right away, before the SDK callback, so consent reads here may see the old
        // instance.
        updatePrivacyOptions.invoke();
        // Calling this twice without unregistering replaces the fields and leaves the earlier
        // receivers registered.
        registerReceivers(activity);
    }

    /**
     * Unregisters the analytics and marketing group receivers
     */
    public void unregisterReceivers(Activity activity) {
        if (activity == null) return;

        // The first failure skips the second unregister; any exception is treated as not
        // registered.
        try {
            activity.unregisterReceiver(performanceGroup);
            activity.unregisterReceiver(targetingGroup);
        } catch (Exception e) {
            //Not registered, no need to unregister
        }
    }


    /**
     * If either the analytics or marketing groups have user changes we need to invoke updating
     * the users analytics and marketing consent properties
     */
    public void registerReceivers(Activity activity) {
        // Both groups trigger the same refresh; only the intent action differs.
        performanceGroup = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updatePrivacyOptions.invoke();
            }
        };

        targetingGroup = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updatePrivacyOptions.invoke();
            }
        };

        // Not exported, so only in-app broadcasts for the group ids reach these receivers.
        ContextCompat.registerReceiver(activity, performanceGroup, new IntentFilter(ConsentGroup.Analytics.getGroupId()), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(activity, targetingGroup, new IntentFilter(ConsentGroup.Marketing.getGroupId()), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Shows the banner if no customer choice has been made
     */
    public void checkAndLoadBanner(Activity activity) {
        if (activity == null) return;
        if (oneTrustInstance != null && oneTrustInstance.shouldShowBanner()) loadBanner(activity);
    }

    /**
     * Loads a customer modal to choose how we can use the their data
     */
    public void loadBanner(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // Assumes every caller is a BaseActivity; any other Activity throws
            // ClassCastException.
            new OneTrustBannerDialog().show(((BaseActivity) activity).getSupportFragmentManager(), "OneTrustBannerDialog");
        }
    }

    /**
     * Launch preference center from settings to change preferences. Can choose from individual groups
     */
    public void loadPreferenceCenter(Activity activity) {
        if (activity != null && !activity.isFinishing())
            activity.startActivity(OneTrustPrefsActivity.Companion.newIntent(activity));
    }

    /**
     * Gets a UUID for registered users and guest users. For registered users we use the profileId. For guest users
     * we cache the UUID in the shared preferences.
     */
    public String getIdentifier(Context context) {
        User user = userManager.getUser();
        // Registered users are identified by profileId; guests and a missing user fall back to the
        // stored UUID.
        if (user != null && !user.isGuest()) return user.getUserProfile().profileId;

        return getStableOneTrustUUID(context);
    }

    /**
     * Gets a UUID from the shared preferences or generated if it doesn't exist
     */
    public String getStableOneTrustUUID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE);
        String oneTrustIdentifier = sharedPreferences.getString(KEY_PREFS_USER_KUID, null);

        // Generated once and persisted, so a guest keeps the same identifier across launches.
        if (oneTrustIdentifier == null) {
            oneTrustIdentifier = UUID.randomUUID().toString();

            // apply() writes asynchronously; the value is returned at once either way.
            sharedPreferences.edit()
                    .putString(KEY_PREFS_USER_KUID, oneTrustIdentifier)
                    .apply();
        }

        return oneTrustIdentifier;
    }

    /**
     * Gets the groups from the one trust sdk if available
     */
    public List<Group> getGroups() {
        // Returns an empty list when the SDK is absent or the JSON is malformed; groups parsed
        // before the error are kept.
        List<Group> groups = new ArrayList<>();
        if (oneTrustInstance != null) {
            try {
                JSONArray jsonArray = oneTrustInstance.getDomainGroupData().getJSONArray("Groups");
                for (int loop = 0; loop < jsonArray.length(); loop++) {
                    JSONObject object = jsonArray.getJSONObject(loop);
                    // Only groups that list first-party cookies are shown.
                    if (object.getJSONArray("FirstPartyCookies").length() > 0) {
                        groups.add(new Group(object.getString("OptanonGroupId"), object.getString("GroupName"), object.getString("GroupDescription"), object.getString("Status")));
                    }
                }
            } catch (JSONException e) {
                // ignore the exception
            }
        }

        return groups;
    }

    /**
     * Gets a color value from one trust sdk based on a key
     */
    public int getColorForKey(String key, int fallback) {
        try {
            // A missing key, a bad color string or a null instance all fall back.
            return Color.parseColor(oneTrustInstance.getCommonData().getString(key));
        } catch (Exception e) {
            logging.w(TAG, e);
            return fallback;
        }
    }

    /**
     * Checks whether the user has given consent for a consent group
     */
    public boolean isConsentedForGroup(ConsentGroup consentGroup) {
        return isConsentedForGroup(consentGroup.getGroupId());
    }

    /**
     * Checks whether the user has given consent for a one trust group value
     */
    public boolean isConsentedForGroup(String groupId) {
        // Consent counts as given when the SDK or group id is missing; only a status above 0
        // counts as given otherwise.
        return oneTrustInstance == null || groupId == null || oneTrustInstance.getConsentStatusForGroupId(groupId) > 0;
    }

    /**
     * Gets the all the consent group values available
     */
    public String getUserConsentString() {
        Boolean necessaryConsent = true; // Always true
        Boolean marketingConsent = isConsentedForGroup(ConsentGroup.Marketing);
        Boolean analyticsConsent = isConsentedForGroup(ConsentGroup.Analytics);
        Boolean personalizationConsent = isConsentedForGroup(ConsentGroup.Personalization);

        // All have been chosen
        if (marketingConsent && analyticsConsent && personalizationConsent) return "true";

        // Some have been chosen
        List<String> consents = new ArrayList<>();
        if (marketingConsent) consents.add("marketing");
        if (analyticsConsent) consents.add("analytics");
        if (personalizationConsent) consents.add("personalization");
        if (necessaryConsent) consents.add("strictlyNecessary");

        return String.join(",", consents);
    }

    /**
     * Checks if one trust sdk is supported based on the remote configuration settings for the current locale
     */
    public boolean isSupportedForCurrentRegion() {
        try {
            // Any missing link in the cached config chain counts as unsupported.
            return shopHelper.getAppConfigFromCache().features.featureConfig.oneTrustConfig.enabledSiteIds.contains(localeManager.getLocaleConfiguration().getSiteId());
        } catch (Exception e) {
            return false;
        }
    }

    public OTPublishersHeadlessSDK getInstance() {
        return oneTrustInstance;
    }

    /**
     * A OneTrust consent group
     */
    public static class Group {
        public String groupId;
        public String groupName;
        public String groupDescription;
        public boolean alwaysActive;

        public Group(String groupId, String groupName, String groupDescription, String status) {
            this.groupId = groupId;
            this.groupName = groupName;
            this.groupDescription = groupDescription;
            // Case-insensitive match, so "Always Active" also sets the flag.
            alwaysActive = StringUtils.equalsIgnoreCase(status, "always active");
        }
    }

    /**
     * Consent groups with their OneTrust group ids
     */
    public enum ConsentGroup {
        /**
         * Group ids sent to the SDK and used as broadcast actions for receivers.
         */
        Necessary("C0001"), Analytics("C0002"), Personalization("C0003"), Marketing("C0004"), SocialMedia("C0005");

        private final String groupId;

        ConsentGroup(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
