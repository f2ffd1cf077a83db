package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.widget.InlineErrorTextView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

/**
 * A dialog prompting the user to confirm their current password
 */
public class SettingsPasswordConfirmDialog extends BaseDialogFragment {

    public static final String TAG = "SettingsPasswordConfirmDialog";
    public static final String RETURN_PASSWORD_CONFIRM = "return:password_confirm";

    public static final String EXTRA_CURRENT_PASSWORD = "extra:current_password";

    private InlineErrorTextView passwordFieldError;


    /**
     * Value to compare against, read from the arguments on each view creation.
     */
    private String currentPassword;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // inflate and add the content for this dialog in the given frame layout
        final LinearLayout dialogLayout = (LinearLayout) inflater.inflate(R.layout.dialog_settings_password_confirm, null);
        setContent(dialogLayout);


        // Arguments are required; newInstance always sets them, but a bare constructor would make
        // getArguments return null here.
        currentPassword = getArguments().getString(EXTRA_CURRENT_PASSWORD);
        final EditText passwordEntry = dialogLayout.findViewById(R.id.passwordEntry);
        passwordFieldError = root.findViewById(R.id.passwordError);

        passwordEntry.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                handleTextChange(s);
                // hide any lingering errors
                passwordFieldError.dismiss();
            }
        });

        // Starts with OK disabled when the field is empty.
        handleTextChange(passwordEntry.getText().toString());

        // set the title, button names and ok button functionality
        setTitle(getString(R.string.settings_password_confirm_dialog_title));
        setCancelButton(true, getString(R.string.settings_password_confirm_dialog_cancel), 0);
        setOKButton(true, getString(R.string.settings_password_confirm_dialog_ok), 0);
        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                // Trimmed before comparing, so a stored password with outer spaces can never
                // match.
                final String password = passwordEntry.getText().toString().trim();

                // validate both password length and password match
                boolean valid = true;
                // Passwords under 8 characters fail; both checks run, and when both fail the
                // mismatch message replaces the length message in the same error view.
                if (password.length() < 8) {
                    passwordFieldError.show(getResources().getString(R.string.login_create_password_length));
                    valid = false;
                }
                // If currentPassword is null, equals is false and every entry is rejected.
                if (!password.equals(currentPassword)) {
                    passwordFieldError.show(getResources().getString(R.string.login_error_invalid_password));
                    valid = false;
                }

                // if we receive no errors report back our data and dismiss
                if (valid) {
                    final Intent intent = new Intent();
                    intent.putExtra(RETURN_PASSWORD_CONFIRM, password);
                    // Returns the entered password to the target fragment; a target must be set
                    // before showing.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    dismiss();
                }
            }
        });

        // show the soft keyboard to facilitate editing
        Utilities.keyboardShow(getActivity(), passwordEntry, 10);

        return root;
    }

    /**
     * Handles enabling and disabling the ok button whenever a character is successfully added or removed from the field.
     */
    private void handleTextChange(final CharSequence s) {
        // enable ok button when entry has data otherwise disable
        root.findViewById(R.id.dialogOKButton).setEnabled(s.length() > 0);

        // change the text color to match the enabled/disabled status
        final TextView okButton = root.findViewById(R.id.dialogOK);
        okButton.setTextColor(ContextCompat.getColor(root.getContext(), s.length() > 0 ? R.color.primary : R.color.tertiary));
    }

    /**
     * Stored with putSerializable but read with getString; a String fits both, so the round trip
     * works.
     */
    public static SettingsPasswordConfirmDialog newInstance(String currentPassword) {
        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_CURRENT_PASSWORD, currentPassword);

        final SettingsPasswordConfirmDialog dialog = new SettingsPasswordConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
