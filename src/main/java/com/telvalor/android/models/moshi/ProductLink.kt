/*
 * Pairs a locale with a product slug and parcels both as nullable strings. CREATOR reads locale
 * first and productSlug second, the order writeToParcel writes them, so reordering one side would
 * silently swap the two values.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductLink(
        val locale : String?,
        val productSlug: String?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locale)
        dest.writeString(productSlug)
    }

    companion object CREATOR : Parcelable.Creator<ProductLink> {
        override fun createFromParcel(parcel: Parcel): ProductLink {
            return ProductLink(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductLink?> {
            return arrayOfNulls(size)
        }
    }
}
