/*
 * Declares the contract for fetching a rec tray: one suspending call that takes a RecTrayRequest
 * and returns a RecTrayResponse wrapped in ApiResult.
 */
package com.telvalor.apiservices.routes.personalization.content

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse

/**
 * @see PersonalizationContentRepository
 */
interface PersonalizationContentRepositable {
    suspend fun getRecTray(body: RecTrayRequest): ApiResult<RecTrayResponse>
}
