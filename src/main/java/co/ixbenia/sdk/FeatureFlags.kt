/*
 * Keeps an in-memory on/off state for each Feature. loadFeatureFlags fills it from manifest
 * meta-data and isEnabled reads it, so every feature reads as disabled until loading runs.
 */
package co.ixbenia.sdk

import android.content.Context
import android.content.pm.PackageManager

/**
 * Feature flags read from the application's manifest meta-data.
 */
object FeatureFlags {

    private val featureStates: MutableMap<Feature, Boolean> = mutableMapOf()

    fun loadFeatureFlags(context: Context) {
        val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val bundle = ai.metaData

        bundle?.run {
            Feature.values().forEach {
                val metaDataKey = it.metaDataKey()
                // Keys missing from the meta-data are stored as false.
                featureStates[it] = bundle.getBoolean(metaDataKey, false)
            }
        }
    }

    fun isEnabled(feature: Feature): Boolean = featureStates[feature] == true
}
