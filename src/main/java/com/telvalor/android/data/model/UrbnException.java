package com.telvalor.android.data.model;

/**
 * {@link Exception} to carry response from API when something goes wrong
 */
public abstract class UrbnException extends Exception {

    /**
     * Abstract base, so only a specific status exception is thrown.
     */
    public UrbnException(String message) {
        super(message);
    }
}
