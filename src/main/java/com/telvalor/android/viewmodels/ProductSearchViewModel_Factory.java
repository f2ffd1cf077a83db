/*
 * Builds ProductSearchViewModel instances for Dagger from five providers that are stored at
 * construction. Each get() asks every provider for a value, in constructor-argument order, and
 * hands the values to newInstance. newInstance calls the view model constructor directly. create
 * is a static shortcut for the constructor. Callers that already hold the dependencies can use
 * newInstance and skip the providers. Whether repeated get() calls receive new or shared
 * dependencies depends on how each Provider is scoped, not on this class.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Supplies the CatalogManager that the view model receives as its repository argument.
   */
  private final Provider<CatalogManager> repositoryProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public ProductSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CatalogManager> repositoryProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.contextProvider = contextProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // Each call returns a new view model. The providers are queried left to right, so if one
    // throws, the providers after it are never called.
    return newInstance(contextProvider.get(), shopHelperProvider.get(), repositoryProvider.get(), oneTrustHelperProvider.get(), analyticsProvidersProvider.get());
  }

  public static ProductSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CatalogManager> repositoryProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new ProductSearchViewModel_Factory(contextProvider, shopHelperProvider, repositoryProvider, oneTrustHelperProvider, analyticsProvidersProvider);
  }

  public static ProductSearchViewModel newInstance(Context context, ShopHelper shopHelper,
      CatalogManager repository, OneTrustHelper oneTrustHelper,
      AnalyticsProviders analyticsProviders) {
    // The argument order follows the view model constructor's parameter list.
    return new ProductSearchViewModel(context, shopHelper, repository, oneTrustHelper, analyticsProviders);
  }
}
