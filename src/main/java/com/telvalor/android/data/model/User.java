/*
 * Bundles a signed-in or guest user's profile, credentials, preferences and loyalty data, each
 * starting as an empty object. The helper methods read these parts to classify the user as a
 * guest, a stub or a legacy account and to expose the profile id.
 */
package com.telvalor.android.data.model;

import java.io.Serializable;

public class User implements Serializable {

    private UrbnProfile userProfile = new UrbnProfile();
    private UrbnCredentials userCredentials = new UrbnCredentials();
    private UrbnPreferences userPreferences = new UrbnPreferences();
    private UrbnLoyalty userLoyalty = new UrbnLoyalty();
    private boolean guest;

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

    /**
     * A user whose profile has no email address counts as a stub. This includes a freshly
     * constructed User, whose profile starts empty.
     */
    public boolean isStub() {
        return userProfile.emailAddress == null;
    }

    /**
     * A non-guest user counts as legacy when no loyalty id is present. The checks run in order, so
     * a guest or a stubbed loyalty response returns false before the id is examined.
     */
    public boolean isUserLegacy() {
        if (isGuest()) {
            // Guests are never legacy users
            return false;
        } else if (userLoyalty != null && userLoyalty.isResourceNotAvailableStub) {
            // Stubbed loyalty data was returned from server, so return that this user is not legacy.
            return false;
        } else {
            // A null loyalty object, a null id and an empty id all count as legacy.
            return userLoyalty == null || userLoyalty.loyaltyId == null || userLoyalty.loyaltyId.isEmpty();
        }
    }

    /**
     * Returns the profile id, which is null when the profile has none.
     */
    public String getCustomerId() {
        if (getUserProfile().profileId != null) {
            return getUserProfile().profileId;
        } else {
            return null;
        }
    }

    public UrbnCredentials getUserCredentials() {
        return userCredentials;
    }

    public void setUserCredentials(UrbnCredentials userCredentials) {
        this.userCredentials = userCredentials;
    }
}
