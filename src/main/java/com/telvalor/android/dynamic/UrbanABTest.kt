/*
 * Contract for reading and overriding A/B test values, together with the Remote Config keys and
 * shop home variant strings shared by callers.
 */
package com.telvalor.android.dynamic

interface UrbanABTest {

    fun isFastRefreshSet(): Boolean
    fun setFastRefresh(isEnabled: Boolean)
    fun canShowFirebaseTest(): Boolean
    fun isFireBaseTestOverridden(): Boolean
    fun setFireBaseTestOverride(isEnabled: Boolean)
    fun setShopHomeContainerValue(value: String)
    fun getShopHomeContainerValue(): String

    companion object {
        const val AB_UNKNOWN = "NOT SET"

        const val FIREBASE_TEST = "firebase_test"
        const val FIREBASE_TEST_OVERRIDE = "firebase_test_override"

        const val SHOP_HOME_VARIANT_1 = "shopping-root"
        const val SHOP_HOME_VARIANT_2 = "shopping-root-experimental"

        /**
         * Both constants hold the same key string, so reads through either name return the same
         * remote parameter.
         */
        const val SHOP_HOME_CONTAINER = "shop_home_main_site"
        const val SHOP_HOME_CONTAINER_OVERRIDE = "shop_home_main_site"

        val shopHomeContainerNames = listOf(AB_UNKNOWN, SHOP_HOME_VARIANT_1, SHOP_HOME_VARIANT_2)
    }
}
