/*
 * Reads A/B test flags from Firebase Remote Config and lets locally stored overrides take
 * precedence over remote values. loadFirebaseABTestValues fetches and activates the config, then
 * rebuilds the comma-joined test string held on the shared A15HeaderValues instance; a failed
 * fetch leaves that string unchanged. The setters keep an override only when it differs from the
 * active remote value, and remove it when it matches so that later remote changes show again. The
 * fast-refresh flag, persisted in storage, shortens the minimum fetch interval.
 */
package com.telvalor.android.dynamic

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.telvalor.android.utility.ABTestOverrideStorage
import com.telvalor.apiservices.networking.headers.A15HeaderValues

class ABTestManager(
    private val storage: ABTestOverrideStorage
) : UrbanABTest {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    fun loadFirebaseABTestValues() {
        // The shorter interval is requested before fetching, and only while the stored flag is on.
        if (storage.isFastRefreshSet()) {
            configureFastRefreshRate()
        }

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d(TAG, "Config params updated: ${it.result}")
                    A15HeaderValues.instance.abTestValues = buildABTestStringForBff()
                }
            }
    }

    override fun isFastRefreshSet(): Boolean = storage.isFastRefreshSet()
    override fun setFastRefresh(shouldRefresh: Boolean) {
        storage.setFastRefresh(shouldRefresh)
        if (shouldRefresh) {
            configureFastRefreshRate()
        }
    }

    override fun canShowFirebaseTest(): Boolean = if (storage.isFirebaseTestOverridden()) {
        storage.getFirebaseTestOverrideValue()
    } else {
        isTestActive(UrbanABTest.FIREBASE_TEST)
    }

    override fun isFireBaseTestOverridden(): Boolean = storage.isFirebaseTestOverridden()

    override fun setFireBaseTestOverride(isEnabled: Boolean) {
        // Example: if the remote value is true, a request for true removes the override, and a
        // request for false stores an override of false.
        if (isTestActive(UrbanABTest.FIREBASE_TEST) == isEnabled) {
            storage.removeFirebaseTestOverride()
        } else {
            storage.setFirebaseTestOverride(isEnabled)
        }
    }

    override fun setShopHomeContainerValue(value: String) {
        if (getCurrentVariant(UrbanABTest.SHOP_HOME_CONTAINER) == value) {
            storage.removeShopHomeContainerOverride()
        } else {
            storage.setShopHomeContainerValue(value)
        }
    }

    /**
     * A stored override takes precedence; otherwise this returns the remote string for the same
     * key that getCurrentVariant reads.
     */
    override fun getShopHomeContainerValue(): String = if (storage.isShopHomeContainerOverridden()) {
        storage.getShopHomeContainerValue()
    } else {
        remoteConfig.getString(UrbanABTest.SHOP_HOME_CONTAINER_OVERRIDE)
    }

    /**
     * The new shop home is the experimental shop home container.
     */
    fun canShowShopHomeNew(): Boolean = getShopHomeContainerValue() == UrbanABTest.SHOP_HOME_VARIANT_2

    private fun isTestActive(featureName: String) = remoteConfig.getBoolean(featureName)

    private fun getCurrentVariant(featureName: String): String =
        remoteConfig.getString(featureName)

    fun printAllKnownTests(): String {
        var count = 0
        // The pre-increment numbers the lines from 1, and each key is padded with '-' to 50
        // characters, followed by '--' and the value, for example '1. firebase_test' plus dashes,
        // then '--true'.
        return remoteConfig.all.entries.joinToString("\n") { "${++count}. ${it.key.padEnd(50, '-')}--${it.value.asString()}" }
    }

    private fun configureFastRefreshRate() {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = MIN_TEST_REFRESH_RATE_SECONDS
            }
        )
    }

    /**
     * Iterates over every key known to Remote Config; the two overridable tests report their
     * effective value, including any local override, instead of the raw remote one.
     */
    fun buildABTestStringForBff(): String = remoteConfig.all.entries.joinToString(",") {
        when (it.key) {
            UrbanABTest.SHOP_HOME_CONTAINER -> {
                val shopHomeContainerValue = getShopHomeContainerValue()
                when (shopHomeContainerValue) {
                    UrbanABTest.SHOP_HOME_VARIANT_1,
                    UrbanABTest.SHOP_HOME_VARIANT_2 -> "${it.key}:$shopHomeContainerValue"
                    else -> ""
                }
            }
            UrbanABTest.FIREBASE_TEST -> {
                "${it.key}:${canShowFirebaseTest()}"
            }
            else -> "${it.key}:${it.value.asString()}"
        }
    }

    companion object {
        private const val TAG = "ABTestManager"
        private const val MIN_TEST_REFRESH_RATE_SECONDS = 10L * 60L // 10 minutes
    }
}
