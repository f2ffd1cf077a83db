package com.telvalor.android.models.jackson;

/**
 * For API responses, generic exceptions we're expecting.
 */

public abstract class UrbnException extends Exception {
    /**
     * The message is passed through to Exception.
     */
    public UrbnException(String message) {
        super(message);
    }
}
