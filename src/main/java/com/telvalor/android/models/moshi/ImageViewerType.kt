package com.telvalor.android.models.moshi

/**
 * Enum containing possible options for image viewer type.
 */
enum class ImageViewerType(val value: String) {

    PEAK_AND_SWIPE("peak_and_swipe"),
    GRID("grid");

    companion object {
        /**
         * A null or unrecognised value falls back to PEAK_AND_SWIPE instead of failing, so old or
         * unexpected data still shows a viewer.
         */
        fun fromValue(nameValue: String?): ImageViewerType {

            return entries.firstOrNull { it.value == nameValue } ?: PEAK_AND_SWIPE
        }
    }
}
