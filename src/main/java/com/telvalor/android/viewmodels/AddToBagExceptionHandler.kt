/*
 * Handles an uncaught failure in an add-to-bag coroutine by logging a warning on the PdpViewModel,
 * emitting the add-to-bag error string resource and clearing its loading flag.
 */
package com.telvalor.android.viewmodels

import com.pellavio.android.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AddToBagExceptionHandler(val viewModel: PdpViewModel) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logging.w("ProductDetailViewModel", exception)
        // Assigns value directly, so this handler must run on the main thread.
        viewModel._addToBagErrorMessage.value = R.string.add_to_bag_error
        viewModel._isLoading.value = false
    }
}
