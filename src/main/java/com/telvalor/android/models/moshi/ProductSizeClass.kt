/*
 * Holds an id and a name that can move between Android components by being flattened into a Parcel
 * and rebuilt through CREATOR.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductSizeClass(
        val id: String?,
        val name: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, and swapping either side would mix
     * up id and name.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSizeClass> {
        override fun createFromParcel(parcel: Parcel): ProductSizeClass {
            return ProductSizeClass(parcel)
        }

        override fun newArray(size: Int): Array<ProductSizeClass?> {
            return arrayOfNulls(size)
        }
    }
}
