/*
 * Token-call outcomes, mapped either from an error code string or from an HTTP status, with
 * SUCCESS coming only from a status.
 */
package com.telvalor.android.data.model.response;

public enum UrbnTokenResponseCode {

    /* Auth */
    MAX_LOGIN_ATTEMPTS_EXCEEDED, DIFFERENT_USER_PREVIOUSLY_LOGGED_IN,

    /**
     * Generated Password on Auth
     */
    GENERATED_PASSWORD,

    /**
     * Success
     */
    SUCCESS,
    /**
     * Unauthorized
     */
    UNAUTHORIZED,

    /**
     * Forbidden
     */
    FORBIDDEN,
    /**
     * Unknown
     */
    UNKNOWN;

    /**
     * A null errorCode throws NullPointerException, because switching on a String dereferences it.
     * Unmatched strings give UNKNOWN.
     */
    public static UrbnTokenResponseCode fromResponseErrorCode(String errorCode) {
        switch (errorCode) {
            case "MAX_LOGIN_ATTEMPTS_EXCEEDED":
                return MAX_LOGIN_ATTEMPTS_EXCEEDED;
            case "DIFFERENT_USER_PREVIOUSLY_LOGGED_IN":
                return DIFFERENT_USER_PREVIOUSLY_LOGGED_IN;
            case "UNAUTHORIZED":
                return UNAUTHORIZED;
            // This is the only case whose string differs from the constant it returns.
            case "PASSWORD_RESET_IN_PROGRESS":
                return GENERATED_PASSWORD;
            default:
                return UNKNOWN;
        }
    }

    /**
     * This is narrower than UrbnResponseCode.fromResponseCode: here 404, 409 and 500 fall through
     * to UNKNOWN.
     */
    public static UrbnTokenResponseCode fromResponseCode(int responseCode) {
        switch (responseCode) {
            case 200: // "Success"
            case 201: // "Success"
            case 202: // "Success"
            case 203: // "Success"
            case 204: // "Success"
                return SUCCESS;
            case 401: // "Unauthorized"
                return UNAUTHORIZED;
            case 403: // "Forbidden"
                return FORBIDDEN;
        }
        return UNKNOWN;
    }
}
