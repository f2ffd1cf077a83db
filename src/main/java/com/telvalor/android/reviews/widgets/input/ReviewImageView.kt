/*
 * Lets a review form collect photos, shown as a five-column grid of thumbnails that ends with an
 * "add" tile while there is still room. photoUploadModelList is the single source of truth: the
 * inner adapter reads it directly, and every public mutator edits it and then sends the matching
 * notify call. displayUrisForUpload and removeItem pass through cleanList, which keeps the list at
 * no more than imageCount entries and restores the add tile when there is space. Taps on either
 * tile go out through addPhotosClick, and upload results come back through replacePhoto and
 * showUploadError.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewInputImageUploadBinding
import com.pellavio.android.databinding.ReviewPhotoUploadDisplayItemBinding
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.reviews.photo.AddReviewPhotoListModel
import com.telvalor.android.reviews.photo.ReviewPhotoUploadResponseModel

class ReviewImageView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : ReviewQuestionView(context, attrs, defStyleAttr) {

    private companion object {
        const val VIEW_TYPE_ADD_IMAGE = 0
        const val VIEW_TYPE_PHOTO = 1
    }

    var addPhotosClick: ((PhotoUploadViewType, AddReviewPhotoListModel.Photo?) -> Unit)? =
        null

    private val binding = ReviewInputImageUploadBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val photoRecyclerView = binding.photoUploadThumbnailRecyclerview
    private val disclaimer = binding.uploadPhotoDisclaimer
    private val legalDisclaimer = binding.uploadPhotoLegalDisclaimer
    private val error = binding.errorMsg

    /**
     * Read once at construction; if the question or its answers are null at that point the limit
     * falls back to 6.
     */
    private val imageCount: Int = question?.answers?.size ?: 6

    private val addImagePadding: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.new_spacing_medium)
    }

    private val thumbnailSizePx: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.review_image_small)
    }

    /**
     * For example, with imageCount 6 and two Photo entries this gives 4; the add tile is not
     * counted.
     */
    val remainingImageCount: Int
        get() = imageCount - photoUploadModelList.count { it is AddReviewPhotoListModel.Photo }

    /**
     * Starts holding only the add tile, so an empty view still shows something to tap.
     */
    val photoUploadModelList: MutableList<AddReviewPhotoListModel> = mutableListOf(AddReviewPhotoListModel.AddImage)

    private val adapter = ReviewPhotoUploadAdapter()

    override fun loadUI() {
        disclaimer.setOrHideText(
            shopHelper.contentfulLocalization(
                "product_write-review-image-uploader-helper-text-android"
            )
        )
        legalDisclaimer.setOrHideText(
            question?.imageConfig?.legalDisclaimer
        )

        // The grid's span count is 5 columns, so the default limit of six tiles fills one row and
        // starts a second.
        photoRecyclerView.layoutManager = GridLayoutManager(
            photoRecyclerView.context,
            5,
            GridLayoutManager.VERTICAL,
            false
        )

        photoRecyclerView.adapter = adapter
        photoRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Photos are not returned as text input; callers check hasPhotosToUpload and the list instead.
     */
    override fun getInput(): String? {
        return null
    }

    override fun showError(errorMsg: String?) {
        error.setOrHideText(errorMsg)
    }

    override fun hideError() {
        // Do nothing
    }

    override fun validForSubmit(): Boolean {
        return true
    }

    /**
     * Lookup goes through indexOf, so the model must be equal to an entry already in the list;
     * anything else is ignored.
     */
    fun removeItem(model: AddReviewPhotoListModel) {
        val removalPos = photoUploadModelList.indexOf(model)
        if (removalPos < 0) return
        
        photoUploadModelList.removeAt(removalPos)
        adapter.notifyItemRemoved(removalPos)
        cleanList()
    }

    /**
     * The add tile is always kept last. With a limit of 6, inserting a sixth photo before it gives
     * 7 entries, so the last one (the add tile) is dropped. Removing one of six photos gives 5
     * entries ending in a Photo, so the add tile is appended again.
     */
    private fun cleanList() {
        if (photoUploadModelList.size > imageCount) {
            val lastPos = photoUploadModelList.lastIndex
            photoUploadModelList.removeAt(lastPos)
            adapter.notifyItemRemoved(lastPos)
        } else if (photoUploadModelList.size < imageCount &&
            photoUploadModelList.lastOrNull() !is AddReviewPhotoListModel.AddImage
        ) {
            photoUploadModelList.add(AddReviewPhotoListModel.AddImage)
            adapter.notifyItemInserted(photoUploadModelList.lastIndex)
        }
    }

    /**
     * A URI is skipped when an existing photo has the same last path segment, even if the rest of
     * its path differs.
     */
    fun displayUrisForUpload(uris: List<Uri>) {
        for (uri in uris) {
            if (photoUploadModelList.any { it is AddReviewPhotoListModel.Photo && it.uri.lastPathSegment == uri.lastPathSegment }) {
                continue
            }

            val addButtonPos = photoUploadModelList.indexOfFirst { it is AddReviewPhotoListModel.AddImage }
            // When the list is already full there is no add tile, so the photo goes at the end.
            // cleanList then removes that same entry, which means URIs beyond the limit are
            // dropped.
            val insertAt = if (addButtonPos >= 0) addButtonPos else photoUploadModelList.size

            photoUploadModelList.add(insertAt, AddReviewPhotoListModel.Photo(uri = uri))
            adapter.notifyItemInserted(insertAt)
            cleanList()
        }
    }

    fun hasPhotosToUpload(): Boolean {
        return photoUploadModelList.any { it is AddReviewPhotoListModel.Photo }
    }

    /**
     * Swaps in the URI for a photo in place, keeping its grid position, but it builds a new Photo
     * rather than editing the old one.
     */
    fun replacePhoto(oldPhoto: AddReviewPhotoListModel.Photo, newUri: Uri) {
        val pos = photoUploadModelList.indexOf(oldPhoto)
        if (pos < 0) return

        // The check uses identity (!==) so oldPhoto does not count as its own duplicate. If
        // another photo already uses the new file name, the old entry is removed instead, so no
        // two tiles show the same file.
        if (photoUploadModelList.any { it !== oldPhoto && it is AddReviewPhotoListModel.Photo && it.uri.lastPathSegment == newUri.lastPathSegment }) {
            removeItem(oldPhoto)
            return
        }

        photoUploadModelList[pos] = AddReviewPhotoListModel.Photo(newUri)
        adapter.notifyItemChanged(pos)
    }

    /**
     * Each failed response is matched to a Photo by uiId and removed. The generic message is shown
     * once, and only if at least one matching photo was actually removed.
     */
    fun showUploadError(responses: List<ReviewPhotoUploadResponseModel>?) {
        var anyError = false
        responses?.forEach { response ->
            if (response.uploadError) {
                val model = photoUploadModelList.firstOrNull {
                    (it as? AddReviewPhotoListModel.Photo)?.uiId == response.uiId
                }
                if (model != null) {
                    removeItem(model)
                    anyError = true
                }
            }
        }
        if (anyError) {
            showError(shopHelper.contentfulLocalization("product_write-review-photo-upload-error-generic"))
        }
    }

    inner class PhotoViewHolder(binding: ReviewPhotoUploadDisplayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind, so the click listener attached once in init reports whichever photo the
         * holder currently shows.
         */
        private var currentModel: AddReviewPhotoListModel.Photo? = null
        val image: ImageView = binding.reviewPhotoUploadThumbnail

        init {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setOnClickListener {
                currentModel?.let { model ->
                    addPhotosClick?.invoke(PhotoUploadViewType.DISPLAY_THUMBNAIL, model)
                }
            }
        }

        fun bind(model: AddReviewPhotoListModel.Photo) {
            currentModel = model
            // Decoding is capped at the thumbnail size in both dimensions to keep memory low for
            // large camera images.
            Picasso.get()
                .load(model.uri)
                .resize(thumbnailSizePx, thumbnailSizePx)
                .centerCrop()
                .into(image)
        }
    }

    /**
     * Fully set up in init, with padding, a centred plus icon and a click handler.
     * onBindViewHolder has nothing to do for this holder.
     */
    inner class AddImageViewHolder(binding: ReviewPhotoUploadDisplayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            val immutableBinding = binding.reviewPhotoUploadThumbnail
            immutableBinding.setPadding(
                addImagePadding,
                addImagePadding,
                addImagePadding,
                addImagePadding
            )
            immutableBinding.scaleType = ImageView.ScaleType.CENTER
            immutableBinding.setImageResource(R.drawable.ic_plus)
            immutableBinding.setOnClickListener {
                addPhotosClick?.invoke(PhotoUploadViewType.ADD_IMAGE, null)
            }
        }
    }

    inner class ReviewPhotoUploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        init {
            // Stable IDs require getItemId to return the same value for an item across updates,
            // which the branches below provide.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int = photoUploadModelList.size

        override fun getItemViewType(position: Int): Int {
            return when (photoUploadModelList[position]) {
                is AddReviewPhotoListModel.AddImage -> VIEW_TYPE_ADD_IMAGE
                is AddReviewPhotoListModel.Photo -> VIEW_TYPE_PHOTO
            }
        }

        override fun getItemId(position: Int): Long {
            return when (val item = photoUploadModelList[position]) {
                is AddReviewPhotoListModel.AddImage -> {
                    // Long.MIN_VALUE is kept for the single add tile, separate from the photo IDs.
                    Long.MIN_VALUE
                }
                is AddReviewPhotoListModel.Photo -> {
                    // The ID is taken from the URI string, so replacePhoto with a new URI gives
                    // the tile a new ID.
                    item.uri.toString().hashCode().toLong()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ReviewPhotoUploadDisplayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return if (viewType == VIEW_TYPE_ADD_IMAGE) {
                AddImageViewHolder(binding)
            } else {
                PhotoViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only Photo items need binding
            if (holder is PhotoViewHolder) {
                // The cast holds because getItemViewType only gives a PhotoViewHolder to Photo
                // entries.
                holder.bind(photoUploadModelList[position] as AddReviewPhotoListModel.Photo)
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is PhotoViewHolder) {
                // Cancelling the pending load keeps a recycled view from later receiving an image
                // meant for its previous photo.
                Picasso.get().cancelRequest(holder.image)
            }
        }
    }
}
