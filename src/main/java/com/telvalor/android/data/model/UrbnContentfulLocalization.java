/*
 * Holds localized display strings from Contentful as items, each grouping string-keyed maps of
 * text for general, service, shared, promo and ship-restriction use. The general, service and
 * shared groups share one type whose lookup falls back to a default the caller supplies.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link UrbnSerializable} holding information for localizing the app from Contentful
 */
public class UrbnContentfulLocalization extends UrbnSerializable {

    public List<Item> items = new ArrayList<>();

    public static class Item extends UrbnSerializable {

        public GeneralLocalization generalLocalization = new GeneralLocalization();
        /**
         * Reuses GeneralLocalization, so it gets the same getTextForKey lookup.
         */
        public GeneralLocalization serviceLocalization = new GeneralLocalization();
        public GeneralLocalization sharedLocalization = new GeneralLocalization();
        public PromoLocalization promoLocalization = new PromoLocalization();
        public ShipRestrictionLocalization shipRestrictionLocalization = new ShipRestrictionLocalization();

        public static class GeneralLocalization extends UrbnSerializable {

            public Map<String, Localization> localizations = new HashMap<>();

            @JsonIgnore
            public String getTextForKey(String key, String defaultText) {

                try {

                    // A missing key makes get return null and the dereference throw, so the catch
                    // returns defaultText; a present key whose displayText is null still returns
                    // null.
                    return localizations.get(key).displayText;

                } catch (Exception pokemon) {

                    return defaultText;
                }
            }

            public static class Localization extends UrbnSerializable {

                public String displayText;
            }
        }

        public static class PromoLocalization extends UrbnSerializable {

            public Map<String, Localization> localizations = new HashMap<>();

            public static class Localization extends UrbnSerializable {

                /**
                 * The promo and ship-restriction maps have no lookup helper, so readers go to the
                 * map directly.
                 */
                public String promoMessage;
            }
        }

        public static class ShipRestrictionLocalization extends UrbnSerializable {

            public Map<String, Localization> localizations = new HashMap<>();

            public static class Localization extends UrbnSerializable {

                public String alertMessage;
            }
        }
    }
}
