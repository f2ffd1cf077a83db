/*
 * Passes exceptions straight to the shared Embrace instance, either with the SDK's default
 * severity or with a severity the caller chooses.
 */
package com.telvalor.android.domain.analytics

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

/** Wrapper on [Embrace] instance for exception logging.  */
class LogException {
    operator fun invoke(exception: Exception) {
        Embrace.getInstance().logException(exception)
    }

    operator fun invoke(exception: Exception, severity: Severity) {
        Embrace.getInstance().logException(exception, severity)
    }
}
