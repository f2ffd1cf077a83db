/*
 * Holds a marketplace seller's name, email and return policy text, as carried in order node JSON.
 */
package com.telvalor.android.data.model;

public class UrbnMarketplaceSellerInformation extends UrbnSerializable {
	public String sellerName;
	public String sellerEmail;
	public String sellerReturnPolicy;
}
