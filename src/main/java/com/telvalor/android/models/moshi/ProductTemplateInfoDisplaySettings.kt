/*
 * Carries two optional display strings for a product template and parcels them as imageViewer then
 * swatchSize; Creator reads them back in that order.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductTemplateInfoDisplaySettings(
        val imageViewer: String?,

        val swatchSize: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel strings carry null by themselves, so no presence flag is written here. Swapping
        // these two lines without swapping the reads would exchange the two values.
        dest.writeString(imageViewer)
        dest.writeString(swatchSize)
    }

    class Creator : Parcelable.Creator<ProductTemplateInfoDisplaySettings> {
        override fun createFromParcel(parcel: Parcel): ProductTemplateInfoDisplaySettings {
            return ProductTemplateInfoDisplaySettings(
                imageViewer = parcel.readString(),
                swatchSize = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductTemplateInfoDisplaySettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ProductTemplateInfoDisplaySettings> = Creator()
    }
}
