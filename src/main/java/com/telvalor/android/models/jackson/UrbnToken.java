/*
 * Holds the session's auth and reauth tokens with their scope, their deadlines, and the tracer,
 * data-center and Edgescape values set through Lombok-generated setters. Lifetimes arrive in
 * seconds, and the setters turn them into epoch-millisecond deadlines counted from the moment of
 * the call. The is... checks compare these deadlines with the current clock. toNewApiToken copies
 * the values into an UrbnAuthToken and turns null strings into empty ones.
 */
package com.telvalor.android.models.jackson;

import com.telvalor.apiservices.routes.auth.Edgescape;
import com.telvalor.apiservices.routes.auth.UrbnAuthToken;

import java.io.Serializable;

import lombok.Setter;

public class UrbnToken implements Serializable {
    public static final String TYPE_AUTHORIZED = "AUTHORIZED";
    private String authToken;
    private String reauthToken;
    /**
     * This field, refreshTime and expirationTime are absolute epoch-millisecond deadlines. Until
     * their setters run they stay 0, so a fresh token reports itself expired and in need of
     * reauth.
     */
    private long reauthExpiresTime;
    private long refreshTime;
    private String scope;
    private long expirationTime;
    private LoginCredentials loginCredentials;
    @Setter private String tracer;
    @Setter private String authPayload;
    @Setter private String geoRegion;
    @Setter private String dataCenterId;
    @Setter private String edgescapeRegionCode;
    @Setter private String edgescapeCity;
    @Setter private String edgescapeCountryCode;
    @Setter private String edgescapeZipCodes;

    public boolean isExpired() {
        return System.currentTimeMillis() > expirationTime;
    }

    public boolean isReauthNeeded() {
        return  System.currentTimeMillis() > refreshTime;
    }

    public boolean isReauthExpired() {
        return System.currentTimeMillis() > reauthExpiresTime;
    }

    public boolean isGuest() {
        return "GUEST".equals(scope);
    }

    public boolean isReauthableGuest() {
        // True for a guest whose reauth deadline has not passed, even if the access token itself
        // has already expired.
        return isGuest() && !isReauthExpired();
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getReauthToken() {
        return reauthToken;
    }

    public void setReauthToken(String reauthToken) {
        this.reauthToken = reauthToken;
    }

    public void setReauthExpiresIn(long reauthExpiresIn) {
        // Converts seconds to milliseconds: 3600 gives a deadline 3,600,000 ms after now.
        reauthExpiresIn *= 1000;
        this.reauthExpiresTime = System.currentTimeMillis() + reauthExpiresIn;
    }

    public void setExpirationTime(long expirationTime) {
        // refresh once 60% of the lifetime has passed
        refreshTime = System.currentTimeMillis() + (expirationTime * 600);
        // Must run after refreshTime is computed from the raw seconds; moved earlier, it would
        // push the refresh point 1000 times further out. Example: 1000 s sets refresh at now +
        // 600,000 ms and expiry at now + 1,000,000 ms.
        expirationTime *= 1000;
        this.expirationTime = System.currentTimeMillis() + expirationTime;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public LoginCredentials getLoginCredentials() {
        return loginCredentials;
    }

    public void setLoginCredentials(LoginCredentials loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    @Override
    public String toString() {
        return "UrbnToken {authToken='" + authToken + "', reauthToken='" + reauthToken + "', scope=" + scope
                + ", expirationTime=" + expirationTime + "}";
    }

    public String getTracer() {
        return tracer;
    }

    public String getAuthPayload() {
        return authPayload;
    }

    public String getGeoRegion() {
        return geoRegion;
    }

    public String getDataCenterId() {
        return dataCenterId;
    }

    public String getEdgescapeRegionCode() {
        return edgescapeRegionCode;
    }

    public String getEdgescapeCity() {
        return edgescapeCity;
    }

    public String getEdgescapeCountryCode() {
        return edgescapeCountryCode;
    }

    public String getEdgescapeZipCodes() {
        return edgescapeZipCodes;
    }

    private String getNullSafeValue(String value) {
        // Maps null to "" so that UrbnAuthToken and Edgescape receive non-null strings.
        return value == null ? "" : value;
    }

    public UrbnAuthToken toNewApiToken() {
        // Without an auth token, an empty UrbnAuthToken is returned and no fields are copied. With
        // one, the reauth token and scope pass through as they are and may be null.
        if (getAuthToken() != null) {
            return new UrbnAuthToken(
                    getAuthToken(),
                    getReauthToken(),
                    5000L,
                    5000L,
                    getScope(),
                    getNullSafeValue(getTracer()),
                    getNullSafeValue(getGeoRegion()),
                    getNullSafeValue(getDataCenterId()),
                    getNullSafeValue(getAuthPayload()),
                    new Edgescape(getNullSafeValue(getEdgescapeRegionCode()),
                            getNullSafeValue(getEdgescapeCountryCode()),
                            getNullSafeValue(getEdgescapeCity()),
                            getNullSafeValue(getEdgescapeZipCodes())
                    )
            );
        } else {
            return new UrbnAuthToken();
        }
    }
}
