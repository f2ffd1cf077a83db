/*
 * Holds a size group's id and name and parcels them as two nullable strings, read back id first,
 * then name. ProductIncludedSize calls this CREATOR directly for each element of its groups list.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductIncludeSizeGroup(
    val id: String?,
    val name: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProductIncludeSizeGroup> {
        override fun createFromParcel(parcel: Parcel): ProductIncludeSizeGroup {
            return ProductIncludeSizeGroup(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductIncludeSizeGroup?> {
            return arrayOfNulls(size)
        }
    }
}
