/*
 * Bridges a Google Play services location client to a MixedLocationCallback. The constructor
 * builds a GoogleApiClient for the LocationServices API and registers this object for its
 * connection and failure callbacks. Each event and location fix is forwarded to the callback,
 * without the Bundle, cause code or ConnectionResult. Callers call connect, wait for onConnected,
 * then call requestLocationUpdates, and call stop to disconnect.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.telvalor.android.data.helper.AnalyticsHelper;

public class MixedLocationListener implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * The interval is in milliseconds, 5000 ms or five seconds.
     */
    private static final long MAXIMUM_INTERVAL = 5000;
    private final GoogleApiClient locationClient;
    private final MixedLocationCallback callback;
    private final FusedLocationProviderApi fusedLocationProviderApi;


    public MixedLocationListener(Context context, MixedLocationCallback callback) {
        fusedLocationProviderApi = LocationServices.FusedLocationApi;
        this.callback = callback;
        locationClient = new GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();
    }

    public void connect() {
        locationClient.connect();
    }

    public void requestLocationUpdates() {
        try {
            LocationRequest request = new LocationRequest();
            // After one fix the request ends, so each call yields at most one onLocationChanged.
            request.setNumUpdates(1);
            request.setInterval(MAXIMUM_INTERVAL);
            // High accuracy asks the fused provider to favor the most precise source available.
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            fusedLocationProviderApi.requestLocationUpdates(locationClient, request, this);
        } catch (Exception e) {
            AnalyticsHelper.logHandledException(e);
        }
    }

    public void stop () {
        if (locationClient != null) {
            locationClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        callback.onConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        callback.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        callback.onConnectionFailed();
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onLocationChanged(location);
    }
}
