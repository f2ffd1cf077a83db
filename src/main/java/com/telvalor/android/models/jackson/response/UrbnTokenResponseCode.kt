/*
 * Maps failure signals from the token provider to enum constants, and then to user-facing error
 * text. Two factories build the enum: one from the provider's error-code string and one from an
 * HTTP status number. One localization helper turns an exception's message into an Android string
 * resource id. The other resolves the text directly, from resources or from the shop helper's
 * content localization, depending on the code and the action type. Codes without a message yield
 * null, so any fallback is left to the caller.
 */
package com.telvalor.android.models.jackson.response

import android.content.Context
import android.text.TextUtils
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.exceptions.UrbnTokenException
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable.Type

/**
 * UrbnTokenResponseCode is an enum that helps map token-provider error responses back to
 * a friendly error localization
 */
enum class UrbnTokenResponseCode {
    MAX_LOGIN_ATTEMPTS_EXCEEDED,
    DIFFERENT_USER_PREVIOUSLY_LOGGED_IN,
    /**
     * Two provider strings lead here: "GENERATED_PASSWORD" and "PASSWORD_RESET_IN_PROGRESS".
     */
    GENERATED_PASSWORD,
    CONFLICT,
    DUPLICATE_PROFILE_ERROR,
    INVALID_PHONE_TYPE,
    INVALID_PHONE_NUMBER,
    TOO_MANY_REQUESTS,
    INVALID_OTP,
    OTP_VERIFY_STATE_UNAVAILABLE,
    VALIDATION_ERROR,
    GENERAL_ERROR,
    INVALID_ACCOUNT_STATE,
    /**
     * SUCCESS and FORBIDDEN come only from status numbers in fromResponseCode, never from an
     * error-code string.
     */
    SUCCESS,
    UNAUTHORIZED,
    UNAUTHORIZED_PASSWORD,
    FORBIDDEN,
    FRAUDULENT_PHONE_NUMBER,
    GEO_BLOCKED_PHONE_NUMBER,
    /**
     * UNKNOWN is the fallback of both factories, and neither localization helper gives it a
     * message.
     */
    UNKNOWN;

    companion object {

        /**
         * Matches the exact, case-sensitive provider string. Null, an empty string, or an unlisted
         * value such as "forbidden" all become UNKNOWN.
         */
        @JvmStatic
        fun fromResponseErrorCode(code: String?): UrbnTokenResponseCode {
            return when (code) {
                "GENERAL_ERROR" -> GENERAL_ERROR
                "UNAUTHORIZED" -> UNAUTHORIZED
                "TOO_MANY_REQUESTS" -> TOO_MANY_REQUESTS
                "VALIDATION_ERROR" -> VALIDATION_ERROR
                "PASSWORD_RESET_IN_PROGRESS" -> GENERATED_PASSWORD
                "INVALID_ACCOUNT_STATE" -> INVALID_ACCOUNT_STATE
                "CONFLICT" -> CONFLICT
                "MAX_LOGIN_ATTEMPTS_EXCEEDED" -> MAX_LOGIN_ATTEMPTS_EXCEEDED
                "FRAUDULENT_PHONE_NUMBER" -> FRAUDULENT_PHONE_NUMBER
                "GENERATED_PASSWORD" -> GENERATED_PASSWORD
                "DIFFERENT_USER_PREVIOUSLY_LOGGED_IN" -> DIFFERENT_USER_PREVIOUSLY_LOGGED_IN
                "INVALID_OTP" -> INVALID_OTP
                "INVALID_PHONE_TYPE" -> INVALID_PHONE_TYPE
                "INVALID_PHONE_NUMBER" -> INVALID_PHONE_NUMBER
                "GEO_BLOCKED_PHONE_NUMBER" -> GEO_BLOCKED_PHONE_NUMBER
                "UNAUTHORIZED_PASSWORD" -> UNAUTHORIZED_PASSWORD
                "OTP_VERIFY_STATE_UNAVAILABLE" -> OTP_VERIFY_STATE_UNAVAILABLE
                "DUPLICATE_PROFILE_ERROR" -> DUPLICATE_PROFILE_ERROR
                else -> UNKNOWN
            }
        }

        @JvmStatic
        fun fromResponseCode(errorCode: Int): UrbnTokenResponseCode {
            return when (errorCode) {
                // All of 200 to 204 counts as success; statuses such as 205, 400 or 500 are
                // unlisted and become UNKNOWN.
                200, 201, 202, 203, 204 -> SUCCESS
                401 -> UNAUTHORIZED
                403 -> FORBIDDEN
                412 -> INVALID_ACCOUNT_STATE
                else -> UNKNOWN
            }
        }

        /**
         * The backstop of the auth token error handling. If we get a failure from the urbn-token-provider,
         * the @param exception should populate the @var message member with the urbn-token-provider error code
         *
         * @return String resource id of the error response, or null if none applies
         */
        @JvmStatic
        fun localizationFromTokenException(exception: UrbnTokenException): Int? {
            // The provider code travels in the exception message, and null or empty returns null
            // before any mapping. TextUtils.isEmpty is true for null, so the assertion below only
            // ever sees a non-empty string.
            val responseCode = exception.message.let { exceptionResponse ->
                if (TextUtils.isEmpty(exceptionResponse)) return null
                fromResponseErrorCode(exceptionResponse!!)
            }

            // Only the codes listed here get a resource id. For example,
            // "PASSWORD_RESET_IN_PROGRESS" maps to GENERATED_PASSWORD and so to
            // modal_signin_password_required, while CONFLICT or UNKNOWN return null.
            return when (responseCode) {
                UNAUTHORIZED, INVALID_OTP -> R.string.modal_otp_invalid
                UNAUTHORIZED_PASSWORD -> R.string.modal_login_unauthorized
                GENERATED_PASSWORD -> R.string.modal_signin_password_required
                TOO_MANY_REQUESTS -> R.string.modal_retry_limit_exceeded
                INVALID_ACCOUNT_STATE -> R.string.modal_signin_invalid_account_state
                OTP_VERIFY_STATE_UNAVAILABLE -> R.string.modal_service_unavailable
                // Here validation and general failures share the login general-error text, unlike
                // the create/update split in localizationForExceptionResponse.
                VALIDATION_ERROR, GENERAL_ERROR -> R.string.modal_login_general_error
                else -> null
            }
        }

        /**
         * Parses a urbn exception response and determines the matching error message
         *
         * @return Localized error response string, or null if none applies
         */
        @JvmStatic
        fun localizationForExceptionResponse(
            context: Context,
            shopHelper: ShopHelper,
            response: UrbnExceptionResponse,
            type: Type
        ): String? {
            // The codes handled differ from localizationFromTokenException: password,
            // account-state and OTP-availability codes give null here, while conflict, duplicate,
            // phone and blocking codes get messages.
            return when (response.getTokenResponseErrorCode()) {
                UNAUTHORIZED, INVALID_OTP -> {
                    context.getString(R.string.modal_otp_invalid)
                }
                TOO_MANY_REQUESTS -> {
                    context.getString(R.string.modal_retry_limit_exceeded)
                }
                VALIDATION_ERROR, GENERAL_ERROR -> {
                    // An update type gets the update-account text; any other type gets the
                    // create-account text.
                    if (type.isUpdateType()) {
                        context.getString(R.string.modal_update_account_general_error)
                    } else {
                        context.getString(R.string.modal_create_account_general_error)
                    }
                }
                FRAUDULENT_PHONE_NUMBER -> {
                    // Login is compared by identity, so only that exact Type instance picks the
                    // login-specific content key. Every other type gets the generic fraud key.
                    if (type === Type.Login) {
                        shopHelper.contentfulLocalization("modal-login-fraud-block-error", LocalizationType.GENERAL)
                    } else {
                        shopHelper.contentfulLocalization("modal-fraud-block-error", LocalizationType.GENERAL)
                    }
                }
                // This uses the same login-versus-other split as the fraud case, with the
                // country-block content keys.
                GEO_BLOCKED_PHONE_NUMBER -> {
                    if (type === Type.Login) {
                        shopHelper.contentfulLocalization("modal-login-country-block-error", LocalizationType.GENERAL)
                    } else {
                        shopHelper.contentfulLocalization("modal-country-block-error", LocalizationType.GENERAL)
                    }
                }
                CONFLICT -> {
                    context.getString(R.string.modal_create_account_exists)
                }
                DUPLICATE_PROFILE_ERROR -> {
                    context.getString(R.string.modal_update_account_duplicate)
                }
                INVALID_PHONE_TYPE, INVALID_PHONE_NUMBER -> {
                    context.getString(R.string.modal_invalid_phone_number)
                }
                else -> {
                    // Codes without a branch here, including SUCCESS, FORBIDDEN and UNKNOWN,
                    // return null.
                    null
                }
            }
        }
    }
}
