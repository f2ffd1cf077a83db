package com.telvalor.apiservices.networking.di.endpoints.visenze

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class VisenzeModule {

    /**
     * Uses 30-second timeouts and no interceptors; the single instance serves both Visenze
     * services.
     */
    @Singleton
    @VisenzeClient
    @Provides
    fun providesVisenzeClient() = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @Singleton
    @VisenzeRecommendationsRetrofitQualifier
    @Provides
    fun providesVisenzeRecommendationsRetrofit(
        @VisenzeClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        endpointConfig: EndpointConfig,
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(endpointConfig.visenzeRecommendationsUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    /**
     * Matches the recommendations provider except for the base URL; both URLs must end in '/' or
     * Retrofit throws when building.
     */
    @Singleton
    @VisenzeAnalyticsRetrofitQualifier
    @Provides
    fun providesVisenzeAnalyticsRetrofit(
        @VisenzeClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        endpointConfig: EndpointConfig,
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(endpointConfig.visenzeAnalyticsUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VisenzeClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VisenzeRecommendationsRetrofitQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VisenzeAnalyticsRetrofitQualifier
}
