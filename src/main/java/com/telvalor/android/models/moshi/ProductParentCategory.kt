/*
 * Carries a category's display name and id between Android components by writing both nullable
 * strings to a Parcel and reading them back in the same order.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductParentCategory(
        val displayName: String?,
        val id: String?) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable machinery requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductParentCategory> = object : Parcelable.Creator<ProductParentCategory> {
            override fun createFromParcel(parcel: Parcel): ProductParentCategory {
                // Reads displayName, then id, matching writeToParcel; changing either order alone
                // would swap the two values.
                return ProductParentCategory(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ProductParentCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(id)
    }


}
