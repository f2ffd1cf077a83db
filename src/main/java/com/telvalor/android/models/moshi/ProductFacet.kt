/*
 * Carries a facet's channel names and colours across an Android Parcel with a hand-written CREATOR
 * and writeToParcel that must stay in step: channels go first as a string list, then the colour
 * count, then each FacetColor in list order.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class ProductFacet(

    val channels: List<String>?,

    val colors: List<FacetColor>

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<ProductFacet> = object : Creator<ProductFacet> {
            override fun createFromParcel(parcel: Parcel): ProductFacet =
                ProductFacet(
                    channels = parcel.createStringArrayList(),
                    colors = parcel.run {
                        // The count written by writeToParcel sizes the list and says how many
                        // FacetColor records follow.
                        val size = readInt()
                        ArrayList<FacetColor>(size).apply {
                            repeat(size) {
                                add(parcelableCreator<FacetColor>().createFromParcel(this@run))
                            }
                        }
                    }
                )

            override fun newArray(size: Int): Array<ProductFacet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null channels list round-trips as null through createStringArrayList.
        writeStringList(channels)
        writeInt(colors.size)
        colors.forEach { it.writeToParcel(out, flags) }
    }
}
