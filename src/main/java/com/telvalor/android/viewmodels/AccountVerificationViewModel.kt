/*
 * Runs the one-time-code verification step of sign-in, sign-up and credential changes, publishing
 * every outcome through LiveData streams instead of return values. sendOtpCode and resendOtpCode
 * ask tokenHelper on the IO dispatcher for a code and publish the reference id it returns. The
 * screen then passes that id, the target value and the code field to authenticate, which validates
 * the field and sends the request that matches the action type. Successes arrive on user or the
 * reference-id streams, and failures become text on formError or a resource id on resendOtpError.
 * isLoading is only driven by authenticate.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.LoginHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.TokenHelper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.exceptions.UrbnTokenException
import com.telvalor.android.models.jackson.EmailVerification
import com.telvalor.android.models.jackson.LoginCredentials
import com.telvalor.android.models.jackson.PhoneVerification
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.android.view.fragment.AccountVerificationFragment
import com.telvalor.android.view.fragment.CreateAccountUser
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.RequiredFieldValidator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountVerificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiManager: ApiManager,
    private val loginHelper: LoginHelper,
    private val userHelper: UserHelper,
    private val tokenHelper: TokenHelper,
    val shopHelper: ShopHelper,
    val session: Session,
    val intentUtil: IntentUtil,
    val localeManager: LocaleManager,
    val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    /**
     * LiveEvent hands each value to observers as a one-off event rather than replaying it, so an
     * error message is not shown again after a configuration change.
     */
    private val _formError = LiveEvent<String>()
    val formError: LiveData<String> = _formError

    /**
     * Carries a string resource id, not text. It is only set when the server answers
     * TOO_MANY_REQUESTS to a send or resend.
     */
    private val _resendOtpError = LiveEvent<Int>()
    val resendOtpError: LiveData<Int> = _resendOtpError

    /**
     * Null here means failure. It is posted by the error handler, and also on a successful run of
     * the Create path when no createAccountUser was given.
     */
    private val _user = LiveEvent<User?>()
    val user: LiveData<User?> = _user

    /**
     * A plain MutableLiveData, unlike the event streams, so the last loading state is kept for new
     * observers.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Kept apart from successReferenceId so the screen can tell a resend from the first send.
     */
    private val _successResendReferenceId = LiveEvent<String>()
    val successResendReferenceId: LiveData<String> = _successResendReferenceId

    private val _successReferenceId = LiveEvent<String>()
    val successReferenceId: LiveData<String> = _successReferenceId

    fun isItaly() = localeManager.isItaly

    fun authenticate(
        formField: FormFieldValidatable,
        authType: AuthenticationDialog.AuthActionable.Type,
        verificationDevice: AccountVerificationFragment.Device,
        sourceDevice: AccountVerificationFragment.Device,
        referenceId: String,
        value: String,
        createAccountUser: CreateAccountUser? = null
    ) {
        // Set before the coroutine starts. The setter must run on the main thread, which is where
        // viewModelScope launches by default.
        _isLoading.value = true

        // The handler resets loading and posts a null user before choosing a message, so observers
        // see both the failure and its text. Every fallback uses the create-account message for
        // Create and the login message for all other types. For example, an UrbnExceptionResponse
        // with no localization during UpdateEmail shows the login general error.
        val handler = CoroutineExceptionHandler { _, throwable ->
            _isLoading.value = false
            _user.value = null

            _formError.value = when (throwable) {
                is FormException -> context.getString(R.string.form_field_required_global_error_message)
                is UrbnExceptionResponse -> UrbnTokenResponseCode.localizationForExceptionResponse(
                    context,
                    shopHelper,
                    throwable,
                    authType
                ) ?: if (authType == AuthenticationDialog.AuthActionable.Type.Create) context.getString(
                    R.string.modal_create_account_general_error
                ) else context.getString(
                    R.string.modal_login_general_error
                )
                is UrbnTokenException -> {
                    // Maps the token failure to a string resource id. A null id falls through to
                    // the general message for the action type.
                    val id =
                        UrbnTokenResponseCode.localizationFromTokenException(throwable)
                    id?.let { context.getString(it) }
                        ?: if (authType == AuthenticationDialog.AuthActionable.Type.Create) context.getString(
                            R.string.modal_create_account_general_error
                        ) else context.getString(
                            R.string.modal_login_general_error
                        )
                }
                else -> if (authType == AuthenticationDialog.AuthActionable.Type.Create) context.getString(
                    R.string.modal_create_account_general_error
                ) else context.getString(
                    R.string.modal_login_general_error
                )
            }
        }
        // Any exception thrown inside this block, including those from the IO context, ends in the
        // handler above. It is never rethrown.
        viewModelScope.launch(handler) {

            // The code field is checked only for being non-empty. If submitForm fails with a
            // FormException, the handler shows the global required-field message and no request is
            // sent.
            val formModel = FormModel(context, listOf(formField to RequiredFieldValidator()))
            formModel.submitForm()
            // If no FormException was returned continue
            _user.value =
                withContext(Dispatchers.IO) {
                    // The network work runs on IO, but the result is assigned to _user after
                    // withContext returns, back on the main thread.
                    when (authType) {
                        // For login, the request body follows the device the user started from.
                        // Only the email form also records which device received the code.
                        AuthenticationDialog.AuthActionable.Type.Login -> loginHelper.loginExisting(
                            when (sourceDevice) {
                                AccountVerificationFragment.Device.Phone -> PhoneVerification(
                                    referenceId,
                                    value,
                                    formField.value.toString()
                                )
                                AccountVerificationFragment.Device.Email -> EmailVerification(
                                    referenceId,
                                    value,
                                    formField.value.toString(),
                                    verificationDevice
                                )
                            }.apply {
                                // This block runs while the argument to loginExisting is being
                                // built. The analytics event is therefore sent before the login
                                // request and whatever its outcome.
                                val screen = when (sourceDevice) {
                                    AccountVerificationFragment.Device.Phone -> "phone sign in otp form"
                                    AccountVerificationFragment.Device.Email -> "email sign in otp form"
                                }
                                val frontEndResponse = when (sourceDevice) {
                                    AccountVerificationFragment.Device.Phone -> "phone otp"
                                    AccountVerificationFragment.Device.Email -> "email otp"
                                }
                                firebaseProvider.sendOTPSubmittedEvent(
                                    frontEndResponse,
                                    screen
                                ) // Otp submitted event for Login
                            }
                        )
                        // Create without a createAccountUser makes no request and yields null.
                        // That null reaches observers as a failed login while loading still ends
                        // normally.
                        AuthenticationDialog.AuthActionable.Type.Create -> if (createAccountUser != null) loginHelper.createNewUser(
                            createAccountUser,
                            PhoneVerification(referenceId, value, formField.value.toString())
                        ) else null
                        // Email updates take the three raw strings rather than a verification
                        // object.
                        AuthenticationDialog.AuthActionable.Type.UpdateEmail -> userHelper.updateCredentials(
                            referenceId,
                            value,
                            formField.value.toString()
                        )
                        AuthenticationDialog.AuthActionable.Type.AddMobileNumber -> userHelper.addPhoneCredentials(
                            PhoneVerification(referenceId, value, formField.value.toString())
                        )
                        AuthenticationDialog.AuthActionable.Type.UpdateMobileNumber -> userHelper.editPhoneCredentials(
                            PhoneVerification(referenceId, value, formField.value.toString())
                        )
                        else -> {
                            // Any other action type fails here and is reported through the handler
                            // with the general login message.
                            throw Exception("$authType is not a supported path for account verification")
                        }
                    }
                }
            // Only reached after a successful request. The failure path clears loading in the
            // handler.
            _isLoading.value = false
        }
    }

    fun resendOtpCode(
        authType: AuthenticationDialog.AuthActionable.Type,
        device: AccountVerificationFragment.Device,
        value: String,
        createAccountUser: CreateAccountUser? = null
    ) {
        // Only UrbnExceptionResponse failures reach the UI. Rate limiting gets its own resource
        // id, and other server errors post text only when a localization exists. Every other
        // throwable is dropped without feedback.
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (throwable is UrbnExceptionResponse && throwable.tokenResponseErrorCode == UrbnTokenResponseCode.TOO_MANY_REQUESTS) {
                _resendOtpError.value = R.string.modal_retry_limit_exceeded
            } else if (throwable is UrbnExceptionResponse) {
                UrbnTokenResponseCode.localizationForExceptionResponse(
                    context,
                    shopHelper,
                    throwable,
                    authType
                )?.let {
                    _formError.value = it
                }
            }
        }

        viewModelScope.launch(handler) {
            _successResendReferenceId.value = withContext(Dispatchers.IO) {
                // Reuses the device id held by apiManager when there is one. A freshly generated
                // id is passed to the request but not stored back here, so each resend without a
                // stored id generates a new one.
                var otpDeviceId: String? = apiManager.otpDeviceId
                if (otpDeviceId == null) otpDeviceId = ApiManager.generateOtpDeviceId()

                // Only sign-up with a user object uses the create-account endpoint, keyed by email
                // and phone. Create without a user falls to the else branch and is sent as a
                // login/update request with type Create.
                if (authType == AuthenticationDialog.AuthActionable.Type.Create && createAccountUser != null) {
                    tokenHelper.getCreateAccountOtpCode(
                        createAccountUser.emailAddress,
                        createAccountUser.phoneNumber,
                        otpDeviceId
                    )
                } else {
                    tokenHelper.getLoginUpdateAccountOtpCode(
                        authType,
                        device,
                        value,
                        otpDeviceId
                    )
                }
            }
        }
    }

    /**
     * The request is always made as a Login code request. The authType argument only affects how a
     * server error is localized in the handler.
     */
    fun sendOtpCode(
        device: AccountVerificationFragment.Device,
        authType: AuthenticationDialog.AuthActionable.Type,
        value: String
    ) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (throwable is UrbnExceptionResponse && throwable.tokenResponseErrorCode == UrbnTokenResponseCode.TOO_MANY_REQUESTS) {
                _resendOtpError.value = R.string.modal_retry_limit_exceeded
            } else if (throwable is UrbnExceptionResponse) {
                UrbnTokenResponseCode.localizationForExceptionResponse(
                    context,
                    shopHelper,
                    throwable,
                    authType
                )?.let {
                    _formError.value = it
                }
            }
        }
        viewModelScope.launch(handler) {
            _successReferenceId.value = withContext(Dispatchers.IO) {
                var otpDeviceId: String? = apiManager.otpDeviceId
                if (otpDeviceId == null) otpDeviceId = ApiManager.generateOtpDeviceId()

                tokenHelper.getLoginUpdateAccountOtpCode(
                    AuthenticationDialog.AuthActionable.Type.Login,
                    device,
                    value,
                    otpDeviceId
                )
            }
        }
    }

    /**
     * Reads from the shop's cached localization. It returns null when nothing is cached or the
     * cache has no general section.
     */
    fun generalLocalization(key: String): String? =
        shopHelper.getLocalizationFromCache()?.generalLocalization?.getTextForKey(key, key)
}
