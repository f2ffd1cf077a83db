/*
 * Starts password recovery for an email address and reports whether the request succeeded.
 * `validateForm` checks the field with an email validator and then calls the user helper's
 * forgot-password request off the main thread. The Boolean it returns is posted as `isValid`. On
 * any exception, a handler posts `false` to `isValid` and a string resource id to `formError`, and
 * both are one-shot LiveEvents.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountRecoveryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userHelper: UserHelper
) : ViewModel() {

    private val _formError = LiveEvent<Int>()
    val formError: LiveData<Int> = _formError

    private val _isValid = LiveEvent<Boolean>()
    val isValid: LiveData<Boolean> = _isValid

    fun validateForm(emailFormField: FormFieldValidatable) {

        // Catches both a validation failure and any error from the recovery request.
        val handler = CoroutineExceptionHandler { _, exception ->
            _isValid.value = false
            // A FormException means the email failed validation, and anything else is shown as an
            // unknown connection error.
            _formError.value = when (exception) {
                is FormException -> R.string.authentication_emailError
                else -> R.string.connection_error_unknown
            }
        }

        viewModelScope.launch(handler) {
            // If validation throws, the recovery request is never sent.
            FormModel(context, listOf(emailFormField to EmailAddressValidator()))
                .submitForm()
            _isValid.value = withContext(Dispatchers.IO) {
                // The field's value is converted with `toString()` before it is sent.
                userHelper.forgotPassword(emailFormField.value.toString())
            }
        }
    }
}
