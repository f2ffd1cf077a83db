/*
 * Builds the account settings screen. It shows or hides the profile, account and locale rows
 * according to whether the cached user is a guest, a signed-in login whose loyalty record is a
 * stub, or a full account, and it wires each row to a picker dialog, a deep link or a replacement
 * fragment. Picker dialogs are shown with this fragment as their target and a request code, and
 * onActivityResult routes each result to a UserManager update, a locale change or the logout
 * sequence, then redraws through refreshViews. setupViews decides which rows exist and what they
 * do, and refreshViews fills in their values, so both run after view creation and after
 * authentication. Static helpers wipe the app's data directory and restart the process, and
 * compute the birth-date picker's bounds from the site's minimum registration age.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.local.DeleteUrbnDatabases;
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore;
import com.telvalor.android.exceptions.UrbnTokenException;
import com.telvalor.android.extensions.LocalizationType;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.LocaleConfiguration;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.PasswordVerification;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnCountry;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnLanguage;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.UrbnTransactionalCurrency;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.ui.analytics.AnalyticsFragment;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.LaunchActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.OptOutActivity;
import com.telvalor.android.view.activity.UrbanOnActivity;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.fragment.dialog.ConfirmationDialog;
import com.telvalor.android.view.fragment.dialog.CountryPickerDialog;
import com.telvalor.android.view.fragment.dialog.CurrencyPickerDialog;
import com.telvalor.android.view.fragment.dialog.DatePickerFragment;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountDialogFragment;
import com.telvalor.android.view.fragment.dialog.DevMembershipDialog;
import com.telvalor.android.view.fragment.dialog.DevToggleDialog;
import com.telvalor.android.view.fragment.dialog.LanguagePickerDialog;
import com.telvalor.android.view.fragment.dialog.MultipleChoiceTextButtonDialog;
import com.telvalor.android.view.fragment.dialog.SalesforceDevToolDialog;
import com.telvalor.android.view.fragment.dialog.SettingsNameDialog;
import com.telvalor.android.view.fragment.dialog.SettingsPasswordConfirmDialog;
import com.telvalor.android.view.fragment.dialog.SettingsPasswordUpdateDialog;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import java.io.File;
import java.io.IOException;
import java.net.CookieStore;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements BackStackCallback so the title is reset whenever the back stack changes. Implements
 * AuthActionable so that a completed authentication dialog rebuilds the rows for the user who is
 * now current.
 */
public class SettingsFragment extends Hilt_SettingsFragment implements MainActivity.BackStackCallback, AuthenticationDialog.AuthActionable {
    public static final String FRAGMENT_TAG = "settings_fragment";
    private static final String TAG = "SettingsFragment";

    /**
     * Bundle key under which tempImageFileUri is written in onSaveInstanceState and read back in
     * onCreate.
     */
    final private static String EXTRA_IMAGE_URI = "extra:image_uri";

    /**
     * Each request code is set on a dialog through setTargetFragment and picks one branch in
     * onActivityResult, so the values must stay distinct. A code with no branch there falls
     * through to super and then only triggers the final refresh.
     */
    final private static int REQUEST_CODE_CURRENCY = 1;
    final private static int REQUEST_CODE_GENDER = 2;
    final private static int REQUEST_CODE_LOGOUT = 3;
    final private static int REQUEST_CODE_NAME = 4;
    final private static int REQUEST_CODE_BIRTH_DATE = 5;
    final private static int REQUEST_CODE_EMAIL = 6;
    final private static int REQUEST_CODE_PASSWORD_CONFIRM = 7;
    final private static int REQUEST_CODE_PASSWORD = 8;
    final private static int REQUEST_CODE_CATALOG = 9;
    final private static int REQUEST_CODE_LANGUAGE = 10;
    final private static int REQUEST_CODE_CCPA = 11;

    /**
     * Cached user that the views are drawn from. It is read from userManager in onCreate and again
     * in setupViews, and clearUser replaces it with a new guest, so refreshViews always reflects
     * whichever of these ran last.
     */
    private User user;
    @Inject
    UserManager userManager;
    @Inject
    UserHelper userHelper;
    @Inject
    ApiManager apiManager;
    @Inject
    Configuration configuration;
    @Inject
    LocaleManager localeManager;
    @Inject
    Logging logging;
    @Inject
    DeleteUrbnPreferencesDataStore deleteUrbnPreferencesDataStore;
    @Inject
    CookieStore cookieStore;
    @Inject
    SalesforceHelper salesforceHelper;
    @Inject
    DeleteUrbnDatabases deleteUrbnDatabases;
    @Inject
    OneTrustHelper oneTrustHelper;
    @Inject
    MembershipManager membershipManager;
    /**
     * Blocking work such as preference writes, session deletion and token requests is posted to
     * backgroundExecutor, and anything that touches views or the activity afterwards is posted
     * back through foregroundExecutor.
     */
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;
    @Inject
    @Named("background")
    Executor backgroundExecutor;
    @Inject
    LikesRepository likesRepository;
    @Inject
    PrivacyManager privacyManager;
    @Inject
    ShopHelper shopHelper;
    @Inject
    IntentUtil intentUtil;

    /**
     * Inflated layout. It is set in onCreateView and nulled in onDestroyView, so code that can run
     * after the view is gone, such as the pre-draw runnable and setProgressVisibility, checks it
     * for null first.
     */
    private View root;
    /**
     * Only carried across recreation here: it is restored in onCreate and saved in
     * onSaveInstanceState under EXTRA_IMAGE_URI.
     */
    private Uri tempImageFileUri;
    /**
     * Scroll offset remembered from the last destroyed view, or -1 when there was none. It lives
     * only in memory and is not written to saved state, so it is kept while the fragment instance
     * sits on the back stack but not across process recreation.
     */
    private int previousScrollPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opting into the options menu is what makes onPrepareOptionsMenu run, and that method
        // hides the actions that do not apply on this screen.
        setHasOptionsMenu(true);
        // First load of the user. setupViews reloads it every time the rows are built.
        user = userManager.getUser();
        // A Bundle is present only on recreation; on first creation tempImageFileUri stays null.
        if (savedInstanceState != null) {
            tempImageFileUri = savedInstanceState.getParcelable(EXTRA_IMAGE_URI);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to the container itself.
        root = inflater.inflate(R.layout.fragment_settings, container, false);
        // Order matters here. setupViews reloads the user and decides which rows are visible and
        // what they do, and refreshViews then writes values into those rows.
        setupViews();
        refreshViews();

        // Restoring the scroll position waits until just before the first draw, when the layout
        // has been laid out. When previousScrollPosition is still -1, as on the first display, the
        // screen starts at the top.
        Utilities.postOnPreDraw(new Runnable() {
            @Override
            public void run() {
                // The view may already have been destroyed before the first draw, so root is
                // checked again inside the runnable.
                if(root != null && previousScrollPosition >= 0) {
                    root.setScrollY(previousScrollPosition);
                }
            }
        }, root);

        // The title is also set in onResume and onBackStackChanged, so it comes back after a child
        // screen pops.
        updateTitle();
        // This screen-view event is sent every time the view is created, and that includes
        // returning from a screen that replaced this one on the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "app_settings");
        bundle.putString("page_type", "account");
        logScreenView(bundle);
        return root;
    }

    /**
     * Picks one of three row layouts from the user state and attaches click listeners; the
     * currency, country, language, about, rate and help rows are wired in every case.
     * onAuthenticationCompleted reruns this on the view that already exists, so the branches set
     * most visibilities explicitly in both directions instead of relying on the layout's defaults.
     */
    private void setupViews() {

        // Reloaded so that a rebuild after authentication sees the newly signed-in user and not
        // the earlier guest.
        user = userManager.getUser();

        final View signInButton = root.findViewById(R.id.signInButton);
        final View createAccountButton = root.findViewById(R.id.createAccountButton);
        final View accountSection = root.findViewById(R.id.accountSection);
        final View logoutButton = root.findViewById(R.id.logoutButton);
        View accountDeleteButton = root.findViewById(R.id.accountDeleteButton);

        // A guest gets only the sign-in and create-account entry points. Profile, general account
        // settings and the account section holding logout and delete are hidden.
        if (user.isGuest()) {
            root.findViewById(R.id.profileSection).setVisibility(View.GONE);
            root.findViewById(R.id.generalAccountSettings).setVisibility(View.GONE);
            root.findViewById(R.id.turnUrbanOnSettings).setVisibility(View.GONE);
            // Neither authentication dialog has a target fragment or request code, so its outcome
            // does not pass through onActivityResult.
            signInButton.setOnClickListener(view ->
                    AuthenticationDialog
                            .Companion
                            .newInstance(AuthenticationDialog.AuthActionable.Type.Login)
                            .show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog")
            );
            createAccountButton.setOnClickListener(view ->
                    AuthenticationDialog
                            .Companion
                            .newInstance(AuthenticationDialog.AuthActionable.Type.Create)
                            .show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog")
            );
            accountSection.setVisibility(View.GONE);
        } else if (user.getUserLoyalty().isResourceNotAvailableStub) {
            // handling edge case where user does not have an account with Urbn
            root.findViewById(R.id.profileSection).setVisibility(View.GONE);
            // Profile rows stay hidden, and the only account actions offered are logout and
            // deletion. The sign-in and create-account buttons and their underlines are hidden
            // because this login is already signed in.
            root.findViewById(R.id.generalAccountSettings).setVisibility(View.GONE);
            root.findViewById(R.id.turnUrbanOnSettings).setVisibility(View.GONE);
            createAccountButton.setVisibility(View.GONE);
            signInButton.setVisibility(View.GONE);
            accountSection.setVisibility(View.VISIBLE);
            logoutButton.setOnClickListener(v -> doLogOut());
            accountDeleteButton.setOnClickListener(v -> deleteAccount());
            root.findViewById(R.id.signInUnderline).setVisibility(View.GONE);
            root.findViewById(R.id.createAccountUnderline).setVisibility(View.GONE);
        } else {
            // Full account: the profile, general settings and upgrade sections are shown first.
            // The upgrade section is decided again further down for non-legacy users.
            root.findViewById(R.id.profileSection).setVisibility(View.VISIBLE);
            root.findViewById(R.id.generalAccountSettings).setVisibility(View.VISIBLE);
            root.findViewById(R.id.turnUrbanOnSettings).setVisibility(View.VISIBLE);
            View employeeIdButton = root.findViewById(R.id.employeeIdButton);
            // The cached app config can be null, for example before it has been fetched, and the
            // employee row is then hidden.
            UrbnContentfulAppConfig.Item appConfig = shopHelper.getAppConfigFromCache();

            // The employee ID row needs the feature toggle to be on and a non-empty employeeId.
            // Any null along the config, profile, employee chain hides the row and its divider.
            if (appConfig != null && appConfig.getFeatureToggles().employeeIdToggle &&
                    user.getUserProfile() != null && user.getUserProfile().employee != null && !TextUtils.isEmpty(user.getUserProfile().employee.employeeId)) {
                employeeIdButton.setVisibility(View.VISIBLE);
                // The cast requires the host activity to be a MainActivity; any other host makes
                // the click throw a ClassCastException.
                employeeIdButton.setOnClickListener(v -> DeepLinking.navigateToMembershipId((MainActivity) getActivity(), MyAccountIDType.EMPLOYEE));
                root.findViewById(R.id.employeeDivider).setVisibility(View.VISIBLE);
            } else {
                employeeIdButton.setVisibility(View.GONE);
                root.findViewById(R.id.employeeDivider).setVisibility(View.GONE);
            }

            View uoRewardsIdButton = root.findViewById(R.id.uoRewardsIdButton);
            // The rewards ID row is shown only when the loyalty record carries a loyaltyId.
            if (user.getUserLoyalty() != null && user.getUserLoyalty().loyaltyId != null) {
                uoRewardsIdButton.setVisibility(View.VISIBLE);
                uoRewardsIdButton.setOnClickListener(v -> DeepLinking.navigateToMembershipId((MainActivity) getActivity(), MyAccountIDType.UO_REWARDS));
            } else {
                uoRewardsIdButton.setVisibility(View.GONE);
                root.findViewById(R.id.uoRewardsDivider).setVisibility(View.GONE);
            }

            // Email changes go through the authentication dialog, which has no target fragment, so
            // a change reaches this screen through the AuthActionable callbacks' rebuild and not
            // through a request code.
            root.findViewById(R.id.emailButton).setOnClickListener(v ->
                    AuthenticationDialog
                            .Companion
                            .newInstance(AuthenticationDialog.AuthActionable.Type.UpdateEmail)
                            .show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog")
            );

            View passwordButton = root.findViewById(R.id.passwordButton);
            View passwordUnderline = root.findViewById(R.id.passwordUnderline);
            // An account with a mobile number has no password row. Otherwise the row starts a
            // two-step flow: the current password is confirmed first, and then onActivityResult
            // opens the update dialog.
            if (!TextUtils.isEmpty(user.getUserProfile().getMobileNumber())) {
                passwordButton.setVisibility(View.GONE);
                passwordUnderline.setVisibility(View.GONE);
            } else {
                passwordButton.setVisibility(View.VISIBLE);
                passwordUnderline.setVisibility(View.VISIBLE);
                passwordButton.setOnClickListener(v -> {
                    // The cast requires the stored token's login credentials to be a
                    // PasswordVerification. Its password is handed to the confirm dialog.
                    SettingsPasswordConfirmDialog dialog = SettingsPasswordConfirmDialog.newInstance(((PasswordVerification) apiManager.getToken().getLoginCredentials()).getPassword());
                    // The target fragment plus the request code is what sends the confirm dialog's
                    // result to the REQUEST_CODE_PASSWORD_CONFIRM branch.
                    dialog.setTargetFragment(this, REQUEST_CODE_PASSWORD_CONFIRM);
                    Utilities.safeShow(dialog, getFragmentManager(), "SettingsPasswordConfirmDialog");
                });
            }

            // Swaps this screen out of R.id.content and records the swap on the back stack, so
            // Back returns here. commitAllowingStateLoss commits even if the click arrives after
            // the activity saved its state, instead of throwing, but the transaction can then be
            // lost on recreation.
            root.findViewById(R.id.addressPaymentsButton).setOnClickListener(v -> {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                ft.replace(R.id.content, AddressPaymentsFragment.getInstance(), AddressPaymentsFragment.TAG);
                ft.addToBackStack(AddressPaymentsFragment.TAG);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.commitAllowingStateLoss();
            });

            // This label is chosen from a site flag in the locale configuration, so it can differ
            // between sites.
            TextView addressPaymentsText = root.findViewById(R.id.addressPaymentsText);

            // For stripe enabled sites we want to display only "Saved Addresses"
            if (localeManager.getLocaleConfiguration().getSite().isStripeEnabled()) {
                addressPaymentsText.setText(R.string.account_savedAddresses);
            } else {
                addressPaymentsText.setText(R.string.settings_address_payments);
            }

            View deliveryPassDivider = root.findViewById(R.id.deliveryPassDivider);
            View deliveryPassButton = root.findViewById(R.id.deliveryPassButton);
            // The delivery pass row and its divider appear only for eligible users, and the row's
            // title comes from the cached localization under delivery_pass_account_title.
            if (membershipManager.isDeliveryPassEligible()) {
                deliveryPassButton.setVisibility(View.VISIBLE);
                deliveryPassDivider.setVisibility(View.VISIBLE);
                TextView deliveryPassLabel = root.findViewById(R.id.deliveryPassLabel);
                deliveryPassLabel.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "delivery_pass_account_title", LocalizationType.SERVICE));
            } else {
                deliveryPassButton.setVisibility(View.GONE);
                deliveryPassDivider.setVisibility(View.GONE);
            }
            final TextView deliveryPassBadge = root.findViewById(R.id.deliveryPassBadge);
            // Membership decides the badge text and the analytics action value, active or new.
            // Both listeners log the delivery_pass_account event before deep-linking.
            if (membershipManager.isDeliveryPassMember()) {
                deliveryPassBadge.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "delivery_pass_account_active", LocalizationType.SERVICE));
                deliveryPassButton.setOnClickListener(v -> {
                    final Bundle bundle = new Bundle();
                    bundle.putString("action", "active");
                    logFirebaseActionEvent("delivery_pass_account", bundle);
                    DeepLinking.navigate((MainActivity) getActivity(), intentUtil, shopHelper, foregroundExecutor, backgroundExecutor, "delivery-pass-detail", false, null, configuration);
                });
            } else {
                deliveryPassBadge.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "delivery_pass_account_new", LocalizationType.SERVICE));
                deliveryPassButton.setOnClickListener(v -> {
                    final Bundle bundle = new Bundle();
                    bundle.putString("action", "new");
                    logFirebaseActionEvent("delivery_pass_account", bundle);
                    DeepLinking.navigate((MainActivity) getActivity(), intentUtil, shopHelper, foregroundExecutor, backgroundExecutor, "delivery-pass-details", false, null, configuration);
                });
            }


            final View membershipButton = root.findViewById(R.id.membershipButton);
            // The membership row and its divider exist only for enrolled users. Their click
            // deep-links to the account membership path.
            if (!membershipManager.isEnrolled()) {
                root.findViewById(R.id.membership_divider).setVisibility(View.GONE);
                membershipButton.setVisibility(View.GONE);
            } else {
                root.findViewById(R.id.membership_divider).setVisibility(View.VISIBLE);
                membershipButton.setVisibility(View.VISIBLE);
                membershipButton.setOnClickListener(v ->
                    DeepLinking.navigateToMembership(
                        (MainActivity) getActivity(),
                        "account/membership",
                        false,
                        shopHelper,
                        foregroundExecutor,
                        backgroundExecutor)
                );
            }

            root.findViewById(R.id.nameButton).setOnClickListener(view -> {
                // The name dialog opens prefilled with the current profile name, and its result is
                // handled in the REQUEST_CODE_NAME branch.
                SettingsNameDialog dialog = SettingsNameDialog.newInstance(user.getUserProfile().name);
                dialog.setTargetFragment(this, REQUEST_CODE_NAME);
                Utilities.safeShow(dialog, getFragmentManager(), "SettingsNameDialog");
            });

            root.findViewById(R.id.genderButton).setOnClickListener(view -> {
                // The current gender is preselected by its enum index, which must match the order
                // of settings_gender_options (WOMAN 0, MAN 1, NONE 2). A stored gender of male
                // opens the dialog with index 1 checked.
                MultipleChoiceTextButtonDialog dialog =
                        MultipleChoiceTextButtonDialog.newInstance(
                                getString(R.string.settings_gender),
                                "",
                                getResources().getStringArray(R.array.settings_gender_options),
                                parseGender(user).index);
                dialog.setTargetFragment(this, REQUEST_CODE_GENDER);
                Utilities.safeShow(dialog, getFragmentManager(), "gender_dialog");
            });



            // The birth date picker's bounds are computed when the row is clicked, not when the
            // row is built, so they are measured from the time of the click.
            root.findViewById(R.id.birthdateButton).setOnClickListener(view -> openBirthdayDialog());

            // A signed-in account never sees the sign-in or create-account buttons. Their
            // underlines are hidden as well.
            signInButton.setVisibility(View.GONE);
            createAccountButton.setVisibility(View.GONE);
            root.findViewById(R.id.signInUnderline).setVisibility(View.GONE);
            root.findViewById(R.id.createAccountUnderline).setVisibility(View.GONE);

            // Only non-guest legacy users keep the upgrade section. For everyone else this hides
            // it again, overriding the VISIBLE set at the top of this branch.
            if (!userManager.getUser().isGuest() && userManager.getUser().isUserLegacy()) {
                root.findViewById(R.id.turnUrbanOnSettings).setVisibility(View.VISIBLE);
                root.findViewById(R.id.turnUrbanOnButton).setOnClickListener(view -> UrbanOnActivity.launch((BaseActivity) getActivity(), userManager));
            } else {
                root.findViewById(R.id.turnUrbanOnSettings).setVisibility(View.GONE);
            }

            // Logout and delete are offered in this branch and in the stub branch, but never to
            // guests.
            accountSection.setVisibility(View.VISIBLE);
            logoutButton.setOnClickListener(v -> doLogOut());
            accountDeleteButton.setOnClickListener(v -> deleteAccount());
        }

        // The currency, country and language pickers are wired for every user state, guests
        // included. Each one opens on the current selection from the locale configuration and
        // reports back under its own request code.
        root.findViewById(R.id.currencyButton).setOnClickListener(view -> {
            CurrencyPickerDialog dialog = CurrencyPickerDialog.newInstance(
                    getString(R.string.settings_currency),
                    localeManager.getLocaleConfiguration().getTransactionalCurrency());

            dialog.setTargetFragment(this, REQUEST_CODE_CURRENCY);
            Utilities.safeShow(dialog, getFragmentManager(), CurrencyPickerDialog.TAG);
        });

        root.findViewById(R.id.catalogButton).setOnClickListener(view -> {
            CountryPickerDialog dialog = CountryPickerDialog.newInstance(getString(R.string.settings_country),
                    localeManager.getLocaleConfiguration().getSelectedCountry());
            dialog.setTargetFragment(this, REQUEST_CODE_CATALOG);
            Utilities.safeShow(dialog, getFragmentManager(), CountryPickerDialog.TAG);
        });

        root.findViewById(R.id.languageButton).setOnClickListener(view -> {
            LanguagePickerDialog dialog = LanguagePickerDialog.newInstance(getString(R.string.settings_language),
                    localeManager.getLocaleConfiguration().getSelectedLanguage());
            dialog.setTargetFragment(this, REQUEST_CODE_LANGUAGE);
            Utilities.safeShow(dialog, getFragmentManager(), LanguagePickerDialog.TAG);
        });

        root.findViewById(R.id.aboutButton).setOnClickListener(view -> {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // The about screen is pushed with the same replace, back stack and fade pattern, using
            // the literal tag settings_about_fragment for both the fragment and the back-stack
            // entry.
            ft.replace(R.id.content, SettingsAboutFragment.getInstance(), "settings_about_fragment");
            ft.addToBackStack("settings_about_fragment");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commitAllowingStateLoss();
        });

        root.findViewById(R.id.rateButton).setOnClickListener(v -> {
            // store_link is a format string whose placeholder receives this app's package name.
            // The result is opened with ACTION_VIEW.
            String link = String.format(getString(R.string.store_link), v.getContext().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });

        root.findViewById(R.id.helpButton).setOnClickListener(view -> {
            // The help tap logs its own screen view, then opens the help path as a full link built
            // by the locale configuration.
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "more_help_info");
            bundle.putString("page_type", "account");
            logScreenView(bundle);
            intentUtil.viewWebsite((MainActivity) getActivity(), localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("/help/customer-service?no_site_switch=true"));
        });
    }

    /**
     * Each of the show…Fragment helpers below pushes a screen in place of this one with the same
     * replace, back stack, fade and commitAllowingStateLoss pattern, so Back returns here. Their
     * View parameter matches the click-listener signature.
     */
    private void showServerConfigFragment(View v) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.content, SettingsServerConfigFragment.getInstance(false), "settings_dev_configure_fragment");
        ft.addToBackStack("settings_dev_configure_fragment");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    private void showTokenExpiryFragment(View v) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.content, SettingsTokenExpiryFragment.getInstance(false), "settings_dev_token_expiry_fragment");
        ft.addToBackStack("settings_dev_token_expiry_fragment");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    private void showSizeGroupsFragment(View v) {
        final String tag = SettingsSizeGroupsFragment.FRAGMENT_TAG;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, SettingsSizeGroupsFragment.getInstance(false), tag);
        ft.addToBackStack(tag);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    private void showCatalogProviderFragment(View v) {
        final String tag = SettingsCatalogProviderFragment.FRAGMENT_TAG;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, SettingsCatalogProviderFragment.getInstance(false), tag);
        ft.addToBackStack(tag);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    private void showTimestampFragment(View v) {
        final String tag = SettingsTimestampFragment.TAG;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, SettingsTimestampFragment.getInstance(), tag);
        ft.addToBackStack(tag);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    /**
     * Clears the consent SDK's data and configuration when an instance exists. It then removes the
     * stored audience-studio key and writes the current identifier into the hint text.
     */
    private void resetOneTrustData(View view) {
        OTPublishersHeadlessSDK ot = oneTrustHelper.getInstance();
        if(ot != null) {
            ot.clearOTSDKData();
            ot.clearOTSDKConfigurationData();
        }
        SharedPreferences prefs = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the key is gone before the hint is updated.
        prefs.edit().remove("user_pref_audience_studio_kuid").commit();

        TextView oneTrustResetHint = root.findViewById(R.id.oneTrustResetHint);
        String oneTrustHintBaseText = getString(R.string.settings_dev_one_trust_hint);
        // settings_dev_one_trust_hint is a format string filled with the identifier from
        // oneTrustHelper. root must still be set here.
        oneTrustResetHint.setText(String.format(oneTrustHintBaseText, oneTrustHelper.getIdentifier(getActivity())));
    }

    /**
     * This dialog and the create-account dialog below are shown without a target fragment, so they
     * return nothing to onActivityResult.
     */
    private void showMembershipDevDialog(View v) {
        (new DevMembershipDialog()).show(getActivity().getSupportFragmentManager(), "DevMembershipDialog");
    }

    private void showCreateAccountDevDialog(View v) {
        (new DevCreateAccountDialogFragment()).show(getActivity().getSupportFragmentManager(), "DevCreateAccountDialogFragment");
    }

    private void showFormsDevTool(View v) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, SettingsFormsDevTool.Companion.newInstance(), "SettingsFormsDevTool");
        ft.addToBackStack("SettingsFormsDevTool");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    private void showMarkdownExample(View v) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, MarkdownExampleFragment.Companion.newInstance(), "MarkdownExampleFragment");
        ft.addToBackStack("MarkdownExampleFragment");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    /**
     * Request code 0 matches no branch in onActivityResult, so a result from this dialog falls
     * through to super and a refresh.
     */
    private void showSalesforceDevToolDialog(View v) {
        final SalesforceDevToolDialog dialog = SalesforceDevToolDialog.Companion.newInstance();
        dialog.setTargetFragment(this, 0);
        Utilities.safeShow(dialog, getFragmentManager(), "SalesforceDevToolDialog");
    }


    private void clearOtpDeviceId(View v) {
        // Only otp_device_id is removed from .launch_pref; the rest of that file is kept.
        SharedPreferences prefs = getActivity().getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
        prefs.edit().remove("otp_device_id").commit();
    }

    /**
     * The databases and the preferences data store are deleted before resetApplication wipes the
     * data directory and restarts the process.
     */
    private void clearDatabasesAndRestart(View v) {
        deleteUrbnDatabases.invokeSynchronously();
        deleteUrbnPreferencesDataStore.invokeSynchronously();
        resetApplication(v.getContext(), backgroundExecutor, foregroundExecutor, logging);
    }

    private void showAnalytics(View v) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Unlike the other pushed screens, the analytics fragment is added without a fragment tag.
        // Its back-stack entry is named analytics.
        ft.replace(R.id.content, new AnalyticsFragment());
        ft.addToBackStack("analytics");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    private void showDevToggleDialog(View v) {
        (new DevToggleDialog()).show(getActivity().getSupportFragmentManager(), "DevToggleDialog");
    }

    private static void throwTestCrash(@SuppressWarnings("unused") View v) {
        // Throws unconditionally. It is static and ignores its view argument.
        throw new RuntimeException("Test crash");
    }

    private void clearPrivacyPreferences(@SuppressWarnings("unused") View v) {
        // Changes only the cached user object's opt-out locations, and only for a non-guest with
        // global preferences; no save of the user is requested here.
        if(user != null && !user.isGuest() && user.getUserPreferences() != null && user.getUserPreferences().global != null) {
            user.getUserPreferences().global.privacyOptOutLocations = null;
        }
        // Each removal is committed synchronously, one after the other, so both keys are gone when
        // this returns.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext());
        sp.edit().remove("prefs:country_code").commit();
        sp.edit().remove("prefs:region_code").commit();
    }

    /**
     * The comparison ignores case, and any other value gives NONE; a null gender gives NONE too
     * because equalsIgnoreCase returns false for null. For example female maps to WOMAN.
     */
    private Gender parseGender(User user) {
        String gender = user.getUserProfile().gender;
        if ("MALE".equalsIgnoreCase(gender)) {
            return Gender.MAN;
        } else if ("FEMALE".equalsIgnoreCase(gender)) {
            return Gender.WOMAN;
        } else {
            return Gender.NONE;
        }
    }

    /**
     * Inverse of parseGender, producing the uppercase value sent in updates. WOMAN gives FEMALE,
     * MAN gives MALE, and NONE as well as any unmatched case gives UNKNOWN.
     */
    private String normalizeGender(Gender gender) {
        switch (gender) {
            case WOMAN:
                return "FEMALE";
            case MAN:
                return "MALE";
            case NONE:
                return "UNKNOWN";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Clears the app data and reboots the app.
     */
    public static void resetApplication(final Context context, final Executor backgroundExecutor, final Executor foregroundExecutor, final Logging logging) {
        // The dialog cannot be cancelled and is never dismissed here; the process ends in
        // rebootApplication while the dialog is still on screen.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Clearing data...");
        dialog.setCancelable(false);
        dialog.show();

        // Deleting files happens off the main thread, and only the restart is posted back to the
        // foreground executor.
        backgroundExecutor.execute(() -> {
            clearData(context);
            try {
                // Waits 2000 ms after clearing before the restart. An interrupt is logged and the
                // restart simply happens sooner.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                logging.w(TAG, e);
            }
            foregroundExecutor.execute(() -> {
                rebootApplication(context);
            });
        });
    }

    private static void clearData(Context context) {
        // The cache directory's parent is the app's private data directory, and every entry in it
        // except lib is removed recursively.
        File cache = context.getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Replaces the cached user with a new guest and hands it to userManager, so later reads from
     * either place see a guest with an empty profile.
     */
    private void clearUser() {
        user = new User();
        user.setGuest(true);
        userManager.setUser(getActivity(), user);
    }

    /**
     * Deletes the session and removes stored credentials and account settings.
     */
    private void clearUserPreferences() {
        // The server session for the OTP device id is deleted first. After that, the stored tokens
        // and credentials are removed and the guest flag is set in a single edit.
        userHelper.deleteSession(apiManager.getOtpDeviceId());
        SharedPreferences prefs1 = getActivity().getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
        // apply() writes asynchronously, and all of these removals and the guest flag go out as
        // one edit.
        prefs1.edit()
                .remove("password")
                .remove("username")
                .remove("guest_reauth_token")
                .remove("guest_auth_token")
                .remove("auth_token")
                .remove("reauth_token")
                .putBoolean("guest", true)
                .apply();
        // The saved account settings entry is removed from its own preferences file as well.
        SharedPreferences prefs2 = getActivity().getSharedPreferences("account_settings", Context.MODE_PRIVATE);
        prefs2.edit().remove("pref_account_settings").apply();
    }

    /**
     * Removes a tree depth-first and returns true only if every part succeeded. It stops at the
     * first child that fails and returns false without touching the remaining siblings.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String s : children) {
                boolean success = deleteDir(new File(dir, s));
                if (!success) {
                    return false;
                }
            }
        }
        // Any file or directory whose name contains dev_config is reported as a success without
        // being deleted, because the || skips dir.delete() for it. The children of such a
        // directory are still processed first.
        return dir.getName().contains("dev_config") || dir.delete();
    }


    private static void rebootApplication(Context context) {
        // Request code for the restart intent.
        int PENDING_INTENT_ID = 123456;
        PendingIntent intent = PendingIntent.getActivity(context, PENDING_INTENT_ID, new Intent(context, LaunchActivity.class), PendingIntent.FLAG_IMMUTABLE); // Restarts on launcher activity
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm is held by the system's alarm service, so it still fires after this process is
        // killed and starts LaunchActivity about 100 ms later.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
        // Kills the process on the spot. Anything queued after this call never runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void openBirthdayDialog() {
        // The stored date of birth can be null, and so can its time.
        UrbnProfile.DateOfBirth dateOfBirth = user.getUserProfile().dateOfBirth;
        Calendar minimumCalendar = Calendar.getInstance();
        Calendar maximumCalendar = Calendar.getInstance();

        // Both calendars start at now and are shifted in place: the maximum moves back by the
        // site's minimum registration age, and the minimum moves back 150 years.
        setDefaultMinimumRegistrationAge(minimumCalendar, maximumCalendar, localeManager);
        // With no stored birth date the picker opens on the latest allowed date. A missing date of
        // birth object is treated the same way.
        DatePickerFragment dialog = DatePickerFragment.newInstance(
                dateOfBirth == null || dateOfBirth.getTimeInMillis() == null ? maximumCalendar.getTimeInMillis() : dateOfBirth.getTimeInMillis(), minimumCalendar.getTimeInMillis(),
                maximumCalendar.getTimeInMillis(),
                getString(R.string.login_create_account_birth_date_label),
                false);
        // The picked date comes back in the REQUEST_CODE_BIRTH_DATE branch under the
        // extra:current_date key.
        dialog.setTargetFragment(this, REQUEST_CODE_BIRTH_DATE);
        Utilities.safeShow(dialog, getActivity().getSupportFragmentManager(), DatePickerFragment.TAG);
    }

    /**
     * Moves both calendars back in place: today by the site's minimum registration age when it is
     * positive, and the other one by 150 years. With an age of 18 the latest date the picker
     * allows is 18 years before now, and the earliest is 150 years before now. With an age of 0 or
     * no site, the latest date stays at now. Either calendar may be null and is then left alone.
     */
    public static void setDefaultMinimumRegistrationAge(Calendar tHundredAndFiftyYearsAgoCalendar, Calendar today, LocaleManager localeManager) {

        if (today != null && localeManager != null) {
            LocaleConfiguration localeConfig = localeManager.getLocaleConfiguration();
            if (localeConfig.getSite() != null) {
                int defaultMinimumRegistrationAge = localeConfig.getSite().defaultMinimumRegistrationAge;

                if (defaultMinimumRegistrationAge > 0) {
                    // Range ends the minimum registration age before today.
                    today.add(Calendar.YEAR, -defaultMinimumRegistrationAge);
                }
            }
        }

        if (tHundredAndFiftyYearsAgoCalendar != null) {
            // Range is 150 years from today.
            tHundredAndFiftyYearsAgoCalendar.add(Calendar.YEAR, -150);
        }
    }

    /**
     * The same bounds for the legacy account screens, which hold the data.utility locale manager.
     */
    public static void setDefaultMinimumRegistrationAge(Calendar tHundredAndFiftyYearsAgoCalendar, Calendar today, com.telvalor.android.data.utility.LocaleManager localeManager) {
        // Same rule for the other locale manager type. Today is shifted here, and then the first
        // overload is called with today set to null so that only the 150-year shift happens there;
        // passing today again would subtract the age twice.
        if (today != null && localeManager != null && localeManager.getLocaleConfiguration().getSite() != null) {
            int defaultMinimumRegistrationAge = localeManager.getLocaleConfiguration().getSite().defaultMinimumRegistrationAge;
            if (defaultMinimumRegistrationAge > 0) {
                today.add(Calendar.YEAR, -defaultMinimumRegistrationAge);
            }
        }
        // The cast picks the first overload, since a bare null would match both localeManager
        // parameter types.
        setDefaultMinimumRegistrationAge(tHundredAndFiftyYearsAgoCalendar, null, (LocaleManager) null);
    }

    /**
     * Writes current values into the rows and rewires the mobile number and privacy rows, whose
     * actions depend on state. It returns early when there is no user, and it runs again at the
     * end of every onActivityResult call.
     */
    protected void refreshViews() {
        if (user == null) {
            return;
        }

        ((TextView) root.findViewById(R.id.email)).setText(user.getUserProfile().emailAddress);
        ((TextView) root.findViewById(R.id.gender)).setText(parseGender(user).toString(getResources()));

        View mobileNumberButton = root.findViewById(R.id.mobileNumberButton);
        TextView mobileNumber = root.findViewById(R.id.mobileNumber);
        View mobileNumberBadge = root.findViewById(R.id.mobileNumberBadge);
        String number = user.getUserProfile().getMobileNumber();
        // An empty number shows the badge and offers to add one. A present number is displayed and
        // the row offers to update it.
        if (!TextUtils.isEmpty(number)) {
            mobileNumber.setVisibility(View.VISIBLE);
            mobileNumberBadge.setVisibility(View.GONE);
            mobileNumber.setText(number);
            mobileNumberButton.setOnClickListener(v ->
                    AuthenticationDialog
                            .Companion
                            .newInstance(AuthenticationDialog.AuthActionable.Type.UpdateMobileNumber)
                            .show(getActivity().getSupportFragmentManager(), "AuthenticationDialog")
            );
        } else {
            mobileNumber.setVisibility(View.GONE);
            mobileNumberBadge.setVisibility(View.VISIBLE);
            mobileNumberButton.setOnClickListener(v ->
                    AuthenticationDialog
                            .Companion
                            .newInstance(AuthenticationDialog.AuthActionable.Type.AddMobileNumber)
                            .show(getActivity().getSupportFragmentManager(), "AuthenticationDialog")
            );
        }

        UrbnTransactionalCurrency currency = localeManager.getLocaleConfiguration().getTransactionalCurrency();
        // The currency, country and language labels are overwritten only when a value exists, so a
        // missing value leaves the text already in the view.
        if (currency != null && currency.currencyCode != null) {
            ((TextView) root.findViewById(R.id.currencyValue)).setText(currency.currencyCode);
        }

        UrbnCountry country = localeManager.getLocaleConfiguration().getSelectedCountry();
        if (country != null && country.name != null) {
            ((TextView) root.findViewById(R.id.catalogValue)).setText(country.name);
        }

        UrbnLanguage lang = localeManager.getLocaleConfiguration().getSelectedLanguage();
        if (lang != null && lang.name != null) {
            ((TextView) root.findViewById(R.id.languageValue)).setText(lang.name);
        }

        // An empty display name shows the settings_name_hint string instead.
        String displayName = user.getUserProfile().getDisplayName(false);
        ((TextView) root.findViewById(R.id.name)).setText(displayName.isEmpty() ?
                getString(R.string.settings_name_hint) : displayName);

        UrbnProfile.DateOfBirth dateOfBirth = user.getUserProfile().dateOfBirth;
        // The date is formatted with the locale manager's default display format. Without a stored
        // date, the label keeps its current text.
        if (dateOfBirth != null && dateOfBirth.getTimeInMillis() != null) {
            Date date = new Date(dateOfBirth.getTimeInMillis());
            TextView dateView = root.findViewById(R.id.birthDate);
            dateView.setText(localeManager.getDefaultDisplayDateFormat().format(date));
        }

        View oneTrustButton = root.findViewById(R.id.oneTrustButton);
        // The consent preference center row and its underline are shown only where oneTrustHelper
        // reports support for the current region.
        if (oneTrustHelper.isSupportedForCurrentRegion()) {
            oneTrustButton.setVisibility(View.VISIBLE);
            oneTrustButton.setOnClickListener(view -> oneTrustHelper.loadPreferenceCenter(getActivity()));
            root.findViewById(R.id.oneTrustButtonUnderline).setVisibility(View.VISIBLE);
        } else {
            oneTrustButton.setVisibility(View.GONE);
            root.findViewById(R.id.oneTrustButtonUnderline).setVisibility(View.GONE);
        }

        TextView privacyLinkCopy = root.findViewById(R.id.privacyLinkCopy );
        // Only US locales show the privacy footer, and privacy-region users get the resident copy
        // while others get the non-resident copy. When the localization cache is empty, the row
        // keeps whatever visibility it had.
        if (localeManager.isUS()) {
            UrbnContentfulLocalization.Item item = shopHelper.getLocalizationFromCache();
            if(item != null) {
                String footerCopy = privacyManager.isPrivacyRegion(user)
                        ? item.generalLocalization.getTextForKey("privacy-footer-resident", null)
                        : item.generalLocalization.getTextForKey("privacy-footer-non-resident", null);

                privacyLinkCopy.setVisibility(View.VISIBLE);
                privacyLinkCopy.setText(footerCopy);
                privacyLinkCopy.setOnClickListener(v ->
                        DeepLinking.navigateToPrivacyRegions((MainActivity) requireActivity())
                );
            }
        } else {
            privacyLinkCopy.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the search, wishlist and QR actions on this screen. Each item must exist in the
        // host's menu, because findItem returns null for an id it does not have.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting the title on resume and on back-stack changes restores it after a child screen
        // or dialog changes it.
        updateTitle();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    private void updateTitle() {
        Activity activity = getActivity();
        // Setting the title is skipped when the activity is gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.settings_title));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_IMAGE_URI, tempImageFileUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Second step of the password change: the password confirmed in the first dialog seeds the
        // update dialog. That dialog reports back under REQUEST_CODE_PASSWORD, which has no branch
        // here, so it only leads to the final refresh.
        if (requestCode == REQUEST_CODE_PASSWORD_CONFIRM && resultCode == Activity.RESULT_OK) {
            SettingsPasswordUpdateDialog dialog = SettingsPasswordUpdateDialog.newInstance(
                    data.getStringExtra("return:password_confirm"));
            dialog.setTargetFragment(this, REQUEST_CODE_PASSWORD);
            Utilities.safeShow(dialog, getFragmentManager(), "SettingsPasswordUpdateDialog");
        } else if (requestCode == REQUEST_CODE_GENDER && resultCode == Activity.RESULT_OK) {
            // The returned index picks the enum constant by ordinal, and when the extra is missing
            // it defaults to NONE's index, 2. Ordinals and index fields coincide (0, 1, 2), so
            // index 0 gives WOMAN and is sent as FEMALE.
            Gender gender = Gender.values()[data.getIntExtra("return:choice_index", Gender.NONE.index)];
            String genderString = normalizeGender(gender);

            // The success and error listeners show a snack on the host, which they cast to
            // BaseActivity.
            userManager.updateGender(genderString, new UserManager.UpdateListener() {
                @Override
                public void onSuccess() {
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showSnack(getString(R.string.settings_update_gender_success));
                }

                @Override
                public void onError() {
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showSnack(getString(R.string.settings_update_failure));
                }
            });
        } else if (requestCode == REQUEST_CODE_LANGUAGE && resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
                final UrbnLanguage result = (UrbnLanguage) data.getSerializableExtra("return:language");
                // Only a locale different from the current one triggers any work, so picking the
                // current language leads to nothing beyond the final refresh.
                if (result != null && !TextUtils.equals(result.locale, localeManager.getLocaleConfiguration().getSelectedLanguage().locale)) {
                    // The progress overlay is shown before the cache refresh for the new locale
                    // starts.
                    setProgressVisibility(View.VISIBLE);

                    // The new locale is stored in .user_pref and also pushed into localeManager,
                    // before the host refreshes its cached data for that locale.
                    SharedPreferences prefs = activity.getSharedPreferences(".user_pref", Context.MODE_PRIVATE);
                    prefs.edit().putString("selected_language", result.locale).apply();
                    localeManager.setLanguagePrefsValue(result.locale);

                    BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.forceCacheRefreshForLocale(configuration, apiManager, shopHelper, backgroundExecutor);
                }
            }

        } else if (requestCode == REQUEST_CODE_CURRENCY && resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                // Unlike language and country, the returned currency is passed to userManager
                // without being compared to the current one.
                final UrbnTransactionalCurrency result = (UrbnTransactionalCurrency) data.getSerializableExtra("return:currency");
                userManager.updateCurrency(activity, result);
            }
        } else if (requestCode == REQUEST_CODE_CATALOG && resultCode == Activity.RESULT_OK) {
            final UrbnCountry result = (UrbnCountry) data.getSerializableExtra("return:country");

            // A confirmation dialog appears only when the picked country code differs from the
            // selected one. Its confirm action does the work.
            if (result != null && !TextUtils.equals(result.countryCode, localeManager.getLocaleConfiguration().getSelectedCountry().countryCode)) {
                Utilities.safeShow(ConfirmationDialog.newInstance(
                        getString(R.string.settings_country_confirmation_title),
                        getString(R.string.settings_country_confirmation_body),
                        () -> {
                            Activity activity = getActivity();
                            if (activity == null || activity.isFinishing() || !(activity instanceof BaseActivity)) {
                                return;
                            }

                            // The overlay is shown on the main thread, and the preference writes
                            // and sign-out then run on the background executor.
                            setProgressVisibility(View.VISIBLE);
                            backgroundExecutor.execute(() -> {
                                SharedPreferences prefs = activity.getSharedPreferences(".user_pref", Context.MODE_PRIVATE);
                                prefs.edit().putString("selected_country", result.countryCode).apply();
                                localeManager.setCountryPrefsValue(result.countryCode);

                                // Whether the user stays signed in is decided from the credentials
                                // stored in .launch_pref.
                                SharedPreferences sp = activity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
                                if (!(LoginCredentials.Companion.forAuthPreferences(sp) instanceof PasswordVerification)) {
                                    // Only password-authenticated users stay signed in; others are reset to guest
                                    clearUser();
                                    clearUserPreferences();
                                }
                                // Likes are cleared on every country change, whether or not the
                                // user stays signed in.
                                likesRepository.clearUser();
                                // The host's cache refresh is started back on the foreground
                                // executor after the background writes.
                                foregroundExecutor.execute(() -> {
                                            BaseActivity baseActivity = (BaseActivity) activity;
                                            baseActivity.forceCacheRefreshForLocale(configuration, apiManager, shopHelper, backgroundExecutor);
                                        }
                                );
                            });
                        }), getActivity().getSupportFragmentManager(), "change_country_dialog");
            }
        } else if (requestCode == REQUEST_CODE_LOGOUT) {
            // Only a confirmed choice at index 0 logs out; a missing extra defaults to 1, so
            // nothing happens. clearUser runs here on the main thread, so the refreshViews at the
            // end of this method already draws a guest.
            if (resultCode == Activity.RESULT_OK && data.getIntExtra("return:choice_index", 1) == 0) {
                final Activity activity = getActivity();
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
                dialog.setMessage("Logging out...");
                Utilities.showAlertDialog(dialog, activity);

                clearUser();

                // Teardown happens in order: the session and credentials go first, then the
                // contact key update, the cookies and the token. A fresh guest token is then
                // fetched and saved, and a failure there is logged while logout carries on.
                backgroundExecutor.execute(() -> {
                    clearUserPreferences();
                    salesforceHelper.updateContactKey();
                    cookieStore.removeAll();
                    apiManager.clearToken();
                    try {
                        apiManager.retrieveToken(null, false);
                        SharedPreferences launchPrefs = getActivity().getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
                        LaunchActivity.saveGuestAuthInfo(apiManager, launchPrefs);
                    } catch (IOException | UrbnTokenException e) {
                        logging.w(TAG, e);
                    }

                    // Marketing membership is refreshed for the new guest before control returns
                    // to the main thread.
                    membershipManager.refreshMarketingForUser(getActivity(), userManager, false);
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is dismissed in every case. Recreating the
                            // activity, the user update and the navigation refresh run only when
                            // the activity is not finishing.
                            Utilities.safeDismiss(dialog);
                            if (!activity.isFinishing()) {
                                activity.recreate();
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).handleUserUpdate(activity.getApplication(), backgroundExecutor);
                                    backgroundExecutor.execute(() -> {
                                        try {
                                            shopHelper.refreshNavigation();
                                        }
                                        catch (IOException | UrbnException e) {
                                            logging.w(TAG, e);
                                        }
                                    });
                                }

                            }
                        }
                    });
                });
            }
        } else if (requestCode == REQUEST_CODE_NAME && resultCode == Activity.RESULT_OK) {
            // Both names must be present; if either extra is null, no update is sent.
            String firstName = data.getStringExtra("return:firstname");
            String lastName = data.getStringExtra("return:lastname");

            if (firstName != null && lastName != null) {
                userManager.updateName(firstName, lastName, new UserManager.UpdateListener() {
                    @Override
                    public void onSuccess() {
                        // onSuccess reaches the activity through the foreground executor, while
                        // onError calls the activity directly.
                        foregroundExecutor.execute(() -> {
                            BaseActivity activity = (BaseActivity) getActivity();
                            activity.showSnack(getString(R.string.settings_update_name_success));
                        });

                    }

                    @Override
                    public void onError() {
                        BaseActivity activity = (BaseActivity) getActivity();
                        activity.showSnack(getString(R.string.settings_update_failure));
                    }
                });
            }
        } else if (requestCode == REQUEST_CODE_BIRTH_DATE && resultCode == Activity.RESULT_OK) {
            final UrbnProfile.DateOfBirth dateOfBirth = new UrbnProfile.DateOfBirth();
            // A missing extra gives 0 ms, and that value is displayed and sent as it is.
            long time = data.getLongExtra("extra:current_date", 0);
            TextView dateView = root.findViewById(R.id.birthDate);
            // The label shows the new date before the update call has reported success or failure.
            dateView.setText(localeManager.getDefaultDisplayDateFormat().format(new Date(time)));
            dateOfBirth.setTimeInMillis(time);

            userManager.updateBirthDate(time, new UserManager.UpdateListener() {
                @Override
                public void onSuccess() {
                    foregroundExecutor.execute(() -> {
                        BaseActivity activity = (BaseActivity) getActivity();
                        activity.showSnack(getString(R.string.settings_update_birthdate_success));
                    });

                }

                @Override
                public void onError() {
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showSnack(getString(R.string.settings_update_failure));
                }
            });
            refreshViews();
        } else if (requestCode == REQUEST_CODE_CCPA) {
            if (resultCode == Activity.RESULT_OK ) {
                // After a successful opt-out, a snack shows the copy returned for ccpa, if there
                // is any.
                String optOutMessage = OptOutActivity.Companion.optOutSuccessCopy("ccpa", userManager, shopHelper);
                if (optOutMessage != null) {
                    ((BaseActivity) getActivity()).showSnack(optOutMessage, BaseActivity.SnackType.GENERIC);
                }
            }
            refreshViews();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Every path reaches this line, including the fall-through to super, so the rows are
        // redrawn after any result.
        refreshViews();
    }

    /**
     * Gender options whose index must equal their position in settings_gender_options. That index
     * preselects the dialog choice and chooses the displayed label.
     */
    public enum Gender {
        WOMAN(0),
        MAN(1),
        NONE(2);

        public int index;

        Gender(int index) {
            this.index = index;
        }

        /**
         * Looks up this gender's label in settings_gender_options by index.
         */
        public String toString(Resources resources) {
            return resources.getStringArray(R.array.settings_gender_options)[index];
        }
    }

    private void doLogOut() {
        // A preselected index of -1 leaves no option checked. The answer returns under
        // REQUEST_CODE_LOGOUT, where only index 0 logs out.
        MultipleChoiceTextButtonDialog dialog = MultipleChoiceTextButtonDialog.newInstance(getString(R.string.settings_logout_title),
                "",
                getResources().getStringArray(R.array.settings_logout_options),
                -1
        );
        dialog.setTargetFragment(this, REQUEST_CODE_LOGOUT);
        Utilities.safeShow(dialog, getFragmentManager(), "logout_dialog");
    }

    private void deleteAccount() {
        // Pushes the account deletion screen with the same back-stack pattern, so Back returns
        // here.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, AccountDeleteFragment.newInstance(), AccountDeleteFragment.getTAG());
        ft.addToBackStack(AccountDeleteFragment.getTAG());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        if(root != null) {
            // The scroll offset is saved before root is nulled, so a later onCreateView can
            // restore it.
            previousScrollPosition = root.getScrollY();
            Utilities.unbindDrawables(root);
            root = null;
        }
        super.onDestroyView();
    }

    private void setProgressVisibility(int visibility) {
        if (root != null) {
            // Does nothing when the view is gone or the layout has no progress container.
            View progressView = root.findViewById(R.id.progressContainer);

            if (progressView != null) {
                progressView.setVisibility(visibility);
                // Consume clicks so they don't reach the views underneath
                progressView.setOnClickListener(v -> {
                });

                // root's clickable flag toggles with the overlay: false while the overlay is
                // shown, true when it is hidden.
                if (visibility == View.VISIBLE) {
                    root.setClickable(false);
                } else {
                    root.setClickable(true);
                }
            }
        }
    }

    /**
     * Returns a new fragment with no arguments, since all of its state comes from injected
     * managers.
     */
    public static SettingsFragment getInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAuthenticationCompleted(final User user, AuthenticationDialog.AuthActionable.Type action) {
        // Rebuilds visibility and listeners for the user who is now current, then fills in the
        // values.
        setupViews();
        refreshViews();
    }

    /**
     * Cancelling leaves the screen unchanged.
     */
    @Override
    public void onAuthenticationCancel() {
    }
}
