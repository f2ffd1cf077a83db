/*
 * Marketplace seller contact and return-policy text, carried in order-detail nodes.
 */
package com.telvalor.android.models.jackson;

public class UrbnMarketplaceSellerInformation extends UrbnSerializable {
    public String sellerEmail;
    public String sellerName;
    public String sellerReturnPolicy;
}
