/*
 * Supplies PersonalizationContentService by passing Retrofit to
 * PersonalizationModule.provideContentService. get() resolves Retrofit on each call, and the
 * static method makes the module call and its null check.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalizationModule_ProvideContentServiceFactory implements Factory<PersonalizationContentService> {
  private final PersonalizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalizationModule_ProvideContentServiceFactory(PersonalizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationContentService get() {
    // Every call invokes the module method again; this factory keeps no earlier result.
    return provideContentService(module, retrofitProvider.get());
  }

  public static PersonalizationModule_ProvideContentServiceFactory create(
      PersonalizationModule module, Provider<Retrofit> retrofitProvider) {
    return new PersonalizationModule_ProvideContentServiceFactory(module, retrofitProvider);
  }

  public static PersonalizationContentService provideContentService(PersonalizationModule instance,
      Retrofit retrofit) {
    // A null returned by the module raises NullPointerException rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(retrofit));
  }
}
