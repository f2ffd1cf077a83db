/*
 * Fills the injected fields of a ContentfulFragment from Dagger providers. injectMembers asks each
 * of the six providers for a value and writes it through the matching static helper. The helpers
 * are public and static, so injectors for subclasses, such as the explore screen's, reuse them for
 * the inherited fields. The fragment's fields are package-private, which lets these helpers assign
 * them directly.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentfulFragment_MembersInjector implements MembersInjector<ContentfulFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  // Providers are only stored here; no value is fetched until injectMembers runs.
  public ContentfulFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  // Static factory with the same argument order as the constructor. The two executor providers are
  // told apart only by their position.
  public static MembersInjector<ContentfulFragment> create(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new ContentfulFragment_MembersInjector(loggingProvider, localeManagerProvider, shopHelperProvider, foregroundExecutorProvider, backgroundExecutorProvider, analyticsProvidersProvider);
  }

  // Fetches each value at injection time and writes the fields in declaration order. Each get may
  // return a new or a shared instance, depending on the provider's binding.
  @Override
  public void injectMembers(ContentfulFragment instance) {
    injectLogging(instance, loggingProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectLogging(ContentfulFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectLocaleManager(ContentfulFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(ContentfulFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  // Both executors share the Executor type, so the qualifier on these helpers records which named
  // binding feeds each field.
  @Named("foreground")
  public static void injectForegroundExecutor(ContentfulFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(ContentfulFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  public static void injectAnalyticsProviders(ContentfulFragment instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }
}
