/*
 * Yields MembershipRepository by handing a MembershipDataSource from its provider to
 * MembershipModule.provideRepository. The data source is fetched on every get, so whether
 * repositories share one data source depends on how that provider is scoped.
 */
package com.telvalor.apiservices.routes.membership.di;

import com.telvalor.apiservices.routes.membership.MembershipDataSource;
import com.telvalor.apiservices.routes.membership.MembershipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipModule_ProvideRepositoryFactory implements Factory<MembershipRepository> {
  private final MembershipModule module;

  private final Provider<MembershipDataSource> dataSourceProvider;

  public MembershipModule_ProvideRepositoryFactory(MembershipModule module,
      Provider<MembershipDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MembershipRepository get() {
    return provideRepository(module, dataSourceProvider.get());
  }

  public static MembershipModule_ProvideRepositoryFactory create(MembershipModule module,
      Provider<MembershipDataSource> dataSourceProvider) {
    return new MembershipModule_ProvideRepositoryFactory(module, dataSourceProvider);
  }

  public static MembershipRepository provideRepository(MembershipModule instance,
      MembershipDataSource dataSource) {
    // A null return from the module method is rejected with NullPointerException instead of being
    // handed out as a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }
}
