/*
 * Holds a product's price ranges, stock, markdown flags, payment notices and SKU lists, and copies
 * them to and from an Android Parcel by hand. writeToParcel writes each field in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. Most nullable fields go out as an int presence flag followed by the value. Nested
 * slices, payment notifications and SKU entries are written by their own parcel code. primarySlice
 * and secondarySlice are var, so they can be replaced after construction.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Constructor order matches the wire order used by both writeToParcel and createFromParcel, so a
 * new field must be added at the same position in both.
 */
data class ProductSkuInfo(
    val displayListPrice: Boolean?,
    val listPriceLow: Double?,
    val listPriceHigh: Double?,
    val salePriceLow: Double?,
    val salePriceHigh: Double?,
    val totalStockLevel: Int?,
    val hasAvailableSku: Boolean?,
    val hasFlatRateSku: Boolean?,
    val allSkusMarkedDown: Boolean?,
    val markdownState: String?,
    val hasMarkdown: Boolean?,
    val investmentAmount: Double?,
    val allSkusCollectionPointEligible: Boolean?,
    val hasShippingSurcharge: Boolean?,
    val lastStockLevelChangeDate: Long?,
    val hasRestockFeeCode : Boolean?,
    var primarySlice: ProductSlice?,
    var secondarySlice: ProductSlice?,
    val paymentNotifications: ProductPaymentNotification?,
    val includedSkus: List<ProductSkuResponse>?,
    val unavailableSkus: List<ProductSkuResponse>?
) : Parcelable {

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        @JvmField val CREATOR: Parcelable.Creator<ProductSkuInfo> = object : Parcelable.Creator<ProductSkuInfo> {
            // Each nullable field first reads its flag, and takeIf turns a 0 into null. The let is
            // then skipped and no value is read, which leaves the cursor on the next field's flag.
            // For example, ints 1,1 give displayListPrice = true, ints 1,0 give false, and a
            // single 0 gives null.
            override fun createFromParcel(source: Parcel): ProductSkuInfo {
                return ProductSkuInfo(
                        displayListPrice = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        listPriceLow = source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
                        listPriceHigh = source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
                        salePriceLow = source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
                        salePriceHigh = source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
                        totalStockLevel = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                        hasAvailableSku = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        hasFlatRateSku = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        allSkusMarkedDown = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        markdownState = source.readString(),
                        hasMarkdown = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        investmentAmount = source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
                        allSkusCollectionPointEligible = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        hasShippingSurcharge = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        lastStockLevelChangeDate = source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                        hasRestockFeeCode = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                        primarySlice = source.readInt().takeIf { it != 0 }?.let { ProductSlice.CREATOR.createFromParcel(source) },
                        secondarySlice = source.readInt().takeIf { it != 0 }?.let { ProductSlice.CREATOR.createFromParcel(source) },
                        paymentNotifications = source.readInt().takeIf { it != 0 }?.let { parcelableCreator<ProductPaymentNotification>().createFromParcel(source) },
                        includedSkus = source.readInt().takeIf { it != 0 }?.let {
                            // After a flag of 1, an element count follows, and
                            // ProductSkuResponse.CREATOR is called that many times. A count of 0
                            // yields an empty list, which stays distinct from a null list (flag
                            // 0).
                            source.readInt().let {
                                (0 until it).map {
                                    ProductSkuResponse.CREATOR.createFromParcel(source)
                                }
                            }
                        },
                        unavailableSkus = source.readInt().takeIf { it != 0 }?.let {
                            source.readInt().let {
                                (0 until it).map {
                                    ProductSkuResponse.CREATOR.createFromParcel(source)
                                }
                            }
                        }
                )
            }

            // Elements start as null, as the Parcelable.Creator contract allows.
            override fun newArray(size: Int): Array<ProductSkuInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * In each branch, the let returns Unit, which is non-null, so the elvis writeInt(0) runs only
     * when the field itself is null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans become a flag of 1 and then 1 or 0. For example, false is written as 1,0 and
        // null as 0, which createFromParcel decodes the same way.
        displayListPrice
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        listPriceLow
                ?.let { dest.writeInt(1); dest.writeDouble(it); Unit }
                ?: dest.writeInt(0)
        listPriceHigh
                ?.let { dest.writeInt(1); dest.writeDouble(it); Unit }
                ?: dest.writeInt(0)
        salePriceLow
                ?.let { dest.writeInt(1); dest.writeDouble(it); Unit }
                ?: dest.writeInt(0)
        salePriceHigh
                ?.let { dest.writeInt(1); dest.writeDouble(it); Unit }
                ?: dest.writeInt(0)
        totalStockLevel
                ?.let { dest.writeInt(1); dest.writeInt(it); Unit }
                ?: dest.writeInt(0)
        hasAvailableSku
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        hasFlatRateSku
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        allSkusMarkedDown
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        // markdownState has no presence flag, because writeString records null itself and
        // readString in createFromParcel restores it at the matching position.
        dest.writeString(markdownState)
        hasMarkdown
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        investmentAmount
                ?.let { dest.writeInt(1); dest.writeDouble(it); Unit }
                ?: dest.writeInt(0)
        allSkusCollectionPointEligible
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        hasShippingSurcharge
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?: dest.writeInt(0)
        // Written with writeLong and read with readLong, so the width must stay the same on both
        // sides.
        lastStockLevelChangeDate
                ?.let { dest.writeInt(1); dest.writeLong(it); Unit }
                ?: dest.writeInt(0)
        hasRestockFeeCode
                ?.let { dest.writeInt(1); dest.writeInt(if (it) { 1 } else { 0 }); Unit }
                ?:
                dest.writeInt(0)
        // A nested object is written as flag 1 followed by its own writeToParcel output with the
        // same flags. The reader rebuilds it through ProductSlice.CREATOR, or parcelableCreator
        // for paymentNotifications.
        primarySlice
                ?.let { dest.writeInt(1); it.writeToParcel(dest, flags); Unit }
                ?: dest.writeInt(0)
        secondarySlice
                ?.let { dest.writeInt(1); it.writeToParcel(dest, flags); Unit }
                ?: dest.writeInt(0)
        paymentNotifications
                ?.let { dest.writeInt(1); it.writeToParcel(dest, flags); Unit }
                ?: dest.writeInt(0)
        // Lists are written as flag, size, then each element's payload. For example, two SKUs give
        // 1, 2 and two payloads, an empty list gives 1, 0, and null gives 0.
        includedSkus
                ?.let {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { it.writeToParcel(dest, flags) }
                }
                ?: dest.writeInt(0)
        // Same layout as includedSkus, and this is the last field, so createFromParcel stops after
        // reading it.
        unavailableSkus
                ?.let {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { it.writeToParcel(dest, flags) }
                }
                ?: dest.writeInt(0)
    }
}
