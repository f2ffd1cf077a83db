/*
 * Describes one sort option: a display title, a sort order and the field to sort on. toNode turns
 * it into a JSON object for a request, while equals and hashCode define identity by title and
 * field only, so order does not affect it.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SortableAttribute implements Serializable {
    private String title;
    private String order;
    private String field;

    public SortableAttribute(String title, String order, String field) {
        this.title = title;
        this.order = order;
        this.field = field;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
     * Writes only order and field into a new object node from the given mapper. The title is left
     * out, so it serves as a label and is never sent.
     */
    public ObjectNode toNode(ObjectMapper objectMapper) {
        ObjectNode node = objectMapper.createObjectNode();
        node.put("order", order);
        node.put("field", field);

        return node;
    }

    /**
     * Built from title and field, the same two values that equals compares, which keeps the hash
     * consistent with equality. Both fields are mutable, so changing either after the object is
     * placed in a hash-based collection leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(title).
                append(field).
                toHashCode();
    }

    /**
     * Order is ignored here. For example, ("Price", "asc", "price") equals ("Price", "desc",
     * "price"), so a set holds only one of the two.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SortableAttribute)) {
            return false;
        }
        SortableAttribute sa = (SortableAttribute) o;
       return new EqualsBuilder().append(title, sa.title)
                .append(field, sa.field).isEquals();

    }
}
