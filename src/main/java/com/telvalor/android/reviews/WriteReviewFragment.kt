/*
 * Renders a review form from a template that the view model publishes, records answers in the view
 * model's formValueMap, checks them on submit and uploads chosen photos. When the template
 * arrives, bindObservers builds one ReviewSectionView per section, and each section gets callbacks
 * back into this fragment for option sheets, the photo widget and the learn-more link. Option
 * picks come back through a fragment result under KEY_FIELD_OPTION_RESULT and go into
 * formValueMap. Photo picks and camera shots go to whichever ReviewImageView was last handed to
 * showPhotoDialog. Submitting walks every section in order, scrolls to the first problem, and
 * otherwise uploads photos or submits.
 */
package com.telvalor.android.reviews

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentBffWriteReviewBinding
import com.telvalor.android.domain.core.GetInstant
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.reviews.photo.AddReviewPhotoListModel
import com.telvalor.android.reviews.photo.GetMultiBodyPartForUri
import com.telvalor.android.reviews.photo.ReviewPhotoUploadModel
import com.telvalor.android.reviews.widgets.input.ReviewImageView
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView
import com.telvalor.android.reviews.widgets.input.ReviewSectionView
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.fragment.dialog.ReviewSelectBottomSheetDialog
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WriteReviewFragment : Hilt_WriteReviewFragment() {

    private var _binding: FragmentBffWriteReviewBinding? = null
    /**
     * Throws IllegalArgumentException whenever _binding is null, which is before onCreateView sets
     * it and after onDestroy clears it.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The view model is scoped to this fragment, so formValueMap and the loaded template outlive
     * view recreation such as a rotation.
     */
    private val viewModel: WriteReviewViewModel by viewModels()

    @Inject lateinit var intentUtil: IntentUtil

    /**
     * Stays null until a section hands over its image widget; while it is null, picker and camera
     * results are dropped and submit skips the photo upload.
     */
    private var photoView: ReviewImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the root is returned to the fragment manager, which
        // attaches it.
        _binding = FragmentBffWriteReviewBinding.inflate(inflater, container, false)
        // Without this call, onPrepareOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // Must run after _binding is assigned, because every observer body reads binding.
        bindObservers()

        // This extension registers on parentFragmentManager, which is the same manager
        // showOptionsDialog shows the sheet on, so the sheet's result reaches this listener.
        setFragmentResultListener(KEY_FIELD_OPTION_RESULT) { _, args ->
            val questionId = args.getString("review.question.id")
            val selected = args.getParcelable<ReviewTemplateResponse.Section.Question.Answer>("review.question.answer")
            if (questionId != null && selected != null) {
                // formValueMap is only written when the id, the answer and its value are all
                // non-null; for example, id "q1" with value "5" sets formValueMap["q1"] = "5".
                selected.value?.let { viewModel.formValueMap[questionId] = it }
            }

            // Every section is told about the pick, even when questionId is null. The cast assumes
            // sectionsContainer holds only ReviewSectionView children.
            binding.sectionsContainer.children.forEach {
                (it as ReviewSectionView).updateTextView(questionId, selected?.label)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup Submit Button
        binding.submitReviewButton.setOnClickListener {
            // isScrolling turns true the first time any section asks to scroll, and later sections
            // read it so that only one scroll happens.
            var isScrolling = false
            var firstInvalidView: ReviewQuestionView? = null

            //process all questions
            binding.sectionsContainer.children.forEach {
                // Each section gets the question picked so far and returns the one to keep. For
                // example, if section A flags q3 and scrolls, section B receives scrolled = true
                // and q3.
                firstInvalidView = (it as ReviewSectionView).processInput(
                    formValueMap = viewModel.formValueMap,
                    scrolled = isScrolling,
                    questionToScrollTo = firstInvalidView,
                    scroll = { page->
                        binding.scroll.smoothScrollTo(0, page.top)
                        isScrolling = true
                    }
                )
            }

            Log.d(TAG, "onSubmitReviewButtonPress form values: ${viewModel.formValueMap}")
            // "No scroll happened" is the only signal that the input passed, so the upload or
            // submit runs only then.
            if (!isScrolling) {
                uploadPhotosThenSubmit()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the host's search, wishlist, QR and cart actions while the form is shown, and
        // assumes the menu contains all four ids.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = false
    }

    private fun uploadPhotosThenSubmit() {
        val view = photoView
        // With no widget or nothing to upload, the review is submitted directly and the photo path
        // is skipped.
        if (view == null || !view.hasPhotosToUpload()) {
            viewModel.submitReview()
            return
        }

        // Only Photo entries are uploaded. Other list entries, and photos whose multipart body
        // cannot be built, drop out through mapIndexedNotNull.
        val photoUploadModelList= view.photoUploadModelList
            ?.mapIndexedNotNull { index, it ->
                (it as? AddReviewPhotoListModel.Photo)?.let {
                    // The index is the entry's position in the whole list, so names stay distinct
                    // within one second. For example, the third entry at 1700000000 gives
                    // "BV_1700000000_2.jpg", and gaps appear where non-photo entries sit.
                    val name = "BV_${GetInstant().invoke().epochSeconds}_$index.jpg"
                    val bodyPart = GetMultiBodyPartForUri(it.uri)(requireContext(), name)
                    bodyPart?.let { part -> ReviewPhotoUploadModel(part, name, it) }
                }
            }
            .orEmpty()
        // The view model receives its own mutable copy of the built list.
        viewModel.uploadAllPhotos(photoUploadModelList.toMutableList())
    }

    /********************  Setup Functions *********************/

    private fun bindObservers() {
        // Each template emission adds one ReviewSectionView per section, wired to this fragment's
        // dialog and web-view helpers.
        viewModel.responseData.observe(viewLifecycleOwner) {
            // populate the headers/footers
            // populate reviewSectionViews
            binding.writeReviewTopDisclaimer.text = it.disclaimer
            binding.requiredDisclaimer.text = it.requiredLabelText
            it.sections?.forEach {section->
                val sectionView = ReviewSectionView(
                    context = requireContext(),
                    learnMoreText = viewModel.incentivizedLearnMoreText,
                    showLearnMoreWebView = {showLearnMoreWebView()},
                    showPhotoDialog = {showPhotoDialog(it)},
                    showOptionsDialog = {showOptionsDialog(it)},
                )
                sectionView.section = section
                binding.sectionsContainer.addView(sectionView)
            }
            binding.submitReviewButton.text = it.submitLabel
            binding.writeReviewBottomDisclaimer.text = it.submitDisclaimer
            binding.writeReviewSupportText.text = it.contactUsText
            binding.writeReviewTermsLink.apply {
                text = it.termsAndConditionsText
                // The click lambda names its own parameter _, so it still refers to the template,
                // and its URL is read at click time.
                setOnClickListener { _ -> (activity as? BaseActivity)?.let { activity ->
                    intentUtil.viewWebsite(
                        activity,
                        it.termsAndConditionsURL
                    )
                }}
            }
            binding.writeReviewGuidlines.apply {
                text = it.reviewGuidelinesText
                setOnClickListener { _ -> (activity as? BaseActivity)?.let { activity ->
                    intentUtil.viewWebsite(
                        activity,
                        it.reviewGuidelinesURL
                    )
                }}
            }
        }

        // Per-photo upload results are shown on the current image widget and dropped if there is
        // none.
        viewModel.photoUploadResults.observe(viewLifecycleOwner) {
            photoView?.showUploadError(it)
        }

        // Submit and template loading share one progress bar, so either flow can hide it.
        viewModel.submitLoading.observe(viewLifecycleOwner) {
            if(it) {
                binding.progressBar.show()
            }else{
                binding.progressBar.hide()
            }
        }

        viewModel.templateLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.show()
                // Submit stays disabled while the template loads, so it cannot run before any
                // section views exist.
                binding.submitReviewButton.isEnabled = false
            } else {
                binding.submitReviewButton.isEnabled = true
                binding.progressBar.hide()
            }
        }

        viewModel.generalError.observe(viewLifecycleOwner) {
            // Posting runs the snackbar and back navigation after the observer callback returns,
            // not inside it.
            binding.root.post { // deferred onto the view's message queue
                showSnack(it, BaseActivity.SnackType.ERROR)
                // An error closes the form after telling the user.
                activity?.onBackPressed()
            }
        }

        viewModel.inputSuccess.observe(viewLifecycleOwner) {
            binding.root.post { // deferred onto the view's message queue
                showSnack(it, BaseActivity.SnackType.SUCCESS)
                activity?.onBackPressed()
            }
        }

        // Server field errors are mapped back onto questions, threading the scroll target through
        // the sections the same way submit does.
        viewModel.submitErrorResponse.observe(viewLifecycleOwner) { response ->
            showSnack(response.error.toString(), BaseActivity.SnackType.ERROR)
            var isScrolling = false

            //process all questions
            var previousQuestionView: ReviewQuestionView? = null
            binding.sectionsContainer.children.forEach {
                previousQuestionView = (it as ReviewSectionView).showResponseErrors(
                    responseFieldErrors = response.fieldErrors,
                    scrolled = isScrolling,
                    questionToScrollTo = previousQuestionView,
                    scroll = { page->
                        binding.scroll.smoothScrollTo(0, page.top)
                        isScrolling = true
                    },
                )
            }
        }
    }

    /********************  Helper Functions *********************/
    internal fun showPhotoDialog(view: ReviewImageView?) {
        // Remembers the widget as the destination for later picks, and each call replaces its
        // add-photos handler.
        this.photoView = view
        view?.addPhotosClick = { _, _ -> launchPhotoChooserDialog() }
    }

    /**
     * The sheet opens with the question's current answer from formValueMap preselected.
     */
    internal fun showOptionsDialog(question: ReviewTemplateResponse.Section.Question) {
        ReviewSelectBottomSheetDialog.newInstance(
            ReviewSelectBottomSheetDialog.ReviewOptionsArgs(
            question = question,
            selectedValue = viewModel.formValueMap[question.id]
        )).show(parentFragmentManager, ReviewSelectBottomSheetDialog.TAG)
    }

    internal fun showLearnMoreWebView() {
        intentUtil.viewWebsite(activity as BaseActivity, viewModel.incentivizedLearnMoreLink)
    }

    //This block is required to launch the photo chooser dialog.
    private fun launchPhotoChooserDialog(){
        // The click handler matches which against indexOf on the texts, so the mapping follows
        // whatever order this array has.
        val photo = arrayOf<CharSequence>(viewModel.selectPhotoText, viewModel.takePhotoText)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(viewModel.photoDialogTitle)
            .setItems(photo) { _, which ->
                if (which == photo.indexOf(viewModel.takePhotoText)) {
                    takePhoto()
                } else if (which == photo.indexOf(viewModel.selectPhotoText)) {
                    selectPhotos()
                }
            }
            .show()
    }
    /**
     * Set just before the camera launches and read back in takePhotoLauncher's callback.
     */
    private var tempPhotoUri: Uri? = null

    //This block is required to launch the photo picker.
    private val cameraPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCameraForReviewPhoto()
            }
        }
    /**
     * The URI is forwarded only when the camera reports success and the URI is non-null.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            tempPhotoUri.takeIf { success.and(it != null) }?.let {
                photoView?.displayUrisForUpload(mutableListOf(it))
            }
        }
    private val singlePhotoPhotoPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                photoView?.displayUrisForUpload(mutableListOf(it))
            }
        }
    /**
     * PickMultipleVisualMedia fixes its maximum when constructed, so each allowed count from 2 to
     * 6 needs its own launcher.
     */
    private val multiPhoto2 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uri ->
            photoView?.displayUrisForUpload(uri)
        }
    private val multiPhoto3 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uri ->
            photoView?.displayUrisForUpload(uri)
        }
    private val multiPhoto4 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uri ->
            photoView?.displayUrisForUpload(uri)
        }
    private val multiPhoto5 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uri ->
            photoView?.displayUrisForUpload(uri)
        }
    private val multiPhoto6 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(6)) { uri ->
            photoView?.displayUrisForUpload(uri)
        }

    private fun selectPhotos(){
        // The widget's remaining slots cap the picker. For example, 3 remaining launches
        // multiPhoto3; 1 uses the single picker; and null, 0 or 6 and above fall to the six-photo
        // picker.
        when (photoView?.remainingImageCount) {
            1 ->
                singlePhotoPhotoPicker.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            2 ->
                multiPhoto2.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            3 ->
                multiPhoto3.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            4 ->
                multiPhoto4.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            5 ->
                multiPhoto5.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            else ->
                multiPhoto6.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
        }
    }

    //This block is required to take photo from camera.
    private fun takePhoto(){
        // The camera opens at once if permission is already held; otherwise it opens from
        // cameraPermissionsLauncher's callback, only when the user grants it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionsLauncher.launch(
                Manifest.permission.CAMERA
            )
        } else {
            launchCameraForReviewPhoto()
        }
    }

    private fun launchCameraForReviewPhoto(){
        // Create a uri in the MediaStore to take the photo
        val cv = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Review Photo")
        }
        // Inserting creates an empty MediaStore image entry for the camera to write into. The call
        // yields null when the fragment has no context.
        tempPhotoUri = this.context?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            cv
        )
        takePhotoLauncher.launch(tempPhotoUri)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, in onDestroy.
        _binding = null
    }

    companion object {
        const val UPLOAD_PHOTO_PRODUCT_ID = "upload.photo.product.id"
        const val WRITE_REVIEW_PRODUCT_ID = "bff.write.review.product.id"
        const val WRITE_REVIEW_MERCH_CLASS = "bff.write.review.merch.class"
        const val KEY_FIELD_OPTION_RESULT = "field.review.option.result"
        val TAG: String = WriteReviewFragment::class.java.simpleName

        /**
         * productId goes under UPLOAD_PHOTO_PRODUCT_ID and styleNum under WRITE_REVIEW_PRODUCT_ID.
         * The analytics bundle uses a literal key and defaults to an empty bundle.
         */
        fun newInstance(productId: String, styleNum: String, merchClass: String, analyticsBundle: Bundle = bundleOf()) = WriteReviewFragment().apply {
            arguments = Bundle().apply {
                putString(UPLOAD_PHOTO_PRODUCT_ID, productId)
                putString(WRITE_REVIEW_PRODUCT_ID, styleNum)
                putString(WRITE_REVIEW_MERCH_CLASS, merchClass)
                putBundle("write.review.analytics.bundle", analyticsBundle)
            }
        }
    }
}
