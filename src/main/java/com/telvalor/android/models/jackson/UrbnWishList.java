/*
 * Models a wish list's id, address, visibility, name and creation value, plus an item count held
 * only in memory.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class UrbnWishList extends UrbnSerializableIncludeUnknown {

    public String id;
    public String addressId;
    public String visibility;
    public String name;
    public double created;


    // helpers

    @JsonIgnore
    public int totalItemCount = 0;
    /**
     * Returns the field's value unchanged; JsonIgnore keeps it out of JSON.
     */
    @JsonIgnore
    public int getTotalItemCount() {
        return totalItemCount != 0 ? totalItemCount : 0;
    }


}
