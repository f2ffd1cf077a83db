package com.telvalor.android.analytics

import com.telvalor.android.analytics.firebase.FirebaseProviderable
import com.telvalor.android.analytics.interactionStudio.InteractionStudioProviderable

/**
 * Wraps the analytics provider instances.
 */
 class AnalyticsProviders(
    val firebaseProvider: FirebaseProviderable,
    val interactionStudioProvider: InteractionStudioProviderable
)
