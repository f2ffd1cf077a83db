/*
 * Groups five analytics provider interfaces into one injectable holder.
 */
package com.telvalor.android.analytics.providers

import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable
import com.telvalor.android.analytics.providers.blueCore.BlueCoreProviderable
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable
import com.telvalor.android.analytics.providers.visenze.VisenzeProviderable

/**
 * These read-only references are set once by the constructor; AnalyticsModule fills them
 * positionally in this declared order, so reordering the fields means reordering that call.
 */
class AnalyticsProviders (
    val firebaseProvider: FirebaseProviderable,
    val appsFlyerProvider: AppsFlyerProviderable,
    val blueCoreProvider: BlueCoreProviderable,
    val visenzeProvider: VisenzeProviderable,
    val urbnProvider: PersonalizationProviderable
)
