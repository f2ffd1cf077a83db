/*
 * Wires the Visenze recommendation and analytics stack for Dagger: a Retrofit binding yields two
 * service interfaces, each is wrapped in a data source, and both data sources feed one repository
 * exposed as VisenzeRepositable. Every binding is a singleton, so the component keeps one instance
 * of each.
 */
package com.telvalor.apiservices.routes.visenze.di

import com.telvalor.apiservices.routes.visenze.VisenzeRepositable
import com.telvalor.apiservices.routes.visenze.VisenzeRepository
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsService
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class VisenzeModule {

    /**
     * Callers depend on VisenzeRepositable, so swapping the implementation only changes this
     * return.
     */
    @Provides
    @Singleton
    fun provideVisenzesRepository(visenzeRecommendationsDataSource: VisenzeRecommendationsDataSource, visenzeAnalyticsDataSource: VisenzeAnalyticsDataSource): VisenzeRepositable {
        return VisenzeRepository(visenzeRecommendationsDataSource, visenzeAnalyticsDataSource)
    }

    @Provides
    @Singleton
    fun provideVisenzeRecommendationsDataSource(service: VisenzeRecommendationsService): VisenzeRecommendationsDataSource {
        return VisenzeRecommendationsDataSource(service)
    }

    @Provides
    @Singleton
    fun provideVisenzeRecommendationsService(retrofit: Retrofit): VisenzeRecommendationsService {
        // Retrofit generates the implementation from the interface's annotations; this needs a
        // Retrofit binding in the component graph.
        return retrofit.create(VisenzeRecommendationsService::class.java)
    }

    @Provides
    @Singleton
    fun provideVisenzeAnalyticsDataSource(service: VisenzeAnalyticsService): VisenzeAnalyticsDataSource {
        return VisenzeAnalyticsDataSource(service)
    }

    @Provides
    @Singleton
    fun provideVisenzeAnalyticsService(retrofit: Retrofit): VisenzeAnalyticsService {
        // Uses the same Retrofit binding as the recommendations service, so both share its base
        // URL and converters.
        return retrofit.create(VisenzeAnalyticsService::class.java)
    }

}
