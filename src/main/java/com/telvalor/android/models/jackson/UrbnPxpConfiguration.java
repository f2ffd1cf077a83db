/*
 * Holds a site id, an encryption id and a public encryption key whose PEM text comes from JSON.
 */
package com.telvalor.android.models.jackson;

public class UrbnPxpConfiguration extends UrbnSerializable {

    public String siteId;
    public String encryptionId;
    public PublicEncryptionKey publicEncryptionKey = new PublicEncryptionKey();

    public static class PublicEncryptionKey extends UrbnSerializable {
        public String pem;
    }
}
