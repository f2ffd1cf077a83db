/*
 * Supplies InteractionStudioA15Service to Dagger by handing a Retrofit instance to the module's
 * provideA15Service method. get() pulls Retrofit from its provider on every call and then
 * delegates to the static method.
 */
package com.telvalor.apiservices.routes.interactionstudio.di;

import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InteractionStudioApiModule_ProvideA15ServiceFactory implements Factory<InteractionStudioA15Service> {
  private final InteractionStudioApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InteractionStudioApiModule_ProvideA15ServiceFactory(InteractionStudioApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractionStudioA15Service get() {
    // Retrofit is fetched only here, not at construction, so this factory can be built before its
    // Retrofit dependency is ready.
    return provideA15Service(module, retrofitProvider.get());
  }

  public static InteractionStudioApiModule_ProvideA15ServiceFactory create(
      InteractionStudioApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InteractionStudioApiModule_ProvideA15ServiceFactory(module, retrofitProvider);
  }

  public static InteractionStudioA15Service provideA15Service(InteractionStudioApiModule instance,
      Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideA15Service(retrofit));
  }
}
