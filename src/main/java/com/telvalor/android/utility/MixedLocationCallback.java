/*
 * Receives the location fix and connection events forwarded by MixedLocationListener.
 */
package com.telvalor.android.utility;

import android.location.Location;

public interface MixedLocationCallback {
    void onLocationChanged(Location location);
    void onConnected();
    void onConnectionSuspended();
    void onConnectionFailed();
}
