/*
 * Writes a store list response to an Android Parcel by hand and rebuilds it through CREATOR, which
 * must read values back in exactly the order writeToParcel wrote them.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StoreListResponse(
    val count: Int?,
    val results: List<StoreInfo>
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A nullable Int needs a presence flag. For example, count 5 with two stores writes 1, 5,
        // 2 and then both stores, while a null count writes 0, 2.
        if (count == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(count)
        }
        writeInt(results.size)
        results.forEach { store -> store.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<StoreListResponse> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each StoreInfo is rebuilt by its parcelize creator, which must consume exactly what
            // StoreInfo.writeToParcel wrote.
            StoreListResponse(
                count = if (readInt() == 0) null else readInt(),
                results = List(readInt()) { parcelableCreator<StoreInfo>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StoreListResponse>(size)
    }
}
