/*
 * Pairs a ready upload part and its file name with the photo row it came from; the thumbnail URL
 * and error flag are mutable.
 */
package com.telvalor.android.reviews.photo

import okhttp3.MultipartBody

data class ReviewPhotoUploadModel(
    val partBody: MultipartBody.Part,
    val fileName: String,
    val photoUiModel: AddReviewPhotoListModel.Photo,
) {
    var bvThumbnailUrl: String? = null
    var uploadError: Boolean = false
}
