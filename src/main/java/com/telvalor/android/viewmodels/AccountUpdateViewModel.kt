/*
 * Runs the account-update flow for a new phone number or email address. Each validate method
 * validates its form fields through FormModel.submitForm, then requests an OTP reference id from
 * tokenHelper on the IO dispatcher and posts it to successReferenceId. Any exception from
 * validation or from the request goes to a CoroutineExceptionHandler built for that call. The
 * handler clears isLoading, posts null as the reference id and publishes a localized message on
 * formError. The UI observes formError, isLoading and successReferenceId.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.TokenHelper
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.AccountVerificationFragment
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.FormValidator
import com.telvalor.android.view.widget.forms.PhoneNumberValidator
import com.telvalor.android.view.widget.forms.PhoneTextField
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountUpdateViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val apiManager: ApiManager,
    internal val shopHelper: ShopHelper,
    internal val tokenHelper: TokenHelper,
    private val localeManager: LocaleManager,
    userManager: UserManager,
) : ViewModel() {
    /**
     * Stays null until a country is assigned through mobileCountryCode.
     */
    private var mobileCountry: UrbnMobileAuthentication.Country? = null
    /**
     * While no country has been assigned, each read returns the default from localeManager again,
     * so the value follows the current locale; once assigned, the stored country wins.
     */
    var mobileCountryCode: UrbnMobileAuthentication.Country
        get() = mobileCountry ?: MobileCountryCodeDialog.defaultMobileAuthenticationCountry(localeManager)
        set(mobileCountry) {
            this.mobileCountry = mobileCountry
        }

    internal val _formError = LiveEvent<String>()
    val formError: LiveData<String> = _formError
    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    internal val _successReferenceId = LiveEvent<String>()
    val successReferenceId: LiveData<String> = _successReferenceId
    /**
     * Read once at construction, so later profile changes are not seen; a missing profile or
     * number gives an empty string, while emailAddress below stays nullable.
     */
    val mobileNumber: String = userManager.user.userProfile?.mobileNumber ?: ""
    val emailAddress: String? = userManager.user.userProfile?.emailAddress

    fun validatePhone(formField: FormFieldValidatable, authType: AuthenticationDialog.AuthActionable.Type) {
        _isLoading.value = true
        // Built per call so it can capture authType, which selects the localized text for service
        // errors.
        val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _successReferenceId.value = null
            // A FormException gets the phone validator's message; an UrbnExceptionResponse gets
            // its code-specific text when localization returns non-null, otherwise the general
            // error; anything else gets the general error.
            _formError.value = if (throwable is FormException) {
                context.getString(PhoneNumberValidator.localizePhoneException(context, throwable as FormException))
            } else if (throwable is UrbnExceptionResponse) {
                if (UrbnTokenResponseCode.localizationForExceptionResponse(context, shopHelper, throwable as UrbnExceptionResponse, authType) != null) UrbnTokenResponseCode.localizationForExceptionResponse(context, shopHelper, throwable as UrbnExceptionResponse, authType) else context.getString(R.string.modal_update_account_general_error)
            } else {
                context.getString(R.string.modal_update_account_general_error)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // A field that is not a PhoneTextField throws here, which the handler reports as the
            // general error.
            val field = formField as PhoneTextField
            // A one-field form whose validator uses the field's own country code, not this view
            // model's mobileCountryCode.
            val formModel = FormModel(
                context, listOf<kotlin.Pair<FormFieldValidatable, FormValidator>>(
                    kotlin.Pair(
                        field,
                        PhoneNumberValidator(context, field.mobileCountryCode)
                    )
                )
            )
            // Any exception thrown here ends the coroutine before the OTP request is made.
            formModel.submitForm()
            _successReferenceId.setValue(
                withContext(Dispatchers.IO) {
                    // Falls back to a newly generated device id when apiManager has none stored.
                    tokenHelper.getLoginUpdateAccountOtpCode(
                        AuthenticationDialog.AuthActionable.Type.UpdateMobileNumber,
                        AccountVerificationFragment.Device.Phone,
                        field.value,
                        apiManager.getOtpDeviceId() ?: ApiManager.generateOtpDeviceId()
                    )
                }
            )
            // Reached only on success; failures clear loading in the handler instead.
            _isLoading.setValue(false)
        }
    }

    /**
     * The caller supplies the field and validator pairs, so one call can validate several fields,
     * while emailAddress is the value sent for the OTP.
     */
    fun validateEmailAddress(
        emailAddress: String,
        fields: List<kotlin.Pair<FormFieldValidatable, FormValidator>>
    ) {
        val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _successReferenceId.value = null
            _formError.value = if (throwable is FormException) {
                // Every validation failure maps to the same email error, whichever field failed.
                context.getString(R.string.authentication_emailError)
            } else if (throwable is UrbnExceptionResponse) {
                if (UrbnTokenResponseCode.localizationForExceptionResponse(
                        context, shopHelper, throwable as UrbnExceptionResponse, AuthenticationDialog.AuthActionable.Type.UpdateEmail
                    ) != null
                ) UrbnTokenResponseCode.localizationForExceptionResponse(
                    context, shopHelper, throwable as UrbnExceptionResponse, AuthenticationDialog.AuthActionable.Type.UpdateEmail
                ) else context.getString(R.string.modal_update_account_general_error)
            } else {
                context.getString(R.string.modal_update_account_general_error)
            }
        }
        // Email failures are always localized as UpdateEmail, since no authType is passed in.
        viewModelScope.launch(exceptionHandler) {
            FormModel(context, fields).submitForm()
            _successReferenceId.setValue(
                withContext(Dispatchers.IO) {
                    tokenHelper.getLoginUpdateAccountOtpCode(
                        AuthenticationDialog.AuthActionable.Type.UpdateEmail,
                        AccountVerificationFragment.Device.Email,
                        emailAddress,
                        apiManager.getOtpDeviceId()
                    )
                }
            )
            _isLoading.setValue(false)
        }
    }
}
