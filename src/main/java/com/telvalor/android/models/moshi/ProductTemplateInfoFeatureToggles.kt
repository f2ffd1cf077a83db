/*
 * Holds three optional feature switches for a product template and parcels each one as flagged
 * ints, so null, false and true all survive the round trip. Creator reads them in the same order
 * (quantitySelector, inVis, bopis) that writeToParcel writes them.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductTemplateInfoFeatureToggles(
    val quantitySelector: Boolean?,
    val inVis: Boolean?,
    val bopis: Boolean?
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each toggle takes one int for null (0) or two ints for a value (1, then 1 for true or 0
        // for false), so false becomes 1, 0.
        if (quantitySelector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (quantitySelector) 1 else 0)
        }
        if (inVis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inVis) 1 else 0)
        }
        if (bopis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (bopis) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ProductTemplateInfoFeatureToggles> {
        override fun createFromParcel(parcel: Parcel): ProductTemplateInfoFeatureToggles {
            return ProductTemplateInfoFeatureToggles(
                quantitySelector = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                inVis = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                bopis = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductTemplateInfoFeatureToggles?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ProductTemplateInfoFeatureToggles> = Creator()
    }
}
