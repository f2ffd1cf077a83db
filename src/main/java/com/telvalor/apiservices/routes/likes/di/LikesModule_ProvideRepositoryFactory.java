/*
 * Supplies a LikesRepository. It pulls a LikesDataSource from its provider and passes it to
 * LikesModule.provideRepository. It is the last step in the likes types, after Retrofit, the
 * service and the data source.
 */
package com.telvalor.apiservices.routes.likes.di;

import com.telvalor.apiservices.routes.likes.LikesDataSource;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesModule_ProvideRepositoryFactory implements Factory<LikesRepository> {
  private final LikesModule module;

  private final Provider<LikesDataSource> dataSourceProvider;

  public LikesModule_ProvideRepositoryFactory(LikesModule module,
      Provider<LikesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LikesRepository get() {
    // Each call re-queries the data source provider, so any reuse of the data source depends on
    // how that provider is bound.
    return provideRepository(module, dataSourceProvider.get());
  }

  public static LikesModule_ProvideRepositoryFactory create(LikesModule module,
      Provider<LikesDataSource> dataSourceProvider) {
    return new LikesModule_ProvideRepositoryFactory(module, dataSourceProvider);
  }

  public static LikesRepository provideRepository(LikesModule instance,
      LikesDataSource dataSource) {
    // A null repository from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }
}
