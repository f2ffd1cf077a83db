/*
 * Builds CatalogViewModel instances for Dagger from six providers: catalog repository, shop
 * helper, personalization, logging, store manager and saved state. The constructor only stores
 * them; get() resolves each one and passes the results to newInstance.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<CatalogManager> repositoryProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Supplies the PersonalizationProviderable, which is forwarded as the view model's
   * personalizationProvider argument.
   */
  private final Provider<PersonalizationProviderable> personalizationProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<StoreManager> storeManagerProvider;

  /**
   * Last in argument order here, unlike BackInStockViewModel_Factory, whose view model takes the
   * SavedStateHandle first.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created while the factory is
   * built.
   */
  public CatalogViewModel_Factory(Provider<CatalogManager> repositoryProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<PersonalizationProviderable> personalizationProvider,
      Provider<Logging> loggingProvider, Provider<StoreManager> storeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.personalizationProvider = personalizationProvider;
    this.loggingProvider = loggingProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Calls get() on each provider once, left to right, and returns a new CatalogViewModel on
    // every call; whether dependencies are shared or fresh depends on each provider's scoping.
    return newInstance(repositoryProvider.get(), shopHelperProvider.get(), personalizationProvider.get(), loggingProvider.get(), storeManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static CatalogViewModel_Factory create(Provider<CatalogManager> repositoryProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<PersonalizationProviderable> personalizationProvider,
      Provider<Logging> loggingProvider, Provider<StoreManager> storeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CatalogViewModel_Factory(repositoryProvider, shopHelperProvider, personalizationProvider, loggingProvider, storeManagerProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction from resolved values; the parameter order must match CatalogViewModel's
   * constructor.
   */
  public static CatalogViewModel newInstance(CatalogManager repository, ShopHelper shopHelper,
      PersonalizationProviderable personalizationProvider, Logging logging,
      StoreManager storeManager, SavedStateHandle savedStateHandle) {
    return new CatalogViewModel(repository, shopHelper, personalizationProvider, logging, storeManager, savedStateHandle);
  }
}
