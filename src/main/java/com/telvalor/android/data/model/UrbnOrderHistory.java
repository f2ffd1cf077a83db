/*
 * Models a page of order history from JSON: summary orders, each with price text and an item list,
 * plus the last order key and a total count.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class UrbnOrderHistory extends UrbnSerializable {
	public List<Order> orders = new ArrayList<>();
	public String lastOrderKey;
	public int totalOrdercount;

	public static class Order extends UrbnSerializable {
		public String id;
		public long orderDate;
		public String status;
		public PriceInfo priceInfo = new PriceInfo();
		public List<Item> items = new ArrayList<>();

		public static class PriceInfo extends UrbnSerializable {
			public String currencySymbol;
			/**
			 * Symbol and total arrive as strings, not numbers.
			 */
			public String totalOrderAmt;
		}

		public static class Item extends UrbnSerializable {
			public String id;
			public String skuId;
			public String productId;
			public String displayName;
			public String faceOutImage;
		}
	}
}
