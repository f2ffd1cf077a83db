/*
 * Supplies RecTrayService by passing a Retrofit instance from its provider into
 * PersonalizationModule.provideRecTrayService. This is the service type that the content
 * repository factory takes through its provider.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.content.recTrays.RecTrayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalizationModule_ProvideRecTrayServiceFactory implements Factory<RecTrayService> {
  private final PersonalizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalizationModule_ProvideRecTrayServiceFactory(PersonalizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecTrayService get() {
    // Retrofit is resolved lazily here, at get time, not when create builds the factory.
    return provideRecTrayService(module, retrofitProvider.get());
  }

  public static PersonalizationModule_ProvideRecTrayServiceFactory create(
      PersonalizationModule module, Provider<Retrofit> retrofitProvider) {
    return new PersonalizationModule_ProvideRecTrayServiceFactory(module, retrofitProvider);
  }

  public static RecTrayService provideRecTrayService(PersonalizationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if provideRecTrayService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecTrayService(retrofit));
  }
}
