/*
 * Lets a type expose its data as AppsFlyer event arguments through asEventArguments.
 */
package com.telvalor.android.analytics.providers.appsFlyer

interface AppsFlyerEventable {
    val asEventArguments:AppsFlyerEventArguments
}
