/*
 * Checks phone numbers against one phone-number group from the shared urbnformvalidations rules,
 * picked by the authentication country's groupType, or "group1" when no country is given.
 * validate() returns a field-required error or an invalid-number error. The companion maps a
 * FormException message back to the string resource for one of those two errors.
 */
package com.telvalor.android.view.widget.forms

import android.content.Context
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.urbnformvalidations.OtpPhoneNumberValidations

class PhoneNumberValidator(
    context: Context,
    private val authenticationCountry: UrbnMobileAuthentication.Country? = null
) : FormValidator {

    /**
     * Loaded once per instance; if it is null, no group is ever found and every value fails as
     * required.
     */
    private val phoneValidations: OtpPhoneNumberValidations? =
        com.telvalor.urbnformvalidations.FormValidator.phoneNumberValidations(context)

    companion object {
        // A message equal to the localized required-field text maps to the required resource; any
        // other message, including null, maps to the invalid-number resource.
        fun localizePhoneException(context: Context, e: FormException): Int =
            when (e.message) {
                context.getString(R.string.form_field_required_global_error_message) ->
                    FormValidationErrorType.GlobalErrorFieldRequired.res
                else -> FormValidationErrorType.InvalidPhoneNumberError.res
            }
    }

    override fun validate(value: Any?): FormValidationErrorType? {
        val group = phoneValidations
            ?.phoneNumberGroups
            ?.groupForValue(authenticationCountry?.groupType ?: "group1")
        // An entry equal to only the country's dialing code counts as empty, so "1" with
        // dialingCode "1" is reported as required rather than invalid.
        return if ((value is String && value.isEmpty()) || group == null || (
            value is String && value.isNotEmpty() && authenticationCountry != null &&
                value == authenticationCountry.dialingCode
            )
        ) {
            FormValidationErrorType.GlobalErrorFieldRequired
        } else if (!group.isValid(value as String)) {
            FormValidationErrorType.InvalidPhoneNumberError
        } else {
            null
        }
    }
}
