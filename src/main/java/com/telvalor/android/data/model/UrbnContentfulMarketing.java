/*
 * Models the marketing layout delivered from Contentful: each item holds containers for shop home,
 * explore, category and content gateways, rewards and giveaways, and the containers lead down to
 * lists of reference modules. Many list fields accept a single JSON object in place of an array,
 * and hyphenated JSON keys are mapped onto Java field names. RootArray decides whether a slot has
 * any marketing content to show.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link UrbnSerializable} holding information for marketing modules within the API
 */
public class UrbnContentfulMarketing extends UrbnSerializable {

    public List<Item> items = new ArrayList<>();

    public static class Item extends UrbnSerializable {

        public Container shopHomeContainer = new Container();
        public ExploreContainer exploreContainer = new ExploreContainer();
        /**
         * Keyed by string, with each value holding its own list of containers.
         */
        public Map<String, CategoryGatewayContainerItem> categoryGatewayContainer = new HashMap<>();
        public Map<String, RootArray> contentGatewayContainer = new HashMap<>();
        public Map<String, RootArray> uoRewardsContainer = new HashMap<>();

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        public List<GiveawayContainer> giveawayContainer = new ArrayList<>();
    }

    public static class GiveawayContainer extends UrbnSerializable {

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        public List<UrbnContentfulGiveaway> components = new ArrayList<>();
    }

    public static class ExploreContainer extends UrbnSerializable {

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        @JsonProperty("explore")
        public RootArray explore = new RootArray();
    }


    public static class CategoryGatewayContainerItem extends UrbnSerializable {

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        public List<Container> referenceContainers;

        /**
         * Gives the list a non-null starting value, as the field initializers do for the other
         * lists here.
         */
        public CategoryGatewayContainerItem() {
            referenceContainers = new ArrayList<>();
        }
    }

    public static class Container extends UrbnSerializable {

        /**
         * Bound to the JSON key "navigation-root" rather than to the field name.
         */
        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        @JsonProperty("navigation-root")
        public RootArray shopRoot = new RootArray();

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        @JsonProperty("marketing-top")
        public RootArray marketingTop = new RootArray();

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        @JsonProperty("marketing-bottom")
        public RootArray marketingBottom = new RootArray();
    }

    public static class RootArray extends UrbnSerializable {

        @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        public List<UrbnReferenceModule> referenceModules = new ArrayList<>();

        @JsonIgnore
        public boolean hasReferenceModules() {

            // A null list, an empty list, null entries and modules of any other type all lead to
            // false.
            if (referenceModules != null) {
                for (UrbnReferenceModule module : referenceModules) {
                    // True as soon as one module has type "marketing" and reports reference
                    // components, so two "promo" modules plus one marketing module without
                    // components gives false.
                    if (module != null && "marketing".equals(module.moduleType) && module.hasReferenceComponents()) {
                        return true;
                    }
                }
            }

            return false;
        }
    }


}
