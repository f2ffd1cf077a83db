/*
 * Retrofit interface that sends an analytics event as a GET whose query string comes entirely from
 * the given map.
 */
package com.telvalor.apiservices.routes.visenze.analytics

import com.telvalor.apiservices.networking.ApiResult
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface VisenzeAnalyticsService {

    @GET("v3/__va.gif")
    suspend fun sendVisenzeAnalyticsEvent(@QueryMap queryMap: HashMap<String, String>): ApiResult<Unit>

}
