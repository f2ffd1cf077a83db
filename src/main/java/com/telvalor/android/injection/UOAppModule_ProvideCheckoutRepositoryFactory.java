/*
 * Supplies a CheckoutRepository built from the ApiManager, the Configuration, the LocaleManager
 * and a Jackson ObjectMapper. get() resolves the four providers in that order and passes the
 * values to UOAppModule.INSTANCE.provideCheckoutRepository. The static provideCheckoutRepository
 * makes the same call for values already in hand and rejects a null result.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.repository.CheckoutRepository;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the CheckoutRepository.
 */
public final class UOAppModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  /**
   * Nothing is resolved at construction. Each get() reads every provider again, so the factory
   * itself keeps no CheckoutRepository.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public UOAppModule_ProvideCheckoutRepositoryFactory(Provider<ApiManager> apiManagerProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CheckoutRepository get() {
    return provideCheckoutRepository(apiManagerProvider.get(), configurationProvider.get(), localeManagerProvider.get(), objectMapperProvider.get());
  }

  public static UOAppModule_ProvideCheckoutRepositoryFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ObjectMapper> objectMapperProvider) {
    // This is the same as calling the constructor, with no checks on the providers.
    return new UOAppModule_ProvideCheckoutRepositoryFactory(apiManagerProvider, configurationProvider, localeManagerProvider, objectMapperProvider);
  }

  public static CheckoutRepository provideCheckoutRepository(ApiManager apiManager,
      Configuration configuration, LocaleManager localeManager, ObjectMapper objectMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a broken binding shows up at the injection point rather than later.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideCheckoutRepository(apiManager, configuration, localeManager, objectMapper));
  }
}
