/*
 * Jackson model of one search navigation facet: its name, display name, its refinements, and or,
 * range and more-refinements flags. It also declares string constants for the two refinement types
 * and for specific facet field paths.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

public class UrbnAvailableNavigation extends UrbnSerializable {
    public String name;
    public String displayName;
    public boolean moreRefinements;

    public static final String TYPE_REFINEMENT_VALUE = "Value";
    public static final String TYPE_REFINEMENT_RANGE = "Range";

    /**
     * The V1 and V2 constants are two different field paths for the same colorway facet.
     */
    public static final String VALUE_REFINEMENT_FOR_COLORWAY_V1 = "tile.product.facets.colors.colorways.name";
    public static final String VALUE_REFINEMENT_FOR_COLORWAY_V2 = "visualVariants.colorwayNames";
    public static final String VALUE_REFINEMENT_FOR_SELLER = "tile.product.sellerInfo.shopName";
    public static final String VALUE_REFINEMENT_FOR_BRAND = "tile.product.brand";
    public static final String VALUE_REFINEMENT_FOR_AVAILABILITY = "immediatelyAvailable";
    public static final String VALUE_REFINEMENT_FOR_BOPIS = "skus.availableBOPISPools";
    public static final String VALUE_REFINEMENT_FOR_ISPU = "skus.availableISPUPools";

    public List<UrbnRefinement> refinements = new ArrayList<>();
    public boolean or;
    public boolean range;
}
