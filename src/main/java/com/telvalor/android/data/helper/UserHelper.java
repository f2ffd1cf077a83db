/*
 * Calls the profile service for the signed-in user: profile, preferences, loyalty, credentials,
 * addresses, payments, account deletion and sessions. Each URL joins the configured request
 * domain, an API version and the current locale's site id, which is read again on every call.
 * Methods that open their own connection write a JSON body with the shared mapper, read the reply,
 * and on an IOException pass the failed connection to IxbeNiaManager. When that reports the
 * response handled they repeat the request once with allowRetry false. Other calls go through
 * ApiManager's base profile helpers. searchCustomer assembles a User from three reads, and the
 * credential updates call it again after retrieving a token.
 */
package com.telvalor.android.data.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.models.jackson.EmailVerification;
import com.telvalor.android.models.jackson.PhoneVerification;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnAddressValidationErrorResponse;
import com.telvalor.android.models.jackson.UrbnAddressValidationException;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnExceptionNoResource;
import com.telvalor.android.models.jackson.UrbnExceptionResponse;
import com.telvalor.android.models.jackson.UrbnLoyalty;
import com.telvalor.android.models.jackson.UrbnName;
import com.telvalor.android.models.jackson.UrbnPayment;
import com.telvalor.android.models.jackson.UrbnPreferences;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.UrbnPxpConfiguration;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.model.request.PatchRequest;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Tuple;
import com.telvalor.android.view.fragment.CreateAccountUser;
import com.telvalor.apiservices.networking.headers.A15HeaderValues;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class UserHelper {
    public static final String PREF_ACCOUNT_SETTINGS = "account_settings";
    /**
     * Keys in launchPreferences; addPhoneCredentials removes both after a successful phone
     * credential POST.
     */
    public static final String PREF_USERNAME = "username";
    public static final String PREF_PASSWORD = "password";
    public static final String PREF_GUEST = "guest";
    public static final String PREF_AUTH_TOKEN = "auth_token";
    public static final String PREF_REAUTH_TOKEN = "reauth_token";
    public static final String PREF_GUEST_AUTH_TOKEN = "guest_auth_token";
    public static final String PREF_GUEST_REAUTH_TOKEN = "guest_reauth_token";

    /**
     * Path segments that patchPreferences places between "/api/profile/" and the site id.
     */
    public static final String PREFERENCES_VERSION_0 = "v0";
    public static final String PREFERENCES_VERSION_1 = "v1";

    public static final String KEY_PREFS_ACCOUNT_SETTINGS = "pref_account_settings";

    /**
     * Name of the SharedPreferences file the constructor opens as launchPreferences.
     */
    public final static String LAUNCH_PREF = ".launch_pref";

    private static final String TAG = UserHelper.class.getSimpleName();

    private final ApiManager apiManager;
    private final ObjectMapper mapper;
    private final CartHelper cartHelper;
    private final LocaleManager localeManager;
    private final Executor backgroundExecutor;
    private final Logging logging;
    private final Configuration configuration;
    /**
     * Opened once in the constructor with MODE_PRIVATE; the only write shown here is in
     * addPhoneCredentials.
     */
    private final SharedPreferences launchPreferences;

    /**
     * Used only through handleIxbeNiaResponse, which decides whether a failed request is repeated.
     */
    private final IxbeNiaManager ixbeNiaManager;

    @Inject
    public UserHelper(Context context,
                      @Named("background") Executor backgroundExecutor,
                      ApiManager apiManager,
                      ObjectMapper mapper,
                      CartHelper cartHelper,
                      LocaleManager localeManager,
                      Logging logging,
                      Configuration configuration,
                      IxbeNiaManager ixbeNiaManager) {
        this.backgroundExecutor = backgroundExecutor;
        this.apiManager = apiManager;
        this.cartHelper = cartHelper;
        this.mapper = mapper;
        this.localeManager = localeManager;
        this.logging = logging;
        this.configuration = configuration;
        this.ixbeNiaManager = ixbeNiaManager;
        this.launchPreferences = context.getSharedPreferences(LAUNCH_PREF, Context.MODE_PRIVATE);
    }

    /**
     * Sent as the "channel" field of the loyalty enrollment body; the "channelId" field carries
     * the site id instead.
     */
    public static final String SUBSCRIPTIONS_CHANNEL_ID = "ANDROID_APP";

    /**
     * Builds the signed-in user from the profile, preferences and loyalty subscription.
     */
    public User searchCustomer() throws IOException, UrbnException {
        // getProfile is outside any try, so a profile failure aborts the whole search and no
        // background work is started.
        User user =  new User();
        user.setUserProfile(getProfile());
        // getPreferences already turns an IOException into empty preferences, so this catch mostly
        // sees UrbnException; on failure the user keeps whatever preferences a new User starts
        // with.
        try {
            user.setUserPreferences(getPreferences());
        } catch (IOException | UrbnException e) {
            logging.w(TAG, e);
        }

        // getSubscriptionsLoyalty already absorbs IOException and the no-resource case, so this
        // catch handles the remaining UrbnException types and leaves loyalty unset.
        try {
            user.setUserLoyalty(getSubscriptionsLoyalty());
        } catch (IOException | UrbnException e) {
            logging.w(TAG, e);
        }

        //this will add a loyalty subscriptions patch event via the backgroundExecutor if
        //the locale site does not match the channelId.
        if (user.getUserLoyalty() != null) {
            // Held in a final local so the background task patches with the same site id that was
            // compared here.
            final String siteId = localeManager.getLocaleConfiguration().getSiteId();
            if (!StringUtils.equals(user.getUserLoyalty().channelId, siteId)) {
                // The returned user carries the new channel id at once, before the server accepts
                // it; a failed patch is only logged, so the local and server values can then
                // differ.
                user.getUserLoyalty().channelId = siteId;
                // The outer task does nothing but enqueue the inner one, so the patch runs as a
                // separate later task on the same executor.
                backgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        backgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A single REPLACE operation on the /channelId path, sent as a
                                    // PATCH array through patchLoyalty.
                                    patchLoyalty(new PatchRequest(PatchRequest.PatchOperation.REPLACE,
                                            "/channelId",
                                            siteId));
                                } catch (IOException | UrbnException e) {
                                    logging.w(TAG, e);
                                }
                            }
                        });
                    }
                });
            }
        }

        // do not wait
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs without blocking the return of the user; UrbnException from the wish
                    // list fetch is logged and dropped.
                    cartHelper.getWishLists(true);
                } catch (UrbnException e) {
                    logging.w(TAG, e);
                }
            }
        });

        return user;
    }

    public Tuple<UrbnProfile, UrbnResponseCode> createProfile(CreateAccountUser createAccountUser,
                                                            PhoneVerification phoneVerification) throws IOException,
                                                                                            UrbnExceptionResponse {
        // Starts with allowRetry true, so at most one repeat follows a handled IxbeNia response.
        return createProfileWithRetry(createAccountUser, phoneVerification, true);
    }

    private Tuple<UrbnProfile, UrbnResponseCode> createProfileWithRetry(CreateAccountUser createAccountUser,
                                                                        PhoneVerification phoneVerification,
                                                                        boolean allowRetry) throws IOException,
                                                                                            UrbnExceptionResponse {
        // Uses the v1 profiles endpoint; the password-based variant below posts to v0.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v1/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/profiles";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            // The connection is assigned before anything else can fail, so the catch and finally
            // blocks see it unless opening or URL parsing throws, in which case it stays null.
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("emailAddress", createAccountUser.getEmailAddress());
            node.put("gender", createAccountUser.getGender());
            // PhoneVerification writes its own fields into the same node that already holds email
            // and gender.
            phoneVerification.addValuesToObjectNode(node);

            out = new OutputStreamWriter(connection.getOutputStream());
            // The next line's getInputStream sends the request; an HTTP error status makes it
            // throw IOException, so server errors also reach the catch.
            mapper.writeValue(out, node);
            in = connection.getInputStream();
            return new Tuple<>(mapper.readValue(in, UrbnProfile.class),
                    UrbnResponseCode.fromResponseCode(connection.getResponseCode()));
        } catch (IOException e) {
            // A failure is retried only when IxbeNia reports the response as handled. The
            // recursive call passes allowRetry=false, so one request never makes more than two
            // attempts.
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return createProfileWithRetry(createAccountUser, phoneVerification, false);
            }

            // The error stream is parsed into a response exception; when that yields one it is
            // thrown, otherwise a null profile is returned with the status.
            UrbnExceptionResponse ex = UrbnExceptionResponse.getResponseFromErrorStream(mapper,connection);
            if (ex != null) {
                throw ex;
            }
            // The status is 0 when the connection was never opened; reading the status can itself
            // throw IOException, which then leaves this method.
            return new Tuple<>(null,
                    UrbnResponseCode.fromResponseCode(connection != null ? connection.getResponseCode() : 0));
        } finally {
            // On a repeat the recursive call opens and closes its own connection, and this finally
            // closes the first attempt's streams only after that call returns.
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    /**
     * Legacy create-account screen: the email and password profile of profile v0. A failure gives
     * a null profile with its code: MINIMUM_AGE_NOT_MET when the error body names that rule,
     * otherwise the code for the status (409 gives ALREADY_EXISTS).
     */
    public Tuple<UrbnProfile, UrbnResponseCode> createPasswordProfile(String email, String password, String gender,
                                                                    UrbnProfile.DateOfBirth dateOfBirth) throws IOException {
        // Starts with allowRetry true; unlike createProfile, failures come back as a tuple rather
        // than a thrown response exception.
        return createPasswordProfileWithRetry(email, password, gender, dateOfBirth, true);
    }

    private Tuple<UrbnProfile, UrbnResponseCode> createPasswordProfileWithRetry(String email, String password, String gender,
                                                                              UrbnProfile.DateOfBirth dateOfBirth,
                                                                              boolean allowRetry) throws IOException {
        // Same profiles path as createProfile but under v0, with a password body instead of phone
        // verification.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/profiles";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("emailAddress", email);
            // The same password fills both password and confirmPassword, so the server's
            // confirmation check always matches.
            node.put("password", password);
            node.put("confirmPassword", password);
            node.put("gender", gender);
            // dateOfBirth must be non-null, since its fields are read directly; the values go into
            // a nested "dateOfBirth" object.
            node.putObject("dateOfBirth")
                    .put("day", dateOfBirth.day)
                    .put("month", dateOfBirth.month)
                    .put("year", dateOfBirth.year);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);
            in = connection.getInputStream();
            return new Tuple<>(mapper.readValue(in, UrbnProfile.class),
                    UrbnResponseCode.fromResponseCode(connection.getResponseCode()));
        } catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return createPasswordProfileWithRetry(email, password, gender, dateOfBirth, false);
            }

            UrbnExceptionResponse ex = UrbnExceptionResponse.getResponseFromErrorStream(mapper,connection);
            // Only the first field error is checked: if MINIMUM_AGE_NOT_MET is listed second, the
            // result falls through to the status code.
            if (ex != null && ex.fieldErrors != null && !ex.fieldErrors.isEmpty()
                    && "MINIMUM_AGE_NOT_MET".equals(ex.fieldErrors.get(0).code)) {
                return new Tuple<>(null, UrbnResponseCode.MINIMUM_AGE_NOT_MET);
            }
            return new Tuple<>(null,
                    UrbnResponseCode.fromResponseCode(connection != null ? connection.getResponseCode() : 0));
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public Tuple<UrbnPreferences, UrbnResponseCode> createPreferences() throws IOException {
        // Starts with allowRetry true; the result is ignored when baseProfileServicesPut calls
        // this.
        return createPreferencesWithRetry(true);
    }

    private Tuple<UrbnPreferences, UrbnResponseCode> createPreferencesWithRetry(boolean allowRetry) throws IOException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId() +"/me/preferences";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            // The body is {"global":{}}, an empty global section.
            node.put("global", mapper.createObjectNode());

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);
            in = connection.getInputStream();
            return new Tuple<>(
                    mapper.readValue(in, UrbnPreferences.class),
                    UrbnResponseCode.fromResponseCode(connection.getResponseCode()));

        } catch (IOException e) {
            // A failure that is not repeated still returns a new UrbnPreferences instead of null,
            // paired with the status, or 0 when the connection never opened.
            return allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled ?
                    createPreferencesWithRetry(false) :
                    new Tuple<>(new UrbnPreferences(),
                            UrbnResponseCode.fromResponseCode(connection != null ? connection.getResponseCode() : 0));

        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public Tuple<UrbnPreferences, UrbnResponseCode> createPreferencesGlobal() throws IOException {
        return createPreferencesGlobalWithRetry(true);
    }

    private Tuple<UrbnPreferences, UrbnResponseCode> createPreferencesGlobalWithRetry(boolean allowRetry) throws IOException {
        // PUT to the global section rather than POST to the preferences root.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId() +"/me/preferences/global";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);

            // An empty JSON object {} is the entire body.
            ObjectNode node = mapper.createObjectNode();

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);
            in = connection.getInputStream();
            return new Tuple<>(
                    mapper.readValue(in, UrbnPreferences.class),
                    UrbnResponseCode.fromResponseCode(connection.getResponseCode()));

        } catch (IOException e) {
            // This follows the same fallback as createPreferencesWithRetry: one IxbeNia retry,
            // then an empty preferences object with the status.
            return allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled ?
                    createPreferencesGlobalWithRetry(false) :
                    new Tuple<>(new UrbnPreferences(),
                            UrbnResponseCode.fromResponseCode(connection != null ? connection.getResponseCode() : 0));

        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public UrbnProfile getProfile() throws IOException, UrbnException {
        // Requests the profile with privacyInfo=true on the query string.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me?privacyInfo=true";
        // ApiManager performs the request and maps the body to UrbnProfile; its exceptions pass
        // straight to the caller.
        return apiManager.baseProfileServicesInput(mapper, urlString, UrbnProfile.class);
    }

    public UrbnPreferences getPreferences() throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/preferences";
        try {
            UrbnPreferences pref = apiManager.baseProfileServicesInput(mapper,
                    urlString,
                    UrbnPreferences.class);
            // Side effect: the locale's transactional currency is replaced by the server's global
            // currency, including a null currency if global has none.
            if ( pref != null && pref.global != null) {
                localeManager.getLocaleConfiguration().setTransactionalCurrency(pref.global.currency);
            }
            return pref;
        } catch (IOException e) {
            logging.w(TAG, e);
            // An IOException gives empty preferences and leaves the transactional currency
            // unchanged; UrbnException still propagates.
            return new UrbnPreferences();
        }
    }

    public UrbnLoyalty getSubscriptionsLoyalty() throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"
                +localeManager.getLocaleConfiguration().getSiteId()+"/me/subscriptions/loyalty";
        try {
            // The same path is used by enrollLoyalty for POST and by patchLoyalty for PATCH.
            return apiManager.baseProfileServicesInput(mapper,
                    urlString,
                    UrbnLoyalty.class);
        } catch (UrbnExceptionNoResource e) {
            //this is not a failure.
            return new UrbnLoyalty();
        } catch (IOException e) {
            return new UrbnLoyalty();
        }
    }

    /**
     * Enrolls the signed-in user in loyalty for the current site, as the app channel.
     */
    public UrbnResponseCode enrollLoyalty() throws IOException, UrbnException {
        // Read once so the URL and the "channelId" field use the same site id.
        String siteId = localeManager.getLocaleConfiguration().getSiteId();
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"
                +siteId+"/me/subscriptions/loyalty";
        ObjectNode node = mapper.createObjectNode();
        node.put("channelId", siteId);
        node.put("channel", SUBSCRIPTIONS_CHANNEL_ID);
        return apiManager.baseProfileServicesOutput(mapper, urlString, "POST", node);
    }

    public UrbnResponseCode updatePreferencesMobileApp(UrbnPreferences.MobileApp app) throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/preferences/mobileApp";
        // baseProfileServicesPut creates preferences and repeats the PUT when the first PUT
        // returns NOT_FOUND.
        return baseProfileServicesPut(urlString, app);
    }

    public UrbnResponseCode updatePreferencesGlobal(UrbnPreferences.Global global)
            throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/preferences/global";
        return baseProfileServicesPut(urlString, global);
    }

    public User updateCredentials(String referenceId, String username, String otp) throws IOException,
            UrbnException, UrbnExceptionResponse {
        // Starts with allowRetry true; the result is the user reloaded after the change.
        return updateCredentialsWithRetry(referenceId, username, otp, true);
    }

    private User updateCredentialsWithRetry(String referenceId, String username, String otp,
                                            boolean allowRetry) throws IOException, UrbnException,
            UrbnExceptionResponse {
        // Uses the v1 username credential endpoint.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v1/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/credentials/username";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("referenceId", referenceId);
            node.put("username", username);
            node.put("otp", otp);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);
            in = connection.getInputStream();
            // Built from the same three values just sent, with null as the fourth argument.
            EmailVerification verification = new EmailVerification(referenceId,
                    username,
                    otp,
                    null);
            // The token is retrieved before searchCustomer, so the reload runs after the new
            // credentials are in place.
            apiManager.retrieveToken(verification, false);
            // An IOException from retrieveToken or searchCustomer also lands in the catch below,
            // so it too can lead to a second PUT or be turned into an error-stream exception.
            return searchCustomer();
        } catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return updateCredentialsWithRetry(referenceId, username, otp, false);
            }
            // handleResponseFromErrorStream builds the exception from the original error, the
            // mapper and the connection; its result is thrown.
            throw UrbnExceptionResponse.handleResponseFromErrorStream(e, mapper, connection);
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public void updateMarketingSubscriptions(String gender,
                                             String emailAddress,
                                             String phoneNumber) throws IOException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/marketing-subscriptions";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("emailAddress", emailAddress);
            // The source field is always the fixed string "APP Account".
            node.put("source", "APP Account");
            node.put("gender", gender);

            out = new OutputStreamWriter(connection.getOutputStream());
            // After the body is written, getInputStream sends the request; its body is never read,
            // and any IOException reaches the caller with no IxbeNia repeat.
            mapper.writeValue(out, node);
            in = connection.getInputStream();
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public User addPhoneCredentials(PhoneVerification phoneVerification)
            throws IOException, UrbnException, UrbnExceptionResponse {
        // Runs the POST first; if it throws, the stored username and password stay in place.
        User u = updatePhoneCredentials(phoneVerification, "POST");
        SharedPreferences.Editor editor = launchPreferences.edit();

        // remove the username and password from prefs.
        editor.remove(PREF_USERNAME);
        // Both keys go in one edit, and commit writes them synchronously before the user is
        // returned.
        editor.remove(PREF_PASSWORD);
        editor.commit();

        return u;
    }

    public User editPhoneCredentials(PhoneVerification phoneVerification)
            throws IOException, UrbnException, UrbnExceptionResponse {
        // Same request as adding, with PUT instead of POST, and the stored launch preferences are
        // left untouched.
        return updatePhoneCredentials(phoneVerification, "PUT");
    }

    private User updatePhoneCredentials(PhoneVerification phoneVerification, String method)
            throws IOException, UrbnException, UrbnExceptionResponse {
        return updatePhoneCredentialsWithRetry(phoneVerification, method, true);
    }

    private User updatePhoneCredentialsWithRetry(PhoneVerification phoneVerification,
                                                 String method,
                                                 boolean allowRetry) throws IOException,
            UrbnException, UrbnExceptionResponse {
        // Both adding and editing use this one phone number credential path; only the HTTP method
        // differs.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/credentials/phonenumber";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod(method);
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            // The body holds only the fields PhoneVerification adds to the node.
            phoneVerification.addValuesToObjectNode(node);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);
            in = connection.getInputStream();
            // The same verification object is passed to retrieveToken, then the user is reloaded
            // under the resulting token.
            apiManager.retrieveToken(phoneVerification, false);
            return searchCustomer();
        } catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return updatePhoneCredentialsWithRetry(phoneVerification, method, false);
            }

            // When no repeat happens, the exception built from the error stream is thrown.
            throw UrbnExceptionResponse.handleResponseFromErrorStream(e, mapper, connection);
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public List<UrbnAddress> getAddresses() throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/addresses";
        try {
            // An IOException gives an empty list; UrbnException still reaches the caller.
            return apiManager.baseProfileServicesCollectionInput(mapper,
                    urlString, UrbnAddress.class);
        } catch (IOException e) {
            logging.w(TAG, e);
            return new ArrayList<>();
        }
    }

    public boolean deleteAddress(String addressId) throws IOException {
        return deleteAddressWithRetry(addressId, true);
    }

    private boolean deleteAddressWithRetry(String addressId, boolean allowRetry) throws IOException {
        // addressId is appended to the path as given, with no encoding.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/addresses/"+addressId;
        HttpURLConnection connection = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestMethod("DELETE");

            // No body is sent; reading the status is what issues the DELETE.
            int responseCode = connection.getResponseCode();
            // getResponseCode returns 4xx statuses instead of throwing, so a IxbeNia block shows
            // up here as 403 and not in the catch. That is why both paths check for it.
            if (responseCode == 403 && allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return deleteAddressWithRetry(addressId, false);
            }

            // Only 204 counts as deleted: a 200, or a 403 on the second attempt, gives false.
            return responseCode == 204;
        } catch (IOException e) {
            // Network-level failures take this path; without a handled IxbeNia response the
            // original exception is rethrown.
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return deleteAddressWithRetry(addressId, false);
            } else {
                throw e;
            }
        } finally {
            IOUtils.close(connection);
        }
    }

    public UrbnAddress addAddress(UrbnAddress address) throws IOException, UrbnAddressValidationException {
        return addAddressWithRetry(address, true);
    }

    private UrbnAddress addAddressWithRetry(UrbnAddress address, boolean allowRetry) throws IOException, UrbnAddressValidationException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/addresses";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            out = new OutputStreamWriter(connection.getOutputStream());
            // The whole address object is serialized as the body.
            mapper.writeValue(out, address);
            in = connection.getInputStream();
            // Returns the server's copy of the address, which may carry fields the server filled
            // in.
            return mapper.readValue(in, UrbnAddress.class);
        }catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return addAddressWithRetry(address, false);
            }

            // A 400 VALIDATION_ERROR with field errors becomes a validation exception; anything
            // else rethrows the original IOException.
            UrbnAddressValidationException validationException = handleAddressValidationException(mapper, connection);
            if (validationException != null) {
                throw validationException;
            } else {
                throw e;
            }
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public UrbnAddress updateAddress(UrbnAddress address) throws IOException, UrbnAddressValidationException {
        return updateAddressWithRetry(address, true);
    }

    private UrbnAddress updateAddressWithRetry(UrbnAddress address, boolean allowRetry) throws IOException, UrbnAddressValidationException {
        // The address id from the object forms the last path segment.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/addresses/"+address.getId();
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, address);
            in = connection.getInputStream();
            // Returns the object that was sent, not anything parsed from the reply.
            return address;
        }catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return updateAddressWithRetry(address, false);
            }

            UrbnAddressValidationException validationException = handleAddressValidationException(mapper, connection);
            if (validationException != null) {
                throw validationException;
            } else {
                throw e;
            }
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    /**
     * Turns a 400 reply into a validation exception when the error body reports VALIDATION_ERROR
     * with at least one field error; returns null when there is no connection, another status, no
     * error stream or a body that does not match.
     */
    private UrbnAddressValidationException handleAddressValidationException(ObjectMapper mapper, HttpURLConnection connection) throws IOException {
        if (connection != null && connection.getResponseCode() == 400) {
            InputStream errorStream = connection.getErrorStream();

            if (errorStream != null) {
                try {
                    UrbnAddressValidationErrorResponse response;
                    // Jackson parse errors are IOExceptions, so a malformed error body propagates
                    // from here and replaces the caller's original exception.
                    response = mapper.readValue(errorStream, UrbnAddressValidationErrorResponse.class);

                    // All four checks must pass; for example a VALIDATION_ERROR code with an empty
                    // fieldErrors list returns null.
                    if (response != null
                            && response.code != null
                            && StringUtils.equals(response.code,"VALIDATION_ERROR")
                            && response.fieldErrors != null
                            && response.fieldErrors.size() > 0) {
                        return new UrbnAddressValidationException(response.fieldErrors);
                    }
                } finally {
                    // The error stream is closed whether parsing succeeds or throws.
                    IOUtils.closeQuietly(errorStream);
                }
            }
        }
        return null;
    }

    public UrbnPayment addPayment(UrbnPayment payment, ShopHelper shopHelper)
            throws UrbnExceptionResponse, IOException {
        return addPaymentWithRetry(payment, shopHelper, true);
    }

    private UrbnPayment addPaymentWithRetry(UrbnPayment payment, ShopHelper shopHelper,
                                            boolean allowRetry) throws UrbnExceptionResponse, IOException {
        // Encryption runs only on the first attempt, because it overwrites cardNumber; running it
        // on the repeat would encrypt the already encrypted value and take the last four digits
        // from that ciphertext.
        if (allowRetry) {
            encryptPaymentIfSiteApplicable(payment, cartHelper, shopHelper);
        }

        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/payments";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            out = new OutputStreamWriter(connection.getOutputStream());
            // The body is the payment as it stands after any encryption step.
            mapper.writeValue(out, payment);
            in = connection.getInputStream();
            return mapper.readValue(in, UrbnPayment.class);
        }catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return addPaymentWithRetry(payment, shopHelper, false);
            }
            throw UrbnExceptionResponse.handleResponseFromErrorStream(e, mapper, connection);
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    public UrbnPayment updatePayment(UrbnPayment payment, ShopHelper shopHelper)
            throws UrbnExceptionResponse, IOException {
        return updatePaymentWithRetry(payment, shopHelper, true);
    }

    private UrbnPayment updatePaymentWithRetry(UrbnPayment payment, ShopHelper shopHelper,
                                               boolean allowRetry) throws UrbnExceptionResponse, IOException {
        if (allowRetry) {
            // Same single encryption as in addPaymentWithRetry, for the same reason.
            encryptPaymentIfSiteApplicable(payment, cartHelper, shopHelper);
        }

        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/payments/"+payment.getId();
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        InputStream in = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, payment);
            in = connection.getInputStream();
            // Returns the caller's payment object, which now holds the encrypted card data if the
            // site uses PXP.
            return payment;
        }catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return updatePaymentWithRetry(payment, shopHelper, false);
            }
            throw UrbnExceptionResponse.handleResponseFromErrorStream(e, mapper, connection);
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.close(connection);
        }
    }

    /**
     * Only for sites with pxpEnabled: replaces the plain card number with its PXP encryption,
     * records encryption id, type and gateway, and keeps the last four plain digits. The payment
     * is changed in place.
     */
    private void encryptPaymentIfSiteApplicable(UrbnPayment payment, CartHelper cartHelper, ShopHelper shopHelper) {
        try {
            if (localeManager.getLocaleConfiguration().getSite().pxpEnabled) {
                UrbnPxpConfiguration config = shopHelper.getPxpConfiguration();
                // The plain number is kept in a local because the field is overwritten below and
                // the last four digits are taken from this copy.
                String cardNumber = payment.creditCardDetail.cardNumber;
                String encryptedCardNumber = cartHelper.encryptCardForPxp(config, cardNumber);

                UrbnPayment.CreditCardDetail.EncryptionDetails details = new UrbnPayment.CreditCardDetail.EncryptionDetails();
                details.encryptionId = config.encryptionId;
                // The encryption type is the fixed string "rsaTwoFourZeroEight"; the encryption id
                // comes from the fetched PXP configuration.
                details.encryptionType = "rsaTwoFourZeroEight";

                payment.creditCardDetail.cardNumber = encryptedCardNumber;
                payment.creditCardDetail.paymentGateway = "PXP";
                payment.creditCardDetail.encryptionDetails = details;

                // StringUtils.right keeps the last four characters: a 16-digit number ending 1234
                // gives "1234", and a null number gives null.
                payment.creditCardDetail.lastFourDigits = StringUtils.right(cardNumber, 4);
            }
        } catch (UrbnException | IOException e) {
            logging.w(TAG, e);
            // The wrap is unchecked, so callers' IOException handling does not catch it and the
            // request is never sent.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a contact-us message built from the delete configuration, replying to the user's
     * email; true only for 204. The user must have a profile, since its email is read directly,
     * and no IxbeNia repeat is attempted.
     */
    public boolean deleteAccountRequest(User user, UrbnContentfulAppConfig.Item.Features.FeatureConfig.AccountDeleteConfiguration accountDeleteConfiguration) throws IOException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/contact-us";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("replyToEmail", user.getUserProfile().emailAddress);
            node.put("subjectCode", accountDeleteConfiguration.subjectCode);
            node.put("subjectText", accountDeleteConfiguration.subjectText);
            node.put("messageBody", accountDeleteConfiguration.messageBody);

            UrbnName name = user.getUserProfile().name;
            // The name object is sent only when the profile has one; otherwise the body has no
            // "name" field.
            if (name != null) {
                ObjectNode nameNode = mapper.createObjectNode();
                nameNode.put("first", name.first);
                nameNode.put("middle", name.middle);
                nameNode.put("last", name.last);

                node.put("name", nameNode);
            }

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);

            // Reading the status sends the request; the response body is never read.
            return connection.getResponseCode() == 204;
        } finally {
            IOUtils.close(connection);
            IOUtils.closeQuietly(out);
        }
    }

    public boolean deletePayment(String paymentId) throws IOException {
        // paymentId is appended to the path as given.
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/payments/"+paymentId;
        HttpURLConnection connection = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestMethod("DELETE");

            // Only 204 counts as a deleted payment. IO errors propagate with no IxbeNia retry.
            return connection.getResponseCode() == 204;
        } finally {
            IOUtils.close(connection);
        }
    }

    public List<UrbnPayment> getPayments() throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"+
                localeManager.getLocaleConfiguration().getSiteId()+"/me/payments";
        try {
            return apiManager.baseProfileServicesCollectionInput(mapper,
                    urlString, UrbnPayment.class);
        } catch (IOException e) {
            logging.w(TAG, e);
            return new ArrayList<>();
        }
    }

    /**
     * PUTs the object and, on NOT_FOUND, creates preferences when the object's class name contains
     * "UrbnPreferences", then PUTs once more and returns that second code.
     */
    private UrbnResponseCode baseProfileServicesPut(String urlString, Object object) throws IOException, UrbnException {
        UrbnResponseCode code = apiManager.baseProfileServicesOutput(mapper,
                urlString,
                "PUT",
                object);
        if (code == UrbnResponseCode.NOT_FOUND) {
            // Nested types qualify by name: UrbnPreferences.MobileApp has the class name
            // com.telvalor.android.models.jackson.UrbnPreferences$MobileApp, which contains
            // "UrbnPreferences".
            if (object.getClass().getName().contains("UrbnPreferences")) {
                // The create result is ignored; the second PUT's code decides what the caller
                // sees.
                createPreferences();
            }
            // There is no further fallback: a second NOT_FOUND is returned as is.
            return apiManager.baseProfileServicesOutput(mapper,
                    urlString,
                    "PUT",
                    object);
        } else {
            return code;
        }
    }

    public UrbnResponseCode patchProfile(UrbnProfile profile,
                                         PatchRequest... request) throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/" +
                localeManager.getLocaleConfiguration().getSiteId() + "/me";

        // Tries a JSON Patch first; only a NOT_FOUND reply makes it POST the full profile instead.
        UrbnResponseCode code = basePatchProfile(urlString, request);
        if (code == UrbnResponseCode.NOT_FOUND) {
            return apiManager.baseProfileServicesOutput(mapper, urlString,
                    "POST", profile);
        } else {
            return code;
        }
    }

    public UrbnResponseCode basePatchProfile(String urlString, PatchRequest... request) throws IOException, UrbnException {
        // Each request becomes one element of a JSON array in argument order; with no arguments
        // the body is an empty array [].
        ArrayNode an = mapper.createArrayNode();
        for (PatchRequest r : request) {
            an.add(r.toNode(mapper));
        }

        return apiManager.baseProfileServicesOutput(mapper,
                urlString,
                "PATCH",
                an);
    }

    @Deprecated
    public UrbnResponseCode patchPreferences(UrbnPreferences pref, String version,
                                             PatchRequest... request) throws IOException, UrbnException {
        // The version is inserted as given: "v1" gives /api/profile/v1/<site>/me/preferences.
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/"
                + version + "/"
                + localeManager.getLocaleConfiguration().getSiteId() + "/me/preferences";

        UrbnResponseCode code = basePatchProfile(urlString, request);
        if (code == UrbnResponseCode.NOT_FOUND) {
            // On NOT_FOUND the full preferences object is POSTed to the same URL.
            return apiManager.baseProfileServicesOutput(mapper, urlString, "POST", pref);
        } else {
            return code;
        }
    }

    private UrbnResponseCode patchLoyalty(PatchRequest... request) throws IOException, UrbnException {
        String urlString = configuration.getUrbanOptions().getRequestDomain()+"/api/profile/v0/"
                +localeManager.getLocaleConfiguration().getSiteId()+"/me/subscriptions/loyalty";

        // No fallback here: the PATCH code is returned as is, so a missing loyalty record is not
        // created.
        return basePatchProfile(urlString, request);
    }

    public boolean forgotPassword(String forgotPasswordEmail) throws IOException {
        return forgotPasswordWithRetry(forgotPasswordEmail, true);
    }

    private boolean forgotPasswordWithRetry(String forgotPasswordEmail, boolean allowRetry) throws IOException {
        // The path has no /me segment; the account is named by the username field in the body.
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/"
                + localeManager.getLocaleConfiguration().getSiteId() + "/credentials/password";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("username", forgotPasswordEmail);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);

            // Reading the status sends the request; a 4xx comes back here as a code rather than an
            // exception.
            int responseCode = connection.getResponseCode();

            if (responseCode == 403 && allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return forgotPasswordWithRetry(forgotPasswordEmail, false);
            }

            // Success is 202 for this request, unlike the 204 the other deletes and updates
            // expect.
            return responseCode == 202;
        } catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return forgotPasswordWithRetry(forgotPasswordEmail, false);
            } else {
                throw e;
            }
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.close(connection);
        }
    }

    public boolean updatePassword(String newPassword, String oldPassword) throws IOException {
        return updatePasswordWithRetry(newPassword, oldPassword, true);
    }

    private boolean updatePasswordWithRetry(String newPassword, String oldPassword, boolean allowRetry) throws IOException {
        // Unlike forgotPassword, this targets the signed-in user's own credentials.
        String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/"
                + localeManager.getLocaleConfiguration().getSiteId() + "/me/credentials/password";
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        try {
            connection = apiManager.openWithToken(new URL(urlString));
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("password", newPassword);
            node.put("confirmPassword", newPassword);
            // The new password fills both password and confirmPassword; oldPassword lets the
            // server check the current one.
            node.put("oldPassword", oldPassword);

            out = new OutputStreamWriter(connection.getOutputStream());
            mapper.writeValue(out, node);

            int responseCode = connection.getResponseCode();

            if (responseCode == 403 && allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return updatePasswordWithRetry(newPassword, oldPassword, false);
            }

            // Only 204 counts as updated; a 403 on the second attempt gives false.
            return responseCode == 204;
        } catch (IOException e) {
            if (allowRetry && handleIxbeNiaResponse(connection) instanceof IxbeNiaManager.IxbeNiaHandleResult.IxbeNiaHandled) {
                return updatePasswordWithRetry(newPassword, oldPassword, false);
            } else {
                throw e;
            }
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.close(connection);
        }
    }

    public void deleteSession(String otpDeviceId) {
        // A null or empty device id skips everything, including clearing the stored device id.
        if (!TextUtils.isEmpty(otpDeviceId)) {
            final String urlString = configuration.getUrbanOptions().getRequestDomain() + "/api/profile/v0/"
                    + localeManager.getLocaleConfiguration().getSiteId() + "/me/client-sessions/"
                    + otpDeviceId;

            HttpURLConnection connection = null;
            try {
                connection = apiManager.openWithToken(new URL(urlString));
                connection.setRequestMethod("DELETE");
                // Only sends the DELETE; the status is not checked, and an IOException is logged
                // instead of thrown.
                connection.getResponseCode();
            } catch (IOException e) {
                logging.w(TAG, e);
            } finally {
                // Both stored device ids are cleared in finally, so they are reset even when the
                // DELETE fails.
                apiManager.setOtpDeviceId(null);
                A15HeaderValues.getInstance().setOtpDeviceId(null);
                IOUtils.close(connection);
            }
        }
    }

    /**
     * This runs synchronously on the calling thread, so every retry decision blocks until IxbeNia
     * has finished handling the response.
     */
    private IxbeNiaManager.IxbeNiaHandleResult handleIxbeNiaResponse(HttpURLConnection connection) {
        return ixbeNiaManager.handleResponseSync(connection);
    }
}
