/*
 * Builds the user identity and attributes attached to Interaction Studio events, depending on
 * marketing consent read from OneTrustHelper. Without consent, the id is a random value created
 * once per factory instance, and the attributes carry only the non-consented flag. With consent,
 * the id comes from OneTrust, and the attributes gather profile, loyalty, membership, token
 * location data and locale. The user property reads the signed-in user from UserManager, while
 * user(User) builds the same attributes from a supplied User. Consent is read again on every
 * access, so each call reflects the current consent state.
 */
package com.telvalor.android.repository

import android.content.Context
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.moshi.InteractionStudioEvent
import com.telvalor.android.models.moshi.InteractionStudioUser
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.MembershipManager
import com.telvalor.android.utility.UserManager
import java.util.UUID

class ISEventAttributesFactory(
        private val context: Context,
        private val oneTrustHelper: OneTrustHelper,
        private val apiManager: ApiManager,
        private val userManager: UserManager,
        private val localeManager: LocaleManager,
        private val membershipManager: MembershipManager
) {

    /**
     * Generated once at construction, so all non-consented events from this instance share one id,
     * and a new instance gets a new one.
     */
    private val nonConsentedUserId = UUID.randomUUID().toString()

    /**
     * Computed getter with no cached value, so a consent change takes effect on the next read.
     */
    private val isNonConsentedUser get() =
        !oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Marketing.groupId)

    private val computedUserId: String
        get() =
            if (isNonConsentedUser)
                nonConsentedUserId
            else
                oneTrustHelper.getStableOneTrustUUID(context)

    val user: InteractionStudioUser
        get() = InteractionStudioUser(
                computedUserId,
                userAttributes
        )

    private val userAttributes: InteractionStudioUser.Attributes
        get() {
            // Without consent, no profile, email hash, membership or location data is gathered;
            // the attributes hold only the flag.
            if (isNonConsentedUser) {
                return InteractionStudioUser.Attributes(isNonConsentedUser)
            }

            // User data
            val userProfile = userManager.user?.userProfile
            val token = apiManager.token
            val authStatus = InteractionStudioEvent.AuthStatus.stateForUser(userManager.user)
            val membershipStatus = membershipManager.getMembershipStatus()

            // User Attribute Data
            val isNonConsentedUser = isNonConsentedUser
            val machineProfileId = userProfile?.profileId
            val hashedEmail = InteractionStudioEvent.hashEmail(userProfile?.emailAddress)
            // The employee and brand associate flags are true only when the matching id is
            // present; a missing profile or user gives false.
            val isEmployee = userProfile?.employee?.employeeId != null
            val isBrandAssociate = userManager.user?.userLoyalty?.loyaltyId != null
            // Each membership flag is one equality test against the same status value.
            val isMemberA = membershipStatus == MembershipManager.MembershipStatus.MemberA
            val isMemberB = membershipStatus == MembershipManager.MembershipStatus.MemberB
            val isMarketA = membershipStatus == MembershipManager.MembershipStatus.MarketA
            val isMarketB = membershipStatus == MembershipManager.MembershipStatus.MarketB
            // Both stay null when ApiManager has no token.
            val edgescapeCountryCode = token?.edgescapeCountryCode
            val edgescapeRegionCode = token?.edgescapeRegionCode
            val edgescapeLocale = locale

            return InteractionStudioUser.Attributes(
                    isNonConsentedUser,
                    machineProfileId,
                    authStatus,
                    hashedEmail,
                    isEmployee,
                    isBrandAssociate,
                    isMemberA,
                    isMemberB,
                    isMarketA,
                    isMarketB,
                    edgescapeCountryCode,
                    edgescapeRegionCode,
                    edgescapeLocale
            )
        }

    /**
     * Converts a hyphenated locale to underscore form, so "en-US" becomes "en_US"; if the
     * configuration, selected language or its locale is null, "en_US" is returned.
     */
    val locale: String
        get() = localeManager
                .localeConfiguration
                ?.selectedLanguage?.locale
                ?.replace("-", "_")
                ?: "en_US"

    fun user(user: User): InteractionStudioUser {
        val token = apiManager.token
        val authStatus = InteractionStudioEvent.AuthStatus.stateForUser(user)
        // Membership comes from the supplied User and the site group config, not from
        // getMembershipStatus, which the user property uses.
        val membershipStatus = MembershipManager.MembershipStatus.fromUser(user, membershipManager.getSiteMembershipGroupConfig(false))
        val userProfile = user.userProfile

        val attributes = if(isNonConsentedUser) {
            InteractionStudioUser.Attributes(isNonConsentedUser)
        } else {
            val isNonConsentedUser = isNonConsentedUser
            val machineProfileId = userProfile?.profileId
            val hashedEmail = InteractionStudioEvent.hashEmail(userProfile?.emailAddress)
            val isEmployee = userProfile?.employee?.employeeId != null
            val isBrandAssociate = user.userLoyalty?.loyaltyId != null
            val isMemberA = membershipStatus == MembershipManager.MembershipStatus.MemberA
            val isMemberB = membershipStatus == MembershipManager.MembershipStatus.MemberB
            val isMarketA = membershipStatus == MembershipManager.MembershipStatus.MarketA
            val isMarketB = membershipStatus == MembershipManager.MembershipStatus.MarketB
            val edgescapeCountryCode = token?.edgescapeCountryCode
            val edgescapeRegionCode = token?.edgescapeRegionCode
            val edgescapeLocale = locale

            InteractionStudioUser.Attributes(
                    isNonConsentedUser,
                    machineProfileId,
                    authStatus,
                    hashedEmail,
                    isEmployee,
                    isBrandAssociate,
                    isMemberA,
                    isMemberB,
                    isMarketA,
                    isMarketB,
                    edgescapeCountryCode,
                    edgescapeRegionCode,
                    edgescapeLocale
            )
        }

        // The id still follows consent and this factory's id source, not anything in the supplied
        // User.
        return InteractionStudioUser(computedUserId, attributes)
    }
}
