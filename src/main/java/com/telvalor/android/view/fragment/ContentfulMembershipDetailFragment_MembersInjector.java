/*
 * Fills the injected fields of a ContentfulMembershipDetailFragment from eleven providers captured
 * at construction. injectMembers fetches one value from each provider and writes them in a fixed
 * order: six through ContentfulFragment_MembersInjector, four through
 * ContentfulGatewayFragment_MembersInjector, and membershipManager through this class's own static
 * setter. Nothing is cached here, so whether repeated injections share instances depends on each
 * provider.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentfulMembershipDetailFragment_MembersInjector implements MembersInjector<ContentfulMembershipDetailFragment> {
  // Each field holds a provider, not a value; get is called once per injectMembers call rather
  // than at construction, so dependencies are resolved only when a fragment is injected.
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<OrderHistoryHelper> orderHistoryHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<MembershipManager> membershipManagerProvider;

  // Arguments are stored by position; foregroundExecutorProvider and backgroundExecutorProvider
  // share the type Provider<Executor>, so swapping them still compiles but gives each executor
  // field the other one's executor.
  public ContentfulMembershipDetailFragment_MembersInjector(
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<MembershipManager> membershipManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.orderHistoryHelperProvider = orderHistoryHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.membershipManagerProvider = membershipManagerProvider;
  }

  // Static factory taking the same argument order as the constructor and returning the result
  // typed as the MembersInjector interface.
  public static MembersInjector<ContentfulMembershipDetailFragment> create(
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<MembershipManager> membershipManagerProvider) {
    return new ContentfulMembershipDetailFragment_MembersInjector(loggingProvider, localeManagerProvider, shopHelperProvider, foregroundExecutorProvider, backgroundExecutorProvider, analyticsProvidersProvider, orderHistoryHelperProvider, locationManagerProvider, userManagerProvider, cartHelperProvider, membershipManagerProvider);
  }

  @Override
  public void injectMembers(ContentfulMembershipDetailFragment instance) {
    // The six values for ContentfulFragment_MembersInjector are written first, then the four for
    // ContentfulGatewayFragment_MembersInjector, then the membership manager; if a provider
    // throws, the fields before it stay set and the ones after it do not.
    ContentfulFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    ContentfulFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    ContentfulFragment_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
    ContentfulFragment_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectOrderHistoryHelper(instance, orderHistoryHelperProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectCartHelper(instance, cartHelperProvider.get());
    injectMembershipManager(instance, membershipManagerProvider.get());
  }

  // Writes the field directly, so membershipManager in the fragment must be visible to this
  // package, and calling it again replaces the previous value.
  public static void injectMembershipManager(ContentfulMembershipDetailFragment instance,
      MembershipManager membershipManager) {
    instance.membershipManager = membershipManager;
  }
}
