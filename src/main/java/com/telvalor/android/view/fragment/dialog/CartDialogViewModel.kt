/*
 * Sends cart dialog analytics events and user properties to the injected Firebase provider, each
 * on a coroutine in the view model's scope that is cancelled when the view model is cleared;
 * failures go to one shared handler.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.analytics.event.generic.FirebaseActionEvent
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import android.util.Log

/**
 * View model for the cart dialog
 */
class CartDialogViewModel @Inject constructor(
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    /**
     * Any exception thrown inside logEvent or setProperty is reported to Embrace and logged as a
     * warning under the cart dialog's tag, instead of crashing the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Embrace.getInstance().logException(throwable)
        Log.w(CartDialog.TAG, throwable)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        viewModelScope.launch(exceptionHandler) {
            firebaseProvider.onEvent(FirebaseActionEvent(eventName, bundle))
        }
    }

    /**
     * A null value is passed through to the provider unchanged.
     */
    fun setProperty(name: String, value: String?) {
        viewModelScope.launch(exceptionHandler) {
            firebaseProvider.setUserProperty(name, value)
        }
    }
}
