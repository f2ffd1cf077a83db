package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appboy.Appboy;
import com.pellavio.android.R;
import com.pellavio.android.databinding.FragmentLaunchMainBinding;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.DIHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnSiteConfiguration;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.AppBoyUtils;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.CreateAccountFragment;
import com.telvalor.android.view.fragment.SignInFragment;
import com.telvalor.android.view.fragment.dialog.LockDownDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Entry screen. Loads the site configuration and the Contentful app settings, restores the saved
 * sign-in or else a guest session, and opens MainActivity with the link the app was opened with.
 * A site in maintenance or an app below the minimum version stops here behind LockDownDialog.
 * Started with "extra:login", it shows the sign-in form instead.
 */
@AndroidEntryPoint
public class LaunchActivity extends Hilt_LaunchActivity {

    private static final String TAG = LaunchActivity.class.getSimpleName();

    private static final String APP_VERSION = "26.6";

    public static final String EXTRA_LOGIN = "extra:login";

    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Inject
    Configuration configuration;

    @Inject
    LoginHelper loginHelper;

    @Inject
    ApiManager apiManager;

    @Inject
    PrivacyManager privacyManager;

    @Inject
    LocaleManager localeManager;

    @Inject
    ShopHelper shopHelper;

    @Inject
    UserManager userManager;

    @Inject
    Logging logging;

    @Inject
    UpdatePrivacyOptions updatePrivacyOptions;

    @Inject
    FirebaseProviderable firebaseProvider;

    @Inject
    Session session;

    /**
     * The link the app was opened with, handed to MainActivity; null for a plain launch.
     */
    public String deepLinkExtra;

    private FragmentLaunchMainBinding binding;

    /**
     * Keeps the guest token so the next launch resumes the same guest session; the guest flag
     * tells the next launch there is no sign-in to restore.
     */
    public static void saveGuestAuthInfo(ApiManager apiManager, SharedPreferences launchPreferences) {
        UrbnToken token = apiManager.getToken();
        if (token != null) {
            launchPreferences.edit()
                    .putString(UserHelper.PREF_GUEST_AUTH_TOKEN, token.getAuthToken())
                    .putString(UserHelper.PREF_GUEST_REAUTH_TOKEN, token.getReauthToken())
                    .putBoolean(UserHelper.PREF_GUEST, true)
                    .apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLaunchMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getData() != null) {
            deepLinkExtra = getIntent().getData().toString();
        }

        // After a failed start these let the user try again as a guest or sign in.
        binding.guestAccessButton.setOnClickListener(v -> start());
        binding.signInButton.setOnClickListener(v -> showForm(new SignInFragment(), "sign_in"));
        binding.createAccountButton.setOnClickListener(v -> showForm(new CreateAccountFragment(), "create_account"));

        if (savedInstanceState == null) {
            if (deepLinkExtra != null) {
                session.setDeepLinkValue(deepLinkExtra);
                firebaseProvider.sendAppOpenByDeepLinkEvent(deepLinkExtra);
                firebaseProvider.sendMarketingParametersEvent(deepLinkExtra);
                firebaseProvider.sendCampaignDetailsEvent(deepLinkExtra);
            }
        }
        // A screen recreated during the load (a rotation) loads again, as the old load reports to
        // the destroyed screen, which ignores it. A form already shown is restored instead.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentHolder) == null) {
            if (getIntent().getBooleanExtra(EXTRA_LOGIN, false)) {
                binding.loadingWrapper.setVisibility(View.GONE);
                showForm(new SignInFragment(), "sign_in");
            } else {
                start();
            }
        }
    }

    private void showForm(Fragment fragment, String tag) {
        // A start that failed, or one with "extra:login", has not loaded the site configuration
        // that the forms' calls to the shop need. The form shows only once it is loaded: the
        // background executor is a pool, so a call made from the form would not wait for the load.
        if (localeManager.getLocaleConfiguration() == null) {
            binding.loadingWrapper.setVisibility(View.VISIBLE);
            backgroundExecutor.execute(() -> {
                try {
                    loadConfiguration();
                    // The app's settings and texts, which start() loads too, are fetched with a token.
                    if (apiManager.getToken() == null) {
                        apiManager.retrieveGuestToken(null, null, false);
                    }
                    UrbnContentfulAppConfig.Item appConfig = shopHelper.getAndStoreAppConfig();
                    shopHelper.getAndStoreLocalization();
                    if (lockedDown(appConfig.settings)) {
                        return;
                    }
                    foregroundExecutor.execute(() -> {
                        if (!isFinishing() && !isDestroyed()) {
                            binding.loadingWrapper.setVisibility(View.GONE);
                            showForm(fragment, tag);
                        }
                    });
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                    foregroundExecutor.execute(this::showStartFailed);
                }
            });
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentHolder, fragment, tag);
        // Opened for the form alone, the screen goes back from it to the one that asked for it.
        if (!getIntent().getBooleanExtra(EXTRA_LOGIN, false)) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Gives the app's LocaleManager, and the one the legacy screens get from DIHelper, the site
     * configuration.
     */
    private void loadConfiguration() throws IOException, UrbnException {
        UrbnSiteConfiguration siteConfiguration = shopHelper.getConfiguration();
        localeManager.setLocaleConfiguration(siteConfiguration, configuration);
        updateA15HeaderValues(localeManager, apiManager);
        DIHelper.setLocaleConfiguration(siteConfiguration, configuration);
    }

    /**
     * Runs the network part on the background executor and comes back to the main thread only to
     * show the result.
     */
    private void start() {
        binding.loginWrapper.setVisibility(View.GONE);
        binding.loadingWrapper.setVisibility(View.VISIBLE);

        backgroundExecutor.execute(() -> {
            try {
                loadConfiguration();
                // The content calls are made with a token, so the user comes first.
                final User user = restoreUser();
                UrbnContentfulAppConfig.Item appConfig = shopHelper.getAndStoreAppConfig();
                shopHelper.getAndStoreLocalization();

                if (lockedDown(appConfig.settings)) {
                    return;
                }

                // Adds the server's preferences and profile to the user, then applies its privacy
                // choices.
                privacyManager.pullAndUpdateTealiumRules(user, logging);
                foregroundExecutor.execute(() -> showSections(user));
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                foregroundExecutor.execute(this::showStartFailed);
            }
        });
    }

    /**
     * Stops the app behind LockDownDialog while the site is in maintenance or this version is
     * below the minimum.
     */
    private boolean lockedDown(UrbnContentfulAppConfig.Item.Settings settings) {
        if (settings.maintenanceToggle) {
            foregroundExecutor.execute(() -> showLockDown(settings.maintenanceTitle, settings.maintenanceMessage, false));
            return true;
        }
        if (isOlderVersion(APP_VERSION, settings.minAppVersion)) {
            foregroundExecutor.execute(() -> showLockDown(getString(R.string.old_app_version_title), settings.invalidAppMessage, true));
            return true;
        }
        return false;
    }

    /**
     * Signs in again with the saved credentials; a guest, or a sign-in that no longer works,
     * continues with the saved guest token or a new one.
     */
    private User restoreUser() throws IOException {
        SharedPreferences launchPreferences = getSharedPreferences(UserHelper.LAUNCH_PREF, Context.MODE_PRIVATE);

        LoginCredentials credentials = LoginCredentials.Companion.forAuthPreferences(launchPreferences);
        if (credentials != null) {
            try {
                return loginHelper.loginExisting(credentials);
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                apiManager.clearToken();
            }
        }

        apiManager.retrieveGuestToken(
                launchPreferences.getString(UserHelper.PREF_GUEST_AUTH_TOKEN, null),
                launchPreferences.getString(UserHelper.PREF_GUEST_REAUTH_TOKEN, null),
                false);
        if (apiManager.getToken() == null) {
            throw new IOException("No guest token");
        }
        saveGuestAuthInfo(apiManager, launchPreferences);

        User user = new User();
        user.setGuest(true);
        return user;
    }

    /**
     * Whether the dotted version is below the minimum, compared number by number, so that 26.10
     * is above 26.9. No minimum means any version is accepted.
     */
    private static boolean isOlderVersion(String version, String minimum) {
        if (minimum == null || minimum.trim().isEmpty()) {
            return false;
        }
        String[] parts = version.split("\\.");
        String[] minimumParts = minimum.trim().split("\\.");
        for (int i = 0; i < Math.max(parts.length, minimumParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int minimumPart = i < minimumParts.length ? Integer.parseInt(minimumParts[i]) : 0;
            if (part != minimumPart) {
                return part < minimumPart;
            }
        }
        return false;
    }

    private void showLockDown(String title, String message, boolean showPlayButton) {
        if (!isFinishing() && !isDestroyed()) {
            Utilities.safeShow(LockDownDialog.newInstance(title, message, showPlayButton), getSupportFragmentManager(), LockDownDialog.TAG);
        }
    }

    private void showStartFailed() {
        if (!isFinishing() && !isDestroyed()) {
            binding.loadingWrapper.setVisibility(View.GONE);
            binding.loginWrapper.setVisibility(View.VISIBLE);
            Utilities.showNetworkConnectionErrorDialog(getSupportFragmentManager(),
                    getString(R.string.connection_error_title), getString(R.string.connection_error), false, this);
        }
    }

    private void showSections(User user) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        userManager.setUser(this, user);
        updatePrivacyOptions.invoke();
        Appboy.getInstance(this).changeUser(user.isGuest() ? null : user.getUserProfile().sterlingId);
        // Appboy's push default depends on the site's country, known only from here on.
        AppBoyUtils.handleAppBoyRegistration(getApplication(), localeManager, backgroundExecutor);
        handleUserUpdate(backgroundExecutor);

        Intent intent = new Intent(this, MainActivity.class);
        if (deepLinkExtra != null) {
            intent.putExtra("extra:deeplink", deepLinkExtra);
        }
        startActivity(intent);
        finish();
    }
}
