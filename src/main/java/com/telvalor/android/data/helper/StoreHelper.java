/*
 * Looks up stores on the MISL search endpoint by coordinates, state, country, store number or
 * slug, and parses the JSON answers into StoreListResponse or StoreInfo objects through
 * MoshiManager. Every query URL starts from the configured request domain plus MISL_STORE_SEARCH,
 * then gets one search parameter and the request key. A free-text term is first normalized and
 * matched against the embedded state and country tables. A state match takes precedence, and a
 * term matching neither yields an empty response without any network call. The getStores methods
 * then turn results into Store objects by building a Jackson tree and converting it.
 */
package com.telvalor.android.data.helper;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.data.model.Store;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.models.moshi.MoshiManager;
import com.telvalor.android.models.moshi.StoreHours;
import com.telvalor.android.models.moshi.StoreInfo;
import com.telvalor.android.models.moshi.StoreListResponse;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class StoreHelper {

    /**
     * Base path plus a fixed query string shared by every request; each caller appends further
     * parameters with "&", so this value must keep its "?" query part.
     */
    private static final String MISL_STORE_SEARCH = "/api/misl/v1/stores/search?brandId=01%7C51";

    // Maps US state names and abbreviations to their two-letter state code.
    private static final String STATE_CODES_JSON =
            "{"
                    + "\"vt\":\"vt\","
                    + "\"md\":\"md\","
                    + "\"nebraska\":\"ne\","
                    + "\"co\":\"co\","
                    + "\"ia\":\"ia\","
                    + "\"district of columbia\":\"dc\","
                    + "\"me\":\"me\","
                    + "\"nevada\":\"nv\","
                    + "\"connecticut\":\"ct\","
                    + "\"utah\":\"ut\","
                    + "\"oregon\":\"or\","
                    + "\"id\":\"id\","
                    + "\"ky\":\"ky\","
                    + "\"idaho\":\"id\","
                    + "\"pa\":\"pa\","
                    + "\"fl\":\"fl\","
                    + "\"mi\":\"mi\","
                    + "\"ct\":\"ct\","
                    + "\"alaska\":\"ak\","
                    + "\"florida\":\"fl\","
                    + "\"la\":\"la\","
                    + "\"nv\":\"nv\","
                    + "\"washington\":\"wa\","
                    + "\"wa\":\"wa\","
                    + "\"ut\":\"ut\","
                    + "\"colorado\":\"co\","
                    + "\"mn\":\"mn\","
                    + "\"montana\":\"mt\","
                    + "\"ny\":\"ny\","
                    + "\"mo\":\"mo\","
                    + "\"il\":\"il\","
                    + "\"ohio\":\"oh\","
                    + "\"california\":\"ca\","
                    + "\"sc\":\"sc\","
                    + "\"virginia\":\"va\","
                    + "\"in\":\"in\","
                    + "\"tn\":\"tn\","
                    + "\"iowa\":\"ia\","
                    + "\"sd\":\"sd\","
                    + "\"georgia\":\"ga\","
                    + "\"michigan\":\"mi\","
                    + "\"rhode island\":\"ri\","
                    + "\"ms\":\"ms\","
                    + "\"wi\":\"wi\","
                    + "\"mt\":\"mt\","
                    + "\"dc\":\"dc\","
                    + "\"ak\":\"ak\","
                    + "\"mississippi\":\"ms\","
                    + "\"va\":\"va\","
                    + "\"al\":\"al\","
                    + "\"de\":\"de\","
                    + "\"hi\":\"hi\","
                    + "\"maine\":\"me\","
                    + "\"missouri\":\"mo\","
                    + "\"ga\":\"ga\","
                    + "\"oh\":\"oh\","
                    + "\"vermont\":\"vt\","
                    + "\"tx\":\"tx\","
                    + "\"new york\":\"ny\","
                    + "\"ar\":\"ar\","
                    + "\"ok\":\"ok\","
                    + "\"ca\":\"ca\","
                    + "\"north dakota\":\"nd\","
                    + "\"massachusetts\":\"ma\","
                    + "\"louisiana\":\"la\","
                    + "\"west virginia\":\"wv\","
                    + "\"pennsylvania\":\"pa\","
                    + "\"nc\":\"nc\","
                    + "\"kansas\":\"ks\","
                    + "\"maryland\":\"md\","
                    + "\"south dakota\":\"sd\","
                    + "\"nd\":\"nd\","
                    + "\"wv\":\"wv\","
                    + "\"ne\":\"ne\","
                    + "\"new mexico\":\"nm\","
                    + "\"arizona\":\"az\","
                    + "\"ri\":\"ri\","
                    + "\"indiana\":\"in\","
                    + "\"or\":\"or\","
                    + "\"wyoming\":\"wy\","
                    + "\"nh\":\"nh\","
                    + "\"wy\":\"wy\","
                    + "\"texas\":\"tx\","
                    + "\"delaware\":\"de\","
                    + "\"az\":\"az\","
                    + "\"kentucky\":\"ky\","
                    + "\"oklahoma\":\"ok\","
                    + "\"illinois\":\"il\","
                    + "\"nj\":\"nj\","
                    + "\"wisconsin\":\"wi\","
                    + "\"ma\":\"ma\","
                    + "\"ks\":\"ks\","
                    + "\"arkansas\":\"ar\","
                    + "\"new jersey\":\"nj\","
                    + "\"south carolina\":\"sc\","
                    + "\"north carolina\":\"nc\","
                    + "\"nm\":\"nm\","
                    + "\"minnesota\":\"mn\","
                    + "\"new hampshire\":\"nh\","
                    + "\"alabama\":\"al\","
                    + "\"hawaii\":\"hi\","
                    + "\"tennessee\":\"tn\""
                    + "}";

    /**
     * Maps country names and short forms, all lower case, to the value sent as the country
     * parameter. Some values join several names with commas, so "uk" asks for "UNITED
     * KINGDOM,NORTHERN IRELAND,SCOTLAND" in one request.
     */
    private static final String COUNTRY_CODES_JSON =
            "{"
                    + "\"sweden\":\"SWEDEN\","
                    + "\"china\":\"CHINA\","
                    + "\"netherlands\":\"NETHERLANDS\","
                    + "\"united kingdom\":\"UNITED KINGDOM,NORTHERN IRELAND,SCOTLAND\","
                    + "\"england\":\"UNITED KINGDOM\","
                    + "\"great britain\":\"UNITED KINGDOM,SCOTLAND\","
                    + "\"uk\":\"UNITED KINGDOM,NORTHERN IRELAND,SCOTLAND\","
                    + "\"northern ireland\":\"NORTHERN IRELAND\","
                    + "\"wales\":\"UNITED KINGDOM\","
                    + "\"scotland\":\"SCOTLAND\","
                    + "\"canada\":\"CANADA\","
                    + "\"can\":\"CANADA\","
                    + "\"france\":\"FRANCE\","
                    + "\"ireland\":\"IRELAND\","
                    + "\"spain\":\"SPAIN\","
                    + "\"united states\":\"USA\","
                    + "\"us\":\"USA\","
                    + "\"usa\":\"USA\","
                    + "\"germany\":\"GERMANY\","
                    + "\"deutschland\":\"GERMANY\","
                    + "\"ger\":\"GERMANY\","
                    + "\"belgium\":\"BELGIUM\""
                    + "}";

    private final Logging logging;
    /**
     * Opens every HTTP connection this class makes.
     */
    private final ApiManager apiManager;
    /**
     * Parses the two lookup tables and builds the intermediate trees that become Store objects.
     */
    private final ObjectMapper mapper;
    /**
     * Read again on every request, so the domain and key in use are whatever the configuration
     * holds at call time.
     */
    private final Configuration configuration;

    private final SimpleDateFormat inputFormat;
    private final SimpleDateFormat outputFormat;

    @Inject
    public StoreHelper(Logging logging, ApiManager apiManager, ObjectMapper mapper,
                       Configuration configuration) {
        this.logging = logging;
        this.apiManager = apiManager;
        this.mapper = mapper;
        this.configuration = configuration;

        inputFormat = new SimpleDateFormat("kk:mm:ss");
        outputFormat = new SimpleDateFormat("h:mm a");
    }

    /**
     * Trims and lowercases the term with Locale.US, looks it up in STATE_CODES_JSON and
     * upper-cases the hit. For example, " Texas " becomes "texas", maps to "tx" and returns "TX".
     * Full names and abbreviations both match, but inner spacing must be exact, so "new  york"
     * with two spaces finds nothing. Locale.US keeps case conversion independent of the device
     * locale, and the table is parsed again on every call.
     */
    private String getStateCode(String searchTerm) throws IOException{
        if (searchTerm != null) {
            searchTerm = searchTerm.trim().toLowerCase(Locale.US);
        }

        JsonNode stateCodes = mapper.readTree(STATE_CODES_JSON);
        JsonNode stateNode = stateCodes.get(searchTerm);

        String result = Utilities.nodeToString(stateNode);

        return result != null ? result.toUpperCase(Locale.US) : null;
    }

    /**
     * Same normalization against COUNTRY_CODES_JSON: "Ger" becomes "ger" and returns "GERMANY",
     * while multi-name values come back as the whole comma-joined string.
     */
    private String getCountryCode(String searchTerm) throws IOException{
        if (searchTerm != null) {
            searchTerm = searchTerm.trim().toLowerCase(Locale.US);
        }

        JsonNode countryCodes = mapper.readTree(COUNTRY_CODES_JSON);
        JsonNode countryNode = countryCodes.get(searchTerm);
        String result = Utilities.nodeToString(countryNode);

        return result != null ? result.toUpperCase(Locale.US) : null;
    }

    /**
     * Searches with distance 200 around the point. Latitude 40.7 and longitude -74.0 are appended
     * as "&lat=40.7&lng=-74.0" through Java's double-to-string conversion. It repeats the open,
     * parse and close steps of getStoreInfoByURL rather than calling it.
     */
    public StoreListResponse fetchStoresByLocation(double latitude, double longitude) throws IOException {
        Configuration.MISLServerOptions options = configuration.getMISLOptions();
        String baseGeoLocationString = options.getRequestDomain();
        baseGeoLocationString += MISL_STORE_SEARCH + "&lat=" + latitude + "&lng=" + longitude + "&distance=200";
        baseGeoLocationString =
                Utilities.appendIfApplicable(
                        baseGeoLocationString,
                        "&urbn_key=" + options.getRequestKey(),
                        options.supportsRequestKey()
                );

        URL url;
        HttpURLConnection conn = null;
        InputStream is = null;

        try {
            url = new URL(baseGeoLocationString);
            conn = apiManager.open(url);

            is = conn.getInputStream();

            return MoshiManager.fromJson(StoreListResponse.class, is);
        } finally {
            // The stream closes before the connection is disconnected. Both commons-io calls
            // accept null, so a failure in new URL or in open still reaches here without a
            // NullPointerException.
            IOUtils.closeQuietly(is);
            IOUtils.close(conn);
        }
    }

    /**
     * The single-argument URLEncoder.encode uses the platform default charset and turns spaces
     * into "+". Only the first result is returned; an empty result list makes get(0) throw rather
     * than return null.
     */
    public StoreInfo getStoreByStoreNumber(String number) throws IOException {
        Configuration.MISLServerOptions options = configuration.getMISLOptions();
        String storeSearchString = options.getRequestDomain();
        storeSearchString += MISL_STORE_SEARCH + "&storeNumber=" + URLEncoder.encode(number);
        storeSearchString =
                Utilities.appendIfApplicable(
                        storeSearchString,
                        "&urbn_key=" + options.getRequestKey(),
                        options.supportsRequestKey()
                );

        StoreListResponse response = getStoreInfoByURL(storeSearchString);
        StoreInfo info = response.getResults().get(0);
        return info;
    }

    /**
     * Shared by the store number, state and country searches: opens fullUrl through apiManager and
     * parses the whole body as a StoreListResponse. A malformed fullUrl raises
     * MalformedURLException, an IOException, before any connection is opened.
     */
    public StoreListResponse getStoreInfoByURL(String fullUrl) throws IOException {
        URL url;

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            url = new URL(fullUrl);

            conn = apiManager.open(url);
            is = conn.getInputStream();

            return MoshiManager.fromJson(StoreListResponse.class, is);
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.close(conn);
        }
    }

    /**
     * Both tables are consulted on every call and the state match wins; the two tables currently
     * share no key. For example, "Texas" requests state TX, "usa" requests country USA, and
     * "Paris" gets a response with count 0 and no results.
     */
    public StoreListResponse fetchStoresBySearchTerm(String search) throws IOException {

        String stateCode = getStateCode(search);
        String countryCode = getCountryCode(search);

        if (stateCode != null) {
            return fetchStoresByState(stateCode);
        } else if (countryCode != null) {
            return fetchStoresByCountry(countryCode);
        } else {
            return new StoreListResponse(0, new ArrayList<StoreInfo>());
        }
    }

    /**
     * The stores within the search distance of a point, as the legacy store screens read them.
     */
    public List<Store> getStoresByLocation(double latitude, double longitude) throws IOException {
        return toStores(fetchStoresByLocation(latitude, longitude));
    }

    /**
     * Coordinates geocoded from the term win; without them the term is searched as a state or
     * country.
     */
    public List<Store> getStoresBySearch(String search, Double latitude, Double longitude) throws IOException {
        // Both coordinates must be present; if either is null the term search runs instead.
        if (latitude != null && longitude != null) {
            return getStoresByLocation(latitude, longitude);
        }
        return toStores(fetchStoresBySearchTerm(search));
    }

    /**
     * Store has no setters, so each result is copied into it through the mapper. MISL keys the
     * hours by Calendar.DAY_OF_WEEK, so "1" (Sunday) becomes the first entry of the list.
     */
    private List<Store> toStores(StoreListResponse response) {
        List<Store> stores = new ArrayList<>();
        for (StoreInfo info : response.getResults()) {
            ObjectNode node = mapper.createObjectNode();
            node.put("storeNumber", info.getValidStoreNumber());
            node.put("storeFriendlyName", info.getDisplayName());
            node.put("latitude", info.getLatitude());
            node.put("longitude", info.getLongitude());
            ArrayNode hours = node.putArray("hours");
            // Always adds seven entries, Sunday through Saturday. A day without hours still gets
            // an empty object, so each entry's position in the list stays tied to its day.
            for (int day = 1; day <= 7; day++) {
                StoreHours dayHours = info.hoursForDay(day);
                ObjectNode hoursNode = hours.addObject();
                if (dayHours != null) {
                    hoursNode.put("open", dayHours.getOpen()).put("close", dayHours.getClose()).put("comment", dayHours.getComment());
                }
            }
            // Without pickup data, both SLA keys are left out of the node entirely.
            if (info.getInStorePickUp() != null) {
                node.put("inStorePickUpSLA", info.getInStorePickUp().getInStorePickUpSLA());
                node.put("shipToStoreSLA", info.getInStorePickUp().getShipToStoreSLA());
            }
            // convertValue maps the tree's keys onto Store properties under the injected mapper's
            // configuration.
            stores.add(mapper.convertValue(node, Store.class));
        }
        return stores;
    }

    /**
     * Receives an upper-case code such as "TX" from fetchStoresBySearchTerm, which is sent as
     * "&state=TX".
     */
    public StoreListResponse fetchStoresByState(String state) throws IOException {
        Configuration.MISLServerOptions options = configuration.getMISLOptions();
        String stateSearchString = options.getRequestDomain();
        stateSearchString += MISL_STORE_SEARCH + "&state=" +  URLEncoder.encode(state);
        stateSearchString =
                Utilities.appendIfApplicable(
                        stateSearchString,
                        "&urbn_key=" + options.getRequestKey(),
                        options.supportsRequestKey()
                );

        return getStoreInfoByURL(stateSearchString);
    }

    /**
     * A multi-name value is encoded whole: "UNITED KINGDOM,NORTHERN IRELAND,SCOTLAND" is sent as
     * "UNITED+KINGDOM%2CNORTHERN+IRELAND%2CSCOTLAND".
     */
    public StoreListResponse fetchStoresByCountry(String country) throws  IOException {
        Configuration.MISLServerOptions options = configuration.getMISLOptions();
        String countrySearchString = options.getRequestDomain();
        countrySearchString += MISL_STORE_SEARCH + "&country=" + URLEncoder.encode(country);
        countrySearchString =
                Utilities.appendIfApplicable(
                        countrySearchString,
                        "&urbn_key=" + options.getRequestKey(),
                        options.supportsRequestKey()
                );

        return getStoreInfoByURL(countrySearchString);
    }

    /**
     * Digit-only queries, as judged by StringUtils.isNumeric, search by store number; anything
     * else searches by slug. An empty string counts as numeric for commons-lang StringUtils.
     * Unlike the other searches, the key is always added and Uri.Builder encodes the values. The
     * store number search answers a StoreListResponse, whose first result is returned (null when
     * empty); the slug search answers the single StoreInfo.
     */
    public StoreInfo getStorInfoByQuery(String query) throws IOException {
        Configuration.MISLServerOptions options = configuration.getMISLOptions();

        // buildUpon keeps the fixed brandId query, and each appendQueryParameter adds after it.
        Uri.Builder uriBuilder = Uri.parse(options.getRequestDomain() + MISL_STORE_SEARCH).buildUpon();
        if (StringUtils.isNumeric(query)) {
            uriBuilder.appendQueryParameter("storeNumber", query);
        } else {
            uriBuilder.appendQueryParameter("slug", query);
        }
        uriBuilder.appendQueryParameter("urbn_key", options.getRequestKey());
        URL url = new URL(uriBuilder.build().toString());

        HttpURLConnection conn = null;
        InputStream is = null;

        try {
            conn = apiManager.open(url);
            is = conn.getInputStream();

            // isNumeric is tested again here so the body type matches the parameter chosen above.
            if (!StringUtils.isNumeric(query)) {
                return MoshiManager.fromJson(StoreInfo.class, is);
            }
            StoreListResponse response = MoshiManager.fromJson(StoreListResponse.class, is);
            // A null response or a null results list also returns null, the same as an empty list.
            List<StoreInfo> results = response != null ? response.getResults() : null;
            return results == null || results.isEmpty() ? null : results.get(0);
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.close(conn);
        }
    }
}
