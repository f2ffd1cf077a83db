/*
 * Stateless static helpers for URL and query parsing, SSL socket factory setup for ApiManager,
 * reading Jackson trees and converting numbers, distances and times. nodeForKeyPath walks a dotted
 * path to a node, and nodeToString normalizes that node. Every nodeTo* converter builds on
 * nodeToString, so a missing, blank or JSON-null value becomes null, 0 or false instead of an
 * exception.
 */
package com.telvalor.android.data.utility;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.commons.io.IOUtils;

/**
 * A class for couple of different utility methods that are useful in various places throughout.
 * If getting too large or random, consider splitting out into even more appropriate classes.
 */
public class Utilities {

    public static String appendIfApplicable(String stringToAppendTo, String stringToAppend, boolean shouldAppend) {
        if (shouldAppend) {
            stringToAppendTo += stringToAppend;
        }
        return stringToAppendTo;
    }

    /**
     * Only the text between the first and second "?" is read. For example, "page?a=1&b=2" gives
     * {a=1, b=2}. A URL with "&" but no "?" makes the index lookup throw, and this returns an
     * empty map. A later duplicate name overwrites an earlier one, and nothing is URL-decoded.
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> paramMap = new HashMap<>();

        if (url != null && (url.contains("&") || url.contains("?"))) {
            try {
                String rawParams = url.split("\\?")[1];
                if (rawParams.contains("&")) {
                    for (String param : rawParams.split("&")) {
                        addNameValueToMapFromParam(param, paramMap);
                    }
                } else {
                    addNameValueToMapFromParam(rawParams, paramMap);
                }
            } catch (Exception ignored) {
            }
        }

        return paramMap;
    }

    /**
     * A pair is dropped unless it splits into exactly two parts: "a=" and "a" give one part, and
     * "a=b=c" gives three.
     */
    private static void addNameValueToMapFromParam(String param, Map<String, String> paramMap) {
        String[] nameValue = param.split("=");
        if (nameValue.length == 2) {
            paramMap.put(nameValue[0], nameValue[1]);
        }
    }

    /**
     * Returns null for malformed input, including an unknown protocol.
     */
    public static String getHost(String uri) {
        try {
            return new URL(uri).getHost();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static String getLastPathComponent(String uri) {
        try {
            String path = URI.create(uri).getPath();
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Passing null key and trust managers makes the context use the installed defaults, and the
     * resulting factory replaces apiManager's factory. Failures are rethrown unchecked.
     */
    public static void trustAll(ApiManager apiManager) {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            apiManager.setSslSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the whole body first, so an empty or whitespace-only response becomes an IOException
     * instead of reaching the parser.
     */
    public static JsonNode readTree(ObjectMapper mapper, InputStream inputStream) throws IOException {
        String content = IOUtils.toString(inputStream);
        if (content == null || content.trim().isEmpty()) {
            throw new IOException("Empty response from server");
        }
        return mapper.readTree(content);
    }

    /**
     * Splits the key on dots and takes one step per part, using a field lookup on objects and a
     * numeric index on arrays. For example, "items.0.name" reads items, then its first element,
     * then that element's name. A missing field, a non-numeric or out-of-range index, or a step
     * below a value node yields null.
     */
    public static JsonNode nodeForKeyPath(JsonNode jsonResponse, String key) {
        String[] components = key.split("\\.");

        JsonNode node = jsonResponse;
        for (String component : components) {
            if (node == null) {
                break;
            } else if (node.isArray()) {
                try {
                    node = nodeAtIndex(node, Integer.valueOf(component));
                } catch (NumberFormatException e) {
                    node = null;
                }
            } else {
                node = node.get(component);
            }
        }

        return node;
    }

    /**
     * Returns null instead of throwing when the index is at or past the array size.
     */
    private static JsonNode nodeAtIndex(JsonNode node, int index) {
        if (node.size() >= index + 1) {
            return node.get(index);
        } else {
            return null;
        }
    }

    /**
     * asText turns JSON null into the text "null", and turns objects and arrays into empty text.
     * Those cases, whitespace-only text and a literal "null" string all come back as null.
     */
    public static String nodeToString(JsonNode node) {
        if (node == null) {
            return null;
        } else {
            String value = node.asText();
            if (value == null || value.trim().isEmpty() || value.equals("null")) {
                return null;
            } else {
                return value;
            }
        }
    }

    public static String nodeToString(JsonNode node, JsonNode secondary) {
        String value = nodeToString(node);
        if (value != null) {
            return value;
        } else {
            return nodeToString(secondary);
        }
    }

    /**
     * Returns 0 for missing, blank or unparsable values, so 0 cannot be told apart from absence;
     * "1.5" and values beyond long range also give 0.
     */
    public static long nodeToLong(JsonNode node) {
        String stringValue = nodeToString(node);
        if (stringValue != null) {
            try {
                return Long.parseLong(stringValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static double nodeToDouble(JsonNode node) {
        String stringValue = nodeToString(node);
        if (stringValue != null) {
            try {
                return Double.parseDouble(stringValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static float nodeToFloat(JsonNode node) {
        String stringValue = nodeToString(node);
        if (stringValue != null) {
            try {
                return Float.parseFloat(stringValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * An out-of-range value such as "3000000000" gives 0.
     */
    public static int nodeToInt(JsonNode node) {
        String stringValue = nodeToString(node);
        if (stringValue != null) {
            try {
                return Integer.parseInt(stringValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * False if the node is missing or its text is not "true".
     * @param node json node to extract boolean from
     * @return true/false
     */
    public static boolean nodeToBoolean(JsonNode node) {
        // Boolean.parseBoolean ignores case, so "TRUE" gives true, while "1" and "yes" give false.
        String stringValue = nodeToString(node);
        if (stringValue != null) {
            return Boolean.parseBoolean(stringValue);
        } else {
            return false;
        }
    }

    /**
     * True if the node holds a non-zero integer, false otherwise.
     * @param node json node to extract boolean from
     * @return true/false
     */
    public static boolean nodeToBinary(JsonNode node) {
        // "2" and "-1" give true, while "0" gives false, and so does "1.0", because it does not
        // parse as an integer.
        String stringValue = nodeToString(node);
        boolean isBinaryEnabled = false;

        if (stringValue != null) {
            try {
                isBinaryEnabled = Integer.parseInt(stringValue) != 0;
            } catch (NumberFormatException ignored) {  // Silently fail to default of "false"
            }
        }
        return isBinaryEnabled;
    }

    /**
     * Only an exact uppercase "Y" gives true; "y", "N" and any other text give false.
     */
    public static boolean nodeToUrbnBoolean(JsonNode node) {
        boolean isBinaryEnabled = false;

        String stringValue = nodeToString(node);
        if (stringValue != null) {
            if (stringValue.equals("Y")) {
                isBinaryEnabled = true;
            } else if (stringValue.equals("N")) {
                isBinaryEnabled = false;
            }
        }

        return isBinaryEnabled;
    }

    /**
     * Works on raw strings rather than nodes; null or unparsable input gives 0.
     */
    public static int safeIntFromString(String number) {
        if (number != null) {
            try {
                return Integer.parseInt(number);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static float safeFloatFromString(String number) {
        if (number != null) {
            try {
                // Float.valueOf also accepts forms such as "1e3" and "NaN", and these pass through
                // as parsed.
                return Float.valueOf(number);
            } catch (Exception e) {
                return 0f;
            }
        }
        return 0f;
    }

    public static double distanceInMeters(double startLatitude, double startLongitude, double endLatitude,
                                          double endLongitude) {
        // Haversine formula to figure the distance between two points
        double earthRadiusKm = 6371;

        double startLatitudeRad = Math.toRadians(startLatitude);
        double startLongitudeRad = Math.toRadians(startLongitude);
        double endLatitudeRad = Math.toRadians(endLatitude);
        double endLongitudeRad = Math.toRadians(endLongitude);

        double dLat = endLatitudeRad - startLatitudeRad;
        double dLong = endLongitudeRad - startLongitudeRad;

        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(startLatitudeRad) * Math.cos(endLatitudeRad) *
                Math.pow(Math.sin(dLong / 2), 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        // c is the central angle in radians, so the radius times c gives kilometres, and the
        // factor of 1000 turns that into metres; one degree of latitude comes to about 111,195 m.
        return earthRadiusKm * c * 1000;
    }

    //Spaces out every character of a number so screen readers read it one character at a time
    public static String getScreenReaderFriendlyNumber(String phoneNumber) {
        // The empty pattern matches before every character and at the end, so "123" becomes " 1 2
        // 3 ", and trim then leaves "1 2 3".
        return phoneNumber != null ? phoneNumber.replace("", " ").trim() : null;
    }

    /**
     * The result is positive when secondDate is later. TimeUnit.convert truncates toward zero, so
     * 90 minutes in HOURS gives 1.
     */
    public static long getDateDiff(Date firstDate, Date secondDate, TimeUnit timeUnit) {
        long diffInMillies = secondDate.getTime() - firstDate.getTime();
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    public static double metersToMiles(double meters) {
        // Converts metres at miles-per-metre, so 1609.344 m gives about 1 mile.
        return meters * 0.000621371;
    }

}
