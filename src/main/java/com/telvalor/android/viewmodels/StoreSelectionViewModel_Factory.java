/*
 * Builds StoreSelectionViewModel objects for injection from eight providers. The constructor and
 * create only store the providers; get resolves every one of them and passes the results to
 * newInstance, which calls the ViewModel constructor directly. Unlike the other ViewModel
 * factories in this package, SavedStateHandle comes last in every parameter list here, so the
 * provider fields, the constructor, create and newInstance must keep that same order.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSelectionViewModel_Factory implements Factory<StoreSelectionViewModel> {
  /**
   * Each field stays unresolved until get runs, so creating the factory creates none of the eight
   * dependencies.
   */
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<CatalogManager> catalogRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers in the order they arrive; they must line up with the newInstance
   * parameters, or get would fail to compile, since all eight types differ.
   */
  public StoreSelectionViewModel_Factory(Provider<StoreManager> storeManagerProvider,
      Provider<CatalogManager> catalogRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreSelectionViewModel get() {
    // Arguments are evaluated left to right, so the store manager is resolved first and the saved
    // state handle last on each call, and every call yields a fresh ViewModel because newInstance
    // always uses new.
    return newInstance(storeManagerProvider.get(), catalogRepositoryProvider.get(), localeManagerProvider.get(), shopHelperProvider.get(), storeHelperProvider.get(), analyticsProvidersProvider.get(), locationManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory on each
   * call, unlike the key factory below, which hands out one shared object.
   */
  public static StoreSelectionViewModel_Factory create(
      Provider<StoreManager> storeManagerProvider,
      Provider<CatalogManager> catalogRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreSelectionViewModel_Factory(storeManagerProvider, catalogRepositoryProvider, localeManagerProvider, shopHelperProvider, storeHelperProvider, analyticsProvidersProvider, locationManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller holding the eight dependencies build the ViewModel without providers; note the
   * saved state handle is the last argument.
   */
  public static StoreSelectionViewModel newInstance(StoreManager storeManager,
      CatalogManager catalogRepository, LocaleManager localeManager, ShopHelper shopHelper,
      StoreHelper storeHelper, AnalyticsProviders analyticsProviders,
      LocationManager locationManager, SavedStateHandle savedStateHandle) {
    return new StoreSelectionViewModel(storeManager, catalogRepository, localeManager, shopHelper, storeHelper, analyticsProviders, locationManager, savedStateHandle);
  }
}
