/*
 * Subtype of UrbnException built from a uuid string that is handed straight to the parent
 * constructor.
 */
package com.telvalor.android.data.model;

public class PxBlockException extends UrbnException {

    public PxBlockException(String uuid) {
        super(uuid);
    }
}
