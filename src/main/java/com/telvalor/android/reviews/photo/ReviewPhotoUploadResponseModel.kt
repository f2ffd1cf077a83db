/*
 * An upload outcome, keyed by a photo row's uiId.
 */
package com.telvalor.android.reviews.photo

data class ReviewPhotoUploadResponseModel(
    val uiId: String,
    val thumbnailUrl: String?,
    var uploadError: Boolean = false,
)
