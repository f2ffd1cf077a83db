/*
 * Builds ContentTileListViewModel instances for Dagger. The constructor or create stores ten
 * providers: locale manager, the catalog, product, product content and loyalty repositories, user
 * manager, personalization request, shop helper, session and SavedStateHandle. Each call to get
 * pulls a value from every provider and passes them to newInstance, which only calls the view
 * model constructor. get keeps no cached result, so each call builds a new view model, and any
 * reuse is up to whoever holds the instance.
 */
package com.telvalor.android.catalog.content;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.catalog.CatalogRepositable;
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository;
import com.telvalor.apiservices.routes.product.ProductRepositable;
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentTileListViewModel_Factory implements Factory<ContentTileListViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CatalogRepositable> catalogRepositoryProvider;

  private final Provider<ProductRepositable> productRepositoryProvider;

  private final Provider<ProductContentRepositable> productContentRepositoryProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetPersonalizationServiceRequest> getPersonalContentRequestProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The SavedStateHandle arrives through a provider like every other dependency, so the factory
   * never builds or stores one itself.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContentTileListViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogRepositable> catalogRepositoryProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<ProductContentRepositable> productContentRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<GetPersonalizationServiceRequest> getPersonalContentRequestProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Session> sessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productContentRepositoryProvider = productContentRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.getPersonalContentRequestProvider = getPersonalContentRequestProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.sessionProvider = sessionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks all ten providers afresh; if any provider throws, no view model is built and
   * the exception reaches the caller.
   */
  @Override
  public ContentTileListViewModel get() {
    // The ten values are passed positionally and must stay in the same order as newInstance's
    // parameters, which mirror the view model constructor.
    return newInstance(localeManagerProvider.get(), catalogRepositoryProvider.get(), productRepositoryProvider.get(), productContentRepositoryProvider.get(), loyaltyRepositoryProvider.get(), userManagerProvider.get(), getPersonalContentRequestProvider.get(), shopHelperProvider.get(), sessionProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart to the constructor; it wraps the providers in a new factory but calls none
   * of them.
   */
  public static ContentTileListViewModel_Factory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogRepositable> catalogRepositoryProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<ProductContentRepositable> productContentRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetPersonalizationServiceRequest> getPersonalContentRequestProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Session> sessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContentTileListViewModel_Factory(localeManagerProvider, catalogRepositoryProvider, productRepositoryProvider, productContentRepositoryProvider, loyaltyRepositoryProvider, userManagerProvider, getPersonalContentRequestProvider, shopHelperProvider, sessionProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all ten dependencies build the view model directly, with no
   * providers involved.
   */
  public static ContentTileListViewModel newInstance(LocaleManager localeManager,
      CatalogRepositable catalogRepository, ProductRepositable productRepository,
      ProductContentRepositable productContentRepository, LoyaltyRepository loyaltyRepository,
      UserManager userManager, GetPersonalizationServiceRequest getPersonalContentRequest,
      ShopHelper shopHelper, Session session, SavedStateHandle savedStateHandle) {
    return new ContentTileListViewModel(localeManager, catalogRepository, productRepository, productContentRepository, loyaltyRepository, userManager, getPersonalContentRequest, shopHelper, session, savedStateHandle);
  }
}
