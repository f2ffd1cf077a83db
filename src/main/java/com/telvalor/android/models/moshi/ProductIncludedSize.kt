/*
 * Describes an included size with a display name, an optional list of size groups and a slice id,
 * parcelled by hand. groups is encoded as a presence flag, then a count, then each
 * ProductIncludeSizeGroup's own two strings. createFromParcel reads these in the same order so
 * that the trailing sliceId lines up.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductIncludedSize(
    val id: String?,
    val displayName: String?,
    val groups: List<ProductIncludeSizeGroup>?,
    val sliceId: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(displayName)
        // A 0 flag marks a null list and writes nothing more. An empty list writes 1 and then size
        // 0, which keeps null and empty distinct after the round trip.
        if (groups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            groups!!.size.let { size ->
                writeInt(size)
                repeat (size) {
                    groups!![it].writeToParcel(dest, flags)
                }
            }
        }
        writeString(sliceId)
    }

    companion object CREATOR : Parcelable.Creator<ProductIncludedSize> {
        override fun createFromParcel(parcel: Parcel): ProductIncludedSize {
            var id = parcel.readString()
            var name = parcel.readString()
            // For example, flag 1, count 2 and two groups' strings yield a two-element list, while
            // flag 0 skips the count and goes straight to sliceId.
            val groups: List<ProductIncludeSizeGroup>? = if (parcel.readInt() == 0) {
                null
            } else {
                val total = parcel.readInt()
                val list = mutableListOf<ProductIncludeSizeGroup>()
                repeat (total) {
                    list.add(ProductIncludeSizeGroup.createFromParcel(parcel))
                }
                list
            }
            val sliceId = parcel.readString()

            return ProductIncludedSize(id, name, groups, sliceId)
        }

        override fun newArray(size: Int): Array<ProductIncludedSize?> {
            return arrayOfNulls(size)
        }
    }
}
