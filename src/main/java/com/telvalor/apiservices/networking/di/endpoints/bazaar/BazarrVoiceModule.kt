package com.telvalor.apiservices.networking.di.endpoints.bazaar

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.networking.di.endpoints.environmentInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Provides the OkHttpClient and Retrofit used to reach the Bazaar Voice endpoint. Each binding
 * sits under its own qualifier so Dagger keeps it apart from other modules' bindings of the same
 * type. The qualified client is injected into the Retrofit provider, which takes its base URL from
 * EndpointConfig and uses the converter and call adapter factories bound elsewhere.
 */
@Module
object BazarrVoiceModule {

    /**
     * Plain client with 30-second connect, read and write timeouts and no interceptors; it has no
     * scope, so Dagger builds a new one for each injection.
     */
    @BazaarVoiceClient
    @Provides
    fun providesBazaarVoiceClient() = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Hands environmentInterceptor a lambda that selects bazaarVoiceBaseUrl, bound under its own
     * qualifier so it is not confused with other Interceptor bindings.
     */
    @BazaarVoiceEnvironmentInterceptorQualifier
    @Provides
    fun providesBazaarVoiceEnvironmentInterceptor(): Interceptor =
        environmentInterceptor { bazaarVoiceBaseUrl }

    @BazaarVoiceRetrofitQualifier
    @Provides
    fun providesBazaarVoiceRetrofit(
        @BazaarVoiceClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        endpointConfig: EndpointConfig,
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(endpointConfig.bazaarVoiceBaseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BazaarVoiceClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BazaarVoiceRetrofitQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BazaarVoiceEnvironmentInterceptorQualifier
}
