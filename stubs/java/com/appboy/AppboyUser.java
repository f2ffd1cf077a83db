// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): the current
// user's profile and custom attributes, kept in memory only.
package com.appboy;

import com.appboy.enums.Gender;
import com.appboy.enums.Month;
import com.appboy.enums.NotificationSubscriptionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one user's profile fields and custom attributes in memory, unlike Braze, which sends them
 * to its servers; every setter but setDateOfBirth returns true without checking input, and
 * setDateOfBirth stores 1990, MARCH, 5 as "1990-03-05".
 */
public class AppboyUser {
    private final String userId;
    private final Map<String, Object> customAttributes = new HashMap<>();
    private NotificationSubscriptionType pushNotificationSubscriptionType;
    private String country;
    private String language;
    private String email;
    private String firstName;
    private String lastName;
    private Gender gender;
    private String dateOfBirth;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        pushNotificationSubscriptionType = type;
        return true;
    }

    public synchronized boolean setCountry(String country) {
        this.country = country;
        return true;
    }

    public synchronized boolean setLanguage(String language) {
        this.language = language;
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, boolean value) {
        customAttributes.put(key, value);
        return true;
    }

    public synchronized boolean setEmail(String email) {
        this.email = email;
        return true;
    }

    public synchronized boolean setFirstName(String firstName) {
        this.firstName = firstName;
        return true;
    }

    public synchronized boolean setLastName(String lastName) {
        this.lastName = lastName;
        return true;
    }

    public synchronized boolean setGender(Gender gender) {
        this.gender = gender;
        return true;
    }

    /**
     * Kept as yyyy-MM-dd, the form Braze stores; a null month is rejected.
     */
    public synchronized boolean setDateOfBirth(int year, Month month, int day) {
        if (month == null) return false;
        dateOfBirth = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month.ordinal() + 1, day);
        return true;
    }
}
