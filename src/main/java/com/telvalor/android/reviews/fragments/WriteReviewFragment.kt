/*
 * Builds a product review form from a template that the view model delivers, and handles its
 * input, photos and submission. When the template arrives, bindObservers adds one
 * ReviewSectionView per section to sectionsContainer. Each section view calls back into this
 * fragment to open option sheets, photo choosers and links. Option answers come back as a fragment
 * result and are stored in viewModel.formValueMap. On submit, every section checks its input
 * against that map, and the screen scrolls to the first missing question. If nothing is missing,
 * pending photos go to the view model for upload; with no photos the review is submitted directly.
 * Photo picking relies on shared state: photoView is the image widget that is currently active,
 * and photoToReplace is the photo chosen for replacement.
 */
package com.telvalor.android.reviews.fragments

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvalor.android.domain.core.GetInstant
import com.telvalor.android.extensions.PhotoPicker
import com.telvalor.android.extensions.registerPhotoPicker
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.reviews.photo.AddReviewPhotoListModel
import com.telvalor.android.reviews.photo.GetMultiBodyPartForUri
import com.telvalor.android.reviews.photo.ReviewPhotoUploadModel
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel
import com.telvalor.android.reviews.widgets.input.PhotoUploadViewType
import com.telvalor.android.reviews.widgets.input.ReviewImageView
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView
import com.telvalor.android.reviews.widgets.input.ReviewSectionView
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.fragment.dialog.ReviewSelectBottomSheetDialog
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentWriteReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WriteReviewFragment : Hilt_WriteReviewFragment() {
    private val viewModel: WriteReviewViewModel by viewModels()

    @Inject
    lateinit var intentUtil: IntentUtil

    /**
     * The picker is created as a property initializer, so it exists when the fragment is
     * constructed. Single-Uri results go through handlePhotoResult, while the list callback hands
     * its Uris straight to the active photoView for upload.
     */
    private val photoPicker: PhotoPicker = registerPhotoPicker(this, ::handlePhotoResult, { photoView?.displayUrisForUpload(it) })

    /**
     * Stays null until a section calls showPhotoDialog, which is why every use is a safe call and
     * does nothing before then.
     */
    private var photoView: ReviewImageView? = null
    /**
     * When this is non-null, the next picked photo replaces it instead of being appended. It is
     * cleared after a replace or a remove.
     */
    private var photoToReplace: AddReviewPhotoListModel.Photo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWriteReviewBinding.inflate(inflater, container, false)

        // The options sheet opened by showOptionsDialog reports its answer here. Only a non-null
        // question id together with an answer that has a non-null value changes formValueMap;
        // otherwise the stored value stays as it was.
        setFragmentResultListener(KEY_FIELD_OPTION_RESULT) { _, bundle ->
            val questionId = bundle.getString("review.question.id")
            val answer = bundle.getParcelable<ReviewTemplateResponse.Section.Question.Answer?>("review.question.answer")

            if (questionId != null && answer != null) {
                answer.value?.let { viewModel.formValueMap[questionId] = it }
            }

            // Every child is cast to ReviewSectionView, so the container must hold only the
            // section views added in bindObservers. The labels are refreshed even when questionId
            // or the answer is null.
            binding.sectionsContainer.children.forEach { (it as ReviewSectionView).updateTextView(questionId, answer?.label) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is required for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)

        activity?.setTitle(viewModel.title)
        binding.writeReviewProductName.setOrHideText(viewModel.productName)

        bindObservers()

        binding.submitReviewButton.setOnClickListener {
            // Both variables are passed through every section in order, so later sections know
            // whether an earlier one already found a missing answer. The callback scrolls to the
            // missing view and records that a scroll happened.
            var didScroll = false
            var firstMissingView: ReviewQuestionView? = null

            binding.sectionsContainer.children.forEach {
                firstMissingView = (it as ReviewSectionView).processInput(viewModel.formValueMap, didScroll, firstMissingView) { missingView ->
                    binding.scroll.smoothScrollTo(0, missingView.top)
                    didScroll = true
                }
            }

            Log.d(TAG, "onSubmitReviewButtonPress form values: ${viewModel.formValueMap}")

            // Submission goes ahead only when no section reported a missing answer through the
            // scroll callback.
            if (!didScroll) uploadPhotosThenSubmit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // These toolbar actions are hidden while the review form is shown.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = false
    }

    private fun uploadPhotosThenSubmit() {
        // If photoView is null or has nothing to upload, the review is submitted directly.
        if (photoView?.hasPhotosToUpload() == true) {
            viewModel.uploadAllPhotos(
                (photoView?.photoUploadModelList?.mapIndexedNotNull { index, photoModel ->
                    (photoModel as? AddReviewPhotoListModel.Photo)?.let {
                        // The name combines the current epoch seconds with the item's position in
                        // the whole list, for example 1000 seconds at index 2 gives
                        // "BV_1000_2.jpg". Entries that are not photos are dropped, so the indexes
                        // can skip numbers.
                        val fileName = "BV_${GetInstant().invoke().epochSeconds}_$index.jpg"

                        // A photo whose multipart body comes back null is left out of the upload
                        // list.
                        GetMultiBodyPartForUri(it.uri).invoke(requireContext(), fileName)?.let { body ->
                            ReviewPhotoUploadModel(
                                partBody = body,
                                fileName = fileName,
                                photoUiModel = it
                            )
                        }
                    }
                } ?: emptyList()).toMutableList()
            )
        }
        else viewModel.submitReview()
    }

    private fun bindObservers() {
        // LiveData redelivers the latest template whenever a new view observes it, so the sections
        // are rebuilt into a fresh container while the answers persist in the view model's
        // formValueMap.
        viewModel.responseData.observe(viewLifecycleOwner) { output ->
            binding.writeReviewTopDisclaimer.setOrHideText(output.disclaimer)
            binding.requiredDisclaimer.setOrHideText(output.requiredLabelText)

            output.sections?.forEach { section ->
                val sectionView = ReviewSectionView(
                    context = requireContext(),
                    learnMoreText = viewModel.incentivizedLearnMoreText,
                    showLearnMoreWebView = ::showLearnMoreWebView,
                    showPhotoDialog = ::showPhotoDialog,
                    showOptionsDialog = ::showOptionsDialog
                )

                sectionView.section = section
                binding.sectionsContainer.addView(sectionView)
            }

            binding.submitReviewButton.text = output.submitLabel
            binding.writeReviewBottomDisclaimer.setOrHideText(output.submitDisclaimer)
            binding.writeReviewSupportText.setOrHideText(output.contactUsText)

            binding.writeReviewTermsLink.apply {
                setOrHideText(output.termsAndConditionsText)
                setOnClickListener {
                    (activity as? BaseActivity)?.let { activity ->
                        intentUtil.viewWebsite(activity, output.termsAndConditionsURL)
                    }
                }
            }

            binding.writeReviewGuidlines.apply {
                setOrHideText(output.reviewGuidelinesText)
                setOnClickListener {
                    (activity as? BaseActivity)?.let { activity ->
                        intentUtil.viewWebsite(activity, output.reviewGuidelinesURL)
                    }
                }
            }
        }

        viewModel.photoUploadResults.observe(viewLifecycleOwner) { uploadResults ->
            photoView?.showUploadError(uploadResults)
        }

        viewModel.submitLoading.observe(viewLifecycleOwner) {
            if (it) binding.progressBar.show()
            else binding.progressBar.hide()
        }

        viewModel.templateLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.show()
                // Submit stays disabled while the template loads, so the form cannot be sent
                // before its sections exist.
                binding.submitReviewButton.isEnabled = false
            } else {
                binding.submitReviewButton.isEnabled = true
                binding.progressBar.hide()
            }
        }

        viewModel.generalError.observe(viewLifecycleOwner) { errorMessage ->
            binding.root.post {
                showSnack(message = errorMessage, type = BaseActivity.SnackType.ERROR)
                activity?.onBackPressed()
            }
        }

        viewModel.inputSuccess.observe(viewLifecycleOwner) {message ->
            showSnack(message = message, type = BaseActivity.SnackType.SUCCESS)
            // After a successful submission the form is removed from the activity's back stack.
            activity?.supportFragmentManager?.popBackStack()
        }

        viewModel.submitErrorResponse.observe(viewLifecycleOwner) { errorResponse ->
            showSnack(message = errorResponse.error.toString(), type = BaseActivity.SnackType.ERROR)

            // This is the same scroll tracking as on submit, but here the sections are driven by
            // the server's field errors instead of local validation.
            var didScroll = false
            var firstMissingView: ReviewQuestionView? = null

            binding.sectionsContainer.children.forEach {
                firstMissingView = (it as ReviewSectionView).showResponseErrors(errorResponse.fieldErrors, didScroll, firstMissingView) { missingView ->
                    binding.scroll.smoothScrollTo(0, missingView.top)
                    didScroll = true
                }
            }
        }
    }

    /**
     * No dialog is shown here. The method records the widget as the active photoView and installs
     * its click handler, and the most recent section to call it becomes the target for picked
     * photos.
     */
    private fun showPhotoDialog(view: ReviewImageView) {
        photoView = view
        // The second argument is saved as photoToReplace before the chooser opens, so
        // handlePhotoResult can tell a replacement from an addition.
        view.addPhotosClick = { viewType, uri ->

            photoToReplace = uri
            launchPhotoChooserDialog(viewType)
        }
    }

    /**
     * The stored value for this question is passed in, and the chosen answer returns through the
     * result listener set in onCreateView.
     */
    private fun showOptionsDialog(question: ReviewTemplateResponse.Section.Question) {
        ReviewSelectBottomSheetDialog.newInstance(
            ReviewSelectBottomSheetDialog.ReviewOptionsArgs(
                question,
                viewModel.formValueMap[question.id]
            )
        ).show(parentFragmentManager, ReviewSelectBottomSheetDialog.TAG)
    }

    private fun showLearnMoreWebView() {
        intentUtil.viewWebsite(activity as BaseActivity, viewModel.incentivizedLearnMoreLink)
    }

    private fun launchPhotoChooserDialog(viewType: PhotoUploadViewType) {
        // Each option's index matches its position in the options array that goes with it.
        when (viewType) {

            // A tap on an existing thumbnail offers take, select or remove.
            PhotoUploadViewType.DISPLAY_THUMBNAIL -> {
                val options = arrayOf(viewModel.takePhotoText, viewModel.selectPhotoText, viewModel.removePhotoText)

                MaterialAlertDialogBuilder(requireContext())
                        .setTitle(viewModel.replacePhotoDialogTitle)
                        .setItems(options) { _, which ->
                            when (which) {
                                0 -> photoPicker.takePhoto()
                                // Only one photo is picked here, because the result replaces a
                                // single photo.
                                1 -> photoPicker.selectSinglePhoto()
                                2 -> {
                                    // Clearing photoToReplace after a removal makes the next
                                    // picked photo be appended.
                                    photoToReplace?.let { uri -> photoView?.removeItem(uri) }
                                    photoToReplace = null
                                }
                            }
                        }
                        .setNegativeButton(viewModel.cancelText) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
            }

            // A tap on the add tile offers no remove option, and the gallery may return several
            // photos.
            PhotoUploadViewType.ADD_IMAGE -> {
                val options = arrayOf(viewModel.takePhotoText, viewModel.selectPhotoText)

                MaterialAlertDialogBuilder(requireContext())
                        .setItems(options) { _, which ->
                            when (which) {
                                0 -> photoPicker.takePhoto()
                                // The multi-select limit is the widget's remaining capacity, or 1
                                // when no widget is active.
                                1 -> photoPicker.selectPhotos(photoView?.remainingImageCount ?: 1)
                            }
                        }
                        .setNegativeButton(viewModel.cancelText) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // After this, the binding accessor throws.
        _binding = null
    }

    private fun handlePhotoResult(uri: Uri) {
        // With a photo marked for replacement, the new Uri takes its place; otherwise the Uri is
        // added as a new upload.
        photoToReplace?.let {
            photoView?.replacePhoto(it, uri)
            photoToReplace = null
        } ?: photoView?.displayUrisForUpload(listOf(uri))
    }

    private var _binding: FragmentWriteReviewBinding? = null
    /**
     * The accessor throws if it is used before onCreateView or after onDestroy.
     */
    private val binding get() = requireNotNull(_binding)

    companion object {
        // This is the result key that the listener in onCreateView listens on.
        const val KEY_FIELD_OPTION_RESULT = "field.review.option.result"

        val TAG: String = WriteReviewFragment::class.java.simpleName
        const val WRITE_REVIEW_PRODUCT_ID = "write.review.product.id"
        const val WRITE_REVIEW_PRODUCT_NAME = "write.review.product.name"
        const val WRITE_REVIEW_MERCH_CLASS = "write.review.merch.class"

        fun newInstance(
            productId: String,
            productName: String,
            merchClass: String,
            analyticsBundle: Bundle = bundleOf(),
        ) = WriteReviewFragment().apply {
            arguments = Bundle().apply {
                putString(WRITE_REVIEW_PRODUCT_ID, productId)
                putString(WRITE_REVIEW_PRODUCT_NAME, productName)
                putString(WRITE_REVIEW_MERCH_CLASS, merchClass)
                // The analytics bundle is stored under a literal key rather than one of the
                // companion's constants.
                putBundle("write.review.analytics.bundle", analyticsBundle)
            }
        }
    }
}
