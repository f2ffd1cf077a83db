// Stand-in for the OneTrust headless SDK (not served by any registry): the start parameters the
// app hands to startSDK.
package com.onetrust.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {
    final String countryCode;
    final String createProfile;

    private OTSdkParams(String countryCode, String createProfile) {
        this.countryCode = countryCode;
        this.createProfile = createProfile;
    }

    public static final class SdkParamsBuilder {
        private String countryCode;
        private String createProfile;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(countryCode, createProfile);
        }
    }
}
