/*
 * Supplies Dagger with a Retrofit instance aimed at the SessionM base URL from EndpointConfig.
 * Each instance gets its own OkHttp client with 30-second connect, read and write timeouts.
 * Converter and call adapter factories come from elsewhere in the graph.
 */
package com.telvalor.apiservices.networking.di.endpoints.sessionM

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class SessionMModule {
    /**
     * Binary retention keeps the annotation in class files, where Dagger's annotation processing
     * can read it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SessionMRetrofitQualifier

    @Provides
    fun providesBFFRetrofit(
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit {
        // The provider carries no scope, so Dagger builds a new client and Retrofit for every
        // injection.
        return Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(EndpointConfig.getSessionMUrl())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }
}
