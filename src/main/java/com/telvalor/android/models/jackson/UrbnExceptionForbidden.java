/*
 * Checked exception whose message is always the fixed 403 Forbidden text.
 */
package com.telvalor.android.models.jackson;

public class UrbnExceptionForbidden extends UrbnException {
    public UrbnExceptionForbidden() {
        super("403 Forbidden Token Exception");
    }
}
