/*
 * Holds an AppsFlyer event name, which is null by default, together with its parameter map, which
 * is empty by default.
 */
package com.telvalor.android.analytics.providers.appsFlyer

data class AppsFlyerEventArguments(
    val event: String? = null,
    val parameterMap: Map<String, Any> = mutableMapOf<String, Any>()
)
