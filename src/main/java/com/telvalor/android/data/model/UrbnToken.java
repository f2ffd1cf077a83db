/*
 * Holds an authentication session: access and reauth tokens, scope, credentials and routing
 * details such as region and data-center id. Expiry is kept as absolute epoch milliseconds.
 * setExpirationTime derives both the hard expiry and an earlier refresh point from one lifetime in
 * seconds. isExpired and isReauthNeeded compare the current clock against those two marks, so both
 * report true until setExpirationTime has been called.
 */
package com.telvalor.android.data.model;

import com.telvalor.android.models.jackson.LoginCredentials;

import java.io.Serializable;

public class UrbnToken implements Serializable {

    private String reauthToken;
    private String authToken;
    private String scope;
    private long expirationTime;
    private LoginCredentials loginCredentials;
    private String tracer;
    private String authPayload;
    private String geoRegion;
    private String dataCenterId;

    private long refreshTime;

    private String edgescapeRegionCode;

    public boolean isExpired() {
        // This compares epoch milliseconds, so a token whose expiry was never set, and is
        // therefore 0, reads as expired.
        return System.currentTimeMillis() > expirationTime;
    }

    public boolean isReauthNeeded() {
        // This turns true before isExpired does, which leaves room to reauthenticate while the
        // token is still valid.
        return System.currentTimeMillis() > refreshTime;
    }

    public boolean isGuest() {
        // Only the exact scope "GUEST" counts, and a null scope is not a guest.
        if ("GUEST".equals(scope)) {
            return true;
        }
        return false;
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


    public long getExpirationTime() {
        return expirationTime;
    }

    /**
     * For a lifetime of 3600 seconds, refreshTime falls 2,160,000 ms later (36 minutes) and
     * expirationTime falls 3,600,000 ms later.
     */
    public void setExpirationTime(long expirationTime) {
        // expirationTime is in seconds; a reauth is needed after 60% of the lifetime
        this.refreshTime = System.currentTimeMillis() + 600 * expirationTime;

        this.expirationTime = System.currentTimeMillis() + expirationTime * 1000;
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
        return "UrbnToken {" +
                "authToken='" + authToken + '\'' +
                ", reauthToken='" + reauthToken + '\'' +
                ", scope=" + scope +
                ", expirationTime=" + expirationTime +
                '}';
    }

    public String getTracer() {
        return tracer;
    }

    public void setTracer(String tracer) {
        this.tracer = tracer;
    }

    public String getAuthPayload() {
        return authPayload;
    }

    public void setAuthPayload(String authPayload) {
        this.authPayload = authPayload;
    }

    public String getGeoRegion() {
        return geoRegion;
    }

    public void setGeoRegion(String geoRegion) {
        this.geoRegion = geoRegion;
    }

    public String getDataCenterId() {
        return dataCenterId;
    }

    public void setDataCenterId(String dataCenterId) {
        this.dataCenterId = dataCenterId;
    }

    public String getEdgescapeRegionCode() {
        return edgescapeRegionCode;
    }

    public void setEdgescapeRegionCode(String edgescapeRegionCode) {
        this.edgescapeRegionCode = edgescapeRegionCode;
    }


}
