/*
 * Wraps an event name and a parameter map as an AppsFlyer event, which defaults to an empty map
 * when no parameters are given.
 */
package com.telvalor.android.analytics.event.generic

import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerEventArguments
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerEventable

class AppsFlyerEvent(
    private val eventName: String,
    private val parameterMap: Map<String, Any> = mutableMapOf()
) : AppsFlyerEventable {

    /**
     * This is a getter, so each read builds a new arguments object from the two stored values.
     */
    override val asEventArguments: AppsFlyerEventArguments get() {
        return AppsFlyerEventArguments(
            event = eventName,
            parameterMap = parameterMap
        )
    }
}
