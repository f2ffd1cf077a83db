/*
 * Holds a user's preference document, split into mobile app, web and global sections plus a
 * profile id. The mobile app and web sections are created up front, while global stays null until
 * the JSON supplies it, so getGlobalSafe offers a non-null view.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

public class UrbnPreferences extends UrbnSerializableIncludeUnknown {

    public MobileApp mobileApp = new MobileApp();
    public Web web = new Web();
    public Global global;
    public String profileId;

    public static class MobileApp extends UrbnSerializableIncludeUnknown {
        public Braze braze = new Braze();
        public boolean loyaltyAppDownloaded;
        public boolean loyaltyInterstitialCancel;
        public boolean loyaltySetupWizard;
        public boolean coachmarkMyUoSeen;

        public static class Braze extends UrbnSerializableIncludeUnknown {
            public boolean locationEnabled;
            public boolean appDownload;
            public boolean pushEnabled;
            public String androidDevice;
            public String androidDeviceOs;
            public String androidAppVersion;
        }
    }
    public static class Web extends UrbnSerializableIncludeUnknown {
        public boolean interstitialDeclined;
    }
    public static class Global extends UrbnSerializableIncludeUnknown {
        public String country;
        public String currency;
        public String language;
        public List<PrivacyOptOutLocation> privacyOptOutLocations = new ArrayList<>();
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public List<String> favoriteStores = new ArrayList<>();

        public static class PrivacyOptOutLocation extends UrbnSerializableIncludeUnknown {
            public String countryCode;
            public String regionCode;
        }
    }

    @JsonIgnore
    public boolean isStub() {
        return profileId == null;
    }

    @JsonIgnore
    public Global getGlobalSafe(){
        return global != null ? global : new Global();
    }

}
