/*
 * Describes a giveaway's status and its campaign, with snake_case JSON keys matched by field name
 * or by annotation.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * {@link UrbnSerializable} holding giveaway information within the API
 */
public class UrbnGiveaway extends UrbnSerializable {

    public String status;
    public Campaign campaign;

    public static class Campaign extends UrbnSerializable {

        public String name;
        public String start_date;
        public String end_date;
        public int group_id;
        @JsonProperty("campaign_id")
        public String campaignId;
        @JsonProperty("creative_id")
        public int creativeId;
        public String permalink;
        /**
         * Boxed, so it can be null when the response gives no qualification value, in addition to
         * true or false.
         */
        @Nullable
        public Boolean qualified;
    }
}
