/*
 * Builds EstimatedDeliveryViewModel objects for Dagger from seven providers, including an Android
 * Context and a SavedStateHandle. The constructor and create() only keep the providers. get()
 * resolves all seven in constructor order and forwards them to newInstance(), which is the only
 * place the view model constructor is called. Each get() builds a new view model, and any sharing
 * of dependencies comes from the scopes of the providers passed in, not from this factory.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimatedDeliveryViewModel_Factory implements Factory<EstimatedDeliveryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * This field is named for a catalog repository but is typed as Provider<CatalogManager>, so the
   * value passed on is a CatalogManager.
   */
  private final Provider<CatalogManager> catalogRepositoryProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * The providers are stored unchecked, so a null one surfaces only when get() calls it.
   */
  public EstimatedDeliveryViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Session> sessionProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogManager> catalogRepositoryProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionProvider = sessionProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public EstimatedDeliveryViewModel get() {
    // The argument order must mirror newInstance(): context, state handle, session, location,
    // locale, catalog, then shop helper.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), sessionProvider.get(), locationManagerProvider.get(), localeManagerProvider.get(), catalogRepositoryProvider.get(), shopHelperProvider.get());
  }

  public static EstimatedDeliveryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Session> sessionProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogManager> catalogRepositoryProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new EstimatedDeliveryViewModel_Factory(contextProvider, savedStateHandleProvider, sessionProvider, locationManagerProvider, localeManagerProvider, catalogRepositoryProvider, shopHelperProvider);
  }

  /**
   * Takes already-resolved dependencies and performs the plain constructor call.
   */
  public static EstimatedDeliveryViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, Session session, LocationManager locationManager,
      LocaleManager localeManager, CatalogManager catalogRepository, ShopHelper shopHelper) {
    return new EstimatedDeliveryViewModel(context, savedStateHandle, session, locationManager, localeManager, catalogRepository, shopHelper);
  }
}
