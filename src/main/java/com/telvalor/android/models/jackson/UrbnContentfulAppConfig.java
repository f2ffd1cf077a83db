/*
 * Binds the app configuration feed into nested Jackson classes: a list of items, each with
 * settings and features, where features split into primitive boolean toggles and structured
 * configuration such as catalog data, privacy regions and a loyalty ledger. Fields given defaults
 * start as empty objects, lists or maps, so an omitted key leaves a usable value; the rest stay
 * null. Item's getters walk down from features inside try blocks, so a null link yields an empty
 * list, fresh toggles or null instead of an exception. Catalog, facet-mapping and restock-code
 * lookups scan lists for the first match, while ledger and restock-value lookups read maps.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Core configuration information for our app.  Contentful, our app's CMS, maintains a set of configuration key - value lists to configure the app, A/B Tests, Feature Toggle key states, etc.
 *
 * It will be non-trivial to truly test for these in an Android scenario, so it's just easier to maintain null safety when using these items.
 */

public class UrbnContentfulAppConfig extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    /**
     * Items in this feed.
     */
    public List<Item> items = new ArrayList<>();

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Item
    //------------------------------------------------------------------------------------

    /**
     * Root feed item.
     */
    public static class Item extends UrbnSerializable {
        //------------------------------------------------------------------------------------
        //#region Serialized Members
        //------------------------------------------------------------------------------------

        /**
         * The settings object for this configuration
         */
        public Settings settings = new Settings();

        /**
         * Defaults to an empty Features, so a feed that omits the key still gives the getters
         * below a non-null start. An explicit JSON null replaces it, and the getters' catch blocks
         * absorb that.
         */
        public Features features = new Features();

        //------------------------------------------------------------------------------------
        //#endregion
        //------------------------------------------------------------------------------------

        //------------------------------------------------------------------------------------
        //#region Utilities
        //------------------------------------------------------------------------------------

        /**
         * Shortcut for features.featureConfig.catalog.colorFacets.
         * Returns an empty list if an intermediate object is missing.
         *
         * @return color facets for this item.
         */
        @JsonIgnore
        public List<UrbnContentfulAppConfig.Item.Features.ColorFacet> getColorFacets() {
            // A null features, featureConfig or catalog throws a NullPointerException here, which
            // the catch turns into an empty list. A null colorFacets field itself throws nothing
            // and is returned as null.
            try {
                return features.featureConfig.catalog.colorFacets;
            } catch (Exception e) {
                // A new list on each call, so adding to it changes nothing in the configuration.
                return new ArrayList<>();
            }
        }

        /**
         * Gets a color facet for a given ID. Will return null if no value matches.
         *
         * @param id The color ID to test. Example "Black"
         * @return an instance of the color facet for the ID requested.
         */
        @JsonIgnore
        public UrbnContentfulAppConfig.Item.Features.ColorFacet getColorFacetForId(String id) {
            // Scans in list order and returns the first facet whose color equals id exactly, case
            // included: "Black" matches color "Black" but not "black". A null id matches a facet
            // whose color is null, since StringUtils.equals treats two nulls as equal.
            for(UrbnContentfulAppConfig.Item.Features.ColorFacet facet : this.getColorFacets()) {
                if(StringUtils.equals(id, facet.color)) {
                    return facet;
                }
            }

            // Reached when the list is empty or nothing matched, so callers must handle null.
            return null;
        }

        /**
         * Shortcut for features.featureToggles.
         *
         * @return an instance of the feature toggles for this feed item.
         */
        @JsonIgnore
        public UrbnContentfulAppConfig.Item.Features.FeatureToggles getFeatureToggles() {
            try {
                // Only a null features throws here. The catch then returns a fresh FeatureToggles
                // whose booleans are all false, so every toggle reads as off. A null
                // featureToggles field is returned as null.
                return features.featureToggles;
            } catch (Exception e) {
                return new UrbnContentfulAppConfig.Item.Features.FeatureToggles();
            }
        }

        /**
         * Returns null when features or featureConfig is missing. The list field has no default,
         * so the result is also null when the feed omits it.
         */
        @JsonIgnore
        public List<UrbnContentfulPrivacyConfig> getRegionPrivacyConfig() {
            try {
                return features.featureConfig.regionPrivacyConfig;
            } catch (Exception e) {
                return null;
            }
        }

        @JsonIgnore
        public UrbnContentfulPrivacyConfig getRegionPrivacyConfigForSlug(String privacySlug) {
            // Reuses the null-tolerant getter, so a missing chain and an absent list both end at
            // the null check below.
            List<UrbnContentfulPrivacyConfig> configurations = this.getRegionPrivacyConfig();

            if(configurations != null) {
                for (UrbnContentfulPrivacyConfig privacyConfig : configurations) {
                    // Matches the slug against helpPageUrl, not region, ignoring case: slug
                    // "Privacy" matches helpPageUrl "privacy". A null slug matches only an entry
                    // whose helpPageUrl is null.
                    if (StringUtils.equalsIgnoreCase(privacySlug, privacyConfig.helpPageUrl)) {
                        return privacyConfig;
                    }
                }
            }

            // There is no list, or no entry matched.
            return null;
        }

        /**
         * Picks the male or female list under stylePreferences.shopHome by a case-insensitive
         * gender match, so "MALE" and "Male" both select the male list.
         */
        @JsonIgnore
        public List<String> getStylePreferencesForShopHome(String gender) {
            // stylePreferences and shopHome have no defaults. If either is missing, the code
            // throws inside this block and the catch returns null.
            try {
                if (StringUtils.equalsIgnoreCase(gender, "male")) {
                    return features.featureConfig.stylePreferences.shopHome.male;
                } else if (StringUtils.equalsIgnoreCase(gender, "female")) {
                    return features.featureConfig.stylePreferences.shopHome.female;
                }
            } catch (Exception e) {
                return null;
            }
            // Reached for any other gender value, including null, because equalsIgnoreCase is
            // false against null.
            return null;
        }

        //------------------------------------------------------------------------------------
        //#endregion
        //------------------------------------------------------------------------------------

        //------------------------------------------------------------------------------------
        //#region Settings
        //------------------------------------------------------------------------------------

        public static class Settings extends UrbnSerializable {
            //------------------------------------------------------------------------------------
            //#region Serialized Members
            //------------------------------------------------------------------------------------

            /**
             * Should this app toggle maintenance mode
             */
            public boolean maintenanceToggle;


            /**
             * The min app version we will accept logins from.
             */
            public String minAppVersion;

            /**
             * These message strings have no default and stay null when the feed omits them, so
             * readers must cope with null.
             */
            public String maintenanceTitle;

            public String maintenanceMessage;

            public String invalidAppMessage;

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------
        }

        //------------------------------------------------------------------------------------
        //#endregion
        //------------------------------------------------------------------------------------

        //------------------------------------------------------------------------------------
        //#region Features
        //------------------------------------------------------------------------------------

        /**
         * MA App Configurations.
         */
        public static class Features extends UrbnSerializable {
            //------------------------------------------------------------------------------------
            //#region Serialized Members
            //------------------------------------------------------------------------------------

            /**
             * Feature Toggles.
             */
            public UrbnContentfulAppConfig.Item.Features.FeatureToggles featureToggles = new UrbnContentfulAppConfig.Item.Features.FeatureToggles();

            /**
             * Feature Configuration values.
             */
            public UrbnContentfulAppConfig.Item.Features.FeatureConfig featureConfig = new UrbnContentfulAppConfig.Item.Features.FeatureConfig();

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------

            //------------------------------------------------------------------------------------
            //#region Feature Toggles
            //------------------------------------------------------------------------------------

            public static class FeatureToggles extends UrbnSerializable{
                //------------------------------------------------------------------------------------
                //#region Serialized Members
                //------------------------------------------------------------------------------------

                /**
                 * Can customers browse in category L3?
                 */
                public boolean categoryL3Toggle;

                /**
                 * Each toggle is a primitive boolean, so a key missing from the feed reads as
                 * false rather than null.
                 */
                public boolean orderHistoryDetails;

                public boolean videoTilesAndroid;

                public boolean employeeIdToggle;

                public boolean modularPDPEnabledAndroid;

                public boolean urbnDataImageUrlEnabled;

                public boolean backInStockAndroidEnabled;

                public boolean newUORewardsAndroid;

                /**
                 * Android-specific toggle for the Afterpay message on the product page; false when
                 * absent.
                 */
                public boolean afterpayAndroidToggle;

                /**
                 * Whether a category's 'shop all' entry follows the navigation item's showShopAll
                 * flag; false when absent.
                 */
                public boolean shopAllItemUsesNavItemFlag;

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------
            }

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------

            //------------------------------------------------------------------------------------
            //#region Feature Config
            //------------------------------------------------------------------------------------

            public static class FeatureConfig extends UrbnSerializable{
                //------------------------------------------------------------------------------------
                //#region Serialized Members
                //------------------------------------------------------------------------------------

                /**
                 * A list of catalog specific feature configurations.
                 */
                public Catalog catalog = new Catalog();

                /**
                 * Duration for push permission to show again if user dismisses
                 */
                public String pushDismissDuration;

                /**
                 * List of privacy configurations per region.
                 */
                public List<UrbnContentfulPrivacyConfig> regionPrivacyConfig;

                /**
                 * These FeatureConfig members have no default value, so each is null whenever the
                 * feed omits its key. Code reading them must check for null or catch, as
                 * getStylePreferencesForShopHome does.
                 */
                public OneTrustConfig oneTrustConfig;

                public ReviewConfig reviews;

                public AccountDeleteConfiguration accountDeleteConfiguration;

                public StylePreferences stylePreferences;

                public SelfServiceCancellation selfServiceCancellation;

                public SessionMLedger sessionMLedger;

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------

                //------------------------------------------------------------------------------------
                //#region Catalog
                //------------------------------------------------------------------------------------

                /**
                 * The SessionM point accounts the loyalty ledger shows, keyed by container id.
                 */
                public static class SessionMLedger extends UrbnSerializable {
                    /**
                     * Defaults to an empty map. An explicit JSON null still replaces it, which is
                     * why getContainerForId checks for null.
                     */
                    public Map<String, SessionMContainer> sessionMContainer = new HashMap<>();

                    /**
                     * @return the container for the id, or null when there is none.
                     */
                    @JsonIgnore
                    public SessionMContainer getContainerForId(String id) {
                        // HashMap.get returns null for an unknown id. It also accepts a null id,
                        // which finds a value only if one was stored under a null key.
                        return sessionMContainer != null ? sessionMContainer.get(id) : null;
                    }

                    /**
                     * Carries only a display text string, null when absent.
                     */
                    public static class SessionMContainer extends UrbnSerializable {
                        public String displayText;
                    }
                }

                /**
                 * A list of catalog specific feature configurations.
                 */
                public static class Catalog extends UrbnSerializable {
                    //------------------------------------------------------------------------------------
                    //#region Serialized Members
                    //------------------------------------------------------------------------------------

                    public int lowStockThreshold;

                    /**
                     * A list color ids
                     */
                    public List<ColorFacet> colorFacets = new ArrayList<>();

                    /**
                     * Defaults to empty. getValueForKey scans this list and also guards against
                     * null containers and null module lists inside it.
                     */
                    public List<ReviewTemplateContainer> reviewTemplateContainer = new ArrayList<>();

                    /**
                     * Defaults to an empty ReturnsRestockCodes, so a feed without the key still
                     * allows getRestockCodeForId to be called on it.
                     */
                    public ReturnsRestockCodes returnsRestockCodes = new ReturnsRestockCodes();

                    /**
                     * Unlike the fields above, these three have no default and are null when the
                     * feed omits them. getFacetValueForKey checks facetNameMappingsV2 and its list
                     * before reading.
                     */
                    public UrbnContentfulFacetNameMappingsV2 facetNameMappingsV2;

                    public SizeFitDimensions sizeFitDimensionMerchClasses;

                    public ShopTheLookProductOrder shopTheLookProductOrder;

                    //------------------------------------------------------------------------------------
                    //#endregion
                    //------------------------------------------------------------------------------------

                    //------------------------------------------------------------------------------------
                    //#region Utilities
                    //------------------------------------------------------------------------------------

                    /**
                     * Retrieves a value associated with a key from the catalog.
                     *
                     * @param key The key to test against.
                     * @return An object, or null of the value is not found.
                     */
                    @JsonIgnore
                    public String getValueForKey(String key) {
                        // Walks containers, then their modules, in list order, and returns the
                        // first title that is non-empty and whose module fieldName contains key as
                        // a substring. For key "fit", fieldName "sizeFit" with title "Fit"
                        // matches. A matching module with an empty title is skipped and the search
                        // goes on.
                        if(reviewTemplateContainer != null) {
                            for(ReviewTemplateContainer container : reviewTemplateContainer) {
                                if(container != null && container.referenceModules != null) {
                                    for(ReviewTemplateContainer.ReferenceModule module : container.referenceModules) {
                                        // StringUtils.contains is false when fieldName or key is
                                        // null, so a null key never matches.
                                        if(module != null && StringUtils.contains(module.fieldName, key) && StringUtils.isNotEmpty(module.title)) {
                                            return module.title;
                                        }
                                    }
                                }
                            }
                        }

                        // No title was found, including when the container list is null or empty.
                        return null;
                    }

                    /**
                     * Retrieve a facet value associated with a key from the catalog.
                     *
                     * @param key The key to test against.
                     * @return An object, or null of the value is not found.
                     */
                    @JsonIgnore
                    public String getFacetValueForKey(String key) {
                        // Both levels can be null, since neither has a default.
                        if(facetNameMappingsV2 != null && facetNameMappingsV2.nameMappings != null) {
                            for(UrbnContentfulFacetNameMappingsV2.UrbnContentfulFacetNameMapping mapping : facetNameMappingsV2.nameMappings) {
                                // Exact, case-sensitive comparison on the mapping name. The first
                                // match wins, and its groupByName is returned even when that is
                                // null.
                                if(StringUtils.equals(mapping.name, key)) {
                                    return mapping.groupByName;
                                }
                            }
                        }
                        return null;
                    }

                    //------------------------------------------------------------------------------------
                    //#endregion
                    //------------------------------------------------------------------------------------

                    public static class UrbnContentfulFacetNameMappingsV2 extends UrbnSerializable {
                        /**
                         * No default, so this is null when absent; getFacetValueForKey checks it.
                         */
                        public List<UrbnContentfulFacetNameMapping> nameMappings;
                        public static class UrbnContentfulFacetNameMapping extends UrbnSerializable {
                            public String name;
                            public String groupByName;
                        }
                    }

                    /**
                     * Groups review template modules. getValueForKey searches their fieldName and
                     * returns their title.
                     */
                    public static class ReviewTemplateContainer extends UrbnSerializable {
                        public List<ReferenceModule> referenceModules = new ArrayList<>();
                        public String headerTitle;
                        /**
                         * fieldType is carried only as data; just fieldName and title take part in
                         * getValueForKey.
                         */
                        public static class ReferenceModule extends UrbnSerializable {
                            public String fieldName;
                            public String fieldType;
                            public String title;
                        }
                    }

                    /**
                     * Holds the restock codes that getRestockCodeForId searches by code.
                     */
                    public static class ReturnsRestockCodes extends UrbnSerializable {
                        public List<RestockCode> restockCodes = new ArrayList<>();

                        public static class RestockCode extends UrbnSerializable {
                            /**
                             * Only this property binds to a declared field. Every other property
                             * of a restock code goes into values through the any-setter.
                             */
                            public String code;

                            private Map<String, Object> values = new HashMap<>();

                            /**
                             * When serializing, Jackson writes each entry of values back out as a
                             * top-level property of the restock code, mirroring set.
                             */
                            @JsonAnyGetter
                            public Map<String, Object> any() {
                                return values;
                            }

                            /**
                             * Jackson calls this for each JSON property with no matching field. A
                             * repeated key keeps the last value put.
                             */
                            @JsonAnySetter
                            public void set(String key, Object value) {
                                values.put(key, value);
                            }

                            @JsonIgnore
                            public String getValueForKey(String key) {
                                // Returns the extra property only when its value is a String; a
                                // number, boolean, list or object gives null, as does a null key
                                // or a missing entry. For {"code":"A","label":"x","qty":2}, key
                                // "label" gives "x" and "qty" gives null.
                                if (values != null && key != null) {
                                    Object value = values.get(key);
                                    if(value instanceof  String) {
                                        return String.valueOf(value);
                                    }
                                }
                                return null;
                            }
                        }

                        @JsonIgnore
                        public RestockCode getRestockCodeForId (String code) {
                            if(restockCodes != null) {
                                for (RestockCode restockCode : restockCodes) {
                                    // Returns the first restock code whose code equals the
                                    // argument exactly, case included. A null argument matches an
                                    // entry with a null code.
                                    if (StringUtils.equals(code, restockCode.code)) {
                                        return restockCode;
                                    }
                                }
                            }

                            // The list is null, or no code matched.
                            return null;
                        }
                    }

                    /**
                     * Plain string list, null when absent; no helper here reads it.
                     */
                    public static class SizeFitDimensions extends UrbnSerializable {
                        public List<String> entries;
                    }

                    public static class ShopTheLookProductOrder extends UrbnSerializable {
                        public List<String> productTypes;
                    }
                }

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------

                //------------------------------------------------------------------------------------
                //#region Reviews
                //------------------------------------------------------------------------------------

                public static class ReviewConfig extends UrbnSerializable {
                    /**
                     * This is a boxed Double, so a missing threshold is null, while the int fields
                     * below fall back to 0.
                     */
                    public Double topRatedThreshold;
                    public int topRatedCount;
                    public int reviewTextLimit;
                    public List<String> enabledFilters;
                }

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------

                //------------------------------------------------------------------------------------
                //#region OneTrustConfig
                //------------------------------------------------------------------------------------

                public static class OneTrustConfig extends UrbnSerializable {
                    /**
                     * Defaults to an empty list, so an absent key means no site ids rather than
                     * null.
                     */
                    public List<String> enabledSiteIds = new ArrayList<>();
                }

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------

                //------------------------------------------------------------------------------------
                //#region AccountDeleteConfiguration
                //------------------------------------------------------------------------------------

                public static class AccountDeleteConfiguration extends UrbnSerializable {
                    /**
                     * Plain strings, each null when the feed omits it.
                     */
                    public String messageBody;
                    public String subjectCode;
                    public String subjectText;
                }

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------

                //------------------------------------------------------------------------------------
                //#region StylePreferences
                //------------------------------------------------------------------------------------

                public static class StylePreferences extends UrbnSerializable {
                    /**
                     * Null when absent. getStylePreferencesForShopHome reads female or male from
                     * it inside a catch.
                     */
                    public ShopHome shopHome;

                    public static class ShopHome extends UrbnSerializable {
                        public List<String> female;
                        public List<String> male;
                    }
                }

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------
            }

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------

            //------------------------------------------------------------------------------------
            //#region Self Service Cancellation
            //------------------------------------------------------------------------------------

            public static class SelfServiceCancellation extends UrbnSerializable {
                /**
                 * Primitive int, so an absent value reads as 0.
                 */
                public int cancellationTimeframe;
            }

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------

            //------------------------------------------------------------------------------------
            //#region Color Facets
            //------------------------------------------------------------------------------------

            /**
             * A color entry with its display name, hex code and swatch image.
             */
            public static class ColorFacet extends UrbnSerializable {
                /**
                 * This is the value getColorFacetForId compares against, exactly and
                 * case-sensitively.
                 */
                public String color;
                public String hexCode;
                //------------------------------------------------------------------------------------
                //#region Serialized Members
                //------------------------------------------------------------------------------------

                public String swatchUrl;

                /**
                 * The display fields stay null when the feed omits them.
                 */
                public String displayName;

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------


            }

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------
        }

        //------------------------------------------------------------------------------------
        //#endregion
        //------------------------------------------------------------------------------------
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
