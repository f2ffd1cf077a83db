package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.utility.LocaleManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Localization feed from Contentful; all lookups fall back to a default or null instead of
 * throwing.
 */
public class UrbnContentfulLocalization extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    // Fields
    //------------------------------------------------------------------------------------

    //#region Fields

    /**
     * Items in this feed.  You may find that multiple types of feed items may come back.
     * @see Item for more details
     */
    public List<Item> items = new ArrayList<>();

    //#endregion

    //------------------------------------------------------------------------------------
    // Inner Types
    //------------------------------------------------------------------------------------

    //#region Inner Types

    /**
     * Root feed item.
     */
    public static class Item extends UrbnSerializable {
        //------------------------------ Fields ------------------------------//
        //#region Fields

        /**
         * Container Object for one or more typeid=generalLocalization entries.
         */
        public GeneralLocalization generalLocalization = new GeneralLocalization();

        /**
         * Container Object for one or more Service-related typeid=generalLocalization entries.
         */
        public GeneralLocalization serviceLocalization = new GeneralLocalization();

        /**
         * Container Object for one or more shared typeid=generalLocalization entries.
         */
        public GeneralLocalization sharedLocalization = new GeneralLocalization();

        /**
         * Promo message localizations, looked up by slug.
         */
        public PromoLocalization promoLocalization = new PromoLocalization();

        /**
         * Shipping restriction messages, looked up by restriction code.
         */
        public ShipRestrictionLocalization shipRestrictionLocalization = new ShipRestrictionLocalization();

        /**
         * Entries are filtered by site and country in getFreeShippingLocalization.
         */
        public List<FreeShippingLocalization> freeShippingLocalizations = new ArrayList<>();

        //#endregion


        //------------------------------ Accessors ------------------------------//
        //#region Accessors

        @JsonIgnore
        public String getFreeShippingLocalization(LocaleManager localeManager) {
            // A null manager or configuration yields null rather than an exception.
            if (localeManager != null) {
                LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();
                if (localeConfiguration != null) {
                    String siteId = localeConfiguration.getSiteId();
                    // Nothing here null-checks getSelectedCountry(); if it returns null this line
                    // throws.
                    String countryCode = localeConfiguration.getSelectedCountry().countryCode;

                    // The feed may set this list to null.
                    if (freeShippingLocalizations != null) {
                        for (FreeShippingLocalization localization : freeShippingLocalizations) {
                            // Returns the first entry in list order that applies to this site and
                            // country and has content; a null entry would throw.
                            if (localization.isLocalization(siteId, countryCode) && localization.content != null) {
                                return localization.content;
                            }
                        }
                    }

                }
            }

            // Returned when nothing applies or no locale information is available.
            return null;
        }

        //#endregion

        //------------------------------------------------------------------------------------

        //-----------------------------------------------------------
        //#region Inner Types
        //-----------------------------------------------------------
        public static class GeneralLocalization extends UrbnSerializable {
            /**
             * May be null after deserialization despite the default.
             */
            public List<Localization> localizations = new ArrayList<>();

            /**
             * Gets a display text for a given slug, or returns the default value.
             * @param slug The slug of the localized content.
             * @param defaultValue a string value to use when nothing is found at given slug.
             * @return the content found in the general localization at the given slug.
             */
            @JsonIgnore
            public String getTextForKey(String slug, String defaultValue) {
                // The catch also covers a null entry in the list, which would otherwise throw on
                // localization.slug.
                try {
                    if (localizations != null) {
                        for (Localization localization : localizations) {
                            // Exact, case-sensitive slug match; an entry with null displayText is
                            // skipped so a later duplicate slug can supply the text.
                            if (StringUtils.equals(localization.slug, slug) && localization.displayText != null) {
                                return localization.displayText;
                            }
                        }
                    }
                } catch (Exception e) {}

                // Returned when nothing matches, on any exception, and when the list is null.
                return defaultValue;
            }

            /**
             * A slug and the text shown for it.
             */
            public static class Localization extends UrbnSerializable {
                /**
                 * Matched exactly against the requested slug.
                 */
                public String slug;

                /**
                 * Entries with null text are skipped.
                 */
                public String displayText;
            }
        }

        //-----------------------------------------------------------
        //#endregion
        //-----------------------------------------------------------

        //-----------------------------------------------------------
        //#region Inner Types
        //-----------------------------------------------------------
        public static class PromoLocalization extends UrbnSerializable {
            /**
             * May be null after deserialization despite the default.
             */
            public List<Localization> localizations = new ArrayList<>();

            /**
             * Gets a promo message for a given slug, or returns the default value.
             * @param slug The slug of the localized content.
             * @param defaultValue a string value to use when nothing is found at given slug.
             * @return the content found in the promo localization at the given slug.
             */
            @JsonIgnore
            public String getTextForKey(String slug, String defaultValue) {
                // Same lookup rules as GeneralLocalization.getTextForKey, reading promoMessage
                // instead of displayText.
                try {
                    if (localizations != null) {
                        for (UrbnContentfulLocalization.Item.PromoLocalization.Localization localization : localizations) {
                            // An entry with a null promoMessage is skipped so a later entry with
                            // the same slug can match.
                            if (StringUtils.equals(localization.slug, slug) && localization.promoMessage != null) {
                                return localization.promoMessage;
                            }
                        }
                    }
                } catch (Exception e) {}

                // Returned when nothing matches or on any exception.
                return defaultValue;
            }

            /**
             * A slug and the promo message shown for it.
             */
            public static class Localization extends UrbnSerializable{
                /**
                 * Matched exactly against the requested slug.
                 */
                public String slug;

                /**
                 * Entries with a null message are skipped.
                 */
                public String promoMessage;
            }
        }

        //-----------------------------------------------------------
        //#endregion
        //-----------------------------------------------------------

        public static class ShipRestrictionLocalization extends UrbnSerializable {
            //------------------------------------------------------------------------------------
            //#region Serialized Members
            //------------------------------------------------------------------------------------

            public List<Localization> localizations = new ArrayList<>();

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------

            //------------------------------------------------------------------------------------
            //#region Utilities
            //------------------------------------------------------------------------------------

            @JsonIgnore
            public String getShippingRestrictionTextForCode(String restrictionCode, String defaultValue) {
                // Returns the alert message for a restriction code, or defaultValue when none is
                // found or anything fails.
                try {
                    if (localizations != null) {
                        for (Localization objLocal : localizations) {
                            // Entries whose alertMessage is null are skipped, so a later entry
                            // with the same code can supply it.
                            if (StringUtils.equals(objLocal.code, restrictionCode) && objLocal.alertMessage != null) {
                                return objLocal.alertMessage;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                // Returned when nothing matches, on any exception, or when the list is null.
                return defaultValue;
            }

            /**
             * Unlike the text lookup, returns the first code match even if its messages are null.
             */
            @JsonIgnore
            public ShipRestrictionLocalization.Localization getShippingRestrictionLocalizationForCode(String restrictionCode) {
                // The catch covers null entries in the list.
                try {
                    if (localizations != null) {
                        for (Localization objLocal : localizations) {
                            if (StringUtils.equals(objLocal.code, restrictionCode)) {
                                return objLocal;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                // Returned when no code matches or the list is null.
                return null;
            }

            //------------------------------------------------------------------------------------
            //#endregion
            //------------------------------------------------------------------------------------

            public static class Localization extends UrbnSerializable {
                //------------------------------------------------------------------------------------
                //#region Serialized Members
                //------------------------------------------------------------------------------------

                public String code;

                /**
                 * Read by getShippingRestrictionTextForCode.
                 */
                public String alertMessage;

                /**
                 * Flat-rate shipping cost text; may be null.
                 */
                public String shippingCostFlatRateMessage;

                /**
                 * Flat-rate delivery timeframe text; may be null.
                 */
                public String deliveryTimeframeFlatRateMessage;

                //------------------------------------------------------------------------------------
                //#endregion
                //------------------------------------------------------------------------------------

            }
        }

        /**
         * Free shipping text limited to certain sites and, optionally, countries.
         */
        public static class FreeShippingLocalization extends UrbnSerializable {
            //------------------------------ Fields ------------------------------//
            //#region Fields

            public List<String> enabledSites = new ArrayList<>();
            /**
             * Only checked when the site is listed; empty or null means every country on that
             * site.
             */
            public List<String> enabledCountries = new ArrayList<>();
            /**
             * The text returned; entries with null content are skipped by the lookup.
             */
            public String content;

            //#endregion

            //------------------------------ Accessors ------------------------------//
            //#region Accessors

            /**
             * Applies everywhere when no sites are listed; otherwise the site must be listed and,
             * if countries are listed, the country as well.
             */
            @JsonIgnore
            private boolean isLocalization(String siteId, String countryCode) {
                // A null or empty site list means the entry applies to every site and country,
                // ignoring enabledCountries. Example: no sites and countries ["US"] still matches
                // country "CA".
                if (enabledSites == null || enabledSites.isEmpty()) {
                    return true;
                } else if (enabledSites.contains(siteId)) {
                    // Example: sites ["A"] and countries ["US"] match site "A" in "US" but not
                    // site "A" in "CA".
                    if (enabledCountries == null || enabledCountries.isEmpty() || enabledCountries.contains(countryCode)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // A site that is not listed never matches, whatever the country.
                    return false;
                }
            }

            //#endregion
        }


        //#endregion
    }

    //#endregion

}
