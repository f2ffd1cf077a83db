/*
 * Builds InteractionStudioA15DataSource by passing an InteractionStudioA15Service, the type the
 * A15 service factory yields, to the module's providesA15DataSource method. Only providers are
 * stored, so the service is resolved when get() runs, and each get() calls the module again
 * without caching.
 */
package com.telvalor.apiservices.routes.interactionstudio.di;

import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15DataSource;
import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractionStudioApiModule_ProvidesA15DataSourceFactory implements Factory<InteractionStudioA15DataSource> {
  private final InteractionStudioApiModule module;

  private final Provider<InteractionStudioA15Service> serviceProvider;

  public InteractionStudioApiModule_ProvidesA15DataSourceFactory(
      InteractionStudioApiModule module, Provider<InteractionStudioA15Service> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InteractionStudioA15DataSource get() {
    // A failure while obtaining the service propagates out of get() before the module method is
    // reached.
    return providesA15DataSource(module, serviceProvider.get());
  }

  public static InteractionStudioApiModule_ProvidesA15DataSourceFactory create(
      InteractionStudioApiModule module, Provider<InteractionStudioA15Service> serviceProvider) {
    return new InteractionStudioApiModule_ProvidesA15DataSourceFactory(module, serviceProvider);
  }

  public static InteractionStudioA15DataSource providesA15DataSource(
      InteractionStudioApiModule instance, InteractionStudioA15Service service) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesA15DataSource(service));
  }
}
