/*
 * Produces a ProfileDataSource on each get(). The ProfileService comes from serviceProvider, and
 * ProfileModule.provideProfileDataSource combines the two. The result is null-checked and never
 * cached here.
 */
package com.telvalor.apiservices.routes.profile.di;

import com.telvalor.apiservices.routes.profile.ProfileDataSource;
import com.telvalor.apiservices.routes.profile.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ProfileDataSource over the profile service.
 */
public final class ProfileModule_ProvideProfileDataSourceFactory implements Factory<ProfileDataSource> {
  /**
   * An instance is needed because the provider method is called on the module object, not
   * statically.
   */
  private final ProfileModule module;

  private final Provider<ProfileService> serviceProvider;

  public ProfileModule_ProvideProfileDataSourceFactory(ProfileModule module,
      Provider<ProfileService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfileDataSource get() {
    return provideProfileDataSource(module, serviceProvider.get());
  }

  public static ProfileModule_ProvideProfileDataSourceFactory create(ProfileModule module,
      Provider<ProfileService> serviceProvider) {
    return new ProfileModule_ProvideProfileDataSourceFactory(module, serviceProvider);
  }

  public static ProfileDataSource provideProfileDataSource(ProfileModule instance,
      ProfileService service) {
    // Static, so a caller holding a module and a service can build the data source directly.
    // Throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDataSource(service));
  }
}
