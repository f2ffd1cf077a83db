package com.telvalor.apiservices.networking.di.endpoints.bluecore

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Supplies the Bluecore OkHttpClient and a Retrofit bound to blueCoreUrl. The qualified client is
 * injected into the Retrofit provider, which also takes the shared converter and call adapter
 * factories.
 */
@Module
class BluecoreModule {

    /**
     * Has no interceptors and 30-second timeouts; with no scope annotation, Dagger builds a fresh
     * client for each injection.
     */
    @BluecoreClient
    @Provides
    fun providesBluecoreClient() = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @BluecoreRetrofitQualifier
    @Provides
    fun providesBluecoreRetrofit(
        @BluecoreClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        endpointConfig: EndpointConfig,
    ): Retrofit {
        // Retrofit throws on a base URL whose path lacks a trailing '/', so blueCoreUrl must end
        // with one.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(endpointConfig.blueCoreUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BluecoreClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BluecoreRetrofitQualifier
}
