// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): configure makes the
// push module from the app's config, in memory only, and reports the result to the app.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudSdk;

public final class SFMCSdk {
    private SFMCSdk() {
    }

    public enum InitializationStatus {
        SUCCESS
    }

    public interface InitializationListener {
        void onInitialized(InitializationStatus status);
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, InitializationListener listener) {
        MarketingCloudSdk.init(config.pushModuleConfig);
        if (listener != null) listener.onInitialized(InitializationStatus.SUCCESS);
    }
}
