/*
 * Reuses the sign-in layout as a forgot-password form, hiding the password field and the forgot
 * link so only the email field and check button remain. Tapping check validates the email locally,
 * disables input and shows a blocking progress dialog. The background executor then fetches a
 * token and calls UserHelper.forgotPassword with the address. The foreground executor brings the
 * result back to close the dialog, re-enable input and show either a confirmation snackbar or an
 * inline error. Typing in the email field toggles the check button and clears any error shown.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.exceptions.UrbnTokenException;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.InlineErrorTextView;
import com.telvalor.android.view.widget.SvgView;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class ForgotPasswordFragment extends InjectSupportFragment {

    private static final String TAG = "ForgotPasswordFragment";

    /**
     * Posts the result back to the main thread, where the dialog and views must be touched.
     */
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;

    @Inject Logging logging;
    // The app's ApiManager, the one UserHelper opens the forgot-password call with, so the call
    // carries the token fetched for it.
    @Inject ApiManager apiManager;
    @Inject UserHelper userHelper;
    @Inject AnalyticsHelper analyticsHelper;

    /**
     * Set in onCreateView and reused by the click handler, the text watcher, showLoading and
     * hideLoading.
     */
    private EditText emailField;
    private InlineErrorTextView emailFieldError;
    private SvgView actionCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared sign-in layout, and the views not used here are hidden below.
        View view = inflater.inflate(R.layout.fragment_launch_signin, container, false);

        emailField = (EditText) view.findViewById(R.id.emailField);
        emailFieldError = (InlineErrorTextView) view.findViewById(R.id.emailError);

        EditText passwordField = (EditText) view.findViewById(R.id.passwordField);
        passwordField.setVisibility(View.GONE);

        // The title id is the app's own R.id.title (the same merged id the com.appboy.ui R class
        // held).
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.login_forgot_password));

        View forgotField = view.findViewById(R.id.forgotPassword);
        forgotField.setVisibility(View.GONE);

        View backNavigation = view.findViewById(R.id.back);
        // The back arrow casts its view's context to an Activity, so the layout must be inflated
        // with an activity context.
        backNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) v.getContext()).onBackPressed();
            }
        });

        actionCheck = (SvgView) view.findViewById(R.id.actionCheck);
        actionCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Trimmed first so surrounding spaces don't fail the email pattern.
                final String email = emailField.getText().toString().trim();

                // Pattern.matches needs the whole string to match EMAIL_ADDRESS; a bad address
                // shows an inline error and no request is sent.
                if (!Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)) {
                    emailFieldError.show(getResources().getString(R.string.login_error_field_email));
                    return;
                }

                // Input and the check button are disabled and a non-cancelable dialog is shown, so
                // a second tap can't start another request before the result comes back.
                showLoading();
                final ProgressDialog dialog = new ProgressDialog(v.getContext());
                dialog.setMessage(getString(R.string.dialog_loading));
                dialog.setCancelable(false);
                dialog.show();

                backgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Stays null when an IOException occurs or no token is given; null and
                        // false both end in the invalid-email error.
                        Boolean success = null;
                        try {
                            // The token is fetched first, and if that throws, forgotPassword is
                            // never called and success stays null.
                            apiManager.retrieveToken(null, false);
                            success = userHelper.forgotPassword(email);
                        } catch (IOException | UrbnTokenException e) {
                            logging.w(TAG, e);
                        }
                        // Copied into a final local so the inner runnable can read it.
                        final Boolean finalSuccess = success;
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                Activity activity = getActivity();

                                // The result is dropped when the activity is gone or closing.
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }
                                dialog.dismiss();
                                hideLoading();
                                // Only a non-null true counts as success, and the null check
                                // guards the unboxing.
                                if (finalSuccess != null && finalSuccess) {
                                    ((BaseActivity)getActivity()).showSnack(getString(R.string.login_forgot_password_confirm));
                                } else {
                                    emailFieldError.show(getResources().getString(R.string.login_error_invalid_email));
                                }
                            }
                        });
                    }
                });
            }
        });

        emailField.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String email = emailField.getText().toString().trim();
                // The check button is enabled only while the trimmed text is non-empty, and any
                // edit also hides the last error.
                SignInFragment.setActionCheckEnabled(getResources(), actionCheck, !email.isEmpty());
                emailFieldError.dismiss();
            }
        });

        Utilities.postRequestFocus(emailField);
        // Records a page view each time onCreateView runs.
        analyticsHelper.pageViewAccount("FORGOT-PASSWORD-PAGE");

        return view;
    }

    /**
     * showLoading and hideLoading are called as a pair around each request, so the field and
     * button are enabled again after every response that reaches a live activity.
     */
    private void showLoading() {
        emailField.setEnabled(false);
        SignInFragment.setActionCheckEnabled(getResources(), actionCheck, false);
    }

    private void hideLoading() {
        emailField.setEnabled(true);
        SignInFragment.setActionCheckEnabled(getResources(), actionCheck, true);
    }

}
