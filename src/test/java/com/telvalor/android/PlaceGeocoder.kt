/*
 * Shadows Geocoder so that getFromLocationName answers from a map that tests fill through place().
 * The map lives in the companion, so it is shared by every Geocoder and kept between calls;
 * setting a name again replaces its earlier address.
 */
package com.telvalor.android

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoding service in a test: Geocoder.getFromLocationName answers the places a test
 * set, as the device's service would. Robolectric's own shadow answers only the listener form, while
 * the app calls the blocking one, which on SDK 33+ waits for a service Robolectric does not run.
 * Registered by the tests that need it with @Config(shadows = [PlaceGeocoder::class]).
 */
@Implements(Geocoder::class)
class PlaceGeocoder {

    companion object {
        /**
         * Keyed by the exact string the app passes in, with no trimming or case folding, so
         * "19103" and " 19103" are different places.
         */
        private val places = mutableMapOf<String, Address>()

        /** The service's answer for a place name: where it lies, its zip code and country. */
        fun place(name: String, latitude: Double, longitude: Double, postalCode: String, countryCode: String) {
            places[name] = Address(Locale.US).also {
                it.latitude = latitude
                it.longitude = longitude
                it.postalCode = postalCode
                it.countryCode = countryCode
            }
        }
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        listOfNotNull(places[locationName]).take(maxResults)
}
