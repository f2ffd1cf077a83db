/*
 * Answers delivery-pass questions by combining the site's locale configuration with a cached user.
 * isFeatureEnabled depends only on the locale configuration. isMember and isRenewalEligible read
 * the cached user, which is set through setUser or by a profile refresh, so both return false
 * until a user is cached.
 */
package com.telvalor.android.utility

import android.content.Context
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.User

class DeliveryPassManager (
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper
) {
    private var user : User? = null

    /**
     * The user is recached only when updateProfile is true and context is non-null, while the
     * marketing configuration is cleared on every call.
     */
    fun refreshMarketingForUser(context: Context?, userManager: UserManager, updateProfile: Boolean) {
        if (updateProfile) {
            userManager.attemptProfileRefresh()
            context?.let {
                val updatedUser = userManager.user
                setUser(updatedUser)
            }
        }

        shopHelper.clearMarketingConfiguration()
    }

    fun setUser(user: User) {
        this.user = user
    }

    /**
     * Returns true only if the configuration, site and membership all exist and new enrollment is
     * not closed; any missing link gives false.
     */
    fun isFeatureEnabled() : Boolean {
        val localeConfiguration = localeManager.localeConfiguration
        localeConfiguration?.let {
            val site = it.site
            site?.let {
                val deliveryPassMembership = it.deliveryPassMembership
                deliveryPassMembership?.let {
                    return !it.newEnrollmentClosed
                }
            }
        }
        return false
    }

    fun isMember() : Boolean {
        // A null user, profile, membership or type never matches the constant, so the result is
        // false.
        val type = user?.userProfile?.membership?.type
        return type == TYPE_DELIVERY_PASS
    }

    fun isRenewalEligible() : Boolean {
        // Comparing with true turns a missing user or a null flag into false.
        val isRenewalEligible = user?.userProfile?.membershipRenewalEligible == true
        return isRenewalEligible
    }

    companion object {
        const val TYPE_DELIVERY_PASS = "DELIVERY_PASS"
    }
}
