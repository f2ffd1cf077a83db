package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link UrbnSerializable} holding information for managing SessionM loyalty tiers within the API
 */
public class UrbnContentfulLoyaltyTierConfig extends UrbnSerializable {

    /**
     * A lone tier object is accepted as a one-element list.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    public List<LoyaltyTier> loyaltyTiers = new ArrayList<>();

    public static class LoyaltyTier extends UrbnSerializable {
        public int tierStartsValue;
        public String tier;
    }

}
