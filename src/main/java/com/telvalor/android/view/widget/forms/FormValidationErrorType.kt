/*
 * Lists the validation outcomes that the form widgets can report, each tied to a string resource
 * that fields resolve through context.getString and show as error text.
 */
package com.telvalor.android.view.widget.forms

import androidx.annotation.StringRes
import com.pellavio.android.R

enum class FormValidationErrorType(@StringRes val res: Int) {
    /**
     * FormModel also uses this message for the exception it throws when any field fails.
     */
    GlobalErrorFieldRequired(R.string.form_field_required_global_error_message),
    PasswordLengthErrorMessage(R.string.login_create_password_length),
    ValidEmailAddress(R.string.authentication_emailError),
    InvalidPhoneNumberError(R.string.mobileNumber_formInvalidError),
    MultilineCharacterCountReached(R.string.form_field_multiline_character_range_reached),
    DropDownNotSelectedErrorMessage(R.string.form_field_drop_down_value_not_selected),
    BirthDateRequired(R.string.form_field_required_birth_date_error),
    BirthDateMinimumNotMet(R.string.form_field_minimum_birth_date_error)
}
