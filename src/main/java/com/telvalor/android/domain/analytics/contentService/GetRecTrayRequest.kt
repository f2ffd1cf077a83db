/*
 * Builds a recommendation-tray request from the same best-match, locale, user and context pieces
 * used by the full personalization request, plus the caller's page and selector groups. Each call
 * reads session state again through those builders.
 */
package com.telvalor.android.domain.analytics.contentService

import com.telvalor.android.extensions.sanitizeForPublicUse
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest

class GetRecTrayRequest(
    private val localeManager: LocaleManager,
    private val getPersonalizationBestMatch: GetPersonalizationBestMatch,
    private val getPersonalizationUser: GetPersonalizationUser,
    private val getPersonalizationContext: GetPersonalizationContext
) {
    operator fun invoke(
        groups: List<RecTrayRequest.Selector.SelectorGroup>,
        page: RecTrayRequest.Page,
        siteInSiteSlug: String = "",
        sort: Boolean? = null
    ): RecTrayRequest {
        return RecTrayRequest(
            currentSiteInSite = "uo,$siteInSiteSlug",
            personalizedContent = RecTrayRequest.PersonalizedContent(
                bestMatch = getPersonalizationBestMatch.invoke(sort = sort),
                locale = localeManager.sanitizeForPublicUse(),
                user = getPersonalizationUser.invoke(),
                context = getPersonalizationContext.invoke(),
                page = page,
                queries = PersonalizationContentRequest.Queries(),
                selectorGroups = groups
            )
        )
    }
}
