/*
 * Wraps a list of image link objects from JSON and parcels it by hand: a presence flag, then an
 * element count, then each element's fields written inline.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreImage(
    @Json(name = "links")
    val links: List<StoreImageHref>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element bodies have no terminator, so the count tells createFromParcel how many
            // entries to read.
            parcel.writeInt(links.size)
            links.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreImage> {
        override fun createFromParcel(parcel: Parcel): StoreImage {
            return StoreImage(
                if (parcel.readInt() == 0) null else {
                    // For example, flag 1 and count 2 followed by two hrefs give a two-element
                    // list. Flag 1 with count 0 gives an empty list, which stays distinct from the
                    // null produced by flag 0.
                    val n = parcel.readInt()
                    val list = arrayListOf<StoreImageHref>()
                    repeat(n) {
                        list.add(StoreImageHref.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<StoreImage?> {
            return arrayOfNulls(size)
        }
    }
}
