/*
 * Cart response with an item count, the cart's id and items, and meta totals. Nested objects start
 * non-null. Identity rests only on the cart id: equals and hashCode ignore items, count and meta.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class UrbnCart extends UrbnSerializableIncludeUnknown {
    public int count;
    public Cart cart = new Cart();
    public static class Cart extends UrbnSerializableIncludeUnknown {
        public String cartId;
        public List<UrbnCartItem> items = new ArrayList<>();
    }
    public Meta meta = new Meta();
    public static class Meta extends UrbnSerializableIncludeUnknown {
        public int totalCount;
        public int totalQuantity;
    }

    /**
     * Hashes only cart.cartId, in step with equals. This reads through cart, so the field must be
     * non-null.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(cart.cartId)
                .toHashCode();
    }

    /**
     * Two carts with the same cartId are equal even if their items or totals differ, and two null
     * ids also match. Because the check uses getClass, a subclass instance never equals a plain
     * UrbnCart.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UrbnCart urbnCart = (UrbnCart) obj;

        return new EqualsBuilder()
                .append(cart.cartId, urbnCart.cart.cartId)
                .isEquals();
    }
}
