/*
 * Holds search suggestions as a result containing a list of search terms, each with one string
 * value. The term list starts empty.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class UrbnSuggestion extends UrbnSerializable {
    public Result result;

    public static class Result extends UrbnSerializable {
        public List<SearchTerm> searchTerms = new ArrayList<>();
        public static class SearchTerm extends UrbnSerializable{
            public String value;
        }
    }
}
