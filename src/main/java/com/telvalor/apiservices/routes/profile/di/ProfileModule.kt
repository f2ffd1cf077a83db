/*
 * Dagger module that wires the profile chain: the Retrofit instance from the graph yields
 * ProfileService, ProfileDataSource wraps the service, and ProfileRepository wraps the data
 * source. The providers are unscoped, so each injection builds new instances.
 */
package com.telvalor.apiservices.routes.profile.di

import com.telvalor.apiservices.routes.profile.ProfileDataSource
import com.telvalor.apiservices.routes.profile.ProfileRepository
import com.telvalor.apiservices.routes.profile.ProfileService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProfileModule {

    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }

    @Provides
    fun provideProfileDataSource(service: ProfileService): ProfileDataSource {
        return ProfileDataSource(service)
    }

    @Provides
    fun provideProfileRepository(profileDataSource: ProfileDataSource): ProfileRepository {
        return ProfileRepository(profileDataSource)
    }
}
