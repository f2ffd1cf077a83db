/*
 * Holds a single href string decoded from JSON and parcels it as one string. This lets StoreImage
 * embed each entry inline and rebuild it through CREATOR.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreImageHref(
    @Json(name = "href")
    val href: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreImageHref> {
        /**
         * Reads back the one string written by writeToParcel, null included.
         */
        override fun createFromParcel(parcel: Parcel): StoreImageHref {
            return StoreImageHref(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreImageHref?> {
            return arrayOfNulls(size)
        }
    }
}
