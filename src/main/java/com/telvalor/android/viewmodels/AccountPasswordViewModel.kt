/*
 * Signs in an existing user with an email and password and reports progress, the signed-in user
 * and any error to observers through LiveData. `authenticate` sets loading to true and validates
 * the supplied form field. Only if validation passes does it call the login helper off the main
 * thread and post the returned user. Any exception from either step goes to a coroutine exception
 * handler instead. That handler clears loading, posts a null user and turns the exception into a
 * string resource id posted as a form error.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.data.helper.LoginHelper
import com.telvalor.android.exceptions.UrbnTokenException
import com.telvalor.android.models.jackson.PasswordVerification
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.FormValidator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountPasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loginHelper: LoginHelper
) : ViewModel() {

    /**
     * Each error resource id is delivered once as a LiveEvent, so observers that attach later do
     * not see an old error again.
     */
    private val _formError = LiveEvent<Int>()
    val formError: LiveData<Int> = _formError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Also a LiveEvent, so a successful or failed login result reaches observers only once.
     */
    private val _user = LiveEvent<User>()
    val user: LiveData<User> = _user

    fun authenticate(
        forms: Pair<FormFieldValidatable, FormValidator>,
        email: String,
        password: String
    ) {
        _isLoading.value = true

        // Runs for any exception thrown inside the launched coroutine, from validation or from
        // login.
        val handler = CoroutineExceptionHandler { _, exception ->
            _isLoading.value = false
            // A null user tells observers the attempt failed, alongside the posted error.
            _user.value = null
            _formError.value = when (exception) {
                is FormException -> R.string.login_create_password_length
                is UrbnTokenException -> {
                    val ex = exception as UrbnTokenException
                    // Uses the message for the token error's response code and falls back to the
                    // general login error when no mapping is found.
                    UrbnTokenResponseCode.localizationFromTokenException(ex) ?: R.string.modal_login_general_error
                }
                else -> R.string.modal_login_general_error
            }
        }

        viewModelScope.launch(handler) {
            // If validation throws, the login call below never runs.
            FormModel(context, listOf(forms)).submitForm()
            _user.value = withContext(Dispatchers.IO) {
                loginHelper.loginExisting(PasswordVerification(email, password))
            }
            // Loading is cleared here only on success, because the failure path clears it in the
            // handler.
            _isLoading.value = false
        }
    }
}
