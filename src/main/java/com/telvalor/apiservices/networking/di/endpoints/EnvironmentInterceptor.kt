/*
 * The lambda picks one base URL field of EndpointConfig.current, and that field is read again on
 * every request. Only the origin of the request URL is swapped; its path and query stay as the
 * request built them.
 */
package com.telvalor.apiservices.networking.di.endpoints

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * Sends each request to the scheme, host and port of its family's base URL on the current
 * EndpointConfig, so a client built before that config follows its environment.
 */
fun environmentInterceptor(baseUrl: EndpointConfig.() -> String) = Interceptor { chain ->
    val base = EndpointConfig.current.baseUrl().toHttpUrl()
    val request = chain.request()
    // A base with no explicit port takes the scheme's default, 443 for https. The base's own path
    // is not copied, so a request keeps its path and query unchanged.
    val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    chain.proceed(request.newBuilder().url(url).build())
}
