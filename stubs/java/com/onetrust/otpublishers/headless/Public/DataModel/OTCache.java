// Stand-in for the OneTrust headless SDK (not served by any registry): the data subject id the app
// hands to setOTCache.
package com.onetrust.otpublishers.headless.Public.DataModel;

public final class OTCache {
    final String dataSubjectIdentifier;

    private OTCache(String dataSubjectIdentifier) {
        this.dataSubjectIdentifier = dataSubjectIdentifier;
    }

    public static final class OTCacheBuilder {
        private String dataSubjectIdentifier;

        public static OTCacheBuilder newInstance() {
            return new OTCacheBuilder();
        }

        public OTCacheBuilder setDataSubjectIdentifier(String dataSubjectIdentifier) {
            this.dataSubjectIdentifier = dataSubjectIdentifier;
            return this;
        }

        public OTCache build() {
            return new OTCache(dataSubjectIdentifier);
        }
    }
}
