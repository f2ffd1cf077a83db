/*
 * Wires the app's analytics providers into Hilt's application-wide graph: each @Provides method
 * builds one provider from injected helpers, repositories and use cases, and returns it under its
 * interface type. FirebaseAnalytics feeds FirebaseProvider, which is then handed to the
 * personalization and Interaction Studio providers, and five providers are bundled into
 * AnalyticsProviders. Dagger works out that build order from the parameter types, so no method
 * here calls another. None of the methods carries a scope annotation, so Dagger runs a method
 * again each time its type is injected rather than caching the result.
 */
package com.telvalor.android.analytics.di

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.tealium.library.Tealium
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProvider
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable
import com.telvalor.android.analytics.providers.blueCore.BlueCoreProviderable
import com.telvalor.android.analytics.providers.blueCore.BluecoreProvider
import com.telvalor.android.analytics.providers.firebase.FirebaseProvider
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProvider
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable
import com.telvalor.android.analytics.providers.sessionM.SessionMProvider
import com.telvalor.android.analytics.providers.sessionM.SessionMProviderable
import com.telvalor.android.analytics.providers.urbn.PersonalizationProvider
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable
import com.telvalor.android.analytics.providers.visenze.VisenzeProvider
import com.telvalor.android.analytics.providers.visenze.VisenzeProviderable
import com.telvalor.android.analytics.tealium.TealiumProvider
import com.telvalor.android.analytics.tealium.TealiumProviderable
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.tealium.TealiumSession
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventSource
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventPrivacy
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventSource
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventTracking
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventUser
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable
import com.telvalor.apiservices.routes.interactionstudio.InteractionStudioApiRepository
import com.telvalor.apiservices.routes.loyalty.SessionMRepository
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepositable
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent makes every binding below injectable from anywhere in the app,
 * but only as visibility, not as a single shared instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    /**
     * Uses the application context so no activity is held; FirebaseAnalytics.getInstance returns
     * one process-wide instance, so even this unscoped binding gives every consumer the same
     * Firebase analytics object.
     */
    @Provides
    fun providesFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Because this binding is unscoped, PersonalizationProvider, InteractionStudioProvider and
     * AnalyticsProviders each receive their own FirebaseProvider, all wrapping the one
     * FirebaseAnalytics, so any state kept inside a FirebaseProvider is not shared between them.
     */
    @Provides
    fun providesFirebaseProvider(
        firebase: FirebaseAnalytics,
        insertAnalyticsLog: InsertAnalyticsLog,
        session: Session,
        localeManager: LocaleManager
    ): FirebaseProviderable = FirebaseProvider(firebase, insertAnalyticsLog, session, localeManager)

    /**
     * AppsFlyerProvider gets the application context directly, along with the log use case and the
     * locale manager; arguments are positional, so their order here must match its constructor.
     */
    @Provides
    fun providesAppsFlyerProvider(
        @ApplicationContext context: Context,
        insertAnalyticsLog: InsertAnalyticsLog,
        localeManager: LocaleManager
    ): AppsFlyerProviderable = AppsFlyerProvider(context, insertAnalyticsLog, localeManager)

    /**
     * OneTrustHelper and the BlueCoreRepositable named blueCorRepositable are passed positionally,
     * so any reordering must follow BluecoreProvider's constructor.
     */
    @Provides
    fun providesBlueCoreProvider(
        @ApplicationContext context: Context,
        localeManager: LocaleManager,
        oneTrustHelper: OneTrustHelper,
        blueCorRepositable: BlueCoreRepositable,
        insertAnalyticsLog: InsertAnalyticsLog
    ): BlueCoreProviderable = BluecoreProvider(context, localeManager, oneTrustHelper, blueCorRepositable, insertAnalyticsLog)

    /**
     * VisenzeProvider needs no Context; it gets the locale manager, its repository and the log use
     * case, in that constructor order.
     */
    @Provides
    fun providesVisenzeProvider(
        localeManager: LocaleManager,
        visenzeRepository: VisenzeRepositable,
        insertAnalyticsLog: InsertAnalyticsLog
    ): VisenzeProviderable = VisenzeProvider(localeManager, visenzeRepository, insertAnalyticsLog)

    /**
     * This is the widest binding in the module: it takes thirteen dependencies and passes them
     * positionally in the same order as its parameters, so adding or reordering one means editing
     * both lists together. Its FirebaseProviderable comes from providesFirebaseProvider, which
     * makes Firebase a dependency of personalization.
     */
    @Provides
    fun providesUrbnProvider(
        oneTrustHelper: OneTrustHelper,
        urbnPersonalizationRepositable: PersonalizationEventRepositable,
        contentRepo: PersonalizationContentRepositable,
        insertAnalyticsLog: InsertAnalyticsLog,
        session: Session,
        shopHelper: ShopHelper,
        localeManager: LocaleManager,
        getContentServiceContentRequest: GetPersonalizationServiceRequest,
        getPersonalizationContext: GetPersonalizationContext,
        personalizationInitRepositable: PersonalizationInitRepositable,
        getRecTrayRequest: GetRecTrayRequest,
        productRepositable: ProductRepositable,
        firebaseProvider: FirebaseProviderable
    ): PersonalizationProviderable = PersonalizationProvider(
        oneTrustHelper, urbnPersonalizationRepositable, contentRepo, insertAnalyticsLog, session,
        shopHelper, localeManager, getContentServiceContentRequest, getPersonalizationContext,
        personalizationInitRepositable, getRecTrayRequest, productRepositable, firebaseProvider
    )

    /**
     * No return type is declared, so the binding key is the inferred concrete AnalyticsProviders
     * class; consumers must inject that class, and changing the expression's type would change the
     * key. Arguments follow AnalyticsProviders' field order.
     */
    @Provides
    fun providesAnalyticsProvider(
        firebaseProvider: FirebaseProviderable,
        appsFlyerProvider: AppsFlyerProviderable,
        blueCoreProvider: BlueCoreProviderable,
        visenzeProvider: VisenzeProviderable,
        urbnProvider: PersonalizationProviderable
    ) = AnalyticsProviders(
        firebaseProvider, appsFlyerProvider, blueCoreProvider, visenzeProvider, urbnProvider
    )

    /**
     * Neither Tealium, Interaction Studio nor SessionM is part of AnalyticsProviders; these
     * bindings are only there for code that asks for them directly. The Interaction Studio use cases
     * are internal, so that provider is too; JvmName keeps the name the generated factory calls.
     */
    @Provides
    @JvmName("providesInteractionStudioProvider")
    internal fun providesInteractionStudioProvider(
        getInteractionStudioEventSource: GetInteractionStudioEventSource,
        getInteractionStudioEventUser: GetInteractionStudioEventUser,
        getInteractionStudioBestMatch: GetInteractionStudioBestMatch,
        interactionStudioApiRepository: InteractionStudioApiRepository,
        productRepositable: ProductRepositable,
        insertAnalyticsLog: InsertAnalyticsLog,
        localeManager: LocaleManager,
        firebaseProvider: FirebaseProviderable,
        shopHelper: ShopHelper
    ): InteractionStudioProviderable = InteractionStudioProvider(
        getInteractionStudioEventUser, getInteractionStudioEventSource, getInteractionStudioBestMatch,
        interactionStudioApiRepository, productRepositable, localeManager, insertAnalyticsLog, firebaseProvider, shopHelper
    )

    /**
     * No Tealium instance is created in this app, so there is none to hand out; TealiumProvider
     * skips tracking without one.
     */
    @Provides
    fun providesTealium(): Tealium? = null

    /**
     * Builds a session with no id and no intent data; because the binding is unscoped,
     * TealiumProvider and any other consumer each get a separate empty TealiumSession.
     */
    @Provides
    fun providesTealiumSession(): TealiumSession = TealiumSession(sessionId = null, intentData = null)

    /**
     * Built with the null Tealium and the empty session from the two bindings above; the four
     * event use cases and OneTrustHelper follow in parameter order.
     */
    @Provides
    fun providesTealiumProvider(
        tealium: Tealium?,
        tealiumSession: TealiumSession,
        insertAnalyticsLog: InsertAnalyticsLog,
        getTealiumEventSource: GetTealiumEventSource,
        getTealiumEventUser: GetTealiumEventUser,
        getTealiumEventPrivacy: GetTealiumEventPrivacy,
        getTealiumEventTracking: GetTealiumEventTracking,
        oneTrustHelper: OneTrustHelper
    ): TealiumProviderable = TealiumProvider(
        tealium, tealiumSession, insertAnalyticsLog, getTealiumEventSource, getTealiumEventUser,
        getTealiumEventPrivacy, getTealiumEventTracking, oneTrustHelper
    )

    /**
     * SessionMProvider is the only provider here given the app Configuration; it also gets Session
     * and ShopHelper, with every argument in parameter order.
     */
    @Provides
    fun providesSessionMProviderable(
        sessionMRepository: SessionMRepository,
        localeManager: LocaleManager,
        session: Session,
        insertAnalyticsLog: InsertAnalyticsLog,
        configuration: Configuration,
        shopHelper: ShopHelper
    ): SessionMProviderable = SessionMProvider(sessionMRepository, localeManager, session, insertAnalyticsLog, configuration, shopHelper)
}
