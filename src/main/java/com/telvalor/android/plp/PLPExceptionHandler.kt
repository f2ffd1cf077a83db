/*
 * Coroutine exception handler for the product list: any uncaught exception in a coroutine using it
 * is reported to Sentry and the loading flag is cleared.
 */
package com.telvalor.android.plp

import io.sentry.Sentry

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PLPExceptionHandler(private val model: PLPViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Sentry.captureException(exception)
        // Unlike the image search path, the error flag is left unchanged.
        model._isLoading.postValue(false)
    }
}
