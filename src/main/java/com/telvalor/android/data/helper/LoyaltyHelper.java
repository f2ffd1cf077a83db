package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.data.model.UrbnGiveaway;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnLoyaltyLedger;
import com.telvalor.android.models.jackson.UrbnSerializable;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import java.io.IOException;
import java.util.List;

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

    /**
     * The user's standing in the campaign, including whether they qualify to enter. campaignId is
     * appended to the path unencoded.
     */
    public UrbnGiveaway getGiveawayDetail(String campaignId) throws IOException, UrbnException {
        String urlString = getBaseLoyaltyUrl(VERSION_1) + "/campaigns/" + campaignId;
        return apiManager.baseProfileServicesInput(mapper, urlString, UrbnGiveaway.class);
    }

    /**
     * Every points entry of the user's ledger, in the order the server sends them.
     */
    public List<UrbnLoyaltyLedger.LedgerItem> getLedgerItems() throws IOException, UrbnException {
        String urlString = getBaseLoyaltyUrl(VERSION_1) + "/ledger";
        return apiManager.baseProfileServicesInput(mapper, urlString, UrbnLoyaltyLedger.class).result;
    }

    public TierDetails getTierDetails() throws IOException, UrbnException {
        String urlString = getBaseLoyaltyUrl(VERSION_1) + "/tierDetails";
        return apiManager.baseProfileServicesInput(mapper, urlString, TierDetails.class);
    }

    /**
     * The user's loyalty tier and points, as the rewards screens show them. Serializable so a
     * screen can keep it across recreation.
     */
    public static class TierDetails extends UrbnSerializable {
        public enum Type {
            MEMBER("member"),
            SILVER("silver"),
            GOLD("gold"),
            EMPLOYEE("employee");

            private final String value;

            Type(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Whether the points so far keep the current tier for the next period or still work
         * towards it.
         */
        public enum Status {
            EARNING,
            MAINTAINING
        }

        public static class Tier extends UrbnSerializable {
            /**
             * Points at which the tier starts.
             */
            public Integer tierStartsValue;
        }

        public Type tier;
        public Status status;
        public Integer currentTierPoints;
        public Integer pointsForSpinner;
        public Tier silverTier;
        public Tier goldTier;
        /**
         * The date the tier is held until, already formatted for display.
         */
        public String tierExpirationFIX;
    }
}
