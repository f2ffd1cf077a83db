/*
 * Checked exception whose message is always the fixed 401 Unauthorized text.
 */
package com.telvalor.android.models.jackson;

public class UrbnExceptionUnauthorized extends UrbnException {
    public UrbnExceptionUnauthorized() {
        super("401 Unauthorized Token Exception");
    }
}
