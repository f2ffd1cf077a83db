/*
 * Loads a review form template when created, uploads any attached photos in parallel, then submits
 * the filled-in form values, exposing loading flags, results and one-shot messages to the screen.
 * Product ids, merchandise class and the analytics bundle are read from SavedStateHandle. Photo
 * uploads write each outcome back onto the matching queued model. Only when every upload succeeds
 * are thumbnail URLs copied into formValueMap and submitReview called; otherwise the per-photo
 * results are published instead. All three network flows share one exception handler, and callers
 * fill formValueMap before calling uploadAllPhotos or submitReview, since the map is sent as it
 * stands.
 */
package com.telvalor.android.reviews

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.reviews.photo.ReviewPhotoUploadModel
import com.telvalor.android.reviews.photo.ReviewPhotoUploadResponseModel
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WriteReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    private val userManager: UserManager,
    private val reviewsRepo: ReviewsRepo,
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {
    private val headers = mapOf(HEADER_VERSION_KEY to "25.11")

    /**
     * Read once at construction; missing keys fall back to an empty Bundle or an empty string, so
     * requests are still sent with empty ids rather than failing here.
     */
    private val analyticsBundle = savedStateHandle.get<Bundle>(WRITE_REVIEW_ANALYTICS_BUNDLE) ?: bundleOf()
    private val writeReviewProductId = savedStateHandle.get<String>("bff.write.review.product.id") ?: ""
    private val uploadPhotoProductId = savedStateHandle.get<String>("upload.photo.product.id") ?: ""
    private val merchandiseClass = savedStateHandle.get<String>("bff.write.review.merch.class") ?: ""

    /**
     * LiveEvent fields carry one-shot messages, unlike the MutableLiveData fields below, which
     * keep and redeliver their latest value.
     */
    val inputSuccess = LiveEvent<String>()
    val generalError = LiveEvent<String>()
    val submitErrorResponse = LiveEvent<ReviewSubmitResponse>()

    /**
     * Keyed by form field name; submitReview sends the whole map, and onImageUploadComplete adds
     * entries named photourl_1, photourl_2 and so on.
     */
    val formValueMap = hashMapOf<String, String>()
    private val _responseData = MutableLiveData<ReviewTemplateResponse>()
    val responseData: LiveData<ReviewTemplateResponse> = _responseData

    private val _templateLoading = MutableLiveData<Boolean>()
    val templateLoading: LiveData<Boolean> = _templateLoading

    private val _submitLoading = MutableLiveData<Boolean>()
    val submitLoading: LiveData<Boolean> = _submitLoading

    private val _photoUploadResults = MutableLiveData<List<ReviewPhotoUploadResponseModel>>()
    val photoUploadResults: LiveData<List<ReviewPhotoUploadResponseModel>> = _photoUploadResults

    /**
     * Replaced on each uploadAllPhotos call; uploadImage sets thumbnail or error flags on its
     * elements, and onImageUploadComplete reads them back.
     */
    private var photoUploadQueue: List<ReviewPhotoUploadModel> = mutableListOf()

    /**
     * Catches exceptions thrown in any coroutine launched with it: logs to Embrace, posts a
     * generic error and clears submitLoading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Embrace.getInstance().logException(exception)
        generalError.value = "ERROR"
        _submitLoading.value = false
    }

    /**
     * The template request starts before any observer attaches; responseData keeps the last value,
     * so a late observer still receives it.
     */
    init {
        fetchReviewTemplate()
        firebaseProvider.sendWriteReviewStartEvent(analyticsBundle)
    }

    val photoDialogTitle: String get() = shopHelper.contentfulLocalization(CONTENTFUL_KEY_UPLOAD_PHOTOS)

    val takePhotoText: String get() = shopHelper.contentfulLocalization(CONTENTFUL_KEY_TAKE_PHOTO)

    val selectPhotoText: String get() = shopHelper.contentfulLocalization(CONTENTFUL_KEY_SELECT_PHOTOS)

    private fun fetchReviewTemplate() {
        viewModelScope.launch(exceptionHandler) {
            _templateLoading.value = true
            // The country of the currently selected locale scopes the template request.
            val countryCode = localeManager.getLocaleConfiguration().selectedCountry.countryCode
            when (val res = reviewsRepo.fetchReviewTemplate(headers, countryCode, writeReviewProductId, merchandiseClass)) {
                is ApiResult.Response -> {
                    _responseData.value = res.body
                }
                is ApiResult.Failure.General,
                is ApiResult.Failure.Network -> generalError.value = "Duplicate submissions are not allowed"
            }
            // Reached only when the repository call returns a result rather than throwing.
            _templateLoading.value = false
        }
    }

    fun uploadAllPhotos(photoModels: List<ReviewPhotoUploadModel>) {
        // Launched with the shared exception handler, like the template and submit calls, so a
        // thrown error here resets submitLoading and posts generalError.
        viewModelScope.launch(exceptionHandler) {
            _submitLoading.value = true
            photoUploadQueue = photoModels
            // Each upload runs as its own job; wait for all of them before continuing
            val uploadJobs = photoUploadQueue.map { photoUploadModel ->
                launch { uploadImage(photoUploadModel) }
            }
            uploadJobs.forEach { it.join() }
            onImageUploadComplete()
        }
    }

    @VisibleForTesting
    internal suspend fun uploadImage(photoUploadModel: ReviewPhotoUploadModel) {
        val siteId = siteIdForBazaarVoice(localeManager)
        val photoUploadResult = reviewsRepo.uploadPhotosToBV(siteId, uploadPhotoProductId, merchandiseClass, photoUploadModel.partBody)
        // Matched by uiId within the current queue; if no element has that id, the upload result
        // is dropped.
        photoUploadQueue.find { it.photoUiModel.uiId == photoUploadModel.photoUiModel.uiId }?.apply {
            if (photoUploadResult is ApiResult.Response) {
                // A successful response without a photo leaves thumbnailUrl null without flagging
                // an error; it later becomes an empty string in formValueMap.
                bvThumbnailUrl = photoUploadResult.body.photo?.thumbnailUrl
            } else {
                uploadError = true
            }
        }
    }

    private fun onImageUploadComplete() {
        // Snapshots the queue into result models, with a null uiId becoming an empty string.
        val currentResults = photoUploadQueue.map {
            ReviewPhotoUploadResponseModel(
                uiId = it.photoUiModel.uiId ?: "",
                thumbnailUrl = it.bvThumbnailUrl,
                uploadError = it.uploadError
            )
        }
        // A single failed upload blocks submission; for uploads [ok, failed], nothing is submitted
        // and both results go to photoUploadResults so the screen can mark the failure.
        if (currentResults.any { it.uploadError }) showImageUploadError(currentResults) else {
            // Keys are 1-based: the photo at index 0 becomes photourl_1.
            currentResults.forEachIndexed { index, result ->
                formValueMap["$PHOTO_UPLOAD_ID_PREPEND${index + 1}"] = result.thumbnailUrl ?: ""
            }
            // submitLoading is already true from uploadAllPhotos, so the flag stays on through
            // submission.
            submitReview()
        }
    }

    private fun showImageUploadError(currentResults: List<ReviewPhotoUploadResponseModel>) {
        _photoUploadResults.value = currentResults
    }

    fun submitReview() {
        viewModelScope.launch(exceptionHandler) {
            _submitLoading.value = true
            // Any non-null employee id counts as employee.
            val isEmployee = userManager.getUser().userProfile.employee?.employeeId != null
            val result = reviewsRepo.submitReview(headers, writeReviewProductId, merchandiseClass, isEmployee, formValueMap)
            when (result) {
                is ApiResult.Response -> processSubmitResponse(result.body)
                is ApiResult.Failure.General,
                is ApiResult.Failure.Network -> generalError.value = "Error in response"
            }
            _submitLoading.value = false
        }
    }

    private fun processSubmitResponse(response: ReviewSubmitResponse) {
        val error = response.error
        val fieldErrors = response.fieldErrors
        // A response can still fail here: a non-empty error or non-empty fieldErrors routes the
        // whole response to submitErrorResponse for display.
        if (error.isNullOrEmpty().not() || fieldErrors.isNullOrEmpty().not()) {
            showSubmitError(response)
        } else {
            inputSuccess.value = "Review submitted successfully!"
            // The completion event fires only on this path, pairing with the start event sent from
            // init.
            firebaseProvider.sendWriteReviewCompleteEvent(analyticsBundle)
        }
    }

    private fun showSubmitError(response: ReviewSubmitResponse) {
        submitErrorResponse.value = response
    }

    /**
     * Like the photo texts above, these getters fetch the localized text again on every access.
     */
    val incentivizedLearnMoreText: String get() =
        shopHelper.contentfulLocalization("product_write-review-fieldTitle-contextdatavalue_Incentivized-learn-more-text")

    val incentivizedLearnMoreLink: String get() =
        shopHelper.contentfulLocalization("product_write-review-fieldTitle-contextdatavalue_Incentivized-learn-more-link")

    companion object {
        const val WRITE_REVIEW_ANALYTICS_BUNDLE = "write.review.analytics.bundle"
        private const val HEADER_VERSION_KEY = "x-urbn-app-version"

        private const val CONTENTFUL_KEY_TAKE_PHOTO = "product_write-review-take-photo"
        private const val CONTENTFUL_KEY_SELECT_PHOTOS = "product_write-review-select-photos"
        private const val CONTENTFUL_KEY_UPLOAD_PHOTOS = "product_write-review-imageUploader"

        // Prefix for the photo URL keys, followed by a 1-based position number.
        private const val PHOTO_UPLOAD_ID_PREPEND = "photourl_"
    }
}
