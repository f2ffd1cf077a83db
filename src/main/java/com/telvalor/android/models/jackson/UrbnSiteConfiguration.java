/*
 * Models a site configuration response: the current site id, its country config, and the site
 * group config, which carries the group's sites, brand, authentication settings, self-cancellation
 * reasons and review templates. getBazaarVoiceTemplate picks the review template for a merchandise
 * class and falls back to the group default.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnSiteConfiguration extends UrbnSerializable {

    public String siteId;

    /**
     * JsonProperty maps the snake_case JSON keys onto these camelCase fields.
     */
    @JsonProperty("country_config")
    public UrbnCountry countryConfig;

    @JsonProperty("site_group_config")
    public SiteGroupConfig siteGroupConfig;

    public static class SiteGroupConfig extends UrbnSerializable {
        public String siteGroup;
        public String defaultSiteId;

        public String brand;
        public UrbnMobileAuthentication mobileAuthentication;
        public ReviewTemplate reviewTemplate = new ReviewTemplate();

        public static class ReviewTemplate extends UrbnSerializable {
            /**
             * "default" is a Java keyword, so this JSON key is bound to a field with a different
             * name.
             */
            @JsonProperty("default")
            public Template defaultTemplate = new Template();

            public static class Template extends UrbnSerializable {
                public String apiKey;
                public List<String> merchandiseClasses = new ArrayList<>();
                public String templateName;
            }
            public List<Template> templates = new ArrayList<>();
        }

        public List<UrbnSite> sites = new ArrayList<>();

        public List<SelfCancellationReason> selfCancellationReasons = new ArrayList<>();

        public static class SelfCancellationReason extends UrbnSerializable {
            public String code;
            public String reasonCode;
            public String description;
        }

        @JsonIgnore
        public ReviewTemplate.Template getBazaarVoiceTemplate(String merchandiseClass) {
            if (reviewTemplate != null && merchandiseClass != null) {
                if (reviewTemplate.templates != null) {
                    for (ReviewTemplate.Template template : reviewTemplate.templates) {
                        if (template != null) {
                            if (template.merchandiseClasses != null && template.merchandiseClasses.contains(merchandiseClass) &&
                                    StringUtils.isNotEmpty(template.apiKey) && StringUtils.isNotEmpty(template.templateName)) {
                                return template;
                            }
                        }
                    }
                }

                if (reviewTemplate.defaultTemplate != null && StringUtils.isNotEmpty(reviewTemplate.defaultTemplate.apiKey) &&
                        StringUtils.isNotEmpty(reviewTemplate.defaultTemplate.templateName)) {
                    return reviewTemplate.defaultTemplate;
                }
            }

            return null;
        }
    }
}
