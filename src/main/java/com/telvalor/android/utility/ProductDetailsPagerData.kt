/*
 * Carries the product fields that the PDP pager components need, and makes them Parcelable so
 * Android components can pass them along. writeToParcel and Creator.createFromParcel must keep the
 * same field order. Booleans are stored as the ints 1 or 0. Reading back requires productName and
 * the shipping request to be present, and throws if either comes back null. CREATOR exposes the
 * creator under the static name the Android framework looks up.
 */
package com.telvalor.android.utility

import android.os.Parcel
import android.os.Parcelable
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest

/*  Wrapper class used to pass around data to components of the PDP.
 */

data class ProductDetailsPagerData(
        val loadShippingFirst: Boolean,
        val sku: String?,
        val colorCode: String?,
        val productName: String,
        val longDescription: String?,
        val isMarketPlace: Boolean,
        val templateId: String?,
        val shippingReturnsInfoRequest: ShippingReturnsInfoRequest,
        val sizeGuideSlug: String?,
        val brandName: String?,
        val brandDescription: String?,
        val showPreSaleAlert: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (loadShippingFirst) 1 else 0)
        parcel.writeString(sku)
        parcel.writeString(colorCode)
        parcel.writeString(productName)
        parcel.writeString(longDescription)
        parcel.writeInt(if (isMarketPlace) 1 else 0)
        parcel.writeString(templateId)
        // writeParcelable records the nested object's class name, so reading it back needs a class
        // loader that can find ShippingReturnsInfoRequest.
        parcel.writeParcelable(shippingReturnsInfoRequest, flags)
        parcel.writeString(sizeGuideSlug)
        parcel.writeString(brandName)
        parcel.writeString(brandDescription)
        parcel.writeInt(if (showPreSaleAlert) 1 else 0)

    }

    class Creator : Parcelable.Creator<ProductDetailsPagerData> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsPagerData {
            // Reads must mirror writeToParcel's order exactly; moving one field would shift every
            // value after it.
            return ProductDetailsPagerData(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readParcelable<ShippingReturnsInfoRequest>(ProductDetailsPagerData::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        /**
         * Used for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductDetailsPagerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsPagerData> = Creator()
    }
}
