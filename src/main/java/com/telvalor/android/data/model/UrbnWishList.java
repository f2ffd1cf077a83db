/*
 * Holds a wish list's id, name, address, visibility and creation value as parsed from JSON, along
 * with an item count that is never serialized.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class UrbnWishList extends UrbnSerializableIncludeUnknown {

    public String id;
    public String name;
    public String addressId;
    public String visibility;
    public double created;

    @JsonIgnore
    public int totalItemCount = 0;

    @JsonIgnore
    public int getTotalItemCount() {
        return totalItemCount != 0 ? totalItemCount : 0;
    }
}
