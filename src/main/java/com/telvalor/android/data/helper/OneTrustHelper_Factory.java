/*
 * Dagger factory for OneTrustHelper with one Provider per constructor argument: ShopHelper,
 * UserManager, LocaleManager, Logging, the OneTrust SDK instance and UpdatePrivacyOptions. get()
 * reads every provider and hands the values to newInstance, which calls the constructor in that
 * same order. create wraps the providers in a new factory.
 */
package com.telvalor.android.data.helper;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTrustHelper_Factory implements Factory<OneTrustHelper> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<OTPublishersHeadlessSDK> oneTrustInstanceProvider;

  private final Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider;

  public OneTrustHelper_Factory(Provider<ShopHelper> shopHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<OTPublishersHeadlessSDK> oneTrustInstanceProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.oneTrustInstanceProvider = oneTrustInstanceProvider;
    this.updatePrivacyOptionsProvider = updatePrivacyOptionsProvider;
  }

  @Override
  public OneTrustHelper get() {
    // Each call reads all six providers once and returns a new OneTrustHelper, since this factory
    // stores no instance.
    return newInstance(shopHelperProvider.get(), userManagerProvider.get(), localeManagerProvider.get(), loggingProvider.get(), oneTrustInstanceProvider.get(), updatePrivacyOptionsProvider.get());
  }

  public static OneTrustHelper_Factory create(Provider<ShopHelper> shopHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<OTPublishersHeadlessSDK> oneTrustInstanceProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider) {
    // Takes the providers in the same order as the constructor, which stores them unchanged.
    return new OneTrustHelper_Factory(shopHelperProvider, userManagerProvider, localeManagerProvider, loggingProvider, oneTrustInstanceProvider, updatePrivacyOptionsProvider);
  }

  public static OneTrustHelper newInstance(ShopHelper shopHelper, UserManager userManager,
      LocaleManager localeManager, Logging logging, OTPublishersHeadlessSDK oneTrustInstance,
      UpdatePrivacyOptions updatePrivacyOptions) {
    // Argument order must match OneTrustHelper's constructor: shop, user, locale, logging, SDK
    // instance, privacy options.
    return new OneTrustHelper(shopHelper, userManager, localeManager, logging, oneTrustInstance, updatePrivacyOptions);
  }
}
