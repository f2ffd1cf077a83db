/*
 * Supplies the Dagger graph with four Tealium event helpers, each provider passing its injected
 * dependencies straight to the helper's constructor. No provider is scoped, so Dagger builds a
 * fresh helper at every injection.
 */
package com.telvalor.android.domain.analytics.tealium.di

import com.telvalor.android.data.helper.CartHelper
import com.telvalor.android.domain.analytics.GetPrivacyOptions
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventPrivacy
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventSource
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventTracking
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventUser
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.MembershipManager
import com.telvalor.android.utility.UserManager

import dagger.Module
import dagger.Provides

@Module
object DomainTealiumAnalyticsModule {

  @Provides
  fun providesGetTealiumEventSource(
    localeManager: LocaleManager
  ): GetTealiumEventSource {
    return GetTealiumEventSource(localeManager)
  }

  @Provides
  fun providesGetTealiumEventUser(
    apiManager: ApiManager,
    userManager: UserManager,
    membershipManager: MembershipManager,
    cartHelper: CartHelper
  ): GetTealiumEventUser {
    // Arguments are positional, so their order must follow the helper's constructor.
    return GetTealiumEventUser(apiManager, userManager, membershipManager, cartHelper)
  }

  @Provides
  fun providesGetTealiumEventPrivacy(
    getPrivacyOptions: GetPrivacyOptions
  ): GetTealiumEventPrivacy {
    // GetPrivacyOptions must have its own binding in the graph, or Dagger fails at compile time.
    return GetTealiumEventPrivacy(getPrivacyOptions)
  }

  @Provides
  fun providesGetTealiumEventTracking(): GetTealiumEventTracking {
    // Needs no bindings from the graph, unlike the other three providers.
    return GetTealiumEventTracking()
  }
}
