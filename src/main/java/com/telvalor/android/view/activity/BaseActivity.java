/*
 * Shared base for the app's screens. Hilt_BaseActivity fills its injected managers once a Context
 * exists, and subclasses use them directly. Every touch goes to IxbeNiaManager before normal
 * dispatch. handleUserUpdate pushes the current user from UserManager to Salesforce, Appboy,
 * AppsFlyer, liked styles and personalization, so the user must be set first, as
 * LaunchActivity.showSections does. forceCacheRefreshForLocale reloads locale data on a background
 * executor and then recreates the screen on the foreground one. updateA15HeaderValues rebuilds the
 * request header values from LocaleManager and is also called by LaunchActivity.
 */
package com.telvalor.android.view.activity;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.models.jackson.LocaleConfiguration;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.AppBoyUtils;
import com.telvalor.android.utility.ConfigurationManager;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.networking.headers.A15HeaderValues;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base of the app's activities: holds the shared managers, shows snacks, passes touches to the
 * IxbeNia SDK and refreshes what depends on the user or on the locale.
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    /**
     * Tag for the warnings logged when a locale refresh fails.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * ERROR and SUCCESS colour the snack; GENERIC keeps the default look.
     */
    public enum SnackType {
        SUCCESS,
        ERROR,
        GENERIC
    }

    /**
     * Like every injected field here, it is set by Hilt_BaseActivity.inject once the activity has
     * a Context, so it is still null in the constructor. forceCacheRefreshForLocale uses it to
     * return to the UI for recreate.
     */
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    /**
     * The public methods below take a background executor as a parameter and use that one instead
     * of this field.
     */
    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    UserManager userManager;

    @Inject
    ApiManager apimanager;

    @Inject
    LocaleManager localeManager;

    @Inject
    DeliveryPassManager deliveryPassManager;

    @Inject
    LoyaltyHelper loyaltyHelper;

    @Inject
    OneTrustHelper oneTrustHelper;

    @Inject
    LoyaltyManager loyaltyManager;

    @Inject
    LocationManager locationManager;

    @Inject
    Logging logging;

    @Inject
    SalesforceHelper salesforceHelper;

    @Inject
    PrivacyManager privacyManager;

    @Inject
    Session session;

    @Inject
    StoreManager storeManager;

    @Inject
    LikesRepository likesRepository;

    @Inject
    UpdatePrivacyOptions updatePrivacyOptions;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    AnalyticsProviders analyticsProviders;

    @Inject
    ABTestManager abTestManager;

    @Inject
    ShopHelper shopHelper;

    @Inject
    IxbeNiaManager ixbeNiaManager;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The IxbeNia SDK tells people from bots partly by how the screen is touched.
        ixbeNiaManager.dispatchTouchEvent(ev);
        // The SDK sees every event before the views do, even events a view then consumes.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Public so that the picker dialogs can hand their choice to the hosting activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // Looked up on each call rather than kept in a field.
        return FirebaseAnalytics.getInstance(this);
    }

    public void showSnack(String message) {
        showSnack(message, SnackType.GENERIC);
    }

    public void showSnack(String message, SnackType type) {
        // Anchored to the window's content view, so any screen can show it without a layout of its
        // own.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        // GENERIC matches neither branch and keeps Snackbar's own background.
        if (type == SnackType.ERROR) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.alert));
        } else if (type == SnackType.SUCCESS) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        }
        snackbar.show();
    }

    public void showSnack(String message, String actionText, View.OnClickListener onActionClick) {
        // The action snack is never recoloured, whatever the message.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction(actionText, onActionClick)
                .show();
    }

    public void handleUserUpdate(Executor backgroundExecutor) {
        // Uses the activity's Application for the Appboy update.
        handleUserUpdate(getApplication(), backgroundExecutor);
    }

    /**
     * Passes the current user on to the marketing and analytics services after a sign-in,
     * sign-out or profile change, and loads a signed-in user's liked styles for the hearts.
     */
    public void handleUserUpdate(Application application, Executor backgroundExecutor) {
        // Dereferenced below, so a user must already be set in UserManager.
        User user = userManager.getUser();
        salesforceHelper.updateContactKey();
        AppBoyUtils.updateAppBoyUser(application, userManager, loyaltyManager, localeManager, logging, backgroundExecutor);
        // AppsFlyer gets an id only for a signed-in user who has one; guests and null ids are
        // skipped.
        if (!user.isGuest() && user.getCustomerId() != null) {
            analyticsProviders.getAppsFlyerProvider().setCustomerId(user.getCustomerId());
        }
        if (!user.isGuest()) {
            // Runs for every non-guest, even one without a customer id. The site id comes from the
            // current locale configuration, which must already be loaded.
            likesRepository.fetchLikedStylesAsync(localeManager.getLocaleConfiguration().getSiteId());
        }
        // Runs for guests as well as signed-in users.
        analyticsProviders.getUrbnProvider().initializePersonalizationAsync();
    }

    /**
     * Reloads the site configuration and the cached Contentful settings for the country and
     * language just chosen, then rebuilds this screen with them. A failed reload is only logged;
     * the screen is rebuilt either way.
     */
    public void forceCacheRefreshForLocale(final Configuration configuration,
                                           final ApiManager apiManager,
                                           final ShopHelper shopHelper,
                                           final Executor backgroundExecutor) {
        // Runs on the calling thread before anything is queued, so the cache is already cleared
        // when the background reload starts.
        shopHelper.clearCachedShopConfigurations();
        // The parameters shadow the injected fields of the same names, so the caller's apiManager,
        // shopHelper and executor are used, while localeManager and foregroundExecutor come from
        // the fields.
        backgroundExecutor.execute(() -> {
            try {
                // The locale is set before the header values, which read it back, and the headers
                // are rebuilt before the two fetches so those requests carry the new locale.
                localeManager.setLocaleConfiguration(shopHelper.getConfiguration(), configuration);
                updateA15HeaderValues(localeManager, apiManager);
                shopHelper.getAndStoreAppConfig();
                shopHelper.getAndStoreLocalization();
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
            // Outside the try, so the screen is rebuilt after a failure too.
            foregroundExecutor.execute(() -> {
                // The activity may have been closed while the background work ran.
                if (!isFinishing()) {
                    recreate();
                }
            });
        });
    }

    /**
     * The Retrofit clients send these values with every request, so they are set again whenever
     * the locale configuration changes. The A/B test values fetched so far are kept.
     */
    static void updateA15HeaderValues(LocaleManager localeManager, ApiManager apiManager) {
        LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();
        // The selected language's locale tag, for example en-US. It is passed twice below, once
        // with underscores (en_US) and once as is.
        String language = localeConfiguration.getSelectedLanguage().locale;
        // Replaces the shared instance as a whole, so every field is taken from the current
        // locale.
        A15HeaderValues.setInstance(new A15HeaderValues(
                ApiManager.userAgent(),
                localeConfiguration.getTransactionalCurrency().currencyCode,
                // BazaarVoice spells locales with an underscore, e.g. en_US.
                language.replace('-', '_'),
                language,
                localeConfiguration.getSelectedCountry().countryCode,
                localeConfiguration.getSiteId(),
                "uo",
                localeConfiguration.getInventoryPool(),
                apiManager.getOtpDeviceId(),
                A15HeaderValues.getInstance().getAbTestValues()));
    }
}
