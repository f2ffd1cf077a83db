/*
 * Groups the server settings into one object per service, each filled by its field initializers
 * and constructors when created and exposed only through getters. Callers change a group's mutable
 * parts (request domain, timestamp, search provider) on the group object itself.
 * AuthenticatedServerOptions is the shared base for hosts that take a request key; the urban and
 * store-locator groups subclass it with their own defaults, while the UOSS group is a plain
 * instance built inline. BazaarVoiceOptions picks between its two keys by the site group that
 * LocaleManager reports.
 */
package com.telvalor.android.models.jackson.internal;

import com.telvalor.android.models.jackson.UrbnSerializable;
import com.telvalor.android.utility.LocaleManager;

/**
 * The servers the legacy (HttpURLConnection) stack talks to, and the keys it sends them. A new
 * instance holds the production values; ConfigurationManager keeps an edited copy in the dev
 * preferences, field by field, so a stored copy that names only some values keeps the production
 * ones for the rest.
 */
public class Configuration extends UrbnSerializable {

    private UrbanServerOptions urbanOptions = new UrbanServerOptions();
    private MISLServerOptions MISLOptions = new MISLServerOptions();
    /**
     * Built with the two-argument constructor rather than a subclass, so its defaults sit here
     * instead of in a nested class.
     */
    private AuthenticatedServerOptions UOSSDataOptions =
            new AuthenticatedServerOptions("https://uoss.shop.example", "b6d4a1f0e2c94c7d8a35f1e07c2b9d46");
    private PrismOptions prismOptions = new PrismOptions();
    private CatalogOptions catalogOptions = new CatalogOptions();
    private BazaarVoiceOptions bazaarVoiceOptions = new BazaarVoiceOptions();

    public UrbanServerOptions getUrbanOptions() {
        return urbanOptions;
    }

    public MISLServerOptions getMISLOptions() {
        return MISLOptions;
    }

    public AuthenticatedServerOptions getUOSSDataOptions() {
        return UOSSDataOptions;
    }

    public PrismOptions getPrismOptions() {
        return prismOptions;
    }

    public CatalogOptions getCatalogOptions() {
        return catalogOptions;
    }

    public BazaarVoiceOptions getBazaarVoiceOptions() {
        return bazaarVoiceOptions;
    }

    /**
     * A server that takes an "urbn_key" with each request. A blank key means it takes requests
     * without one.
     */
    public static class AuthenticatedServerOptions extends UrbnSerializable {
        private String requestDomain;
        private String requestKey;

        /**
         * Leaves both fields null, which supportsRequestKey reports as having no key.
         */
        public AuthenticatedServerOptions() {
        }

        public AuthenticatedServerOptions(String requestDomain, String requestKey) {
            this.requestDomain = requestDomain;
            this.requestKey = requestKey;
        }

        public String getRequestDomain() {
            return requestDomain;
        }

        /**
         * The domain can be changed after construction; requestKey has no setter.
         */
        public void setRequestDomain(String requestDomain) {
            this.requestDomain = requestDomain;
        }

        public String getRequestKey() {
            return requestKey;
        }

        public boolean supportsRequestKey() {
            // Null and an empty string both count as no key; a key made only of spaces is not
            // empty and counts as a key.
            return requestKey != null && !requestKey.isEmpty();
        }
    }

    /**
     * The A15 API (requestDomain, without "/api") and the web site its links point to
     * (externalDomain).
     */
    public static class UrbanServerOptions extends AuthenticatedServerOptions {
        private String externalDomain = "https://www.shop.example";

        public UrbanServerOptions() {
            // Passes a null key, so supportsRequestKey returns false for a new instance.
            super("https://api.shop.example", null);
        }

        public String getExternalDomain() {
            return externalDomain;
        }
    }

    /**
     * The store locator (MISL) host.
     */
    public static class MISLServerOptions extends AuthenticatedServerOptions {
        /**
         * Unlike UrbanServerOptions, this default carries a key, so supportsRequestKey returns
         * true for a new instance.
         */
        public MISLServerOptions() {
            super("https://misl.shop.example", "9e27c5a0d3b84f16a2c7e8f4b1d06a35");
        }
    }

    /**
     * The Contentful entries the app configuration, localization and marketing are read from.
     * timestampValue, when set, is sent as "X-Urbn-Time" so content can be previewed at another
     * time.
     */
    public static class PrismOptions extends UrbnSerializable {
        private String appConfigId = "4Xq7TzL2mKc9RvB1sWd3Hn";
        private String localizationCollectionId = "7Pm2Yk5JfQa8NtE4uGx6Lb";
        private String marketingCollectionId = "2Hc9Ws4RbVn6KdZ1pTy8Mf";
        /**
         * Starts null, unlike the three ids above, which all have defaults.
         */
        private String timestampValue;

        public String getAppConfigId() {
            return appConfigId;
        }

        public String getLocalizationCollectionId() {
            return localizationCollectionId;
        }

        public String getMarketingCollectionId() {
            return marketingCollectionId;
        }

        public String getTimestampValue() {
            return timestampValue;
        }

        public void setTimestampValue(String timestampValue) {
            this.timestampValue = timestampValue;
        }
    }

    /**
     * Which search provider the catalog search service answers with; "gocats" also asks it to
     * tag suggestions with their source.
     */
    public static class CatalogOptions extends UrbnSerializable {
        private String searchProviderKey = "gocats";

        public String getSearchProviderKey() {
            return searchProviderKey;
        }

        public void setSearchProviderKey(String searchProviderKey) {
            this.searchProviderKey = searchProviderKey;
        }
    }

    /**
     * The keys review submissions are signed with; the EU site group has its own.
     */
    public static class BazaarVoiceOptions extends UrbnSerializable {
        private String secretKey = "c5e0ea8e9885a91d";
        private String euSecretKey = "0d3a6f6c054e974b";

        public String getSecretKey(LocaleManager localeManager) {
            // Example: a site group of "uo-eu" gets euSecretKey, and any other group, including
            // null, gets secretKey. The literal is the receiver of equals, so a null site group
            // does not throw.
            return "uo-eu".equals(localeManager.getLocaleConfiguration().getSiteGroup()) ? euSecretKey : secretKey;
        }
    }
}
