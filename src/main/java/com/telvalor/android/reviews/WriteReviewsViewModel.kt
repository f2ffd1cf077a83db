/*
 * Runs the write-review screen. On creation it fetches a review form template for the product
 * named in saved state, merges it with cached app configuration into a list of UI input models,
 * and later submits the form values the UI placed in formValueMap. Results reach the UI through
 * one-shot LiveEvent signals (fields, field errors, general and duplicate errors, hours until
 * posting) and through LiveData loading flags. Photos take their own path: uploadAllPhotos uploads
 * them concurrently and records each outcome on the shared photoUploadQueue. Only when every
 * upload succeeds are their thumbnail URLs written into formValueMap and submitReview called.
 */
package com.telvalor.android.reviews

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.event.generic.FirebaseActionEvent
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.reviews.photo.ReviewPhotoUploadModel
import com.telvalor.android.reviews.photo.ReviewPhotoUploadResponseModel
import com.telvalor.android.reviews.widgets.input.ReviewUiModel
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

class WriteReviewsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    private val userManager: UserManager,
    private val reviewsRepo: ReviewsRepo,
    private val configuration: Configuration,
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    /**
     * Falls back to an empty string when the key is absent, and is then passed unchanged to the
     * template, submit and upload requests.
     */
    private val productId: String = savedStateHandle.get<String>("write.review.product.id")
        ?: ""

    /**
     * Used for every request to choose the API key and campaign id.
     */
    private val merchClass: String = savedStateHandle.get<String>("write.review.merch.class")
        ?: ""

    // analytics details passed to firebase with the review events
    private val analyticsBundle =
        savedStateHandle.get<Bundle>(WRITE_REVIEW_ANAL_BUNDLE) ?: bundleOf()

    /**
     * Replaced on each uploadAllPhotos call rather than appended to. uploadImage mutates its
     * entries in place and onImageUploadComplete reads them back, so all three work on whichever
     * list is current.
     */
    private var photoUploadQueue: List<ReviewPhotoUploadModel> = mutableListOf()

    /**
     * The UI fills this field-name-to-value map. submitReview adds the authentication entry and
     * the optional employee flag, and onImageUploadComplete adds the photo URL entries, all into
     * this same map.
     */
    var formValueMap: HashMap<String, String>? = null

    /**
     * Each access calls contentfulLocalization again instead of caching the text.
     */
    val photoDialogTitle: String
        get() = contentfulLocalization(
            shopHelper,
            CONTENTFUL_KEY_UPLOAD_PHOTOS,
            LocalizationType.SHARED
        )

    val takePhotoText: String
        get() = contentfulLocalization(
            shopHelper,
            CONTENTFUL_KEY_TAKE_PHOTO,
            LocalizationType.SHARED
        )

    val selectPhotoText: String
        get() = contentfulLocalization(
            shopHelper,
            CONTENTFUL_KEY_SELECT_PHOTOS,
            LocalizationType.SHARED
        )

    /**
     * LiveEvent delivers each emitted value once, so these signals are not replayed to an observer
     * that attaches later.
     */
    val inputFields = LiveEvent<List<ReviewUiModel>>()

    val inputErrors = LiveEvent<List<ReviewSubmitResponse.FormErrors.FieldError>>()

    val generalError = LiveEvent<String>()

    val duplicateReview = LiveEvent<String>()

    val maxReviewLength: Int
        get() {
            // Read from the cached app config on every access. It is 500 when the reviews config
            // or its limit is null.
            return shopHelper.appConfigFromCache.features.featureConfig.reviews?.reviewTextLimit
                ?: 500
        }

    val hoursForPostSuccess = LiveEvent<Int>()


    val photoUploadResults: LiveData<List<ReviewPhotoUploadResponseModel>>
        get() = _photoUploadResults

    private val _photoUploadResults = MutableLiveData<List<ReviewPhotoUploadResponseModel>>()


    val submitLoading: LiveData<Boolean>
        get() = _submitLoading

    private val _submitLoading = MutableLiveData<Boolean>()


    val templateLoading: LiveData<Boolean>
        get() = _templateLoading

    private val _templateLoading = MutableLiveData<Boolean>()

    /**
     * Shared by the template fetch and the submit coroutines. Any exception is logged to Embrace
     * and reported to the UI as a general error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Embrace.getInstance().logException(throwable)
        generalError.value = "ERROR"
    }

    /**
     * Used only for analytics events, so their failures are logged and never reach the UI.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Embrace.getInstance().logException(throwable)
        Log.d("WriteReviewsViewModel", throwable.toString())
    }

    init {
        // The template fetch starts as soon as the view model is created, before any observer is
        // attached.
        fetchReviewTemplate()
        // The start event runs in its own coroutine, so a failure there cannot cancel the template
        // fetch.
        viewModelScope.launch(silentExceptionHandler) {
            firebaseProvider.onEvent(FirebaseActionEvent("review_write_start", analyticsBundle))
        }
    }

    private fun fetchReviewTemplate() {
        viewModelScope.launch(exceptionHandler) {
            _templateLoading.value = true
            when (
                val result =
                    reviewsRepo.fetchReviewTemplate(
                        apiKeyForBazaarVoice(localeManager, configuration, merchClass),
                        userManager.getUser().customerId,
                        localeForBazaarVoice(localeManager),
                        siteIdForBazaarVoice(localeManager),
                        productId,
                        campaignIdForBazaarVoice(localeManager, merchClass)
                    )
            ) {
                is ApiResult.Response -> {
                    // Written as "== false", so a null hasErrors goes to showTemplateError, which
                    // emits nothing when errors is also null.
                    if (result.body.hasErrors == false) {
                        loadTemplates(result.body)
                    } else {
                        showTemplateError(result.body)
                    }
                }
                is ApiResult.Failure.General,
                is ApiResult.Failure.Network -> {
                    // Network and general failures collapse into the same generic message.
                    generalError.value = "Error"
                }
            }
            _templateLoading.value = false
        }
    }

    /**
     * A duplicate-submission error wins wherever it sits in the list. For example, with errors [A,
     * duplicate] the duplicate's message goes to duplicateReview and A is not reported. Otherwise
     * only the first error, as its toString, is sent to analytics and generalError, and a null
     * errors list emits nothing.
     */
    private fun showTemplateError(body: ReviewTemplateResponse) {
        val duplicateResponse =
            body.errors?.firstOrNull { it.code == DUPLICATE_REVIEW_ERROR }
        if (duplicateResponse != null) {
            duplicateReview.value = duplicateResponse.message.orEmpty()
        } else {
            body.errors?.let { errors ->
                val error = errors.firstOrNull()?.toString()
                AnalyticsHelper.logHandledException(Exception("BazarVoice Submit Review Error: $error"))
                generalError.value = error.orEmpty()
            }
        }
    }

    private fun showImageUploadError(results: List<ReviewPhotoUploadResponseModel>) {
        // The full list, successful entries included, is published so the UI can mark each photo
        // by its uiId.
        _photoUploadResults.value = results
    }

    /**
     * Same routing as showTemplateError, applied to a submit response.
     */
    private fun showSubmitError(body: ReviewSubmitResponse) {
        val duplicateResponse =
            body.errors?.firstOrNull { it.code == DUPLICATE_REVIEW_ERROR }
        if (duplicateResponse != null) {
            duplicateReview.value = duplicateResponse.message.orEmpty()
        } else {
            body.errors?.let { errors ->
                val error = errors.firstOrNull()?.toString()
                AnalyticsHelper.logHandledException(Exception("BazarVoice Submit Review Error: $error"))
                generalError.value = error.orEmpty()
            }
        }
    }

    /**
     * Display order comes from the cached config containers, not from the server's field order.
     * Each container adds its optional header, then one input per module whose fieldName is a key
     * in the server's fields; modules with no match are dropped.
     */
    private fun loadTemplates(body: ReviewTemplateResponse) {

        val generalLocale = shopHelper.localizationFromCache?.sharedLocalization
        val reviewTemplateContainers =
            shopHelper.appConfigFromCache.features.featureConfig.catalog?.reviewTemplateContainer

        val displayList = mutableListOf<ReviewUiModel>()
        reviewTemplateContainers?.forEach { container ->

            container.headerTitle?.let {
                displayList.add(ReviewUiModel.Header(it))
            }

            container.referenceModules?.forEach { module ->

                val bvFields = body.data?.fields

                // Checked before the key lookup, so an image module needs no matching server
                // field.
                if (module.fieldType == "image") {
                    // an "image" field type indicates the field is a photo uploader
                    displayList.add(ReviewUiModel.getPhotoUploadInput())
                    // Skips to the next module, not out of the container loop.
                    return@forEach
                }

                // Equivalent to checking that fieldName is one of the server field keys.
                val bvFieldKey = bvFields?.keys?.firstOrNull {
                    it == module.fieldName
                }
                if (bvFieldKey != null) {
                    bvFields?.get(bvFieldKey).apply {
                        this?.apply {

                            // Sets the title on the server's field object itself. It stays null
                            // when shared localization is not cached.
                            localizedTitle = (
                                generalLocale?.let {
                                    getInputFieldTitle(
                                        generalLocale,
                                        this,
                                        module.title
                                    )
                                }
                            )

                            displayList.add(ReviewUiModel.Input(module.fieldType, this))
                        }
                    }
                }
            }
        }

        // Guests get the email input after all containers, with its label prefixed by an asterisk.
        if (userManager.getUser().isGuest) {
            val emailInput = ReviewUiModel.getGuestEmailInput(
                label = "*" + generalLocale?.getTextForKey(
                    GUEST_EMAIL_LABEL,
                    GUEST_EMAIL_LABEL
                )
            )
            displayList.add(emailInput)
        }

        // The complete list is emitted in a single event.
        inputFields.value = displayList
    }

    fun submitReview() {
        viewModelScope.launch(exceptionHandler) {
            _submitLoading.value = true

            // Nothing is sent when the UI has not set formValueMap.
            val formValues = formValueMap ?: return@launch

            val userProfile = userManager.getUser().userProfile

            // Uses the signed-in profile id when present, otherwise the form's userFieldName
            // entry.
            val authorId = userProfile.profileId ?: formValues["userFieldName"].toString()
            val authenticationMap = authorId.let {
                // The returned pair becomes one extra form entry, keyed by its first value and set
                // to its second.
                BazaarVoiceAuth.buildAuthenticationMap(
                    it,
                    configuration.bazaarVoiceOptions.getSecretKey(localeManager)
                )
            }
            formValues[authenticationMap.first] = authenticationMap.second
            // The employee flag is added only when the profile has a non-null employeeId.
            userProfile.employee?.employeeId?.let {
                formValues["contextdatavalue_Employee"] =
                    "true" // used to flag if reviews produced by employee accounts
            }
            // The email falls back to an empty string for profiles without one.
            when (
                val result = reviewsRepo.submitReview(
                    apiKeyForBazaarVoice(
                        localeManager,
                        configuration,
                        merchClass
                    ),
                    siteIdForBazaarVoice(localeManager),
                    userProfile.emailAddress ?: "",
                    productId,
                    campaignIdForBazaarVoice(localeManager, merchClass),
                    localeForBazaarVoice(localeManager),
                    formValues
                )
            ) {
                is ApiResult.Response -> {
                    processSubmitResponse(result.body)
                }
                is ApiResult.Failure.General, is ApiResult.Failure.Network -> generalError.value =
                    "Error"
            }
            _submitLoading.value = false
        }
    }

    /**
     * A hasErrors of null or false counts as success.
     */
    private fun processSubmitResponse(body: ReviewSubmitResponse) {

        // handle backend errors
        if (body.hasErrors == true) {

            // handle field errors should this situation occur
            // , otherwise default to general error handling
            if (body.formErrors?.fieldErrors?.isNullOrEmpty() != false) {
                // Reached when formErrors is null, fieldErrors is null, or fieldErrors is empty,
                // because then the expression is not false. Only a non-empty fieldErrors map goes
                // to inputErrors.
                showSubmitError(body)
            } else {
                inputErrors.value =
                    body.formErrors?.fieldErrors?.values?.toList()
            }
        } else {

            // The completion event has its own coroutine and silent handler, so an analytics
            // failure cannot block the success signal.
            viewModelScope.launch(silentExceptionHandler) {
                firebaseProvider.onEvent(
                    FirebaseActionEvent(
                        "review_write_complete",
                        analyticsBundle
                    )
                )
            }

            // DEFAULT_HOURS is used when the server omits typicalHoursToPost.
            hoursForPostSuccess.value = body.typicalHoursToPost ?: DEFAULT_HOURS
        }
    }

    fun uploadAllPhotos(photoModels: List<ReviewPhotoUploadModel>) {
        // No exception handler is attached here, and _submitLoading is set to true on this path.
        // The reset comes from submitReview, or from onImageUploadComplete if an upload
        // fails.
        viewModelScope.launch {
            _submitLoading.value = true

            photoUploadQueue = photoModels

            // Each upload is its own coroutine in viewModelScope, so the uploads run concurrently.
            val jobs = photoUploadQueue.map {
                viewModelScope.launch {
                    uploadImage(it)
                }
            }

            // Wait for all uploads to complete
            jobs.forEach { it.join() }

            // Runs only after every job has finished. Results are built in queue order, so the
            // order in which uploads complete does not matter.
            onImageUploadComplete()
        }
    }

    /**
     * The outcome is recorded on the queue entry with the same uiId, not on the model argument. If
     * the current queue holds no such id, the outcome is dropped.
     */
    suspend fun uploadImage(model: ReviewPhotoUploadModel) {
        val result = reviewsRepo.uploadPhotosToBV(
            authKey = apiKeyForBazaarVoice(localeManager, configuration, merchClass),
            locale = localeForBazaarVoice(localeManager),
            model.fileName,
            model.partBody
        )

        photoUploadQueue.firstOrNull {
            it.photoUiModel.uiId == model.photoUiModel.uiId
        }?.apply {
            when (result) {
                is ApiResult.Response -> {
                    // A successful response with no photo leaves the thumbnail null and does not
                    // set uploadError.
                    bvThumbnailUrl = result.body.photo?.thumbnailUrl
                }
                else -> {
                    // Any non-Response result marks the entry as failed.
                    uploadError = true
                }
            }
        }
    }

    private fun onImageUploadComplete() {

        // Each entry keeps its queue position, and a null uiId becomes an empty string.
        val results = photoUploadQueue.map { imageResult ->
            ReviewPhotoUploadResponseModel(
                imageResult.photoUiModel.uiId.orEmpty(),
                imageResult.bvThumbnailUrl,
                imageResult.uploadError
            )
        }

        // A single failed photo blocks submission entirely and clears the loading flag the upload
        // path set.
        if (results.any { it.uploadError }) {
            _submitLoading.value = false
            showImageUploadError(results)
        } else {
            // URLs are numbered from 1 in queue order. With two photos, the map gets photourl_1
            // and photourl_2, and a null thumbnail is stored as an empty string.
            results.forEachIndexed { index, photoResult ->
                formValueMap?.set(
                    "$PHOTO_UPLOAD_ID_PREPEND${index + 1}",
                    photoResult.thumbnailUrl.orEmpty()
                )
            }
            // submitReview sets the loading flag again and clears it after its request.
            submitReview()
        }
    }

    companion object {
        /**
         * The saved-state key under which callers pass the Bundle attached to both review
         * analytics events.
         */
        const val WRITE_REVIEW_ANAL_BUNDLE = "write.review.analytics.bundle"

        // contentful keys
        private const val CONTENTFUL_KEY_UPLOAD_PHOTOS = "product_write-review-imageUploader"
        private const val CONTENTFUL_KEY_TAKE_PHOTO = "product_write-review-take-photo"
        private const val CONTENTFUL_KEY_SELECT_PHOTOS = "product_write-review-select-photos"
        private const val GUEST_EMAIL_LABEL = "product_write-review-email-label"

        // default value for hours for post success
        private const val DEFAULT_HOURS = 72

        /**
         * Matched on both template and submit responses to route the message to duplicateReview.
         */
        private const val DUPLICATE_REVIEW_ERROR = "ERROR_DUPLICATE_SUBMISSION"

        /**
         * Combined with a 1-based index to form each photo's form key.
         */
        private const val PHOTO_UPLOAD_ID_PREPEND = "photourl_"
    }
}
