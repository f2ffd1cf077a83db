/*
 * Supplies a SizeGuideDataSource, the middle link of the size-guide chain: get() resolves a
 * SizeGuideService and passes it, with the held SizeGuideInjectionModule, to providesDataSource,
 * null-checking the outcome before the repository factory uses it.
 */
package com.telvalor.apiservices.routes.sizeguide.di;

import com.telvalor.apiservices.routes.sizeguide.SizeGuideDataSource;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeGuideInjectionModule_ProvidesDataSourceFactory implements Factory<SizeGuideDataSource> {
  /**
   * Held from construction and reused; a null module makes get() fail with a NullPointerException.
   */
  private final SizeGuideInjectionModule module;

  private final Provider<SizeGuideService> serviceProvider;

  public SizeGuideInjectionModule_ProvidesDataSourceFactory(SizeGuideInjectionModule module,
      Provider<SizeGuideService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SizeGuideDataSource get() {
    // Service resolution happens per call, so a new data source may wrap a new service each time
    // unless scoped.
    return providesDataSource(module, serviceProvider.get());
  }

  public static SizeGuideInjectionModule_ProvidesDataSourceFactory create(
      SizeGuideInjectionModule module, Provider<SizeGuideService> serviceProvider) {
    return new SizeGuideInjectionModule_ProvidesDataSourceFactory(module, serviceProvider);
  }

  public static SizeGuideDataSource providesDataSource(SizeGuideInjectionModule instance,
      SizeGuideService service) {
    // Throws a NullPointerException if the module returns a null data source, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDataSource(service));
  }
}
