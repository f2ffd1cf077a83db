// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the instance exists
// once SFMCSdk.configure has run; requests made before then wait for it. Nothing is sent anywhere.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudConfig config;
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    /**
     * Called by SFMCSdk.configure: makes the instance and hands it to every waiting request.
     */
    public static void init(MarketingCloudConfig config) {
        List<WhenReadyListener> ready;
        synchronized (MarketingCloudSdk.class) {
            instance = new MarketingCloudSdk(config);
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (WhenReadyListener listener : ready) listener.ready(instance);
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) waiting.add(listener);
        }
        if (sdk != null) listener.ready(sdk);
    }

    /**
     * Null until SFMCSdk.configure has run.
     */
    public static synchronized MarketingCloudSdk getInstance() {
        // The SDK's getInstance throws IllegalStateException before initialization instead of
        // giving null.
        return instance;
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
