/*
 * Wraps one optional howToWear string so it can pass through an Android Parcel; writeToParcel
 * writes the string and Creator reads it straight back, null included.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductVintage(
        val howToWear: String?
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(howToWear)
    }

    class Creator : Parcelable.Creator<ProductVintage> {
        override fun createFromParcel(parcel: Parcel): ProductVintage = ProductVintage(
            howToWear = parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductVintage?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a JVM static field because the Android parcel framework finds CREATOR by that
         * name.
         */
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<ProductVintage> = Creator()
    }
}
