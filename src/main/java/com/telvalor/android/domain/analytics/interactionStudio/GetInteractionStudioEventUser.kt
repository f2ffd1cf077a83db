/*
 * Builds the user block for each event from consent state, the signed-in user, the API token's
 * edgescape location, the selected locale and the marketing cloud contact key. Marketing consent
 * decides two things together: whether the stable OneTrust UUID or a fresh random one is sent, and
 * whether customerNonConsent is set. Everything is read when the method is called, so repeated
 * calls without consent produce a different UUID each time.
 */
package com.telvalor.android.domain.analytics.interactionStudio

import android.content.Context
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.SalesforceHelper
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioUser
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioUser.Attributes.AuthState
import java.util.UUID

class GetInteractionStudioEventUser(
    private val context: Context,
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val localeManager: LocaleManager,
    private val oneTrustHelper: OneTrustHelper,
    private val salesforceHelper: SalesforceHelper
) {
    operator fun invoke(): InteractionStudioUser {
        val isMarketingConsented = oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Marketing.groupId)

        // Without marketing consent a random UUID is sent instead of the stable OneTrust UUID
        val oneTrustUUID = if (!isMarketingConsented) UUID.randomUUID().toString() else oneTrustHelper.getStableOneTrustUUID(context)

        // A null user counts as authenticated, because only an explicit isGuest of true selects
        // GUEST.
        val authState = if (userManager.user?.isGuest == true) {
            AuthState.GUEST
        } else {
            AuthState.AUTHENTICATED
        }

        // customerNonConsent is true without consent and null, not false, when consent is given.
        // The employee and loyalty flags are true only for a non-blank id, so a missing user gives
        // false for both and an empty customerId.
        return InteractionStudioUser(
            oneTrustUUID = oneTrustUUID,
            attributes = InteractionStudioUser.Attributes(
                customerId = userManager.user?.userProfile?.profileId ?: "",
                customerAuthStatus = authState,
                customerNonConsent = if (!isMarketingConsented) true else null,
                customerIsEmployee = !userManager.user?.userProfile?.employee?.employeeId.isNullOrBlank(),
                urbnIsLoyalty = !userManager.user?.userLoyalty?.loyaltyId.isNullOrBlank(),
                countryCode = apiManager.token?.edgescapeCountryCode,
                regionCode = apiManager.token?.edgescapeRegionCode,
                locale = localeManager.localeConfiguration?.selectedLanguage?.locale?.replace("-", "_"),
                sfcrmContactId = salesforceHelper.marketingCloudContactKey
            )
        )
    }
}
