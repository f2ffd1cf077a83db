/*
 * Carries the flags and identifiers a product detail screen needs in order to load, and passes
 * them between Android components as a Parcelable. writeToParcel and createFromParcel handle the
 * fields in the same fixed order, with booleans stored as 1 or 0 ints. The secondary constructor
 * fills the gift-card flags, the marketplace flag and the title from a product response.
 */
package com.telvalor.android.viewmodels

import android.os.Parcel
import android.os.Parcelable
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.apiservices.routes.product.models.ProductResponse

data class PDPLoadParams(
    var isPhysicalGiftCard: Boolean = false,
    var isEGiftCard: Boolean = false,
    var isMarketPlace: Boolean = false,
    var title: String? = null,
    val visenzeRequestId: String? = null,
    var dlWriteReviews: Boolean = false,
    var seo: UrbnNavigationItem.Seo? = null,
    val parameterizedPath: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Reads in createFromParcel must follow this exact order, so a new field has to be added at
     * the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPhysicalGiftCard) 1 else 0)
        dest.writeInt(if (isEGiftCard) 1 else 0)
        dest.writeInt(if (isMarketPlace) 1 else 0)
        dest.writeString(title)
        dest.writeString(visenzeRequestId)
        dest.writeInt(if (dlWriteReviews) 1 else 0)
        // seo goes through Java serialization instead of field-by-field writes, and
        // readSerializable casts it back below, null included.
        dest.writeSerializable(seo)
        dest.writeString(parameterizedPath)
    }

    companion object CREATOR : Parcelable.Creator<PDPLoadParams> {
        override fun createFromParcel(parcel: Parcel): PDPLoadParams {
            // Any nonzero int reads back as true, so the 1 or 0 values written above round-trip.
            return PDPLoadParams(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as UrbnNavigationItem.Seo?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PDPLoadParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null product flag becomes false through the == true check; visenzeRequestId,
     * dlWriteReviews, seo and parameterizedPath keep their defaults.
     */
    constructor(product: ProductResponse) : this(
        isPhysicalGiftCard = product.product.isGiftCard == true,
        isEGiftCard = product.product.isEgiftCard == true,
        isMarketPlace = product.product.isMarketPlace == true,
        title = product.product.displayName
    )
}
