/*
 * Describes the current user for a personalization request: marketing consent, the session's dyId,
 * and whether the account is a guest.
 */
package com.telvalor.android.domain.analytics.contentService

import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest

class GetPersonalizationUser(
    private val session: Session,
    private val onetrustHelper: OneTrustHelper,
    private val userManager: UserManager
) {

    fun invoke(): PersonalizationContentRequest.User =
        PersonalizationContentRequest.User(
            personalized = onetrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Marketing.groupId),
            id = session.dyId,
            type = when {
                // Any user whose isGuest is false is reported as REGISTERED, and segments are
                // always sent empty.
                userManager.user.isGuest -> "GUEST"
                else -> "REGISTERED"
            },
            segments = listOf()
        )
}
