/*
 * Reports Android build and version details as named values for the InfoProvider contract.
 */
package co.ixbenia.sdk.device

import android.os.Build

class DeviceInfoProvider : InfoProvider {

    override fun provide() = mapOf(
            "os_bid" to android.os.Build.ID,
            "tgs" to android.os.Build.TAGS,

            "os_btype" to Build.TYPE,
            "os" to "Android",
            "osr" to Build.VERSION.RELEASE,
            "osn" to (Build.VERSION_CODES::class.java.fields.firstOrNull {
                // Picks the VERSION_CODES constant equal to the running SDK level, and "osn" is
                // empty when none matches.
                it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT
            }?.name ?: ""),
            "osv" to Build.VERSION.SDK_INT.toString())

}
