/*
 * Bundles a title, name, optional SKU and color code with a ProductPayload and moves them through
 * a Parcel. createFromParcel must read the fields in exactly the order writeToParcel writes them,
 * or values land in the wrong properties.
 */
package com.telvalor.android.view.fragment

import android.os.Parcel
import android.os.Parcelable
import com.telvalor.android.models.moshi.ProductPayload

class ProductSizeFitViewData(
    val title: String,
    val name: String,
    val sku: String?,
    val colorCode: String?,
    val product: ProductPayload
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(sku)
        dest.writeString(colorCode)
        // The payload follows the four strings inline, so the reader must call
        // ProductPayload.CREATOR at that same point.
        product.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductSizeFitViewData> {
        override fun createFromParcel(parcel: Parcel): ProductSizeFitViewData {
            // Title and name are asserted non-null, so a null there throws NullPointerException.
            return ProductSizeFitViewData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                ProductPayload.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductSizeFitViewData?> {
            return arrayOfNulls(size)
        }
    }
}
