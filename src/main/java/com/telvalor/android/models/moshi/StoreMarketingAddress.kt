/*
 * Parcels the four optional strings of a store's marketing address. writeToParcel and CREATOR must
 * keep the same field order, because every field is a String and a swap would go unnoticed, with
 * values landing in the wrong field.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class StoreMarketingAddress(
    val addressLineOne: String?,
    val addressLineTwo: String?,
    val name: String?,
    val phoneNumber: String?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Parcel.writeString accepts null, and readString returns it as null, so absent fields
        // survive the round trip.
        writeString(addressLineOne)
        writeString(addressLineTwo)
        writeString(name)
        writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<StoreMarketingAddress> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            StoreMarketingAddress(
                addressLineOne = readString(),
                addressLineTwo = readString(),
                name = readString(),
                phoneNumber = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StoreMarketingAddress>(size)
    }
}
