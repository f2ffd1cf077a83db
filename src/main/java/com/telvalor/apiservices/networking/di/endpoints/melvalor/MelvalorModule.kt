/*
 * Dagger module that builds the HTTP stack for the Melvalor host. A qualified OkHttpClient is
 * built first, and a qualified Retrofit then wraps that client and points at the Melvalor base
 * URL. The qualifiers keep these instances apart from other OkHttpClient and Retrofit bindings,
 * while the converter and call-adapter factories come from elsewhere in the graph.
 */
package com.telvalor.apiservices.networking.di.endpoints.melvalor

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

@Module
class MelvalorModule {

    /**
     * Binary retention keeps the qualifier in class files for Dagger without exposing it to
     * reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class MelvalorClient

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class MelvalorRetrofitQualifier

    //----------------------------------
    // OkHttpClient
    //----------------------------------

    @Provides
    @MelvalorClient
    fun providesMelvalorClient(): OkHttpClient {
        // Connect, read and write each time out after 30 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    //----------------------------------
    // Retrofit
    //----------------------------------

    @Provides
    @MelvalorRetrofitQualifier
    fun providesEverguageRetrofit(
        @MelvalorClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(EndpointConfig.melvalorBaseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }
}
