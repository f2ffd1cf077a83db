/*
 * Supplies Dagger with three Interaction Studio use-case objects. Each @Provides method on this
 * stateless object module passes its injected dependencies straight into the matching constructor.
 * Every method takes the application Context through the Hilt qualifier. No scope annotation is
 * present, so each injection site gets a new instance.
 */
package com.telvalor.android.domain.analytics.interactionStudio.di

import android.content.Context
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventSource
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.SalesforceHelper
import com.telvalor.android.utility.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object DomainInteractionStudioAnalyticsModule {

    @Provides
    fun providesGetInteractionStudioEventSource(
        @ApplicationContext context: Context,
        localeManager: LocaleManager
    ): GetInteractionStudioEventSource =
        GetInteractionStudioEventSource(context, localeManager)

    /**
     * Arguments are forwarded positionally in constructor order, so if that constructor's
     * parameters are reordered this call must change with them.
     */
    @Provides
    fun providesGetInteractionStudioEventUser(
        @ApplicationContext context: Context,
        apiManager: ApiManager,
        userManager: UserManager,
        localeManager: LocaleManager,
        oneTrustHelper: OneTrustHelper,
        salesforceHelper: SalesforceHelper,
    ): GetInteractionStudioEventUser =
        GetInteractionStudioEventUser(
            context,
            apiManager,
            userManager,
            localeManager,
            oneTrustHelper,
            salesforceHelper
        )

    /**
     * Beyond the context, this one needs only UserManager and ApiManager, with no locale or
     * consent helpers.
     */
    @Provides
    fun providesGetInteractionStudioBestMatch(
        @ApplicationContext context: Context,
        userManager: UserManager,
        apiManager: ApiManager
    ): GetInteractionStudioBestMatch = GetInteractionStudioBestMatch(context, userManager, apiManager)
}
