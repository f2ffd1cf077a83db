/*
 * Sets Firebase Analytics user properties for the device, locale, signed-in user, membership and
 * API token. updateFirebaseUserProps checks that it has an Application and a BaseActivity that
 * exposes a FirebaseAnalytics instance, then hands every read and write to the supplied executor.
 * Inside that task the advertising ID has its own try block, so a Play services failure skips only
 * deviceID. The other properties share one try block, and the first exception there stops the
 * writes after it.
 */
package com.telvalor.android.data.helper;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.common.hash.Hashing;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvalor.android.models.jackson.LocaleConfiguration;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.view.activity.BaseActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseHelper {

    private static final String TAG = FirebaseHelper.class.getSimpleName();

    /**
     * These sources of locale, user, membership and token data are read inside the background
     * task, and logging records advertising ID failures.
     */
    private final ApiManager apiManager;
    private final LocaleManager localeManager;
    private final MembershipManager membershipManager;
    private final UserManager userManager;
    private final Logging logging;

    @Inject
    public FirebaseHelper(ApiManager apiManager,
                          LocaleManager localeManager,
                          MembershipManager membershipManager,
                          UserManager userManager,
                          Logging logging) {
        this.apiManager = apiManager;
        this.localeManager = localeManager;
        this.membershipManager = membershipManager;
        this.userManager = userManager;
        this.logging = logging;
    }

    /**
     * Returns at once and does nothing if application is null, if context is not a BaseActivity,
     * or if that activity has no FirebaseAnalytics. Each setUserProperty call replaces the earlier
     * value under the same name, so calling this again refreshes the properties.
     */
    public void updateFirebaseUserProps(Application application, Context context, Executor backgroundExecutor) {
        try {
            if (application != null && context instanceof BaseActivity) {
                FirebaseAnalytics firebaseAnalytics = ((BaseActivity) context).getFirebaseAnalytics();
                if (firebaseAnalytics != null) {
                    // The advertising ID call blocks and must not run on the main thread, so all
                    // the work runs on backgroundExecutor. The lambda captures application and
                    // firebaseAnalytics, not the activity.
                    backgroundExecutor.execute(() -> {

                        try {
                            // Play services errors and I/O failures are logged as warnings and do
                            // not stop the properties set below.
                            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                            if (adInfo != null) {
                                String id = adInfo.getId();
                                if (id != null) {
                                    firebaseAnalytics.setUserProperty("deviceID", id);
                                }
                            }
                        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                            logging.w(TAG, e);
                        }

                        try {
                            LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();
                            if (localeConfiguration != null) {
                                // set currency
                                firebaseAnalytics.setUserProperty("currency", localeConfiguration.getTransactionalCurrency().currencyCode);

                                // set locale/configuration
                                firebaseAnalytics.setUserProperty("site_id", localeConfiguration.getSiteId());
                            }

                            // The user-specific properties need a signed-in user. With no user,
                            // only membership_status and tracerID are attempted.
                            User loggedInUser = userManager.getUser();
                            if (loggedInUser != null) {
                                UrbnProfile urbnProfile = loggedInUser.getUserProfile();
                                if (urbnProfile != null) {

                                    // set urbn profile id
                                    firebaseAnalytics.setUserProperty("userID", urbnProfile.profileId);

                                    // set hash of user email address
                                    String emailAddress = urbnProfile.emailAddress;
                                    if (emailAddress != null) {
                                        // Sends the Guava MD5 digest of the UTF-8 address as 32
                                        // lowercase hex characters in place of the address itself.
                                        // The address is hashed exactly as stored, so a difference
                                        // in case or spacing gives a different hash.
                                        String emailHash = Hashing.md5().hashString(emailAddress, StandardCharsets.UTF_8).toString();
                                        firebaseAnalytics.setUserProperty("emailHash", emailHash);
                                    }

                                    // set employee status
                                    if (urbnProfile.employee != null) {
                                        // Gives "true" only when both employeeId and name are
                                        // present, and "false" if either is missing. A null
                                        // employee sets nothing.
                                        String employeeFlag = urbnProfile.employee.employeeId != null && urbnProfile.employee.name != null ? "true" : "false";
                                        firebaseAnalytics.setUserProperty("employee_flag", employeeFlag);
                                    }
                                }

                                // determine user member/legacy status
                                String loyaltyMember = loggedInUser.isUserLegacy() ? "false" : "true";
                                // loyalty_member is the inverse of isUserLegacy, so a legacy user
                                // is recorded as "false".
                                firebaseAnalytics.setUserProperty("loyalty_member", loyaltyMember);
                            }

                            String membershipStatus = membershipManager.getMembershipStatus().getTargetingRule();
                            if (membershipStatus != null) {
                                firebaseAnalytics.setUserProperty("membership_status", membershipStatus);
                            }

                            UrbnToken token = apiManager.getToken();
                            // tracerID is written only when both the token and its tracer are
                            // present.
                            if (token != null && token.getTracer() != null) {
                                firebaseAnalytics.setUserProperty("tracerID", token.getTracer());
                            }

                        } catch (Exception e) {
                            // An exception here ends the remaining property writes and is reported
                            // through AnalyticsHelper instead of escaping to the executor thread.
                            AnalyticsHelper.logHandledException(e);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Catches failures on the calling thread before or during task submission, such as a
            // rejected execute call.
            AnalyticsHelper.logHandledException(e);
        }
    }
}
