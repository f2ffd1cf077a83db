/*
 * Supplies a SizeGuideService by passing a Retrofit from its provider, together with the held
 * SizeGuideInjectionModule, to provideService and null-checking the result; the size-guide data
 * source factory consumes this service.
 */
package com.telvalor.apiservices.routes.sizeguide.di;

import com.telvalor.apiservices.routes.sizeguide.SizeGuideService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SizeGuideInjectionModule_ProvideServiceFactory implements Factory<SizeGuideService> {
  /**
   * Shared by every get() call; create must be given a non-null module or get() will throw.
   */
  private final SizeGuideInjectionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SizeGuideInjectionModule_ProvideServiceFactory(SizeGuideInjectionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SizeGuideService get() {
    // Each call resolves Retrofit again, so any reuse of the client depends on its binding, not on
    // this factory.
    return provideService(module, retrofitProvider.get());
  }

  public static SizeGuideInjectionModule_ProvideServiceFactory create(
      SizeGuideInjectionModule module, Provider<Retrofit> retrofitProvider) {
    return new SizeGuideInjectionModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static SizeGuideService provideService(SizeGuideInjectionModule instance,
      Retrofit retrofit) {
    // A null service from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
