/*
 * Bundles a user's profile, preferences and loyalty data with guest and enrolled-this-session
 * flags. Stub state is derived from the profile's email address and legacy status from the loyalty
 * id.
 */
package com.telvalor.android.models.jackson;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * isStub and getCustomerId dereference userProfile, so it must stay non-null; userLoyalty may
     * be null, which isUserLegacy handles.
     */
    private UrbnProfile userProfile = new UrbnProfile();
    private UrbnPreferences userPreferences = new UrbnPreferences();
    private UrbnLoyalty userLoyalty = new UrbnLoyalty();

    private boolean guest;
    private boolean enrolledInThisSession = false;

    public UrbnProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UrbnProfile userProfile) {
        this.userProfile = userProfile;
    }

    public UrbnPreferences getUserPreferences() {
        return userPreferences;
    }

    public void setUserPreferences(UrbnPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public UrbnLoyalty getUserLoyalty() {
        return userLoyalty;
    }

    public void setUserLoyalty(UrbnLoyalty userLoyalty) {
        this.userLoyalty = userLoyalty;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public boolean isEnrolledInThisSession() {
        return enrolledInThisSession;
    }

    public void setEnrolledInThisSession(boolean enrolledInThisSession) {
        this.enrolledInThisSession = enrolledInThisSession;
    }

    public boolean isStub() {
        // A profile with no email address counts as a stub.
        return userProfile.emailAddress == null;
    }

    public boolean isUserLegacy() {
        if (isGuest()) {
            // Guests are never legacy users
            return false;
        } else if (userLoyalty != null && userLoyalty.isResourceNotAvailableStub) {
            // Stubbed loyalty data was returned from server, so return that this user is not legacy.
            return false;
        } else {
            // A non-guest user with real loyalty data counts as legacy when that data is missing
            // or its loyaltyId is null or empty.
            return userLoyalty == null || userLoyalty.loyaltyId == null || userLoyalty.loyaltyId.isEmpty();
        }
    }

    public String getCustomerId() {
        // Returns the profile's id, or null when it is absent.
        return getUserProfile().profileId != null ? getUserProfile().profileId : null;
    }
}
