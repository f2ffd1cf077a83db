/*
 * Tells the singleton component how to build the personalization request builders. The tray and
 * full-content builders take the best-match, user and context builders from the providers below,
 * so all of them share one dependency chain down to Session, UserManager, LocaleManager and the
 * OneTrust helper. No provider has a scope annotation, so Dagger constructs a new instance for
 * each injection. The builders hold only their injected dependencies and read session data on
 * every call.
 */
package com.telvalor.android.domain.analytics.contentService.di

import android.content.Context
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationBestMatch
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationPage
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationUser
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DomainContentServiceAnalyticsModule {
    /**
     * Hilt resolves each argument, using the providers in this module for the builder types.
     * Changing a builder's constructor means updating its provider here.
     */
    @Provides
    fun providesGetRecTrayRequest(
        localeManager: LocaleManager,
        getPersonalizationBestMatch: GetPersonalizationBestMatch,
        getPersonalizationUser: GetPersonalizationUser,
        getPersonalizationContext: GetPersonalizationContext
    ) : GetRecTrayRequest =
        GetRecTrayRequest(
            localeManager = localeManager,
            getPersonalizationBestMatch = getPersonalizationBestMatch,
            getPersonalizationUser = getPersonalizationUser,
            getPersonalizationContext = getPersonalizationContext
        )

    /**
     * The name refers to content requests, but it returns GetPersonalizationServiceRequest. Its
     * parameters mirror providesGetRecTrayRequest, so both get the same builder types.
     */
    @Provides
    fun providesGetContentServiceContentRequest(
        localeManager: LocaleManager,
        getPersonalizationBestMatch: GetPersonalizationBestMatch,
        getPersonalizationUser: GetPersonalizationUser,
        getPersonalizationContext: GetPersonalizationContext
    ) : GetPersonalizationServiceRequest =
        GetPersonalizationServiceRequest(
            localeManager = localeManager,
            getPersonalizationBestMatch = getPersonalizationBestMatch,
            getPersonalizationUser = getPersonalizationUser,
            getPersonalizationContext = getPersonalizationContext
        )

    /**
     * The application context is requested so the stored Context is not tied to one activity. It
     * is used only to look up the package's version name.
     */
    @Provides
    fun providesGeneratePersonalizationBestMatch(
        @ApplicationContext context: Context,
        userManager: UserManager
    ) : GetPersonalizationBestMatch =
        GetPersonalizationBestMatch(
            context = context,
            userManager = userManager
        )

    /**
     * Consent state is read from the OneTrust helper when the user is built, not at injection
     * time.
     */
    @Provides
    fun providesGeneratePersonalizationUser(
        session: Session,
        onetrustHelper: OneTrustHelper,
        userManager: UserManager
    ) : GetPersonalizationUser =
        GetPersonalizationUser(
            session = session,
            onetrustHelper = onetrustHelper,
            userManager = userManager
        )

    @Provides
    fun providesGeneratePersonalizationContext(
        session: Session
    ) : GetPersonalizationContext =
        GetPersonalizationContext(
            session = session
        )

    /**
     * GetPersonalizationPage is internal, so this provider is too; JvmName keeps the name the
     * generated factory calls.
     */
    @Provides
    @JvmName("providesGeneratePersonalizationPage")
    internal fun providesGeneratePersonalizationPage(
        localeManager: LocaleManager
    ) : GetPersonalizationPage =
        GetPersonalizationPage(
            localeManager = localeManager
        )
}
