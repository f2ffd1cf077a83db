/*
 * Turns a LikesService into a LikesDataSource for Dagger. get() fetches the service from its
 * provider, and LikesModule.provideDataSource builds the result. By type, it sits between the
 * likes service and the likes repository.
 */
package com.telvalor.apiservices.routes.likes.di;

import com.telvalor.apiservices.routes.likes.LikesDataSource;
import com.telvalor.apiservices.routes.likes.LikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesModule_ProvideDataSourceFactory implements Factory<LikesDataSource> {
  private final LikesModule module;

  private final Provider<LikesService> serviceProvider;

  public LikesModule_ProvideDataSourceFactory(LikesModule module,
      Provider<LikesService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LikesDataSource get() {
    return provideDataSource(module, serviceProvider.get());
  }

  public static LikesModule_ProvideDataSourceFactory create(LikesModule module,
      Provider<LikesService> serviceProvider) {
    return new LikesModule_ProvideDataSourceFactory(module, serviceProvider);
  }

  public static LikesDataSource provideDataSource(LikesModule instance, LikesService service) {
    // Guards against a null return from the module by throwing NullPointerException, instead of
    // handing null to a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(service));
  }
}
