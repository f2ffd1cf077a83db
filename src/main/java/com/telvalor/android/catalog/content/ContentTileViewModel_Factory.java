/*
 * Creates ContentTileViewModel instances for Dagger from seven providers. These cover a
 * SavedStateHandle, the locale manager, the catalog and product repositories, two
 * interaction-studio lookups and the shop helper. The providers are stored once at construction.
 * Every get() resolves each of them in constructor order and passes the results to newInstance,
 * which calls the ContentTileViewModel constructor. No instance is cached, so each get() builds a
 * new view model. create() wires the factory from providers, and newInstance builds the model from
 * dependencies already in hand.
 */
package com.telvalor.android.catalog.content;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.catalog.CatalogRepositable;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentTileViewModel_Factory implements Factory<ContentTileViewModel> {
  /**
   * The parameter order used by the constructor, create, get and newInstance follows the
   * ContentTileViewModel constructor, with the SavedStateHandle first.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CatalogRepositable> catalogRepositoryProvider;

  private final Provider<ProductRepositable> productRepositoryProvider;

  /**
   * The two interaction-studio providers are resolved like the others, once per get() call, and
   * reach the view model unchanged.
   */
  private final Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider;

  private final Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public ContentTileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogRepositable> catalogRepositoryProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getInteractionStudioEventUserProvider = getInteractionStudioEventUserProvider;
    this.getInteractionStudioBestMatchProvider = getInteractionStudioBestMatchProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public ContentTileViewModel get() {
    // Seven provider lookups run on each call, in the order listed. A provider that throws stops
    // construction before any view model exists, and values already fetched in that call are
    // discarded.
    return newInstance(savedStateHandleProvider.get(), localeManagerProvider.get(), catalogRepositoryProvider.get(), productRepositoryProvider.get(), getInteractionStudioEventUserProvider.get(), getInteractionStudioBestMatchProvider.get(), shopHelperProvider.get());
  }

  /**
   * Static wiring entry point; it has the same effect as the constructor and adds no validation of
   * the providers.
   */
  public static ContentTileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogRepositable> catalogRepositoryProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new ContentTileViewModel_Factory(savedStateHandleProvider, localeManagerProvider, catalogRepositoryProvider, productRepositoryProvider, getInteractionStudioEventUserProvider, getInteractionStudioBestMatchProvider, shopHelperProvider);
  }

  /**
   * Builds the view model directly, with the arguments passed through unchanged and no null checks
   * here.
   */
  public static ContentTileViewModel newInstance(SavedStateHandle savedStateHandle,
      LocaleManager localeManager, CatalogRepositable catalogRepository,
      ProductRepositable productRepository,
      GetInteractionStudioEventUser getInteractionStudioEventUser,
      GetInteractionStudioBestMatch getInteractionStudioBestMatch, ShopHelper shopHelper) {
    return new ContentTileViewModel(savedStateHandle, localeManager, catalogRepository, productRepository, getInteractionStudioEventUser, getInteractionStudioBestMatch, shopHelper);
  }
}
