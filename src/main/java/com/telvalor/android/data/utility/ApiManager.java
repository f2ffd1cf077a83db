/*
 * Opens connections through a shared OkHttpClient, adds auth, locale and PX headers, and runs JSON
 * GET and body-writing calls whose failures are turned into typed exceptions by status code. It
 * keeps one current UrbnToken, first set by retrieveToken or retrieveGuestToken through
 * TokenHelper. Opening through openWithToken(URL) first runs checkAndRefreshToken, which renews an
 * expired token or reauths one that needs it, either inline or on a single-thread executor. Calls
 * that need a token fail with an IOException until one is stored. The token and the refresh flag
 * are volatile because both the caller's thread and the executor thread write them.
 */
package com.telvalor.android.data.utility;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;
import com.telvalor.android.data.helper.PxHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.data.model.UrbnException;
import com.telvalor.android.data.model.UrbnExceptionForbidden;
import com.telvalor.android.data.model.UrbnExceptionNoResource;
import com.telvalor.android.data.model.UrbnExceptionUnauthorized;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode;
import com.telvalor.android.utility.Tuple;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.io.IOUtils;

@Singleton
public class ApiManager {

    private static final String TAG = ApiManager.class.getSimpleName();

    //GET - Request method to retrieve information from the server for a certain resource
    public static final String REQUEST_METHOD_GET = "GET";

    //POST - Request method to create a new resource on the server
    public static final String REQUEST_METHOD_POST = "POST";

    //PUT - Request method to update a certain resource
    public static final String REQUEST_METHOD_PUT = "PUT";

    //PATCH - Request method to partially update a certain resource
    public static final String REQUEST_METHOD_PATCH = "PATCH";

    //DELETE - Request method to delete a certain resource
    public static final String REQUEST_METHOD_DELETE = "DELETE";

    /**
     * One background thread runs the queued refreshes one after another, in submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient okHttpClient;
    private final TokenHelper tokenHelper;
    private final PxHelper pxHelper;
    private final LocaleManager localeManager;
    private final Logging logging;

    /**
     * Read and written from both the caller thread and the executor thread; refreshes run under
     * the instance lock.
     */
    private volatile UrbnToken token;
    /**
     * True while a reauth is running or queued, so further checks skip starting another one.
     * Whichever path performs the reauth clears it, including on failure.
     */
    private volatile boolean isRefreshing;

    @Inject
    public ApiManager(OkHttpClient okHttpClient, TokenHelper tokenHelper, LocaleManager localeManager,
                      PxHelper pxHelper, Logging logging) {
        this.tokenHelper = tokenHelper;
        this.logging = logging;
        this.localeManager = localeManager;
        this.pxHelper = pxHelper;
        this.okHttpClient = okHttpClient;
    }

    public HttpURLConnection open(URL url) {
        return open(url, true);
    }

    /**
     * The refresh is only queued, so the connection returns at once, possibly before a due
     * refresh, and it carries none of the Urbn headers.
     */
    public HttpURLConnection open(URL url, boolean refresh) {
        if (refresh) {
            executor.execute(new Runnable() {
                public void run() {
                    // With false, a needed reauth is queued again as a second task rather than run
                    // here, but an expiry renewal still runs inline on the executor.
                    checkAndRefreshToken(false);
                }
            });
        }
        return okHttpClient.open(url);
    }

    public HttpURLConnection openWithToken(URL url) throws IOException {
        return openWithToken(url, true);
    }

    private HttpURLConnection openWithToken(URL url, boolean refresh) throws IOException {
        // if there's no token, then we can't make the call
        if(token == null) {
            throw new IOException();
        }

        if (refresh) {
            // Passing true runs any reauth on this thread so that the headers below use the
            // result. The exception is when a queued reauth already holds isRefreshing; then the
            // current token is sent.
            checkAndRefreshToken(true);
        }
        HttpURLConnection connection = okHttpClient.open(url);

        // Reads the field after the refresh, so a token replaced just above is the one that gets
        // sent.
        addUrbnHeaders(connection, token, localeManager, pxHelper);

        return connection;
    }

    private HttpURLConnection openWithoutToken(URL url) throws IOException {
        HttpURLConnection connection = okHttpClient.open(url);

        // No token headers are set, only the channel, locale and PX headers.
        addUrbnHeaders(connection, null, localeManager, pxHelper);

        return connection;
    }

    public UrbnTokenResponseCode retrieveToken(LoginCredentials loginCredentials, boolean force) throws IOException {
        // A null token in the result leaves the stored token as it was, and the code is returned
        // either way.
        Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.getToken(loginCredentials, force);
        if (resp.e1 != null) {
            token = resp.e1;
        }
        return resp.e2;
    }

    public UrbnTokenResponseCode retrieveGuestToken(String authToken, String reAuthToken, boolean force) throws IOException {
        UrbnToken singleUrbnToken = null;
        // reuse the given tokens unless forced to fetch new ones
        if (authToken != null && reAuthToken != null && !force) {
            singleUrbnToken = new UrbnToken();
            singleUrbnToken.setReauthToken(reAuthToken);
            singleUrbnToken.setAuthToken(authToken);
        }
        Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.reauthToken(singleUrbnToken);
        if (resp.e1 != null) {
            token = resp.e1;
        }
        return resp.e2;
    }

    /**
     * A missing token counts as expired here, and as guest in isTokenGuest.
     */
    public boolean isTokenExpired() {
        return token == null || token.isExpired();
    }

    public boolean isTokenGuest() {
        return token == null || token.isGuest();
    }

    // Renews an expired token, or reauths one that needs it, either inline or on the executor
    private synchronized void checkAndRefreshToken(boolean forceRefresh) {
        try {
            if (token != null) {
                // Expiry wins over reauth. An expired token is renewed inline from its stored
                // login credentials with force, whatever forceRefresh or isRefreshing say.
                if (token.isExpired()) {
                    Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.getToken(token.getLoginCredentials(), true);
                    if (resp.e1 != null) {
                        token = resp.e1;
                    }
                } else if (token.isReauthNeeded() && !isRefreshing) {
                    // Set before either branch, so that until the queued task runs, later calls
                    // under the lock see a refresh pending and skip it.
                    isRefreshing = true;
                    if (forceRefresh) {
                        Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.reauthToken(token);
                        if (resp.e1 != null) {
                            token = resp.e1;
                        }
                        isRefreshing = false;
                    } else {
                        executor.execute(new Runnable() {
                            public void run() {
                                // The task takes the same monitor, so it waits until the posting
                                // call returns. It reads token when it runs, not when it was
                                // queued.
                                synchronized (ApiManager.this) {
                                    try {
                                        Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.reauthToken(token);
                                        if (resp.e1 != null) {
                                            token = resp.e1;
                                        }
                                    } catch (IOException err) {
                                        logging.w(TAG, err);
                                    }
                                    // Cleared after both success and a logged failure, so a later
                                    // check can try again.
                                    isRefreshing = false;
                                }
                            }
                        });
                    }
                }
            }
        } catch (IOException err) {
            // the error is only logged, so the caller goes on with the current token
            isRefreshing = false;
            logging.w(TAG, err);
        }
    }

    /**
     * Guest tokens are left alone; a failure is only logged and the old token is kept.
     */
    public void forceRefreshToken() {
        if (token != null && !token.isGuest()) {
            try {
                Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.getToken(token.getLoginCredentials(), true);
                if (resp.e1 != null) {
                    token = resp.e1;
                }
            } catch (IOException err) {
                logging.w(TAG, err);
            }
        }
    }

    /**
     * Unlike forceRefreshToken, this also renews guest tokens, and any IOException from the
     * renewal becomes UrbnExceptionUnauthorized.
     */
    public void forceRefreshTokenRENAME() throws UrbnException {
        try {
            if (token != null) {
                Tuple<UrbnToken, UrbnTokenResponseCode> resp = tokenHelper.getToken(token.getLoginCredentials(), true);
                if (resp.e1 != null) {
                    token = resp.e1;
                }
            } else {
                clearToken();
            }
        } catch (IOException err) {
            throw new UrbnExceptionUnauthorized();
        }
    }

    public void clearToken() {
        token = null;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        okHttpClient.setSslSocketFactory(sslSocketFactory);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public UrbnToken getToken() {
        return token;
    }

    public <T> T baseProfileServicesInput(ObjectMapper objectMapper, String baseUrl, Class<T> tClass) throws IOException, UrbnException {
        return baseProfileServicesInput(objectMapper, baseUrl, tClass, true);
    }

    /**
     * With loginRequired false, the request goes out without token headers and no refresh is
     * attempted. Either way it is a body-less GET whose response is read straight into tClass.
     */
    public <T> T baseProfileServicesInput(ObjectMapper objectMapper, String baseUrl,
                                          Class<T> tClass, boolean loginRequired) throws IOException, UrbnException {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;

        try {
            if (loginRequired) {
                urlConnection = openWithToken(new URL(baseUrl));

            } else {
                // some calls are made without a token
                urlConnection = openWithoutToken(new URL(baseUrl));
            }
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // set request method to GET
            urlConnection.setRequestMethod(REQUEST_METHOD_GET);

            // we are not going to output body, why bother?
            urlConnection.setDoOutput(false);

            // grab input stream
            inputStream = urlConnection.getInputStream();

            // Convert Input Stream to Model
            return objectMapper.readValue(inputStream, tClass);

        } catch (IOException err) {
            // When getInputStream threw, inputStream is still null here, so the helper receives a
            // null stream along with the connection.
            pxHelper.checkErrorStreamByteArray(inputStream, urlConnection);

            // A null connection, from a bad URL or a missing token, maps 0 to UNKNOWN.
            // getResponseCode can itself throw an IOException, which then escapes in place of the
            // typed exceptions.
            UrbnResponseCode responseCode = UrbnResponseCode
                            .fromResponseCode(urlConnection != null ? urlConnection.getResponseCode() : 0);

            // 403, 401 and 404 become typed exceptions; any other status, 500 included, rethrows
            // the original IOException.
            if (responseCode == UrbnResponseCode.FORBIDDEN) {
                throw new UrbnExceptionForbidden();
            } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                throw new UrbnExceptionUnauthorized();
            } else if (responseCode == UrbnResponseCode.NOT_FOUND) {
                throw new UrbnExceptionNoResource();
            } else {
                throw err;
            }

        } finally {
            IOUtils.closeQuietly(inputStream);
            // This runs after readValue has finished, so the returned model is complete before the
            // stream and connection are closed.
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Always sends the token, and unlike the single-object form it has no 404 case, so NOT_FOUND
     * rethrows the raw IOException.
     */
    public <T> ArrayList<T> baseProfileServicesCollectionInput(ObjectMapper objectMapper, String baseUrl, Class<T> tClass) throws IOException,
                    UrbnException {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;

        try {
            urlConnection = openWithToken(new URL(baseUrl));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // set request method to GET
            urlConnection.setRequestMethod(REQUEST_METHOD_GET);

            // we are not going to output body, why bother?
            urlConnection.setDoOutput(false);

            // grab input stream
            inputStream = urlConnection.getInputStream();

            // Reads a JSON array as a List of tClass. Jackson's default List implementation is
            // ArrayList, which matches the declared return type.
            return objectMapper.readValue(inputStream, objectMapper.getTypeFactory().constructCollectionType(List.class, tClass));

        } catch (IOException err) {
            pxHelper.checkErrorStreamByteArray(inputStream, urlConnection);

            UrbnResponseCode responseCode = UrbnResponseCode
                    .fromResponseCode(urlConnection != null ? urlConnection.getResponseCode() : 0);

            if (responseCode == UrbnResponseCode.FORBIDDEN) {
                throw new UrbnExceptionForbidden();
            } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                throw new UrbnExceptionUnauthorized();
            } else {
                throw err;
            }

        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Writes data as the JSON body with the given method and returns the status as mapped by
     * UrbnResponseCode. A 2xx outside 200 to 204, such as 206, therefore returns UNKNOWN rather
     * than throwing.
     */
    public UrbnResponseCode baseProfileServicesOutput(ObjectMapper objectMapper, String baseUrl, String method,
                                                      Object data) throws IOException, UrbnException {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        OutputStreamWriter outputStream = null;

        try {
            urlConnection = openWithToken(new URL(baseUrl));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // set the given request method
            urlConnection.setRequestMethod(method);

            // we are going to write a body
            urlConnection.setDoOutput(true);

            //open output stream
            outputStream = new OutputStreamWriter(urlConnection.getOutputStream());

            // write to output
            objectMapper.writeValue(outputStream, data);

            //open input stream
            inputStream = urlConnection.getInputStream();

            // map the response code
            return UrbnResponseCode.fromResponseCode(urlConnection.getResponseCode());

        } catch (IOException err) {
            pxHelper.checkErrorStreamByteArray(inputStream, urlConnection);

            UrbnResponseCode responseCode = UrbnResponseCode
                            .fromResponseCode(urlConnection != null ? urlConnection.getResponseCode() : 0);

            if (responseCode == UrbnResponseCode.FORBIDDEN) {
                throw new UrbnExceptionForbidden();
            } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                throw new UrbnExceptionUnauthorized();
            } else {
                throw err;
            }

        } finally {
            // The writer, stream and connection are closed here whether the call returned or
            // threw.
            IOUtils.closeQuietly(outputStream);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Static, so it can decorate any connection given the same collaborators. Token headers are
     * added only for a non-null token, while the channel header is always set.
     */
    public static void addUrbnHeaders(HttpURLConnection connection, UrbnToken token,
                                      LocaleManager localeManager, PxHelper pxHelper) {
        if (token != null) {
            connection.setRequestProperty("X-Urbn-Auth-Token", token.getAuthToken());
            connection.setRequestProperty("X-Urbn-Primary-Data-Center-Id", token.getDataCenterId());
            connection.setRequestProperty("X-Urbn-Geo-Region", token.getGeoRegion());
            connection.setRequestProperty("X-Urbn-Tracer", token.getTracer());
        }

        connection.setRequestProperty("X-Urbn-Channel", "android");

        // Language and currency are sent only when a locale configuration exists.
        if (localeManager.getLocaleConfiguration() != null) {
            connection.setRequestProperty("X-Urbn-Language", localeManager.getLocaleConfiguration().getSelectedLanguage().locale);
            connection.setRequestProperty("X-Urbn-Currency", localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode);
        }

        // PX Header
        HashMap<String, String> map = pxHelper.getHeaders();
        // PX headers go last, and setRequestProperty replaces an existing value, so a PX entry
        // with the same name as an earlier header wins.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }
}
