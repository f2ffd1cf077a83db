/*
 * Fills the injectable fields of a PdpFragment from six providers: session and analytics are set
 * through the base-fragment injector, and the other four are written straight into the fragment's
 * own fields. The constructor and create() only store the providers, so nothing is fetched until
 * injectMembers runs. That method calls get() on each provider once per fragment, so a scoped
 * binding gives every fragment the same object and an unscoped one gives each call a fresh object.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.VisenzeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdpFragment_MembersInjector implements MembersInjector<PdpFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localManagerProvider;

  private final Provider<VisenzeManager> visenzeManagerProvider;

  public PdpFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localManagerProvider,
      Provider<VisenzeManager> visenzeManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localManagerProvider = localManagerProvider;
    this.visenzeManagerProvider = visenzeManagerProvider;
  }

  /**
   * Works the same as the constructor; each call returns a new injector holding the same provider
   * references.
   */
  public static MembersInjector<PdpFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localManagerProvider,
      Provider<VisenzeManager> visenzeManagerProvider) {
    return new PdpFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, userManagerProvider, shopHelperProvider, localManagerProvider, visenzeManagerProvider);
  }

  @Override
  public void injectMembers(PdpFragment instance) {
    // Base-class fields are filled first by the shared base injector's static helpers, then the
    // fragment's own fields, and all six are assigned before this method returns.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocalManager(instance, localManagerProvider.get());
    injectVisenzeManager(instance, visenzeManagerProvider.get());
  }

  /**
   * These static setters let a caller assign one field without building the whole injector; each
   * one writes the field with no null check.
   */
  public static void injectUserManager(PdpFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectShopHelper(PdpFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocalManager(PdpFragment instance, LocaleManager localManager) {
    instance.localManager = localManager;
  }

  public static void injectVisenzeManager(PdpFragment instance,
      VisenzeManager visenzeManager) {
    instance.visenzeManager = visenzeManager;
  }
}
