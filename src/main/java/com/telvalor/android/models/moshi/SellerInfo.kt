/*
 * Holds a seller's shop details that Moshi decodes from JSON, with each @Json name mapping a
 * payload key onto a Kotlin property, and flattens them into an Android Parcel so the object can
 * be passed between components. writeToParcel and createFromParcel handle the fields in the same
 * fixed order, because a Parcel has no field names and is read back strictly in sequence. Strings
 * and the brand list carry their own null handling, but the nullable Int needs an explicit
 * presence flag.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerInfo(
    @Json(name = "brands")
    val brands: List<String>?,
    @Json(name = "currencyCode")
    val currency: String?,
    @Json(name = "eMailAddress")
    val emailAddress: String?,
    @Json(name = "evaluationNumber")
    val evaluationsCount: Int?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "mode")
    val shopStatus: String?,
    @Json(name = "returnPolicy")
    val returnPolicy: String?,
    @Json(name = "shopName")
    val shopName: String?,
    @Json(name = "siteUrl")
    val siteURL: String?,
    @Json(name = "phone")
    val phone: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList stores a null list as a null marker, and createStringArrayList turns
        // that marker back into null rather than an empty list.
        parcel.writeStringList(brands)
        parcel.writeString(currency)
        parcel.writeString(emailAddress)
        // Presence flag followed by the value, matching createFromParcel
        if (evaluationsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside the else branch, evaluationsCount is smart-cast to Int, so it can be written
            // as a primitive.
            parcel.writeInt(evaluationsCount)
        }
        parcel.writeString(id)
        parcel.writeString(shopStatus)
        parcel.writeString(returnPolicy)
        parcel.writeString(shopName)
        parcel.writeString(siteURL)
        parcel.writeString(phone)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellerInfo> {
        override fun createFromParcel(parcel: Parcel): SellerInfo {
            // The arguments are read in constructor order, which is the order writeToParcel wrote
            // them. For example, a count of 12 was written as 1 then 12 and reads back as 12,
            // while a null count was written as a single 0 and reads back as null.
            return SellerInfo(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SellerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
