/*
 * Persists debug overrides for experiments in a private SharedPreferences file: a fast-refresh
 * flag, an optional boolean override and an optional string override. Every setter and remover
 * writes through apply, so a read in the same process sees the new value at once while the disk
 * write may lag. Callers check the matching is...Overridden method first, since the getters return
 * false or an empty string when nothing is stored.
 */
package com.telvalor.android.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * Manages the storage of experiments overrides.
 */
class ABTestOverrideStorage(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(A_B_TEST_FILE_NAME, Context.MODE_PRIVATE)

    fun isFastRefreshSet() : Boolean = sharedPreferences.getBoolean(DEBUGGING_AB_TESTS, false)

    fun setFastRefresh(isDebugging: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(DEBUGGING_AB_TESTS, isDebugging)
            apply()
        }
    }

    /**
     * The key's presence, not its value, marks an override, so a stored false still counts as
     * overridden until removeFirebaseTestOverride runs.
     */
    fun isFirebaseTestOverridden() = sharedPreferences.contains(FIREBASE_TEST_OVERRIDE_KEY)

    fun getFirebaseTestOverrideValue() =
        sharedPreferences.getBoolean(FIREBASE_TEST_OVERRIDE_KEY, false)

    fun setFirebaseTestOverride(isEnabled: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(FIREBASE_TEST_OVERRIDE_KEY, isEnabled)
            apply()
        }
    }

    fun removeFirebaseTestOverride() {
        with(sharedPreferences.edit()) {
            remove(FIREBASE_TEST_OVERRIDE_KEY)
            apply()
        }
    }

    fun removeShopHomeContainerOverride() {
        with (sharedPreferences.edit()) {
            remove(SHOP_HOME_CONTAINER_OVERRIDE_KEY)
            apply()
        }
    }

    fun isShopHomeContainerOverridden() = sharedPreferences.contains(SHOP_HOME_CONTAINER_OVERRIDE_KEY)

    fun setShopHomeContainerValue(string: String) {
        with (sharedPreferences.edit()) {
            putString(SHOP_HOME_CONTAINER_OVERRIDE_KEY, string)
            apply()
        }
    }

    /**
     * A missing key and a stored empty string both give an empty string here.
     */
    fun getShopHomeContainerValue() = sharedPreferences.getString(SHOP_HOME_CONTAINER_OVERRIDE_KEY, "") ?: ""

    companion object {
        private const val A_B_TEST_FILE_NAME = "ab_test_overrides"
        private const val FIREBASE_TEST_OVERRIDE_KEY = "firebase_test_override"
        private const val DEBUGGING_AB_TESTS = "debugging_ab_tests"
        private const val SHOP_HOME_CONTAINER_OVERRIDE_KEY = "shop_home_main_site"
    }
}
