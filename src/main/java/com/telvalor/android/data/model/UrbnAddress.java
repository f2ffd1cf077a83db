/*
 * Saved address model: visibility and archive flags, a nickname, the postal address and an id,
 * plus payments attached locally. Jackson annotations decide which members are read from or
 * written to JSON, and the nested Address builds the city, region and postal code line used for
 * display and for screen readers.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telvalor.android.data.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class UrbnAddress extends UrbnSerializable {
    public boolean visible;
    public boolean archived;
    public String nickName;
    public Address address = new Address();
    private String id;
    /**
     * JsonIgnore keeps this list out of JSON in both directions, so it only fills through
     * addAssociatedPayment.
     */
    @JsonIgnore
    public List<UrbnPayment> associatedPayments = new ArrayList<>();

    /**
     * JsonIgnore on the getter with JsonProperty on the setter means Jackson reads id from
     * incoming JSON but leaves it out when serializing.
     */
    @JsonIgnore
    public String getId() {
        return id;
    }

    @JsonProperty
    public void setId(String id) {
        this.id = id;
    }

    @JsonIgnore
    public List<UrbnPayment> getAssociatedPayments() {
        return associatedPayments;
    }

    @JsonIgnore
    public void addAssociatedPayment(UrbnPayment payment) {
        associatedPayments.add(payment);
    }

    public static class Address extends UrbnSerializableIncludeUnknown {
        public UrbnName name;
        public String address1;
        public String address2;
        public String address3;
        public String city;
        public String region;
        public String country;
        public String postalCode;
        public String phoneNumber;
        public boolean poBox;

        /**
         * Returns an empty string unless city, region and postalCode are all non-null. For
         * example, "Springfield", "IL" and "62701" give "Springfield, IL 62701".
         */
        @JsonIgnore
        public String getDisplayCityRegionCode() {
            if (city != null && region != null &&
                    postalCode != null) {
                return city + ", " + region + " " + postalCode;
            }
            return "";
        }

        /**
         * Uses the same null rule and layout as getDisplayCityRegionCode, but the postal code text
         * comes from Utilities.getScreenReaderFriendlyNumber.
         */
        @JsonIgnore
        public String getDisplayCityRegionCodeContentDescription() {
            if (city != null && region != null &&
                    postalCode != null) {
                return city + ", " + region + " " + Utilities.getScreenReaderFriendlyNumber(postalCode);
            }
            return "";
        }
    }
}
