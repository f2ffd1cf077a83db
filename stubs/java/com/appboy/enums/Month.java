// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.enums;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    /**
     * Months count from 0 (JANUARY); any other value gives null.
     */
    public static Month getMonth(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
