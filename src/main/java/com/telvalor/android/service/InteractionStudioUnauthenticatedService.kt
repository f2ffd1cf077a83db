/*
 * Declares two Retrofit calls that POST to the same event/{dataSet} route, with the data set name
 * put into the path; they differ only in whether an impression or an in-page event is sent as the
 * request body.
 */
package com.telvalor.android.service

import com.telvalor.android.models.moshi.InteractionStudioEvent
import com.telvalor.android.models.moshi.InteractionStudioImpression

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface InteractionStudioUnauthenticatedService {
    @POST("event/{dataSet}")
    suspend fun sendImpression(@Path("dataSet") dataSet: String, @Body impression: InteractionStudioImpression)

    @POST("event/{dataSet}")
    suspend fun sendInPageEvent(@Path("dataSet") dataSet: String, @Body inPageEventBody: InteractionStudioEvent)
}
