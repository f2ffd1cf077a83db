/*
 * Binds a product highlights feed into a list of items, each with a name, heading and body text,
 * an icon, an image and a primary flag. It holds data only and has no lookups.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

/**
 * Contentful product highlights feed.
 */
public class UrbnContentfulProductHighlights extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    /**
     * Items in this feed.
     */
    public List<Item> items = new ArrayList<>();

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Inner Types
    //------------------------------------------------------------------------------------

    public static class Item extends UrbnSerializable {

        public String highlightName;
        public String bodyText;
        public String headingText;
        public UrbnReferenceComponent.Image icon;
        public UrbnReferenceComponent.Image image;
        /**
         * Primitive boolean, so an item without the key reads as not primary, while the strings
         * and images are null when absent.
         */
        public boolean isPrimary;
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
