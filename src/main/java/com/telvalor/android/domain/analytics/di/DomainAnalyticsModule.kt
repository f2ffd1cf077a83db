/*
 * Dagger module that builds the analytics domain use cases from repositories, shared preferences,
 * the user manager, the Firebase, AppsFlyer and OneTrust SDK wrappers, and the core time helpers.
 * None of the providers is scoped, so Dagger calls the matching function and creates a fresh
 * instance for every injection. GetPrivacyOptions is both provided here and consumed by the
 * UpdatePrivacyOptions provider. GetInstant and GetTextFromInstant must be bound in the same
 * component for InsertAnalyticsLog to resolve.
 */
package com.telvalor.android.domain.analytics.di

import android.content.SharedPreferences
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.analytics.AnalyticsLogRepositable
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable
import com.telvalor.android.domain.analytics.DeleteAnalyticsLogs
import com.telvalor.android.domain.analytics.GetAnalyticsLogPaging
import com.telvalor.android.domain.analytics.GetAnalyticsLogPagingByType
import com.telvalor.android.domain.analytics.GetPrivacyOptions
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions
import com.telvalor.android.domain.core.GetInstant
import com.telvalor.android.domain.core.GetTextFromInstant
import com.telvalor.android.utility.UserManager
import dagger.Module
import dagger.Provides

/**
 * Declared as an object, so Dagger invokes the providers without creating a module instance.
 */
@Module
internal object DomainAnalyticsModule {
    @Provides
    fun providesDeleteAnalyticsLogs(
        analyticsLogRepository: AnalyticsLogRepositable,
    ) = DeleteAnalyticsLogs(
        analyticsLogRepository = analyticsLogRepository,
    )

    /**
     * The only provider here that combines the log repository with the log preferences and the two
     * time helpers.
     */
    @Provides
    fun providesInsertAnalyticsLog(
        analyticsLogRepository: AnalyticsLogRepositable,
        analyticsLogPreferencesRepository: AnalyticsLogPreferencesRepositable,
        getInstant: GetInstant,
        getTextFromInstant: GetTextFromInstant,
    ) = InsertAnalyticsLog(
        analyticsLogRepository = analyticsLogRepository,
        analyticsLogPreferencesRepository = analyticsLogPreferencesRepository,
        getInstant = getInstant,
        getTextFromInstant = getTextFromInstant,
    )

    @Provides
    fun providesGetAnalyticsLogPaging(
        analyticsLogRepository: AnalyticsLogRepositable,
    ) = GetAnalyticsLogPaging(
        analyticsLogRepository = analyticsLogRepository,
    )

    /**
     * Dagger matches providers by return type, so a method name that differs from the class name
     * has no effect.
     */
    @Provides
    fun providesGetAnalyticLogPagingByType(
        analyticsLogRepository: AnalyticsLogRepositable,
    ) = GetAnalyticsLogPagingByType(
        analyticsLogRepository = analyticsLogRepository,
    )

    @Provides
    fun providesGetPrivacyOptions(
        defaultSharedPreferences: SharedPreferences,
        userManager: UserManager,
    ) = GetPrivacyOptions(
        defaultSharedPreferences = defaultSharedPreferences,
        userManager = userManager,
    )

    /**
     * The GetPrivacyOptions argument is produced by providesGetPrivacyOptions above, so a new one
     * is built each time this runs.
     */
    @Provides
    fun providesUpdatePrivacyOptions(
        firebaseProvider: FirebaseProviderable,
        appsFlyerProviderable: AppsFlyerProviderable,
        oneTrustSdk: OTPublishersHeadlessSDK,
        getPrivacyOptions: GetPrivacyOptions,
    ) = UpdatePrivacyOptions(
        firebaseProvider = firebaseProvider,
        appsFlyerProvider = appsFlyerProviderable,
        oneTrustSdk = oneTrustSdk,
        getPrivacyOptions = getPrivacyOptions,
    )
}
