// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): counts app launches on the device; each counter made (one per process start) adds one.
package co.ixbenia.sdk.device.launch

import android.content.Context

class LaunchCounter(context: Context) {
    private val prefs = context.getSharedPreferences("ixbenia_launches", Context.MODE_PRIVATE)
    private val launches = prefs.getInt(KEY, 0) + 1

    init {
        prefs.edit().putInt(KEY, launches).apply()
    }

    fun count() = launches

    private companion object {
        const val KEY = "launch_count"
    }
}
