/*
 * A user preference profile bound from JSON, grouped into mobile app, web and global sections.
 * mobileApp and web start as empty objects, while global may be null, and getGlobalSafe gives a
 * non-null view of it. isStub marks a profile that has no profileId.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * A urbn preference object.
 */
public class UrbnPreferences extends UrbnSerializableIncludeUnknown {
	public MobileApp mobileApp = new MobileApp();
	public Global global;
	public Web web = new Web();
	public String profileId;

	public static class MobileApp extends UrbnSerializableIncludeUnknown {
		public boolean coachmarkMyUoSeen;
		public boolean loyaltyAppDownloaded;
		public boolean loyaltySetupWizard;
		public boolean loyaltyInterstitialCancel;
		public Braze braze = new Braze();

		public static class Braze extends UrbnSerializableIncludeUnknown {
			public String androidDevice;
			public String androidDeviceOs;
			public String androidAppVersion;
			public boolean locationEnabled;
			public boolean pushEnabled;
			public boolean appDownload;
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
		/**
		 * Left out of the written JSON when the list is empty.
		 */
		public @JsonInclude(JsonInclude.Include.NON_EMPTY) List<String> favoriteStores = new ArrayList<>();

		public static class PrivacyOptOutLocation extends UrbnSerializableIncludeUnknown {
			public String countryCode;
			public String regionCode;
		}
	}

	@JsonIgnore
	public boolean isStub() {
		// True whenever profileId is null, regardless of the other sections.
		return profileId == null;
	}

	@JsonIgnore
	public Global getGlobalSafe() {
		// The fallback Global is new on each call and is not stored, so changes made to it are
		// lost while global is null.
		Global g = global;
		if(null == g)
			g = new Global();

		return g;
	}

}
