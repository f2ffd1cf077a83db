package com.telvalor.android.data.model;

/**
 * {@link Exception} to carry response from API when something goes wrong
 */
public class UrbnExceptionUnauthorized extends UrbnException {

    public UrbnExceptionUnauthorized() {
        // The fixed message names the 401 status.
        super("401 Unauthorized Token Exception");
    }
}
