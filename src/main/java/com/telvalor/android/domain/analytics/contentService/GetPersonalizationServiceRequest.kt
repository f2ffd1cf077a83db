/*
 * Assembles a full personalization content request by calling the best-match, user and context
 * builders and adding the sanitized locale. Each invoke builds a fresh request from current state,
 * and only sort is exposed, so the best-match homepage argument stays at its default.
 */
package com.telvalor.android.domain.analytics.contentService

import com.telvalor.android.extensions.sanitizeForPublicUse
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest

class GetPersonalizationServiceRequest(
    private val localeManager: LocaleManager,
    private val getPersonalizationBestMatch: GetPersonalizationBestMatch,
    private val getPersonalizationUser: GetPersonalizationUser,
    private val getPersonalizationContext: GetPersonalizationContext
) {
    operator fun invoke(
        sort: Boolean? = null
    ): PersonalizationContentRequest {
        // Environment is fixed to Master and queries use their defaults, so callers cannot vary
        // either.
        return PersonalizationContentRequest(
            contentfulEnvironment = PersonalizationContentRequest.Environment.Master,
            bestMatch = getPersonalizationBestMatch.invoke(sort = sort),
            locale = localeManager.sanitizeForPublicUse(),
            user = getPersonalizationUser.invoke(),
            context = getPersonalizationContext.invoke(),
            queries = PersonalizationContentRequest.Queries()
        )
    }
}
