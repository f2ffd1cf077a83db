/*
 * Models one order as returned in JSON: totals, shipments split into shipped containers and
 * not-yet-shipped groups, payments, and per-item status. Jackson fills the public fields, while
 * @JsonIgnore helpers derive display values from them, such as whether any shipment goes to a
 * store, the formatted first non-store address, gift card amounts and card expiry times. Container
 * and not-shipped nodes carry optional marketplace seller and shipment data, and the convenience
 * getters return the first match found. Item status strings become the coarse SterlingStatus enum
 * during deserialization through its @JsonCreator factory.
 */
package com.telvalor.android.models.jackson;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.utility.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnOrderDetail extends UrbnSerializable {

    // Address type that indicates Collection Point
    public static final String ADDRESS_TYPE_CP = "COLLECTION_POINT";

    // Address type that indicates store address
    public static final String ADDRESS_TYPE_STORE = "STORE";

    public String key;
    public String id;
    public String status;
    /**
     * Nested objects and lists start non-null, so an order whose JSON omits these keys can still
     * be looped over and read without null checks.
     */
    public PriceInfo priceInfo = new PriceInfo();
    public List<Shipment> shipments = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public String claimUrl;
    public String returnUrl;
    public long orderDate;
    public String primaryPaymentMethod;
    public String currencyCode;
    public String emailAddress;
    public String cancelCode;
    public String displayPaymentMethod;
    public String storeName;
    public String transType;

    /**
     * True as soon as any shipment's address type is exactly "STORE"; an order with no shipments
     * gives false.
     */
    @JsonIgnore
    public boolean hasItemsAvailableForPickup() {

        for (Shipment shipment : this.shipments) {
            if (ADDRESS_TYPE_STORE.equals(shipment.address.type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the formatted address of the first shipment whose type is not "STORE".
     * Collection-point and untyped addresses also qualify, and the method returns null only when
     * every shipment is a store pickup or there are none.
     */
    @JsonIgnore
    public String getShippingAddress() {
        for (Shipment shipment : this.shipments) {
            if (!ADDRESS_TYPE_STORE.equals(shipment.address.type)) {
                return shipment.address.getPrintFriendlyAddress();
            }
        }

        return null;
    }

    /**
     * Payment types are matched exactly and case-sensitively against "Gift Card".
     */
    @JsonIgnore
    public boolean hasGiftCardAsPayment() {
        for (Payment payment : this.payments) {
            if ("Gift Card".equals(payment.type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the authorized amount of the first gift card payment only, so a second gift card is
     * not added in; with no gift card the result is 0.
     */
    @JsonIgnore
    public float getGiftCardAuthorizedValue() {
        for (Payment payment : this.payments) {
            if ("Gift Card".equals(payment.type)) {
                return payment.amount.authorized;
            }
        }

        return 0;
    }

    /**
     * TextUtils.equals is null-safe, so an order with no transType is not an in-store purchase;
     * the same "S" test appears in UrbnOrderHistory.Order.
     */
    @JsonIgnore
    public boolean isInStorePurchase() {
        return TextUtils.equals(transType, "S");
    }

    public static class Shipment extends UrbnSerializable {

        public Address address = new Address();
        public List<NotShipped> notShipped;
        public List<Container> containers;

        public static class Container extends UrbnSerializable {

            public String status;
            public String serviceLevel;
            public Delivery delivery = new Delivery();
            public Carrier carrier = new Carrier();
            public List<Item> items = new ArrayList<>();
            public List<Node> nodes = new ArrayList<>();

            /**
             * Walks the nodes in order and returns the first seller entry of the first node whose
             * seller list is non-empty; it returns null when no node has one.
             */
            @JsonIgnore
            public UrbnMarketplaceSellerInformation getNestedMpConvenience() {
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
             * Searched independently of the seller lookup, so the shipment info may come from a
             * different node than the seller entry.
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

            /**
             * Case-insensitive match on the service level text, so "In Store Pickup" also
             * qualifies; a null service level gives false.
             */
            @JsonIgnore
            public boolean isInStorePickup() {
                return StringUtils.equalsIgnoreCase(serviceLevel, "in store pickup");
            }

            public static class Node extends UrbnSerializable {
                public List<UrbnMarketplaceSellerInformation> marketplaceSellerInformation;
                public UrbnMarketplaceShipmentInformation marketplaceShipmentInformation;
            }

            public static class Carrier extends UrbnSerializable {
                public String name;
                public String shipMethodDesc;
            }

        }

        public static class NotShipped extends UrbnSerializable {

            public String status;
            public String serviceLevel;
            public String dateTypeCode;
            public String displayDate;
            public List<Node> nodes = new ArrayList<>();

            /**
             * Excluded from JSON and starting as empty addresses, so readers get non-null objects
             * even when these have not been set.
             */
            @JsonIgnore
            public Address storeAddress = new Address();
            @JsonIgnore
            public Address cpAddress = new Address();

            public static class Node extends UrbnSerializable {
                public List<Item> items;
                public List<UrbnMarketplaceSellerInformation> marketplaceSellerInformation;
                public UrbnMarketplaceShipmentInformation marketplaceShipmentInformation;
            }

            @JsonIgnore
            public UrbnDateTypeCode getDeliveryDateTypeCode() {
                return UrbnDateTypeCode.Companion.getByValue(dateTypeCode);
            }

            /**
             * Flattens the items of every node, in node order, into one new list, skipping null
             * nodes and nodes with no items. It relies on nodes being non-null, which its initial
             * empty list provides.
             */
            @JsonIgnore
            public List<Item> getNestedItemsConvenience() {
                List<Item> itemList = new ArrayList<>();
                for (Node node : nodes) {
                    if (node != null && node.items != null && !node.items.isEmpty()) {
                        itemList.addAll(node.items);
                    }
                }
                return itemList;
            }

            /**
             * Same first-match lookup as the container version, applied to not-shipped nodes.
             */
            @JsonIgnore
            public UrbnMarketplaceSellerInformation getNestedMpConvenience() {
                if (nodes != null) {
                    for (Node node : nodes) {
                        if (node != null && node.marketplaceSellerInformation != null && !node.marketplaceSellerInformation.isEmpty()) {
                            return node.marketplaceSellerInformation.get(0);
                        }
                    }
                }
                return null;
            }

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

        public static class Delivery extends UrbnSerializable {

            public String deliveryStatus;
            public String dateTypeCode;
            public String displayDate;
            public String trackingUrl;
            public String trackingId;

            /**
             * Maps the raw date type code through UrbnDateTypeCode's lookup, in the same way as
             * the not-shipped version.
             */
            @JsonIgnore
            public UrbnDateTypeCode getDeliveryDateTypeCode() {
                return UrbnDateTypeCode.Companion.getByValue(dateTypeCode);
            }
        }

        public static class Item extends UrbnSerializable {

            public String id;
            public String orderLineKey;
            public String linePriceNet;
            public String linePriceNetPerUnit;
            public String shippingChargePerUnit;
            public String shippingSurchargePerUnit;
            public String linePricePerUnit;
            /**
             * Defaults to an empty restock-info object, so readers get a non-null value even when
             * the JSON omits this key.
             */
            public UrbnSkuInfo.Slice.SliceItem.IncludedSku.ReturnRestockInfo returnRestockInfo = new UrbnSkuInfo.Slice.SliceItem.IncludedSku.ReturnRestockInfo();
            public int quantity;
            public String colorName;
            public String sizeName;
            /**
             * Filled from the JSON status string through SterlingStatus.forValue, so an unmatched
             * code arrives here as UNKNOWN rather than failing to parse.
             */
            public UrbnOrderDetail.SterlingStatus statusNum;
            public String cancelFlag;
            public String skuId;
            public String productWarningCode;
            public boolean isFinalSale;
            public CatalogInfo catalogInfo = new CatalogInfo();
            public Bundles bundles;

            public static class CatalogInfo extends UrbnSerializable {

                public String faceOutImage;
                public Product product = new Product();

                public static class Product extends UrbnSerializable {

                    public String a15productid;
                    public String productId;
                    public String displayName;
                }
            }

            public static class Bundles extends UrbnSerializable {

                public List<Bundle> bundle = new ArrayList<>();

                public static class Bundle extends UrbnSerializable {

                    public String name;
                }
            }
        }
    }

    public static class Address extends UrbnSerializable {

        /**
         * Private and read only by getPrintFriendlyAddress, which relies on the constructor having
         * created it.
         */
        @SuppressWarnings("unused")
        private Name name;
        public String address1;
        public String city;
        public String postalCode;
        public String region;
        public String country;
        public String type;
        public String storeNo;
        public String storeSlug;
        public String ispuDirections;
        public CollectionPointDetails collectionPointDetails;

        public Address() {
            name = new Name();
        }

        /**
         * Builds up to three lines: the name (only when first and last are both non-null),
         * address1, then city, region, postal code and country, each added only when non-empty.
         * For example, city "Austin", region "TX", postal "78701" and country "US" give "Austin,
         * TX 78701 US". When the country is missing, the last line keeps a trailing space.
         */
        @JsonIgnore
        public String getPrintFriendlyAddress() {
            StringBuilder address = new StringBuilder();
            if (this.name.first != null && this.name.last != null) {
                address.append(this.name.first).append(" ").append(this.name.last).append("\n");
            }
            if (StringUtils.isNotEmpty(this.address1)) {
                address.append(this.address1).append("\n");
            }
            if (StringUtils.isNotEmpty(this.city)) {
                address.append(this.city).append(", ");
            }
            if (StringUtils.isNotEmpty(this.region)) {
                address.append(this.region).append(" ");
            }
            if (StringUtils.isNotEmpty(this.postalCode)) {
                address.append(this.postalCode).append(" ");
            }
            if (StringUtils.isNotEmpty(this.country)) {
                address.append(this.country);
            }
            return address.toString();
        }

        /**
         * address1 is always written first, while the city line is added only when city, region
         * and postal code are all non-empty. For example, "12 Main St" with Austin, TX, 78701
         * gives "12 Main St\nAustin, TX 78701", and dropping any one of the three leaves just the
         * street.
         */
        @JsonIgnore
        public String getPrintFriendlyAddressForIspu() {
            StringBuilder address = new StringBuilder();
            address.append(this.address1);

            if (!StringUtils.isEmpty(city)
                    && !StringUtils.isEmpty(region)
                    && !StringUtils.isEmpty(postalCode)) {
                address.append("\n");
                address.append(city).append(", ").append(region).append(" ").append(postalCode);
            }

            return address.toString();
        }

        /**
         * The first line prefers the collection point's display name and falls back to its vendor
         * ID. The rest follows the general format but leaves out the name and country.
         */
        @JsonIgnore
        public String getPrintFriendlyAddressForCp() {
            StringBuilder address = new StringBuilder();
            if (this.collectionPointDetails != null) {
                if (StringUtils.isNotEmpty(this.collectionPointDetails.displayName)) {
                    address.append(this.collectionPointDetails.displayName).append("\n");
                } else if (StringUtils.isNotEmpty(this.collectionPointDetails.vendorID)) {
                    address.append(this.collectionPointDetails.vendorID).append("\n");
                }
            }
            if (StringUtils.isNotEmpty(this.address1)) {
                address.append(this.address1).append("\n");
            }
            if (StringUtils.isNotEmpty(this.city)) {
                address.append(this.city).append(", ");
            }
            if (StringUtils.isNotEmpty(this.region)) {
                address.append(this.region).append(" ");
            }
            if (StringUtils.isNotEmpty(this.postalCode)) {
                address.append(this.postalCode).append(" ");
            }
            return address.toString();
        }

        public static class CollectionPointDetails extends UrbnSerializable {
            public String vendorID;
            public String displayName;
        }
    }

    public static class Name extends UrbnSerializable {
        @SuppressWarnings("unused")
        public String first;
        @SuppressWarnings("unused")
        public String last;
    }

    /**
     * Every nested part starts non-null, so the gift card helpers can read amount.authorized
     * without checking.
     */
    public static class Payment extends UrbnSerializable {

        public String type;
        public Address address = new Address();
        public Amount amount = new Amount();
        public CreditCard creditCard = new CreditCard();

        public static class CreditCard extends UrbnSerializable {

            public String expirationYear;
            public String expirationMonth;
            public String lastFourDigits;

            /**
             * The last millisecond of the expiry month. A month of "1" maps to Calendar's 0-based
             * January.
             */
            @JsonIgnore
            public long getExpirationLong() {
                // clear() zeroes every field, including the time of day, so the result depends
                // only on the year and month.
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(Calendar.YEAR, Utilities.safeIntFromString(expirationYear));
                calendar.set(Calendar.MONTH, (Utilities.safeIntFromString(expirationMonth) - 1));
                // Rolling forward one month and subtracting 1 ms lands on the last instant of the
                // expiry month in the device's time zone. Year "2030" with month "12" sets
                // December 2030, rolls to 1 January 2031, and returns 31 December 2030
                // 23:59:59.999.
                calendar.add(Calendar.MONTH, 1);
                return calendar.getTimeInMillis() - 1;
            }
        }

        public static class Amount extends UrbnSerializableIncludeUnknown {

            public float authorized;

        }
    }

    public static class PriceInfo extends UrbnSerializable {

        public String currencyCode;
        public float total;
        public float rawSubtotal;
        public float tax;
        public float shipping;
        public float overWeightRateShipping;
    }

    /**
     * Coarse order-line states built from the raw status strings, with UNKNOWN covering anything
     * that is not listed.
     */
    public enum SterlingStatus implements Serializable {
        CREATED,
        BACKORDERED,
        SHIPPED,
        DELIVERED,
        RETURNED,
        CANCELED,
        UNKNOWN;

        /**
         * Used by Jackson to turn the JSON string into an enum. Null or empty input gives UNKNOWN,
         * and several different codes map to the same state.
         */
        @JsonCreator
        public static SterlingStatus forValue(String statusNumber) {

            if (statusNumber != null && !statusNumber.isEmpty()) {

                // Matching is exact and case-sensitive, so a code with any extra characters or
                // different casing falls to the default case.
                switch (statusNumber) {
                    case "3700.00.100STS":
                        return DELIVERED;
                    case "1100.ex.001":
                        return CREATED;
                    case "3700.01":
                        return RETURNED;
                    case "3700.02":
                        return RETURNED;
                    case "1100":
                        return CREATED;
                    case "1300":
                        return BACKORDERED;
                    case "1302":
                        return BACKORDERED;
                    case "1500":
                        return BACKORDERED;
                    case "3700":
                        return SHIPPED;
                    case "9000":
                        return CANCELED;
                    case "9000STS":
                        return CANCELED;
                    case "3700.01.05":
                        return RETURNED;
                    case "3700.00.100":
                        return DELIVERED;
                    case "3700.00.200":
                        return DELIVERED;
                    case "3700.00.300":
                        return DELIVERED;
                    case "3700ISPU":
                        return DELIVERED;
                    default:
                        return UNKNOWN;
                }
            }

            return UNKNOWN;
        }
    }
}
