package com.telvalor.apiservices.networking.di.endpoints.bff

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.networking.di.endpoints.environmentInterceptor
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module
import com.telvalor.apiservices.networking.headers.addBffHeaders
import com.telvalor.apiservices.networking.headers.addUrbnAuthHeaders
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
 * Builds the BFF networking stack: a header interceptor, a client that runs it together with the
 * A15 protection interceptor, and a Retrofit bound to bffBaseUrl. OkHttp runs application
 * interceptors in the order they are added, so each request passes the header interceptor first
 * and the protection interceptor second. Qualifiers keep these Interceptor, OkHttpClient and
 * Retrofit bindings apart from same-typed ones in other modules.
 */
@Module
class BffModule {

    /**
     * Swapping the two addInterceptor calls would let the protection interceptor see the request
     * before the auth and BFF headers are on it.
     */
    @BffClient
    @Provides
    fun providesBffClient(
        @UrbnBffHeaderInterceptorQualifier authInterceptor: Interceptor,
        @A15Module.UrbnNetworkProtectionInterceptorQualifier protectionInterceptor: Interceptor,
    ) = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .addInterceptor(protectionInterceptor)
        .build()

    @Provides
    @BffRetrofitQualifier
    fun providesBFFRetrofit(
        @BffClient client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        endpointConfig: EndpointConfig,
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in '/', so bffBaseUrl must keep its
        // trailing slash.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(endpointConfig.bffBaseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    @Provides
    @UrbnBffHeaderInterceptorQualifier
    fun providesBffHeaderInterceptor() = Interceptor { chain ->
        val requestWithAuthHeader =
            chain.request().addUrbnAuthHeaders()
        val bffRequestWithAuthHeader =
            requestWithAuthHeader.addBffHeaders().build()
        chain.proceed(bffRequestWithAuthHeader)
    }

    @Provides
    @BffEnvironmentInterceptorQualifier
    fun providesBffEnvironmentInterceptor(): Interceptor = environmentInterceptor { bffBaseUrl }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BffClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class UrbnBffHeaderInterceptorQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BffRetrofitQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BffEnvironmentInterceptorQualifier
}
