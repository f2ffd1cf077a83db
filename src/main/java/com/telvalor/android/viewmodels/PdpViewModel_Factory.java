/*
 * Builds PdpViewModel instances for Dagger from sixteen dependencies, including a
 * SavedStateHandle, several managers and repositories, analytics and logging. The constructor and
 * create() only store the providers; get() reads all sixteen at once and hands them to
 * newInstance, the one place the PdpViewModel constructor is called. The factory caches nothing
 * between calls, so each get() yields a new ViewModel.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.repository.CheckoutRepository;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.VisenzeManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;
import com.telvalor.apiservices.routes.product.ProductRepositable;
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory<PdpViewModel>, whose get() is called each time a PdpViewModel is
 * needed.
 */
public final class PdpViewModel_Factory implements Factory<PdpViewModel> {
  /**
   * Read on every get(), so each new PdpViewModel gets the handle this provider returns at that
   * moment rather than one held by the factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each provider field is final and set once in the constructor, so the factory's dependencies
   * never change after it is built.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CatalogManager> catalogRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<ListManager> listManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ReviewsRepo> reviewRepoProvider;

  private final Provider<ProductRepositable> productRepositableProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ProductContentRepositable> productContentRepositoryProvider;

  private final Provider<VisenzeManager> visenzeManagerProvider;

  /**
   * Last of the sixteen fields; its value is the final argument to the PdpViewModel constructor,
   * so a new dependency added to that constructor needs a matching field, constructor parameter,
   * create() parameter and get() argument here.
   */
  private final Provider<VisenzeRepositable> visenzeRepositoryProvider;

  /**
   * Takes the providers in the same order as create() and newInstance; it only assigns fields, so
   * no dependency is resolved until get().
   */
  public PdpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogManager> catalogRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<ListManager> listManagerProvider,
      Provider<StoreManager> storeManagerProvider, Provider<ReviewsRepo> reviewRepoProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ProductContentRepositable> productContentRepositoryProvider,
      Provider<VisenzeManager> visenzeManagerProvider,
      Provider<VisenzeRepositable> visenzeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loggingProvider = loggingProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.listManagerProvider = listManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.reviewRepoProvider = reviewRepoProvider;
    this.productRepositableProvider = productRepositableProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.productContentRepositoryProvider = productContentRepositoryProvider;
    this.visenzeManagerProvider = visenzeManagerProvider;
    this.visenzeRepositoryProvider = visenzeRepositoryProvider;
  }

  @Override
  public PdpViewModel get() {
    // The sixteen providers are read left to right in newInstance's parameter order, one get()
    // each per call. Because every parameter type differs, passing them out of order does not
    // compile; if a provider throws, the later ones are not read and no ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), localeManagerProvider.get(), catalogRepositoryProvider.get(), checkoutRepositoryProvider.get(), locationManagerProvider.get(), loggingProvider.get(), shopHelperProvider.get(), listManagerProvider.get(), storeManagerProvider.get(), reviewRepoProvider.get(), productRepositableProvider.get(), likesRepositoryProvider.get(), analyticsProvidersProvider.get(), productContentRepositoryProvider.get(), visenzeManagerProvider.get(), visenzeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same sixteen providers in the same
   * order.
   */
  public static PdpViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogManager> catalogRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<ListManager> listManagerProvider,
      Provider<StoreManager> storeManagerProvider, Provider<ReviewsRepo> reviewRepoProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ProductContentRepositable> productContentRepositoryProvider,
      Provider<VisenzeManager> visenzeManagerProvider,
      Provider<VisenzeRepositable> visenzeRepositoryProvider) {
    return new PdpViewModel_Factory(savedStateHandleProvider, localeManagerProvider, catalogRepositoryProvider, checkoutRepositoryProvider, locationManagerProvider, loggingProvider, shopHelperProvider, listManagerProvider, storeManagerProvider, reviewRepoProvider, productRepositableProvider, likesRepositoryProvider, analyticsProvidersProvider, productContentRepositoryProvider, visenzeManagerProvider, visenzeRepositoryProvider);
  }

  /**
   * Plain constructor call with the arguments in unchanged order; callers that already hold the
   * dependencies can use it and skip the providers entirely.
   */
  public static PdpViewModel newInstance(SavedStateHandle savedStateHandle,
      LocaleManager localeManager, CatalogManager catalogRepository,
      CheckoutRepository checkoutRepository, LocationManager locationManager, Logging logging,
      ShopHelper shopHelper, ListManager listManager, StoreManager storeManager,
      ReviewsRepo reviewRepo, ProductRepositable productRepositable,
      LikesRepository likesRepository, AnalyticsProviders analyticsProviders,
      ProductContentRepositable productContentRepository, VisenzeManager visenzeManager,
      VisenzeRepositable visenzeRepository) {
    return new PdpViewModel(savedStateHandle, localeManager, catalogRepository, checkoutRepository, locationManager, logging, shopHelper, listManager, storeManager, reviewRepo, productRepositable, likesRepository, analyticsProviders, productContentRepository, visenzeManager, visenzeRepository);
  }
}
