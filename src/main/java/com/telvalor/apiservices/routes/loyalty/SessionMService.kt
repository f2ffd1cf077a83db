/*
 * Retrofit endpoint that PUTs a loyalty event as the request body to a path taken from the
 * activity argument.
 */
package com.telvalor.apiservices.routes.loyalty

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.loyalty.models.SessionMEvent
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface SessionMService {

  /**
   * Key and origin headers come from each call's arguments.
   */
  @PUT("{activity}")
  suspend fun sendEvent(
    @Path("activity") activity: String,
    @Header("x-api-key") apiKeyHeader: String,
    @Header("origin") originHeader: String,
    @Body event: SessionMEvent
  ): ApiResult<ResponseBody>
}
