package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class UrbnRefinement extends UrbnSerializable {

    /**
     * Swatch images are found at this base url. The swatch image name is the refinement value followed by _swatch.
     */
    private static final String SWATCH_IMAGE_URL = "http://images.shop.example/is/image/Store/%s_swatch";

    public String type;

    /**
     * A norm type will use value, Range type will use low and high.
     */
    public String value; // discrete values i.e. size small, medium, large
    public String high; // upper bound range, e.g. price up to ...
    public String low; // lower bound range, e.g. price from ...
    public int count;
    public int displayOrder;
    public int parentDisplayOrder;
    public String parentValue;
    
    @JsonIgnore
    public String navigationName;
    
    @JsonIgnore
    public String key;

    @JsonIgnore
    public String getSwatchImageUrl() {
        // Throws if value is null; the name is upper-cased, e.g. "red" gives RED_swatch.
        return String.format(SWATCH_IMAGE_URL, value.toUpperCase());
    }

    @JsonIgnore
    public boolean isChildRefinement() {
        // A refinement with a non-empty parentValue sits under another refinement.
        return !(parentValue == null || parentValue.isEmpty());
    }

    @Override
    public int hashCode() {
        // Must use the same four fields as equals; count, display order, parent and key are left
        // out so counts do not affect identity.
        return new HashCodeBuilder()
                .append(type)
                .append(value)
                .append(high)
                .append(low)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UrbnRefinement) {
            UrbnRefinement refinement = (UrbnRefinement) obj;
            return new EqualsBuilder()
                    .append(type, refinement.type)
                    .append(value, refinement.value)
                    .append(high, refinement.high)
                    .append(low, refinement.low)
                    .isEquals();
        } else {
            return false;
        }
    }
}
