/*
 * Reports uncaught coroutine exceptions to the given provider's logResult under the label "<name>
 * Failure", using the exception message, or "Unknown" when the message is null.
 */
package com.telvalor.android.analytics.providers.urbn

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PersonalizationDispatchExceptionHandler(
    private val provider: PersonalizationProvider,
    private val name: String,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        provider.logResult("$name Failure", exception.message ?: "Unknown")
    }
}
