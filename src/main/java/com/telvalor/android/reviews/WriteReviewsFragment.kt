/*
 * Builds the screen where a shopper writes a product review. A form of input views is built from
 * fields the ViewModel sends, and the shopper can attach photos from the picker or the camera and
 * pick options from a bottom sheet. On submit, every input is checked first; if all pass, the
 * values go to the ViewModel, photos are uploaded if any were picked, and otherwise the review is
 * sent at once. ViewModel LiveData drives loaders, field errors, upload errors and leaving the
 * screen after success or a duplicate review. The photo views, the temporary camera Uri and the
 * binding are fields, so they are shared between the launchers, the observers and the submit path.
 */
package com.telvalor.android.reviews

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.WriteReviewFragBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.core.GetInstant
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.extensions.toScreenHeightPercentage
import com.telvalor.android.extensions.underline
import com.telvalor.android.reviews.photo.AddReviewPhotoListModel
import com.telvalor.android.reviews.photo.GetMultiBodyPartForUri
import com.telvalor.android.reviews.photo.ReviewPhotoUploadModel
import com.telvalor.android.reviews.widgets.input.ReviewInputImageUpload
import com.telvalor.android.reviews.widgets.input.ReviewInputText
import com.telvalor.android.reviews.widgets.input.ReviewInputView
import com.telvalor.android.reviews.widgets.input.ReviewUiModel
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.fragment.dialog.ReviewSelectBottomSheetDialogFragment
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import com.telvalor.android.models.jackson.internal.Configuration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WriteReviewsFragment : Hilt_WriteReviewsFragment() {

    @Inject
    lateinit var config: Configuration

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var intentUtil: IntentUtil

    private var _binding: WriteReviewFragBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroy clears it.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: WriteReviewsViewModel by viewModels()

    /**
     * Holds the last image-upload view the field observer built; every photo launcher sends its
     * Uris here, and it stays null when the template has no image field.
     */
    private var photoView: ReviewInputImageUpload? = null

    /**
     * Kept as a field because the TakePicture result gives back only a Boolean, so the callback
     * needs this Uri to know where the photo was written.
     */
    private var tempPhotoUri: Uri? = null

    companion object {
        val TAG: String = WriteReviewsFragment::class.java.simpleName

        const val WRITE_REVIEW_PRODUCT_ID = "write.review.product.id"
        const val WRITE_REVIEW_MERCH_CLASS = "write.review.merch.class"
        const val KEY_PRODUCT_IMAGE_LIST = "field.product.images"

        /**
         * Result key shared with the option bottom sheet; both sides use the parent fragment
         * manager, so the listener in onCreateView gets what the sheet sends back.
         */
        const val KEY_FIELD_OPTION_RESULT = "field.review.option.result"

        const val CONTENTFUL_REVIEW_TOP_DISCLAIMER =
            "product_write-review-text-app"
        const val CONTENTFUL_REVIEW_LEGAL_DISCLAIMER =
            "product_write-review-disclaimer"

        const val CONTENTFUL_REVIEW_TERMS =
            "product_write-review-fineprint-terms-and-conditions"
        const val CONTENTFUL_REVIEW_TERMS_URL =
            "product_write-review-fineprint-terms-and-conditions-url"
        const val CONTENTFUL_REVIEW_GUIDELINES =
            "product_write-review-fineprint-review-guidelines"
        const val CONTENTFUL_REVIEW_GUIDELINES_URL =
            "product_write-review-fineprint-review-guidelines-url"

        fun newInstance(
            styleNum: String,
            merchClass: String,
            imageUrls: Array<String>,
            analyticsBundle: Bundle = bundleOf()
        ): WriteReviewsFragment =
            WriteReviewsFragment().apply {
                // The analytics bundle is stored under a literal key, not a companion constant.
                arguments = bundleOf(
                    WRITE_REVIEW_PRODUCT_ID to styleNum,
                    WRITE_REVIEW_MERCH_CLASS to merchClass,
                    KEY_PRODUCT_IMAGE_LIST to imageUrls,
                    "write.review.analytics.bundle" to analyticsBundle,
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WriteReviewFragBinding.inflate(inflater, container, false)

        // Without this flag onPrepareOptionsMenu is not called, so the toolbar actions would stay
        // visible.
        setHasOptionsMenu(true)
        // Observers are attached before the view is returned, so no field, loading or error
        // emission is missed.
        defineObservers()
        setFragmentResultListener(KEY_FIELD_OPTION_RESULT) { _, bundle ->
            val field = bundle.getParcelable<ReviewTemplateResponse.Data.ReviewInputField>(
                "review.field.with.selected"
            )
            updateField(field)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebViewLinks()

        binding.submitReviewButton.setOnClickListener {
            processInput()
        }

        //set disclaimer text
        binding.writeReviewTopDisclaimer.text = shopHelper.contentfulLocalization(
            CONTENTFUL_REVIEW_TOP_DISCLAIMER,
            LocalizationType.SHARED
        )
        //set disclaimer text
        binding.writeReviewBottomDisclaimer.text = shopHelper.contentfulLocalization(
            CONTENTFUL_REVIEW_LEGAL_DISCLAIMER,
            LocalizationType.SHARED
        )

        //set up image carousel
        arguments?.getStringArray(KEY_PRODUCT_IMAGE_LIST)?.also { imageList ->
            binding.productImageCarousel.toScreenHeightPercentage(
                resources.getString(R.string.ratio_product_details_image_pager_screen_percentage)
                    .toFloatOrNull()
            )
            // The height ratio comes from a string resource; if it does not parse as a float, null
            // is passed on to the extension.
            binding.productImageCarousel.setImages(imageList.asList())
        }
    }

    private fun setupWebViewLinks() {
        with(binding.writeReviewTermsLink) {
            underline()
            // The link label and its URL are two separate localization keys; the URL is read only
            // when the link is tapped.
            text = shopHelper.contentfulLocalization(
                CONTENTFUL_REVIEW_TERMS,
                LocalizationType.SHARED
            )
            // Opens only when the host is a BaseActivity; under any other activity the tap does
            // nothing.
            setOnClickListener {
                (activity as? BaseActivity)?.let { activity ->
                    intentUtil.viewWebsite(
                        activity,
                        shopHelper.contentfulLocalization(
                            CONTENTFUL_REVIEW_TERMS_URL,
                            LocalizationType.SHARED
                        )
                    )
                }
            }
        }
        with(binding.writeReviewGuidlines) {
            underline()
            text = shopHelper.contentfulLocalization(
                CONTENTFUL_REVIEW_GUIDELINES,
                LocalizationType.SHARED
            )
            setOnClickListener {
                (activity as? BaseActivity)?.let { activity ->
                    intentUtil.viewWebsite(
                        activity,
                        shopHelper.contentfulLocalization(
                            CONTENTFUL_REVIEW_GUIDELINES_URL,
                            LocalizationType.SHARED
                        )
                    )
                }

            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Assumes the menu holds all four items; a missing id leaves findItem null and the
        // property write throws.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = false
    }

    /**
     * Puts the option chosen in the bottom sheet into its text field. Only ReviewInputText
     * children whose field id matches are changed, so with two matching views both get the label;
     * a null selectedOption sets null text.
     */
    private fun updateField(fieldResult: ReviewTemplateResponse.Data.ReviewInputField?) {
        if (fieldResult == null) return
        binding.scrollInputContainer.children.forEach { it ->
            val child = it as? ReviewInputText
            if (child?.field?.id == fieldResult.id && child != null) {
                child.setText(fieldResult.selectedOption?.label)
            }
        }
    }

    private fun defineObservers() {
        viewModel.inputFields.observe(viewLifecycleOwner) { inputFields ->
            val maxReviewLength = viewModel.maxReviewLength
            for (field in inputFields) {

                // The click callback opens the option sheet only for Input models; any other model
                // passes null, which showOptionsDialog ignores.
                val view = field.generateView(
                    binding.scrollInputContainer.context, maxReviewLength
                ) {
                    val input = field as? ReviewUiModel.Input
                    showOptionsDialog(input?.field)
                }
                if (view != null) {
                    // For image fields the upload view is kept and its add-photo button opens the
                    // select-or-take dialog.
                    if (field.isImage) {
                        photoView = view as? ReviewInputImageUpload
                        photoView?.addPhotosClick = {
                            launchPhotoChooserDialog()
                        }
                    }

                    val trans = Slide()
                    trans.slideEdge = Gravity.TOP

                    // Each new view slides in from the top. Views are appended and never removed
                    // here, so every emission adds its fields after the ones already shown.
                    TransitionManager.beginDelayedTransition(binding.scrollInputContainer,trans)
                    binding.scrollInputContainer.addView(view)
                }
            }
        }

        viewModel.inputErrors.observe(viewLifecycleOwner) { fieldErrors ->
            val error = fieldErrors.firstOrNull() ?: return@observe
            // Scrolls only when the first error's field matches a shown view; otherwise none of
            // the errors in this emission are shown.
            val fieldView = findInputFieldView(error.field.toString()) ?: return@observe

            // scroll to the item with an error
            binding.scroll.smoothScrollTo(0, fieldView.top)

            // showErrors on each on field in shown on input field
            for (fieldError in fieldErrors) {
                val field = fieldError.field ?: continue
                val inputView = findInputFieldView(field) ?: continue
                // The message comes from the cached shared localization using the error's code and
                // message; if there is no cache, null is passed to showError.
                val reviewErrorMessage = shopHelper.getLocalizationFromCache()
                    ?.sharedLocalization
                    ?.getReviewErrorMessage(fieldError.code, fieldError.message)
                inputView.showError(reviewErrorMessage)
            }
        }

        viewModel.photoUploadResults.observe(viewLifecycleOwner) {
            photoView?.showUploadError(it)
        }

        viewModel.submitLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                binding.submitLoader.show()
            } else {
                binding.submitLoader.hide()
            }
        }
        // Submit is disabled while the template loads, so it cannot be pressed before the input
        // views exist.
        viewModel.templateLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                binding.submitReviewButton.isEnabled = false
                binding.templateLoader.show()
            } else {
                binding.templateLoader.hide()
                binding.submitReviewButton.isEnabled = true
            }
        }

        // The emitted value is not used; any emission means success, so a snack is shown and the
        // screen is left.
        viewModel.hoursForPostSuccess.observe(viewLifecycleOwner) {
            showSnack(getString(R.string.review_submitted), BaseActivity.SnackType.SUCCESS)
            activity?.onBackPressed()
        }

        viewModel.duplicateReview.observe(viewLifecycleOwner) {
            showSnack(it, BaseActivity.SnackType.ERROR)
            activity?.onBackPressed()
        }

        viewModel.generalError.observe(viewLifecycleOwner) {
            binding.errorView.show()
        }
    }

    private fun launchPhotoChooserDialog() {
        val options = arrayOf(viewModel.selectPhotoText, viewModel.takePhotoText)

        // Items are matched by looking up each label's position, so the order in options decides
        // the result: tapping index 0 selects photos and index 1 takes a photo. If both labels are
        // equal, both indexes resolve to 0 and take-photo wins because it is checked first.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(viewModel.photoDialogTitle)
            .setItems(
                options
            ) { _, indx ->
                when (indx) {
                    options.indexOf(viewModel.takePhotoText) -> {
                        takePhoto()
                    }
                    options.indexOf(viewModel.selectPhotoText) -> {
                        selectPhotos()
                    }
                }
            }.show()
    }

    private fun selectPhotos() {
        // Picks the launcher whose limit equals the number of photos still allowed, e.g. 3 left
        // opens the picker capped at 3. One left uses the single picker because
        // PickMultipleVisualMedia needs a limit above 1; null, zero, negative or 6+ all fall back
        // to the limit of 6.
        val remainingImageCount: Int? = photoView?.remainingImageCount
        when(remainingImageCount){
            1 -> singlePhotoPhotoPicker.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            2 -> multiPhoto2.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            3 -> multiPhoto3.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            4 -> multiPhoto4.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            5 -> multiPhoto5.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            else -> {
                multiPhoto6.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }

    private fun takePhoto() {
        // Asks for the camera permission first when it is missing; the permission callback then
        // opens the camera.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionsLauncher.launch(Manifest.permission.CAMERA)
        } else {
            launchCameraForReviewPhoto()
        }
    }

    private fun launchCameraForReviewPhoto() {
        val context = context
        val resolver = context?.contentResolver

        // A new MediaStore image row is inserted and its Uri is given to the camera as the place
        // to write the photo; with no context or resolver the Uri is null.
        tempPhotoUri = if (context == null || resolver == null) null
        else {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val newSavedPhoto = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "Review Photo")
            }
            resolver.insert(collection, newSavedPhoto)
        }
        takePhotoLauncher.launch(tempPhotoUri)
    }

    // region camera permissions launcher
    private val cameraPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // On denial nothing happens and the dialog is not shown again.
            launchCameraForReviewPhoto()
        }
    }
    // endregion

    // region camera request launcher
    private val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // Only a successful capture is shown, as a one-item list, using the Uri made in
            // launchCameraForReviewPhoto.
            tempPhotoUri?.let { photoView?.displayUrisForUpload(mutableListOf(it)) }
        }
    }
    // endregion

    private val singlePhotoPhotoPicker = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { photoView?.displayUrisForUpload(mutableListOf(it)) }
    }

    /**
     * One launcher per limit is needed because the item limit is fixed when the contract is built,
     * and launchers must be registered as fields before the fragment is created.
     */
    private val multiPhoto2 = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(2)
    ) { list ->
        photoView?.displayUrisForUpload(list)
    }
    private val multiPhoto3 = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(3)
    ) { list ->
        photoView?.displayUrisForUpload(list)
    }
    private val multiPhoto4 = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(4)
    ) { list ->
        photoView?.displayUrisForUpload(list)
    }
    private val multiPhoto5 = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { list ->
        photoView?.displayUrisForUpload(list)
    }
    private val multiPhoto6 = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(6)
    ) { list ->
        photoView?.displayUrisForUpload(list)
    }


    /**
     * The sheet gets the whole field and sends it back with the choice set under
     * KEY_FIELD_OPTION_RESULT, which updateField then applies.
     */
    private fun showOptionsDialog(field: ReviewTemplateResponse.Data.ReviewInputField?) {
        if (field == null) return
        ReviewSelectBottomSheetDialogFragment.newInstance(
            ReviewSelectBottomSheetDialogFragment.ReviewOptionsArgs(field)
        ).show(
            parentFragmentManager, ReviewSelectBottomSheetDialogFragment.TAG
        )
    }

    private fun processInput() {
        // Old errors are cleared first so only this attempt's errors stay visible.
        clearErrors()
        val valueMap = HashMap<String, String>()
        var invalidInputCard = null as View?

        binding.scrollInputContainer.children.forEach {
            val view = it as? ReviewInputView
            if (view != null) {
                // validate runs on every view, not just until the first failure, so each view can
                // show its own error; only the first invalid view in layout order is kept for
                // scrolling.
                if(!view.validate()){
                    if(invalidInputCard == null) invalidInputCard = view
                }
                if (view.shouldProcessValue()) {

                    // Values are gathered from invalid views too, but the map is used only when
                    // all are valid. Entries with a null key or value are skipped, and a later
                    // view with the same id overwrites an earlier one.
                    val key = view.getFieldId()
                    val value = view.getInput()

                    if (key != null && value != null) {
                        valueMap[key] = value
                    }
                }
            }
        }

        // submit when every input is valid, otherwise scroll to the first invalid one
        if (invalidInputCard == null) {
            // The values are stored on the ViewModel before the upload or submit call starts.
            viewModel.formValueMap = valueMap
            uploadPhotosThenSubmit()
        } else {
            (invalidInputCard as ReviewInputView)?.also {
                binding.scroll.smoothScrollTo(0, it.top)
            }
        }
    }

    private fun uploadPhotosThenSubmit() {
        // With photos to upload, submitReview is not called here; only uploadAllPhotos is, with
        // the built list.
        if (photoView?.hasPhotosToUpload() == true) {
            // build an upload model for each picked photo
            val list = photoView?.photoUploadModelList
                ?.mapIndexed { index, photo ->
                    if(photo is AddReviewPhotoListModel.Photo){
                        // get the name
                        val fileName = "BV_${GetInstant()().epochSeconds}_$index.jpg"
                        // get the body part
                        GetMultiBodyPartForUri(photo.uri)(requireContext(), fileName)?.let{ part ->
                            ReviewPhotoUploadModel(
                                partBody = part,
                                fileName = fileName,
                                photoUiModel = photo
                            )
                        }
                    }
                    else{
                        // Non-photo entries, and photos whose multipart body could not be built,
                        // are dropped by filterNotNull, so the upload list can be shorter than the
                        // picked list or empty.
                        null
                    }
                }?.filterNotNull().orEmpty().toMutableList()

            viewModel.uploadAllPhotos(list)
        } else {
            // submit review if not
            viewModel.submitReview()
        }
    }

    /**
     * Returns the first child in layout order whose field id matches; later views with the same id
     * are never returned. Null when nothing matches.
     */
    private fun findInputFieldView(fieldId: String): ReviewInputView? {
        var view: ReviewInputView? = null
        binding.scrollInputContainer.children.forEach {
            if (view == null && it is ReviewInputView && it.getFieldId() == fieldId)
                view = it
        }
        return view
    }

    /**
     * Hides the error on every ReviewInputView child; other children are skipped.
     */
    private fun clearErrors() {
        binding.scrollInputContainer.children.forEach {
            (it as? ReviewInputView)?.hideError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so any binding access after this throws.
        _binding = null
    }
}
