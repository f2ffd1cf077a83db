/*
 * Holds app control settings delivered from Contentful as a list of items, each carrying
 * maintenance and version settings plus feature toggles and feature configuration. The getters on
 * Item reach into the nested feature config and swallow any exception from a null link along the
 * way, returning a fallback instead: an empty map for color facets, a fresh all-false toggles
 * object, or null for the loyalty and privacy configs. Nested objects start as empty instances
 * where declared, so an omitted JSON section leaves defaults rather than null.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link UrbnSerializable} holding information for controlling the app from Contentful
 */
public class UrbnContentfulAppConfig extends UrbnSerializable {

    public List<Item> items = new ArrayList<>();

    public static class Item extends UrbnSerializable {

        public Settings settings = new Settings();
        public Features features = new Features();

        @JsonIgnore
        public Map<String, Features.ColorFacet> getColorFacets() {

            try {

                // The empty-map fallback applies only when dereferencing throws; a colorFacets
                // field that is itself null is returned as null.
                return features.featureConfig.catalog.colorFacets;

            } catch (Exception pokemon) {

                return new HashMap<>();
            }
        }

        @JsonIgnore
        public Features.FeatureToggles getFeatureToggles() {

            try {

                return features.featureToggles;

            } catch (Exception pokemon) {

                // A new FeatureToggles has every toggle false, since its fields are unset
                // primitives.
                return new Features.FeatureToggles();
            }
        }

        @JsonIgnore
        @Nullable
        public UrbnContentfulLoyaltyTierConfig getLoyaltyTierConfig() {
            try {
                return features.featureConfig.loyaltyTierConfig;
            } catch (Exception pokemon) {
                return null;
            }
        }

        @JsonIgnore
        @Nullable
        public Map<String, String> getCaPrivacyConfigLocalizations() {
            try {
                // Returns the map bound to the "ca-privacy-config" JSON key, or null when
                // featureConfig or regionPrivacyConfig is absent.
                return features.featureConfig.regionPrivacyConfig.caPrivacyConfig;
            } catch (Exception pokemon) {
                return null;
            }
        }

        public static class Settings extends UrbnSerializable {

            public String maintenanceTitle;
            public String maintenanceMessage;
            public String invalidAppMessage;
            public String incompatibleOsMessage;
            public String minAppVersion;
            public String minOsVersion;
            /**
             * A primitive, so it reads false when the JSON omits it.
             */
            public boolean maintenanceToggle;
        }

        public static class Features extends UrbnSerializable {

            public FeatureToggles featureToggles = new FeatureToggles();
            public FeatureConfig featureConfig = new FeatureConfig();

            public static class FeatureConfig extends UrbnSerializable {

                @Nullable
                public Catalog catalog = new Catalog();

                /**
                 * Starts as null, unlike catalog, so readers must check it before use.
                 */
                @Nullable
                public SessionMLedger sessionMLedger;

                @Nullable
                public UrbnContentfulLoyaltyTierConfig loyaltyTierConfig;

                @Nullable
                public RegionPrivacyConfig regionPrivacyConfig;

                public static class RegionPrivacyConfig extends UrbnSerializable {

                    @JsonProperty("ca-privacy-config")
                    @Nullable
                    public Map<String, String> caPrivacyConfig = new HashMap<>();
                }

                public static class SessionMLedger extends UrbnSerializable {
                    /**
                     * Keyed by string, and each entry's displayText may be null.
                     */
                    @Nullable
                    public Map<String, SessionMContainer> sessionMContainer = new HashMap<>();

                    public static class SessionMContainer extends UrbnSerializable {
                        @Nullable
                        public String displayText;
                    }

                }

                public static class Catalog extends UrbnSerializable {
                    public Map<String, ColorFacet> colorFacets = new HashMap<>();
                }
            }

            public static class FeatureToggles extends UrbnSerializable {

                public boolean categoryL3Toggle;
                public boolean lowMarginToggle;
                public boolean sizeClassToggle;
                public boolean sessionMProfileToggle;
                public boolean sessionMTiersEnabled;
                public boolean employeeIdToggle;
                public boolean afterpayAndroidToggle;
            }

            public static class ColorFacet extends UrbnSerializable {

                public String displayName;
                public String hexCode;
                public String swatchUrl;
            }
        }
    }
}
