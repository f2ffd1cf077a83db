/*
 * Binds a store reward feed into a list of items. Each item holds reference modules that carry
 * event text, link text, a campaign id and an image wrapped in PrimaryImage. It holds data only
 * and defines no lookups.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

/**
 * Contentful store reward model for incoming content from UO store reward reference module.
 */
public class UrbnContentfulStoreReward extends UrbnSerializable{
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    public List<Item> items = new ArrayList<>();

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Inner Types
    //------------------------------------------------------------------------------------

    public static class Item extends UrbnSerializable{
        /**
         * Defaults to empty, so an item without modules iterates as nothing rather than null.
         */
        public List<ReferenceModule> referenceModules = new ArrayList<>();

        public static class ReferenceModule extends UrbnSerializable{
            /**
             * Event text fields are plain strings, null when absent.
             */
            public String eventName;
            public String eventHeading;
            public String eventDetails;
            public String eventDescription;
            public String eventCtaText;
            public String eventSecondarySuccessLinkUrl;
            public String eventSecondarySuccessLinkText;
            public String campaignId;
            /**
             * Read as eventImage.primaryImage. The wrapper and the image inside it are both null
             * when the feed omits them.
             */
            public PrimaryImage eventImage;

            public static class PrimaryImage extends UrbnSerializable{
                public UrbnReferenceComponent.Image primaryImage;
            }
        }
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

}
