/*
 * Shows the picked review photos in a four-column grid, led by an add tile while fewer than
 * DEFAULT_IMAGE_COUNT entries are listed. photoUploadModelList is the one state shared by the view
 * and its inner adapter. displayUrisForUpload adds photos, while removeItem and showUploadError
 * take them out. Each change is reported to the adapter before cleanList trims the list or puts
 * the add tile back. The add tile's click goes out through addPhotosClick, so the host opens the
 * picker and passes the chosen Uris back in.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.pellavio.android.databinding.ReviewInputImageUploadBinding
import com.pellavio.android.databinding.ReviewPhotoUploadAddImageItemBinding
import com.pellavio.android.databinding.ReviewPhotoUploadDisplayItemBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.reviews.photo.AddReviewPhotoListModel
import com.telvalor.android.reviews.photo.ReviewPhotoUploadResponseModel

class ReviewInputImageUpload @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ReviewInputView(context, attrs, defStyleAttr) {

    private val binding = ReviewInputImageUploadBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageList = binding.photoUploadThumbnailRecyclerview
    private val disclaimer = binding.uploadPhotoDisclaimer
    private val error = binding.errorMsg

    /**
     * Holds the add tile at index 0 when present, then Photo entries in the order they were added;
     * the adapter reads positions straight from it, so every change needs a matching notify call.
     */
    val photoUploadModelList: MutableList<AddReviewPhotoListModel> = mutableListOf(AddReviewPhotoListModel.AddImage)
    /**
     * Counts free photo slots and ignores the add tile; with [AddImage, p1, p2] it is 6 - 2 = 4.
     */
    val remainingImageCount: Int
        get() = DEFAULT_IMAGE_COUNT - photoUploadModelList.count { it !is AddReviewPhotoListModel.AddImage }

    var onClick: ((Int) -> Unit)? = null
    var addPhotosClick: (() -> Unit)? = null

    private val adapter = ReviewPhotoUploadAdapter()

    override fun loadUI() {
        setOrHideText(disclaimer, sharedLocalization?.getTextForKey(KEY_LOC_IMAGE_UPLOAD_DISCLAIMER, KEY_LOC_IMAGE_UPLOAD_DISCLAIMER))
        imageList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        imageList.adapter = adapter
    }

    override fun getInput(): String {
        return ""
    }

    override fun validForSubmit(): Boolean {
        return false
    }

    override fun showError(errorMsg: String?) {
        setOrHideText(error, errorMsg)
    }

    override fun hideError() {

    }

    /**
     * Reports the removal at the model's old index before cleanList runs, because cleanList may
     * insert the add tile at 0 and shift every later row. Example: removing p3 from [p1..p6]
     * leaves five entries, so AddImage returns at index 0.
     */
    fun removeItem(model: AddReviewPhotoListModel) {
        val index = photoUploadModelList.indexOf(model)
        photoUploadModelList.removeAt(index)
        adapter.notifyItemRemoved(index)
        cleanList()
    }

    /**
     * Each Uri is checked against the list as earlier Uris in the same call have already changed
     * it, so a repeated file within one batch is skipped too.
     */
    fun displayUrisForUpload(uris: List<Uri>) {
        uris.forEach {
            val size = photoUploadModelList.size
            val photos = photoUploadModelList.filterIsInstance<AddReviewPhotoListModel.Photo>()
            // skip photos already in the list, matched by file name
            if (photos.none { photo -> photo.uri.lastPathSegment == it.lastPathSegment }) {
                photoUploadModelList.add(AddReviewPhotoListModel.Photo(it))
                adapter.notifyItemRangeInserted(size, 1)
                cleanList()
            }
        }
    }

    /**
     * Runs after every single insert or removal, so the list is at most one entry over the limit
     * and one removal is enough. Trace: adding p6 to [AddImage, p1..p5] gives seven entries and
     * drops AddImage, and adding p7 to [p1..p6] drops p1, the oldest photo.
     */
    private fun cleanList() {
        // keep at most DEFAULT_IMAGE_COUNT entries and show the add button while there is room
        if (photoUploadModelList.size > DEFAULT_IMAGE_COUNT) {
            photoUploadModelList.removeAt(0)
            adapter.notifyItemRemoved(0)
        } else if (photoUploadModelList.size < DEFAULT_IMAGE_COUNT && !photoUploadModelList.contains(AddReviewPhotoListModel.AddImage)) {
            photoUploadModelList.add(0, AddReviewPhotoListModel.AddImage)
            adapter.notifyItemInserted(0)
        }
    }

    fun hasPhotosToUpload(): Boolean {
        return photoUploadModelList.any { it is AddReviewPhotoListModel.Photo }
    }

    /**
     * Removes each photo whose upload failed, matched by uiId, and shows the generic error once,
     * however many uploads failed. A null list, or failures that match no listed photo, leave the
     * list and the error text unchanged.
     */
    fun showUploadError(responses: List<ReviewPhotoUploadResponseModel>?) {
        var hasErrors = false
        responses?.forEach { response ->
            if (response.uploadError) {
                val model =
                    photoUploadModelList.firstOrNull { (it as? AddReviewPhotoListModel.Photo)?.uiId == response.uiId }
                if (model != null) {
                    removeItem(model)
                    hasErrors = true
                }
            }
        }
        if (hasErrors) {
            showError(sharedLocalization?.getTextForKey(UPLOAD_ERROR_MESSAGE_KEY, UPLOAD_ERROR_MESSAGE_KEY))
        }
    }

    inner class ReviewPhotoUploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return photoUploadModelList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ADD_IMAGE) {
                ReviewPhotoUploadAddImageViewHolder(
                    ReviewPhotoUploadAddImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                ReviewPhotoUploadViewHolder(
                    ReviewPhotoUploadDisplayItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Only index 0 can hold the add tile, since cleanList always inserts it there.
            return if (position == 0 && photoUploadModelList.first() == AddReviewPhotoListModel.AddImage) {
                VIEW_TYPE_ADD_IMAGE
            } else {
                VIEW_TYPE_THUMBNAIL
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ReviewPhotoUploadAddImageViewHolder) {
                holder.addBtn.setOnClickListener {
                    addPhotosClick?.invoke()
                }
            } else if (holder is ReviewPhotoUploadViewHolder) {
                // The remove listener captures the model rather than the position, so it removes
                // the right photo even after earlier rows have shifted.
                val model = photoUploadModelList[position]
                if (model is AddReviewPhotoListModel.Photo) {
                    Picasso.get().load(model.uri).into(holder.image)
                    holder.remove.setOnClickListener {
                        removeItem(model)
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_LOC_IMAGE_UPLOAD_DISCLAIMER = "product_write-review-max-img-size-message_mobile"
        const val VIEW_TYPE_ADD_IMAGE = 0
        const val VIEW_TYPE_THUMBNAIL = 1
        const val DEFAULT_IMAGE_COUNT = 6
        const val UPLOAD_ERROR_MESSAGE_KEY = "product_write-review-photo-upload-error-generic"
    }
}
