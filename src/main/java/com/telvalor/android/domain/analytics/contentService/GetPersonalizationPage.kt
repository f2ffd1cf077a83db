/*
 * Builds the Page descriptor for personalization content requests. It uses the given page type,
 * empty properties, default attributes, the selected language's locale and a fixed URL, and asks
 * for a web client update without applying the page to all experiments.
 */
package com.telvalor.android.domain.analytics.contentService

import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest.Page

internal class GetPersonalizationPage(
    private val localeManager: LocaleManager
) {
    companion object {
        private const val PERSONALIZATION_URL = "https://www.shop.example/"
    }

    operator fun invoke(pageType: Page.Type): Page {
        return Page(
            type = pageType,
            properties = emptyList(),
            attributes = Page.Attributes(),
            locale = localeManager.localeConfiguration.selectedLanguage.locale,
            url = PERSONALIZATION_URL,
            updateWebClient = true,
            useForAllExperiments = false
        )
    }
}
