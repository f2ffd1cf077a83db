/*
 * Data holder for a decision response: a list of choices, each with an id, decision id, type and a
 * list of variations whose payload data holds a list of product slots and a type string. Every
 * nested list and object starts as an empty instance, so a freshly built container can be walked
 * from choices down to slots without null checks.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class DynamicYieldResponseContainer extends UrbnSerializable {
    public List<Choice> choices = new ArrayList<>();


    @SuppressWarnings("unused")
    public static class Choice extends UrbnSerializable {
        public String name;
        public String id;
        public String decisionId;
        public String type;
        public List<Variation> variations = new ArrayList<>();

        @SuppressWarnings("unused")
        public static class Variation extends UrbnSerializable {
            public String id;
            public Payload payload = new Payload();




            @SuppressWarnings("unused")
            public static class Payload extends UrbnSerializable {
                public Data data = new Data();

                @SuppressWarnings("unused")
                public static class Data extends UrbnSerializable {
                   public List<DynamicYieldSlot> slots = new ArrayList<>();
                   public String type;
                }
            }

        }

    }
}
