/*
 * Jackson model for a membership content response: a list of items, each with a title, a slug and
 * its reference modules. Both lists start empty rather than null.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

public class UrbnContentfulMembership extends UrbnSerializable {

    public static class RootArray extends UrbnSerializable {
        public String title;

        public List<UrbnReferenceModule> referenceModules = new ArrayList<>();

        public String slug;
    }

    public List<RootArray> items = new ArrayList<>();
}
