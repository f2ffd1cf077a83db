/*
 * Jackson model of a saved address: its id, nickname, archived and visible flags, a nested postal
 * Address, and an in-memory list of linked payments that is never serialized. The id is accepted
 * from JSON through the annotated setter but left out when the object is written. The nested
 * Address produces the city, region and postal code line, both for display and for screen readers.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telvalor.android.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class UrbnAddress extends UrbnSerializable {

    /**
     * With the getter ignored and the setter marked as a property, Jackson reads id from JSON but
     * does not write it out.
     */
    @JsonIgnore
    public String getId() {
        return id;
    }

    @JsonProperty
    public void setId(String id) {
        this.id = id;
    }

    private String id;
    public String nickName;
    public boolean archived;
    public boolean visible;
    public Address address = new Address();

    /**
     * Starts empty and is filled only through addAssociatedPayment, which appends without checking
     * for duplicates.
     */
    @JsonIgnore
    public List<UrbnPayment> associatedPayments = new ArrayList<>();

    @JsonIgnore
    public List<UrbnPayment> getAssociatedPayments() {
        return associatedPayments;
    }

    @JsonIgnore
    public void addAssociatedPayment(final UrbnPayment associatedPayment) {
        this.associatedPayments.add(associatedPayment);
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
         * Gives "City, Region Code" only when all three parts are non-null, otherwise an empty
         * string. For example, city "A", region "B" and code "123" give "A, B 123".
         */
        @JsonIgnore
        public String getDisplayCityRegionCode() {
            if (city != null && region != null && postalCode != null) {
                return city + ", " + region + " " + postalCode;
            }
            return "";
        }

        /**
         * Same format and null rule, but the postal code passes through
         * Utilities.getScreenReaderFriendlyNumber for spoken descriptions.
         */
        @JsonIgnore
        public String getDisplayCityRegionCodeContentDescription() {
            if (city != null && region != null && postalCode != null) {
                return city + ", " + region + " " + Utilities.getScreenReaderFriendlyNumber(postalCode);
            }
            return "";
        }

    }

}
