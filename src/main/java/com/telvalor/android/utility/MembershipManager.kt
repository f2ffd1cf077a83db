/*
 * Works out the user's membership status and keeps a marketing targeting cookie in step with it.
 * Setting the user or a non-null market override recomputes the status, builds the cookie from its
 * targeting rule, passes it to ShopHelper and saves it in the .launch_pref preferences.
 * loadLaunchPreferences reads the saved cookie back at launch without recomputing it. The status
 * comes first from the user's profile group, then from the overridden market group if the locale's
 * site lists it.
 */
package com.telvalor.android.utility

import android.content.Context

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnSite
import com.telvalor.android.models.jackson.User

import java.io.IOException

class MembershipManager(
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    private val logging: Logging,
) {
    companion object {
        private const val MEMBERSHIP_PREF_STATUS = "membership_status"

        private const val KEY_GROUP_A = "MEMBERSHIP_GROUP_A"
        private const val KEY_GROUP_B = "MEMBERSHIP_GROUP_B"
        private const val KEY_GROUP_C = "MEMBERSHIP_GROUP_C"
        private const val KEY_GROUP_D = "MEMBERSHIP_GROUP_D"

        private val DEFAULT_MARKET_GROUP = MembershipStatus.MarketA

        private const val TAG = "MembershipManager"
    }

    /**
     * Note: this does not handle multiple pref files - if other launch preference files are added - be sure to update this method accordingly
     */
    fun loadLaunchPreferences(context: Context) {
        // Gets the value stored by updateCachedMarketingCookie; a None status stores null, which
        // removes the key, so this reads null again.
        cachedMarketingCookie = context.getSharedPreferences(
            ".launch_pref",
            Context.MODE_PRIVATE
        ).getString(MEMBERSHIP_PREF_STATUS, null)
        shopHelper.setMembershipTargetingParameters(cachedMarketingCookie)
    }

    private fun saveLaunchPreferences(context: Context) {
        context.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE)
            .edit()
            .putString(MEMBERSHIP_PREF_STATUS, cachedMarketingCookie)
            .apply()
    }

    private var cachedMarketingCookie: String? = null
    private var user: User? = null
    private var marketOverride: String? = null

    var channelIdOverride: String? = null
    var memberIdLinkingOverride: String? = null
    var marketingId: String? = null

    fun setMarketOverride(context: Context?, marketOverride: String?) {
        this.marketOverride = marketOverride
        // A null override or context only sets the field; the cookie stays as it was until the
        // next recompute.
        if (context != null && marketOverride != null) {
            updateCachedMarketingCookie(context)
        }
    }

    fun setUser(context: Context, user: User) {
        this.user = user
        updateCachedMarketingCookie(context)
    }

    private fun updateCachedMarketingCookie(context: Context) {
        val membershipStatus = getMembershipStatus()
        // E.g. a user in group MEMBERSHIP_GROUP_B gives MemberB and the cookie
        // "cookie=urbn_mbr_b=true".
        cachedMarketingCookie = if (membershipStatus == MembershipStatus.None) {
            null
        } else {
            "cookie=${membershipStatus.targetingRule}=true"
        }
        shopHelper.setMembershipTargetingParameters(cachedMarketingCookie)
        saveLaunchPreferences(context)
    }

    fun getMemberId(): String? = user?.getUserProfile()?.membership?.memberId
    /**
     * Only the four Member entries count; a Market status comes from the market group, not the
     * user's own group.
     */
    fun isEnrolled() = getMembershipStatus().let { it == MembershipStatus.MemberA || it == MembershipStatus.MemberB || it == MembershipStatus.MemberC || it == MembershipStatus.MemberD }

    /**
     * Optional to fall back to default - defaults are ONLY valid market defaults and cannot be used for enrolled members
     */
    fun getSiteMembershipGroupConfig(defaultFallback: Boolean): UrbnSite.MembershipGroup? =
        if (defaultFallback) getMembershipGroups()?.find { it.name == DEFAULT_MARKET_GROUP.groupKey } else null
    /**
     * Unnamed groups are dropped so the name lookups below only see named groups.
     */
    fun getMembershipGroups() = localeManager.getLocaleConfiguration()?.site?.membershipGroups?.filter { it.name != null }
    fun getChannelId(): String = channelIdOverride ?: localeManager.getLocaleConfiguration().siteGroup
    /**
     * Passes false, so the default market group is never used here; only a market override, when
     * set and present in the site's groups, applies as the fallback to the user's group.
     */
    fun getMembershipStatus() = MembershipStatus.fromUser(
        user,
        marketOverride?.let { override -> getMembershipGroups()?.find { it.name == override } }
            ?: getSiteMembershipGroupConfig(false)
    )
    fun isGuest() = user?.isGuest() ?: false

    /**
     * Only IOException is caught and logged; any other exception reaches the caller.
     */
    fun forceMarketingRefresh() {
        try {
            shopHelper.fetchAndStoreMarketing()
        } catch (e: IOException) {
            logging.w(TAG, e)
        }
    }

    /**
     * The profile is refreshed before getUser is read so the cookie follows the new membership; a
     * null context skips that step, and the marketing configuration is cleared in every case.
     */
    fun refreshMarketingForUser(context: Context?, userManager: UserManager, updateProfile: Boolean) {
        if (updateProfile) {
            userManager.attemptProfileRefresh()
            context?.let {
                setUser(context, userManager.getUser())
            }
        }
        shopHelper.clearMarketingConfiguration()
    }

    /**
     * False when the locale or its delivery pass settings are missing.
     */
    fun isDeliveryPassEligible(): Boolean =
        localeManager.getLocaleConfiguration()?.site?.deliveryPassMembership?.let { !it.newEnrollmentClosed }
            ?: false

    fun isDeliveryPassMember(): Boolean =
        user?.getUserProfile()?.membership?.type == "DELIVERY_PASS"

    enum class MembershipStatus(val groupKey: String?, val targetingRule: String?) {
        MemberA(KEY_GROUP_A, "urbn_mbr_a"), MemberB(KEY_GROUP_B, "urbn_mbr_b"), MemberC(KEY_GROUP_C, "urbn_mbr_c"), MemberD(KEY_GROUP_D, "urbn_mbr_d"),
        MarketA(KEY_GROUP_A, "urbn_mbr_market_a"), MarketB(KEY_GROUP_B, "urbn_mbr_market_b"), MarketC(KEY_GROUP_C, "urbn_mbr_market_c"), MarketD(KEY_GROUP_D, "urbn_mbr_market_d"),
        None(null, null);
        companion object {
            fun fromUser(user: User?, membershipGroup: UrbnSite.MembershipGroup?): MembershipStatus {
                val userGroup = user?.getUserProfile()?.membership?.group
                if (userGroup != null) {
                    // values() runs in declaration order, so a user group hits the Member entry
                    // before the Market entry with the same key, e.g. MEMBERSHIP_GROUP_C gives
                    // MemberC; None's null key never matches.
                    for (membershipStatus in values()) {
                        if (membershipStatus.groupKey.equals(userGroup)) {
                            return membershipStatus
                        }
                    }
                }
                // Reached only without a matching user group; a group name outside the four keys
                // falls through to None.
                if (membershipGroup?.name != null) {
                    when (membershipGroup.name) {
                        KEY_GROUP_A -> return MarketA
                        KEY_GROUP_B -> return MarketB
                        KEY_GROUP_C -> return MarketC
                        KEY_GROUP_D -> return MarketD
                    }
                }
                return None
            }
        }
    }
}
