/*
 * Carries one product SKU as a data class and moves it across Android Parcel boundaries with
 * hand-written Parcelable code. writeToParcel writes every field in declaration order, and the
 * private Parcel constructor reads them back in that same order. The two must change together:
 * adding, removing or reordering a field in only one of them corrupts every value read after it.
 * Nullable Int, Long, Double and Boolean fields are written as a presence int (0 for null, 1 for
 * present) followed by the value, while strings and typed objects handle null themselves. The
 * derived properties combine stock, backorder and eligibility into order state. For example,
 * stockLevel null and backorder 2 give an orderable amount of 2, so the SKU is orderable and not
 * eligible for a back in stock notice.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter is nullable, so an instance can be built with any subset of fields.
 * Only displayName is a var, so it alone can be reassigned after construction.
 */
data class ProductSkuResponse (
    var displayName: String?,
    val skuId: String?,
    val offerId: String?,
    val siteId: String?,
    val pool: String?,
    val pools: Map<String, ProductPool>?,
    val currencyCode: String?,
    val sizeId: String?,
    val size: String?,
    val sizeType: Int?,
    val sizeTypeCode: String?,
    val colorId: String?,
    val color: String?,
    val type: String?,
    val discountable: Boolean?,
    val giftWrappable: Boolean?,
    val nonReturnable: Boolean?,
    val storeReturn: Boolean?,
    val hasShippingCharges: Boolean?,
    val ipBrandCode: String?,
    val isAvailable: Boolean?,
    val availableStatus: Int?,
    val availabilityOffsetDays: Int?,
    val availabilityMinInv: Int?,
    val isDropShip: Boolean?,
    val overweightCharge: String?,
    val parentProduct: String?,
    val retailSku: String?,
    val gtinNumber: String?,
    val shippingCharge: Double?,
    val backInStockNotificationEligible: Boolean?,
    val isFlatRate: Boolean?,
    val isFlatRateChoice: Boolean?,
    val shipRestriction: ProductSkuShipRestriction?,
    val additionalShippingInfo: ProductSkuAdditionalShippingInfo?,
    val isDimeout: Boolean?,
    val coordinateGroup: String?,
    val markdownState: String?,
    val collectionPointEligible: Boolean?,
    val minShippingPrice: Double?,
    val lastStockLevelChangeDate: Long?,
    val returnRestockInfo: ReturnStockInfo?,
    val listPrice: Double?,
    val salePrice: Double?,
    val markdownFlag: Boolean?,
    val stockLevel: Int?,
    val backorder: Int?,
    val availabilityDate: Long?,
    val smartSku: String?,
    val grade: String?,
    val paymentNotifications: ProductPaymentNotification?,
    val lowMargin: Boolean?,
    val productId: String?,
) : Parcelable {

    // Nullable values are prefixed with a 0/1 presence flag
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else {
            // The count comes from pools.size in writeToParcel and presizes the map. A map that is
            // present but empty reads as count 0 and yields an empty map, not null.
            val count = source.readInt()
            // LinkedHashMap keeps entries in the order they were written, so iteration order
            // survives a round trip. Keys are typed nullable because readString can return null.
            val map = LinkedHashMap<String?, ProductPool>(count)
            for (i in 0 until count) {
                // Each entry is read as key then value, mirroring writeToParcel. There, each
                // ProductPool writes itself straight into the parcel with no null marker, so the
                // value is read with createFromParcel rather than readTypedObject.
                map[source.readString()] = parcelableCreator<ProductPool>().createFromParcel(source)
            }
            // The cast only changes the static type to the declared non-null key map; no entries
            // are checked.
            @Suppress("UNCHECKED_CAST")
            map as Map<String, ProductPool>
        },
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readTypedObject(ProductSkuShipRestriction.CREATOR),
        source.readTypedObject(ProductSkuAdditionalShippingInfo.CREATOR),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readTypedObject(parcelableCreator<ReturnStockInfo>()),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        source.readTypedObject(parcelableCreator<ProductPaymentNotification>()),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
    )

    /**
     *  Get the orderable amount out of this product, backorder is always orderable
     */
    val orderableAmount: Int
        get() = (stockLevel ?: 0) + (backorder ?: 0)

    /**
     * Is this product orderable?
     */
    val availableForOrder: Boolean
        get() = orderableAmount > 0

    /**
     *  Is this product available for back in stock notification
     */
    val availableForBackInStockNotification: Boolean
        get() = !availableForOrder && (backInStockNotificationEligible ?: false)

    /**
     *  Get the available status enum for this product
     */
    val availableStatusEnum: AvailabilityStatus?
        get() = availableStatus?.let { AvailabilityStatus.fromValue(it) }

    /**
     *  True when the product has shipping charges and the additional shipping info carries a price
     */
    val hasShippingSurcharge: Boolean
        get() = (hasShippingCharges ?: false) && additionalShippingInfo?.price != null

    // Returns 0, declaring no file descriptors among the written contents.
    override fun describeContents() = 0

    // with(dest) makes the Parcel the receiver, so each bare write call below appends to dest at
    // its current position.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(displayName)
        writeString(skuId)
        writeString(offerId)
        writeString(siteId)
        writeString(pool)
        // The map is framed as a presence flag, an entry count, then key and value pairs; an empty
        // map writes 1 and then 0.
        if (pools == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pools.size)
            for ((key, value) in pools) {
                writeString(key)
                value.writeToParcel(this, flags)
            }
        }
        writeString(currencyCode)
        writeString(sizeId)
        writeString(size)
        // For sizeType 3 this writes 1 then 3; for null it writes only 0, and the reader consumes
        // the second int only when the flag is nonzero.
        if (sizeType == null) writeInt(0) else { writeInt(1); writeInt(sizeType) }
        writeString(sizeTypeCode)
        writeString(colorId)
        writeString(color)
        writeString(type)
        // A present Boolean takes two ints: true writes 1,1 and false writes 1,0, while null
        // writes a single 0. The reader maps the second int back with != 0.
        if (discountable == null) writeInt(0) else { writeInt(1); writeInt(if (discountable) 1 else 0) }
        if (giftWrappable == null) writeInt(0) else { writeInt(1); writeInt(if (giftWrappable) 1 else 0) }
        if (nonReturnable == null) writeInt(0) else { writeInt(1); writeInt(if (nonReturnable) 1 else 0) }
        if (storeReturn == null) writeInt(0) else { writeInt(1); writeInt(if (storeReturn) 1 else 0) }
        if (hasShippingCharges == null) writeInt(0) else { writeInt(1); writeInt(if (hasShippingCharges) 1 else 0) }
        writeString(ipBrandCode)
        if (isAvailable == null) writeInt(0) else { writeInt(1); writeInt(if (isAvailable) 1 else 0) }
        if (availableStatus == null) writeInt(0) else { writeInt(1); writeInt(availableStatus) }
        if (availabilityOffsetDays == null) writeInt(0) else { writeInt(1); writeInt(availabilityOffsetDays) }
        if (availabilityMinInv == null) writeInt(0) else { writeInt(1); writeInt(availabilityMinInv) }
        if (isDropShip == null) writeInt(0) else { writeInt(1); writeInt(if (isDropShip) 1 else 0) }
        writeString(overweightCharge)
        writeString(parentProduct)
        writeString(retailSku)
        writeString(gtinNumber)
        // Double fields use the same flag followed by writeDouble, matching readDouble in the
        // constructor.
        if (shippingCharge == null) writeInt(0) else { writeInt(1); writeDouble(shippingCharge) }
        if (backInStockNotificationEligible == null) writeInt(0) else { writeInt(1); writeInt(if (backInStockNotificationEligible) 1 else 0) }
        if (isFlatRate == null) writeInt(0) else { writeInt(1); writeInt(if (isFlatRate) 1 else 0) }
        if (isFlatRateChoice == null) writeInt(0) else { writeInt(1); writeInt(if (isFlatRateChoice) 1 else 0) }
        // writeTypedObject records its own null marker, so these nested objects need no explicit
        // flag and are read back with readTypedObject.
        writeTypedObject(shipRestriction, flags)
        writeTypedObject(additionalShippingInfo, flags)
        if (isDimeout == null) writeInt(0) else { writeInt(1); writeInt(if (isDimeout) 1 else 0) }
        writeString(coordinateGroup)
        writeString(markdownState)
        if (collectionPointEligible == null) writeInt(0) else { writeInt(1); writeInt(if (collectionPointEligible) 1 else 0) }
        if (minShippingPrice == null) writeInt(0) else { writeInt(1); writeDouble(minShippingPrice) }
        // Long fields use writeLong after the flag; the value is written as stored, with no unit
        // conversion.
        if (lastStockLevelChangeDate == null) writeInt(0) else { writeInt(1); writeLong(lastStockLevelChangeDate) }
        writeTypedObject(returnRestockInfo, flags)
        if (listPrice == null) writeInt(0) else { writeInt(1); writeDouble(listPrice) }
        if (salePrice == null) writeInt(0) else { writeInt(1); writeDouble(salePrice) }
        if (markdownFlag == null) writeInt(0) else { writeInt(1); writeInt(if (markdownFlag) 1 else 0) }
        // stockLevel and backorder are written separately; orderableAmount sums them only when
        // read, treating either null as 0.
        if (stockLevel == null) writeInt(0) else { writeInt(1); writeInt(stockLevel) }
        if (backorder == null) writeInt(0) else { writeInt(1); writeInt(backorder) }
        if (availabilityDate == null) writeInt(0) else { writeInt(1); writeLong(availabilityDate) }
        writeString(smartSku)
        writeString(grade)
        writeTypedObject(paymentNotifications, flags)
        if (lowMargin == null) writeInt(0) else { writeInt(1); writeInt(if (lowMargin) 1 else 0) }
        // productId is written last. Any field appended to the class must be added here and at the
        // end of the constructor's read list, in the same position.
        writeString(productId)
    }

    // Creator builds instances through the private Parcel constructor, which cannot otherwise be
    // reached from outside the class.
    class Creator : Parcelable.Creator<ProductSkuResponse> {
        override fun createFromParcel(source: Parcel): ProductSkuResponse = ProductSkuResponse(source)

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductSkuResponse?> = arrayOfNulls(size)
    }

    // The Android framework finds a Parcelable's creator through a static field named CREATOR.
    // @JvmField exposes it as that plain static field rather than a getter, and the unused
    // suppression silences the warning for a field that is read reflectively.
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSkuResponse> = Creator()
    }

}
