package com.telvalor.android.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler that only logs the failure as a warning through the view model's
 * logging and changes no LiveData.
 */
class LoggingExceptionHandler(val viewModel: PdpViewModel): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logging.w("PdpViewModel", exception)
    }
}
