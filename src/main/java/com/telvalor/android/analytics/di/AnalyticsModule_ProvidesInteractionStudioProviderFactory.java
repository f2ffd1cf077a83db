/*
 * Dagger factory that supplies an InteractionStudioProviderable by passing nine dependencies to
 * the module's providesInteractionStudioProvider. The graph builds the factory through create,
 * with one Provider per dependency. Each call to get resolves every Provider in declaration order
 * and hands the values to the static providesInteractionStudioProvider. That method forwards them
 * to AnalyticsModule.INSTANCE and rejects a null result. The factory keeps no result, so repeated
 * get calls run the module method again.
 */
package com.telvalor.android.analytics.di;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventSource;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.interactionstudio.InteractionStudioApiRepository;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesInteractionStudioProviderFactory implements Factory<InteractionStudioProviderable> {
  /**
   * The nine Provider fields are read only in get, so no dependency is resolved when the factory
   * is built.
   */
  private final Provider<GetInteractionStudioEventSource> getInteractionStudioEventSourceProvider;

  private final Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider;

  private final Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider;

  private final Provider<InteractionStudioApiRepository> interactionStudioApiRepositoryProvider;

  private final Provider<ProductRepositable> productRepositableProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Stores the providers without calling them; argument order must match create and the module
   * method's parameter list, since every dependency is passed positionally.
   */
  public AnalyticsModule_ProvidesInteractionStudioProviderFactory(
      Provider<GetInteractionStudioEventSource> getInteractionStudioEventSourceProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider,
      Provider<InteractionStudioApiRepository> interactionStudioApiRepositoryProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.getInteractionStudioEventSourceProvider = getInteractionStudioEventSourceProvider;
    this.getInteractionStudioEventUserProvider = getInteractionStudioEventUserProvider;
    this.getInteractionStudioBestMatchProvider = getInteractionStudioBestMatchProvider;
    this.interactionStudioApiRepositoryProvider = interactionStudioApiRepositoryProvider;
    this.productRepositableProvider = productRepositableProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.firebaseProvider = firebaseProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public InteractionStudioProviderable get() {
    // Each call resolves all nine providers afresh, in parameter order, so whether an instance is
    // reused depends on each Provider's own behaviour, not on this factory.
    return providesInteractionStudioProvider(getInteractionStudioEventSourceProvider.get(), getInteractionStudioEventUserProvider.get(), getInteractionStudioBestMatchProvider.get(), interactionStudioApiRepositoryProvider.get(), productRepositableProvider.get(), insertAnalyticsLogProvider.get(), localeManagerProvider.get(), firebaseProvider.get(), shopHelperProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only wraps the given providers and resolves
   * nothing, so it is cheap to call during graph setup.
   */
  public static AnalyticsModule_ProvidesInteractionStudioProviderFactory create(
      Provider<GetInteractionStudioEventSource> getInteractionStudioEventSourceProvider,
      Provider<GetInteractionStudioEventUser> getInteractionStudioEventUserProvider,
      Provider<GetInteractionStudioBestMatch> getInteractionStudioBestMatchProvider,
      Provider<InteractionStudioApiRepository> interactionStudioApiRepositoryProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new AnalyticsModule_ProvidesInteractionStudioProviderFactory(getInteractionStudioEventSourceProvider, getInteractionStudioEventUserProvider, getInteractionStudioBestMatchProvider, interactionStudioApiRepositoryProvider, productRepositableProvider, insertAnalyticsLogProvider, localeManagerProvider, firebaseProvider, shopHelperProvider);
  }

  /**
   * Public and static so that code already holding resolved values can reach the module method
   * directly, bypassing the Provider layer and any factory instance.
   */
  public static InteractionStudioProviderable providesInteractionStudioProvider(
      GetInteractionStudioEventSource getInteractionStudioEventSource,
      GetInteractionStudioEventUser getInteractionStudioEventUser,
      GetInteractionStudioBestMatch getInteractionStudioBestMatch,
      InteractionStudioApiRepository interactionStudioApiRepository,
      ProductRepositable productRepositable, InsertAnalyticsLog insertAnalyticsLog,
      LocaleManager localeManager, FirebaseProviderable firebaseProvider, ShopHelper shopHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null to the rest of the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesInteractionStudioProvider(getInteractionStudioEventSource, getInteractionStudioEventUser, getInteractionStudioBestMatch, interactionStudioApiRepository, productRepositable, insertAnalyticsLog, localeManager, firebaseProvider, shopHelper));
  }
}
