/*
 * Marketplace customer and order identifiers, carried in order-detail nodes.
 */
package com.telvalor.android.models.jackson;

public class UrbnMarketplaceShipmentInformation extends UrbnSerializable {
    public String marketplaceCustomerId;
    public String marketplaceOrderId;
}
