/*
 * Rows of the add-photo list: a picked photo, or the tile for adding another image.
 */
package com.telvalor.android.reviews.photo

import android.net.Uri

sealed class AddReviewPhotoListModel {
    data class Photo(val uri: Uri) : AddReviewPhotoListModel() {
        /**
         * This is null when the Uri has no path segments.
         */
        val uiId: String? = uri.lastPathSegment
    }

    data object AddImage : AddReviewPhotoListModel()
}
