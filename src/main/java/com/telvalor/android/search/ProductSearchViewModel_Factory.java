/*
 * Builds ProductSearchViewModel instances for Dagger. The factory keeps four Providers. On each
 * get it asks every Provider for a value and hands the values, in a fixed order, to newInstance,
 * which calls the view-model constructor. The constructor and create build the factory the same
 * way. newInstance can also be called directly when the four arguments are already at hand.
 */
package com.telvalor.android.search;

import android.content.Context;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.VisenzeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<CatalogManager> repositoryProvider;

  private final Provider<VisenzeManager> visenzeManagerProvider;

  public ProductSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CatalogManager> repositoryProvider,
      Provider<VisenzeManager> visenzeManagerProvider) {
    this.contextProvider = contextProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.visenzeManagerProvider = visenzeManagerProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // All four Providers are resolved on every call, so each get constructs a new view model from
    // whatever the Providers return at that moment.
    return newInstance(contextProvider.get(), shopHelperProvider.get(), repositoryProvider.get(), visenzeManagerProvider.get());
  }

  public static ProductSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CatalogManager> repositoryProvider,
      Provider<VisenzeManager> visenzeManagerProvider) {
    return new ProductSearchViewModel_Factory(contextProvider, shopHelperProvider, repositoryProvider, visenzeManagerProvider);
  }

  /**
   * Arguments reach the constructor in this order: context, shopHelper, repository (a
   * CatalogManager), visenzeManager. Any change to the constructor's parameter list must be
   * mirrored here and in get.
   */
  public static ProductSearchViewModel newInstance(Context context, ShopHelper shopHelper,
      CatalogManager repository, VisenzeManager visenzeManager) {
    return new ProductSearchViewModel(context, shopHelper, repository, visenzeManager);
  }
}
