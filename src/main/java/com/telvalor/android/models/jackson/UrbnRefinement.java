/*
 * Models one search facet refinement parsed by Jackson, either a plain value or a low/high price
 * range, with helpers that classify it by its parent value, its bounds or its navigation name.
 * Equality treats the value without regard to letter case, so the same facet value from different
 * responses matches. createRefinement builds new instances from a raw string, choosing "Range"
 * when both sides of a dash parse as numbers and "Value" otherwise.
 */
package com.telvalor.android.models.jackson;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class UrbnRefinement extends UrbnSerializable {


    public int count;

    public int parentDisplayOrder;

    public int displayOrder;

    public String parentValue;

    public String type;

    public String value;

    public String navigationName;

    public String high;

    public String low;

    /**
     * Kept only in memory; JsonIgnore leaves it out of both parsing and output.
     */
    @JsonIgnore
    public String key;



    /**
     * A refinement is a child only when parentValue is set and non-empty; null and "" both mean
     * top level.
     */
    @JsonIgnore
    public boolean isChildRefinement() {
        return parentValue != null && !parentValue.isEmpty();
    }

    /**
     * Both bounds must be non-empty; a refinement with only low or only high is not a price
     * refinement.
     */
    @JsonIgnore
    public boolean isPriceRefinement() {
        return low != null && !low.isEmpty() && high != null && !high.isEmpty();
    }

    @JsonIgnore
    public boolean isStoreRefinement() {
        // TextUtils.equals is null-safe, so a null navigationName simply yields false here and in
        // isColorRefinement.
        return TextUtils.equals(navigationName, "skus.availableISPUPools") ||
                TextUtils.equals(navigationName, "skus.availableBOPISPools");
    }

    @JsonIgnore
    public boolean isColorRefinement() {
        return TextUtils.equals(navigationName, "tile.product.facets.colors.colorways.name") ||
                TextUtils.equals(navigationName, "visualVariants.colorwayNames");
    }

    /**
     * Hashes a subset of the fields equals compares (navigationName is left out) and lowercases
     * value just as equals does, so equal objects always share a hash; "Red" and "red" hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(type)
                .append(StringUtils.lowerCase(value))
                .append(high)
                .append(low).toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof UrbnRefinement) {
            final UrbnRefinement other = (UrbnRefinement) obj;
            // StringUtils.lowerCase returns null for null, so two null values still compare equal.
            return new EqualsBuilder().append(type, other.type)
                    .append(StringUtils.lowerCase(value), StringUtils.lowerCase(other.value))
                    .append(high, other.high)
                    .append(low, other.low)
                    .append(navigationName, other.navigationName)
                    .isEquals();
        } else {
            return false;
        }
    }

    /**
     * Builds a "Range" refinement when the value looks like "low-high" with numeric bounds,
     * otherwise a plain "Value" refinement.
     */
    @JsonIgnore
    public static UrbnRefinement createRefinement(String value, String navigationName) {
        UrbnRefinement refinement = new UrbnRefinement();
        refinement.navigationName = navigationName;
        // value must be non-null, because indexOf is called on it directly.
        int dashIndex = value.indexOf('-');

        // The first dash needs at least one character on each side, so "-5" (index 0) and "5-"
        // (last index) fall through to Value. Only the first dash splits, so "10-20-30" gives the
        // high side "20-30", which fails parsing and becomes a Value.
        if (dashIndex > 0 && dashIndex < value.length() - 1) {
            String lowValue = value.substring(0, dashIndex).trim();
            String highValue = value.substring(dashIndex + 1).trim();

            // Example: for "10 - 50" the dash is at index 3, the trimmed sides "10" and "50" both
            // parse, and the result is Range with low "10", high "50" and value left null. For
            // "red-blue" parsing fails, and the whole string is kept as a Value.
            if (isNumeric(lowValue) && isNumeric(highValue)) {
                refinement.type = "Range";
                refinement.low = lowValue;
                refinement.high = highValue;
                return refinement;
            }
        }

        refinement.type = "Value";
        refinement.value = value;
        return refinement;
    }

    @JsonIgnore
    private static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return "UrbnRefinement{" +
                "count=" + count +
                ", parentDisplayOrder=" + parentDisplayOrder +
                ", displayOrder=" + displayOrder +
                ", parentValue='" + parentValue + '\'' +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", navigationName='" + navigationName + '\'' +
                ", high='" + high + '\'' +
                ", low='" + low + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
