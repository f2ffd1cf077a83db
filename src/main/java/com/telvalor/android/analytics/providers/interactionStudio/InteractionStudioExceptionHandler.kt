/*
 * A coroutine exception handler, registered under whatever key the caller passes in, that reports
 * each uncaught exception to Sentry and then writes it as a warning under the
 * InteractionStudioProvider tag.
 */
package com.telvalor.android.analytics.providers.interactionStudio

import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class InteractionStudioExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Sentry.captureException(exception)
        SentryLogcatAdapter.w("InteractionStudioProvider", exception)
    }
}
