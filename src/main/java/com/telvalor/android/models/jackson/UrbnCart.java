package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p/>
 * This class is a container that holds both the cart and its meta.
 */

public class UrbnCart extends UrbnSerializableIncludeUnknown {
    public int count;

    public Cart cart = new Cart();
    public Meta meta = new Meta();

    /**
     * Carts are identified only by cartId, so carts with different items but the same ID are
     * equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(cart.cartId)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final UrbnCart urbnCart = (UrbnCart) object;

        return new EqualsBuilder()
                .append(cart.cartId, urbnCart.cart.cartId)
                .isEquals();
    }

    /**
     * <p/>
     * This class contains both an array of the Cart items
     * and the ID of the shopping cart.
     */
    public static class Cart extends UrbnSerializableIncludeUnknown {
        public List<UrbnCartItem> items = new ArrayList<>();
        public String cartId;
    }

    /**
     * This class contains both the total count and the
     * total quantity of the shopping cart.
     */
    public static class Meta extends UrbnSerializableIncludeUnknown {
        /**
         * These two totals are kept separately: totalQuantity and totalCount.
         */
        public int totalQuantity;
        public int totalCount;
    }
}
