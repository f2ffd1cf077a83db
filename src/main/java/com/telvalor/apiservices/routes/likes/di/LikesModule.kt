/*
 * Dagger wiring for the likes chain: Retrofit creates LikesService, which builds LikesDataSource,
 * which in turn builds LikesRepository.
 */
package com.telvalor.apiservices.routes.likes.di

import com.telvalor.apiservices.routes.likes.LikesDataSource
import com.telvalor.apiservices.routes.likes.LikesRepository
import com.telvalor.apiservices.routes.likes.LikesService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class LikesModule {

    /**
     * Singleton-scoped, so one repository is shared per component; the unscoped providers below
     * build a new instance each time they are requested.
     */
    @Provides
    @Singleton
    fun provideRepository(
        dataSource: LikesDataSource,
    ) = LikesRepository(dataSource = dataSource)

    @Provides
    fun provideDataSource(
        service: LikesService,
    ) = LikesDataSource(service)

    @Provides
    fun provideService(
        retrofit: Retrofit,
    ): LikesService = retrofit.create(LikesService::class.java)
}
