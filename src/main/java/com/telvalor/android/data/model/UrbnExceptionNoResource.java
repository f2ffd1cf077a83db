/*
 * Signals a missing resource, carrying a fixed 404 message.
 */
package com.telvalor.android.data.model;

public class UrbnExceptionNoResource extends UrbnException {

    public UrbnExceptionNoResource() {
        super("404 Resource Does Not Exist");
    }
}
