/*
 * Fetches the shop's remote data and keeps part of it in memory: site configuration, catalog
 * searches and category pages, product details, the navigation tree, content entries (app config,
 * localization, marketing, product highlights), brand refinements, search suggestions and
 * back-in-stock signups. Every URL starts from the configured request domain, and most also use
 * the locale's site id. The POST and content requests open token connections directly and retry
 * once when IxbeNiaManager reports it handled the failure. Navigation and content entries are
 * cached with a 30-minute expiry, and refreshing navigation loads marketing and attaches its
 * reference modules to the cached navigation items, which shop home and the gateway screens then
 * read. App config toggles set public flag fields and steer the image host choice.
 */
package com.telvalor.android.data.helper;

import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.telvalor.android.data.model.Store;
import com.telvalor.android.models.jackson.SortableAttribute;
import com.telvalor.android.models.jackson.UrbnAvailableNavigation;
import com.telvalor.android.models.jackson.UrbnBrand;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnContentfulMarketing;
import com.telvalor.android.models.jackson.UrbnContentfulProductHighlights;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnNavigation;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.models.jackson.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.UrbnPxpConfiguration;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.models.jackson.UrbnRefinement;
import com.telvalor.android.models.jackson.UrbnShopCatalog;
import com.telvalor.android.models.jackson.UrbnSiteConfiguration;
import com.telvalor.android.models.jackson.UrbnSuggestion;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.models.moshi.StoreInfo;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import io.sentry.Sentry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds mutable caches and flag fields shared by every caller of an instance, so the
 * fetch-and-store methods must have succeeded before the FromCache getters, the image flag or the
 * seller header reflect current content.
 */
public class ShopHelper {

    public static final String NAVIGATION_ROOT_SHOPPING = "shopping-root";
    public static final String NAVIGATION_ROOT_MARKETING = "marketing-root";

    public static final String TYPE_CODE_DEFAULT = "DEFAULT";
    public static final String TYPE_CODE_SMART = "SMART";
    public static final String TYPE_CODE_EXTERNAL = "EXTERNAL";

    private static final String MARKETPLACE_SELLER_LOCALIZATION_KEY = "category_seller-default-seo-copy-mobile";
    private static final String MARKETPLACE_SELLER_SERVICE_KEY = "{{marketPlaceSeller}}";

    /**
     * Chooses the query clause getContentfulConfiguration appends: ID matches one entry id, SLUG
     * matches a mobile content container by its slug field, TYPE matches every entry of a content
     * type.
     */
    public enum ContentfulLookupType {
        SLUG, ID, TYPE
    }

    private final Logging logging;
    private final ApiManager apiManager;
    private final ObjectMapper mapper;
    private final Configuration configuration;
    private final LocaleManager localeManager;
    private final IxbeNiaManager ixbeNiaManager;

    /**
     * Navigation tree from the last successful fetch. Its items are changed in place by
     * injectReferenceModules, so marketing modules stay attached to the cached items; the
     * synchronized wrapper lets the clear methods, which do not take the instance lock, empty it
     * while getNavigationItems holds that lock.
     */
    private final List<UrbnNavigationItem> cachedNavigation = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each reference keeps the first item of its last successful response, except product
     * highlights, which keeps the whole response; null means not loaded or cleared, and that
     * forces a fetch on the next access whatever the timestamp says.
     */
    private final AtomicReference<UrbnContentfulAppConfig.Item> appConfig = new AtomicReference<>();
    private final AtomicReference<UrbnContentfulLocalization.Item> localizations = new AtomicReference<>();
    private final AtomicReference<UrbnContentfulMarketing.Item> marketing = new AtomicReference<>();
    private final AtomicReference<UrbnContentfulProductHighlights> productHighlights = new AtomicReference<>();
    private final static String TAG = ShopHelper.class.getSimpleName();
    /**
     * Raw query-string fragment appended to content requests that ask for it, which among these
     * methods only fetchAndStoreMarketing does; null means nothing is appended.
     */
    private String membershipTargetingParameters;

    /**
     * Expiry times, not fetch times: each fetch sets its field to now plus 1800000 ms (30
     * minutes). Starting at construction time they have passed by the first call, and the null or
     * empty cache check triggers that first fetch in any case.
     */
    private long timestampAppConfig = System.currentTimeMillis();
    private long timestampLocalization = System.currentTimeMillis();
    private long timestampMarketing = System.currentTimeMillis();
    private long timestampProductHighlights = System.currentTimeMillis();
    private long timestampNavigation = System.currentTimeMillis();
    /**
     * Feature flags copied from the app config toggles by getAndStoreAppConfig; they stay false
     * until a config with toggles has been loaded.
     */
    public boolean orderServiceOrderDetailEnabled = false;
    private boolean urbnDataImageUrlEnabled = false;
    public boolean allowVideoTiles = false;
    public boolean newUORewardsAndroid = false;

    /**
     * Dependencies come in through injection; the caches start empty, so nothing is fetched until
     * a getter asks.
     */
    @Inject
    public ShopHelper(ApiManager apiManager, ObjectMapper mapper, Logging logging, Configuration configuration, LocaleManager localeManager, IxbeNiaManager ixbeNiaManager) {
        this.apiManager = apiManager;
        this.mapper = mapper;
        this.logging = logging;
        this.configuration = configuration;
        this.localeManager = localeManager;
        this.ixbeNiaManager = ixbeNiaManager;
    }

    public UrbnSiteConfiguration getConfiguration() throws IOException, UrbnException {
        try {
            // Scoped by country code rather than site id. Failures are reported to analytics and
            // the log, then rethrown unchanged so callers still see the original exception type.
            final String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/configuration/v0/uo/configuration/" + localeManager.getCountryCode();
            return apiManager.baseProfileServicesInput(mapper, requestUrl, UrbnSiteConfiguration.class, false);
        } catch (IOException | UrbnException e) {
            AnalyticsHelper.logHandledException(e);
            logging.w(TAG, e);
            throw e;
        }
    }

    public UrbnShopCatalog getCatalogForSearch(String search, int limit, int offset, SortableAttribute sortableAttribute, List<UrbnRefinement> refinements, StoreInfo storeInfo, String customerConsentString) throws IOException {
        String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog-search-service/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/products/searches";
        ObjectNode rootNode = mapper.createObjectNode();
        // pageSize and skip page the results, e.g. limit 24 with offset 48 asks for the third page
        // of 24. Jackson's put writes a null query or consent string as JSON null.
        rootNode.put("pageSize", limit);
        rootNode.put("query", search);
        rootNode.put("skip", offset);
        rootNode.put("customerConsent", customerConsentString);
        addSelectedStoreToNode(rootNode, storeInfo);
        addSortableAttributesToNode(rootNode, sortableAttribute);
        addRefinementsToNode(rootNode, refinements);
        // The breadcrumb records the search text for later error reports; a null search adds none.
        if (search != null) {
            Sentry.addBreadcrumb(TAG + " Search: " + search);
        }
        return getCatalogForNode(requestUrl, rootNode);
    }

    public List<UrbnProductDetailResponse> getShopProductsWithCommaDelimitedProductIds(String productIds, String countryCode) throws IOException, UrbnException {
        // Product ids and country code go into the query string as given, without URL encoding, so
        // the caller supplies an already comma-joined, URL-safe list. Arrays.asList returns a
        // fixed-size list backed by the response array.
        String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/products?product-id=" + productIds + "&countryCode=" + countryCode;
        return Arrays.asList(apiManager.baseProfileServicesInput(mapper, requestUrl, UrbnProductDetailResponse[].class));
    }

    /**
     * The product holding the given SKU (a scanned barcode), or null when there is none. Sold-out
     * colors other than the SKU's own are left out unless displaySoldOut is set.
     */
    public UrbnProductDetailResponse getShopProductBySku(String sku, boolean displaySoldOut) throws IOException, UrbnException {
        // The SKU is not URL-encoded. An empty response gives null here, whereas getShopProduct
        // throws on the same case.
        String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/products?sku=" + sku;
        if (!displaySoldOut) {
            requestUrl += "&exclude-filter=oos-color-except-requested";
        }
        UrbnProductDetailResponse[] products = apiManager.baseProfileServicesInput(mapper, requestUrl, UrbnProductDetailResponse[].class);
        return products.length > 0 ? products[0] : null;
    }

    public com.telvalor.android.data.model.UrbnProductDetailResponse getShopProductBySlug(String slug, boolean displaySoldOut) throws IOException, UrbnException {
        // Each public lookup fixes the query key and passes no pools, so no include-pools
        // parameter is sent.
        return getShopProduct("slug", slug, null, displaySoldOut);
    }

    public com.telvalor.android.data.model.UrbnProductDetailResponse getShopProductByStyleNumber(String styleNumber, boolean displaySoldOut) throws IOException, UrbnException {
        return getShopProduct("style-number", styleNumber, null, displaySoldOut);
    }

    public com.telvalor.android.data.model.UrbnProductDetailResponse getShopProductById(String productId, boolean displaySoldOut) throws IOException, UrbnException {
        return getShopProduct("productId", productId, null, displaySoldOut);
    }

    /**
     * The stores' numbers are sent as the pools to include, so the SKUs carry their stock.
     */
    public com.telvalor.android.data.model.UrbnProductDetailResponse getShopProductById(String productId, List<Store> stores) throws IOException, UrbnException {
        // Example: stores numbered 101 and 205 give pools "101,205", which getShopProduct encodes
        // as 101%2C205. Sold-out colors are always excluded on this path.
        List<String> pools = new ArrayList<>();
        for (Store store : stores) {
            pools.add(store.getStoreNumber());
        }
        return getShopProduct("productId", productId, StringUtils.join(pools, ","), false);
    }

    /**
     * Product lookup for the legacy product screens, which read the older data.model product; the
     * first product of the response is used. As in getShopProductBySku, sold-out colors are left
     * out unless displaySoldOut is set.
     */
    private com.telvalor.android.data.model.UrbnProductDetailResponse getShopProduct(String key, String value, String pools, boolean displaySoldOut) throws IOException, UrbnException {
        // countryCode always comes from the locale. The lookup value and pools are URL-encoded as
        // UTF-8, so a slug such as "a b" is sent as a+b.
        String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/products?countryCode=" + localeManager.getCountryCode()
                + "&" + key + "=" + URLEncoder.encode(value, "UTF-8") + (pools != null ? "&include-pools=" + URLEncoder.encode(pools, "UTF-8") : "");
        if (!displaySoldOut) {
            requestUrl += "&exclude-filter=oos-color-except-requested";
        }
        com.telvalor.android.data.model.UrbnProductDetailResponse[] products = apiManager.baseProfileServicesInput(mapper, requestUrl, com.telvalor.android.data.model.UrbnProductDetailResponse[].class);
        // No match is an exception here, so callers of these lookups never receive null.
        if (products.length == 0) {
            throw new IOException("Empty Product Response");
        }
        return products[0];
    }

    /**
     * The product page on the website, <external link>/shop/<slug>, with the slug of the selected
     * language when the product has one.
     */
    public String getProductUrlForProductDetailResponse(com.telvalor.android.data.model.UrbnProductDetailResponse productDetailResponse) {
        // Starts from the default slug; every link whose locale equals the selected language's
        // locale replaces it, so with several matches the last one wins, and with no links or no
        // match the default slug stays.
        String slug = productDetailResponse.productSlug;
        if (productDetailResponse.links != null) {
            for (com.telvalor.android.data.model.UrbnProductDetailResponse.Link link : productDetailResponse.links) {
                if (StringUtils.equals(link.locale, localeManager.getLocaleConfiguration().getSelectedLanguage().locale)) {
                    slug = link.productSlug;
                }
            }
        }
        return localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("/shop/" + slug);
    }

    /**
     * The website's size guide, opened from the product page of a product with several sizes.
     */
    public String getSizeGuideUrlForProduct(com.telvalor.android.data.model.UrbnProductDetailResponse productDetailResponse) {
        // The product argument is not read; every product gets the same guide path with
        // no_site_switch=true.
        return localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("/help/size-guide?no_site_switch=true");
    }

    public UrbnShopCatalog getCatalogForSlug(String slug, int limit, int offset, SortableAttribute sortableAttribute, List<UrbnRefinement> refinements, StoreInfo storeInfo) throws IOException {
        // Same body as the search request without query and consent; the category slug is a path
        // segment and is not encoded.
        String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog-search-service/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/tiles/" + slug;
        ObjectNode rootNode = mapper.createObjectNode();
        rootNode.put("pageSize", limit);
        rootNode.put("skip", offset);
        addSelectedStoreToNode(rootNode, storeInfo);
        addSortableAttributesToNode(rootNode, sortableAttribute);
        addRefinementsToNode(rootNode, refinements);
        if (slug != null) {
            Sentry.addBreadcrumb(TAG + " NavigationSlug: " + slug);
        }
        return getCatalogForNode(requestUrl, rootNode);
    }

    private void addSortableAttributesToNode(ObjectNode rootNode, SortableAttribute sortableAttribute) {
        // A sort key is written only when both order and field are set; a half-filled attribute
        // adds nothing.
        if (sortableAttribute != null && sortableAttribute.getOrder() != null && sortableAttribute.getField() != null) {
            rootNode.put("sort", sortableAttribute.toNode(mapper));
        }
    }

    private void addRefinementsToNode(ObjectNode rootNode, List<UrbnRefinement> refinements) {
        // Null or empty refinements leave the "refinements" key out entirely instead of sending an
        // empty array.
        if (refinements != null && !refinements.isEmpty()) {
            ArrayNode refinementsNode = mapper.createArrayNode();
            for (UrbnRefinement refinement : refinements) {
                ObjectNode refinementNode = mapper.createObjectNode();
                refinementNode.put("type", refinement.type);
                refinementNode.put("navigationName", refinement.navigationName);
                // A refinement is sent as a range only when both bounds are present, e.g. low 20
                // and high 100 give low and high with no value; with either bound missing only
                // value is sent.
                if (refinement.high != null && refinement.low != null) {
                    refinementNode.put("high", refinement.high);
                    refinementNode.put("low", refinement.low);
                } else {
                    refinementNode.put("value", refinement.value);
                }
                // parentValue is added only when non-empty, so a blank parent is never sent.
                if (refinement.parentValue != null && !refinement.parentValue.isEmpty()) {
                    refinementNode.put("parentValue", refinement.parentValue);
                }
                refinementsNode.add(refinementNode);
            }
            rootNode.put("refinements", refinementsNode);
        }
    }

    /**
     * Public entry point; the first attempt is allowed one retry.
     */
    public UrbnShopCatalog getCatalogForNode(String urlString, ObjectNode rootNode) throws IOException {
        return getCatalogForNode(urlString, rootNode, true);
    }

    /**
     * POSTs the JSON body and parses the catalog. On IOException it asks ixbeNiaManager about the
     * failed connection, and only on the first attempt and only when that returns IxbeNiaHandled
     * it calls itself with isForFirstAttempt false, so at most two requests go out. The retry runs
     * inside the catch, so this attempt's streams and connection are closed only after the retry
     * returns.
     */
    private UrbnShopCatalog getCatalogForNode(String urlString, ObjectNode rootNode, boolean isForFirstAttempt) throws IOException {
        HttpURLConnection connection = null;
        OutputStreamWriter outputStream = null;
        InputStream inputStream = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The locale's inventory pool travels in a header here, whereas the back-in-stock
            // request carries it in the body.
            connection.setRequestProperty("X-Urbn-Pool", localeManager.getLocaleConfiguration().getInventoryPool());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            outputStream = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(outputStream, rootNode);
            // HttpURLConnection sends the request when the input stream is requested and throws
            // IOException for error status codes, which is what routes server failures into the
            // retry below.
            inputStream = connection.getInputStream();
            UrbnShopCatalog catalog = mapper.readValue(inputStream, UrbnShopCatalog.class);
            // The slice check only logs and leaves breadcrumbs; any exception it raises, such as a
            // record without its meta, is logged and swallowed so the parsed catalog is still
            // returned.
            try {
                for (UrbnShopCatalog.Record record : catalog.records) {
                    if (!record.allMeta.tile.isSliceInfoValid()) {
                        String message = TAG + " getCatalogForNode isSliceInfoValid failed productId: " + record.allMeta.tile.product.productId;
                        logging.d(TAG, message);
                        Sentry.addBreadcrumb(message);
                    }
                }
            } catch (Exception e) {
                logging.w(TAG, e);
            }
            return catalog;
        } catch (IOException ioException) {
            // Retry once if IxbeNia handled the failed response.
            if (isForFirstAttempt && ixbeNiaManager.handleResponseSync(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return getCatalogForNode(urlString, rootNode, false);
            } else {
                throw ioException;
            }
        } finally {
            // Each close accepts null, which is the case when opening the connection or a stream
            // failed.
            IOUtils.closeQuietly(outputStream);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(connection);
        }
    }

    public void submitBackInStockNotification(String productId, String skuId, String styleNumber, String emailAddress) throws IOException {
        // The caller's email goes into the JSON body, not the URL.
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/likes/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/back-in-stock-notifications";
        submitBackInStockNotification(urlString, productId, skuId, styleNumber, emailAddress, true);
    }

    /**
     * Same once-only retry as getCatalogForNode. The response body is never read; requesting the
     * input stream is what sends the request and turns an error status into IOException.
     */
    private void submitBackInStockNotification(String urlString, String productId, String skuId, String styleNumber, String emailAddress, boolean isForFirstAttempt) throws IOException {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        OutputStreamWriter outputStream = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            outputStream = new OutputStreamWriter(connection.getOutputStream());
            ObjectNode objectNode = mapper.createObjectNode();
            objectNode.put("productId", productId);
            objectNode.put("skuId", skuId);
            // poolId comes from the locale rather than the caller, so the signup is for the
            // current locale's inventory pool.
            objectNode.put("poolId", localeManager.getLocaleConfiguration().getInventoryPool());
            objectNode.put("email", emailAddress);
            objectNode.put("styleNumber", styleNumber);
            mapper.writeValue(outputStream, objectNode);
            inputStream = connection.getInputStream();
        } catch (IOException ioException) {
            // Retry once if IxbeNia handled the failed response.
            if (isForFirstAttempt && ixbeNiaManager.handleResponseSync(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                submitBackInStockNotification(urlString, productId, skuId, styleNumber, emailAddress, false);
            } else {
                throw ioException;
            }
        } finally {
            IOUtils.closeQuietly(outputStream);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(connection);
        }
    }

    public UrbnPxpConfiguration getPxpConfiguration() throws IOException, UrbnException {
        // Parsed by apiManager like the other catalog GETs; failures propagate to the caller.
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/configuration/pxp-public-key";
        return apiManager.baseProfileServicesInput(mapper, urlString, UrbnPxpConfiguration.class);
    }

    /**
     * Fetches only when the cache is empty or expired; within the 30 minutes after a fetch it
     * changes nothing.
     */
    public void refreshNavigation() throws IOException, UrbnException {
        getNavigationItems(true);
    }

    /**
     * With update false it returns the cache as it is, possibly empty. With update true and an
     * empty or expired cache it fetches, replaces the cache and attaches marketing modules. Any
     * exception on this path is reported to Sentry and logged, and the current cache is returned,
     * so the declared exceptions do not reach callers from here.
     */
    public synchronized List<UrbnNavigationItem> getNavigationItems(boolean update) throws IOException, UrbnException {
        try {
            if (update && (cachedNavigation.isEmpty() || System.currentTimeMillis() > timestampNavigation)) {
                // Expiry is pushed forward before fetching, so a failed fetch is not repeated for
                // 30 minutes unless the cache is empty; a failure at time t with a cached tree
                // keeps serving that tree until t plus 30 minutes.
                timestampNavigation = System.currentTimeMillis() + 1800000L;
                final String requestUrl = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/navigation";
                UrbnNavigation navigation = apiManager.baseProfileServicesInput(mapper, requestUrl, UrbnNavigation.class);
                // The cache is cleared before the response is checked, so a null or empty response
                // leaves an empty cache and the method returns that empty list.
                cachedNavigation.clear();
                if (navigation != null && navigation.navigationItems != null && !navigation.navigationItems.isEmpty()) {
                    cachedNavigation.addAll(navigation.navigationItems);
                    try {
                        // A marketing failure only skips the injection and the fresh navigation is
                        // still returned. The returned items are the same objects the cache holds,
                        // so the injected modules also show up in later cache reads.
                        injectReferenceModules(navigation.navigationItems, fetchAndStoreMarketing());
                    } catch (IOException e) {
                        logging.w(TAG, e);
                    }
                    return navigation.navigationItems;
                }
            }
        } catch (Exception e) {
            Sentry.captureException(e);
            logging.w(TAG, e);
        }
        return cachedNavigation;
    }

    public List<UrbnNavigationItem> getNavigationRootForId(String navigationId, boolean update) throws UrbnException, IOException {
        List<UrbnNavigationItem> navigationItems = getNavigationItems(update);
        return getNavigationRootForId(navigationId, navigationItems);
    }

    /**
     * Searches one level before descending: direct items are compared by slug ignoring case, then
     * each item's filtered children are searched depth-first in order. It returns the matched
     * item's filtered children rather than the item; a null list or no match gives null, e.g.
     * NAVIGATION_ROOT_SHOPPING at the top level yields that root's categories.
     */
    private List<UrbnNavigationItem> getNavigationRootForId(String navigationId, List<UrbnNavigationItem> navigationItems) throws UrbnException, IOException {
        if (navigationItems != null) {
            for (UrbnNavigationItem item : navigationItems) {
                if (StringUtils.equalsIgnoreCase(navigationId, item.slug)) {
                    return item.getFilteredNavigationItems();
                }
            }

            for (UrbnNavigationItem item : navigationItems) {
                List<UrbnNavigationItem> nav = getNavigationRootForId(navigationId, item.getFilteredNavigationItems());
                if (nav != null) {
                    return nav;
                }
            }
        }
        return null;
    }

    public UrbnNavigationItem getNavigationItemForSlug(String slug, boolean update) throws IOException, UrbnException {
        List<UrbnNavigationItem> navigationItems = getNavigationItems(update);
        return getNavigationItemForSlug(slug, navigationItems);
    }

    /**
     * Same level-first search as getNavigationRootForId but returns the item itself, or null when
     * nothing matches. slug is the receiver of equalsIgnoreCase, so a null slug throws
     * NullPointerException as soon as the list has an item.
     */
    private UrbnNavigationItem getNavigationItemForSlug(String slug, List<UrbnNavigationItem> navigationItems) throws IOException, UrbnException {
        for (UrbnNavigationItem item : navigationItems) {
            if (slug.equalsIgnoreCase(item.slug)) {
                return item;
            }
        }

        for (UrbnNavigationItem item : navigationItems) {
            UrbnNavigationItem foundItem = getNavigationItemForSlug(slug, item.getFilteredNavigationItems());
            if (foundItem != null) {
                return foundItem;
            }
        }

        return null;
    }

    public UrbnBrand getBrandForSlug(String slug, String navigationName) throws IOException, UrbnException {
        return getBrandForSlug(slug, navigationName, true);
    }

    private UrbnBrand getBrandForSlug(String slug, String navigationName, boolean isForFirstAttempt) throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog-search-service/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/products/refinements?navigation-name=" + navigationName;
        // Picks the response field to read: the navigation name "tile.product.brand" reads
        // "brands", any other name, such as the seller shop name, reads "sellers". navigationName
        // is appended to the URL without encoding.
        String fieldName = StringUtils.equalsIgnoreCase(navigationName, "tile.product.brand") ? "brands" : "sellers";
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("X-Urbn-Pool", localeManager.getLocaleConfiguration().getInventoryPool());
            inputStream = connection.getInputStream();
            JsonNode refinementsNode = mapper.readTree(inputStream);
            // Jackson reads that array into a List of UrbnBrand through a collection type built at
            // runtime.
            List<UrbnBrand> brands = mapper.readValue(refinementsNode.get(fieldName).traverse(), TypeFactory.defaultInstance().constructCollectionType(List.class, UrbnBrand.class));

            // The stream and connection are released once the list is read, before matching; the
            // finally block repeats these closes.
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(connection);

            if (brands != null && !brands.isEmpty()) {
                for (UrbnBrand brand : brands) {
                    // A brand matches when its name or its slug equals the given slug ignoring
                    // case; the first match in response order wins, and no match falls through to
                    // null.
                    if (StringUtils.equalsIgnoreCase(brand.name, slug) || StringUtils.equalsIgnoreCase(brand.getSlug(), slug)) {
                        return brand;
                    }
                }
            }
        } catch (IOException ioException) {
            // Retry once if IxbeNia handled the failed response.
            if (isForFirstAttempt && ixbeNiaManager.handleResponseSync(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return getBrandForSlug(slug, navigationName, false);
            } else {
                throw ioException;
            }
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(connection);
        }

        return null;
    }

    public UrbnSuggestion getSaySuggestion(String query) throws IOException, UrbnException {
        // The query is UTF-8 encoded, and a configured provider key of "gocats" adds a
        // searchsource parameter. An IOException yields an empty UrbnSuggestion, so callers get no
        // suggestions instead of an error, while UrbnException still propagates.
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/catalog-search-service/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/products/sayt/?query=" + URLEncoder.encode(query, "UTF-8");
        if (configuration.getCatalogOptions().getSearchProviderKey().equals("gocats")) {
            urlString += "&searchsource=gocatss";
        }
        try {
            return apiManager.baseProfileServicesInput(mapper, urlString, UrbnSuggestion.class);
        } catch (IOException e) {
            logging.w(TAG, e);
            return new UrbnSuggestion();
        }
    }

    /**
     * Shop home modules come from the "navigation-root" container of the shop home container. When
     * that container or its module list is missing, the list stays null and the overload below
     * injects nothing, gateway modules included.
     */
    private void injectReferenceModules(List<UrbnNavigationItem> navigationItems, UrbnContentfulMarketing.Item item) {
        if (item != null && item.shopHomeContainer != null) {
            List<UrbnReferenceModule> shopHomeReferenceModules = null;
            UrbnContentfulMarketing.RootArray rootArray = item.shopHomeContainer.getContainerForId("navigation-root");
            if (rootArray != null && rootArray.referenceModules != null) {
                shopHomeReferenceModules = rootArray.referenceModules;
            }
            injectReferenceModules(navigationItems, shopHomeReferenceModules, item.categoryGatewayContainer);
        }
    }

    /**
     * Walks the tree depth-first. Each item with a non-empty slug gets the shop home module whose
     * navigationSlug matches (with several matches the last wins), then the marketing-top and
     * marketing-bottom modules of the gateway container with the same slug, and then its filtered
     * children are visited. Items with a null or empty slug are skipped together with their
     * children.
     */
    private void injectReferenceModules(List<UrbnNavigationItem> navigationItems, List<UrbnReferenceModule> shopHomeReferenceModules, List<UrbnContentfulMarketing.GatewayContainer> gatewayContainers) {
        if (shopHomeReferenceModules != null && navigationItems != null) {
            for (UrbnNavigationItem navigationItem : navigationItems) {
                String navigationSlug = navigationItem.slug;
                if (navigationSlug != null && !navigationSlug.isEmpty()) {
                    // Inject the matching shop home reference module, then recurse into the child items
                    for (UrbnReferenceModule rm : shopHomeReferenceModules) {
                        if (StringUtils.equals(rm.navigationSlug, navigationSlug)) {
                            navigationItem.setShopHomeReferenceModule(rm);
                        }
                    }

                    if (gatewayContainers != null) {
                        UrbnContentfulMarketing.GatewayContainer gatewayContainer = getContainerForSlug(navigationSlug, gatewayContainers);
                        if (gatewayContainer != null && gatewayContainer.referenceContainers != null) {

                            UrbnContentfulMarketing.RootArray marketingTopGatewayArray = gatewayContainer.referenceContainers.getContainerForId("marketing-top");
                            if (marketingTopGatewayArray != null && marketingTopGatewayArray.referenceModules != null) {
                                navigationItem.setCategoryGatewayMarketingTop(marketingTopGatewayArray.referenceModules);
                            }

                            UrbnContentfulMarketing.RootArray marketingBottomGatewayArray = gatewayContainer.referenceContainers.getContainerForId("marketing-bottom");
                            if (marketingBottomGatewayArray != null && marketingBottomGatewayArray.referenceModules != null) {
                                navigationItem.setCategoryGatewayMarketingBottom(marketingBottomGatewayArray.referenceModules);
                            }
                        }
                    }

                    injectReferenceModules(navigationItem.getFilteredNavigationItems(), shopHomeReferenceModules, gatewayContainers);
                }
            }
        }
    }

    /**
     * Returns the first gateway container whose slug equals the navigation slug exactly, case
     * included; null for a null list, a null slug or no match.
     */
    private UrbnContentfulMarketing.GatewayContainer getContainerForSlug(String navigationSlug, List<UrbnContentfulMarketing.GatewayContainer> gatewayContainers) {
        if (gatewayContainers != null && navigationSlug != null) {
            for (UrbnContentfulMarketing.GatewayContainer gatewayContainer : gatewayContainers) {
                if (StringUtils.equals(gatewayContainer.slug, navigationSlug)) {
                    return gatewayContainer;
                }
            }
        }
        return null;
    }

    /**
     * Loads the app config by its configured entry id when nothing is cached or the expiry has
     * passed; the first item is cached and its toggles are copied into the flag fields, which
     * getImageBaseUrl and other readers use. A missing or empty response throws IOException, and
     * because the expiry was already moved, an earlier cached config keeps being returned for the
     * next 30 minutes, while with nothing cached the next call fetches again.
     */
    public UrbnContentfulAppConfig.Item getAndStoreAppConfig() throws IOException {
        if (appConfig.get() == null || System.currentTimeMillis() > timestampAppConfig) {
            timestampAppConfig = System.currentTimeMillis() + 1800000L;
            UrbnContentfulAppConfig ac = getContentfulConfiguration(UrbnContentfulAppConfig.class, configuration.getPrismOptions().getAppConfigId(), ContentfulLookupType.ID, false);
            if (ac != null && ac.items != null && !ac.items.isEmpty()) {
                UrbnContentfulAppConfig.Item item = ac.items.get(0);
                if (item.features != null && item.features.featureToggles != null) {
                    urbnDataImageUrlEnabled = item.features.featureToggles.urbnDataImageUrlEnabled;
                    orderServiceOrderDetailEnabled = item.features.featureToggles.orderHistoryDetails;
                    allowVideoTiles = item.features.featureToggles.videoTilesAndroid;
                    newUORewardsAndroid = item.features.featureToggles.newUORewardsAndroid;
                }
                appConfig.set(ac.items.get(0));
            } else {
                // TODO: Add error handling for contentful config
                throw new IOException();
            }
        }
        return appConfig.get();
    }

    /**
     * Same cache rules as getAndStoreAppConfig; it has to have succeeded before
     * getLocalizationFromCache or marketplaceSellerHeaderInfoForCatalog can return anything.
     */
    public UrbnContentfulLocalization.Item getAndStoreLocalization() throws IOException {
        if (localizations.get() == null || System.currentTimeMillis() > timestampLocalization) {
            timestampLocalization = System.currentTimeMillis() + 1800000L;
            UrbnContentfulLocalization localization = getContentfulConfiguration(UrbnContentfulLocalization.class, configuration.getPrismOptions().getLocalizationCollectionId(), ContentfulLookupType.ID, false);
            if (localization != null && localization.items != null && !localization.items.isEmpty()) {
                localizations.set(localization.items.get(0));
            } else {
                // TODO: Add error handling for contentful config
                throw new IOException();
            }
        }
        return localizations.get();
    }

    /**
     * The only cached content fetch that appends membershipTargetingParameters, so new parameters
     * take effect once this cache expires or clearMarketingConfiguration empties it.
     */
    public UrbnContentfulMarketing.Item fetchAndStoreMarketing() throws IOException {
        if (marketing.get() == null || System.currentTimeMillis() > timestampMarketing) {
            timestampMarketing = System.currentTimeMillis() + 1800000L;
            UrbnContentfulMarketing m = getContentfulConfiguration(UrbnContentfulMarketing.class, configuration.getPrismOptions().getMarketingCollectionId(), ContentfulLookupType.ID, true);
            if (m != null && m.items != null && !m.items.isEmpty()) {
                marketing.set(m.items.get(0));
            } else {
                // TODO: Add error handling for contentful config
                throw new IOException();
            }
        }
        return marketing.get();
    }

    /**
     * Looks entries up by content type instead of id and caches the whole response with all its
     * items, not only the first.
     */
    public UrbnContentfulProductHighlights fetchAndStoreProductHighlights() throws IOException {
        if (productHighlights.get() == null || System.currentTimeMillis() > timestampProductHighlights) {
            timestampProductHighlights = System.currentTimeMillis() + 1800000L;
            UrbnContentfulProductHighlights ph = getContentfulConfiguration(UrbnContentfulProductHighlights.class, "productHighlight", ContentfulLookupType.TYPE, false);
            if (ph != null && ph.items != null && !ph.items.isEmpty()) {
                productHighlights.set(ph);
            } else {
                // TODO: Add error handling for contentful config
                throw new IOException();
            }
        }
        return productHighlights.get();
    }

    /**
     * Returns whatever is cached, with no fetch and no expiry check; null until the matching fetch
     * succeeds or after clearCachedShopConfigurations.
     */
    public UrbnContentfulLocalization.Item getLocalizationFromCache() {
        return localizations.get();
    }

    public UrbnContentfulAppConfig.Item getAppConfigFromCache() {
        return appConfig.get();
    }

    /**
     * Shop home shows the shop home module injected into each shopping category, in navigation
     * order; categories without one are left out.
     */
    public List<UrbnReferenceModule> getReferenceModulesForShopHome(User user) throws IOException, UrbnException {
        List<UrbnReferenceModule> referenceModules = new ArrayList<>();
        // update is true, so this may fetch navigation and inject marketing modules before they
        // are read.
        List<UrbnNavigationItem> navigationItems = getNavigationRootForId(NAVIGATION_ROOT_SHOPPING, true);
        if (navigationItems != null) {
            for (UrbnNavigationItem navigationItem : navigationItems) {
                if (navigationItem.getShopHomeReferenceModule() != null) {
                    referenceModules.add(navigationItem.getShopHomeReferenceModule());
                }
            }
        }
        return referenceModules;
    }

    public List<UrbnReferenceModule> getReferenceModulesForExploreTab() throws IOException {
        // Throws IOException when marketing cannot be loaded; a marketing item without an explore
        // container ends in NullPointerException.
        return fetchAndStoreMarketing().exploreContainer.getContainer().referenceModules;
    }

    /**
     * Null when the rewards container has no entry for the key or marketing can not be loaded.
     */
    public UrbnContentfulMarketing.RootArray getContentRewardsForKey(String key) {
        try {
            return fetchAndStoreMarketing().uoRewardsContainer.getContainerForId(key);
        } catch (IOException e) {
            logging.w(TAG, e);
            return null;
        }
    }

    /**
     * Legacy filter screens (data.model types): reloads the category without products and returns
     * the facet of the same name, with its full refinement list; null when the facet is gone.
     */
    public com.telvalor.android.data.model.UrbnAvailableNavigation getAvailableNavigationForNavigationItem(com.telvalor.android.data.model.UrbnNavigationItem navigationItem,
            com.telvalor.android.data.model.UrbnAvailableNavigation availableNavigation) throws IOException, com.telvalor.android.data.model.UrbnException {
        // pageSize 0 and skip 0 ask for no products, only the facets; no sort, refinements or
        // store are sent.
        UrbnShopCatalog catalog = getCatalogForSlug(navigationItem.slug, 0, 0, null, null, null);
        for (UrbnAvailableNavigation navigation : catalog.availableNavigation) {
            if (StringUtils.equals(navigation.name, availableNavigation.name)) {
                // convertValue goes through Jackson's tree, so fields are matched by their JSON
                // names between the two models.
                return mapper.convertValue(navigation, com.telvalor.android.data.model.UrbnAvailableNavigation.class);
            }
        }
        return null;
    }

    /**
     * Legacy filter screens: number of products in the category with the selected refinements
     * applied; 0 when the catalog can not be loaded.
     */
    public int getCatalogSizeForNavigationItem(com.telvalor.android.data.model.UrbnNavigationItem navigationItem, List<com.telvalor.android.data.model.UrbnRefinement> refinements) {
        // Each legacy refinement is converted to the catalog model before being sent; refinements
        // must not be null, since it is iterated directly.
        List<UrbnRefinement> catalogRefinements = new ArrayList<>();
        for (com.telvalor.android.data.model.UrbnRefinement selected : refinements) {
            UrbnRefinement refinement = mapper.convertValue(selected, UrbnRefinement.class);
            // the legacy model does not serialize navigationName
            refinement.navigationName = selected.navigationName;
            catalogRefinements.add(refinement);
        }
        try {
            // Only totalRecordCount is read, e.g. a category with 340 products under the selected
            // refinements returns 340.
            return getCatalogForSlug(navigationItem.slug, 0, 0, null, catalogRefinements, null).totalRecordCount;
        } catch (IOException e) {
            logging.w(TAG, e);
            return 0;
        }
    }

    /**
     * Stored as given and later appended after "&" verbatim, so it has to be an already encoded
     * query fragment.
     */
    public void setMembershipTargetingParameters(String membershipTargetingParameters) {
        this.membershipTargetingParameters = membershipTargetingParameters;
    }

    public <T> T getContentfulConfiguration(Class<T> valueType, String token, ContentfulLookupType lookupType, boolean appendTargetingParameters) throws IOException {
        return getContentfulConfiguration(valueType, token, lookupType, appendTargetingParameters, true);
    }

    /**
     * Builds the entries URL: include=6 and debug=false always, then one clause for the lookup
     * type, with the token not encoded. For example ID with token abc ends in
     * entries?include=6&debug=false&sys.id=abc. Failures get the same once-only retry as the other
     * direct-connection requests.
     */
    private <T> T getContentfulConfiguration(Class<T> valueType, String token, ContentfulLookupType lookupType, boolean appendTargetingParameters, boolean isForFirstAttempt) throws IOException {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(configuration.getUrbanOptions().getRequestDomain() + "/api/content/v1/");
        urlBuilder.append(localeManager.getLocaleConfiguration().getSiteId());
        urlBuilder.append("/entries?include=6&debug=false");
        if (lookupType == ContentfulLookupType.ID) {
            urlBuilder.append("&sys.id=");
            urlBuilder.append(token);
        } else if (lookupType == ContentfulLookupType.SLUG) {
            urlBuilder.append("&content_type=mobileContentContainer&fields.slug=");
            urlBuilder.append(token);
        } else if (lookupType == ContentfulLookupType.TYPE) {
            urlBuilder.append("&content_type=");
            urlBuilder.append(token);
        }

        if (appendTargetingParameters && membershipTargetingParameters != null) {
            urlBuilder.append("&");
            urlBuilder.append(membershipTargetingParameters);
        }

        String urlString = urlBuilder.toString();

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The X-Urbn-Time header is sent only when a timestamp value is configured.
            if (configuration.getPrismOptions().getTimestampValue() != null) {
                connection.setRequestProperty("X-Urbn-Time", configuration.getPrismOptions().getTimestampValue());
            }
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            inputStream = connection.getInputStream();
            return mapper.readValue(inputStream, valueType);
        } catch (IOException ioException) {
            // Retry once if IxbeNia handled the failed response.
            if (isForFirstAttempt && ixbeNiaManager.handleResponseSync(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return getContentfulConfiguration(valueType, token, lookupType, appendTargetingParameters, false);
            } else {
                throw ioException;
            }
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(connection);
        }
    }

    /**
     * Emptying navigation and nulling marketing makes the next getNavigationItems(true) and
     * fetchAndStoreMarketing fetch again, whatever the expiry times say.
     */
    public void clearMarketingConfiguration() {
        cachedNavigation.clear();
        marketing.set(null);
    }

    /**
     * Product highlights and the app config flag fields are not reset here; the flags keep their
     * last values until the next app config load.
     */
    public void clearCachedShopConfigurations() {
        cachedNavigation.clear();
        appConfig.set(null);
        localizations.set(null);
        marketing.set(null);
    }

    /**
     * Adds a one-element selectedStores array only when a pickup service is known; its value is
     * the store info's valid store number.
     */
    private void addSelectedStoreToNode(ObjectNode rootNode, StoreInfo storeInfo) {
        if (storeInfo != null && storeInfo.getInStorePickUp() != null && storeInfo.getInStorePickUp().getPickUpService() != null) {
            final ObjectNode selectedStoreNode = mapper.createObjectNode();
            selectedStoreNode.put("value", storeInfo.getValidStoreNumber());
            selectedStoreNode.put("pickUpService", storeInfo.getInStorePickUp().getPickUpService());
            final ArrayNode selectedStoresNode = mapper.createArrayNode();
            selectedStoresNode.add(selectedStoreNode);
            rootNode.put("selectedStores", selectedStoresNode);
        }
    }

    /**
     * Picks the image host in priority order: an endpoint-config override first, then, when the
     * app config flag is set, a host chosen by site group, then the default host for the site
     * group. The "uo-us" site group gets one host and every other group the other.
     */
    public String getImageBaseUrl() {
        final String imageBaseUrl = EndpointConfig.Companion.getCurrent().getImageBaseUrl();
        if (imageBaseUrl != null) {
            return imageBaseUrl;
        }
        try {
            // The flag comes from the app config, so until getAndStoreAppConfig succeeds the
            // fallback hosts are used; an exception while reading the locale here is logged and
            // falls through.
            if (urbnDataImageUrlEnabled) {
                if (StringUtils.equals(localeManager.getLocaleConfiguration().getSiteGroup(), "uo-us")) {
                    return "https://images.media-host.example/is/image/StoreImages/";
                } else {
                    return "https://imageseu.media-host.example/is/image/StoreImagesEU/";
                }
            }
        } catch (Exception e) {
            logging.w(TAG, e);
        }

        if (StringUtils.equals(localeManager.getLocaleConfiguration().getSiteGroup(), "uo-us")) {
            return "https://s7d5.scene7.com/is/image/PellaVio/";
        } else {
            return "https://s7g10.scene7.com/is/image/PellaVioEU/";
        }
    }

    /**
     * Base URL followed by three %s placeholders filled in order.
     */
    public String getImageTemplate() {
        return getImageBaseUrl() + "%s_%s_%s";
    }

    /**
     * Base URL followed by a single %s placeholder.
     */
    public String getImageTemplateSingle() {
        return getImageBaseUrl() + "%s";
    }

    /**
     * Only a seller shop name refinement gives a header: the pair is the shop name and the
     * localized seller copy with the placeholder replaced, or an empty body when the localization
     * has no such key. It reads the localization cache without fetching, so
     * getAndStoreLocalization must have succeeded first; any other or null refinement gives null.
     */
    @JsonIgnore
    public Pair<String, String> marketplaceSellerHeaderInfoForCatalog(final UrbnRefinement refinement) {
        if (refinement != null && StringUtils.equals(refinement.navigationName, "tile.product.sellerInfo.shopName")) {

            final String name = refinement.value;

            final String sellerSocialPostTextTemplate = getLocalizationFromCache().sharedLocalization.getTextForKey(MARKETPLACE_SELLER_LOCALIZATION_KEY, null);

            final String body;
            if (sellerSocialPostTextTemplate != null) {
                // String.replace swaps every placeholder, e.g. "Shop {{marketPlaceSeller}} now"
                // with name "Blue Door" gives "Shop Blue Door now".
                body = sellerSocialPostTextTemplate.replace(MARKETPLACE_SELLER_SERVICE_KEY, name);
            } else {
                body = "";
            }

            return Pair.create(name, body);
        }

        return null;
    }
}
