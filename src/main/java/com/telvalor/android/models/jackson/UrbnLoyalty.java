/*
 * Loyalty membership data read from JSON; a member counts as enrolled exactly when loyaltyId is
 * non-null.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class UrbnLoyalty extends UrbnSerializable {

    public String loyaltyId;
    public String channelId;
    @JsonIgnore
    public boolean isResourceNotAvailableStub;

    @JsonIgnore
    public boolean isEnrolled() {
        return loyaltyId != null;
    }
}
