/*
 * Describes a sort option as an int title plus mutable order and field strings, and writes order
 * and field into a Jackson object node. Equality and hashing use title and field only, so two
 * options that differ only in order compare equal. Because field is mutable, changing it while an
 * instance sits in a hash-based collection changes its hash.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SortableAttribute implements Serializable {
    /**
     * Final and excluded from toNode, so it takes part only in equality and hashing.
     */
    private final int title;
    private String order;
    private String field;

    public SortableAttribute(int title, String order, String field) {
        super();
        this.title = title;
        this.order = order;
        this.field = field;
    }

    public int getTitle() {
        return title;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    /**
     * Builds a fresh node from the mapper holding exactly the "order" and "field" keys.
     */
    public ObjectNode toNode(ObjectMapper mapper) {
        ObjectNode node = mapper.createObjectNode();
        node.put("order", order);
        node.put("field", field);
        return node;
    }

    /**
     * Uses the same two fields as equals, which keeps the hashCode/equals contract.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(title)
                .append(field)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof SortableAttribute) {
            final SortableAttribute other = (SortableAttribute) obj;
            return new EqualsBuilder()
                    .append(title, other.title)
                    .append(field, other.field)
                    .isEquals();
        } else {
            return false;
        }
    }
}
