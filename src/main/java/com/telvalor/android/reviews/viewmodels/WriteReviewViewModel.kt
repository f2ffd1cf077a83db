/*
 * Drives a product review screen: it reads the product and analytics data from saved state, loads
 * the review form template on creation, and then handles photo upload and review submission. The
 * form and uploaded photo URLs both collect in formValueMap, which is what gets sent on submit.
 * uploadAllPhotos uploads every photo at the same time and waits for all of them, then either
 * posts the per-photo results or writes the photo URLs and calls submitReview. One-shot outcomes
 * go out through the LiveEvent fields, and loading flags and data that the screen keeps showing go
 * through LiveData.
 */
package com.telvalor.android.reviews.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.reviews.siteIdForBazaarVoice
import com.telvalor.android.reviews.photo.ReviewPhotoUploadModel
import com.telvalor.android.reviews.photo.ReviewPhotoUploadResponseModel
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class WriteReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    private val userManager: UserManager,
    private val reviewsRepo: ReviewsRepo,
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    /**
     * Sent with both the template fetch and the submit request, carrying the app version under
     * HEADER_VERSION_KEY.
     */
    private val headers = mapOf(HEADER_VERSION_KEY to "26.6")

    /**
     * Read once at construction and may be null; a null id or merchandise class is passed to the
     * repo as an empty string.
     */
    private val analyticsBundle: Bundle? = savedStateHandle[WRITE_REVIEW_ANALYTICS_BUNDLE]
    val productName: String? = savedStateHandle["write.review.product.name"]
    private val productId: String? = savedStateHandle["write.review.product.id"]
    private val merchandiseClass: String? = savedStateHandle["write.review.merch.class"]

    /**
     * LiveEvent fires once per value for one-time UI reactions, unlike the LiveData fields below,
     * which keep their last value.
     */
    val inputSuccess = LiveEvent<String>()
    val generalError = LiveEvent<String>()
    val submitErrorResponse = LiveEvent<ReviewSubmitResponse>()
    /**
     * Filled by the form and by photo URLs, then sent as-is on submit; form entries persist across
     * retries, while photo URL entries are replaced on each successful upload round.
     */
    val formValueMap = hashMapOf<String, String>()

    private val _responseData = MutableLiveData<ReviewTemplateResponse>()
    val responseData: LiveData<ReviewTemplateResponse> = _responseData

    private val _templateLoading = MutableLiveData<Boolean>()
    val templateLoading : LiveData<Boolean> = _templateLoading

    private val _submitLoading = MutableLiveData<Boolean>()
    val submitLoading: LiveData<Boolean> = _submitLoading

    private val _photoUploadResults = MutableLiveData<List<ReviewPhotoUploadResponseModel>>()
    val photoUploadResults: LiveData<List<ReviewPhotoUploadResponseModel>> = _photoUploadResults

    private var photosToUpload: List<ReviewPhotoUploadModel> = emptyList()

    /**
     * Shared by the template and submit launches, so an uncaught exception in either is reported
     * to Sentry, posts a generic error and clears the submit spinner.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, error ->
            Sentry.captureException(error)
            generalError.value = "ERROR"
            _submitLoading.value = false
        }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below headers, the
     * saved-state reads and exceptionHandler, which fetchReviewTemplate uses.
     */
    init {
        fetchReviewTemplate()
        firebaseProvider.sendWriteReviewStartEvent(analyticsBundle)
    }

    /**
     * These are getters, so the lookup runs on every access rather than once at construction.
     */
    val title : String get() = shopHelper.contentfulLocalization("product_reviews-write-review")
    val takePhotoText : String get() = shopHelper.contentfulLocalization("product_reviews-take-photo")
    val selectPhotoText : String get() = shopHelper.contentfulLocalization("product_reviews-choose-photo-library")
    val cancelText : String get() = shopHelper.contentfulLocalization("product_reviews-cancel-photo")
    val removePhotoText : String get() = shopHelper.contentfulLocalization("product_reviews-remove-photo")
    val replacePhotoDialogTitle : String get() = shopHelper.contentfulLocalization("product_reviews-image-upload-prompt")
    val incentivizedLearnMoreText : String get() = shopHelper.contentfulLocalization("product_write-review-fieldTitle-contextdatavalue_Incentivized-learn-more-text")
    val incentivizedLearnMoreLink : String get() = shopHelper.contentfulLocalization("product_write-review-fieldTitle-contextdatavalue_Incentivized-learn-more-link")
    val writeReviewSuccessMessage : String get() = shopHelper.contentfulLocalization("product_write-review-success")

    private fun fetchReviewTemplate() {
        viewModelScope.launch(exceptionHandler) {
            _templateLoading.value = true
            // The template is requested for the selected country's code, not the device locale.
            val currentLocale = localeManager.localeConfiguration.selectedCountry.countryCode
            val response = reviewsRepo.fetchReviewTemplate(
                    headers,
                    currentLocale,
                    productId.orEmpty(),
                    merchandiseClass.orEmpty(),
            )
            // A successful body is published to responseData, and both failure kinds post the same
            // message.
            when (response) {
                is ApiResult.Response -> _responseData.value = response.body
                is ApiResult.Failure.General -> generalError.value = "Duplicate submissions are not allowed"
                is ApiResult.Failure.Network -> generalError.value = "Duplicate submissions are not allowed"
            }
            _templateLoading.value = false
        }
    }

    /**
     * The list is stored first because each upload writes its result back onto the matching entry
     * in photosToUpload. For example, three photos start three concurrent uploads, and
     * onImageUploadComplete runs only once all three have finished. submitLoading stays true
     * through to submitReview.
     */
    fun uploadAllPhotos(photoModels: List<ReviewPhotoUploadModel>) {
        viewModelScope.launch {
            _submitLoading.value = true
            photosToUpload = photoModels
            photosToUpload.map { photo ->
                viewModelScope.launch {
                    uploadImage(photo)
                }
            }.joinAll()
            onImageUploadComplete()
        }
    }

    /**
     * The result is written onto the model found in photosToUpload by uiId. A success may still
     * leave the thumbnail null when the body has no photo, any Failure sets uploadError, and a
     * response with no matching uiId is dropped.
     */
    private suspend fun uploadImage(photo: ReviewPhotoUploadModel) {
        val siteId = siteIdForBazaarVoice(localeManager)
        val response = reviewsRepo.uploadPhotosToBV(siteId, productId.orEmpty(), merchandiseClass.orEmpty(), photo.partBody)
        photosToUpload.firstOrNull { it.photoUiModel.uiId == photo.photoUiModel.uiId }?.also {
            when (response) {
                is ApiResult.Response -> it.bvThumbnailUrl = response.body.photo?.thumbnailUrl
                is ApiResult.Failure -> it.uploadError = true
            }
        }
    }

    private fun onImageUploadComplete() {
        // A null uiId becomes an empty string, so results stay in the same order as
        // photosToUpload.
        val currentResults = photosToUpload.map { ReviewPhotoUploadResponseModel(it.photoUiModel.uiId.orEmpty(), it.bvThumbnailUrl, it.uploadError) }
        val hasError = currentResults.any { it.uploadError }
        // Any single failed upload stops the whole submit; the full result list is posted so the
        // screen can mark which photos failed, and submitLoading is cleared on this path.
        if (hasError) {
            showImageUploadError(currentResults)
            _submitLoading.value = false
        } else {
            // Old photo keys are cleared first so a retry with fewer photos leaves no stale URL.
            // For example, an earlier round of 3 followed by a round of 2 drops photourl_3 and
            // rewrites photourl_1 and photourl_2. Keys are 1-based in list order, and a null
            // thumbnail is stored as an empty string.
            formValueMap.keys.removeAll { it.startsWith("photourl_") }
            currentResults.forEachIndexed { index, responseModel ->
                formValueMap["photourl_${index + 1}"] = responseModel.thumbnailUrl.orEmpty()
            }
            submitReview()
        }
    }

    private fun showImageUploadError(currentResults: List<ReviewPhotoUploadResponseModel>) {
        _photoUploadResults.value = currentResults
    }

    /**
     * The employee flag is true only when the profile has an employee with a non-null id.
     * formValueMap is sent exactly as it stands, so any photo URLs must already be in it.
     */
    fun submitReview() {
        viewModelScope.launch(exceptionHandler) {
            _submitLoading.value = true
            val employee = userManager.user.userProfile.employee
            val isEmployee = employee != null && employee.employeeId != null
            val response = reviewsRepo.submitReview(
                    headers,
                    productId.orEmpty(),
                    merchandiseClass.orEmpty(),
                    isEmployee,
                    formValueMap
            )
            when (response) {
                is ApiResult.Response -> processSubmitResponse(response.body)
                is ApiResult.Failure.General -> generalError.value = "Error in response"
                is ApiResult.Failure.Network -> generalError.value = "Error in response"
            }
            // This runs after every response branch; if an exception is thrown, exceptionHandler
            // clears the flag instead.
            _submitLoading.value = false
        }
    }

    private fun processSubmitResponse(response: ReviewSubmitResponse) {
        // error is checked before fieldErrors, but both lead to the same event. Success requires
        // both to be null or empty, and only then are the success message and the complete
        // analytics event sent.
        when {
            !response.error.isNullOrEmpty() -> showSubmitError(response)
            !response.fieldErrors.isNullOrEmpty() -> showSubmitError(response)
            else -> {
                inputSuccess.value = writeReviewSuccessMessage
                firebaseProvider.sendWriteReviewCompleteEvent(analyticsBundle)
            }
        }
    }

    private fun showSubmitError(response: ReviewSubmitResponse) {
        submitErrorResponse.value = response
    }

    /**
     * The bundle key is public, unlike the header key, so code outside this class can use the same
     * saved-state key.
     */
    companion object {
        private const val HEADER_VERSION_KEY = "x-urbn-app-version"
        const val WRITE_REVIEW_ANALYTICS_BUNDLE = "write.review.analytics.bundle"
    }
}
