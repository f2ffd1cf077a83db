/*
 * Builds ShopHomeViewModel instances for Dagger from seven dependency providers. The create method
 * only stores the providers, so constructing the factory resolves nothing. Each get call then asks
 * every provider for its value and passes the results, in constructor order, to newInstance, which
 * calls the ShopHomeViewModel constructor directly. Code that already holds the seven dependencies
 * can call newInstance on its own and skip the providers.
 */
package com.telvalor.android.catalog.content.shop;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.catalog.CatalogRepositable;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One provider field is kept per constructor parameter of ShopHomeViewModel. The fields are final
 * and set once in the constructor, so a factory always resolves the same seven providers.
 */
public final class ShopHomeViewModel_Factory implements Factory<ShopHomeViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CatalogRepositable> catalogRepositoryProvider;

  private final Provider<ProductRepositable> productRepositableProvider;

  private final Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider;

  private final Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<ABTestManager> abManagerProvider;

  public ShopHomeViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogRepositable> catalogRepositoryProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<ABTestManager> abManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.productRepositableProvider = productRepositableProvider;
    this.getInteractionStudioEventUserProvider = getInteractionStudioEventUserProvider;
    this.getInteractionStudioBestMatchProvider = getInteractionStudioBestMatchProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.abManagerProvider = abManagerProvider;
  }

  /**
   * Since newInstance always uses new, every call returns a distinct ShopHomeViewModel even when
   * the providers hand back shared dependencies.
   */
  @Override
  public ShopHomeViewModel get() {
    // The providers are resolved left to right in the exact parameter order of newInstance: locale
    // manager, catalog repository, product repository, the two interaction-studio use cases, shop
    // helper, then A/B test manager.
    return newInstance(localeManagerProvider.get(), catalogRepositoryProvider.get(), productRepositableProvider.get(), getInteractionStudioEventUserProvider.get(), getInteractionStudioBestMatchProvider.get(), shopHelperProvider.get(), abManagerProvider.get());
  }

  /**
   * Static entry point that just wraps the providers in a new factory; no provider is called until
   * get runs.
   */
  public static ShopHomeViewModel_Factory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogRepositable> catalogRepositoryProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<ABTestManager> abManagerProvider) {
    return new ShopHomeViewModel_Factory(localeManagerProvider, catalogRepositoryProvider, productRepositableProvider, getInteractionStudioEventUserProvider, getInteractionStudioBestMatchProvider, shopHelperProvider, abManagerProvider);
  }

  /**
   * Argument order must match the ShopHomeViewModel constructor, since the seven parameters are
   * forwarded unchanged and position by position.
   */
  public static ShopHomeViewModel newInstance(LocaleManager localeManager,
      CatalogRepositable catalogRepository, ProductRepositable productRepositable,
      GetInteractionStudioEventUser getInteractionStudioEventUser,
      GetInteractionStudioBestMatch getInteractionStudioBestMatch, ShopHelper shopHelper,
      ABTestManager abManager) {
    return new ShopHomeViewModel(localeManager, catalogRepository, productRepositable, getInteractionStudioEventUser, getInteractionStudioBestMatch, shopHelper, abManager);
  }
}
