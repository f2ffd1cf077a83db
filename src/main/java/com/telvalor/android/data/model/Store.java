/*
 * Holds one store's search result behind getters; each Hours entry keeps open, close and comment
 * as plain strings that are not parsed here.
 */
package com.telvalor.android.data.model;

import java.util.List;

/**
 * A store as the store search returns it. storeNumber is the zero-padded text ("00042");
 * hours has one entry per day of the week, Sunday first; the SLAs are the pickup lead times shown
 * to the user.
 */
public class Store extends UrbnSerializable {
    private String storeNumber;
    private String storeFriendlyName;
    /**
     * The coordinates are primitive doubles, so they read 0.0 when never set.
     */
    private double latitude;
    private double longitude;
    private List<Hours> hours;
    private String inStorePickUpSLA;
    private String shipToStoreSLA;

    public String getStoreNumber() {
        return storeNumber;
    }

    public int getNumber() {
        // Parses the text on every call and drops leading zeros, so "00042" gives 42; a null or
        // non-numeric number throws NumberFormatException.
        return Integer.parseInt(storeNumber);
    }

    public String getStoreFriendlyName() {
        return storeFriendlyName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<Hours> getHours() {
        return hours;
    }

    public String getInStorePickUpSLA() {
        return inStorePickUpSLA;
    }

    public String getShipToStoreSLA() {
        return shipToStoreSLA;
    }

    public static class Hours extends UrbnSerializable {
        public String open;
        public String close;
        public String comment;
    }
}
