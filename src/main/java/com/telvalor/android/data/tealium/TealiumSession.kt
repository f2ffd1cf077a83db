/*
 * Holds a mutable session ID and intent URI, either of which may be null.
 */
package com.telvalor.android.data.tealium

import android.net.Uri

data class TealiumSession(
    var sessionId: String?,
    var intentData: Uri?
)
