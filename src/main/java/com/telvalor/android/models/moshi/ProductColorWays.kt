/*
 * Holds one colorway's name, mapping alias, swatch URL and hex color, and parcels them by hand.
 * writeToParcel writes the four strings in declaration order and CREATOR reads them back
 * positionally in that same order, so the two sides must change together.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductColorWays(
    val name: String?,
    val colorMappingAlias: String?,
    val colorMappingSwatchURL: String?,
    val hexColor: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(colorMappingAlias)
        writeString(colorMappingSwatchURL)
        writeString(hexColor)
    }

    companion object CREATOR : Parcelable.Creator<ProductColorWays> {
        /**
         * A null field survives the round trip, because writeString and readString both carry
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ProductColorWays {
            return ProductColorWays(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductColorWays?> {
            return arrayOfNulls(size)
        }
    }
}
