/*
 * Parcels a store zone's id and label, writing and reading them in the same order. A null in
 * either field comes back as null through writeString and readString.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class StoreZone(
    val id: String?,
    val label: String?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<StoreZone> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            StoreZone(
                id = readString(),
                label = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StoreZone>(size)
    }
}
