/*
 * Runs the email-and-password sign-in screen. It keeps the submit check icon enabled only while
 * both trimmed fields are non-empty, checks the email format whenever focus changes, and submits
 * through LoginHelper. onCreateView assigns the view fields and wires every listener, so it must
 * run before doLogin, validateFields, showLoading or hideLoading, which all read those fields.
 * doLogin locks the form, shows a blocking progress dialog and then branches on the response code
 * from loginExisting. On success it saves the credentials, records analytics, queues a snack and
 * calls showSections, which hands the user to the user, CCPA, Appboy and AppCenter layers and then
 * finishes the host activity.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.appboy.Appboy;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.CustomProperties;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.data.model.response.UrbnTokenResponseCode;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.CcpaManager;
import com.telvalor.android.utility.SnackQueueManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.LaunchActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.fragment.dialog.SimpleMessageDialog;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.InlineErrorTextView;
import com.telvalor.android.view.widget.SvgView;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class SignInFragment extends InjectSupportFragment {

    private final static String TAG = SignInFragment.class.getSimpleName();

    /**
     * Name of the AppCenter custom property that showSections sets from the token's tracer.
     */
    private final static String KEY_APPCENTER_TRACER = "URBNTokenTracer";

    /**
     * These package-private fields are written by SignInFragment$$InjectAdapter; the background
     * executor is only passed on to BaseActivity.handleUserUpdate in showSections.
     */
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject LoginHelper loginHelper;
    @Inject ApiManager apiManager;
    @Inject LocaleManager localeManager;
    @Inject UserManager userManager;
    @Inject CcpaManager ccpaManager;
    @Inject Logging logging;
    @Inject AnalyticsHelper analyticsHelper;
    @Inject SnackQueueManager snackQueueManager;

    private FontEditTextView emailField;
    private FontEditTextView passwordField;
    private FontTextView passwordShow;
    private SvgView actionCheck;
    private InlineErrorTextView emailFieldError;
    private InlineErrorTextView passwordFieldError;

    /**
     * True while the password is shown unmasked; it starts false, so the first tap on passwordShow
     * reveals the password.
     */
    private boolean showPasswords = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_launch_signin, container, false);

        emailField = (FontEditTextView) view.findViewById(R.id.emailField);
        passwordField = (FontEditTextView) view.findViewById(R.id.passwordField);
        passwordShow = (FontTextView)view.findViewById(R.id.passwordShow);
        emailFieldError = (InlineErrorTextView) view.findViewById(R.id.emailError);
        passwordFieldError = (InlineErrorTextView) view.findViewById(R.id.passwordError);

        View backArrow = view.findViewById(R.id.back_arrow);

        backArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Activity activity = (Activity) view.getContext();
                activity.onBackPressed();

                InputMethodManager imm =
                        (InputMethodManager) view.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
            }
        });

        // getActivity returns null once the fragment is detached, so the activity is checked
        // before going back and hiding the keyboard.
        View backButton = view.findViewById(R.id.back_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                    Utilities.keyboardHide(activity, emailField);
                }
            }
        });

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(this.getResources().getString(R.string.login_sign_in));

        view.findViewById(R.id.forgotPassword).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment f = new ForgotPasswordFragment();
                // LaunchActivity hosts fragments in fragmentHolder and any other host uses
                // content; adding to the back stack lets Back return to sign-in, and
                // commitAllowingStateLoss avoids an IllegalStateException if the tap lands after
                // the state is saved.
                int containerId = v.getContext() instanceof LaunchActivity ? R.id.fragmentHolder : R.id.content;
                FragmentTransaction t = getFragmentManager().beginTransaction();
                t.replace(containerId, f, "forgot_password");
                t.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                t.addToBackStack("forgot_password");
                t.commitAllowingStateLoss();
            }
        });

        actionCheck = (SvgView)view.findViewById(R.id.actionCheck);
        actionCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doLogin(v);
            }
        });

        // Both fields are empty when the view is created, so the check icon starts disabled.
        setActionCheckEnabled(this.getResources(), actionCheck, false);

        BaseTextWatcher fieldWatcher = new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String username = emailField.getText().toString().trim();
                String password = passwordField.getText().toString().trim();
                setActionCheckEnabled(getResources(), actionCheck, !username.isEmpty() && !password.isEmpty());
            }
        };

        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs when either field gains or loses focus, so a malformed email is
                // flagged as soon as the user moves to the password.
                validateFields();
            }
        };

        emailField.setOnFocusChangeListener(focusListener);
        emailField.addTextChangedListener(fieldWatcher);
        emailField.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the email hides the message set by validateFields, so the error
                // stays only until the user starts correcting it.
                emailFieldError.dismiss();
            }
        });

        passwordField.setOnFocusChangeListener(focusListener);

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE comes from the soft keyboard's action key and IME_NULL from an Enter key;
                // returning true consumes the event so no other handler acts on it.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    doLogin(v);
                    return true;
                }
                return false;
            }
        });

        passwordField.addTextChangedListener(fieldWatcher);

        passwordField.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                passwordFieldError.dismiss();
                // This check does not trim, so a password of a single space still shows the toggle
                // even though the check icon stays disabled.
                if (passwordField.getText().toString().isEmpty()) {
                    passwordShow.setVisibility(View.GONE);
                } else {
                    passwordShow.setVisibility(View.VISIBLE);
                }
            }
        });

        passwordShow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (showPasswords) {
                    showPasswords = false;
                    passwordShow.setText(getResources().getString(R.string.login_password_show));
                } else {
                    showPasswords = true;
                    passwordShow.setText(getResources().getString(R.string.login_password_hide));
                }
                // The mask follows the flag just set, so the label and the field always agree.
                passwordField.setPasswordMaskVisibility(showPasswords);
            }
        });

        // The keyboard is requested after a 100 ms delay and only while the activity is attached
        // and not finishing.
        Utilities.postRequestFocus(emailField);

        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            Utilities.keyboardShow(activity, emailField, 100);
        }

        // The page view is recorded each time the view is created, including when it is rebuilt
        // after being popped back from the back stack.
        analyticsHelper.pageViewAccount("ACCOUNT LOGIN MODAL");

        return view;
    }

    private void doLogin(View v) {
        // An invalid email stops here before any request is sent; an empty email passes this
        // check.
        if (!validateFields()) {
            return;
        }

        final String username = emailField.getText().toString().trim();
        final String password = passwordField.getText().toString().trim();

        // Disabling the fields and the icon, together with a dialog that cannot be cancelled,
        // keeps a second login from starting while one is in flight.
        showLoading();

        ProgressDialog loadingDialog = new ProgressDialog(v.getContext());
        loadingDialog.setMessage(getResources().getString(R.string.dialog_loading));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // The callback may arrive after the fragment is detached, so it checks the activity before
        // touching any view.
        loginHelper.loginExisting(username, password, (user, code) -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            loadingDialog.dismiss();
            // Only a null code with a non-null user counts as success; a null code with a null
            // user falls to the last branch and shows the unknown-error snack.
            if (code == null && user != null) {
                saveAuthentication(activity, username, password);

                analyticsHelper.eventLogin(username);
                snackQueueManager.addSnack(getString(R.string.login_success));

                // The token is read from ApiManager after login completes, so showSections
                // receives whatever token that login stored.
                showSections(activity, userManager, ccpaManager, apiManager.getToken(), user, analyticsHelper, backgroundExecutor);
            } else if (code == UrbnTokenResponseCode.GENERATED_PASSWORD) {
                // The form is unlocked and a dialog explains the generated password instead of a
                // snack.
                hideLoading();
                Utilities.safeShow(SimpleMessageDialog.newInstance(
                        getString(R.string.login_generated_password_title), getString(R.string.login_generated_password)),
                        getActivity().getSupportFragmentManager(), "GeneratedPasswordAlert");
            } else if (code == UrbnTokenResponseCode.MAX_LOGIN_ATTEMPTS_EXCEEDED) {
                ((BaseActivity) getActivity()).showSnack(getString(R.string.login_error_account_locked));
            } else if (code == UrbnTokenResponseCode.DIFFERENT_USER_PREVIOUSLY_LOGGED_IN) {
                ((BaseActivity) getActivity()).showSnack(getString(R.string.login_error_account_previously_logged_in));
            } else {
                // A wrong password is shown inline under the password field, while every other
                // unmatched code gets a general snack; both paths unlock the form.
                if (code == UrbnTokenResponseCode.UNAUTHORIZED) {
                    passwordFieldError.show(activity.getString(R.string.login_error_invalid_password));
                } else {
                    ((BaseActivity) getActivity()).showSnack(getString(R.string.login_error_unknown));
                }
                hideLoading();
            }
        });
    }

    private boolean validateFields() {
        final String email = emailField.getText().toString().trim();
        // Pattern.matches requires the whole trimmed string to match Android's EMAIL_ADDRESS
        // pattern, and an empty email skips the check so that a focus change on a blank field
        // raises no error.
        if (!email.isEmpty() && !Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)) {
            emailFieldError.show(getResources().getString(R.string.login_error_field_email));
            return false;
        }
        return true;
    }

    static void saveAuthentication(Activity activity, String username, String password) {
        String PREFS_NAME = ".launch_pref";
        // MODE_PRIVATE limits the file to this app; commit writes synchronously, so the values are
        // on disk before showSections finishes the activity.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("username", username);
        editor.putString("password", password);
        editor.commit();
    }

    private void showLoading() {
        emailField.setEnabled(false);
        passwordField.setEnabled(false);
        setActionCheckEnabled(getResources(), actionCheck, false);
    }

    private void hideLoading() {
        emailField.setEnabled(true);
        passwordField.setEnabled(true);
        setActionCheckEnabled(getResources(), actionCheck, true);
    }

    /**
     * The bitmap is rebuilt with the toolbar_icon colour when enabled and the divider colour when
     * disabled, and clickability follows the same flag so a greyed icon ignores taps.
     */
    public static void setActionCheckEnabled(Resources resources, SvgView imageView, boolean enabled) {
        imageView.setImageBitmap(SvgView.buildSvg(
                resources,
                R.raw.action_check,
                ContextCompat.getColor(imageView.getContext(), enabled ? R.color.toolbar_icon : R.color.divider),
                0xFF231F20));
        imageView.setEnabled(enabled);
        imageView.setClickable(enabled);
    }

    /**
     * The user is stored first. A CCPA opt-out recorded only on the device is then pushed to the
     * account when the account is not yet opted out, and the Tealium rules are updated for that
     * user.
     */
    static void showSections(Activity activity, UserManager userManager, CcpaManager ccpaManager, UrbnToken token, User user, AnalyticsHelper analyticsHelper, Executor backgroundExecutor) {
        userManager.setUser(activity, user);

        if (ccpaManager.isCcpaOptOutLocal(activity) && !ccpaManager.isUserCcpaOptedOut(user)) {
            ccpaManager.updateCcpaEnroll(activity, user, false, true, analyticsHelper, null);
        }

        ccpaManager.updateTealiumOptOutRules(activity, user, analyticsHelper);

        if (!user.isGuest()) {
            // Registered users are identified to Appboy by their sterlingId, while guests clear
            // the Appboy user by passing null.
            Appboy.getInstance(activity).changeUser(user.getUserProfile().sterlingId);
        } else {
            Appboy.getInstance(activity).changeUser(null);
        }

        ((BaseActivity) activity).handleUserUpdate(backgroundExecutor);

        // Pass the token's tracer to AppCenter as a custom property
        if (token != null && token.getTracer() != null) {
            // The tracer is sent only when both the token and its tracer are non-null, so a
            // missing token leaves the AppCenter properties unchanged.
            CustomProperties properties = new CustomProperties();
            properties.set(KEY_APPCENTER_TRACER, token.getTracer());

            AppCenter.setCustomProperties(properties);
        }

        // From LaunchActivity this opens MainActivity and carries any pending deep link under
        // extra:deeplink; any other host reports RESULT_OK to its caller. In both cases the
        // activity then finishes.
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof LaunchActivity) {
                String deeplink = ((LaunchActivity) activity).deepLinkExtra;
                Intent i = new Intent(activity, MainActivity.class);
                if (deeplink != null) {
                    i.putExtra("extra:deeplink", deeplink);
                }
                activity.startActivity(i);
            } else {
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }
    }
}
