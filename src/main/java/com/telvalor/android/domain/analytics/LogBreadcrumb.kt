package com.telvalor.android.domain.analytics

import io.embrace.android.embracesdk.Embrace

/** Wrapper on [Embrace] instance for breadcrumb logging.  */
class LogBreadcrumb {
    /**
     * Forwards the message unchanged to the shared Embrace instance as a breadcrumb.
     */
    operator fun invoke(message: String) {
        Embrace.getInstance().addBreadcrumb(message)
    }
}
