/*
 * Runs one image search. It reads the image file at the given path and deletes it, then sends the
 * bytes with the manager's user and session ids to the repository. A response goes to the view
 * model together with the crop flag. Any failure or caught exception sets the model's error flag
 * and clears its loading flag.
 */
package com.telvalor.android.plp

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse

import io.sentry.Sentry

import java.io.File
import java.util.concurrent.CancellationException

class ImageSearchRunner(
    private val model: PLPViewModel,
    private val imagePath: String,
    private val appKey: String,
    private val placementId: String,
    private val wasCropped: Boolean,
) {
    suspend fun execute() {
        try {
            val file = File(imagePath)
            // The delete is in finally, so the file is removed even when reading throws; that
            // exception then reaches the outer catch.
            val bytes = try {
                file.readBytes()
            } finally {
                // The image file is removed once it has been read
                file.delete()
            }

            // Each request asks for at most 40 results.
            when (val result: ApiResult<VisenzeRecommendationsResponse> =
                model.visenzeRepository.fetchVisenzeImageSearchResults(
                    userId = model.visenzeManager.getUserId(),
                    sessionId = model.visenzeManager.getSessionId(),
                    imageBytes = bytes,
                    appKey = appKey,
                    placementId = placementId,
                    limit = 40
                )) {
                is ApiResult.Response -> model.handleImageSearchResponse(result.body, wasCropped)
                is ApiResult.Failure -> {
                    model._error.postValue(true)
                    model._isLoading.postValue(false)
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch, so the coroutine stays
            // cancelled instead of being reported as an error.
            throw ce
        } catch (e: Exception) {
            Sentry.captureException(e)
            model._error.postValue(true)
            model._isLoading.postValue(false)
        }
    }
}
