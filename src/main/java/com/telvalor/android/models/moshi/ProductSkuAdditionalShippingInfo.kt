/*
 * Carries an optional integer price and a code for extra shipping, packed into a Parcel so it can
 * move between Android components and be rebuilt through CREATOR.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductSkuAdditionalShippingInfo(
        val price: Int?,
        val code: String?
) : Parcelable {
    /**
     * A flag of 0 gives null and reads no price int, so the code string comes next; a price of 250
     * arrives as 1 and then 250.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the price is present
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSkuAdditionalShippingInfo> {
        override fun createFromParcel(parcel: Parcel): ProductSkuAdditionalShippingInfo {
            return ProductSkuAdditionalShippingInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductSkuAdditionalShippingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
