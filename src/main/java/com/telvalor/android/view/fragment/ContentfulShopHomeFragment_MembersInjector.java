/*
 * Fills the injected fields of a ContentfulShopHomeFragment from eight providers captured at
 * construction. Each injectMembers call fetches one value per provider; the six shared values go
 * through ContentfulFragment_MembersInjector, and the last two through this class's static
 * setters, which other code can also call directly.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.sessionM.SessionMProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Injects the six ContentfulFragment fields through the parent's injector, then userManager and
 * sessionMProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentfulShopHomeFragment_MembersInjector implements MembersInjector<ContentfulShopHomeFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<UserManager> userManagerProvider;

  // Wraps the object that ends up in the fragment's sessionMProvider field; the names match, but
  // this field holds a Provider, not the value itself.
  private final Provider<SessionMProviderable> sessionMProvider;

  // Arguments are stored by position, and the two Provider<Executor> parameters share a type, so
  // swapping them compiles but crosses the foreground and background executors.
  public ContentfulShopHomeFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionMProviderable> sessionMProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionMProvider = sessionMProvider;
  }

  public static MembersInjector<ContentfulShopHomeFragment> create(
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionMProviderable> sessionMProvider) {
    return new ContentfulShopHomeFragment_MembersInjector(loggingProvider, localeManagerProvider, shopHelperProvider, foregroundExecutorProvider, backgroundExecutorProvider, analyticsProvidersProvider, userManagerProvider, sessionMProvider);
  }

  // Values are fetched at injection time in this order; a provider that throws leaves every later
  // field unset.
  @Override
  public void injectMembers(ContentfulShopHomeFragment instance) {
    ContentfulFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    ContentfulFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    ContentfulFragment_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
    ContentfulFragment_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSessionMProvider(instance, sessionMProvider.get());
  }

  // Direct write, so userManager must be visible to this package; injecting again replaces the
  // earlier value.
  public static void injectUserManager(ContentfulShopHomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // The fragment reads this field in onViewCreated and userManager in getReferenceModules, so
  // injection has to finish before the view is created.
  public static void injectSessionMProvider(ContentfulShopHomeFragment instance,
      SessionMProviderable sessionMProvider) {
    instance.sessionMProvider = sessionMProvider;
  }
}
