/*
 * Holds the signed-in User in memory and keeps it in step with the server. Most update methods
 * first write the new value into the local profile or preferences, then queue a request through
 * UserHelper on one background thread, so the caller sees the change at once while the request
 * runs later. Every queued task shares that single-thread executor, so requests from one
 * UserManager reach UserHelper in the order the methods were called. setUser must run before the
 * update methods, which read the stored user without a null check; only getUser falls back to an
 * empty User. Guest currency and the guest store are saved in the private ".user_pref" preferences
 * file instead.
 */
package com.telvalor.android.utility;

import static com.telvalor.android.data.model.request.PatchRequest.PatchOperation.ADD;
import static com.telvalor.android.data.model.request.PatchRequest.PatchOperation.REMOVE;
import static com.telvalor.android.data.model.response.UrbnResponseCode.SUCCESS;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnPreferences;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.UrbnTransactionalCurrency;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.data.model.request.PatchRequest;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class UserManager {
    /**
     * Key under which setGuestPreferredStore and getGuestPreferredStoreNumber keep the store
     * number in the ".user_pref" preferences file.
     */
    public static final String USER_PREF_GUEST_STORE_NUMBER = "guest_store_number";
    private static final String TAG = UserManager.class.getSimpleName();
    private final Session session;
    private final Logging logging;
    private final UserHelper userHelper;
    private final DeliveryPassManager deliveryPassManager;
    private final LocaleManager localeManager;
    private final LikesRepository likesRepository;
    private final Context context;
    /**
     * A single thread for all server calls, so queued tasks run one at a time in submission order
     * and never on the main thread.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Only updatePassword, updateEmail and enrollInLoyalty post their listener result back to the
     * main thread; the other listeners run on the background thread.
     */
    private final Handler foregroundExecutor = new Handler(Looper.getMainLooper());
    /**
     * Null until setUser runs, and null again after setUser(null).
     */
    private User user;

    @Inject
    public UserManager(Logging logging, Session session, UserHelper userHelper,
                       LocaleManager localeManager, DeliveryPassManager deliveryPassManager,
                       LikesRepository likesRepository, Context context) {
        this.logging = logging;
        this.session = session;
        this.userHelper = userHelper;
        this.localeManager = localeManager;
        this.deliveryPassManager = deliveryPassManager;
        this.likesRepository = likesRepository;
        this.context = context;
    }

    /**
     * Hands the same User object to Session and DeliveryPassManager, so all three share it, and
     * clears the likes cache because it belongs to the previous user. AppsFlyer then gets a new
     * map that holds "profileId" only when both the user and its customer id are non-null; for a
     * null user or a user without a customer id, the map is empty.
     */
    public void setUser(Context context, User user) {
        this.user = user;
        session.setCurrentUser(user);
        deliveryPassManager.setUser(user);
        //clear like list with user change
        likesRepository.clearUser();
        Map<String, Object> conversionData = new HashMap<>();
        if (user != null) {
            if (user.getCustomerId() != null) {
                conversionData.put("profileId", user.getCustomerId());
            }
        }
        AppsFlyerLib.getInstance().setAdditionalData(conversionData);
    }

    public User getUser() {
        // Never returns null. With no current user, each call builds a new empty User, and changes
        // made to it are not kept by this manager.
        return user == null ? new User() : user;
    }

    /**
     * Fetches the profile synchronously, blocking the calling thread. A failed fetch is logged and
     * leaves the old profile in place.
     */
    public void attemptProfileRefresh() {
        try {
            user.setUserProfile(userHelper.getProfile());
        } catch (IOException | UrbnException e) {
            logging.w(TAG, e);
        }
    }

    /**
     * Sets the id locally first, then queues an ADD patch for the same path. A failure is only
     * logged, so the local value stays even if the server kept the old one.
     */
    public void updateDefaultShippingId(final String id) {
        user.getUserProfile().defaultShippingAddressId = id;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    userHelper.patchProfile(user.getUserProfile(), new PatchRequest(ADD, "/defaultShippingAddressId", id));
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }

    /**
     * Follows the same pattern as updateDefaultShippingId, applied to the default payment id.
     */
    public void updateDefaultPaymentId(final String id) {
        user.getUserProfile().defaultPaymentId = id;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    userHelper.patchProfile(user.getUserProfile(), new PatchRequest(ADD, "/defaultPaymentId", id));
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }

    /**
     * Clears the id locally and sends a REMOVE patch that carries no value. As with the setters, a
     * failure is logged and the local null is kept.
     */
    public void removeDefaultShippingId() {
        user.getUserProfile().defaultShippingAddressId = null;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    userHelper.patchProfile(user.getUserProfile(), new PatchRequest(REMOVE, "/defaultShippingAddressId"));
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }

    public void removeDefaultPaymentId() {
        user.getUserProfile().defaultPaymentId = null;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    userHelper.patchProfile(user.getUserProfile(), new PatchRequest(REMOVE, "/defaultPaymentId"));
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }

    /**
     * This overload has no listener, so the patch result is not reported to anyone.
     */
    public void updateGender(final String gender) {
        updateGender(gender, null);
    }

    /**
     * The listener, if given, runs on the background thread. It gets onSuccess only when the patch
     * returns SUCCESS; any other response code, or an IOException or UrbnException, gives onError.
     */
    public void updateGender(final String gender, final UpdateListener listener) {
        user.getUserProfile().gender = gender;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UrbnResponseCode response = userHelper.patchProfile(user.getUserProfile(), new PatchRequest(ADD, "/gender", gender));
                    if (listener != null) {
                        if (response == SUCCESS) listener.onSuccess();
                        else listener.onError();
                    }
                } catch (IOException | UrbnException e) {
                    if (listener != null) listener.onError();
                    logging.w(TAG, e);
                }
            }
        });
    }

    /**
     * This overload has no listener, but the user is still refreshed from the server after the
     * patch.
     */
    public void updateBirthDate(final long timestamp) {
        updateBirthDate(timestamp, null);
    }

    /**
     * Stores the timestamp in the profile's DateOfBirth, creating one if it is missing, then sends
     * year, day and month as three ADD patches in a single patchProfile call.
     */
    public void updateBirthDate(final long timestamp, final UpdateListener listener) {
        if (user.getUserProfile().dateOfBirth == null) {
            user.getUserProfile().dateOfBirth = new UrbnProfile.DateOfBirth();
        }
        user.getUserProfile().dateOfBirth.setTimeInMillis(timestamp);

        // Keeps this profile object, so the patch values come from the DateOfBirth set above even
        // if the user's profile is replaced before the task runs.
        final UrbnProfile userProfile = user.getUserProfile();

        backgroundExecutor.execute(() -> {
            try {
                //Patch
                UrbnResponseCode responseCode = userHelper.patchProfile(user.getUserProfile(),
                        new PatchRequest(ADD, "/dateOfBirth/year", userProfile.dateOfBirth.year),
                        new PatchRequest(ADD, "/dateOfBirth/day", userProfile.dateOfBirth.day),
                        new PatchRequest(ADD, "/dateOfBirth/month", userProfile.dateOfBirth.month));

                //refresh user object
                user.setUserPreferences(userHelper.getPreferences());
                // Preferences and profile are fetched again whatever the patch returned. If either
                // fetch throws, the listener gets onError even though the patch itself succeeded.
                user.setUserProfile(userHelper.getProfile());

                //notify
                if (listener != null) {
                    if (responseCode == SUCCESS) {
                        listener.onSuccess();
                    } else {
                        listener.onError();
                    }
                }
            } catch (IOException | UrbnException e) {
                if (listener != null) listener.onError();
                logging.w(TAG, e);
            }
        });
    }

    /**
     * Like updateName, the stored profile takes the new address before the patch is sent. The
     * result is posted to the main thread.
     */
    public void updateEmail(final String email, final UpdateListener listener) {
        user.getUserProfile().emailAddress = email;
        backgroundExecutor.execute(() -> {
            boolean updated;
            try {
                // Any response other than SUCCESS counts as failure, the same as an exception. The
                // local address is not reverted in either case.
                updated = userHelper.patchProfile(user.getUserProfile(), new PatchRequest(ADD, "/emailAddress", email)) == SUCCESS;
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                updated = false;
            }
            final boolean finalUpdated = updated;
            // The result is posted to the main looper, so listener code may touch views. The
            // listener is called without a null check, so it must be non-null.
            foregroundExecutor.post(() -> {
                if (finalUpdated) listener.onSuccess();
                else listener.onError();
            });
        });
    }

    /**
     * Writes both names into the profile's existing name object, which must already be present,
     * and sends them as two ADD patches in one call. The listener is optional and runs on the
     * background thread.
     */
    public void updateName(final String firstName, final String lastName, final UpdateListener listener) {
        user.getUserProfile().name.first = firstName;
        user.getUserProfile().name.last = lastName;
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UrbnResponseCode response = userHelper.patchProfile(user.getUserProfile(), new PatchRequest(ADD, "/name/first", firstName), new PatchRequest(ADD, "/name/last", lastName));
                    if (listener != null) {
                        if (response == SUCCESS)
                            listener.onSuccess();
                        else
                            listener.onError();
                    }
                } catch (IOException | UrbnException e) {
                    if (listener != null)
                        listener.onError();
                    logging.w(TAG, e);
                }
            }
        });
    }

    /**
     * Always updates the locale configuration and the stored currency preference first. Guests
     * stop there, with the code saved as "selected_currency" in ".user_pref" through the passed
     * context rather than the injected one. Signed-in users also get the code written into their
     * global preferences, plus a "v0" patch to /global/currency.
     */
    public void updateCurrency(Context context, final UrbnTransactionalCurrency object) {
        //save off currency
        localeManager.getLocaleConfiguration().setTransactionalCurrency(object.currencyCode);
        localeManager.setCurrencyPrefsValue(object.currencyCode);
        if (user.isGuest()) {
            context.getSharedPreferences(".user_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putString("selected_currency", object.currencyCode)
                    .apply();
            return;
        }
        user.getUserPreferences().getGlobalSafe().currency = object.currencyCode;
        backgroundExecutor.execute(() -> {
            try {
                userHelper.patchPreferences(user.getUserPreferences(),"v0", new PatchRequest(ADD, "/global/currency", object.currencyCode));
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
        });
    }

    /**
     * All four flags are written into the existing mobileApp block, which must be non-null here,
     * unlike in updateMobileAppBrazeAttributes. They are then sent together as four ADD patches
     * under preferences version "v0"; the patches are listed in a different order from the
     * assignments, but each one targets its own path.
     */
    public void updateMobileApp(final boolean loyaltyAppDownloaded, final boolean loyaltySetupWizard, final boolean loyaltyInterstitialCancel, final boolean coachmarkMyUoSeen) {
        //mimic changes locally
        user.getUserPreferences().mobileApp.loyaltyAppDownloaded = loyaltyAppDownloaded;
        user.getUserPreferences().mobileApp.loyaltySetupWizard = loyaltySetupWizard;
        user.getUserPreferences().mobileApp.loyaltyInterstitialCancel = loyaltyInterstitialCancel;
        user.getUserPreferences().mobileApp.coachmarkMyUoSeen = coachmarkMyUoSeen;

        backgroundExecutor.execute(() -> {
            try {
                userHelper.patchPreferences(user.getUserPreferences(),"v0",
                        new PatchRequest(ADD, "/mobileApp/coachmarkMyUoSeen", coachmarkMyUoSeen),
                        new PatchRequest(ADD, "/mobileApp/loyaltyAppDownloaded", loyaltyAppDownloaded),
                        new PatchRequest(ADD, "/mobileApp/loyaltySetupWizard", loyaltySetupWizard),
                        new PatchRequest(ADD, "/mobileApp/loyaltyInterstitialCancel", loyaltyInterstitialCancel));
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
        });
    }

    /**
     * Sends the whole mobileApp block only when a stored attribute differs, so repeated calls with
     * the same inputs send no request. For example, a second call on the same device with the same
     * pushEnabled and locationEnabled finds all six fields equal and queues nothing. Flipping
     * pushEnabled alone sets all six fields and sends an update.
     */
    public void updateMobileAppBrazeAttributes(final boolean pushEnabled, final boolean locationEnabled) {
        //Ensure braze object is not null
        if (user.getUserPreferences().mobileApp == null) {
            user.getUserPreferences().mobileApp = new UrbnPreferences.MobileApp();
        }
        if (user.getUserPreferences().mobileApp.braze == null) {
            user.getUserPreferences().mobileApp.braze = new UrbnPreferences.MobileApp.Braze();
        }

        //Gather attributes
        String appVersion = "26.6";
        String device = Build.MODEL;
        // The SDK level is turned into text, for example "34", so it can be compared with the
        // stored string.
        String deviceOs = String.valueOf(android.os.Build.VERSION.SDK_INT);

        UrbnPreferences.MobileApp.Braze braze = user.getUserPreferences().mobileApp.braze;

        //Determine if we have to change
        if (!(TextUtils.equals(braze.androidAppVersion, appVersion)
                && TextUtils.equals(braze.androidDevice, device)
                && TextUtils.equals(braze.androidDeviceOs, deviceOs)
                && braze.pushEnabled == pushEnabled
                && braze.appDownload == true
                && braze.locationEnabled == locationEnabled)) {
            //set new values
            braze.androidAppVersion = appVersion;
            braze.androidDevice = device;
            braze.androidDeviceOs = deviceOs;
            braze.pushEnabled = pushEnabled;
            braze.appDownload = true;
            braze.locationEnabled = locationEnabled;

            user.getUserPreferences().mobileApp.braze = braze;
            backgroundExecutor.execute(() -> {
                try {
                    // Sends the whole mobileApp block rather than a patch, so the loyalty flags
                    // set by updateMobileApp go along with the new attributes.
                    userHelper.updatePreferencesMobileApp(user.getUserPreferences().mobileApp);
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
            });
        }
    }

    public void setGuestPreferredStore(String storeNumber) {
        // The store number is saved on the device whether or not the user is a guest. apply()
        // writes to disk asynchronously, but a read from the same preferences sees the value at
        // once.
        SharedPreferences sp = context.getSharedPreferences(".user_pref", Context.MODE_PRIVATE);
        sp.edit().putString(USER_PREF_GUEST_STORE_NUMBER, storeNumber).apply();
    }

    public String getGuestPreferredStoreNumber() {
        SharedPreferences sp = context.getSharedPreferences(".user_pref", Context.MODE_PRIVATE);
        // Returns null when no store number has been saved.
        return sp.getString(USER_PREF_GUEST_STORE_NUMBER, null);
    }

    public void setHomeStore(String storeNumber) {
        // A user without a global block gets the new one getGlobalSafe makes, so the store is sent.
        user.getUserPreferences().global = user.getUserPreferences().getGlobalSafe();
        // Replaces the favourite-store list with a one-entry list, so any earlier stores are
        // dropped. The list cannot be changed, so later code must replace it instead of adding to
        // it.
        user.getUserPreferences().global.favoriteStores = Collections.singletonList(storeNumber);
        backgroundExecutor.execute(() -> {
            try {
                userHelper.updatePreferencesGlobal(user.getUserPreferences().global);
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
        });
    }

    public String getHomeStoreNumber() {
        try {
            // Goes through getUser, so a missing global block or favourite-store list, or an empty
            // list, throws here and is turned into null below. The first entry is taken as the
            // home store.
            return getUser().getUserPreferences().global.favoriteStores.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If the new password equals the email address, onError is called at once and nothing is
     * sent. Here listener must not be null, unlike the other update methods.
     */
    public void updatePassword(final String password, final String oldPassword, final UpdateListener listener) {
        // The check compares against the locally stored address, so it reflects an earlier
        // updateEmail even if that patch failed.
        if (TextUtils.equals(user.getUserProfile().emailAddress, password)) {
            listener.onError();
            return;
        }
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean updated;
                try {
                    // Success is the boolean that UserHelper returns; only IOException is caught
                    // on this path.
                    updated = userHelper.updatePassword(password, oldPassword);
                } catch (IOException e) {
                    logging.w(TAG, e);
                    updated = false;
                }
                final boolean finalUpdated = updated;
                foregroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalUpdated) listener.onSuccess();
                        else listener.onError();
                    }
                });
            }
        });
    }

    /**
     * Signs the user up for email marketing; the listener is optional and runs on the background
     * thread.
     */
    public void subscribeToEmail(final String gender, final String emailAddress, final UpdateListener listener) {
        backgroundExecutor.execute(() -> {
            try {
                // No result is checked here. Success means only that updateMarketingSubscriptions
                // returned without an IOException.
                userHelper.updateMarketingSubscriptions(gender, emailAddress, null);
                if (listener != null) listener.onSuccess();
            } catch (IOException e) {
                if (listener != null) listener.onError();
                logging.w(TAG, e);
            }
        });
    }

    /**
     * Enrolls the user in loyalty, then reloads the user's loyalty subscription. The listener must
     * not be null; its result is posted to the main thread.
     */
    public void enrollInLoyalty(final UpdateListener listener) {
        backgroundExecutor.execute(() -> {
            boolean enrolled;
            try {
                enrolled = userHelper.enrollLoyalty() == SUCCESS;
                // The loyalty subscription is reloaded only after SUCCESS. If that reload throws,
                // enrolled becomes false and the listener gets onError even though enrolment went
                // through.
                if (enrolled) user.setUserLoyalty(userHelper.getSubscriptionsLoyalty());
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                enrolled = false;
            }
            final boolean finalEnrolled = enrolled;
            foregroundExecutor.post(() -> {
                if (finalEnrolled) listener.onSuccess();
                else listener.onError();
            });
        });
    }

    public Boolean isDeliveryPassMember() {
        return deliveryPassManager.isMember();
    }

    /**
     * Which thread runs these callbacks depends on the method that was called.
     */
    public interface UpdateListener {
        void onSuccess();

        void onError();
    }
}
