/*
 * Builds and signs in user accounts through ApiManager and UserHelper, which share the session
 * token that ApiManager holds. createNewUser(CreateAccountUser, PhoneVerification) and
 * loginExisting(LoginCredentials) block and throw, while createGuest and the username/password
 * overloads do their work on the background executor. Those overloads report back only through
 * post, on the foreground executor. The order of calls matters: a token must exist before a
 * profile is created, and it is then fetched again with the new credentials. The final token is
 * copied into TokenRepo, and the OTP device id into the shared A15 headers.
 */
package com.telvalor.android.data.helper;

import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.exceptions.UrbnTokenException;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.PasswordVerification;
import com.telvalor.android.models.jackson.PhoneVerification;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnExceptionResponse;
import com.telvalor.android.models.jackson.UrbnPreferences;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.response.GenericResponse;
import com.telvalor.android.data.model.response.ResultCallback;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.android.data.model.response.UrbnTokenResponseCode;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Tuple;
import com.telvalor.android.view.fragment.CreateAccountUser;
import com.telvalor.apiservices.networking.headers.A15HeaderValues;
import com.telvalor.apiservices.routes.auth.TokenRepo;
import com.telvalor.apiservices.routes.auth.UrbnAuthToken;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Named;

public class LoginHelper {
    private static final String TAG = "LoginHelper";

    private final Executor backgroundExecutor;
    private final Executor foregroundExecutor;
    private final ApiManager apiManager;
    private final UserHelper userHelper;
    private final Logging logging;
    private final PersonalizationProviderable personalizationProvider;

    public LoginHelper(
            @Named("background") Executor backgroundExecutor,
            @Named("foreground") Executor foregroundExecutor,
            ApiManager apiManager,
            UserHelper userHelper,
            Logging logging,
            PersonalizationProviderable personalizationProvider) {
        this.backgroundExecutor = backgroundExecutor;
        this.foregroundExecutor = foregroundExecutor;
        this.apiManager = apiManager;
        this.userHelper = userHelper;
        this.logging = logging;
        this.personalizationProvider = personalizationProvider;
    }

    /**
     * Runs on the calling thread. The steps run in order: make sure a token exists, create the
     * profile, fetch the token again with phoneVerification, create the preferences, optionally
     * subscribe to marketing, then copy the OTP device id. Only the e1 part of each UserHelper
     * tuple is stored on the returned User. IOException and token or profile failures propagate to
     * the caller.
     */
    public User createNewUser(CreateAccountUser createAccountUser, PhoneVerification phoneVerification) throws IOException, UrbnTokenException, UrbnExceptionResponse {
        User newUser;

        // Make sure a token exists before creating the profile.
        UrbnToken urbnToken = apiManager.getToken();
        if (urbnToken == null) {
            // A null first argument fetches a token without credentials.
            apiManager.retrieveToken(null, true);
        }

        Tuple<UrbnProfile, UrbnResponseCode> userResponse = userHelper.createProfile(createAccountUser, phoneVerification);

        //always need a newUser object for storage
        newUser = new User();
        newUser.setUserProfile(userResponse.e1);

        // Fetches the token again with the phone verification, so the account's token replaces the
        // one used for profile creation. The user counts as a guest when no token comes back or
        // the token says so.
        apiManager.retrieveToken(phoneVerification, true);
        UrbnToken token = apiManager.getToken();
        boolean isGuest = token == null || token.isGuest();
        newUser.setGuest(isGuest);
        // When there is no token, an empty UrbnAuthToken is passed, so TokenRepo is not handed
        // null here.
        TokenRepo.setCurrentToken(token != null ? token.toNewApiToken() : new UrbnAuthToken());

        Tuple<UrbnPreferences, UrbnResponseCode> userPreferencesResponse = userHelper.createPreferences();
        newUser.setUserPreferences(userPreferencesResponse.e1);

        // A marketing failure is logged and does not stop account creation. The newsletter event
        // has its own catch, so a provider error also leaves the subscription call's result alone.
        if (createAccountUser.getEnrollInEmail()) {
            try {
                userHelper.updateMarketingSubscriptions(createAccountUser.getGender(), createAccountUser.getEmailAddress(), createAccountUser.getPhoneNumber());
                String customerId = newUser.getCustomerId();
                // The customer id comes from the profile stored above, so no event is sent when
                // the profile lacks one.
                if(customerId != null) {
                    try {
                        personalizationProvider.sendNewsletterSubscriptionEvent(customerId, createAccountUser.getEmailAddress());
                    } catch (Exception e) {
                        logging.w(TAG, e);
                    }
                }
            } catch (IOException exception) {
                logging.w(TAG, exception);
            }
        }

        // Populate the A15 headers with the otpDeviceId.
        final A15HeaderValues headerValues = A15HeaderValues.getInstance();
        // Reads the device id ApiManager holds after the token calls above.
        headerValues.setOtpDeviceId(apiManager.getOtpDeviceId());

        return newUser;
    }

    /**
     * Posts a guest User when retrieveGuestToken returns non-null, and an ERROR response on
     * IOException. A null return without an exception posts nothing.
     */
    public void createGuest(final String authToken, final String reAuthToken, final ResultCallback<User, GenericResponse> resultCallback) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Object response = apiManager.retrieveGuestToken(authToken, reAuthToken, false);
                    //since we did not throw we are logged in
                    boolean isGuest = response != null;
                    if (isGuest) {
                        //the return value is not null so set login state
                        User newUser = new User();
                        newUser.setGuest(isGuest);

                        // clear the otpDeviceId for the guest session
                        apiManager.setOtpDeviceId(null);
                        A15HeaderValues.getInstance().setOtpDeviceId(null);

                        post(resultCallback, newUser, null);
                    }
                } catch (IOException e) {
                    post(resultCallback, null, new GenericResponse(GenericResponse.Type.ERROR, null));
                }
            }
        });
    }

    /**
     * Signs in with the credentials, then loads the signed-in customer with searchCustomer.
     * Exceptions propagate.
     */
    public User loginExisting(LoginCredentials loginCredentials) throws IOException, UrbnException {
        apiManager.retrieveToken(loginCredentials, false);
        return userHelper.searchCustomer();
    }

    /**
     * Legacy sign-in screen: signs in with email and password on the background executor and
     * reports the user, or null and the token code of the failure, on the foreground executor.
     */
    public void loginExisting(final String username, final String password, final ResultCallback<User, UrbnTokenResponseCode> resultCallback) {
        backgroundExecutor.execute(() -> {
            try {
                post(resultCallback, loginExisting(new PasswordVerification(username, password)), null);
            } catch (UrbnTokenException e) {
                // The message is the token provider's error code.
                post(resultCallback, null, e.getMessage() != null ? UrbnTokenResponseCode.fromResponseErrorCode(e.getMessage()) : UrbnTokenResponseCode.UNKNOWN);
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                post(resultCallback, null, UrbnTokenResponseCode.UNKNOWN);
            }
        });
    }

    /**
     * Legacy create-account screen: creates an email and password profile, signs in with it and
     * creates the preferences, on the background executor. Reports the user, or null and the code
     * of the failure, on the foreground executor.
     */
    public void createNewUser(final String email, final String password, final String gender, final UrbnProfile.DateOfBirth dateOfBirth,
                              final ResultCallback<User, UrbnResponseCode> resultCallback) {
        backgroundExecutor.execute(() -> {
            try {
                // Profile creation needs some token in place.
                if (apiManager.getToken() == null) {
                    apiManager.retrieveToken(null, true);
                }
                Tuple<UrbnProfile, UrbnResponseCode> userResponse = userHelper.createPasswordProfile(email, password, gender, dateOfBirth);
                // A null profile means creation failed. The tuple's code is posted and no sign-in
                // is tried.
                if (userResponse.e1 == null) {
                    post(resultCallback, null, userResponse.e2);
                    return;
                }
                // Signs in with the same email and password through the blocking loginExisting, so
                // the returned User is the searched customer.
                User newUser = loginExisting(new PasswordVerification(email, password));
                newUser.setUserPreferences(userHelper.createPreferences().e1);
                post(resultCallback, newUser, null);
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                post(resultCallback, null, UrbnResponseCode.UNKNOWN);
            }
        });
    }

    /**
     * Every callback result is delivered on the foreground executor. Callers here pass either a
     * result with a null error, or a null result with an error.
     */
    private <R, E> void post(final ResultCallback<R, E> callback, final R result, final E error) {
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, error);
            }
        });
    }
}
