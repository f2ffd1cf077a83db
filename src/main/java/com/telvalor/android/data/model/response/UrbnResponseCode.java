/*
 * Maps server outcomes to one enum, either from an HTTP status via fromResponseCode or from the
 * first field error of an exception body via fromExceptionResponse. Both fall back to UNKNOWN, and
 * neither returns INVALID_REQUEST_DATA or GENERATED_PASSWORD.
 */
package com.telvalor.android.data.model.response;

import androidx.annotation.Nullable;

import com.telvalor.android.data.model.UrbnExceptionResponse;

public enum UrbnResponseCode {
    /**
     * Success
     */
    SUCCESS,

    /**
     * Invalid Request Data
     */
    INVALID_REQUEST_DATA,

    /**
     * Unauthorized
     */
    UNAUTHORIZED,

    /**
     * Forbidden
     */
    FORBIDDEN,

    /**
     * Not Found
     */
    NOT_FOUND,

    /**
     * Already Exists
     */
    ALREADY_EXISTS,

    /**
     * Internal Error
     */
    INTERNAL_ERROR,

    /**
     * Unknown
     */
    UNKNOWN,

    /**
     * Generated Password
     */
    GENERATED_PASSWORD,

    /**
     * Minimum Age Not Met
     */
    MINIMUM_AGE_NOT_MET;

    /**
     * Only 200 to 204, 401, 403, 404, 409 and 500 are recognised. Anything else, such as 400, 302
     * or the 0 that ApiManager passes when it has no connection, yields UNKNOWN.
     */
    public static UrbnResponseCode fromResponseCode(int responseCode) {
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
            case 404: // "Not Found"
                return NOT_FOUND;
            case 409: // "Already Exists"
                return ALREADY_EXISTS;
            case 500: // "Internal Error"
                return INTERNAL_ERROR;
        }

        return UNKNOWN;
    }

    public static UrbnResponseCode fromExceptionResponse(@Nullable UrbnExceptionResponse exceptionResponse) {

        // A null response, a null list or an empty list all skip straight to UNKNOWN.
        if (exceptionResponse != null && exceptionResponse.fieldErrors != null
                && !exceptionResponse.fieldErrors.isEmpty()) {
            // Only the first field error is examined, and later ones are ignored even if one of
            // them carries a known code.
            UrbnExceptionResponse.FieldError fieldError = exceptionResponse.fieldErrors.get(0);

            if (fieldError != null && fieldError.code != null) {
                switch (fieldError.code) {

                    case "MINIMUM_AGE_NOT_MET": // "Minimum Age Not Met"
                        return MINIMUM_AGE_NOT_MET;

                }
            }
        }

        return UNKNOWN;
    }
}
