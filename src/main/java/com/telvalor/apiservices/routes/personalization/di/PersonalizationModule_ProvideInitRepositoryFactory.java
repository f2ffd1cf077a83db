/*
 * Delivers the PersonalizationInitRepositable interface binding by passing a
 * PersonalizationInitService, obtained from its provider, to
 * PersonalizationModule.provideInitRepository. Each get resolves the init service again and calls
 * the module method again. The factory keeps no instance of its own, so any sharing comes from
 * scoping outside it. Null results are rejected.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepositable;
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalizationModule_ProvideInitRepositoryFactory implements Factory<PersonalizationInitRepositable> {
  private final PersonalizationModule module;

  private final Provider<PersonalizationInitService> initServiceProvider;

  public PersonalizationModule_ProvideInitRepositoryFactory(PersonalizationModule module,
      Provider<PersonalizationInitService> initServiceProvider) {
    this.module = module;
    this.initServiceProvider = initServiceProvider;
  }

  @Override
  public PersonalizationInitRepositable get() {
    return provideInitRepository(module, initServiceProvider.get());
  }

  public static PersonalizationModule_ProvideInitRepositoryFactory create(
      PersonalizationModule module,
      Provider<PersonalizationInitService> initServiceProvider) {
    return new PersonalizationModule_ProvideInitRepositoryFactory(module, initServiceProvider);
  }

  public static PersonalizationInitRepositable provideInitRepository(PersonalizationModule instance,
      PersonalizationInitService initService) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideInitRepository(initService));
  }
}
