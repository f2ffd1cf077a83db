/*
 * Collects a gender and a birth date, then enrolls the signed-in user in the loyalty program
 * through UserManager. onCreate prefills both values from the user profile on a fresh start, or
 * from the saved-state bundle on recreation. The gender dialog and the date picker deliver their
 * choices to onActivityResult, which updates genderIndexSelected, birthDateSelected and the
 * fields. The check action sends those two values and an optional email subscription, then enrolls
 * and finishes on success. Gender takes three forms: profile strings, dialog indices and display
 * labels, and the parse helpers convert between them.
 */
package com.telvalor.android.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.AccountCreateFragment;
import com.telvalor.android.view.fragment.MyAccountFragment;
import com.telvalor.android.view.fragment.dialog.MultipleChoiceTextButtonDialog;
import com.telvalor.android.view.widget.FontCheckBox;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.pickers.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class UrbanOnActivity extends Hilt_UrbanOnActivity {
    /**
     * Bundle keys for the two selections, written in onSaveInstanceState and read back at the top
     * of onCreate.
     */
    private static final String EXTRA_BIRTH_DATE = "extra:birth_date";
    private static final String EXTRA_GENDER = "extra:gender";

    /**
     * Request codes that onActivityResult dispatches on. Code 1 never comes from a started
     * activity, because the date picker's listener calls onActivityResult directly with it.
     */
    private static final int REQUEST_CODE_BIRTH_DATE = 1;
    private static final int REQUEST_CODE_GENDER = 2;

    /**
     * Chosen birth date in epoch milliseconds. 0L means nothing is chosen, and the picker, the
     * field text and the enable check all test for it.
     */
    private long birthDateSelected;
    /**
     * Index into the gender options: 0 is female, 1 male and 2 unknown, and -1 means no choice.
     */
    private int genderIndexSelected = -1;
    private EditText birthdateField;
    private FontEditTextView genderField;

    @Inject IntentUtil intentUtil;
    @Inject LocaleManager localeManager;
    @Inject UserManager userManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation both selections are restored. getLong defaults to 0L and getInt to -1
        // here, which match the no-choice values.
        if (savedInstanceState != null) {
            birthDateSelected = savedInstanceState.getLong(EXTRA_BIRTH_DATE);
            genderIndexSelected = savedInstanceState.getInt(EXTRA_GENDER, -1);
        }
        setContentView(R.layout.fragment_urban_on_legacy);

        findViewById(R.id.actionCancel).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.urban_on_legacy_enroll));

        AccountCreateFragment.setLinkifiedEnrollmentTosText(this, findViewById(R.id.accountEnrollmentTos), intentUtil, localeManager.getLocaleConfiguration());

        ImageView actionCheck = findViewById(R.id.actionCheck);
        final FontCheckBox emailSignUpCheckBox = findViewById(R.id.emailSignUpCheckBox);
        birthdateField = findViewById(R.id.birthdateField);
        genderField = findViewById(R.id.genderButton);

        // The email opt-in starts checked only for the US locale.
        if (localeManager.isUS()) {
            emailSignUpCheckBox.setChecked(true);
        }
        else {
            emailSignUpCheckBox.setChecked(false);
        }

        // Opens the gender chooser with the current index preselected, and the choice is handled
        // under REQUEST_CODE_GENDER in onActivityResult.
        genderField.setOnClickListener(view -> {
            MultipleChoiceTextButtonDialog multiChoiceDialog = MultipleChoiceTextButtonDialog
                    .newInstance(getString(R.string.settings_gender),
                                 "",
                                 getResources().getStringArray(R.array.settings_gender_options),
                                 genderIndexSelected);
            multiChoiceDialog.setTargetFragment(null, REQUEST_CODE_GENDER);
            Utilities.safeShow(multiChoiceDialog, getSupportFragmentManager(), "gender_dialog");
        });


        // The profile gender is applied only on first creation, so a restored dialog choice is
        // kept on recreation.
        String gender = userManager.getUser().getUserProfile().gender;
        // For example, "MALE" maps to index 1 and shows the man label, while an unrecognised
        // string yields -1 and shows the none label.
        if (gender != null && savedInstanceState == null) {
            genderIndexSelected = parseGenderIndexForValue(gender);
            genderField.setText(parseGenderIndexForDisplayString(this, genderIndexSelected));
        }

        // Submits the selections. The progress dialog cannot be cancelled, so it stays up until
        // enrollInLoyalty reports success or error.
        actionCheck.setOnClickListener(view -> {
            final ProgressDialog dialog = new ProgressDialog(view.getContext());
            dialog.setMessage(getString(R.string.dialog_loading));
            dialog.setCancelable(false);
            dialog.show();

            // Any index other than 0 or 1, including -1, is sent as "UNKNOWN".
            final String genderValue = parseGenderIndexForValue(genderIndexSelected);

            userManager.updateGender(genderValue);
            // Gender and birth date are updated before enrollment is requested, whatever the
            // enrollment outcome.
            userManager.updateBirthDate(birthDateSelected);

            //opt in if the checkbox is in the checked state.
            if (emailSignUpCheckBox.isChecked()) {
                userManager.subscribeToEmail(genderValue, userManager.getUser().getUserProfile().emailAddress, null);
            }

            // On success the activity finishes. On error it shows a message and stays open with
            // the selections intact.
            userManager.enrollInLoyalty(new UserManager.UpdateListener() {
                @Override
                public void onSuccess() {
                    userManager.updateMobileApp(true, true, false, false);

                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onError() {
                    showSnack(getString(R.string.urban_on_legacy_enroll_error));
                    dialog.dismiss();
                }
            });
        });

        birthdateField.setOnClickListener(view -> {
            // Starts from now, or from the stored selection, so the picker opens on that date.
            // Later steps overwrite only year, month and day, so this Calendar's time of day
            // carries into the result.
            final Calendar birthDate = Calendar.getInstance();

            if (birthDateSelected != 0L) {
                birthDate.setTimeInMillis(birthDateSelected);
            }

            final com.telvalor.android.view.widget.pickers.DatePickerDialog dialog = new com.telvalor.android.view.widget.pickers.DatePickerDialog(
                    this,
                    (datePicker, year, month, day) -> {
                        Intent data = new Intent();

                        birthDate.set(Calendar.YEAR, year);
                        birthDate.set(Calendar.MONTH, month);
                        birthDate.set(Calendar.DAY_OF_MONTH, day);

                        data.putExtra("extra:current_date", birthDate.getTimeInMillis());
                        onActivityResult(REQUEST_CODE_BIRTH_DATE, Activity.RESULT_OK, data);
                    },
                    (picker, year, month, day) -> {
                        birthDate.set(Calendar.YEAR, year);
                        birthDate.set(Calendar.MONTH, month);
                        birthDate.set(Calendar.DAY_OF_MONTH, day);
                    },
                    birthDate.get(Calendar.YEAR),
                    birthDate.get(Calendar.MONTH),
                    birthDate.get(Calendar.DAY_OF_MONTH),
                    false,
                    getString(R.string.login_create_account_birth_date_label)
            );

            dialog.setTitle("");
            // Limits the selectable range with bounds supplied by MyAccountFragment.
            dialog.setMaxDate(MyAccountFragment.getMaxDate(localeManager));
            dialog.setMinDate(MyAccountFragment.getMinDate());
            dialog.show();
        });

        // As with the gender, a restored birth date is kept on recreation.
        UrbnProfile.DateOfBirth birthDate = userManager.getUser().getUserProfile().dateOfBirth;

        // Either a null DateOfBirth or null millis skips the prefill.
        if (birthDate != null && birthDate.getTimeInMillis() != null && savedInstanceState == null) {
            birthDateSelected = birthDate.getTimeInMillis();
        }
        // Shows the date whether it came from the bundle or the profile.
        if (birthDateSelected != 0L) {
            birthdateField.setText(localeManager.getDefaultDisplayDateFormat().format(new Date(birthDateSelected)));
        }

        // Sets the check action's initial enabled state, which is recomputed only when a birth
        // date is picked.
        enableActionIfApplicable(birthdateField, actionCheck);
    }

    /**
     * Enables the check action only when the field shows a non-blank date and birthDateSelected is
     * nonzero. The gender test always passes, because the int overload below returns "UNKNOWN" for
     * any index it does not map.
     */
    private void enableActionIfApplicable(EditText birthdayField, ImageView actionCheck) {
        String birthDate = birthdayField.getText().toString().trim();
        String gender = parseGenderIndexForValue(genderIndexSelected);

        actionCheck.setEnabled(!birthDate.isEmpty() && gender != null && birthDateSelected != 0L);
    }

    public static void launchForResult(BaseActivity context, Integer requestCode) {
        Intent intent = new Intent(context, UrbanOnActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    public static void launch(BaseActivity context) {
        Intent intent = new Intent(context, UrbanOnActivity.class);
        context.startActivity(intent);
    }

    /**
     * Guests get a sign-in dialog with request code 1334399 instead of this screen. A null user
     * leads to nothing, and any other user opens the screen.
     */
    public static void launch(BaseActivity context, UserManager userManager) {
        User user = userManager.getUser();
        if (user != null) {
            if (user.isGuest()) {
                String[] options = {"Sign In", "Create an Account", "Cancel"};
                String title = "Login";
                String message = "Please sign in or create an account first";
                MultipleChoiceTextButtonDialog multiChoiceDialog = MultipleChoiceTextButtonDialog
                        .newInstance(title,
                                     message,
                                     options,
                                     -1);
                multiChoiceDialog.setTargetFragment(null, 1334399);
                Utilities.safeShow(multiChoiceDialog, context.getSupportFragmentManager(), "login_dialog");
            }
            else {
                Intent intent = new Intent(context, UrbanOnActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Maps 0 and 1 to the woman and man labels and every other index, -1 and 2 included, to the
     * none label. Returns an empty string when there is no context.
     */
    private String parseGenderIndexForDisplayString(Context context, int index) {
        if (context != null) {
            switch (index) {
                case 0:
                    return context.getString(R.string.settings_gender_woman);
                case 1:
                    return context.getString(R.string.settings_gender_man);
                default:
                    return context.getString(R.string.settings_gender_none);
            }
        }
        return "";
    }

    /**
     * Converts a profile string to a dialog index, and unmatched strings give -1. A null value
     * would throw on the string switch, so the caller checks for null first.
     */
    private int parseGenderIndexForValue(@NonNull String value) {
        switch (value) {
            case "FEMALE":
                return 0;
            case "MALE":
                return 1;
            case "UNKNOWN":
                return 2;
        }

        return -1;
    }

    /**
     * Converts a dialog index to a profile string. Both 2 and -1 give "UNKNOWN", so "UNKNOWN"
     * round-trips, and an unrecognised profile string also ends up as "UNKNOWN".
     */
    private String parseGenderIndexForValue(int index) {
        switch (index) {
            case 0:
                return "FEMALE";
            case 1:
                return "MALE";
        }

        return "UNKNOWN";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // birthdateField is null until onCreate assigns it, and in that case the date result is
        // ignored.
        if (requestCode == REQUEST_CODE_BIRTH_DATE && resultCode == Activity.RESULT_OK && birthdateField != null) {
            ImageView actionCheck = findViewById(R.id.actionCheck);
            // A missing extra yields 0L, which the enable check treats as no date.
            birthDateSelected = data.getLongExtra("extra:current_date", 0);
            birthdateField.setText(localeManager.getDefaultDisplayDateFormat().format(new Date(birthDateSelected)));
            enableActionIfApplicable(birthdateField, actionCheck);
        }
        else if (requestCode == REQUEST_CODE_GENDER && resultCode == Activity.RESULT_OK) {
            // A missing extra yields -1, which shows the none label and is sent as "UNKNOWN".
            genderIndexSelected = data.getIntExtra("return:choice_index", -1);
            genderField.setText(parseGenderIndexForDisplayString(this, genderIndexSelected));

            //move focus on to the birth date field
            birthdateField.requestFocus();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both selections are saved so that onCreate restores them instead of the profile values.
        outState.putLong(EXTRA_BIRTH_DATE, birthDateSelected);
        outState.putInt(EXTRA_GENDER, genderIndexSelected);
    }
}
