package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Builds profile loyalty endpoints for the current site and posts campaign events.
 */
public class LoyaltyHelper {
    public static final String VERSION_1 = "v1";
    private final ApiManager apiManager;
    private final LocaleManager localeManager;
    private final ObjectMapper mapper;
    private final Configuration configuration;

    @Inject
    public LoyaltyHelper(ApiManager apiManager, LocaleManager localeManager, ObjectMapper mapper, Configuration configuration) {
        this.apiManager = apiManager;
        this.localeManager = localeManager;
        this.mapper = mapper;
        this.configuration = configuration;
    }

    private String getBaseLoyaltyUrl(String version) {
        return configuration.getUrbanOptions().getRequestDomain()
                + "/api/profile/"
                + version
                + "/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/me/loyalty";
    }

    /**
     * Posts a body like {"events":{"<eventName>":{"qty":1,"name":"<eventName>"}}}. campaignId is
     * appended to the path unencoded.
     */
    public void enterCampaign(String campaignId, String eventName) throws IOException, UrbnException {
        String urlString = getBaseLoyaltyUrl(VERSION_1) + "/campaigns/" + campaignId + "/events";
        ObjectNode content = mapper.createObjectNode();
        ObjectNode event = mapper.createObjectNode();
        event.put("qty", 1);
        event.put("name", eventName);
        ObjectNode events = mapper.createObjectNode();
        // The event name is both the map key and the name field, so one request carries exactly
        // one event.
        events.put(eventName, event);
        content.put("events", events);
        apiManager.baseProfileServicesOutput(mapper, urlString, "POST", content);
    }
}
