/*
 * Holds the marketplace customer and order identifiers attached to an order node.
 */
package com.telvalor.android.data.model;

public class UrbnMarketplaceShipmentInformation extends UrbnSerializable {
	public String marketplaceCustomerId;
	public String marketplaceOrderId;
}
