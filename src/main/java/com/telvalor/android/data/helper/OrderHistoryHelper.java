/*
 * Builds request URLs and JSON bodies for order-related profile and order services, then hands
 * them to ApiManager, which performs the call and maps the reply. Every URL starts with the
 * configured request domain, then an API path and the current locale's site id, so Configuration
 * and LocaleManager must be ready before any method runs. Each read call returns UrbnOrderHistory
 * or UrbnOrderDetail, and each POST call builds an ObjectNode tree and returns UrbnResponseCode.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnMarketplaceShipmentInformation;
import com.telvalor.android.models.jackson.UrbnOrderDetail;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance is workable because every method builds its own URL, formatter and nodes and
 * writes no fields.
 */
@Singleton
public class OrderHistoryHelper {
    private static final String TAG = OrderHistoryHelper.class.getSimpleName();
    private final ObjectMapper mapper;
    private final ApiManager apiManager;
    private final LocaleManager localeManager;
    private final Logging logging;
    private final Configuration configuration;

    @Inject
    public OrderHistoryHelper(final ApiManager apiManager,
                              final ObjectMapper mapper,
                              final LocaleManager localeManager,
                              final Logging logging,
                              final Configuration configuration) {
        this.apiManager = apiManager;
        this.mapper = mapper;
        this.localeManager = localeManager;
        this.logging = logging;
        this.configuration = configuration;
    }

    /**
     * Fetches order history between two dates, reduced to calendar days so the time of day is
     * dropped. With orderCount 10 the query carries maxOrderCount=10 and returnItems=Y. A null
     * lastOrderKey is appended as the text null, by Java string concatenation.
     */
    public UrbnOrderHistory getOrderHistory(Date startDate, Date endDate, int orderCount, String lastOrderKey)
            throws IOException, UrbnException {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared
        // across callers of this singleton; Locale.US keeps the digits ASCII whatever the device
        // language.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String url = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/me/order/history?";
        String startDateString = dateFormat.format(startDate);
        String endDateString = dateFormat.format(endDate);
        // Holds the complete GET URL with its query string, which is what baseProfileServicesInput
        // receives.
        String inputJson = url +
                "startDate="+ startDateString +
                "&endDate=" + endDateString +
                "&maxOrderCount=" + orderCount +
                "&returnItems=Y" +
                "&lastOrderKey=" + lastOrderKey;
        return apiManager.baseProfileServicesInput(mapper, inputJson, UrbnOrderHistory.class);
    }

    /**
     * Reads one order through the profile v2 status path, keyed by order number.
     */
    public UrbnOrderDetail getOrderStatusLegacy(String orderNumber) throws IOException, UrbnException {
        String url = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v2/" + localeManager.getLocaleConfiguration().getSiteId() + "/me/order/status/" + orderNumber;
        return apiManager.baseProfileServicesInput(mapper, url, UrbnOrderDetail.class);
    }

    /**
     * Same result type as getOrderStatusLegacy, but read from the order v0 service and keyed by
     * order id.
     */
    public UrbnOrderDetail getOrderStatus(String orderId) throws IOException, UrbnException {
        String url = configuration.getUrbanOptions().getRequestDomain() + "/api/order/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/orders/" + orderId;
        return apiManager.baseProfileServicesInput(mapper, url, UrbnOrderDetail.class);
    }

    /**
     * Posts a message about a marketplace order with body {message:{body,subject},
     * customer:{email,firstName,lastName}, type:ORDER,
     * order:{customerId,orderId,type:MARKETPLACE}}. selectedShipmentInformation must not be null,
     * since its fields are read directly.
     */
    public UrbnResponseCode postMessageRequest(final UrbnMarketplaceShipmentInformation selectedShipmentInformation,
                                               final String emailAddress,
                                               final String urbnAccountFirstName,
                                               final String urbnAccountLastName,
                                               final String messageSubject,
                                               final String message) throws IOException, UrbnException {
        String url = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/messages";
        // message
        final ObjectNode messageNode = mapper.createObjectNode();
        messageNode.put("body", message);
        messageNode.put("subject", messageSubject);

        // customer
        final ObjectNode customerNode = mapper.createObjectNode();
        customerNode.put("email", emailAddress);
        customerNode.put("firstName", urbnAccountFirstName);
        customerNode.put("lastName", urbnAccountLastName);

        // order
        final ObjectNode orderNode = mapper.createObjectNode();
        orderNode.put("customerId", selectedShipmentInformation.marketplaceCustomerId);
        orderNode.put("orderId", selectedShipmentInformation.marketplaceOrderId);
        orderNode.put("type", "MARKETPLACE");

        final ObjectNode messageRequestNode = mapper.createObjectNode();
        // put with a node value nests the child object under that key.
        messageRequestNode.put("message", messageNode);
        messageRequestNode.put("customer", customerNode);
        messageRequestNode.put("type", "ORDER");
        messageRequestNode.put("order", orderNode);
        return apiManager.baseProfileServicesOutput(mapper, url, "POST", messageRequestNode);
    }

    /**
     * Requests cancellation of items on an order: each item becomes {lineKey, lineNo} in
     * orderLines, beside reasonCode and orderKey. An empty itemsList sends an empty orderLines
     * array.
     */
    public UrbnResponseCode postOrderCancel(final String orderKey, final String orderLineKey, final String cancelReasonCode, final List<UrbnOrderDetail.Shipment.Item> itemsList) throws IOException, UrbnException {
        String url = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/me/orders/" + orderKey + "/cancellation";
        ArrayNode orderLines = mapper.createArrayNode();
        for (UrbnOrderDetail.Shipment.Item itemNode : itemsList) {
            ObjectNode item = mapper.createObjectNode();
            item.put("lineKey", itemNode.orderLineKey);
            // An id of "3" yields lineNo 3; a non-numeric or null id throws NumberFormatException
            // before any request is sent.
            item.put("lineNo", Integer.parseInt(itemNode.id));
            orderLines.add(item);
        }
        ObjectNode orderCancelNode = mapper.createObjectNode();
        orderCancelNode.put("reasonCode", cancelReasonCode);
        orderCancelNode.put("orderKey", orderLineKey);
        orderCancelNode.put("orderLines", orderLines);
        return apiManager.baseProfileServicesOutput(mapper, url, "POST", orderCancelNode);
    }
}
