/*
 * Fills in a ProductSearchFragment's injected fields from seven providers. The constructor, or
 * create, stores the providers. injectMembers then calls get on each one and writes the results:
 * first the session and analytics fields through BaseFragment_MembersInjector, then the fragment's
 * own executor, bus, logging, locale and catalog fields. Each static inject method only assigns
 * one field, so it can also be called on its own.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSearchFragment_MembersInjector implements MembersInjector<ProductSearchFragment> {
  // Providers are stored rather than their values, so each injectMembers call asks them again;
  // whether that yields a shared or a fresh object depends on how each provider is bound.
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CatalogManager> catalogManagerProvider;

  public ProductSearchFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Bus> busProvider,
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogManager> catalogManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.busProvider = busProvider;
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.catalogManagerProvider = catalogManagerProvider;
  }

  public static MembersInjector<ProductSearchFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Bus> busProvider,
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<CatalogManager> catalogManagerProvider) {
    // Static factory equivalent to the constructor, taking the providers in the same order.
    return new ProductSearchFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, busProvider, loggingProvider, localeManagerProvider, catalogManagerProvider);
  }

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    // Inherited fields are filled first through the base class's injector, which receives this
    // fragment as its instance.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    // If a provider throws in get, injection stops here and the fields after it stay unset.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBus(instance, busProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectCatalogManager(instance, catalogManagerProvider.get());
  }

  // @Named("foreground") selects which Executor binding is meant; the method itself just assigns
  // the value.
  public static void injectForegroundExecutor(ProductSearchFragment instance,
      @Named("foreground") Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  // Writes straight to the fragment's field, so that field must be visible from this package.
  public static void injectBus(ProductSearchFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectLogging(ProductSearchFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectLocaleManager(ProductSearchFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectCatalogManager(ProductSearchFragment instance,
      CatalogManager catalogManager) {
    instance.catalogManager = catalogManager;
  }
}
