/*
 * Yields a ProfileRepository on each get() by taking a ProfileDataSource from
 * profileDataSourceProvider and passing it to ProfileModule.provideProfileRepository. The
 * repository is bound under its concrete type. The factory stores only the module and the
 * provider, never a built value.
 */
package com.telvalor.apiservices.routes.profile.di;

import com.telvalor.apiservices.routes.profile.ProfileDataSource;
import com.telvalor.apiservices.routes.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ProfileRepository over the profile data source.
 */
public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module,
      Provider<ProfileDataSource> profileDataSourceProvider) {
    this.module = module;
    this.profileDataSourceProvider = profileDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The data source is requested before the module runs, so each repository gets whatever that
    // provider returns at that moment.
    return provideProfileRepository(module, profileDataSourceProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module,
      Provider<ProfileDataSource> profileDataSourceProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, profileDataSourceProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileModule instance,
      ProfileDataSource profileDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileDataSource));
  }
}
