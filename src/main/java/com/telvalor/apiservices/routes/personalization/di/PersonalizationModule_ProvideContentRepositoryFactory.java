/*
 * Produces the PersonalizationContentRepositable binding by asking
 * PersonalizationModule.provideContentRepository to build it from a RecTrayService. The declared
 * type is the interface, so callers depend only on PersonalizationContentRepositable, and the
 * concrete class is chosen inside the module method. The RecTrayService is pulled from its
 * provider on each get call.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable;
import com.telvalor.apiservices.routes.personalization.content.recTrays.RecTrayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalizationModule_ProvideContentRepositoryFactory implements Factory<PersonalizationContentRepositable> {
  private final PersonalizationModule module;

  private final Provider<RecTrayService> recTrayServiceProvider;

  public PersonalizationModule_ProvideContentRepositoryFactory(PersonalizationModule module,
      Provider<RecTrayService> recTrayServiceProvider) {
    this.module = module;
    this.recTrayServiceProvider = recTrayServiceProvider;
  }

  @Override
  public PersonalizationContentRepositable get() {
    // get and the static provideContentRepository share one path, so the null check applies
    // whether the graph uses the factory or calls the static method directly.
    return provideContentRepository(module, recTrayServiceProvider.get());
  }

  public static PersonalizationModule_ProvideContentRepositoryFactory create(
      PersonalizationModule module, Provider<RecTrayService> recTrayServiceProvider) {
    return new PersonalizationModule_ProvideContentRepositoryFactory(module, recTrayServiceProvider);
  }

  public static PersonalizationContentRepositable provideContentRepository(
      PersonalizationModule instance, RecTrayService recTrayService) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(recTrayService));
  }
}
