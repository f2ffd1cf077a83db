/*
 * Carries only the error code string, passed unchanged to UrbnException as its message. There is
 * no cause and no extra data.
 */
package com.telvalor.android.exceptions;

import com.telvalor.android.models.jackson.UrbnException;

/**
 * A failed token request. The message is the urbn-token-provider error code (an
 * UrbnTokenResponseCode name), which UrbnTokenResponseCode.localizationFromTokenException turns
 * into the text shown to the user.
 */
public class UrbnTokenException extends UrbnException {

    public UrbnTokenException(String responseCode) {
        super(responseCode);
    }
}
