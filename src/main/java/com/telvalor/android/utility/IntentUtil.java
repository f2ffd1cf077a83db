/*
 * Builds an implicit intent for each job and starts it, catching ActivityNotFoundException when no
 * app handles it. The instance methods use the injected Configuration and Logging, and fall back
 * to the Play Store web page or a snackbar. The static methods go through the private
 * startActivity helper, which adds FLAG_ACTIVITY_NEW_TASK for contexts that are not activities and
 * reports failures to AnalyticsHelper.
 */
package com.telvalor.android.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.models.jackson.internal.Configuration;

import javax.inject.Inject;

/**
 * Hands web pages, phone numbers, directions, the store listing and system settings over to other
 * apps.
 */
public class IntentUtil {
    private static final String TAG = IntentUtil.class.getSimpleName();
    /**
     * Both prefixes get the package name appended. The market scheme is handled by the store app
     * and the https form by a browser.
     */
    private static final String PLAY_STORE_APP_URI = "market://details?id=";
    private static final String PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";

    private final Configuration configuration;
    private final Logging logging;

    @Inject
    public IntentUtil(Configuration configuration, Logging logging) {
        this.configuration = configuration;
        this.logging = logging;
    }

    /**
     * Opens the url in the browser. A path starting with "/" is taken as a page of the external
     * domain; a null activity or an empty url does nothing.
     */
    public void viewWebsite(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("/")) {
            url = configuration.getUrbanOptions().getExternalDomain() + url;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // The failure is only logged, and the user is shown nothing.
            logging.w(TAG, e);
        }
    }

    /**
     * Opens this app's page in the Play Store app, or on the Play Store web site when the store app
     * is missing.
     */
    public void viewGooglePlayApp(Activity activity) {
        if (activity == null) {
            return;
        }
        final String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_APP_URI + packageName)));
        } catch (ActivityNotFoundException e) {
            // This goes through viewWebsite, so when no browser exists either, the result is a
            // logged warning.
            viewWebsite(activity, PLAY_STORE_WEB_URL + packageName);
        }
    }

    /**
     * Opens the dialer with the number filled in; without a dialer the number is shown in a
     * snackbar on the given view instead.
     */
    public void callPhoneNumber(Activity activity, View view, String phoneNumber) {
        if (activity == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        try {
            // ACTION_DIAL needs no call permission because the user still presses call. Uri.encode
            // keeps characters such as '#' or spaces from breaking the tel URI.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber))));
        } catch (ActivityNotFoundException e) {
            logging.w(TAG, e);
            // Without a view, the failure is only logged.
            if (view != null) {
                Snackbar.make(view, phoneNumber, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens a maps app searching for the address, e.g. "geo:0,0?q=1 Main St".
     */
    public static void showDirectionsToAddress(Context context, String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The point 0,0 with a q parameter asks the maps app to search for the address instead of
        // centering on coordinates.
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    /**
     * Opens this app's notification settings; before Android 8 there is no such screen, so the
     * app details screen is opened.
     */
    public static void openSettingsToNotifications(Context context) {
        if (context == null) {
            return;
        }
        final Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE selects which app's notification settings are shown.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        startActivity(context, intent);
    }

    public static void openSettingsToLocationServices(Context context) {
        // There is no null check here because startActivity returns early on a null context.
        startActivity(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * A context that is not an activity, such as the application, needs a new task to start one.
     */
    private static void startActivity(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            // Without this flag, the platform refuses to start an activity from a context that is
            // not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Failures are reported to analytics because the static methods have no injected
            // Logging.
            AnalyticsHelper.logHandledException(e);
        }
    }
}
