/*
 * Posts BlueCore events in the background. Each sendEvent call builds a new IO-dispatched
 * coroutine scope, runs the suspend service request there and returns at once. Any uncaught
 * exception goes to the shared handler, which logs it as a warning.
 */
package com.telvalor.apiservices.routes.bluecore

import com.telvalor.apiservices.routes.bluecore.models.BlueCoreEventRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlueCoreRepository(val service: BlueCoreService) : BlueCoreRepositable {
    companion object {
        private const val TAG = "BlueCoreRepository"
    }

    /**
     * Keyed as CoroutineExceptionHandler so that the coroutine launched in sendEvent finds it in
     * its context.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            SentryLogcatAdapter.w(TAG, exception)
        }
    }

    override fun sendEvent(body: BlueCoreEventRequest) {
        val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        scope.launch {
            // The returned ApiResult is discarded, so error responses are not reported to the
            // caller.
            service.sendBlueCoreEvent(body = body)
        }
    }
}
