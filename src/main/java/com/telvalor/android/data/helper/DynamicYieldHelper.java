/*
 * Sends personalization requests to the remote service as JSON POSTs: one call fetches campaign
 * choices and three report engagements, events and page views. Each public method starts from
 * baseBody, which stamps the user and session ids, then adds its own section to the Jackson tree
 * and passes it to post with a path under BASE_URL. post opens the connection through ApiManager,
 * writes the tree and reads the reply. Only getRecommendations parses the reply, into a
 * DynamicYieldResponseContainer. Any network or status failure reaches the caller as IOException.
 */
package com.telvalor.android.data.helper;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.data.model.DynamicYieldResponseContainer;
import com.telvalor.android.data.utility.ApiManager;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.models.jackson.internal.Configuration;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Calls Dynamic Yield's server-side API: recommendation choices, page views, events and slot
 * engagements. Every call names the user and the session it belongs to.
 */
public class DynamicYieldHelper {
    private static final String BASE_URL = "https://dy-api.com/v2";
    /**
     * Sent unchanged as the DY-API-Key header on every request that post makes.
     */
    private static final String API_KEY = "YOUR_DYNAMIC_YIELD_API_KEY";

    private final ApiManager apiManager;
    private final Configuration configuration;
    private final LocaleManager localeManager;
    private final ObjectMapper objectMapper;

    public DynamicYieldHelper(ApiManager apiManager, Configuration configuration, LocaleManager localeManager, ObjectMapper objectMapper) {
        this.apiManager = apiManager;
        this.configuration = configuration;
        this.localeManager = localeManager;
        this.objectMapper = objectMapper;
    }

    /**
     * Asks for the choices of the campaign named context, on a page of type pageType showing the
     * product; a null productId leaves the page data empty.
     */
    public DynamicYieldResponseContainer getRecommendations(String productId, String context, String pageType, Session session) throws IOException {
        ObjectNode body = baseBody(session);
        // The selector names a single campaign, giving {"selector":{"names":[context]}}.
        body.putObject("selector").putArray("names").add(context);
        ObjectNode page = body.putObject("context").putObject("page");
        page.put("type", pageType);
        // Location and locale are read from configuration and the locale manager on every call
        // rather than kept in the helper.
        page.put("location", configuration.getUrbanOptions().getExternalDomain());
        page.put("locale", localeManager.getLocaleConfiguration().getSelectedLanguage().locale);
        ArrayNode data = page.putArray("data");
        // TextUtils.isEmpty is true for both null and "", so in either case the data array is
        // still sent, just empty.
        if (!TextUtils.isEmpty(productId)) {
            data.add(productId);
        }
        return post("/serve/user/choose", body, DynamicYieldResponseContainer.class);
    }

    public void fireEngagement(String slotId, Session session) throws IOException {
        ObjectNode body = baseBody(session);
        // putArray creates the engagements array and addObject appends one object to it, so each
        // call reports exactly one SLOT_CLICK for slotId.
        ObjectNode engagement = body.putArray("engagements").addObject();
        engagement.put("type", "SLOT_CLICK");
        engagement.put("slotId", slotId);
        post("/collect/user/engagement", body, null);
    }

    public void fireEvent(Session session, Event... events) throws IOException {
        ObjectNode body = baseBody(session);
        ArrayNode list = body.putArray("events");
        // Events keep their argument order; with no events the request still goes out with an
        // empty events array.
        for (Event event : events) {
            ObjectNode node = list.addObject();
            node.put("name", event.name);
            // valueToTree converts the properties map with the same mapper's settings, so nested
            // maps and lists become nested JSON objects and arrays.
            node.set("properties", objectMapper.valueToTree(event.properties));
        }
        post("/collect/user/event", body, null);
    }

    /**
     * A null pageDataList sends the page with empty data.
     */
    public void firePageView(String pageType, Session session, List<String> pageDataList) throws IOException {
        ObjectNode body = baseBody(session);
        ObjectNode page = body.putObject("context").putObject("page");
        page.put("type", pageType);
        page.put("location", configuration.getUrbanOptions().getExternalDomain());
        page.put("locale", localeManager.getLocaleConfiguration().getSelectedLanguage().locale);
        ArrayNode data = page.putArray("data");
        if (pageDataList != null) {
            for (String item : pageDataList) {
                data.add(item);
            }
        }
        post("/collect/user/pageview", body, null);
    }

    private ObjectNode baseBody(Session session) {
        ObjectNode body = objectMapper.createObjectNode();
        body.putObject("user").put("id", session.userId);
        // The session id goes under session.custom and the user id under user.id; session must not
        // be null, since both of its fields are read directly.
        body.putObject("session").put("custom", session.sessionId);
        return body;
    }

    /**
     * Posts the body as JSON and reads the answer as responseType; with a null responseType the
     * answer is not read and null is returned.
     */
    private <T> T post(String path, ObjectNode body, Class<T> responseType) throws IOException {
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            connection = apiManager.open(new URL(BASE_URL + path));
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestProperty("DY-API-Key", API_KEY);
            // Output has to be enabled before getOutputStream, which otherwise throws
            // ProtocolException on HttpURLConnection.
            connection.setDoOutput(true);
            outputStream = connection.getOutputStream();
            objectMapper.writeValue(outputStream, body);
            // getInputStream sends the request and waits for the reply even when responseType is
            // null, so fire-and-forget calls also block, and an HTTP error status surfaces here as
            // IOException.
            inputStream = connection.getInputStream();
            return responseType != null ? objectMapper.readValue(inputStream, responseType) : null;
        } finally {
            // closeQuietly skips nulls and ignores close errors, and IOUtils.close disconnects the
            // connection, so everything opened is released on success and on failure alike.
            IOUtils.closeQuietly(outputStream);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(connection);
        }
    }

    /**
     * The user id is kept across launches and the session id is new for each one.
     */
    public static class Session {
        public final String userId;
        public final String sessionId;

        public Session(String userId, String sessionId) {
            this.userId = userId;
            this.sessionId = sessionId;
        }
    }

    /**
     * A named event with its properties, e.g. "Add to Cart" with the product and quantity.
     */
    public static class Event {
        public final String name;
        public final Map<String, Object> properties;

        public Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }
}
