package com.telvalor.apiservices.routes.sizeguide.di

import com.telvalor.apiservices.routes.sizeguide.SizeGuideDataSource
import com.telvalor.apiservices.routes.sizeguide.SizeGuideRepository
import com.telvalor.apiservices.routes.sizeguide.SizeGuideService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module for injecting module dependencies
 */
@Module
class SizeGuideInjectionModule {

    /**
     * Provides [SizeGuideRepository]
     */
    @Provides
    fun provideRepository(dataSource: SizeGuideDataSource) =
            SizeGuideRepository(dataSource)

    /**
     * Provides [SizeGuideDataSource] dependencies for [SizeGuideRepository]
     */
    @Provides
    fun providesDataSource(service: SizeGuideService) = SizeGuideDataSource(service)

    /**
     * Provides [SizeGuideService] dependencies for [SizeGuideDataSource]
     */
    @Provides
    fun provideService(retrofit: Retrofit): SizeGuideService =
            retrofit.create(SizeGuideService::class.java)
}
