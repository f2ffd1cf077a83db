/*
 * Wires the OneTrustHelper from six inputs: ShopHelper, UserManager, LocaleManager, Logging, the
 * OneTrust headless SDK instance and UpdatePrivacyOptions. create() stores one Provider per input,
 * and each get() resolves all six left to right. The values go to the static
 * provideOneTrustHelper, which calls the module and throws NullPointerException when the module
 * returns null. The SDK instance comes from whatever provider is bound to OTPublishersHeadlessSDK,
 * so each get() repeats that provider's work unless it is scoped.
 */
package com.telvalor.android.injection;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideOneTrustHelperFactory implements Factory<OneTrustHelper> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  /**
   * Holds the provider of the OneTrust SDK object rather than the SDK itself, so the SDK is
   * resolved only when a helper is built.
   */
  private final Provider<OTPublishersHeadlessSDK> oneTrustInstanceProvider;

  private final Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider;

  public UOAppModule_ProvideOneTrustHelperFactory(Provider<ShopHelper> shopHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustInstanceProvider,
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
    return provideOneTrustHelper(shopHelperProvider.get(), userManagerProvider.get(), localeManagerProvider.get(), loggingProvider.get(), oneTrustInstanceProvider.get(), updatePrivacyOptionsProvider.get());
  }

  public static UOAppModule_ProvideOneTrustHelperFactory create(
      Provider<ShopHelper> shopHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Logging> loggingProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustInstanceProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider) {
    return new UOAppModule_ProvideOneTrustHelperFactory(shopHelperProvider, userManagerProvider, localeManagerProvider, loggingProvider, oneTrustInstanceProvider, updatePrivacyOptionsProvider);
  }

  /**
   * The final parameter receives the UpdatePrivacyOptions value that get() already resolved. It
   * goes to the module unchanged, in the same position as in the constructor.
   */
  public static OneTrustHelper provideOneTrustHelper(ShopHelper shopHelper,
      UserManager userManager, LocaleManager localeManager, Logging logging,
      OTPublishersHeadlessSDK oneTrustInstance,
      UpdatePrivacyOptions updatePrivacyOptionsProvider) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideOneTrustHelper(shopHelper, userManager, localeManager, logging, oneTrustInstance, updatePrivacyOptionsProvider));
  }
}
