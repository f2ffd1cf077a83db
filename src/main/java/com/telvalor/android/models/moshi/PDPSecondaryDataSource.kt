/*
 * Groups primary-slice skus into sections named by secondary slice items: one empty section per
 * known size type code is created, rows are then filled in the secondary slice's order, and
 * sections left empty are dropped.
 */
package com.telvalor.android.models.moshi

class PDPSecondaryDataSource(val displayTitle: String = "", val secondarySections: List<PDPSecondarySectionDataSource> = emptyList()) {
    companion object {
        fun getSecondarySkusForPrimary(primarySliceSkus: List<ProductSkuResponse>?, secondarySlice: ProductSlice?, onPreSale: Boolean): List<PDPSecondarySectionDataSource> {
            val secondarySections: MutableList<PDPSecondarySectionDataSource> = mutableListOf()
            if (primarySliceSkus != null) {
                val sortedSkus = primarySliceSkus.sortedBy { it.sizeType }
                // Null codes become "" and distinct keeps first-seen order, so sections follow
                // sizeType order: sizeTypes 2, 1, 2 with codes "R", "P", "R" give ["P", "R"].
                val sortedTypes = sortedSkus.map { sortedSkus -> sortedSkus.sizeTypeCode ?: "" }.distinct()

                sortedTypes.forEach { sortedType ->
                    val sliceItem = secondarySlice?.sliceItems?.firstOrNull { it.code == sortedType }
                    if (sliceItem != null) {
                        // A section is made only when a slice item's code matches exactly; its
                        // rows start empty.
                        secondarySections.add(PDPSecondarySectionDataSource(sortedType, sliceItem.displayName, mutableListOf<PDPSecondarySku>()))
                    }
                }
            }

            val skuIds = primarySliceSkus?.map { it.sizeId } // Size ids present on the primary slice
            // Walk the secondary slice items and their included sizes, so rows follow the secondary slice's order
            secondarySlice?.sliceItems?.forEach { sliceItem ->
                sliceItem.includedSizes?.forEach { sliceItemSize ->
                    val secondarySection = secondarySections.firstOrNull { it.section.equals(sliceItem.code, true) }
                    if (secondarySection != null && skuIds != null) {
                        if (skuIds.contains(sliceItemSize.id)) { // Only sizes that exist among the primary slice skus
                            val skuToUse = primarySliceSkus?.firstOrNull { it.sizeId == sliceItemSize.id }
                            if (skuToUse != null) {
                                // This writes into the caller's sku object, so the new name stays
                                // after return.
                                skuToUse.displayName = sliceItemSize.displayName // Use the secondary slice's size name
                                // A row is unavailable when the sku has UNAVAILABLE status or
                                // allows back-in-stock notification, but never during a presale.
                                val sku = PDPSecondarySku(
                                    skuToUse,
                                    skuToUse.displayName,
                                    (skuToUse.availableForBackInStockNotification || skuToUse.availableStatusEnum == AvailabilityStatus.UNAVAILABLE) && !onPreSale,
                                    ""
                                )
                                secondarySection.rows.add(sku) // added to secondarySection
                            }
                        }
                    }
                }
            }
            // A null primary list or secondary slice yields an empty result.
            return secondarySections.filter { it.rows.isNotEmpty() }
        }
    }
}
