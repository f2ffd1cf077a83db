package com.telvalor.android.networking

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitManager {
    /**
     * Thirty seconds expressed in milliseconds, 30000, shared by connect, read and write timeouts.
     */
    private val GLOBAL_TIMEOUT = TimeUnit.SECONDS.toMillis(30)

    /**
     * Helper function to build our retrofit service to make actual network calls. All the magic starts HERE
     * @param url is the base url for the service
     * @param interceptors is the list of interceptors to be used
     * @return newly created service that can be used to make basic network calls
     */
    fun <T> buildService(
        url: String,
        factory: MoshiConverterFactory,
        interceptors: List<Interceptor>? = null,
        authenticator: Authenticator? = null,
        service: Class<T>
    ): T {
        // The base url is applied after the client and converter are set; Retrofit requires it
        // before build, and Retrofit rejects a url not ending in a slash.
        return retroFitBuilder(interceptors, authenticator,factory)
            .baseUrl(url)
            .build()
            .create(service)
    }

    /**
     * @return newly created OkHttpClient which has the right connection timeouts and intercepts all the requests
     */
    private fun okHttpBuilder(
        interceptors: List<Interceptor>?,
        authenticator: Authenticator?
    ): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(GLOBAL_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(GLOBAL_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(GLOBAL_TIMEOUT, TimeUnit.MILLISECONDS)

        // Interceptors are added in list order, so earlier entries see each request first; a null
        // list adds none.
        interceptors?.let { list ->
            for (interceptor in list) {
                okHttpBuilder.addInterceptor(interceptor)
            }
        }
        // Without an authenticator, OkHttp keeps its default of not retrying unauthorized
        // responses.
        authenticator?.let {
            okHttpBuilder.authenticator(it)
        }
        return okHttpBuilder.build()
    }

    /**
     * Just a builder helper method to build the base Retrofit object that we will use to create the service
     */
    private fun retroFitBuilder(
        interceptors: List<Interceptor>?,
        authenticator: Authenticator?,
        factory: MoshiConverterFactory
    ): Retrofit.Builder {
        // Every call builds a new OkHttpClient, so services never share its connection pool.
        return Retrofit.Builder()
            .client(okHttpBuilder(interceptors, authenticator))
            .addConverterFactory(factory)
    }
}
