/*
 * Shows a dialog where the user types a new password twice. It checks the two entries locally,
 * then sends the new and old password through UserManager. Two text watchers keep the OK button
 * enabled only while both fields hold text, and they clear any shown error on each keystroke. The
 * OK handler validates the input, shows a blocking progress dialog and waits for the update
 * callback. On success it updates the in-memory login credentials and the saved preference, then
 * closes; on error it shows a message and stays open.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.PasswordVerification;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.InlineErrorTextView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Dialog shown to let the user update their password.
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public class SettingsPasswordUpdateDialog extends Hilt_SettingsPasswordUpdateDialog {
    /**
     * Argument key written by newInstance and read in onCreateView, so the dialog must be created
     * through newInstance.
     */
    public static final String EXTRA_OLD_PASSWORD = "extra:old_password";
    public static final String TAG = "SettingsPasswordUpdateDialog";
    /**
     * Error lines under each field; they are shown by the OK handler and cleared by both text
     * watchers.
     */
    private InlineErrorTextView passwordFieldError;
    private InlineErrorTextView passwordConfirmFieldError;
    /**
     * Current password taken from the arguments and sent with the new one on update.
     */
    private String oldPassword;
    @Inject
    UserManager userManager;
    @Inject
    ApiManager apiManager;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_settings_password_update, null);
        setContent(view);

        // Precondition: the arguments must be set, as newInstance does, or getArguments() returns
        // null here.
        oldPassword = getArguments().getString(EXTRA_OLD_PASSWORD);

        final EditText passwordEntry = view.findViewById(R.id.passwordEntry);
        final EditText passwordConfirmEntry = view.findViewById(R.id.passwordConfirmEntry);
        passwordFieldError = root.findViewById(R.id.passwordError);
        passwordConfirmFieldError = root.findViewById(R.id.passwordConfirmError);

        // Each watcher passes its own new text plus the other field's current text, so the OK
        // state always reflects both fields.
        passwordEntry.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                handleTextChange(s, passwordConfirmEntry.getText().toString());
                passwordFieldError.dismiss();
                passwordConfirmFieldError.dismiss();
            }
        });

        passwordConfirmEntry.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                handleTextChange(passwordEntry.getText().toString(), s);
                passwordFieldError.dismiss();
                passwordConfirmFieldError.dismiss();
            }
        });


        // Sets the initial OK state before any typing; with two empty fields the button starts
        // disabled.
        handleTextChange(passwordEntry.getText().toString(), passwordConfirmEntry.getText().toString());
        setTitle(getString(R.string.settings_password_update_dialog_title));
        setCancelButton(true, getString(R.string.settings_password_confirm_dialog_cancel), 0);
        setOKButton(true, getString(R.string.settings_password_confirm_dialog_ok), 0);
        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Trimmed values are checked in order: both non-empty, then at least 8 characters,
                // then equal. For example, "abc1234" (7 chars) shows the length error even if the
                // confirmation differs, while "abc12345" typed twice passes. Whitespace-only input
                // enables OK but fails the emptiness check after trimming, so the click does
                // nothing.
                String password = passwordEntry.getText().toString().trim();
                String passwordConfirm = passwordConfirmEntry.getText().toString().trim();
                boolean isValid = false;
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm)) {
                    if (password.length() < 8) {
                        passwordFieldError.show(getResources().getString(R.string.login_create_password_length));
                    } else if (TextUtils.equals(password, passwordConfirm)) {
                        isValid = true;
                    } else {
                        passwordConfirmFieldError.show(getResources().getString(R.string.settings_password_reset_do_not_match));
                    }
                }

                if(isValid) {
                    // The progress dialog cannot be cancelled, so the user waits until one of the
                    // callbacks dismisses it.
                    final ProgressDialog dialog = new ProgressDialog(v.getContext());
                    // Activity is captured now, since the callbacks run later and use it for
                    // strings, the snackbar and preferences.
                    final Activity activity = getActivity();
                    dialog.setMessage(getString(R.string.dialog_loading));
                    dialog.setCancelable(false);
                    dialog.show();

                    userManager.updatePassword(password, oldPassword, new UserManager.UpdateListener() {
                        @Override
                        public void onSuccess() {
                            ((BaseActivity) activity).showSnack(activity.getString(R.string.settings_password_update_dialog_updated));
                            dialog.dismiss();

                            //save in memory
                            LoginCredentials credentials = apiManager.getToken().getLoginCredentials();
                            if (activity != null && credentials instanceof PasswordVerification) {
                                String email = ((PasswordVerification) credentials).getEmail();
                                apiManager.getToken().setLoginCredentials(new PasswordVerification(email, password));

                                //save in persistence
                                SharedPreferences prefs = activity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor prefsEditor = prefs.edit();
                                prefsEditor.putString("password", password);
                                prefsEditor.commit();
                            }

                            // Left or rotated during the request: no fragment manager is left to dismiss with.
                            if (isAdded()) SettingsPasswordUpdateDialog.this.dismiss();
                        }

                        @Override
                        public void onError() {
                            // Failure keeps the dialog open, showing the message under the first
                            // field so the user can retry.
                            passwordFieldError.show(activity.getString(R.string.settings_password_update_dialog_failed));
                            dialog.dismiss();
                        }
                    });
                }

            }
        });

        // Focuses the first field and opens the keyboard, passing 10 through unchanged.
        Utilities.keyboardShow(getActivity(), passwordEntry, 10);

        return root;
    }

    //---------------------------------------------------------------
    // Helpers
    //---------------------------------------------------------------

    private void handleTextChange(final CharSequence password, final CharSequence passwordConfirm) {
        // OK is enabled when both fields hold at least one character, untrimmed; "a" and "" give
        // false, "a" and "b" give true.
        boolean inputValid = password.length() > 0 && passwordConfirm.length() > 0;

        // Toggles the OK button and recolours its label, primary when enabled and tertiary when
        // disabled.
        root.findViewById(R.id.dialogOKButton).setEnabled(inputValid);
        ((TextView) root.findViewById(R.id.dialogOK)).setTextColor(ContextCompat.getColor(root.getContext(), inputValid ? R.color.primary : R.color.tertiary));
    }

    /**
     * Creates the dialog with the current password packed into its arguments under
     * EXTRA_OLD_PASSWORD.
     */
    public static SettingsPasswordUpdateDialog newInstance(String oldPassword) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_OLD_PASSWORD, oldPassword);
        SettingsPasswordUpdateDialog dialog = new SettingsPasswordUpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
