/*
 * Builds CatalogFilterViewModel instances for Dagger from six dependency providers, including an
 * Android Context. The providers are stored at construction; get() resolves each one and hands the
 * values to newInstance, which runs the view model constructor.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogFilterViewModel_Factory implements Factory<CatalogFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreManager> storeManagerProvider;

  /**
   * Holds the CatalogManager dependency, which is passed as the constructor's repository argument.
   */
  private final Provider<CatalogManager> repositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until get() runs.
   */
  public CatalogFilterViewModel_Factory(Provider<Context> contextProvider,
      Provider<StoreManager> storeManagerProvider, Provider<CatalogManager> repositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.contextProvider = contextProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public CatalogFilterViewModel get() {
    // Resolves the six providers once per call, in the order the view model constructor expects,
    // then builds a fresh CatalogFilterViewModel; if any provider throws, the constructor is never
    // reached.
    return newInstance(contextProvider.get(), storeManagerProvider.get(), repositoryProvider.get(), localeManagerProvider.get(), shopHelperProvider.get(), firebaseProvider.get());
  }

  /**
   * Static entry point for wiring code; it gives the same result as calling the constructor.
   */
  public static CatalogFilterViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StoreManager> storeManagerProvider, Provider<CatalogManager> repositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new CatalogFilterViewModel_Factory(contextProvider, storeManagerProvider, repositoryProvider, localeManagerProvider, shopHelperProvider, firebaseProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers; the argument
   * order mirrors the constructor's.
   */
  public static CatalogFilterViewModel newInstance(Context context, StoreManager storeManager,
      CatalogManager repository, LocaleManager localeManager, ShopHelper shopHelper,
      FirebaseProviderable firebaseProvider) {
    return new CatalogFilterViewModel(context, storeManager, repository, localeManager, shopHelper, firebaseProvider);
  }
}
