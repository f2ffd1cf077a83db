/*
 * Reports milliseconds since boot, not counting deep sleep, together with the LaunchCounter's
 * count.
 */
package co.ixbenia.sdk.device

import android.os.SystemClock
import co.ixbenia.sdk.device.launch.LaunchCounter

class LaunchInfoProvider(private val launchCounter: LaunchCounter) : InfoProvider {

    override fun provide() = mapOf(
            "r_up" to SystemClock.uptimeMillis(),
            "r_lc" to launchCounter.count())
}
