package com.telvalor.android.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Clears the view model's loading flag and then logs a warning when a coroutine it is installed on
 * fails; the direct value write requires the main thread.
 */
class LoadingExceptionHandler(val viewModel: PdpViewModel): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._isLoading.value = false
        viewModel.logging.w("PdpViewModel", exception)
    }
}
