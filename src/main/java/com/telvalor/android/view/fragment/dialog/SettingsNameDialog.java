/*
 * Shows a dialog for editing a first and last name and returns them to the target fragment.
 * newInstance copies any existing names into the arguments, and onCreate reads them back.
 * onCreateView fills the two entries, links typing to OK-button state and error dismissal, and
 * checks the names when OK is tapped. A valid save sends both trimmed names back with RESULT_OK,
 * then dismisses.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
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
import com.telvalor.android.models.jackson.UrbnName;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.widget.InlineErrorTextView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class SettingsNameDialog extends BaseDialogFragment {

    /**
     * The RETURN keys name the extras that the target fragment reads. The EXTRA keys carry the
     * starting names into the dialog.
     */
    public static final String RETURN_FIRST_NAME = "return:firstname";
    public static final String RETURN_LAST_NAME = "return:lastname";
    public static final String TAG = "SettingsNameDialog";
    public static final String EXTRA_LAST_NAME = "extra:current_lastname";
    public static final String EXTRA_FIRST_NAME = "extra:current_firstname";

    private InlineErrorTextView firstNameFieldError;
    private InlineErrorTextView lastNameFieldError;

    /**
     * These stay null only when the dialog has no arguments. If arguments exist, a missing name
     * becomes an empty string.
     */
    private String firstName;
    private String lastName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstName = getArguments().getString(EXTRA_FIRST_NAME, "");
            lastName = getArguments().getString(EXTRA_LAST_NAME, "");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // inflate and add the content for this dialog in the given frame layout
        final LinearLayout layoutRoot = (LinearLayout) inflater.inflate(R.layout.dialog_settings_name, null);
        setContent(layoutRoot);

        final EditText firstNameEntry = layoutRoot.findViewById(R.id.firstNameEntry);
        final EditText lastNameEntry = layoutRoot.findViewById(R.id.lastNameEntry);

        // This is skipped when there were no arguments, leaving the entry as inflated.
        if (firstName != null) {
            firstNameEntry.setText(firstName);
        }

        if (lastName != null) {
            lastNameEntry.setText(lastName);
        }

        // These are looked up from root, the view this method returns, rather than from
        // layoutRoot.
        firstNameFieldError = root.findViewById(R.id.firstNameFieldError);
        lastNameFieldError = root.findViewById(R.id.lastNameFieldError);

        // pad each entry past the width of its label
        Utilities.postOnPreDraw(new Runnable() {
            @Override
            public void run() {

                // Guards against root being gone by the time the pre-draw callback runs.
                if(root != null) {
                    final int bottomPadding = firstNameEntry.getPaddingBottom();
                    final int rightPadding = firstNameEntry.getPaddingRight();
                    final View firstNameLabelView = root.findViewById(R.id.firstNameEntryLabel);
                    final View lastNameLabelView = root.findViewById(R.id.lastNameEntryLabel);

                    // add the width of the label to the padding giving us a measured location to place the field
                    firstNameEntry.setPadding(rightPadding + firstNameLabelView.getWidth(),
                            0,
                            rightPadding,
                            bottomPadding);

                    // same for the last name entry, using its own label
                    lastNameEntry.setPadding(rightPadding + lastNameLabelView.getWidth(),
                            0,
                            rightPadding,
                            bottomPadding);
                }
            }
        }, root);

        firstNameEntry.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The OK state follows only the field just edited. Clearing one field disables OK
                // even if the other still has text, and typing in either field enables it again.
                handleTextChange(s);
                // hide any lingering errors
                firstNameFieldError.dismiss();
            }
        });

        lastNameEntry.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                handleTextChange(s);
                // hide any lingering errors
                lastNameFieldError.dismiss();
            }
        });

        // Sets the starting OK state from the first name alone.
        handleTextChange(firstNameEntry.getText().toString());

        // set the title, button names and ok button functionality
        setTitle(getString(R.string.settings_name));
        setCancelButton(true, getString(R.string.settings_name_cancel), 0);
        setOKButton(true, getString(R.string.settings_name_save), 0);
        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                // Input is trimmed here, so an entry holding only spaces counts as empty and fails
                // validation.
                final String first = firstNameEntry.getText().toString().trim();
                final String last = lastNameEntry.getText().toString().trim();

                // validate both first and last names
                boolean valid = true;
                // Neither check returns early, so both empty fields show their errors at once.
                if (TextUtils.isEmpty(first)) {
                    valid = false;
                    firstNameFieldError.show(getString(R.string.settings_name_first_empty));
                }

                if (TextUtils.isEmpty(last)) {
                    valid = false;
                    lastNameFieldError.show(getString(R.string.settings_name_last_empty));
                }

                // if we receive no errors report back our data and dismiss
                if (valid) {
                    final Intent intent = new Intent();
                    intent.putExtra(RETURN_FIRST_NAME, first);
                    intent.putExtra(RETURN_LAST_NAME, last);
                    // The result goes straight to the target fragment's onActivityResult with its
                    // request code, then the dialog closes.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    dismiss();
                }
            }
        });

        // show the soft keyboard to facilitate editing
        Utilities.keyboardShow(getActivity(), firstNameEntry, 10);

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
        // Counts raw, untrimmed characters, so spaces alone enable OK and show the primary colour.
        okButton.setTextColor(ContextCompat.getColor(root.getContext(), s.length() > 0 ? R.color.primary : R.color.tertiary));
    }

    /**
     * Sets no arguments, so onCreate leaves both names null.
     */
    public static SettingsNameDialog newInstance() {
        return new SettingsNameDialog();
    }

    /**
     * Only non-null parts are stored. Example: a name with first set and last null stores only
     * EXTRA_FIRST_NAME, and the last-name entry then starts empty.
     */
    public static SettingsNameDialog newInstance(UrbnName userNameEntry) {
        final Bundle args = new Bundle();
        if (userNameEntry.first != null) {
            args.putString(EXTRA_FIRST_NAME, userNameEntry.first);
        }

        if (userNameEntry.last != null) {
            args.putString(EXTRA_LAST_NAME, userNameEntry.last);
        }

        final SettingsNameDialog dialog = new SettingsNameDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
