/*
 * Dagger providers build each review chain in the same order: Retrofit creates a service proxy, a
 * data source wraps that service, and ReviewsRepo receives all three data sources. None of the
 * providers is scoped, so every injection of ReviewsRepo builds fresh data sources and fresh
 * service proxies.
 */
package com.telvalor.apiservices.routes.reviews.di

import com.telvalor.apiservices.networking.di.endpoints.bazaar.BazarrVoiceModule.BazaarVoiceRetrofitQualifier
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15Service
import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceDataSource
import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceService
import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource
import com.telvalor.apiservices.routes.reviews.bff.ReviewService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Wires the review back ends into one repository; each service is built from its back end's Retrofit
 * instance.
 */
@Module
object ReviewsModule {
    /**
     * Arguments are passed by position, so their order must match ReviewsRepo's constructor: A15
     * first, then the data source over ReviewService, then BazaarVoice.
     */
    @Provides
    fun providesReviewsRepo(
        a15DataSource: ReviewsA15DataSource,
        bffDataSource: ReviewDataSource,
        bazaarVoiceDataSource: ReviewsBazaarVoiceDataSource,
    ): ReviewsRepo {
        return ReviewsRepo(a15DataSource, bffDataSource, bazaarVoiceDataSource)
    }

    @Provides
    fun providesA15DataSource(service: ReviewsA15Service): ReviewsA15DataSource {
        return ReviewsA15DataSource(service)
    }

    /**
     * Takes the unqualified Retrofit binding, the same one providesBffService uses. The A15 and
     * ReviewService paths therefore share one base URL and client configuration, while only
     * BazaarVoice is built on a separate instance.
     */
    @Provides
    fun providesA15Service(retrofit: Retrofit): ReviewsA15Service =
        retrofit.create(ReviewsA15Service::class.java)

    @Provides
    fun providesBffDataSource(service: ReviewService): ReviewDataSource {
        return ReviewDataSource(service)
    }

    @Provides
    fun providesBffService(retrofit: Retrofit): ReviewService =
        retrofit.create(ReviewService::class.java)

    @Provides
    fun providesBazaarVoiceDataSource(service: ReviewsBazaarVoiceService): ReviewsBazaarVoiceDataSource {
        return ReviewsBazaarVoiceDataSource(service)
    }

    // Built on the BazaarVoice Retrofit, whose base URL is BazaarVoice's own API.
    @Provides
    fun providesBazaarVoiceService(@BazaarVoiceRetrofitQualifier retrofit: Retrofit): ReviewsBazaarVoiceService =
        retrofit.create(ReviewsBazaarVoiceService::class.java)

}
