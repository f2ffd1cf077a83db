/*
 * Builds request URLs for the Foursquare venues API, opens them through the injected ApiManager,
 * and turns the JSON reply into Venue objects with the injected ObjectMapper. Both public methods
 * take the same path. Each appends the shared version and client parameters, opens the connection,
 * and reads the body as a tree. Each then takes the payload node out of the response wrapper,
 * binds it to Venue types, and closes the stream and connection in a finally block. Only the
 * search result is sorted, by distance, before it is returned.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.telvalor.android.data.model.Venue;
import com.telvalor.android.data.utility.ApiManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.IOUtils;

@Singleton
public class FourSquareHelper {
    /**
     * Each method appends either the search segment or a venue id straight onto this path.
     */
    private static final String BASE_URL = "https://api.foursquare.com/v2/venues/";
    private static final String CLIENT_ID = "YOUR_FOURSQUARE_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_FOURSQUARE_CLIENT_SECRET";
    private static final String VERSION_DATE = "20140515";
    private static final String SEARCH = "search";
    /**
     * Only searches send this as the intent parameter; the detail request leaves it out.
     */
    private static final String INTENT = "browse";

    private final ApiManager apiManager;
    private final ObjectMapper mapper;


    @Inject
    public FourSquareHelper(ApiManager apiManager, ObjectMapper mapper) {
        this.apiManager= apiManager;
        this.mapper= mapper;
    }

    /**
     * Searches the Foursquare API for venues within the given radius of a location,
     * optionally filtered by a search query
     *
     * @return List of Venues from Foursquare API, sorted by distance
     */
    public List<Venue> getVenuesWithLocation(double latitude, double longitude, int distance, String query) throws IOException {
        StringBuilder urbnApi= new StringBuilder();
        urbnApi.append(BASE_URL).append(SEARCH);
        urbnApi.append("?v=").append(VERSION_DATE);
        urbnApi.append("&client_id=").append(CLIENT_ID);
        urbnApi.append("&client_secret=").append(CLIENT_SECRET);
        // The distance argument is sent as the radius as given; nothing here checks its range.
        urbnApi.append("&radius=").append(distance);
        urbnApi.append("&intent=").append(INTENT);
        // Coordinates use Java's default double formatting, so 40.7 and -74.0 become
        // ll=40.7,-74.0.
        urbnApi.append("&ll=").append(latitude).append(',').append(longitude);
        // A null query sends an unfiltered search, while an empty string still adds an empty query
        // parameter.
        if(query!=null){
            // URLEncoder writes spaces as '+', so they are rewritten as %20: "coffee shop" becomes
            // coffee%20shop. A literal '+' in the query was already encoded as %2B, so only spaces
            // are touched.
            urbnApi.append("&query=").append(URLEncoder.encode(query, "UTF-8").replaceAll("\\+", "%20"));
        }

        InputStream inputStream= null;
        HttpURLConnection httpURLConnection= null;
        List<Venue> venues;
        try{
            // getInputStream sends the request and throws IOException when the server answers with
            // an error status.
            httpURLConnection=apiManager.open(new URL(urbnApi.toString()));
            inputStream=httpURLConnection.getInputStream();

            JsonNode root= mapper.readTree(inputStream);
            // Jackson's get returns null for a missing field, so a body without response.venues
            // fails here with a NullPointerException rather than an IOException.
            JsonParser parser= root.get("response").get("venues").traverse();
            // A collection type is needed because a raw List.class would bind each element as a
            // map instead of a Venue.
            venues= mapper.readValue(parser, TypeFactory.defaultInstance().constructCollectionType(List.class, Venue.class));
            // Orders venues nearest first by location distance. Equal distances compare as 0, and
            // Collections.sort is stable, so those keep their response order. Each venue must have
            // a location.
            Collections.sort(venues, new Comparator<Venue>() {
                @Override
                public int compare(final Venue object1, final Venue object2) {
                    if (object1.getLocation().getDistance() < object2.getLocation().getDistance()) {
                        return -1;
                    }
                    return object1.getLocation().getDistance() > object2.getLocation().getDistance() ? 1 : 0;
                }
            });
        }finally {
            // closeQuietly ignores a null stream, which is what remains if opening or connecting
            // failed.
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(httpURLConnection);
        }

        return venues;
    }

    public Venue getDetailsForVenueId(String venueId) throws IOException {
        StringBuilder urbnApi= new StringBuilder();
        // The venue id is appended to the path unencoded, so it must already be safe as a path
        // segment.
        urbnApi.append(BASE_URL).append(venueId);
        urbnApi.append("?v=").append(VERSION_DATE);
        urbnApi.append("&client_id=").append(CLIENT_ID);
        urbnApi.append("&client_secret=").append(CLIENT_SECRET);

        InputStream inputStream= null;
        HttpURLConnection httpURLConnection= null;
        Venue venue;
        try{
            httpURLConnection=apiManager.open(new URL(urbnApi.toString()));
            inputStream=httpURLConnection.getInputStream();

            JsonNode root= mapper.readTree(inputStream);
            // The detail payload is a single object under response.venue and is bound straight to
            // Venue.
            JsonParser parser= root.get("response").get("venue").traverse();
            venue=mapper.readValue(parser, Venue.class);
        }finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(httpURLConnection);
        }

        return venue;
    }
}
