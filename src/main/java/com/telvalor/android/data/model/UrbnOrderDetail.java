/*
 * Models one order's detail as bound from JSON: price totals, shipments with their containers and
 * unshipped lines, and payments. Sterling status codes on items are turned into the SterlingStatus
 * enum while parsing. Nested Node lists carry items and marketplace data, and convenience getters
 * walk them to return the first match or a flattened list. Order-level helpers scan shipments by
 * address type for pickup and shipping details, and scan payments for a gift card.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.utility.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnOrderDetail extends UrbnSerializable {

	/**
	 * Values compared against Address.type; STORE marks a pickup shipment in
	 * hasItemsAvailableForPickup and getShippingAddress.
	 */
	public static final String ADDRESS_TYPE_STORE = "STORE";
	public static final String ADDRESS_TYPE_CP = "COLLECTION_POINT";


	public String id;
	public String key;
	public long orderDate;
	public String status;
	public String currencyCode;
	public PriceInfo priceInfo = new PriceInfo();
	public String returnUrl;
	public String emailAddress;
	/**
	 * Both lists start empty, and the order-level helpers below loop over them directly.
	 */
	public List<Shipment> shipments = new ArrayList<>();
	public List<Payment> payments = new ArrayList<>();

	// -------------------------------- //
	// Sterling Standard Status Literals:
	//
	// CREATED = 1100, 1100.ex.001,
	// BACKORDERED = 1300, 1500,
	// SHIPPED = 3700,
	// DELIVERED =
	// 3700.00.100[STS], 3700.00.200, 3700.00.300, 3700[ISPU]
	// RETURNED = 3700.01, 3700.01.05, 3700.02
	// CANCELED = 9000[STS]
	// --------------------------------
	public enum SterlingStatus implements Serializable {
		CREATED, BACKORDERED, SHIPPED, DELIVERED, RETURNED, CANCELED, UNKNOWN;

		/**
		 * Jackson calls this with the raw status string. Codes map by exact match only, e.g.
		 * "3700" gives SHIPPED but "3700ISPU" gives DELIVERED. Null, empty and any unlisted code,
		 * such as "3700.03", give UNKNOWN rather than failing the parse.
		 */
		@JsonCreator
		public static SterlingStatus forValue(String value) {
			if (value == null || value.isEmpty())
				return UNKNOWN;

			switch (value) {
				case "1100":
				case "1100.ex.001":
					return CREATED;
				case "1500":
				case "1300":
					return BACKORDERED;
				case "3700":
					return SHIPPED;
				case "3700.00.100":
				case "3700.00.100STS":
				case "3700.00.200":
				case "3700.00.300":
				case "3700ISPU":
					return DELIVERED;
				case "3700.01":
				case "3700.01.05":
					return RETURNED;
				case "3700.02":
					return RETURNED;
				case "9000":
				case "9000STS":
					return CANCELED;
			}

			return UNKNOWN;
		}
	}

	public static class PriceInfo extends UrbnSerializable {
		public float total;
		public float tax;
		public float shipping;
		public float rawSubtotal;
		public String currencyCode;
	}

	public static class Address extends UrbnSerializable {
		public String address1;
		public String city;
		public String postalCode;
		public String region;
		public String country;
		public String type;
		public String storeNo;
		public String storeSlug;
		public String ispuDirections;
		/**
		 * Starts as an empty Name; getPrintFriendlyAddress reads its first and last parts.
		 */
		private Name name = new Name();
		public @Nullable CollectionPointDetails collectionPointDetails;

		public static class CollectionPointDetails extends UrbnSerializable {
			public @Nullable String vendorID;
			public @Nullable String displayName;
		}


		@JsonIgnore
		public String getPrintFriendlyAddress() {
			// Each part is added only when present, keeping its trailing separator; e.g. with only
			// city and postalCode set, the result is city + ", " + postalCode + " ". The name line
			// needs both first and last to be non-null.
			StringBuilder sb = new StringBuilder();

			if (name.first != null && name.last != null) {
				sb.append(name.first).append(" ").append(name.last).append("\n");
			}

			if (StringUtils.isNotEmpty(address1)) {
				sb.append(address1).append("\n");
			}

			if (StringUtils.isNotEmpty(city)) {
				sb.append(city).append(", ");
			}

			if (StringUtils.isNotEmpty(region)) {
				sb.append(region).append(" ");
			}

			if (StringUtils.isNotEmpty(postalCode)) {
				sb.append(postalCode).append(" ");
			}

			if (StringUtils.isNotEmpty(country)) {
				sb.append(country);
			}

			return sb.toString();
		}

		@JsonIgnore
		public String getPrintFriendlyAddressForIspu() {
			StringBuilder sb = new StringBuilder();

			// address1 is appended without a check. The second line is added only when city,
			// region and postalCode are all non-empty; otherwise the result is the street line
			// alone.
			sb.append(address1);
			if (!StringUtils.isEmpty(city) && !StringUtils.isEmpty(region) && !StringUtils.isEmpty(postalCode)) {
				sb.append("\n");
				sb.append(city).append(", ").append(region).append(" ").append(postalCode);
			}

			return sb.toString();
		}

		@JsonIgnore
		public String getPrintFriendlyAddressForCp() {
			StringBuilder sb = new StringBuilder();

			// The first line is the collection point's displayName, falling back to vendorID, and
			// is left out when both are empty or the details are null. Unlike
			// getPrintFriendlyAddress, no name or country is added.
			if (collectionPointDetails != null) {
				if (StringUtils.isNotEmpty(collectionPointDetails.displayName)) {
					sb.append(collectionPointDetails.displayName).append("\n");
				} else if (StringUtils.isNotEmpty(collectionPointDetails.vendorID)) {
					sb.append(collectionPointDetails.vendorID).append("\n");
				}
			}

			if (StringUtils.isNotEmpty(address1)) {
				sb.append(address1).append("\n");
			}

			if (StringUtils.isNotEmpty(city)) {
				sb.append(city).append(", ");
			}

			if (StringUtils.isNotEmpty(region)) {
				sb.append(region).append(" ");
			}

			if (StringUtils.isNotEmpty(postalCode)) {
				sb.append(postalCode).append(" ");
			}

			return sb.toString();
		}
	}

	public static class Name extends UrbnSerializable {
		public String first;
		public String last;
	}

	public static class Shipment extends UrbnSerializable {
		public Address address = new Address();
		/**
		 * These two lists have no default, so they stay null when absent from the JSON.
		 */
		public List<Container> containers;
		public List<NotShipped> notShipped;

		public static class Delivery extends UrbnSerializable {
			public long expectedDeliveryDateStart;
			public long expectedDeliveryDateEnd;
			public long actualDeliveryDate;
			public String trackingId;
			public String trackingUrl;

			@JsonIgnore
			public long getExpectedDeliveryDate() {
				// Zero means a value is absent, so the end of the window is preferred and the
				// start is used otherwise; when both are zero the result is 0.
				if (expectedDeliveryDateEnd != 0L) {
					return expectedDeliveryDateEnd;
				}

				return expectedDeliveryDateStart;
			}
		}

		public static class Item extends UrbnSerializable {
			public String id;
			public String skuId;
			public String linePricePerUnit;
			public String linePriceNetPerUnit;
			public String linePriceNet;
			public int quantity;
			public String colorName;
			public String sizeName;
			public String productWarningCode;
			/**
			 * Bound through SterlingStatus.forValue, so an unlisted code arrives as UNKNOWN.
			 */
			public SterlingStatus statusNum;
			public CatalogInfo catalogInfo = new CatalogInfo();

			public static class CatalogInfo extends UrbnSerializable {
				public Product product = new Product();
				public String faceOutImage;

				public static class Product extends UrbnSerializable {
					public String productId;
					public String displayName;
				}
			}
		}

		public static class Container extends UrbnSerializable {
			public Carrier carrier = new Carrier();
			public Delivery delivery = new Delivery();
			public long promisedDeliveryDate;
			public String serviceLevel;
			public List<Item> items = new ArrayList<>();
			public String status;
			public List<Node> nodes = new ArrayList<>();

			public static class Carrier extends UrbnSerializable {
				public String name;
				public String shipMethodDesc;
			}

			/**
			 * Represents the marketplace node info set as a sub object within the shipment.
			 * One must traverse to the nodes list to load this data.
			 * See the convenience properties available in {@link #getNestedMpConvenience()}
			 * and {@link #getNestedMpShipmentInfo()}
			 */
			public static class Node extends UrbnSerializable {
				public List<UrbnMarketplaceSellerInformation> marketplaceSellerInformation;
				public UrbnMarketplaceShipmentInformation marketplaceShipmentInformation;
			}

			/**
			 *
			 * @return The {@link UrbnMarketplaceSellerInformation} if this marketplace order and it is loaded, null otherwise
			 */
			@JsonIgnore
			public UrbnMarketplaceSellerInformation getNestedMpConvenience() {
				// Returns the first seller entry of the first node that has any; later nodes and
				// entries are ignored.
				if (nodes != null) {
					for (Node node : nodes) {
						if (node != null && node.marketplaceSellerInformation != null && !node.marketplaceSellerInformation.isEmpty()) {
							return node.marketplaceSellerInformation.get(0);
						}
					}
				}

				return null;
			}

			/**
			 *
			 * @return The {@link UrbnMarketplaceShipmentInformation} if this marketplace order and it is loaded, null otherwise
			 */
			@JsonIgnore
			public UrbnMarketplaceShipmentInformation getNestedMpShipmentInfo() {
				// Returns the shipment info of the first node that carries one.
				if (nodes != null) {
					for (Node node : nodes) {
						if (node != null && node.marketplaceShipmentInformation != null) {
							return node.marketplaceShipmentInformation;
						}
					}
				}

				return null;
			}
		}

		public static class NotShipped extends UrbnSerializable {
			public SterlingStatus statusNum;
			public long promisedDeliveryDate;
			public Delivery delivery = new Delivery();
			public String status;
			public String serviceLevel;
			public List<Node> nodes = new ArrayList<>();

			/**
			 * Neither read from nor written to JSON; both start as empty addresses until set in
			 * code.
			 */
			@JsonIgnore public Address storeAddress = new Address();
			@JsonIgnore public Address cpAddress = new Address();

			/**
			 * One must traverse to the nodes list to load this data.
			 * See the convenience property available in {@link #getNestedItemsConvenience()}
			 */
			public static class Node extends UrbnSerializable {
				// Sterling has an odd nesting within, see the convenience get.
				public List<Item> items;
				// Marketplace Objects - existence dictates whether or not this order is MP
				public List<UrbnMarketplaceSellerInformation> marketplaceSellerInformation;
				public UrbnMarketplaceShipmentInformation marketplaceShipmentInformation;
			}

			@JsonIgnore
			public List<Item> getNestedItemsConvenience() {
				// Flattens the items of every node, in node order, into a new list; nodes with
				// null or empty items add nothing. It expects nodes itself to be non-null, which
				// the initial empty list gives.
				List<Item> allItems = new ArrayList<>();
				for (Node node : nodes) {
					if (node != null && node.items != null && !node.items.isEmpty()) {
						allItems.addAll(node.items);
					}
				}
				return allItems;
			}

			/**
			 *
			 * @return The {@link UrbnMarketplaceSellerInformation} if this marketplace order and it is loaded, null otherwise
			 */
			@JsonIgnore
			public UrbnMarketplaceSellerInformation getNestedMpConvenience() {
				// Same first-match walk as Container's getter, over this class's nodes.
				if (nodes != null) {
					for (Node node : nodes) {
						if (node != null && node.marketplaceSellerInformation != null && !node.marketplaceSellerInformation.isEmpty()) {
							return node.marketplaceSellerInformation.get(0);
						}
					}
				}

				return null;
			}

			/**
			 *
			 * @return The {@link UrbnMarketplaceShipmentInformation} if this marketplace order and it is loaded, null otherwise
			 */
			@JsonIgnore
			public UrbnMarketplaceShipmentInformation getNestedMpShipmentInfo() {
				if (nodes != null) {
					for (Node node : nodes) {
						if (node != null && node.marketplaceShipmentInformation != null) {
							return node.marketplaceShipmentInformation;
						}
					}
				}

				return null;
			}
		}
	}

	public static class Payment extends UrbnSerializable {
		public Amount amount = new Amount();
		public CreditCard creditCard = new CreditCard();
		public Address address = new Address();
		public String type;

		public static class Amount extends UrbnSerializableIncludeUnknown {
			public float authorized;
		}

		public static class CreditCard extends UrbnSerializable {
			public String expirationMonth;
			public String expirationYear;
			public String lastFourDigits;

			@JsonIgnore
			public long getExpirationLong() {
				// Starts from the current moment without clearing, so only year and month are
				// replaced and the day and time keep their current values. Both strings go through
				// Utilities.safeIntFromString.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.YEAR, Utilities.safeIntFromString(expirationYear));
				calendar.set(Calendar.MONTH, Utilities.safeIntFromString(expirationMonth));
				return calendar.getTimeInMillis();
			}
		}
	}

	@JsonIgnore
	public boolean hasItemsAvailableForPickup() {
		// True as soon as any shipment's address type equals STORE exactly; the comparison is
		// case-sensitive.
		for (Shipment shipment : shipments) {
			if (ADDRESS_TYPE_STORE.equals(shipment.address.type)) {
				return true;
			}
		}
		return false;
	}

	@JsonIgnore
	public String getShippingAddress() {
		// Returns the printable address of the first shipment whose type is not STORE, including a
		// null type. Returns null when there are no shipments or every shipment is a store pickup.
		for (Shipment shipment : shipments) {
			if (!ADDRESS_TYPE_STORE.equals(shipment.address.type)) {
				return shipment.address.getPrintFriendlyAddress();
			}
		}
		return null;
	}

	@JsonIgnore
	public boolean hasGiftCardAsPayment() {
		// Matches the type string "Gift Card" exactly.
		for (UrbnOrderDetail.Payment payment : payments) {
			if ("Gift Card".equals(payment.type)) {
				return true;
			}
		}
		return false;
	}

	@JsonIgnore
	public float getGiftCardAuthorizedValue() {
		// Returns only the first gift card payment's authorized amount, even when there are
		// several; 0 when there is none.
		for (UrbnOrderDetail.Payment payment : payments) {
			if ("Gift Card".equals(payment.type)) {
				return payment.amount.authorized;
			}
		}
		return 0;
	}
}
