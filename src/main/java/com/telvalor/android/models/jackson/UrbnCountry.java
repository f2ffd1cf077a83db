package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

/**
 * Base object for Countries.  This encapsulates configurations for urbx.
 */
public class UrbnCountry extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    //#region Constants
    //------------------------------------------------------------------------------------

    public static final String GROUP_TYPE_1 = "group1";

    /**
     * Group values are compared against groupType and are case-sensitive when compared with
     * equals.
     */
    public static final String GROUP_TYPE_2 = "group2";

    /**
     * Possible value of groupType.
     */
    public static final String GROUP_TYPE_3 = "group3";

    /**
     * Possible value of groupType.
     */
    public static final String GROUP_TYPE_4 = "group4";

    /**
     * Possible value of groupType.
     */
    public static final String GROUP_TYPE_5 = "group5";

    /**
     * Possible value of groupType.
     */
    public static final String GROUP_TYPE_6 = "group6";

    /**
     * Possible value of groupType.
     */
    public static final String GROUP_TYPE_7 = "group7";

    /**
     * Possible value of groupType.
     */
    public static final String GROUP_TYPE_8 = "group8";

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    public String id;

    /**
     * The code for the country example US.
     */
    public String countryCode;

    /**
     * A friendly name tied to the country code.
     */
    public String name;

    /**
     * The default siteID for this country code.
     */
    public String defaultSiteId;

    /**
     * The default language for this country code
     */
    public String defaultLanguage;

    /**
     * Transactional global configurations for the country.
     */
    public List<UrbnTransactionalCurrency> transactionalCurrencies = new ArrayList<>();

    /**
     * The default transactional currency.
     */
    public String defaultTransactionalCurrency;

    /**
     * The region in the country which can be mapped.
     */
    public List<Region> regions = new ArrayList<>();

    /**
     * A grouping type for this country.
     */
    public String groupType;

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Inner Types
    //------------------------------------------------------------------------------------

    public static class Region extends UrbnSerializable {
        //------------------------------------------------------------------------------------
        //#region Serialized Members
        //------------------------------------------------------------------------------------

        /**
         * The code for the region example CA.
         */
        public String regionCode;

        /**
         * A friendly name for the region.
         */
        public String description;

        /**
         * Identifier of the region.
         */
        public String id;

        //------------------------------------------------------------------------------------
        //#endregion
        //------------------------------------------------------------------------------------
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
