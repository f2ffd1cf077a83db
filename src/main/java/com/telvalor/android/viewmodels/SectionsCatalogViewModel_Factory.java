/*
 * Builds SectionsCatalogViewModel for Dagger from five providers: an Android Context, ShopHelper,
 * CatalogManager, LocationManager and SavedStateHandle. The constructor and create only hold the
 * providers. get resolves all five and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsCatalogViewModel_Factory implements Factory<SectionsCatalogViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Supplies a CatalogManager, which reaches the view model as its repository argument.
   */
  private final Provider<CatalogManager> repositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Last in this factory's order, matching the SectionsCatalogViewModel constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SectionsCatalogViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CatalogManager> repositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SectionsCatalogViewModel get() {
    // Resolves the context first and the saved state handle last, following the view model
    // constructor's order; a new view model comes back on every call.
    return newInstance(contextProvider.get(), shopHelperProvider.get(), repositoryProvider.get(), locationManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static SectionsCatalogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CatalogManager> repositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SectionsCatalogViewModel_Factory(contextProvider, shopHelperProvider, repositoryProvider, locationManagerProvider, savedStateHandleProvider);
  }

  /**
   * Direct constructor call for already resolved values, with the same argument order as get.
   */
  public static SectionsCatalogViewModel newInstance(Context context, ShopHelper shopHelper,
      CatalogManager repository, LocationManager locationManager,
      SavedStateHandle savedStateHandle) {
    return new SectionsCatalogViewModel(context, shopHelper, repository, locationManager, savedStateHandle);
  }
}
