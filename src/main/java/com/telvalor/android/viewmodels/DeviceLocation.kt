/*
 * Holds a device position as a pair of Double coordinates, latitude and longitude.
 */
package com.telvalor.android.viewmodels

data class DeviceLocation(
    val lat: Double,
    val lng: Double
)
