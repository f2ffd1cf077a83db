/*
 * Shows a sign-up form (email, password, confirm password, gender and birth date) and creates the
 * account through LoginHelper. onCreateView wires listeners to the fields: every edit re-runs
 * enableActionIfApplicable to toggle the check action, and focus changes on the typed fields run
 * validateFields, which sets inline errors. Gender and birth date are picked in dialogs that
 * report back through onActivityResult with request codes 2 and 1; the chosen values live in
 * genderIndexSelected and birthDateSelected and survive recreation through onSaveInstanceState.
 * doCreateAccount validates, locks the form, and in its callback either signs the user in or shows
 * an error matching the response code.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.CcpaManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.fragment.dialog.DatePickerFragment;
import com.telvalor.android.view.fragment.dialog.MultipleChoiceTextButtonDialog;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.SvgView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class CreateAccountFragment extends InjectSupportFragment {

    /**
     * Bundle keys for the only two values onSaveInstanceState writes.
     */
    private static final String EXTRA_BIRTH_DATE = "extra:birth_date";
    private static final String EXTRA_GENDER = "extra:gender";
    /**
     * Request codes passed to setTargetFragment so that onActivityResult can tell the date picker
     * result from the gender dialog result.
     */
    private static final int REQUEST_CODE_BIRTH_DATE = 1;
    private static final int REQUEST_CODE_GENDER = 2;

    private SvgView actionCheck;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    ApiManager apiManager;

    @Inject
    @Named("background")
    Executor backgroundExecutor;

    /**
     * Birth date in epoch milliseconds as returned by the date picker; it is 0 until a date is
     * chosen, which is also what getLong returns when the saved state lacks the key.
     */
    private long birthDateSelected;
    private TextInputLayout passwordConfirmInputLayout;
    private FontEditTextView birthdateField;
    private FontEditTextView confirmPasswordField;
    /**
     * Allows only ASCII letters and digits; the * also accepts an empty string, so emptiness is
     * checked separately in validateFields.
     */
    private final Pattern passwordRegex = Pattern.compile("^[a-zA-Z0-9]*$");
    @Inject
    CcpaManager ccpaManager;
    private FontEditTextView emailField;
    private TextInputLayout emailInputLayout;
    /**
     * Stays true until the confirm field first loses focus or the keyboard action fires on it;
     * while it is true, a mismatch between the two passwords is not reported.
     */
    private boolean firstConfirmPasswordFocus = true;
    private FontEditTextView genderField;
    /**
     * Index into settings_gender_options; -1 means nothing is chosen and keeps the check action
     * disabled.
     */
    private int genderIndexSelected = -1;

    @Inject
    IntentUtil intentUtil;

    @Inject
    LocaleManager localeManager;

    @Inject
    Logging logging;

    @Inject
    LoginHelper loginHelper;

    private TextInputLayout passwordFieldInputLayout;

    private FontEditTextView passwordField;

    /**
     * Shared by both password fields, so the show/hide toggle always masks or unmasks them
     * together.
     */
    private boolean showPasswords = false;

    private View container;

    // Use to restore state of keyboard after onPause in fragment.
    private int softKeyboardState = -1;

    private SwitchCompat emailSwitch;

    @Inject
    UserManager userManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launch_create_account, container, false);

        // Only the two picker values are restored here; on first creation savedInstanceState is
        // null and the field initialisers stay in place.
        if (savedInstanceState != null) {
            birthDateSelected = savedInstanceState.getLong(EXTRA_BIRTH_DATE);
            genderIndexSelected = savedInstanceState.getInt(EXTRA_GENDER, -1);
        }

        // Close action
        (view.findViewById(R.id.actionClose)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ((Activity)v.getContext()).onBackPressed();
            }
        });

        // Title:
        ((TextView) view.findViewById(R.id.title)).setText(getResources().getString(R.string.login_create_account));

        // Container:
        this.container = view.findViewById(R.id.container);
        // The container must be focusable so that onActivityResult can move focus onto it after a
        // date is picked; the birth date field then loses focus and can open the picker again the
        // next time it gains focus.
        this.container.setFocusable(true);

        // checkmark:
        this.actionCheck = view.findViewById(R.id.actionCheck);
        this.actionCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                CreateAccountFragment.this.doCreateAccount(v);
            }
        });

        // Birth date:
        this.birthdateField = view.findViewById(R.id.birthdateField);

        // Confirm password (required):
        this.confirmPasswordField = view.findViewById(R.id.confirmPasswordField);

        // Email (required):
        this.emailField = view.findViewById(R.id.emailField);

        // Gender:
        this.genderField = view
                .findViewById(R.id.genderButton);

        // Password (required):
        this.passwordField = view.findViewById(R.id.passwordField);

        // Input layouts for error messages:
        this.emailInputLayout = view.findViewById(R.id.emailInputLayout);
        this.passwordFieldInputLayout = view.findViewById(R.id.passwordInputLayout);
        this.passwordConfirmInputLayout = view.findViewById(R.id.confirmPasswordInputLayout);

        // Hints:
        final FontTextView confirmPasswordFieldHint = view.findViewById(R.id.confirmPasswordFieldHint);
        final FontTextView passwordFieldHint = view.findViewById(R.id.passwordFieldHint);

        // Show/hide text option:
        final FontTextView passwordShow = view.findViewById(R.id.passwordShow);
        final FontTextView passwordConfirmShow = view.findViewById(R.id.passwordConfirmShow);

        final ScrollView scrollCreateContainer = view.findViewById(R.id.scrollCreateContainer);

        // Email Opt-In:
        this.emailSwitch = view
                .findViewById(R.id.switchEmailSignUp);

        // The email opt-in starts on for the US locale and off elsewhere; the user can still
        // change it before submitting.
        if (this.localeManager.isUS()) {

            this.emailSwitch.setChecked(true);
        } else {

            this.emailSwitch.setChecked(false);
        }

        // One watcher is shared by the email field and both password fields, so every keystroke
        // re-checks whether the check action may be enabled.
        final BaseTextWatcher textWatcher = new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                enableActionIfApplicable();
            }
        };

        final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // focusListener is attached only to the email field and the two password fields,
                // so this shows the keyboard whenever one of them gains focus.
                if (hasFocus
                        && (v == emailField
                        || v == confirmPasswordField || v == passwordField)
                ) {

                    Utilities.keyboardShow(getActivity(), v);
                }

                // Leaving the confirm field for the first time turns mismatch errors on, and
                // validateFields just below can already report one.
                if (v == confirmPasswordField && !hasFocus) {

                    firstConfirmPasswordFocus = false;
                }

                validateFields();

                // Smooth scroll to confirm password field when selected:
                if (confirmPasswordField != null && scrollCreateContainer != null) {

                    if (hasFocus && v == confirmPasswordField) {

                        int[] weddingDateLocation = { 0, 0 };
                        confirmPasswordField.getLocationOnScreen(weddingDateLocation);
                        // The target scroll y is the field's screen y minus twice its height; for
                        // example, y 900 and height 120 give 660.
                        smoothScrollPost(scrollCreateContainer, weddingDateLocation[1] - (confirmPasswordField.getHeight() * 2));
                    } else if (v != confirmPasswordField) {

                        // Focus on any other typed field scrolls back to the top; when the confirm
                        // field loses focus, nothing is scrolled.
                        smoothScrollPost(scrollCreateContainer, 0);
                    }
                }
            }
        };

        View.OnClickListener showPasswordListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Flips the shared flag and relabels both show buttons to the opposite action,
                // then applies the same masking to both fields.
                if (showPasswords) {

                    showPasswords = false;
                    passwordShow
                            .setText(getResources().getString(R.string.login_password_show));
                    passwordConfirmShow
                            .setText(getResources().getString(R.string.login_password_show));
                } else {

                    showPasswords = true;
                    passwordShow
                            .setText(getResources().getString(R.string.login_password_hide));
                    passwordConfirmShow
                            .setText(getResources().getString(R.string.login_password_hide));
                }

                confirmPasswordField.setPasswordMaskVisibility(showPasswords);
                passwordField.setPasswordMaskVisibility(showPasswords);
            }
        };

        passwordShow.setOnClickListener(showPasswordListener);
        passwordConfirmShow
                .setOnClickListener(showPasswordListener);

        this.emailField.setOnFocusChangeListener(focusListener);
        this.emailField.addTextChangedListener(textWatcher);
        this.emailField.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit to the email clears its inline error, such as the one set when the
                // address is rejected or already registered.
                emailInputLayout.setErrorEnabled(false);
            }
        });

        this.confirmPasswordField.setOnFocusChangeListener(focusListener);
        this.confirmPasswordField.addTextChangedListener(textWatcher);
        this.confirmPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // 0 is also IME_NULL, which the Enter key on a hardware keyboard sends, so that
                // key submits just as IME_ACTION_DONE does.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 0) {

                    firstConfirmPasswordFocus = false;

                    // validateFields does not check gender or birth date, so they are tested here;
                    // returning false lets the default editor action run.
                    if (validateFields() && genderIndexSelected != -1
                            && !birthdateField.getTrimmedText().isEmpty()) {

                        doCreateAccount(v);
                        return true;
                    }
                }

                return false;
            }
        });
        this.confirmPasswordField.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // The hint and the show button swap places: the hint is visible only while the
                // field is empty, and the show button only while it has text.
                if (confirmPasswordField.getText().toString().isEmpty()) {

                    confirmPasswordFieldHint
                            .setVisibility(View.VISIBLE);
                    passwordConfirmShow
                            .setVisibility(View.GONE);
                } else {

                    confirmPasswordFieldHint
                            .setVisibility(View.GONE);
                    passwordConfirmShow
                            .setVisibility(View.VISIBLE);
                }

                // Compares trimmed text, so leading or trailing spaces never cause a mismatch; the
                // error stays hidden until firstConfirmPasswordFocus is cleared.
                if (!passwordField.getTrimmedText().equals(confirmPasswordField.getTrimmedText()) && !firstConfirmPasswordFocus) {

                    passwordConfirmInputLayout.setError(getResources().getString(R.string.login_error_field_confirm_password));
                } else {

                    passwordConfirmInputLayout.setErrorEnabled(false);
                }
            }
        });

        this.passwordField.setOnFocusChangeListener(focusListener);
        this.passwordField.addTextChangedListener(textWatcher);
        this.passwordField.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Clears any length or character error on each edit; validateFields sets it again
                // on the next focus change.
                passwordFieldInputLayout.setErrorEnabled(false);

                if (passwordField.getText().toString().isEmpty()) {

                    passwordFieldHint
                            .setVisibility(View.VISIBLE);
                    passwordShow
                            .setVisibility(View.GONE);
                } else {

                    passwordFieldHint
                            .setVisibility(View.GONE);
                    passwordShow
                            .setVisibility(View.VISIBLE);
                }

                String password = passwordField.getTrimmedText();
                String confirmPwd = confirmPasswordField.getTrimmedText();

                // No confirmation error is raised while the confirm field is empty, so typing the
                // first password alone never triggers a mismatch error.
                if (!confirmPwd.isEmpty()) {

                    if (!password.equals(confirmPwd) && !firstConfirmPasswordFocus) {

                        passwordConfirmInputLayout.setError(getResources().getString(R.string.login_error_field_confirm_password));
                    } else {

                        passwordConfirmInputLayout.setErrorEnabled(false);
                    }
                }
            }
        });

        // Gender:
        this.genderField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The dialog opens on focus rather than on click and returns the chosen index
                // through onActivityResult with REQUEST_CODE_GENDER.
                if (hasFocus) {

                    // Initialize sex dialog:
                    MultipleChoiceTextButtonDialog textListDialog = MultipleChoiceTextButtonDialog.newInstance(
                            getString(R.string.settings_gender),
                            "",
                            getResources().getStringArray(R.array.settings_gender_options),
                            genderIndexSelected
                    );

                    textListDialog.setTargetFragment(CreateAccountFragment.this, REQUEST_CODE_GENDER);

                    Utilities.safeShow(textListDialog, getFragmentManager(), "gender_dialog");
                }
            }
        });

        // Birth date:
        this.birthdateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    // Both calendars start at now, and SettingsFragment adjusts them using the
                    // locale; their millisecond values go to the picker together with the current
                    // selection, which is 0 before any pick.
                    Calendar today = Calendar.getInstance();

                    Calendar minimumYearOld = Calendar.getInstance();
                    SettingsFragment.setDefaultMinimumRegistrationAge(today, minimumYearOld, localeManager);

                    DatePickerFragment datePickerDialogFragment = DatePickerFragment.newInstance(
                            birthDateSelected,
                            today.getTimeInMillis(),
                            minimumYearOld.getTimeInMillis(),
                            getString(R.string.login_create_account_birth_date_label),
                            false);

                    datePickerDialogFragment.setTargetFragment(CreateAccountFragment.this, REQUEST_CODE_BIRTH_DATE);

                    Utilities.safeShow(datePickerDialogFragment, getActivity().getSupportFragmentManager(),
                            DatePickerFragment.TAG);
                }
            }
        });

        // Terms of use and privacy policy links:
        TextView tosText = view.findViewById(R.id.tosText2);
        // LinkMovementMethod is needed for the ClickableSpans below to receive taps.
        tosText.setMovementMethod(LinkMovementMethod.getInstance());
        Utilities.linkifyWithoutIntents(
                tosText, getString(R.string.login_create_account_tos_2),
                new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {

                        // The relative path is turned into a full link by the current locale
                        // configuration.
                        CreateAccountFragment.this.intentUtil
                                .viewWebsite((BaseActivity) getActivity(), localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("/help/terms-of-use?no_site_switch=true"));
                    }
                },
                new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {

                        CreateAccountFragment.this.intentUtil.viewWebsite((BaseActivity) getActivity(), CreateAccountFragment.this.localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("/help/privacy?no_site_switch=true"));
                    }
                }
        );

        // Show keyboard initially on email:
        Utilities.postRequestFocus(this.emailField);

        analyticsHelper.pageViewAccount("ACCOUNT CREATE MODAL");

        return view;
    }

    private void doCreateAccount(View v) {

        // Nothing happens if validation fails; the inline errors set by validateFields are the
        // only feedback.
        if (validateFields()) {

            // Disables the typed fields and the check action so the request cannot be sent twice
            // while it runs.
            showLoading();

            String email = this.emailField.getTrimmedText();
            String password = this.passwordField.getTrimmedText();
            String gender = parseGenderIndexForValue(genderIndexSelected);
            UrbnProfile.DateOfBirth dob = new UrbnProfile.DateOfBirth();
            dob.setTimeInMillis(birthDateSelected);

            ProgressDialog dialog = new ProgressDialog(v.getContext());
            dialog.setMessage(getString(R.string.dialog_loading));
            // The progress dialog cannot be cancelled, so the user waits for the callback.
            dialog.setCancelable(false);
            dialog.show();

            this.loginHelper.createNewUser(email, password, gender, dob, (user, responseCode) -> {

                Activity activity = CreateAccountFragment.this.getActivity();

                // If the activity is gone or finishing when the callback arrives, nothing is
                // touched, including the dialog.
                if (activity != null && !activity.isFinishing()) {

                    dialog.dismiss();
                    if (user != null) {

                        // The opt-in switch is read when the response arrives, not when the form
                        // was sent.
                        if (emailSwitch.isChecked()) {

                            userManager.subscribeToEmail(gender, email, null);
                        }

                        // The success path keeps the form locked and continues sign-in with the
                        // saved credentials and the token from apiManager.
                        SignInFragment.saveAuthentication(activity, email, password);
                        SignInFragment.showSections(activity, userManager, CreateAccountFragment.this.ccpaManager, this.apiManager.getToken(), user, this.analyticsHelper, backgroundExecutor);

                        // The sign-up analytics event is sent only for users who are already
                        // enrolled in loyalty.
                        if ((user.getUserLoyalty() != null) && (user.getUserLoyalty().isEnrolled())) {

                            this.analyticsHelper.eventSignUp(email);
                        }
                    } else {

                        // Failure re-enables the form before showing which problem occurred.
                        hideLoading();
                        // An age failure and unknown codes show a snackbar; an existing account
                        // instead marks the email field and moves focus back to it.
                        switch (responseCode) {

                            case MINIMUM_AGE_NOT_MET:

                                ((BaseActivity)getActivity()).showSnack(activity.getString(R.string.settings_error_MINIMUM_AGE_NOT_MET));
                                break;
                            case ALREADY_EXISTS:

                                CreateAccountFragment.this.emailInputLayout.setError(activity.getString(R.string.login_create_email_fail));
                                Utilities.postRequestFocus(CreateAccountFragment.this.emailField);
                                break;
                            default:

                                ((BaseActivity)getActivity()).showSnack(activity.getString(R.string.login_error_unknown));
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {

        // Hides the keyboard, then restores the soft input mode saved in onResume; -1 means
        // onResume never saved one, so the window mode is left alone.
        Utilities.keyboardHide(getActivity(), this.emailField);

        if (getActivity() != null && this.softKeyboardState > -1) {

            getActivity().getWindow().setSoftInputMode(this.softKeyboardState);
        }

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {

            // Remembers the window's current mode so onPause can put it back; ADJUST_RESIZE
            // shrinks the window for the keyboard, so the scroll view can bring lower fields into
            // view.
            this.softKeyboardState = activity.getWindow().getAttributes().softInputMode;
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private void smoothScrollPost(final ScrollView scrollView, final int y) {

        // Posting with a 50 ms delay runs the scroll on the UI thread after the current focus
        // event has been handled.
        scrollView.postDelayed(new Runnable() {

            @Override
            public void run() {

                scrollView.smoothScrollTo(1000, y);
            }
        }, 50);
    }

    /**
     * Enables the action only when every field has text, the trimmed passwords match exactly and a
     * gender is chosen; unlike validateFields, it checks neither the email format nor the password
     * rules, and it sets no errors.
     */
    private void enableActionIfApplicable() {

        boolean shouldEnable = true;
        String email = this.emailField.getTrimmedText();
        String password = this.passwordField.getTrimmedText();
        String confirmPassword = this.confirmPasswordField.getTrimmedText();
        String birthDate = this.birthdateField.getTrimmedText();

        if (email.isEmpty() || birthDate.isEmpty() || password.isEmpty()
                || confirmPassword.isEmpty()
                || !password.equals(confirmPassword)
                || this.genderIndexSelected == -1) {

            shouldEnable = false;
        }

        Activity activity = getActivity();
        // Skipped without a live activity, whose resources are needed to restyle the action.
        if (activity != null && !activity.isFinishing()) {

            SignInFragment.setActionCheckEnabled(activity.getResources(), this.actionCheck, shouldEnable);
        }
    }

    /**
     * Runs every check even after one fails, so all inline errors are set at once; an empty email
     * or password makes it return false without any error message.
     */
    private boolean validateFields() {

        boolean isValid = true;
        String email = this.emailField.getTrimmedText();
        String password = this.passwordField.getTrimmedText();
        String confirmPassword = this.confirmPasswordField.getTrimmedText();

        // Email:
        if (!TextUtils.isEmpty(email)) {

            // Matches the platform EMAIL_ADDRESS pattern against the whole trimmed string.
            if (!Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)) {

                this.emailInputLayout.setError(getResources().getString(R.string.login_error_field_email));
                isValid = false;
            }
        } else {

            isValid = false;
        }

        // Confirm password:
        if (!TextUtils.isEmpty(password)) {

            // A mismatch counts as a failure only once firstConfirmPasswordFocus is false.
            if (!password.equals(confirmPassword) && !firstConfirmPasswordFocus) {

                this.passwordConfirmInputLayout.setError(getResources().getString(R.string.login_error_field_confirm_password));
                isValid = false;
            }
        } else {

            isValid = false;
        }

        // Password:
        if (!TextUtils.isEmpty(password)) {

            // Characters are checked before length, so only one password error shows at a time:
            // "abc_1234" fails the character rule, "abc123" the length rule, and "abc12345"
            // passes.
            if (!this.passwordRegex.matcher(password).matches()) {

                this.passwordFieldInputLayout.setError(getResources().getString(R.string.login_create_password_char_issues));
                isValid = false;
            } else if (password.length() < 8) {

                this.passwordFieldInputLayout.setError(getResources().getString(R.string.login_create_password_length));
                isValid = false;
            }
        }

        return isValid;
    }

    private void showLoading() {

        this.emailField.setEnabled(false);
        this.passwordField.setEnabled(false);
        this.confirmPasswordField.setEnabled(false);
        this.birthdateField.setEnabled(false);
        // The check action is restyled as disabled through SignInFragment, the same helper
        // enableActionIfApplicable uses.
        SignInFragment.setActionCheckEnabled(getResources(), this.actionCheck, false);
    }

    private void hideLoading() {

        this.emailField.setEnabled(true);
        this.passwordField.setEnabled(true);
        this.confirmPasswordField.setEnabled(true);
        this.birthdateField.setEnabled(true);
        // Re-enables the check action whether or not the fields are still complete.
        SignInFragment.setActionCheckEnabled(getResources(), this.actionCheck, true);
    }

    /**
     * Index 0 maps to woman and 1 to man; any other index, including -1 and 2, shows the none
     * string, and a null context yields an empty string.
     */
    public static String parseGenderIndexForDisplayString(Context context, int index) {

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
     * Maps the dialog index to the value passed to createNewUser and subscribeToEmail; for
     * example, -1 and 2 both become UNKNOWN.
     */
    public static String parseGenderIndexForValue(int index) {

        switch (index) {

            case 0:

                return "FEMALE";
            case 1:

                return "MALE";
            default:

                return "UNKNOWN";
        }
    }

    /**
     * The reverse mapping gives 2 for UNKNOWN and -1 for any other unrecognised string; a null
     * argument throws NullPointerException from the string switch.
     */
    public static int parseGenderIndexForValue(String gender) {

        switch (gender) {

            case "FEMALE":

                return 0;
            case "MALE":

                return 1;
            case "UNKNOWN":

                return 2;
            default:

                return -1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // This branch takes every code other than the birth date one, and also the birth date code
        // when the field is null; only REQUEST_CODE_GENDER acts here.
        if (requestCode != REQUEST_CODE_BIRTH_DATE || this.birthdateField == null) {

            if (requestCode == REQUEST_CODE_GENDER) {

                if (resultCode == Activity.RESULT_OK) {

                    // A missing extra leaves -1, which keeps the action disabled.
                    this.genderIndexSelected = data.getIntExtra("return:choice_index", -1);
                    this.genderField.setText(parseGenderIndexForDisplayString(getContext(), genderIndexSelected));
                }

                // Moves focus to the birth date field even when the gender dialog was cancelled;
                // its focus listener then opens the date picker next.
                this.birthdateField.requestFocus();
            }
        } else {

            if (resultCode == Activity.RESULT_OK) {

                // A missing extra gives 0, which is formatted as the epoch date.
                this.birthDateSelected = (data.getLongExtra("extra:current_date", 0));
                this.birthdateField.setText(this.localeManager.getDefaultDisplayDateFormat().format(new Date(this.birthDateSelected)));
            }

            // Focus leaves the birth date field so that a later tap can focus it again and reopen
            // the picker.
            this.container.requestFocus();
        }

        // Rechecked after either dialog, because gender and birth date are not typed and no text
        // watcher is attached to them.
        enableActionIfApplicable();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Only these two values go into the bundle; an unfilled form stores 0 and -1 as they are.
        outState.putLong(EXTRA_BIRTH_DATE, this.birthDateSelected);
        outState.putInt(EXTRA_GENDER, this.genderIndexSelected);
    }
}
