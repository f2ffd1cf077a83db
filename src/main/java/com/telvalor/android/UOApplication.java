/*
 * Starts the app-wide services in a fixed order once Hilt has filled the fields, and gives
 * WorkManager a configuration whose worker factory is Hilt's. The super call in onCreate performs
 * the injection. Then come the network event hooks, the ixbeNiaManager, the image libraries and
 * the DIHelper linker. The OneTrust id, Salesforce, consent and A/B test steps follow.
 * getWorkManagerConfiguration hands WorkManager the injected HiltWorkerFactory.
 */
package com.telvalor.android;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.picasso.PicassoProvider;
import androidx.core.content.ContextCompat;
import androidx.hilt.work.HiltWorkerFactory;

import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.networking.UrbnAuthEvent;
import com.telvalor.android.networking.UrbnBotProtectionEvent;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;
import com.telvalor.apiservices.networking.events.NetworkEventProtection;

import dagger.hilt.android.HiltAndroidApp;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Starts the app-wide services once Hilt has set the fields. Appboy is registered by
 * LaunchActivity, because it reads the site's country, which is known only once the site
 * configuration has been fetched.
 */
@HiltAndroidApp
public class UOApplication extends Hilt_UOApplication implements androidx.work.Configuration.Provider {

    @Inject
    Logging logging;

    @Inject
    Configuration configuration;

    @Inject
    LocaleManager localeManager;

    @Inject
    SalesforceHelper salesforceHelper;

    /**
     * Only for the token refresh that the Retrofit clients ask for through NetworkEventProtection.
     */
    @Inject
    ApiManager apiManagerForTokenRefreshShimOnly;

    @Inject
    OneTrustHelper oneTrustHelper;

    @Inject
    UpdatePrivacyOptions definePrivacyOptions;

    /**
     * The qualifier name must stay "background": DIHelper binds this executor under the matching
     * key, so legacy classes get the same object.
     */
    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    HiltWorkerFactory hiltWorkerFactory;

    @Inject
    AppsFlyerProviderable appsFlyerProvider;

    @Inject
    ABTestManager abTestManager;

    @Inject
    EndpointConfig endpointConfig;

    @Inject
    IxbeNiaManager ixbeNiaManager;

    @Override
    public void onCreate() {
        // Hilt injection happens inside this call. Every field read below is null until it
        // returns.
        super.onCreate();

        // Both must be in place before the first Retrofit call, whose interceptors read them.
        NetworkEventProtection.INSTANCE.initialize(
                new UrbnAuthEvent(apiManagerForTokenRefreshShimOnly),
                new UrbnBotProtectionEvent(ixbeNiaManager));
        ixbeNiaManager.initialize(this);
        // The SimpleDraweeViews of the tiles, cards and lists need Fresco set up before they inflate.
        Fresco.initialize(this);
        // Picasso.get() takes its context from Picasso's provider, which the manifest does not start.
        new PicassoProvider().attachInfo(this, null);
        // Must follow super.onCreate, because DIHelper reads the Hilt entry point from this
        // context. It must also come before any legacy class calls DIHelper.inject. The
        // main-thread executor becomes the "foreground" binding.
        DIHelper.initialize(this, ContextCompat.getMainExecutor(this), backgroundExecutor);

        // The Marketing Cloud contact key of a guest is built from this id, so it is created
        // before the SDK registers the device.
        oneTrustHelper.getStableOneTrustUUID(this);
        salesforceHelper.initialize();

        // Consent from the last run applies before any analytics event is sent.
        definePrivacyOptions.invoke();

        // Runs last, after the saved consent has been applied by definePrivacyOptions.
        abTestManager.loadFirebaseABTestValues();
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on each call. Only the worker factory differs from
        // WorkManager's defaults, so workers are created through Hilt.
        return new androidx.work.Configuration.Builder()
                .setWorkerFactory(hiltWorkerFactory)
                .build();
    }
}
