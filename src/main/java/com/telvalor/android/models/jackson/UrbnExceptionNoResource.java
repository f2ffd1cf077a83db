package com.telvalor.android.models.jackson;

/**
 * For a requested resource that does not exist.
 */

public class UrbnExceptionNoResource extends UrbnException {
    /**
     * Takes no arguments; the message is fixed.
     */
    public UrbnExceptionNoResource() {
        super("404 Resource Does Not Exist");
    }
}
