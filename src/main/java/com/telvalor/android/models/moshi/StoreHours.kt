/*
 * Holds opening time, closing time and a comment decoded from JSON, parceled as three strings in
 * declaration order, and derives a display range from the two times.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreHours(
    @Json(name = "open")
    val open: String?,
    @Json(name = "close")
    val close: String?,
    @Json(name = "comment")
    val comment: String?
): Parcelable {

    /**
     * Built once at construction, so "09:00" and "18:00" give "09:00 - 18:00", and a null side
     * appears as the literal text null. It is declared in the class body, so it is never parceled
     * and stays out of equals and toString. createFromParcel rebuilds it through the constructor.
     */
    val formattedHours = "$open - $close"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(open)
        parcel.writeString(close)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreHours> {
        override fun createFromParcel(parcel: Parcel): StoreHours {
            return StoreHours(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreHours?> {
            return arrayOfNulls(size)
        }
    }
}
