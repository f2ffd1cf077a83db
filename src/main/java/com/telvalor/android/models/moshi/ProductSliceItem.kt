/*
 * Holds one product slice item and makes it Parcelable by hand. writeToParcel writes the fields in
 * a fixed order. The Parcel constructor reads them back in that same order, and CREATOR sends all
 * unparceling to that constructor. Each nullable scalar and list except images is preceded by a
 * flag int: 0 means null and nothing follows, and 1 means the value follows. Lists also write a
 * count before their elements.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductSliceItem(
        val id: String?,
        val sliceId: String?,
        val code: String?,
        val displayName: String,
        val hexColor: String?,
        val swatchUrl: String?,
        val colorways: List<ProductColorWays>?,
        val images: List<String>?,
        val hasVideo: Boolean?,
        val productsRelatedToColor: List<RelatedProduct>?,
        val includedSkus: List<ProductSkuResponse>?,
        val stockLevel: Int?,
        val type: Int?,
        val includedSizes: List<ProductIncludedSize>?,
        val goLiveDateTime: Double?
) : Parcelable {

    /**
     * Reads must match writeToParcel's order and flag layout exactly. Changing one side alone
     * shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else mutableListOf<ProductColorWays>().apply {
                repeat(source.readInt()) {
                    add(ProductColorWays.CREATOR.createFromParcel(source))
                }
            },
            source.createStringArrayList(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else mutableListOf<RelatedProduct>().apply {
                repeat(source.readInt()) {
                    // RelatedProduct is looked up through parcelableCreator rather than a CREATOR
                    // field on the class.
                    add(parcelableCreator<RelatedProduct>().createFromParcel(source))
                }
            },
            if (source.readInt() == 0) null else mutableListOf<ProductSkuResponse>().apply {
                repeat(source.readInt()) {
                    add(ProductSkuResponse.CREATOR.createFromParcel(source))
                }
            },
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else mutableListOf<ProductIncludedSize>().apply {
                repeat(source.readInt()) {
                    add(ProductIncludedSize.CREATOR.createFromParcel(source))
                }
            },
            if (source.readInt() == 0) null else source.readDouble()
    )

    /**
     * with returns its block's last value, which is why the block ends in Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(sliceId)
        writeString(code)
        writeString(displayName)
        writeString(hexColor)
        writeString(swatchUrl)
        if (colorways == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(colorways.size)
            // Elements are written without a class name, so the reader must already know their
            // type and creator.
            colorways.forEach { (it.writeToParcel(dest, flags)) }
        }
        writeStringList(images)
        if (hasVideo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasVideo) 1 else 0)
        }
        if (productsRelatedToColor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productsRelatedToColor.size)
            productsRelatedToColor.forEach { (it.writeToParcel(dest, flags)) }
        }
        if (includedSkus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(includedSkus.size)
            includedSkus.forEach { (it.writeToParcel(dest, flags)) }
        }
        if (stockLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stockLevel)
        }
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        if (includedSizes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(includedSizes.size)
            includedSizes.forEach { (it.writeToParcel(dest, flags)) }
        }
        if (goLiveDateTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(goLiveDateTime)
        }
        Unit
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSliceItem> = object : Parcelable.Creator<ProductSliceItem> {
            override fun createFromParcel(source: Parcel): ProductSliceItem = ProductSliceItem(source)
            override fun newArray(size: Int): Array<ProductSliceItem?> = arrayOfNulls(size)
        }
    }
}
