/*
 * Holds a loyalty object, created up front so it starts non-null.
 */
package com.telvalor.android.models.jackson;

public class UrbnSubscriptions extends UrbnSerializable {

    public UrbnLoyalty loyalty = new UrbnLoyalty();
}
