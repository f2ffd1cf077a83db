/*
 * Holds a search-suggestion response: a result wrapping a list of suggested search terms, each one
 * a single string value.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

public class UrbnSuggestion extends UrbnSerializable {

    public Result result;

    public static class Result extends UrbnSerializable {

        public List<Result.SearchTerm> searchTerms = new ArrayList<>();

        public static class SearchTerm extends UrbnSerializable{
            public String value;
        }
    }

}
