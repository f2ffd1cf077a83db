/*
 * Builds PersonalizationEventService from a Retrofit instance by delegating to
 * PersonalizationModule.provideEventService. create and the constructor only store the module and
 * the provider, and no Retrofit lookup happens until get runs.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalizationModule_ProvideEventServiceFactory implements Factory<PersonalizationEventService> {
  private final PersonalizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalizationModule_ProvideEventServiceFactory(PersonalizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationEventService get() {
    return provideEventService(module, retrofitProvider.get());
  }

  public static PersonalizationModule_ProvideEventServiceFactory create(PersonalizationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PersonalizationModule_ProvideEventServiceFactory(module, retrofitProvider);
  }

  public static PersonalizationEventService provideEventService(PersonalizationModule instance,
      Retrofit retrofit) {
    // NullPointerException is thrown here when the module method returns null, rather than letting
    // a null service flow on to consumers of this type.
    return Preconditions.checkNotNullFromProvides(instance.provideEventService(retrofit));
  }
}
