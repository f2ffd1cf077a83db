package com.telvalor.android.exceptions;

/**
 * A failed token request. The message is the urbn-token-provider error code (an
 * UrbnTokenResponseCode name), which UrbnTokenResponseCode.localizationFromTokenException turns
 * into the text shown to the user.
 */
public class UrbnTokenException extends Exception {

    public UrbnTokenException(String responseCode) {
        super(responseCode);
    }
}
