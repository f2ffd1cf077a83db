package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a 'site configuration'. For a site configuration there can be multiple site groups.
 * A site group maps to a geo-selector option without the country/region part.
 */
public class UrbnSiteConfiguration extends UrbnSerializable {

    public String siteId;
    /**
     * The JSON uses snake_case keys here, unlike the rest of the model.
     */
    @JsonProperty("country_config")
    public UrbnCountry countryConfig;
    @JsonProperty("site_group_config")
    public SiteGroupConfig siteGroupConfig;


    public static class SiteGroupConfig extends UrbnSerializable {
        /**
         * Compared against "uo-us" in UrbnProductDetailResponse to choose the image host.
         */
        public String siteGroup; // 'site group' e.g. uo-us
        public String brand;
        public String defaultSiteId;
        public List<UrbnSite> sites = new ArrayList<>();
    }
}
