/*
 * Supplies PersonalizationEventRepositable, an interface type, by calling
 * PersonalizationModule.provideEventRepository with a PersonalizationEventService from its
 * provider. The module instance stays fixed for the factory's life. The event service is resolved
 * again on each get, and the result is null-checked before it is returned.
 */
package com.telvalor.apiservices.routes.personalization.di;

import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable;
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalizationModule_ProvideEventRepositoryFactory implements Factory<PersonalizationEventRepositable> {
  private final PersonalizationModule module;

  private final Provider<PersonalizationEventService> eventServiceProvider;

  public PersonalizationModule_ProvideEventRepositoryFactory(PersonalizationModule module,
      Provider<PersonalizationEventService> eventServiceProvider) {
    this.module = module;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public PersonalizationEventRepositable get() {
    // Routing through the static method keeps one code path, so direct callers of
    // provideEventRepository get the same null check as graph lookups.
    return provideEventRepository(module, eventServiceProvider.get());
  }

  public static PersonalizationModule_ProvideEventRepositoryFactory create(
      PersonalizationModule module,
      Provider<PersonalizationEventService> eventServiceProvider) {
    return new PersonalizationModule_ProvideEventRepositoryFactory(module, eventServiceProvider);
  }

  public static PersonalizationEventRepositable provideEventRepository(PersonalizationModule instance,
      PersonalizationEventService eventService) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(eventService));
  }
}
