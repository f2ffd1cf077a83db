/*
 * Holds a list of items, each with one string field; the list starts empty, never null.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

public class UrbnContentfulFirebaseToken extends UrbnSerializable {

    public List<Item> items = new ArrayList<>();

    public static class Item extends UrbnSerializable {

        public String fcmLegacyKey;
    }

}
