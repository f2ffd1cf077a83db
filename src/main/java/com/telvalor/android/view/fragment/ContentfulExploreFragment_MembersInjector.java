/*
 * Injects every field a ContentfulExploreFragment needs across its three-level class chain. It
 * holds one provider per field: six for fields declared on ContentfulFragment, four for
 * ContentfulGatewayFragment and one for the explore screen's own analytics provider. injectMembers
 * takes a value from each provider and writes the inherited fields through the base classes'
 * static helpers, superclass fields first and its own field last. Adding an injected field
 * anywhere in the chain means adding a provider field, a constructor and create parameter, and a
 * write in injectMembers.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the framework fills fields on a fragment instance that
 * already exists instead of constructing one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentfulExploreFragment_MembersInjector implements MembersInjector<ContentfulExploreFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  // Both executor providers have the same type, Provider<Executor>. Only their position in the
  // constructor and create decides which one feeds the foreground field and which feeds the
  // background field, so swapping the two arguments would silently swap the fields.
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<OrderHistoryHelper> orderHistoryHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<InteractionStudioProviderable> interactionStudioProvider;

  // Only stores the providers. None is called here, so building the injector creates no
  // dependency.
  public ContentfulExploreFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<InteractionStudioProviderable> interactionStudioProvider) {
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
    this.interactionStudioProvider = interactionStudioProvider;
  }

  // Static factory that mirrors the constructor. Callers must pass the providers in exactly this
  // order.
  public static MembersInjector<ContentfulExploreFragment> create(
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<InteractionStudioProviderable> interactionStudioProvider) {
    return new ContentfulExploreFragment_MembersInjector(loggingProvider, localeManagerProvider, shopHelperProvider, foregroundExecutorProvider, backgroundExecutorProvider, analyticsProvidersProvider, orderHistoryHelperProvider, locationManagerProvider, userManagerProvider, cartHelperProvider, interactionStudioProvider);
  }

  // Values are fetched from the providers at injection time. Injecting the same fragment twice may
  // therefore assign different instances, depending on how each binding is scoped.
  @Override
  public void injectMembers(ContentfulExploreFragment instance) {
    ContentfulFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    ContentfulFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    ContentfulFragment_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
    ContentfulFragment_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    // The four gateway fields go through ContentfulGatewayFragment_MembersInjector's static
    // helpers rather than being written directly here.
    ContentfulGatewayFragment_MembersInjector.injectOrderHistoryHelper(instance, orderHistoryHelperProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ContentfulGatewayFragment_MembersInjector.injectCartHelper(instance, cartHelperProvider.get());
    // The explore screen's own field is written last, after every inherited field.
    injectInteractionStudioProvider(instance, interactionStudioProvider.get());
  }

  // Static, so this single field can be set on its own. The field on the fragment must stay
  // non-private, because Dagger field injection cannot assign private fields.
  public static void injectInteractionStudioProvider(ContentfulExploreFragment instance,
      InteractionStudioProviderable interactionStudioProvider) {
    instance.interactionStudioProvider = interactionStudioProvider;
  }
}
