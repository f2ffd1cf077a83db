/*
 * Builds the interaction studio page-view repository for injection by taking one value from each
 * of nine providers and passing them, in a fixed order, to the module's provider method. The
 * constructor and create only store the providers, and nothing is resolved until get runs. Each
 * get call resolves every provider again and calls the module again. This class therefore keeps no
 * repository instance of its own, and any reuse depends on the providers' scoping and on whatever
 * wraps this factory.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.repository.ISEventAttributesFactory;
import com.telvalor.android.repository.InteractionStudioPageViewRepository;
import com.telvalor.android.service.InteractionStudioUnauthenticatedService;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideInteractionStudioPageViewRepositoryFactory
    implements Factory<InteractionStudioPageViewRepository> {
  /**
   * The nine provider fields are read only in get. Their order matches the parameter order of the
   * static provide method, which in turn must match the module's provider method, so adding or
   * reordering a dependency means changing all three places together.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISEventAttributesFactory> attributeFactoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<InteractionStudioUnauthenticatedService> unauthenticatedEventServiceProvider;

  public UOAppModule_ProvideInteractionStudioPageViewRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<ISEventAttributesFactory> attributeFactoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<InteractionStudioUnauthenticatedService> unauthenticatedEventServiceProvider) {
    this.contextProvider = contextProvider;
    this.attributeFactoryProvider = attributeFactoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.configurationProvider = configurationProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.unauthenticatedEventServiceProvider = unauthenticatedEventServiceProvider;
  }

  @Override
  public InteractionStudioPageViewRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed.
    // If one provider throws, the providers after it are never resolved and the module is never
    // called.
    return provideInteractionStudioPageViewRepository(
        contextProvider.get(),
        attributeFactoryProvider.get(),
        apiManagerProvider.get(),
        locationManagerProvider.get(),
        localeManagerProvider.get(),
        configurationProvider.get(),
        shopHelperProvider.get(),
        objectMapperProvider.get(),
        unauthenticatedEventServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without using new. It
   * stores the providers as given and checks none of them.
   */
  public static UOAppModule_ProvideInteractionStudioPageViewRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<ISEventAttributesFactory> attributeFactoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<InteractionStudioUnauthenticatedService> unauthenticatedEventServiceProvider) {
    return new UOAppModule_ProvideInteractionStudioPageViewRepositoryFactory(
        contextProvider,
        attributeFactoryProvider,
        apiManagerProvider,
        locationManagerProvider,
        localeManagerProvider,
        configurationProvider,
        shopHelperProvider,
        objectMapperProvider,
        unauthenticatedEventServiceProvider);
  }

  /**
   * Lets callers pass ready-made values with no providers involved. get delegates here after
   * resolving each provider, so both paths reach the module through this one call.
   */
  public static InteractionStudioPageViewRepository provideInteractionStudioPageViewRepository(
      Context context,
      ISEventAttributesFactory attributeFactory,
      ApiManager apiManager,
      LocationManager locationManager,
      LocaleManager localeManager,
      Configuration configuration,
      ShopHelper shopHelper,
      ObjectMapper objectMapper,
      InteractionStudioUnauthenticatedService unauthenticatedEventService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. A caller of
    // get or of this method therefore never receives a null repository.
    return Preconditions.checkNotNullFromProvides(
        UOAppModule.INSTANCE.provideInteractionStudioPageViewRepository(
            context,
            attributeFactory,
            apiManager,
            locationManager,
            localeManager,
            configuration,
            shopHelper,
            objectMapper,
            unauthenticatedEventService));
  }
}
