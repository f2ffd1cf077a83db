/*
 * Creates PersonalizationInitService by handing the Retrofit instance from its provider to
 * PersonalizationModule.provideInitService, and it queries the provider on every get call.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalizationModule_ProvideInitServiceFactory implements Factory<PersonalizationInitService> {
  private final PersonalizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalizationModule_ProvideInitServiceFactory(PersonalizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationInitService get() {
    // The module is passed explicitly because the static helper has no instance of its own, so the
    // same helper can be called without a factory.
    return provideInitService(module, retrofitProvider.get());
  }

  public static PersonalizationModule_ProvideInitServiceFactory create(PersonalizationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PersonalizationModule_ProvideInitServiceFactory(module, retrofitProvider);
  }

  public static PersonalizationInitService provideInitService(PersonalizationModule instance,
      Retrofit retrofit) {
    // A null service from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInitService(retrofit));
  }
}
