/*
 * Obtains and refreshes auth tokens and requests one-time-code verifications by posting JSON over
 * HttpURLConnection to token and profile endpoints. Each public entry point builds a URL from the
 * configured request domain and the locale's site id, then hands off to a private ...WithRetry
 * method that writes the body, reads the response and closes the writer, stream and connection in
 * its finally block. When an IOException hits after the connection was opened, IxbeNiaManager gets
 * the failed connection; if it reports IxbeNiaHandled, the request is repeated exactly once with
 * isFirstRequest false. Token responses become UrbnToken objects through stripTokenInfo and are
 * paired with a UrbnTokenResponseCode, while OTP requests return the referenceId or throw
 * UrbnExceptionResponse.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.PasswordVerification;
import com.telvalor.android.models.jackson.UrbnExceptionResponse;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Tuple;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.AccountVerificationFragment;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.widget.forms.PhoneTextField;
import com.telvalor.apiservices.networking.headers.A15HeaderValues;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class TokenHelper {

    private static final String TAG = "TokenHelper";

    /**
     * Collaborators are injected once through the constructor and never reassigned; configuration
     * and localeManager supply the domain and site id used in every URL built here.
     */
    private final Configuration configuration;
    private final ObjectMapper mapper;
    private final ApiManager apiManager;
    private final LocaleManager localeManager;
    private final Logging logging;
    private final IxbeNiaManager ixbeNiaManager;

    @Inject
    public TokenHelper(ApiManager apiManager, ObjectMapper mapper, LocaleManager localeManager,
                       Logging logging, Configuration configuration, IxbeNiaManager ixbeNiaManager) {
        this.configuration = configuration;
        this.apiManager = apiManager;
        this.localeManager = localeManager;
        this.mapper = mapper;
        this.logging = logging;
        this.ixbeNiaManager = ixbeNiaManager;
    }

    /**
     * Gets a token for the optional user credentials
     */
    public Tuple<UrbnToken, UrbnTokenResponseCode> getToken(LoginCredentials userCreds, boolean reauthorizeCart) throws IOException {
        // The path ends in /otp/auth only for non-null credentials that are not a
        // PasswordVerification; null credentials or a PasswordVerification use /auth, e.g. plain
        // login credentials with site id S give <domain>/api/token/v0/S/otp/auth.
        StringBuilder urlBuilder = new StringBuilder().append(configuration.getUrbanOptions().getRequestDomain())
                .append ("/api/token/v0/")
                .append(localeManager.getLocaleConfiguration().getSiteId())
                .append((userCreds != null && !(userCreds instanceof PasswordVerification)) ? "/otp/auth" : "/auth"); // if this is auth then we don't care about otp
        String url = urlBuilder.toString();

        // Starting with isFirstRequest true allows a single challenge-driven retry.
        return getTokenWithRetry(userCreds, reauthorizeCart, url, true);
    }

    /**
     * Returns a tuple whose token is null on every failure, with the code taken from the error
     * body, the HTTP status or UNKNOWN when no connection exists.
     */
    private Tuple<UrbnToken, UrbnTokenResponseCode> getTokenWithRetry(LoginCredentials userCreds, boolean reauthorizeCart,
                                                                      String url, boolean isFirstRequest) throws IOException {
        OutputStreamWriter writer = null;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {

            // Start building url request
            if (apiManager.getToken() == null) {
                // With no current token the connection is opened with false and no Urbn headers
                // are added; otherwise it is opened with true and the existing token goes into the
                // headers.
                urlConnection = apiManager.open(new URL(url), false);
            } else {
                urlConnection = apiManager.open(new URL(url), true);

                //Add URBN Url headers
                apiManager.addUrbnHeaders(urlConnection, apiManager.getToken(), localeManager);
            }

            addDecayHeaders(urlConnection);

            // Start building message body
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);

            ObjectNode root = mapper.createObjectNode();
            // With null credentials the body is the empty object {} and no merge flag is sent.
            if (userCreds != null) {
                userCreds.addValuesToObjectNode(root);
                root.put("merge", reauthorizeCart); // This adds the cart reauthorize flag to the request
            }

            writer = new OutputStreamWriter(urlConnection.getOutputStream());
            mapper.writeValue(writer, root);

            // Make the call
            inputStream = urlConnection.getInputStream();

            // The status code is read only after the body has been parsed, and the caller's
            // credentials are attached so they travel with the new token.
            UrbnToken token = stripTokenInfo(mapper.readTree(inputStream));
            token.setLoginCredentials(userCreds);

            // Build tuple
            return new Tuple<>(token, UrbnTokenResponseCode.fromResponseCode(urlConnection.getResponseCode()));
        } catch (IOException e) {
            if (urlConnection != null) {
                // The check runs only on the first attempt; the retry passes false, so a second
                // failure falls through to error parsing instead of recursing again.
                if (isFirstRequest && handleIxbeNiaResponse(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                    // If the challenge is handled the request is retried once it's complete
                    return getTokenWithRetry(userCreds, reauthorizeCart, url, false);
                }

                // Reassigning inputStream lets the finally block close the error stream.
                inputStream = urlConnection.getErrorStream();
                String errorCode = null;
                if (inputStream != null) {
                    byte[] body = IOUtils.toByteArray(inputStream);
                    // An empty error body leaves errorCode null, so the HTTP status decides the
                    // code; a body that is not valid JSON makes readTree throw, and that
                    // IOException leaves the method.
                    if (body.length > 0) {
                        JsonNode message = mapper.readTree(body);
                        errorCode = Utilities.nodeToString(message.get("code"));
                    }
                }
                // A PasswordVerification answered with 412 maps to GENERATED_PASSWORD whatever the
                // body says; otherwise a body code wins over the status, e.g. a 401 whose body
                // carries code C yields fromResponseErrorCode(C).
                return userCreds instanceof PasswordVerification && urlConnection.getResponseCode() == 412 ? // If password generation check the response and hook it up to handle things
                        new Tuple<>(null, UrbnTokenResponseCode.GENERATED_PASSWORD) :
                        new Tuple<>(null, errorCode != null ? UrbnTokenResponseCode.fromResponseErrorCode(errorCode) : UrbnTokenResponseCode.fromResponseCode(urlConnection.getResponseCode()));
            } else {

                // Probably connectivity issue
                return new Tuple<>(null, UrbnTokenResponseCode.UNKNOWN);
            }
        } finally {
            // Runs on every path, including after a recursive retry has already closed its own
            // connection.
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(urlConnection);
        }
    }

    private void addDecayHeaders(HttpURLConnection urlConnection) {

    }

    /**
     * Always targets /auth; a null token is allowed and changes both the method and whether a body
     * is sent.
     */
    public Tuple<UrbnToken, UrbnTokenResponseCode> reauthToken(UrbnToken urbnToken /*nullable*/) throws IOException{
        String url = configuration.getUrbanOptions().getRequestDomain()
                + "/api/token/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/auth";

        return reauthTokenWithRetry(urbnToken, url, true);
    }

    private Tuple<UrbnToken, UrbnTokenResponseCode> reauthTokenWithRetry(UrbnToken urbnToken, String url,
                                                                         boolean isFirstRequest) throws IOException {
        OutputStreamWriter writer = null;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;

        try {
            // Opened with false regardless of any current token; the token sent in the headers is
            // the urbnToken argument passed to addUrbnHeaders below.
            urlConnection = apiManager.open(new URL(url), false);

            // Start building url request
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // Start building message body
            urlConnection.setRequestMethod(requestTypeForToken(urbnToken));
            // The method set above comes from requestTypeForToken, so a null token is sent as a
            // POST.
            urlConnection.setDoOutput(true);

            addDecayHeaders(urlConnection);

            apiManager.addUrbnHeaders(urlConnection, urbnToken, localeManager);

            // A null token sends no body at all; a non-null one sends its reauthToken with merge
            // always true.
            if (urbnToken != null) {
                ObjectNode root = mapper.createObjectNode();
                root.put("reauthToken", urbnToken.getReauthToken());
                root.put("merge", true);
                writer = new OutputStreamWriter(urlConnection.getOutputStream());
                mapper.writeValue(writer, root);
            }

            // Make the call
            inputStream = urlConnection.getInputStream();

            UrbnToken token = stripTokenInfo(mapper.readTree(inputStream));
            // The new token keeps the previous token's saved login credentials, if any, so they
            // survive the refresh.
            if (urbnToken != null && urbnToken.getLoginCredentials() != null) {
                token.setLoginCredentials(urbnToken.getLoginCredentials()); // Add old saved credentials to the new token if they exist
            }
            return new Tuple<>(token, UrbnTokenResponseCode.fromResponseCode(urlConnection.getResponseCode()));
        } catch (IOException e) {

            if (urlConnection != null) {
                // Same single retry rule as getTokenWithRetry: only the first attempt may hand the
                // connection to IxbeNiaManager.
                if (isFirstRequest && handleIxbeNiaResponse(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled)
                // If the challenge is handled the request is retried once it's complete
                return reauthTokenWithRetry(urbnToken, url, false);

                inputStream = urlConnection.getErrorStream();
                String errorCode = null;
                if (inputStream != null) {
                    byte[] body = IOUtils.toByteArray(inputStream);
                    if (body.length > 0) {
                            JsonNode message = mapper.readTree(body);
                            errorCode = Utilities.nodeToString(message.get("code"));
                    }
                }
                // Unlike getTokenWithRetry there is no 412 special case; a code from the body wins
                // over the HTTP status.
                return new Tuple<>(null, errorCode != null ? UrbnTokenResponseCode.fromResponseErrorCode(errorCode) : UrbnTokenResponseCode.fromResponseCode(urlConnection.getResponseCode()));
            } else {
                // Probably connectivity issue
                return new Tuple<>(null, UrbnTokenResponseCode.UNKNOWN);
            }
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * Sends the email and the phone number reduced to digits by PhoneTextField.filterNonNumerics,
     * and returns the referenceId from submitOtpRequest.
     */
    public String getCreateAccountOtpCode(String email, String phoneNumber, String deviceId) throws IOException, UrbnExceptionResponse {
        StringBuilder urlBuilder = new StringBuilder().append(configuration.getUrbanOptions().getRequestDomain())
                .append ("/api/profile/v0/")
                .append(localeManager.getLocaleConfiguration().getSiteId())
                .append("/profiles/verifications");
        String requestUrl = urlBuilder.toString();

        ObjectNode root = mapper.createObjectNode();
        root.put("emailAddress", email);
        root.put("phoneNumber", PhoneTextField.filterNonNumerics(phoneNumber));
        return submitOtpRequest(requestUrl, deviceId, root);
    }

    public String getLoginUpdateAccountOtpCode(AuthenticationDialog.AuthActionable.Type authType, AccountVerificationFragment.Device device, String email, String deviceId /*nullable*/) throws IOException, UrbnExceptionResponse {
        String requestUrl;
        // Login goes to the token service's /otp endpoint; any other type goes to the profile's
        // /me/verifications endpoint.
        if (authType == AuthenticationDialog.AuthActionable.Type.Login) {
            requestUrl = configuration.getUrbanOptions().getRequestDomain()
                    + "/api/token/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/otp";
        } else {
            requestUrl = configuration.getUrbanOptions().getRequestDomain()
                    + "/api/profile/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/me/verifications";
        }

        ObjectNode root = mapper.createObjectNode();
        if (authType == AuthenticationDialog.AuthActionable.Type.Login) {
            // For Login the email argument may hold either identifier: text containing '@' is sent
            // as emailAddress, anything else as a digits-only phoneNumber, e.g. "555-0100" becomes
            // "5550100"; email must be non-null here since contains is called on it.
            if (email.contains("@")) {
                root.put("emailAddress", email);
            } else {
                root.put("phoneNumber", PhoneTextField.filterNonNumerics(email));
            }
            // otpDestination follows the device alone, independent of which identifier was sent.
            if (device == AccountVerificationFragment.Device.Phone) {
                root.put("otpDestination", "PHONE");
            } else {
                root.put("otpDestination", "EMAIL");
            }
        } else {
            // For other types the device decides how the email argument is sent, so for Phone it
            // is expected to hold a phone number.
            if (device == AccountVerificationFragment.Device.Phone) {
                root.put("phoneNumber", PhoneTextField.filterNonNumerics(email));
            } else {
                root.put("emailAddress", email);
            }
        }

        return submitOtpRequest(requestUrl, deviceId, root);
    }

    /**
     * Entry point that grants the one challenge-driven retry.
     */
    private String submitOtpRequest(String requestUrl, String deviceId, ObjectNode root) throws IOException, UrbnExceptionResponse {
        return submitOtpRequestWithRetry(requestUrl, deviceId, root, true);
    }

    private String submitOtpRequestWithRetry(String requestUrl, String deviceId, ObjectNode root,
                                             boolean isFirstRequest) throws IOException, UrbnExceptionResponse {
        OutputStreamWriter writer = null;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;

        try {
            // openWithToken is used here, unlike the token calls, which choose between open(url,
            // false) and open(url, true).
            urlConnection = apiManager.openWithToken(new URL(requestUrl));

            // Start building url request
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // Start building message body
            urlConnection.setRequestMethod("POST");
            // The device id header is added only when an id is given.
            if (deviceId != null) {
                urlConnection.setRequestProperty("X-Urbn-Device-Id", deviceId);
            }
            urlConnection.setDoOutput(true);

            writer = new OutputStreamWriter(urlConnection.getOutputStream());

            mapper.writeValue(writer, root);

            // Make the call
            inputStream = urlConnection.getInputStream();
            // The device id is stored on apiManager and the A15HeaderValues singleton only after
            // getInputStream succeeds, so a failed request leaves the stored value unchanged; a
            // null id is stored as given.
            apiManager.setOtpDeviceId(deviceId);
            A15HeaderValues.getInstance().setOtpDeviceId(deviceId);
            JsonNode message = mapper.readTree(inputStream);

            // The caller gets the referenceId from the response JSON.
            return Utilities.nodeToString(message.get("referenceId"));

        } catch (IOException e) {

            if (isFirstRequest && urlConnection != null
                    && handleIxbeNiaResponse(urlConnection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                // If the challenge is handled the request is retried once it's complete
                return submitOtpRequestWithRetry(requestUrl, deviceId, root, false);
            }
            // Any failure that is not retried becomes an UrbnExceptionResponse built from the
            // error stream and thrown, not a returned code; urlConnection is still null here when
            // opening the connection failed.
            throw UrbnExceptionResponse.handleResponseFromErrorStream(e, mapper, urlConnection);

        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(urlConnection);
        }
    }

    private String requestTypeForToken(UrbnToken urbnToken) {
        // PUT for a reauthable guest token or one whose scope is exactly "AUTHORIZED"; POST for
        // any other scope and for a null token.
        return urbnToken != null && (urbnToken.isReauthableGuest() || StringUtils.equals(urbnToken.getScope(), "AUTHORIZED")) ? "PUT" : "POST";
    }

    /**
     * Blocks until IxbeNiaManager has handled the response on this connection. Callers retry only
     * when the result is IxbeNiaHandled.
     */
    private IxbeNiaManager.IxbeNiaHandleResult handleIxbeNiaResponse(HttpURLConnection urlConnection) {
        return ixbeNiaManager.handleResponseSync(urlConnection);
    }

    /**
     * Copies known fields from the token JSON into a new UrbnToken and keeps the whole response as
     * the auth payload.
     */
    private UrbnToken stripTokenInfo(JsonNode jsonNode) {
        UrbnToken urbnToken = new UrbnToken();

        urbnToken.setAuthToken(Utilities.nodeToString(jsonNode.get("authToken")));
        // Expiry values are read as floats and cast to long, which truncates toward zero: an
        // expiresIn of 3599.9 becomes 3599.
        urbnToken.setExpirationTime((long) Utilities.nodeToFloat(jsonNode.get("expiresIn")));
        urbnToken.setReauthToken(Utilities.nodeToString(jsonNode.get("reauthToken")));
        urbnToken.setReauthExpiresIn((long) Utilities.nodeToFloat(jsonNode.get("reauthExpiresIn")));
        urbnToken.setScope(Utilities.nodeToString(jsonNode.get("scope")));
        urbnToken.setTracer(Utilities.nodeToString(jsonNode.get("tracer")));
        urbnToken.setGeoRegion(Utilities.nodeToString(jsonNode.get("geoRegion")));
        urbnToken.setDataCenterId(Utilities.nodeToString(jsonNode.get("dataCenterId")));

        // edgescape is optional; when absent the four edgescape fields stay unset.
        JsonNode edgescapeNode = jsonNode.get("edgescape");
        if( edgescapeNode != null ){
            urbnToken.setEdgescapeRegionCode(Utilities.nodeToString(edgescapeNode.get("regionCode")));
            urbnToken.setEdgescapeCity(Utilities.nodeToString(edgescapeNode.get("city")));
            urbnToken.setEdgescapeCountryCode(Utilities.nodeToString(edgescapeNode.get("country")));
            urbnToken.setEdgescapeZipCodes(Utilities.nodeToString(edgescapeNode.get("zipCodes")));
        }


        // The cast needs the response root to be a JSON object; createdAt, in epoch milliseconds,
        // is written into that same tree so the stored payload records when the token arrived.
        ObjectNode node = (ObjectNode) jsonNode;
        node.put("createdAt", System.currentTimeMillis());
        // A serialization failure is only logged; the token is still returned, without an auth
        // payload.
        try {
            urbnToken.setAuthPayload(mapper.writeValueAsString(node));
        } catch (JsonProcessingException e) {
            logging.w(TAG, e);
        }

        return urbnToken;
    }
}
