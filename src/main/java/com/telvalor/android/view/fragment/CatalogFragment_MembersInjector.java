/*
 * Fills a CatalogFragment's injected fields from eight Providers that are stored when the injector
 * is built. injectMembers resolves each provider with get() only at injection time. It passes
 * session and the first analytics value to BaseFragment_MembersInjector for the base-fragment
 * fields, then uses its own static setters for the fragment's six fields. Which objects arrive,
 * fresh or shared, depends on each provider's binding, not on this class.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<Logging> loggingProvider;

  /**
   * A second provider of the same AnalyticsProviders type feeds the fragment's own
   * analyticsProviders field. The first provider goes to the base-fragment setter. Whether the two
   * yield the same object depends on how they are bound.
   */
  private final Provider<AnalyticsProviders> analyticsProvidersProvider2;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Constructor and create take the same argument order. Because both analytics arguments share
   * one type, swapping them would still compile and would quietly feed the wrong field.
   */
  public CatalogFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Logging> loggingProvider, Provider<AnalyticsProviders> analyticsProvidersProvider2,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.loggingProvider = loggingProvider;
    this.analyticsProvidersProvider2 = analyticsProvidersProvider2;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<CatalogFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Logging> loggingProvider, Provider<AnalyticsProviders> analyticsProvidersProvider2,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new CatalogFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, loggingProvider, analyticsProvidersProvider2, likesRepositoryProvider, localeManagerProvider, userManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // Base-fragment fields are injected through that class's own injector before any of this
    // fragment's fields.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider2.get());
    injectLikesRepository(instance, likesRepositoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectLogging(CatalogFragment instance, Logging logging) {
    // Each static setter is a plain field write, so the target fields cannot be private. Callers
    // can also set one field directly without going through a provider.
    instance.logging = logging;
  }

  public static void injectAnalyticsProviders(CatalogFragment instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }

  public static void injectLikesRepository(CatalogFragment instance, LikesRepository likesRepository) {
    instance.likesRepository = likesRepository;
  }

  public static void injectLocaleManager(CatalogFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(CatalogFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectShopHelper(CatalogFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
