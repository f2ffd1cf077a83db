/*
 * Builds the email-change dialog on top of BaseDialogFragment: it inflates the form into the
 * parent's content area, uses the current address as the hint, and enables OK only while the field
 * holds text. On OK, the trimmed input is checked against the platform email pattern, then sent to
 * UserManager.updateEmail while a modal progress dialog blocks input. On success, the new address
 * is saved as the launch username, a snackbar confirms it, and the target fragment gets the
 * address through onActivityResult. On failure, the inline error shows and the dialog stays open
 * for another try.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.InlineErrorTextView;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Lets the user change their email address from Settings and stores it as the saved username on success.
 */
public class SettingsEmailDialog extends BaseDialogFragment {

    /***************************************************************************************
     * Variables
     ***************************************************************************************/

    public static final String TAG = "SettingsEmailDialog";
    /**
     * Extra key that carries the new address in the result intent sent to the target fragment.
     */
    public static final String RETURN_EMAIL = "return:email";
    @Inject
    UserManager userManager;

    private EditText emailEntry;
    private InlineErrorTextView emailFieldError;

    /***************************************************************************************
     * @Overrides
     ***************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_settings_email, null);
        setContent(view);
        emailEntry = (EditText) view.findViewById(R.id.emailEntry);
        emailFieldError = (InlineErrorTextView) root.findViewById(R.id.emailError);
        String emailAddress = userManager.getUser().getUserProfile().emailAddress;
        emailEntry.setHint(emailAddress);
        emailEntry.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Any edit re-evaluates the OK button and hides any inline error, so a stale
                // message never sits next to new input.
                handleTextChange(cs);
                emailFieldError.dismiss();
            }
        });
        // Sets the OK button's starting state before the user types anything; an empty field
        // leaves it disabled and greyed.
        handleTextChange(emailEntry.getText().toString());

        setTitle(getString(R.string.settings_email_title));
        setCancelButton(true, getString(R.string.settings_email_dialog_cancel), 0);
        setOKButton(true, getString(R.string.settings_email_dialog_ok), 0);
        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String email = emailEntry.getText().toString().trim();
                boolean valid = true;
                if(!TextUtils.isEmpty(email) && (!Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email))) {
                    emailFieldError.show(getResources().getString(R.string.login_error_field_email));
                    valid = false;
                }

                if(valid) {
                    // The progress dialog cannot be cancelled, so the user cannot fire a second
                    // request until the callback dismisses it.
                    final ProgressDialog dialog = new ProgressDialog(v.getContext());
                    // Captured before the request so the callback can still reach the activity,
                    // which may be null if the fragment was already detached.
                    final Activity activity = getActivity();
                    dialog.setMessage(getString(R.string.dialog_loading));
                    dialog.setCancelable(false);
                    dialog.show();
                    userManager.updateEmail(email, new UserManager.UpdateListener() {
                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            if(null != activity) {
                                // Writes synchronously with commit, and the activity is cast to
                                // BaseActivity without a check, so the host must be a
                                // BaseActivity.
                                SharedPreferences.Editor mEditor = activity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE).edit();
                                mEditor.putString("username", email);
                                mEditor.commit();
                                ((BaseActivity)activity).showSnack(activity.getString(R.string.settings_email_updated));
                            }
                            // Left or rotated during the request: no target or fragment manager
                            // is left to report to.
                            if (!isAdded()) return;

                            Intent intent = new Intent();
                            intent.putExtra(RETURN_EMAIL, email);
                            // getTargetFragment() is used without a null check, so callers must
                            // set a target fragment before showing this dialog.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

                            dismiss();
                        }

                        @Override
                        public void onError() {
                            // Uses the clicked view's context rather than getString, so the
                            // message can still be resolved without asking the fragment for its
                            // resources.
                            emailFieldError.show(v.getContext().getString(R.string.login_create_username_fail));
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        // Opens the soft keyboard on the email field so the user can type straight away.
        Utilities.keyboardShow(getActivity(), emailEntry, 10);
        return root;
    }

    /***************************************************************************************
     * Helpers
     ***************************************************************************************/

    private void handleTextChange(CharSequence cs) {
        // Uses the raw length, not the trimmed text: typing "a" enables OK and turns its label to
        // the primary colour, and deleting back to empty disables it and turns it tertiary.
        root.findViewById(R.id.dialogOKButton).setEnabled((cs.length() > 0));

        ((TextView) root.findViewById(R.id.dialogOK)).setTextColor(
                                ContextCompat.getColor(
                                        root.getContext(),
                                        (cs.length() > 0) ? R.color.primary : R.color.tertiary));
    }
}
