/*
 * Pairs a shipping-restriction message code with a code name and makes the pair Parcelable,
 * writing and reading both nullable strings in one fixed order so the parcel constructor rebuilds
 * what writeToParcel stored.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductSkuShipRestriction(
        val messageCode: String?,
        val codeName: String?
) : Parcelable {

    /**
     * The read order must match writeToParcel, with messageCode first and codeName second.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageCode)
        parcel.writeString(codeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSkuShipRestriction> {
        override fun createFromParcel(parcel: Parcel): ProductSkuShipRestriction {
            return ProductSkuShipRestriction(parcel)
        }

        override fun newArray(size: Int): Array<ProductSkuShipRestriction?> {
            return arrayOfNulls(size)
        }
    }
}
