/*
 * Wraps a loyalty record that starts as an empty UrbnLoyalty rather than null.
 */
package com.telvalor.android.data.model;

public class UrbnSubscriptions extends UrbnSerializable {
    public UrbnLoyalty loyalty = new UrbnLoyalty();
}
