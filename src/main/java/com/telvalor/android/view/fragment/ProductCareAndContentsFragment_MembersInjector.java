/*
 * Injects three dependencies into a ProductCareAndContentsFragment: session and analytics are set
 * through the base-fragment injector, and a ShopHelper goes straight into its field. The providers
 * are only stored at construction, and each injectMembers call fetches one value from every
 * provider and assigns it.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCareAndContentsFragment_MembersInjector implements MembersInjector<ProductCareAndContentsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public ProductCareAndContentsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  /**
   * Matches the constructor; each call wraps the given providers in a new injector.
   */
  public static MembersInjector<ProductCareAndContentsFragment> create(
      Provider<Session> sessionProvider, Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new ProductCareAndContentsFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(ProductCareAndContentsFragment instance) {
    // Base-class fields are set by the same static helpers the other fragment injectors here use,
    // so that assignment logic lives in one place.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * It is public and static so this one field can be set by itself without a provider, and it
   * makes no null check.
   */
  public static void injectShopHelper(ProductCareAndContentsFragment instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
