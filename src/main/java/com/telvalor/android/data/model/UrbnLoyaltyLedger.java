/*
 * Models a loyalty points ledger as JSON binds it. It holds a list of entries, each with a
 * timestamp and an event payload. The payload's point change, account, source and store name come
 * from JSON keys that differ from the field names.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class UrbnLoyaltyLedger extends UrbnSerializable {

	public @Nullable List<LedgerItem> result = new ArrayList<LedgerItem>();

	public static class LedgerItem extends UrbnSerializable {
		public double timestamp;
		public @Nullable @JsonProperty(value = "event_stream_payload") EventStreamPayload eventStreamPayload;

		public static class EventStreamPayload extends UrbnSerializable {
			/**
			 * Boxed, so a missing key stays null rather than reading as zero.
			 */
			public @Nullable @JsonProperty(value = "Modification") Integer modification;
			public @Nullable @JsonProperty(value = "PointAccountID") String pointAccountID;
			public @Nullable @JsonProperty(value = "PointSourceID") String pointSourceID;
			public @Nullable @JsonProperty(value = "store_info") StoreInfo storeInfo;

			public static class StoreInfo extends UrbnSerializable {
				public @Nullable String name;
			}
		}
	}
}
