/*
 * Models a search or browse result: the query data, a total count, records whose allMeta.tile is a
 * product detail response, and navigation facets. getProducts flattens the records into their
 * tiles. The two color lookups search the selected navigation and a record's refinement matches
 * for either of two color facet names.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class UrbnShopCatalog extends UrbnSerializable {

    public String query;
    public String originalQuery;
    public String correctedQuery;
    public String redirect;
    public int totalRecordCount;
    /**
     * Starts empty so getProducts can loop when the key is absent from the JSON.
     */
    public List<Record> records = new ArrayList<>();

    public List<UrbnAvailableNavigation> availableNavigation = new ArrayList<>();
    public List<UrbnAvailableNavigation> selectedNavigation = new ArrayList<>();

    @JsonIgnore
    public String getSelectedColorRefinementValue() {
        if (selectedNavigation != null) {
            for (UrbnAvailableNavigation availableNavigation : selectedNavigation) {

                // the color refinement can come under either of these names
                if ("tile.product.facets.colors.colorways.name".equals(availableNavigation.name) ||
                        "visualVariants.colorwayNames".equals(availableNavigation.name)) {

                    // A matching navigation with no refinements is passed over, and the search
                    // moves to the next one.
                    if (availableNavigation.refinements != null && !availableNavigation.refinements.isEmpty()) {
                        for (UrbnRefinement refinement : availableNavigation.refinements) {
                            // The loop returns on its first pass, giving the first refinement
                            // value of the first matching navigation.
                            return refinement.value;
                        }
                    }

                }

            }
        }

        return null;
    }

    @JsonIgnore
    public List<UrbnProductDetailResponse> getProducts() {
        // A new list is built on each call; records without allMeta or tile are skipped, so its
        // size can be below records.size().
        List<UrbnProductDetailResponse> products = new ArrayList<>();
        for (Record record : records) {
            if (record != null && record.allMeta != null && record.allMeta.tile != null) {
                products.add(record.allMeta.tile);
            }
        }
        return products;
    }

    public static class Record extends UrbnSerializable {

        public AllMeta allMeta = new AllMeta();
        public List<RefinementMatch> refinementMatches = new ArrayList<>();

        @JsonIgnore
        public String getRefinementColorWayValue() {
            if (refinementMatches != null) {
                for (RefinementMatch match : refinementMatches) {

                    // the color refinement can come under either of these names
                    if ("tile.product.facets.colors.colorways.name".equals(match.name) ||
                            "visualVariants.colorwayNames".equals(match.name)) {

                        // Returns the first value of the first matching entry that has values;
                        // matches with empty values are skipped.
                        if (match.values != null && !(match.values.isEmpty())) {
                            return match.values.get(0).value;
                        }
                    }

                }
            }

            return null;
        }

        public static class AllMeta extends UrbnSerializable {
            public UrbnProductDetailResponse tile = new UrbnProductDetailResponse();
        }

        public static class RefinementMatch extends UrbnSerializable {
            public String name;
            public List<Value> values = new ArrayList<>();

            public static class Value extends UrbnSerializable {
                public int count;
                public String value;
            }
        }
    }
}
