/*
 * Builds PreSaleNotifyViewModel for Dagger from seven providers: saved state, user, shop, profile,
 * product, locale and analytics. create and the constructor only store the providers, and nothing
 * is resolved until get. get pulls one value from each provider in a fixed order and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.product.ProductRepositable;
import com.telvalor.apiservices.routes.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSaleNotifyViewModel_Factory implements Factory<PreSaleNotifyViewModel> {
  /**
   * Resolved on each get; the handle it yields is passed first to the view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProductRepositable> productRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * Stores the providers without calling them, so building the factory does no work and cannot
   * fail on a dependency.
   */
  public PreSaleNotifyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  @Override
  public PreSaleNotifyViewModel get() {
    // Calls the seven providers left to right in one expression. A provider that throws stops the
    // rest, and no view model is made. Each successful call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get(), shopHelperProvider.get(), profileRepositoryProvider.get(), productRepositoryProvider.get(), localeManagerProvider.get(), analyticsProvidersProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the same seven providers in
   * a new factory.
   */
  public static PreSaleNotifyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new PreSaleNotifyViewModel_Factory(savedStateHandleProvider, userManagerProvider, shopHelperProvider, profileRepositoryProvider, productRepositoryProvider, localeManagerProvider, analyticsProvidersProvider);
  }

  /**
   * Builds the view model directly from ready values, for callers that already hold the
   * dependencies. The arguments go to the constructor in the same order.
   */
  public static PreSaleNotifyViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager, ShopHelper shopHelper, ProfileRepository profileRepository,
      ProductRepositable productRepository, LocaleManager localeManager,
      AnalyticsProviders analyticsProviders) {
    return new PreSaleNotifyViewModel(savedStateHandle, userManager, shopHelper, profileRepository, productRepository, localeManager, analyticsProviders);
  }
}
