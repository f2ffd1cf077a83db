/*
 * Holds a single country string decoded from JSON and parcels it as one string. This lets
 * StoreAddresses embed it inline behind its own presence flag.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreIso2(
    @Json(name = "country")
    val country: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreIso2> {
        /**
         * Reads the one string that writeToParcel wrote, so a null country comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): StoreIso2 {
            return StoreIso2(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreIso2?> {
            return arrayOfNulls(size)
        }
    }
}
