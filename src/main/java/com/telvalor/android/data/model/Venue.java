/*
 * Holds a venue's public id and name and a private location whose only value, the distance, is a
 * primitive int read through getLocation().getDistance() and 0 unless set.
 */
package com.telvalor.android.data.model;

/**
 * A Foursquare venue; the location's distance is in meters from the searched point.
 */
public class Venue extends UrbnSerializable {
    public String id;
    public String name;
    private Location location;

    public Location getLocation() {
        return location;
    }

    public static class Location extends UrbnSerializable {
        private int distance;

        public int getDistance() {
            return distance;
        }
    }
}
