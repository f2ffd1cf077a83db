/*
 * Builds PLPViewModel instances for Dagger from twelve providers, one for each constructor
 * dependency. The constructor, or the static create method, only stores the providers. Each call
 * to get resolves every provider once and passes the resulting values to newInstance, which calls
 * the view model's constructor directly. A new view model is therefore built on every get, while
 * whether its dependencies are shared depends on how each provider is scoped. The parameter order
 * in get, newInstance and the PLPViewModel constructor must stay aligned, so changing that
 * constructor means updating all three.
 */
package com.telvalor.android.plp;

import android.content.Context;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.VisenzeManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;
import com.telvalor.apiservices.routes.product.ProductRepositable;
import com.telvalor.apiservices.routes.product.paging.PLPRepository;
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PLPViewModel_Factory implements Factory<PLPViewModel> {
  /**
   * Every provider field is final and set once in the constructor, and none of them is called
   * until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<VisenzeManager> visenzeManagerProvider;

  private final Provider<VisenzeRepositable> visenzeRepositoryProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ProductRepositable> productRepositoryProvider;

  private final Provider<PLPRepository> plpPagingRepositoryProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * Only stores the providers, so creating the factory builds none of the view model's
   * dependencies.
   */
  public PLPViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<VisenzeManager> visenzeManagerProvider,
      Provider<VisenzeRepositable> visenzeRepositoryProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<PLPRepository> plpPagingRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.contextProvider = contextProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.visenzeManagerProvider = visenzeManagerProvider;
    this.visenzeRepositoryProvider = visenzeRepositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.plpPagingRepositoryProvider = plpPagingRepositoryProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  @Override
  public PLPViewModel get() {
    // Calls all twelve providers in the view model's constructor order. If any provider throws,
    // the exception propagates, and no view model is created.
    return newInstance(contextProvider.get(), shopHelperProvider.get(), oneTrustHelperProvider.get(), localeManagerProvider.get(), visenzeManagerProvider.get(), visenzeRepositoryProvider.get(), storeManagerProvider.get(), productRepositoryProvider.get(), plpPagingRepositoryProvider.get(), likesRepositoryProvider.get(), userManagerProvider.get(), analyticsProvidersProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call rather than a
   * cached one.
   */
  public static PLPViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<VisenzeManager> visenzeManagerProvider,
      Provider<VisenzeRepositable> visenzeRepositoryProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ProductRepositable> productRepositoryProvider,
      Provider<PLPRepository> plpPagingRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new PLPViewModel_Factory(contextProvider, shopHelperProvider, oneTrustHelperProvider, localeManagerProvider, visenzeManagerProvider, visenzeRepositoryProvider, storeManagerProvider, productRepositoryProvider, plpPagingRepositoryProvider, likesRepositoryProvider, userManagerProvider, analyticsProvidersProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved, bypassing the providers.
   * The arguments reach the constructor unchanged, nulls included.
   */
  public static PLPViewModel newInstance(Context context, ShopHelper shopHelper,
      OneTrustHelper oneTrustHelper, LocaleManager localeManager, VisenzeManager visenzeManager,
      VisenzeRepositable visenzeRepository, StoreManager storeManager,
      ProductRepositable productRepository, PLPRepository plpPagingRepository,
      LikesRepository likesRepository, UserManager userManager,
      AnalyticsProviders analyticsProviders) {
    return new PLPViewModel(context, shopHelper, oneTrustHelper, localeManager, visenzeManager, visenzeRepository, storeManager, productRepository, plpPagingRepository, likesRepository, userManager, analyticsProviders);
  }
}
