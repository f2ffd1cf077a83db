/*
 * Supplies a SizeGuideRepository, the final link of the size-guide chain in which Retrofit feeds
 * the service, the service feeds the data source and the data source feeds the repository. get()
 * resolves the data source and calls provideRepository on the SizeGuideInjectionModule held since
 * creation, then null-checks the result.
 */
package com.telvalor.apiservices.routes.sizeguide.di;

import com.telvalor.apiservices.routes.sizeguide.SizeGuideDataSource;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeGuideInjectionModule_ProvideRepositoryFactory implements Factory<SizeGuideRepository> {
  /**
   * Kept for the factory's lifetime; every repository is built through this one module object, and
   * a null one fails at the first get().
   */
  private final SizeGuideInjectionModule module;

  private final Provider<SizeGuideDataSource> dataSourceProvider;

  public SizeGuideInjectionModule_ProvideRepositoryFactory(SizeGuideInjectionModule module,
      Provider<SizeGuideDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SizeGuideRepository get() {
    // The data source is resolved only now, so a failure building it surfaces here rather than
    // when the factory is created.
    return provideRepository(module, dataSourceProvider.get());
  }

  public static SizeGuideInjectionModule_ProvideRepositoryFactory create(
      SizeGuideInjectionModule module, Provider<SizeGuideDataSource> dataSourceProvider) {
    return new SizeGuideInjectionModule_ProvideRepositoryFactory(module, dataSourceProvider);
  }

  public static SizeGuideRepository provideRepository(SizeGuideInjectionModule instance,
      SizeGuideDataSource dataSource) {
    // Returns the module's repository or throws NullPointerException if the module produced null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }
}
