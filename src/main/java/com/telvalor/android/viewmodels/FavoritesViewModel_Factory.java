/*
 * Builds FavoritesViewModel objects for Dagger from providers of LocaleManager, LikesRepository
 * and ShopHelper. The constructor and create() only store the providers. get() resolves them in
 * that order and passes the values to newInstance(), which calls the view model constructor, so
 * every get() returns a new instance.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public FavoritesViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider, Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The providers are asked on each call, and this factory caches no result.
    return newInstance(localeManagerProvider.get(), likesRepositoryProvider.get(), shopHelperProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<LocaleManager> localeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider, Provider<ShopHelper> shopHelperProvider) {
    return new FavoritesViewModel_Factory(localeManagerProvider, likesRepositoryProvider, shopHelperProvider);
  }

  /**
   * Can be called directly when the three dependencies are already built, skipping the providers.
   */
  public static FavoritesViewModel newInstance(LocaleManager localeManager,
      LikesRepository likesRepository, ShopHelper shopHelper) {
    return new FavoritesViewModel(localeManager, likesRepository, shopHelper);
  }
}
