package com.telvalor.android.data.model;

/**
 * {@link Exception} to carry response from API when something goes wrong
 */
public class UrbnExceptionForbidden extends UrbnException {

    public UrbnExceptionForbidden() {
        // The fixed message names the 403 status.
        super("403 Forbidden Token Exception");
    }
}
