/*
 * Describes a Contentful giveaway campaign with its text, dates, optional image and the tiers it
 * targets, and its nested image wrapper derives an aspect ratio for layout.
 */
package com.telvalor.android.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link UrbnSerializable} holding information for a giveaway within the API
 */
public class UrbnContentfulGiveaway extends UrbnSerializable {

    @Nullable
    public String campaignId;
    public String internalTitle;
    public String startDate;
    public String endDate;
    public String giveawayTitle;
    public String giveawayDescription;
    public String details;
    @Nullable
    public String eventName;
    @Nullable
    public PrimaryImage primaryImage;
    /**
     * Accepts either a JSON array or a single string, which becomes a one-element list.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    public List<String> tierLevel = new ArrayList<>();

    public static class PrimaryImage extends UrbnSerializable {

        @Nullable
        public UrbnReferenceComponent.Image primaryImage;

        @JsonIgnore
        @NonNull
        public Float getAspectRatio() {

            try {

                // Height divided by width, so an image 200 high and 100 wide gives 2; if any link
                // in the chain is null or the computation throws, 1 is returned.
                return (float) (primaryImage.file.details.image.height / primaryImage.file.details.image.width);

            } catch (Exception pokemon) {

                return 1f;
            }
        }
    }
}
