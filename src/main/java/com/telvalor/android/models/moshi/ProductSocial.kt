/*
 * Wraps an optional likes count and parcels it. writeToParcel writes a flag int first, 0 for null
 * or 1 followed by the value, and the Parcel constructor reads the same order back.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductSocial(
        val likes: Int?
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt()
    )

    /**
     * With likes of 5, the parcel holds 1 and then 5. With null likes, it holds only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (likes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(likes)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSocial> = object : Parcelable.Creator<ProductSocial> {
            override fun createFromParcel(source: Parcel): ProductSocial = ProductSocial(source)
            override fun newArray(size: Int): Array<ProductSocial?> = arrayOfNulls(size)
        }
    }
}
