/*
 * Implements the rec tray contract by handing each request to the injected RecTrayService, so the
 * HTTP call's ApiResult reaches the caller unchanged.
 */
package com.telvalor.apiservices.routes.personalization.content

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.recTrays.RecTrayService
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse

class PersonalizationContentRepository(
    val recTrayService: RecTrayService,
) : PersonalizationContentRepositable {
    override suspend fun getRecTray(
        body: RecTrayRequest
    ): ApiResult<RecTrayResponse> {
        // Passes the body through untouched; nothing here maps, caches or retries the result.
        return recTrayService.getRecTray(
            body = body
        )
    }
}
