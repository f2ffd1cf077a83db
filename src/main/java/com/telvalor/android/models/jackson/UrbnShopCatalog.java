/*
 * Holds a catalog search response: product records, the total count, query strings, and the
 * available and selected navigation facets. Each record wraps its product tile two levels deep,
 * and getProducts flattens those tiles into one list.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class UrbnShopCatalog extends UrbnSerializable {

    /**
     * getProducts loops over this list directly, so it must not be null.
     */
    public List<Record> records = new ArrayList<>();

    public int totalRecordCount;

    public String originalQuery;

    public String redirect;

    public String query;

    public String correctedQuery;


    public List<UrbnAvailableNavigation> availableNavigation = new ArrayList<>();
    public List<UrbnAvailableNavigation> selectedNavigation = new ArrayList<>();

    public static class Record extends UrbnSerializable {
        public AllMeta allMeta = new AllMeta();

        public static class AllMeta extends UrbnSerializable {
            public UrbnProductDetailResponse tile = new UrbnProductDetailResponse();
        }
    }

    @JsonIgnore
    public List<UrbnProductDetailResponse> getProducts() {
        // Skips null records, null allMeta and null tiles instead of adding nulls, and keeps the
        // remaining tiles in record order; an empty records list gives an empty result.
        List<UrbnProductDetailResponse> products = new ArrayList<>();
        for (Record r : records) {
            if (r != null) {
                Record.AllMeta allMeta = r.allMeta;
                if (allMeta != null) {
                    UrbnProductDetailResponse tile = allMeta.tile;
                    if (tile != null) {
                        products.add(tile);
                    }
                }
            }
        }
        return products;
    }
}
