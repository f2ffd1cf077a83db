/*
 * Maps a loyalty points ledger from JSON. result lists entries, and each entry has a numeric
 * timestamp and a payload. The payload holds keys renamed through JsonProperty, such as
 * Modification and PointAccountID, plus the store name.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class UrbnLoyaltyLedger extends UrbnSerializable {

    public List<LedgerItem> result = new ArrayList<>();

    public static class LedgerItem extends UrbnSerializable {

        public double timestamp;

        @JsonProperty("event_stream_payload")
        public EventStreamPayload eventStreamPayload;

        public static class EventStreamPayload extends UrbnSerializable {

            @JsonProperty("Modification")
            public Integer modification;

            @JsonProperty("PointAccountID")
            public String pointAccountID;

            @JsonProperty("PointSourceID")
            public String pointSourceID;

            @JsonProperty("store_info")
            public StoreInfo storeInfo;


            public static class StoreInfo extends UrbnSerializable {

                public String name;
            }
        }
    }
}
