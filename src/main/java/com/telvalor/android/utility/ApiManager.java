/*
 * Holds the current session token and opens every HTTP connection through one shared OkHttpClient.
 * Tokens come from TokenHelper (login, reauth or guest), are stored in a volatile field and copied
 * into TokenRepo, and openWithToken attaches them with locale, device-id and IxbeNia headers.
 * checkAndRefreshToken chooses between a full login, a reauth or nothing, running either on the
 * caller's thread or on a single background thread, always under the instance lock. The
 * baseProfileServices* helpers send or read JSON with Jackson or Moshi. On failure they retry once
 * if ixbeNiaManager handles the response, and otherwise turn FORBIDDEN, UNAUTHORIZED and, for
 * single Jackson reads, NOT_FOUND into typed exceptions.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.moshi.Moshi;
import com.squareup.okhttp.OkHttpClient;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.exceptions.UrbnTokenException;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.PasswordVerification;
import com.telvalor.android.models.jackson.ReauthVerification;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnExceptionForbidden;
import com.telvalor.android.models.jackson.UrbnExceptionNoResource;
import com.telvalor.android.models.jackson.UrbnExceptionUnauthorized;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode;
import com.telvalor.android.models.moshi.MoshiManager;
import com.telvalor.apiservices.routes.auth.TokenRefreshResultListener;
import com.telvalor.apiservices.routes.auth.TokenRepo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Singleton scope means every injected caller shares the same token, isRefreshing flag and refresh
 * executor.
 */
@Singleton
public class ApiManager {

    private static final String TAG = "ApiManager";
    /**
     * Key under which the OTP device id is stored in the ".launch_pref" preferences; when present,
     * addUrbnHeaders sends it as HEADER_DEVICE_ID.
     */
    public static final String KEY_PREFS_OTP_DEVICE_ID = "otp_device_id";
    public static final String HEADER_DEVICE_ID = "X-Urbn-Device-Id";

    /**
     * Values passed straight to setRequestMethod; baseProfileServicesInputWithMoshi compares
     * against REQUEST_METHOD_GET to decide whether the connection allows a request body.
     */
    public static final String REQUEST_METHOD_GET = "GET";
    public static final String REQUEST_METHOD_POST = "POST";
    public static final String REQUEST_METHOD_DELETE = "DELETE";
    public static final String REQUEST_METHOD_PUT = "PUT";
    public static final String REQUEST_METHOD_PATCH = "PATCH";

    private final SharedPreferences preferences;
    private final Logging logging;
    private final OkHttpClient okHttpClient;
    private final TokenHelper tokenHelper;
    /**
     * One worker thread, so background token checks run one at a time in the order they were
     * queued by open() and by non-blocking checkAndRefreshToken calls.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final LocaleManager localeManager;
    private final Moshi moshi;

    /**
     * A null value means no session: openWithToken then throws, and isTokenExpired and
     * isTokenGuest both report true. Login, guest, refresh and clearToken all replace this
     * reference rather than mutating it.
     */
    private volatile UrbnToken token;

    /**
     * Set before a reauth starts and cleared when it finishes, including in the IOException paths.
     * While it is set, later checks skip the reauth branches instead of starting a second one.
     */
    private volatile boolean isRefreshing;

    private final IxbeNiaManager ixbeNiaManager;

    @Inject
    public ApiManager(Context context, OkHttpClient okHttpClient, ObjectMapper objectMapper,
                      Moshi moshi, LocaleManager localeManager, Logging logging,
                      Configuration configuration, IxbeNiaManager ixbeNiaManager) {

        this.ixbeNiaManager = ixbeNiaManager;
        // TokenHelper is built here rather than injected and is handed this instance along with
        // the same mapper, locale, logging, configuration and IxbeNia collaborators.
        this.tokenHelper = new TokenHelper(this,
                objectMapper, localeManager, logging, configuration, ixbeNiaManager);
        this.moshi = moshi;
        this.logging = logging;
        this.localeManager = localeManager;
        // Private preferences file shared by the OTP device id accessors and by
        // LoginCredentials.saveAuthentication after a successful login.
        preferences = context.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
        this.okHttpClient = okHttpClient;
    }

    /**
     * Defaults to scheduling a background token check before returning the connection.
     */
    public HttpURLConnection open(URL url) {
        return open(url, true);
    }

    /**
     * The token check is only queued on the executor, so this returns at once. The returned
     * connection carries none of the headers that addUrbnHeaders adds.
     */
    public HttpURLConnection open(URL url, boolean shouldRefreshToken) {
        if (shouldRefreshToken) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    checkAndRefreshToken(false, null);
                }
            });
        }
        return okHttpClient.open(url);
    }

    public HttpURLConnection openWithToken(URL url) throws IOException {
        return openWithToken(url, true);
    }

    /**
     * Throws a bare IOException when there is no session. With refresh enabled, the check runs
     * blocking on the calling thread, so it may wait for the instance lock and a network round
     * trip. Headers are added afterwards, so they use the refreshed token.
     */
    private HttpURLConnection openWithToken(URL url, boolean shouldRefreshToken) throws IOException {
        if (token == null) {
            throw new IOException();
        }

        if (shouldRefreshToken) {
            checkAndRefreshToken(true, null);
        }

        HttpURLConnection urlConnection = okHttpClient.open(url);
        addUrbnHeaders(urlConnection, token, localeManager);

        return urlConnection;
    }

    /**
     * Still receives the User-Agent, channel, locale, device-id and IxbeNia headers; only the four
     * token headers are left out.
     */
    private HttpURLConnection openWithoutToken(URL url) throws IOException {
        HttpURLConnection urlConnection = okHttpClient.open(url);
        addUrbnHeaders(urlConnection, null, localeManager);
        return urlConnection;
    }

    /**
     * ReauthVerification credentials go through reauthToken with their stored token; every other
     * credential type, including null, goes through getToken with isInit.
     */
    public UrbnTokenResponseCode retrieveToken(LoginCredentials loginCredentials, boolean isInit)
            throws IOException, UrbnTokenException {
        Tuple<UrbnToken, UrbnTokenResponseCode> result;

        if (loginCredentials instanceof ReauthVerification) {
            ReauthVerification verification = (ReauthVerification) loginCredentials;

            result = tokenHelper.reauthToken(verification.getToken());
        } else {
            result = tokenHelper.getToken(loginCredentials, isInit);
        }

        // Any non-null token replaces the current one, even when the response code is not SUCCESS.
        if (result.e1 != null) {
            token = result.e1;
            TokenRepo.setCurrentToken(token.toNewApiToken());
        }

        UrbnTokenResponseCode responseCode = result.e2;

        if (responseCode == UrbnTokenResponseCode.SUCCESS) {
            // Only a SUCCESS result persists the credentials, and it passes the token just stored,
            // so later refreshes can log in again from token.getLoginCredentials().
            if (loginCredentials != null) {
                loginCredentials.saveAuthentication(preferences, token);
            }

            return responseCode;
        } else {
            // Password logins keep GENERATED_PASSWORD but report every other failure as
            // UNAUTHORIZED_PASSWORD. For example, a PasswordVerification answered with any code
            // other than SUCCESS or GENERATED_PASSWORD throws with message
            // "UNAUTHORIZED_PASSWORD". Other credential types throw with the name of the returned
            // code.
            if (loginCredentials instanceof PasswordVerification) {
                if (responseCode == UrbnTokenResponseCode.GENERATED_PASSWORD) {
                    throw new UrbnTokenException(UrbnTokenResponseCode.GENERATED_PASSWORD.name());
                } else {
                    throw new UrbnTokenException(UrbnTokenResponseCode.UNAUTHORIZED_PASSWORD.name());
                }
            } else {
                throw new UrbnTokenException(responseCode.name());
            }
        }
    }

    /**
     * Returns the response code without throwing on failure. A non-null token from reauthToken
     * becomes the session token.
     */
    public UrbnTokenResponseCode retrieveGuestToken(String deviceId, String legacyRefreshToken,
                                                    boolean performReAuth) throws IOException {
        UrbnToken guestReauth;

        // A local guest token is built from the legacy values only when both are present and no
        // reauth is requested; otherwise reauthToken receives null.
        if (deviceId != null && legacyRefreshToken != null && !performReAuth) {
            guestReauth = new UrbnToken();
            guestReauth.setReauthToken(legacyRefreshToken);
            // The device id is placed in the auth token slot of the guest token as the code does,
            // alongside the legacy refresh token and the "GUEST" scope.
            guestReauth.setAuthToken(deviceId);
            guestReauth.setScope("GUEST");
            guestReauth.setReauthExpiresIn(15552000L);
        } else {
            guestReauth = null;
        }

        Tuple<UrbnToken, UrbnTokenResponseCode> tokenTuple = tokenHelper.reauthToken(guestReauth);

        if (tokenTuple.e1 != null) {
            token = tokenTuple.e1;
            TokenRepo.setCurrentToken(token.toNewApiToken());
        }

        return tokenTuple.e2;
    }

    /**
     * A missing token counts as expired.
     */
    public boolean isTokenExpired() {
        return token == null || token.isExpired();
    }

    /**
     * A missing token counts as guest.
     */
    public boolean isTokenGuest() {
        return token == null || token.isGuest();
    }

    /**
     * Synchronized, so concurrent checks run one after another. A null token does nothing and
     * never calls the listener. A listener, when given, gets true or false from whichever branch
     * runs, except when a reauth is already in progress, in which case it is not called.
     */
    public synchronized void checkAndRefreshToken(boolean blocking, final TokenRefreshResultListener listener) {
        try {
            if (token != null) {
                // When both the auth and reauth lifetimes are over, reauth can no longer help, so
                // the stored login credentials are used to log in again.
                if (token.isExpired() && token.isReauthExpired()) {
                    final Tuple<UrbnToken, UrbnTokenResponseCode> tokenTuple = tokenHelper.getToken(
                            token.getLoginCredentials(), true);

                    if (tokenTuple.e1 != null) {
                        token = tokenTuple.e1;
                        TokenRepo.setCurrentToken(token.toNewApiToken());

                        if (listener != null) {
                            listener.refreshWorked(true);
                        }
                    } else {
                        if (listener != null) {
                            listener.refreshWorked(false);
                        }
                    }

                } else if (token.isReauthNeeded()) {
                    // Only one reauth may be outstanding; while isRefreshing is set, this branch
                    // does nothing.
                    if (!isRefreshing) {
                        isRefreshing = true;

                        // Blocking callers such as openWithToken reauth inline, so the connection
                        // they open next already carries the new token.
                        if (blocking) {
                            Tuple<UrbnToken, UrbnTokenResponseCode> tokenTuple = tokenHelper.reauthToken(
                                    token);

                            if (tokenTuple.e1 != null) {
                                token = tokenTuple.e1;
                                TokenRepo.setCurrentToken(token.toNewApiToken());

                                if (listener != null) {
                                    listener.refreshWorked(true);
                                }
                            } else {
                                if (listener != null) {
                                    listener.refreshWorked(false);
                                }
                            }

                            isRefreshing = false;
                        } else {
                            // The runnable locks the same monitor as this synchronized method, so
                            // it cannot start until the current check returns. It reads the token
                            // field when it runs, not when it was queued.
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (ApiManager.this) {
                                        try {
                                            Tuple<UrbnToken, UrbnTokenResponseCode> tokenTuple = tokenHelper.reauthToken(
                                                    token);

                                            if (tokenTuple.e1 != null) {
                                                token = tokenTuple.e1;
                                                TokenRepo.setCurrentToken(token.toNewApiToken());

                                                if (listener != null) {
                                                    listener.refreshWorked(true);
                                                }
                                            } else {
                                                if (listener != null) {
                                                    listener.refreshWorked(false);
                                                }
                                            }
                                        } catch (IOException e) {
                                            logging.w(TAG, e);
                                            if (listener != null) {
                                                listener.refreshWorked(false);
                                            }
                                        }

                                        isRefreshing = false;
                                    }
                                }
                            });
                        }
                    }
                } else if (listener != null && !isRefreshing) {
                    // When the token needs no refresh, a caller that supplies a listener still
                    // forces a reauth and receives its result.
                    isRefreshing = true;

                    Tuple<UrbnToken, UrbnTokenResponseCode> tokenTuple = tokenHelper.reauthToken(token);

                    if (tokenTuple.e1 != null) {
                        token = tokenTuple.e1;
                        TokenRepo.setCurrentToken(token.toNewApiToken());

                        listener.refreshWorked(true);
                    } else {
                        listener.refreshWorked(false);
                    }

                    isRefreshing = false;
                }
            }
        } catch (IOException e) {
            // Clearing the flag here keeps a failed inline reauth from blocking every later check.
            isRefreshing = false;
            logging.w(TAG, e);

            if (listener != null) {
                listener.refreshWorked(false);
            }
        }
    }

    /**
     * Ignores expiry and always logs in again with the stored credentials. A null token from
     * getToken leaves the current one in place. Any IOException is reported as
     * UrbnExceptionUnauthorized.
     */
    public void forceRefreshToken() throws UrbnException {
        try {
            if (token != null) {
                final Tuple<UrbnToken, UrbnTokenResponseCode> tokenTuple = tokenHelper.getToken(
                        token.getLoginCredentials(), true);

                if (tokenTuple.e1 != null) {
                    token = tokenTuple.e1;
                    TokenRepo.setCurrentToken(token.toNewApiToken());
                }
            } else {
                clearToken();
            }
        } catch (IOException e) {
            throw new UrbnExceptionUnauthorized();
        }
    }

    public void clearToken() {
        token = null;
    }

    /**
     * Changes the shared client, so every later connection from open, openWithToken and
     * openWithoutToken uses this socket factory.
     */
    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        okHttpClient.setSslSocketFactory(sslSocketFactory);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public UrbnToken getToken() {
        return token;
    }

    /**
     * Sends the token headers and allows one IxbeNia retry.
     */
    public <T> T baseProfileServicesInput(ObjectMapper objectMapper,
                                          final String url, Class<T> retType) throws IOException, UrbnException {
        return this.baseProfileServicesInput(objectMapper, url, retType, true);
    }

    public <T> T baseProfileServicesInput(ObjectMapper objectMapper,
                                          final String url, Class<T> retType,
                                          boolean includeToken) throws IOException, UrbnException {
        return baseProfileServicesInput(objectMapper, url, retType, includeToken, true);
    }

    /**
     * GET request whose JSON body Jackson reads into retType. When withCaptchaRetry is false, a
     * failure is never retried.
     */
    private <T> T baseProfileServicesInput(ObjectMapper objectMapper,
                                           final String url, Class<T> retType, boolean includeToken,
                                           boolean withCaptchaRetry) throws IOException, UrbnException {
        InputStream input = null;
        HttpURLConnection urlConnection = null;

        try {
            urlConnection = includeToken ? openWithToken(new URL(url)) : openWithoutToken(new URL(url));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);

            input = urlConnection.getInputStream();
            return objectMapper.readValue(input, retType);
        } catch (IOException e) {
            // A failure is retried once only when ixbeNiaManager reports IxbeNiaHandled. For
            // example, the first attempt throws, the response is handled, and the recursive call
            // runs with withCaptchaRetry false, so a second failure falls through to the mapping
            // below. That makes at most two attempts. Because of short-circuiting,
            // handleResponseSync is not called on the retry.
            if (!(withCaptchaRetry
                    && (ixbeNiaManager.handleResponseSync(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled))) {
                // urlConnection is still null when opening failed, for example when there is no
                // session or the URL is malformed; code 0 is then mapped.
                UrbnResponseCode responseCode = UrbnResponseCode.fromResponseCode((urlConnection != null) ? urlConnection.getResponseCode() : 0);

                if (responseCode == UrbnResponseCode.FORBIDDEN) {
                    throw new UrbnExceptionForbidden();
                } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                    throw new UrbnExceptionUnauthorized();
                } else if (responseCode == UrbnResponseCode.NOT_FOUND) {
                    throw new UrbnExceptionNoResource();
                } else {
                    throw e;
                }
            } else {
                return baseProfileServicesInput(objectMapper, url, retType, includeToken, false);
            }
        } finally {
            // Each attempt closes its own stream and connection here. A retry opens a fresh
            // connection, and this block runs after the recursive call returns.
            IOUtils.closeQuietly(input);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Base profile services call with moshi, will return a value that is not a list.
     *
     * @param objectMapper {@link com.fasterxml.jackson.databind.ObjectMapper} that writes the request body
     * @param url          url for profile services
     * @param retType      {@link Class} of type POJO to return in the response
     * @param requestType  the request method, e.g. {@link ApiManager#REQUEST_METHOD_POST}
     * @param obj          {@link Object} the POJO to write to the connection
     * @return the POJO that was returned
     */
    public <T> T baseProfileServicesInputWithMoshi(ObjectMapper objectMapper, final String url,
                                                   Class<T> retType, String requestType, Object obj)
            throws IOException, UrbnException {
        return baseProfileServicesInputWithMoshi(objectMapper, url, retType, requestType, obj, true);
    }

    /**
     * The body is written only when both objectMapper and obj are non-null. It is serialized with
     * Jackson, while the response is read with Moshi. Unlike the Jackson single read, NOT_FOUND is
     * not mapped here and the original IOException is rethrown.
     */
    private <T> T baseProfileServicesInputWithMoshi(ObjectMapper objectMapper, final String url,
                                                   Class<T> retType, String requestType, Object obj,
                                                   boolean withCaptchaRetry)
            throws IOException, UrbnException {
        HttpURLConnection urlConnection = null;
        InputStream input = null;
        OutputStreamWriter writer = null;
        try {
            urlConnection = openWithToken(new URL(url));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestMethod(requestType);
            // Only GET disables output; any other method string enables it, even when no body is
            // written.
            if (REQUEST_METHOD_GET.equals(requestType)) {
                urlConnection.setDoOutput(false);
            } else {
                urlConnection.setDoOutput(true);
            }


            if (objectMapper != null && obj != null) {
                writer = new OutputStreamWriter(urlConnection.getOutputStream());
                objectMapper.writeValue(writer, obj);
            }

            return MoshiManager.fromJson(retType, urlConnection.getInputStream());
        } catch (IOException e) {
            if (!(withCaptchaRetry
                    && (ixbeNiaManager.handleResponseSync(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled))) {
                UrbnResponseCode responseCode = UrbnResponseCode.fromResponseCode((urlConnection != null) ? urlConnection.getResponseCode() : 0);

                if (responseCode == UrbnResponseCode.FORBIDDEN) {
                    throw new UrbnExceptionForbidden();
                } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                    throw new UrbnExceptionUnauthorized();
                } else {
                    throw e;
                }
            } else {
                return baseProfileServicesInputWithMoshi(objectMapper, url, retType, requestType, obj, false);
            }
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(input);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Method to handle base profileServicesCollectionInput calls using Moshi instead of jackson.
     */
    public <T> List<T> baseProfileServicesCollectionInputWithMoshi(final String url,
                                                                   Class<T> retType)
            throws IOException, UrbnException {
        // GET that reads a JSON array with Moshi, with the same single IxbeNia retry and status
        // mapping as the other helpers.
        return baseProfileServicesCollectionInputWithMoshi(url, retType, true);
    }

    private <T> List<T> baseProfileServicesCollectionInputWithMoshi(final String url,
                                                                    Class<T> retType,
                                                                    boolean withCaptchaRetry)
            throws IOException, UrbnException {
        InputStream input = null;
        HttpURLConnection urlConnection = null;

        try {
            urlConnection = openWithToken(new URL(url));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);

            input = urlConnection.getInputStream();
            return MoshiManager.fromJsonList(retType, urlConnection.getInputStream());
        } catch (IOException e) {
            if (!(withCaptchaRetry
                    && (ixbeNiaManager.handleResponseSync(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled))) {
                UrbnResponseCode responseCode = UrbnResponseCode.fromResponseCode((urlConnection != null) ? urlConnection.getResponseCode() : 0);

                if (responseCode == UrbnResponseCode.FORBIDDEN) {
                    throw new UrbnExceptionForbidden();
                } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                    throw new UrbnExceptionUnauthorized();
                } else {
                    throw e;
                }
            } else {
                return baseProfileServicesCollectionInputWithMoshi(url, retType, false);
            }
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * GET that reads a JSON array with Jackson, with the same single IxbeNia retry.
     */
    public <T> ArrayList<T> baseProfileServicesCollectionInput(ObjectMapper objectMapper,
                                                               final String url, Class<T> retType)
            throws IOException, UrbnException {
        return baseProfileServicesCollectionInput(objectMapper, url, retType, true);
    }

    private <T> ArrayList<T> baseProfileServicesCollectionInput(ObjectMapper objectMapper,
                                                               final String url, Class<T> retType,
                                                               boolean withCaptchaRetry)
            throws IOException, UrbnException {
        InputStream input = null;
        HttpURLConnection urlConnection = null;

        try {
            urlConnection = openWithToken(new URL(url));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);

            input = urlConnection.getInputStream();
            // constructCollectionType builds a List type with retType elements so each element is
            // deserialized as retType; the result is returned as an ArrayList, which Jackson
            // creates for a List type by default.
            return objectMapper.readValue(input, objectMapper.getTypeFactory().constructCollectionType(
                    List.class, retType));
        } catch (IOException e) {
            if (!(withCaptchaRetry
                    && (ixbeNiaManager.handleResponseSync(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled))) {
                UrbnResponseCode responseCode = UrbnResponseCode.fromResponseCode((urlConnection != null) ? urlConnection.getResponseCode() : 0);

                if (responseCode == UrbnResponseCode.FORBIDDEN) {
                    throw new UrbnExceptionForbidden();
                } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                    throw new UrbnExceptionUnauthorized();
                } else {
                    throw e;
                }
            } else {
                return baseProfileServicesCollectionInput(objectMapper, url, retType, false);
            }
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Always writes obj as the JSON body with the given method and returns the mapped status code
     * instead of a parsed body.
     */
    public UrbnResponseCode baseProfileServicesOutput(ObjectMapper objectMapper,
                                                      final String url, final String method, Object obj)
            throws IOException, UrbnException {
        return baseProfileServicesOutput(objectMapper, url, method, obj, true);
    }

    private UrbnResponseCode baseProfileServicesOutput(ObjectMapper objectMapper,
                                                      final String url, final String method, Object obj,
                                                      boolean withCaptchaRetry)
            throws IOException, UrbnException {
        InputStream input = null;
        HttpURLConnection urlConnection = null;
        OutputStreamWriter writer = null;

        try {
            urlConnection = openWithToken(new URL(url));

            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestMethod(method);
            urlConnection.setDoOutput(true);

            writer = new OutputStreamWriter(urlConnection.getOutputStream());
            objectMapper.writeValue(writer, obj);

            // Reading the input stream sends the request; HttpURLConnection throws here for error
            // statuses, so only non-error codes reach the return.
            input = urlConnection.getInputStream();
            return UrbnResponseCode.fromResponseCode(urlConnection.getResponseCode());
        } catch (IOException e) {
            if (!(withCaptchaRetry
                    && (ixbeNiaManager.handleResponseSync(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled))) {
                UrbnResponseCode responseCode = UrbnResponseCode.fromResponseCode((urlConnection != null) ? urlConnection.getResponseCode() : 0);

                if (responseCode == UrbnResponseCode.FORBIDDEN) {
                    throw new UrbnExceptionForbidden();
                } else if (responseCode == UrbnResponseCode.UNAUTHORIZED) {
                    throw new UrbnExceptionUnauthorized();
                } else {
                    throw e;
                }
            } else {
                return baseProfileServicesOutput(objectMapper, url, method, obj, false);
            }
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(input);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Returns null until setOtpDeviceId has stored a value.
     */
    public String getOtpDeviceId() {
        return preferences.getString(KEY_PREFS_OTP_DEVICE_ID, null);
    }

    /**
     * A null argument removes the stored id, so addUrbnHeaders stops sending the device header.
     * commit writes synchronously, so the next request sees the change.
     */
    public void setOtpDeviceId(String deviceIdentifier) {
        SharedPreferences.Editor editor = preferences.edit();

        if (deviceIdentifier != null) {
            editor.putString(KEY_PREFS_OTP_DEVICE_ID, deviceIdentifier);
        } else {
            editor.remove(KEY_PREFS_OTP_DEVICE_ID);
        }

        editor.commit();
    }

    /**
     * Only generates a random id; callers must pass it to setOtpDeviceId for it to be stored and
     * sent.
     */
    public static String generateOtpDeviceId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Starts from a fixed prefix, appends ", " and the system http.agent when that is non-empty,
     * and appends " ;BLOCKUA" when IxbeNiaManager forces its captcha. For example, with agent
     * "abc" and no forcing, the result is "UO/26.6 Android, abc".
     */
    public static String userAgent() {
        String agent = System.getProperty("http.agent");
        StringBuilder builder = new StringBuilder("UO/26.6 Android");
        if (StringUtils.isNotEmpty(agent)) {
            builder.append(", ").append(agent);
        }

        if (IxbeNiaManager.getForceIxbeNiaCaptcha()) {
            builder.append(" ;BLOCKUA");
        }

        return builder.toString();
    }

    /**
     * Token headers are set only when a token is passed, and locale headers only when a locale
     * configuration exists. The IxbeNia headers are applied last, and because setRequestProperty
     * replaces values, they override any earlier header with the same name.
     */
    public void addUrbnHeaders(HttpURLConnection urlConnection, UrbnToken token, LocaleManager localeManager) {
        urlConnection.setRequestProperty("User-Agent", userAgent());
        if (token != null) {
            urlConnection.setRequestProperty("X-Urbn-Auth-Token", token.getAuthToken());
            urlConnection.setRequestProperty("X-Urbn-Primary-Data-Center-Id", token.getDataCenterId());
            urlConnection.setRequestProperty("X-Urbn-Geo-Region", token.getGeoRegion());
            urlConnection.setRequestProperty("X-Urbn-Tracer", token.getTracer());
        }
        urlConnection.setRequestProperty("X-Urbn-Channel", "android");
        if (localeManager.getLocaleConfiguration() != null) {
            urlConnection.setRequestProperty("X-Urbn-Language",
                    localeManager.getLocaleConfiguration().getSelectedLanguage().locale);
            urlConnection.setRequestProperty("X-Urbn-Currency",
                    localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode);
            urlConnection.setRequestProperty("X-Urbn-Country",
                    localeManager.getLocaleConfiguration().getSelectedCountry().countryCode);
        }

        String otpDeviceId = getOtpDeviceId();

        if (otpDeviceId != null) {
            urlConnection.setRequestProperty(HEADER_DEVICE_ID, otpDeviceId);
        }

        Map<String,String> ixbeNiaHeaders = ixbeNiaManager.getIxbeNiaHeaders();

        if (ixbeNiaHeaders != null) {
            for (Map.Entry<String, String> entry : ixbeNiaHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Entries with a null key or a null value are skipped rather than set.
                if ((key != null) && (value != null)) {
                    urlConnection.setRequestProperty(key, value);
                }
            }
        }
    }
}
