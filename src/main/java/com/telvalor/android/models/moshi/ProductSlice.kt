/*
 * Holds a named, labelled product slice with an optional list of items and parcels it; each item
 * is written by its own writeToParcel and read back through ProductSliceItem.CREATOR, so those two
 * must stay in step.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductSlice(
        val name: String,
        val displayLabel: String,
        var sliceItems: List<ProductSliceItem>?
) : Parcelable {
    /**
     * The !! asserts throw if name or displayLabel was parcelled as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                // An empty list arrives as size 0 and is rebuilt as an empty list, not null.
                val size = parcel.readInt()
                val items = ArrayList<ProductSliceItem>(size)
                for (i in 0 until size) {
                    items.add(ProductSliceItem.CREATOR.createFromParcel(parcel))
                }
                items
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayLabel)
        // A null list writes only flag 0; otherwise the code writes flag 1, the size and then each
        // item, so two items become 1, 2, item, item.
        if (sliceItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sliceItems!!.size)
            for (item in sliceItems!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSlice> {
        override fun createFromParcel(parcel: Parcel): ProductSlice {
            return ProductSlice(parcel)
        }

        override fun newArray(size: Int): Array<ProductSlice?> {
            return arrayOfNulls(size)
        }
    }
}
