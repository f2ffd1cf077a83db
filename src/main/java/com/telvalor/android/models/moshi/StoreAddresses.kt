/*
 * Pairs a country record with a marketing address decoded from JSON, and writes each nested object
 * behind an int presence flag so that nulls survive a parcel round trip. The reader has to consume
 * each flag and each nested body in exactly the order the writer produced them.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreAddresses(
    @Json(name = "iso2")
    val iso2: StoreIso2?,
    @Json(name = "3")
    val marketing: StoreMarketingAddress?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (iso2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline, not through writeParcelable, so no class
            // name goes into the parcel and the reader must call the matching CREATOR directly.
            iso2.writeToParcel(parcel, flags)
        }
        if (marketing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marketing.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreAddresses> {
        override fun createFromParcel(parcel: Parcel): StoreAddresses {
            // Each readInt consumes one flag, and the nested creator runs only when that flag is
            // nonzero. For example, flags 1 then 0 yield an iso2 and a null marketing.
            return StoreAddresses(
                if (parcel.readInt() == 0) null else StoreIso2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StoreMarketingAddress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoreAddresses?> {
            return arrayOfNulls(size)
        }
    }
}
