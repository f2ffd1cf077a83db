package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * {@link UrbnSerializable} holding information for an loyalty within the API
 */
public class UrbnLoyalty extends UrbnSerializable {

    public String loyaltyId;
    public String channelId;
    /**
     * Excluded from JSON, so it is set only in memory.
     */
    @JsonIgnore
    public boolean isResourceNotAvailableStub;

    @JsonIgnore
    public boolean isStub() {

        // A record without a loyalty id counts as a placeholder.
        return loyaltyId == null;
    }
}
