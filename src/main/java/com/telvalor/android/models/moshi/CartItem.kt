/*
 * Represents a cart line with its quantity and identifiers, plus mutable catalog and price details
 * that default to new empty instances. To cross an Android Parcel, the two detail objects go
 * through Java serialization, so their runtime classes must be Serializable.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.telvalor.android.models.jackson.UrbnCartItem
import com.telvalor.android.models.jackson.UrbnProductDetailResponse
import java.io.Serializable

data class CartItem(
    val quantity: Int,
    val id: String?,
    val productId: String?,
    val skuId: String?,
    var catalogInfo: UrbnProductDetailResponse? = UrbnProductDetailResponse(),
    var priceInfo: UrbnCartItem.PriceInfo? = UrbnCartItem.PriceInfo()
) : Parcelable {
    
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(quantity)
        writeString(id)
        writeString(productId)
        writeString(skuId)
        // The cast throws ClassCastException for a non-Serializable object; a null is written as
        // is and read back as null.
        writeSerializable(catalogInfo as Serializable?)
        writeSerializable(priceInfo as Serializable?)
        Unit
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads must follow the write order: the quantity, then the three strings, then
                // the two serialized objects.
                CartItem(
                    readInt(), 
                    readString(), 
                    readString(), 
                    readString(),
                    readSerializable() as UrbnProductDetailResponse?,
                    readSerializable() as UrbnCartItem.PriceInfo?
                )
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
