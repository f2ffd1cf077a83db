/*
 * One navigation facet: its name, display name, refinements and flags for more refinements, range
 * and or. The constants hold the "Range" type string and field-path values for colorway (two
 * forms) and brand refinements.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class UrbnAvailableNavigation extends UrbnSerializable {

    public static final String TYPE_REFINEMENT_RANGE = "Range";
    public static final String VALUE_REFINEMENT_FOR_COLORWAY_V1 = "tile.product.facets.colors.colorways.name";
    public static final String VALUE_REFINEMENT_FOR_COLORWAY_V2 = "visualVariants.colorwayNames";
    public static final String VALUE_REFINEMENT_FOR_BRAND = "tile.product.brand";

    public String name;
    public String displayName;
    public List<UrbnRefinement> refinements = new ArrayList<>();
    public boolean moreRefinements;
    public boolean range;
    public boolean or;
}
