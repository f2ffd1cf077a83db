/*
 * Carries a product's facet lists and parcels them by hand. The nullable string lists go through
 * writeStringList and createStringArrayList, which keep null apart from empty. colors is a
 * non-null list of FacetColor; it is written as a count followed by each element's own
 * writeToParcel output. createFromParcel rebuilds colors from FacetColor's creator and must read
 * everything in exactly the write order.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductFacets(
    val channels: List<String>?,
    val colors: List<FacetColor>,
    val highlights: List<String>?,
    val care: List<String>?,
    val contents: List<String>?,
    val countryOfOrigin: List<String>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(channels)
        // The count comes first so the reader knows how many FacetColor records follow. There is
        // no null flag because colors can't be null.
        writeInt(colors.size)
        colors.forEach { it.writeToParcel(dest, flags) }
        writeStringList(highlights)
        writeStringList(care)
        writeStringList(contents)
        writeStringList(countryOfOrigin)
    }

    companion object CREATOR : Parcelable.Creator<ProductFacets> {

        override fun createFromParcel(parcel: Parcel): ProductFacets {
            val channels = parcel.createStringArrayList()
            val colors = mutableListOf<FacetColor>()
            // An empty colors list round-trips as a count of 0, so repeat runs zero times and the
            // next read is highlights.
            parcel.readInt().let {
                repeat (it) {
                    // FacetColor's creator comes from parcelableCreator, so what
                    // FacetColor.writeToParcel emits must be exactly what that creator consumes.
                    colors.add(parcelableCreator<FacetColor>().createFromParcel(parcel))
                }
            }
            val highlights = parcel.createStringArrayList()
            val care = parcel.createStringArrayList()
            val contents = parcel.createStringArrayList()
            val countryOfOrigin = parcel.createStringArrayList()
            return ProductFacets(
                channels = channels,
                colors = colors,
                highlights = highlights,
                care = care,
                contents = contents,
                countryOfOrigin = countryOfOrigin
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductFacets?>(size)
    }

}
