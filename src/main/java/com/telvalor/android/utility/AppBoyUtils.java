/*
 * Connects push messaging and the signed-in user's profile to the Appboy SDK. At startup,
 * registration reads the stored notification preference and fetches a Firebase token on a
 * background executor only when the SDK has no push registration id yet. It then hooks up in-app
 * messages and activity lifecycle callbacks. The notification switch is kept both in default
 * SharedPreferences and as the SDK user's subscription type. A user sync runs on a background
 * executor: it looks up the loyalty tier, then copies locale, permission and profile fields onto
 * the SDK user.
 */
package com.telvalor.android.utility;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.AppboyUser;
import com.appboy.enums.Gender;
import com.appboy.enums.Month;
import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnLoyalty;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.User;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;

public class AppBoyUtils {

    private static final String TAG = "AppBoyUtils";
    /**
     * Preference key under which the Firebase token is saved after registration.
     */
    private static final String REGISTRATION_ID_ENTRY = "fcm_reg_id";
    /**
     * Default SharedPreferences key for the push notification switch, shared by startup
     * registration and the settings toggle.
     */
    public static final String SETTINGS_NOTIFICATIONS_ENTRY = "notifications";

    public static void handleAppBoyRegistration(Application application,
                                                LocaleManager localeManager,
                                                Executor backgroundExecutor) {
        // With no stored preference, notifications default to on only for the US locale and to off
        // everywhere else.
        boolean fresh = false;
        if (localeManager.isUS()) {
            fresh = true;
        }
        boolean notificationsEnabled = PreferenceManager.getDefaultSharedPreferences(application).getBoolean(SETTINGS_NOTIFICATIONS_ENTRY, fresh);
        try {
            String registrationId = Appboy.getInstance(application).getAppboyPushMessageRegistrationId();
            // Firebase registration runs only when the SDK holds no push registration id yet; with
            // an existing id, control goes straight to the in-app and lifecycle hooks.
            if (TextUtils.isEmpty(registrationId)) {
                registerAppboyMessageService(application, backgroundExecutor, notificationsEnabled);
            }

            AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(application);
            application.registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());
        } catch (Exception e) {

        }
    }

    /**
     * Writes the switch asynchronously with apply, then mirrors it on the current SDK user as
     * opted in or unsubscribed. A null context does nothing, and exceptions are caught and
     * ignored.
     */
    public static void setNotificationsEnabled(Context context, boolean enabled) {
        if(context == null) return;
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPref.edit().putBoolean(SETTINGS_NOTIFICATIONS_ENTRY, enabled).apply();
            if (enabled) {
                Appboy.getInstance(context).getCurrentUser().setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN);
            } else {
                Appboy.getInstance(context).getCurrentUser().setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED);
            }
        } catch (Exception e) {

        }
    }

    private static void registerAppboyMessageService(final Context context, Executor backgroundExecutor, final boolean notificationsEnabled) {
        if (context == null) return;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Android library for Firebase Cloud Messaging
                    FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                    // getToken blocks while it fetches the token for the sender id from resources,
                    // which is why it runs on the background executor.
                    String regId = instanceId.getToken(context.getString(R.string.com_appboy_firebase_cloud_messaging_sender_id), "FCM");

                    // The token goes to the SDK before it is saved and before the notification
                    // choice is applied, so the subscription type is set only after push
                    // registration.
                    Appboy.getInstance(context).registerAppboyPushMessages(regId);
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(REGISTRATION_ID_ENTRY, regId).apply();
                    AppBoyUtils.setNotificationsEnabled(context, notificationsEnabled);
                } catch (Exception e) {
                }
            }
        });
    }

    @WorkerThread
    public static void updateAppBoyUser(final Context context,
                                        final UserManager userManager,
                                        final LoyaltyManager loyaltyManager,
                                        final LocaleManager localeManager,
                                        final Logging logging,
                                        Executor backgroundExecutor) {
        backgroundExecutor.execute(() -> {
            String tierValue = null;
            User user = userManager.getUser();
            // Only signed-in, non-legacy users are synced, and guests and legacy users leave the
            // SDK user untouched. A failed tier lookup is logged, and the sync continues without a
            // tier.
            if (user != null && !user.isGuest() && !user.isUserLegacy()) {
                // Get Tier Details
                try {
                    LoyaltyHelper.TierDetails tierDetails = loyaltyManager.getTierDetails(false);
                    if (tierDetails != null && tierDetails.tier != null) {
                        tierValue = tierDetails.tier.getValue();
                    }
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
                setAppBoyUser(context, userManager, localeManager, tierValue, logging);
            }
        });
    }

    /**
     * Copies the device locale, site id, currency and location permission onto the current SDK
     * user, then adds profile and loyalty fields unless the user is a stub. A null loyalty id,
     * email, name or tier is skipped rather than cleared.
     */
    private static void setAppBoyUser(Context context, UserManager userManager, LocaleManager localeManager, @Nullable String tierValue, Logging logging) {
        if (context == null) return;
        AppboyUser appBoyUser = Appboy.getInstance(context).getCurrentUser();
        User user = userManager.getUser();
        if (user != null && appBoyUser != null) {
            appBoyUser.setCountry(Locale.getDefault().getCountry());
            appBoyUser.setLanguage(Locale.getDefault().getLanguage());
            appBoyUser.setCustomUserAttribute("site-id", localeManager.getLocaleConfiguration().getSiteId());
            appBoyUser.setCustomUserAttribute("currency", localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode);

            boolean locationAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            appBoyUser.setCustomUserAttribute("locationAuthorizationStatus", locationAllowed ? "PERMISSION_GRANTED" : "PERMISSION_DENIED");
            if (!user.isStub()) {
                boolean isLoyalty = !user.isGuest() && !user.isUserLegacy();
                appBoyUser.setCustomUserAttribute("isLoyaltyUser", isLoyalty);

                UrbnLoyalty loyalty = user.getUserLoyalty();
                if (loyalty != null && loyalty.loyaltyId != null) {
                    appBoyUser.setCustomUserAttribute("loyaltyID", user.getUserLoyalty().loyaltyId);
                }
                UrbnProfile profile = user.getUserProfile();
                if (!user.isGuest() && profile != null) {
                    appBoyUser.setCustomUserAttribute("employee", profile.employee != null);
                    if (profile.sterlingId != null) {
                        // When a sterlingId exists, the SDK switches to that user id. The current
                        // user is read again so that the remaining attributes are set on the user
                        // keyed by that id.
                        Appboy.getInstance(context).changeUser(user.getUserProfile().sterlingId);
                        appBoyUser = Appboy.getInstance(context).getCurrentUser();
                        appBoyUser.setCustomUserAttribute("userIdKeyedWith", "sterlingId");
                    }
                    if (profile.emailAddress != null) {
                        appBoyUser.setEmail(profile.emailAddress);
                    }
                    if (profile.name != null) {
                        appBoyUser.setFirstName(profile.name.first);
                        appBoyUser.setLastName(profile.name.last);
                    }
                    // Gender is matched case-insensitively, and any other value, including null,
                    // leaves it unset.
                    if (StringUtils.equalsIgnoreCase("MALE", profile.gender)) {
                        appBoyUser.setGender(Gender.MALE);
                    } else if (StringUtils.equalsIgnoreCase("FEMALE", profile.gender)) {
                        appBoyUser.setGender(Gender.FEMALE);
                    }
                    // A date whose day, month and year are all zero counts as absent. The month,
                    // which starts at 1, is shifted down by one for the SDK, so 3 becomes 2. Any
                    // failure while setting the date is caught and logged.
                    if (profile.dateOfBirth != null && (profile.dateOfBirth.day != 0 || profile.dateOfBirth.month != 0 || profile.dateOfBirth.year != 0)) {
                        try {
                            appBoyUser.setDateOfBirth(profile.dateOfBirth.year, Month.getMonth(profile.dateOfBirth.month - 1), profile.dateOfBirth.day);
                        } catch (Exception e) {
                            logging.w(TAG, e);
                        }
                    }
                }
                if (tierValue != null) {
                    appBoyUser.setCustomUserAttribute("Loyalty Tier", tierValue);
                }
            }
        }
    }
}
