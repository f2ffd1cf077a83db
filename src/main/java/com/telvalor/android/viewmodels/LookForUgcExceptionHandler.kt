package com.telvalor.android.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failed user generated content coroutine as a warning through the view model's logging; no
 * view model state is changed.
 */
class LookForUgcExceptionHandler(val viewModel: PdpViewModel): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logging.w("PdpViewModel", exception)
    }
}
