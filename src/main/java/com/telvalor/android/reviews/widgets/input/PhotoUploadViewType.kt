/*
 * Two photo upload view kinds, each paired with a fixed integer value.
 */
package com.telvalor.android.reviews.widgets.input

enum class PhotoUploadViewType(val value: Int){
    ADD_IMAGE(0),
    DISPLAY_THUMBNAIL(1)
}
