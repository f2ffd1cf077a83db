/*
 * name is public and read directly; slug is private and only read through its getter.
 */
package com.telvalor.android.models.jackson;

/**
 * A brand or seller as listed among the catalog search refinements.
 */
public class UrbnBrand extends UrbnSerializable {
    public String name;
    private String slug;

    public String getSlug() {
        return slug;
    }
}
