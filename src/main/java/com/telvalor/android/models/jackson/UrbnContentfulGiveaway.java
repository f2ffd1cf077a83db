/*
 * Binds a giveaway entry from the content feed: text fields, start and end dates kept as unparsed
 * strings, a tier list and a wrapped image. PrimaryImage adds a derived aspect ratio that falls
 * back to 1.0.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

/**
 * A giveaway entry from Contentful.
 */
public class UrbnContentfulGiveaway extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------
    
    public String eventName;

    public String giveawayTitle;

    public String giveawayDescription;

    public String campaignId;

    public String internalTitle;

    /**
     * Kept as strings; nothing in this class parses or compares the dates.
     */
    public String endDate;

    public String startDate;

    public String details;

    public PrimaryImage primaryImage;

    /**
     * Accepts a single JSON string as well as an array, so "A" becomes a one-element list.
     * Defaults to empty.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    public List<String> tierLevel = new ArrayList<>();

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Inner Types
    //------------------------------------------------------------------------------------
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    public static class PrimaryImage extends UrbnSerializable {
        public UrbnReferenceComponent.Image primaryImage;

        @JsonIgnore
        public Float getAspectRatio() {
            // Returns height divided by width of the nested image. Any null link in the chain, or
            // any exception from the division, yields 1.0 instead.
            try {
                return (float) (primaryImage.file.details.image.height / primaryImage.file.details.image.width);
            } catch (Exception e) {
                return 1.0f;
            }
        }
    }



    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
