/*
 * Adapts an InteractionStudioMelvalorService into InteractionStudioMelvalorDataSource: get() pulls
 * the service from its provider and passes it, together with the stored module, to the static
 * providesMelvalorDataSource, which calls the module method and checks its result.
 */
package com.telvalor.apiservices.routes.interactionstudio.di;

import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorDataSource;
import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory producing InteractionStudioMelvalorDataSource from an
 * InteractionStudioMelvalorService; like its A15 counterpart, it resolves the service lazily and
 * returns whatever the module method builds on each call, with no caching here.
 */
public final class InteractionStudioApiModule_ProvidesMelvalorDataSourceFactory implements Factory<InteractionStudioMelvalorDataSource> {
  private final InteractionStudioApiModule module;

  /**
   * Left unresolved until get(), so building this factory does not depend on whether the service
   * can be built yet.
   */
  private final Provider<InteractionStudioMelvalorService> serviceProvider;

  public InteractionStudioApiModule_ProvidesMelvalorDataSourceFactory(
      InteractionStudioApiModule module,
      Provider<InteractionStudioMelvalorService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InteractionStudioMelvalorDataSource get() {
    return providesMelvalorDataSource(module, serviceProvider.get());
  }

  public static InteractionStudioApiModule_ProvidesMelvalorDataSourceFactory create(
      InteractionStudioApiModule module,
      Provider<InteractionStudioMelvalorService> serviceProvider) {
    // create() and the public constructor do the same thing; neither checks its arguments for
    // null, so a null provider only fails later, inside get().
    return new InteractionStudioApiModule_ProvidesMelvalorDataSourceFactory(module, serviceProvider);
  }

  public static InteractionStudioMelvalorDataSource providesMelvalorDataSource(
      InteractionStudioApiModule instance, InteractionStudioMelvalorService service) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMelvalorDataSource(service));
  }
}
