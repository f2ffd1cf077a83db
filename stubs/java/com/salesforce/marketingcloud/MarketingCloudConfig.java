// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): holds the push
// configuration the app builds; nothing is registered with or sent to Marketing Cloud.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
    String applicationId;
    String accessToken;
    String senderId;
    String marketingCloudServerUrl;
    String mid;
    NotificationCustomizationOptions notificationCustomizationOptions;
    UrlHandler urlHandler;
    boolean delayRegistrationUntilContactKeyIsSet;

    private MarketingCloudConfig() {
    }

    public NotificationCustomizationOptions notificationCustomizationOptions() {
        return notificationCustomizationOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final MarketingCloudConfig config = new MarketingCloudConfig();

        public Builder setApplicationId(String applicationId) {
            config.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            config.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            config.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
            config.marketingCloudServerUrl = marketingCloudServerUrl;
            return this;
        }

        public Builder setMid(String mid) {
            config.mid = mid;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            config.notificationCustomizationOptions = options;
            return this;
        }

        public Builder setUrlHandler(UrlHandler urlHandler) {
            config.urlHandler = urlHandler;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            config.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        /**
         * Ignores the context and returns the builder's own config object, so setter calls after
         * build still change a config already built, while the SDK builds a separate config.
         */
        public MarketingCloudConfig build(Context context) {
            return config;
        }
    }
}
