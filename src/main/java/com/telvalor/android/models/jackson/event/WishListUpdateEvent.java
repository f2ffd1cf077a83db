/*
 * Each constructor sets type and one payload, cart or wishList; the payload the chosen constructor
 * skips stays null, and the type passed in is not checked against it.
 */
package com.telvalor.android.models.jackson.event;

import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnWishList;

/**
 * Posted on the bus when a wish list changes: COUNT when its items changed (with the list's
 * cart, whose meta holds the new count), LIST when an item moved between lists.
 */
public class WishListUpdateEvent {

    public enum Type {
        COUNT, LIST
    }

    private final Type type;
    private UrbnCart cart;
    private UrbnWishList wishList;

    public WishListUpdateEvent(UrbnCart cart, Type type) {
        this.cart = cart;
        this.type = type;
    }

    /**
     * Leaves cart null, so getCart returns null for events made here.
     */
    public WishListUpdateEvent(UrbnWishList wishList, Type type) {
        this.wishList = wishList;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public UrbnCart getCart() {
        return cart;
    }

    public UrbnWishList getWishList() {
        return wishList;
    }
}
