/*
 * Turns a personalization campaign response with tabbed slots into view data for a tabbed
 * recommendation tray. The companion builder walks each tabbed slot and matches each slot's
 * primary slice id to a product projection. It then builds one product entry per match, with
 * prices, color slices and an image URL. Campaign tracking fields are built once and copied per
 * product with its slot id, and per tab with its dedup count. Tabs without any matched product are
 * dropped, and the builder returns null when none remain.
 */
package com.telvalor.android.rectrays

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.productColorSuffix
import com.telvalor.android.extensions.stripProductColorSuffix
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import com.telvalor.apiservices.routes.product.models.ProductProjection

data class TabbedRecTrayViewData(
    val recTrayTabList: List<RecTrayTab>,
    val placement: String? = null,
    val campaignName: String? = null,
) {
    /**
     * One tab: its label and the tray shown under it; the builder sets both label and tray title
     * from the slot title.
     */
    data class RecTrayTab(
        val label: String?,
        val recTrayViewData: RecTrayViewData?,
    )

    companion object {
        fun buildTabbedRecTrayViewData(
            productProjectionList: List<ProductProjection>,
            campaignResponse: RecTrayResponse.CampaignResponse,
            pageType: RecTrayRequest.Page.Type?,
            shopHelper: ShopHelper,
        ): RecTrayResponseData? {
            // A missing or empty tabbed slot list yields null, not an empty tabbed tray.
            val tabbedSlots = campaignResponse.tabbedSlots ?: return null
            if (tabbedSlots.isEmpty()) return null

            // Base tracking data shared by every tab and product; later steps only copy it with
            // extra fields.
            val dyData =
                RecTrayViewData.DYData(
                    campaignName = campaignResponse.name,
                    placement = campaignResponse.placement,
                    decisionId = campaignResponse.decisionId,
                    pageType = pageType,
                    variationId = campaignResponse.variationId,
                )

            // A tab is skipped when its slots are null or no slot resolves to a product, so this
            // list can be shorter than tabbedSlots.
            val recTrayTabList =
                tabbedSlots.mapNotNull { tabbedSlot ->
                    val recTrayViewData =
                        tabbedSlot.slots
                            ?.mapNotNull { slot ->
                                val primaryProductSliceId = slot.primarySliceId ?: return@mapNotNull null
                                // Either helper's result may be unusable: a null color code
                                // switches the image to the product's default image below.
                                val colorCode = primaryProductSliceId.productColorSuffix()
                                val productId = primaryProductSliceId.stripProductColorSuffix()
                                // Match the projection whose product id is part of the slice id
                                val productProjection =
                                    productProjectionList.firstOrNull { proj ->
                                        val prodId = proj.product?.productId.orEmpty()
                                        // The non-empty check matters because every string
                                        // contains the empty string, so a projection without an id
                                        // would match every slot. When several ids occur in the
                                        // slice id, the first matching projection in list order is
                                        // used.
                                        prodId.isNotEmpty() && primaryProductSliceId.contains(prodId)
                                    } ?: return@mapNotNull null
                                RecTrayViewData.RecTrayProduct(
                                    imageUrl =
                                        colorCode?.let {
                                            // Uses the color's first image when available, else
                                            // the product's default image, else an empty name.
                                            productProjection.colorImageUrl(it, shopHelper)
                                        } ?: String.format(shopHelper.getImageTemplateSingle(), productProjection.product?.defaultImage.orEmpty()),
                                    colorCode = colorCode,
                                    productIdForA15 = productId,
                                    displayName = productProjection.product?.displayName.orEmpty(),
                                    productDyData = dyData.copy(slotId = slot.slotId),
                                    colorSlices = productProjection.skuInfo?.primarySlice?.sliceItems,
                                    styleNumber = productProjection.product?.styleNumber,
                                    listPriceLow = productProjection.skuInfo?.listPriceLow,
                                    listPriceHigh = productProjection.skuInfo?.listPriceHigh,
                                    salePriceLow = productProjection.skuInfo?.salePriceLow,
                                    salePriceHigh = productProjection.skuInfo?.salePriceHigh,
                                )
                            }?.takeIf { it.isNotEmpty() }
                            ?: return@mapNotNull null
                    // A per-tab dedup count takes precedence over the campaign-wide one.
                    val dedupSlotCount = tabbedSlot.dedupSlotCount ?: campaignResponse.dedupSlotCount
                    RecTrayTab(
                        label = tabbedSlot.title,
                        recTrayViewData =
                            RecTrayViewData(
                                localizedTitle = tabbedSlot.title,
                                products = recTrayViewData,
                                rootDyData = dyData.copy(dedupSlotCount = dedupSlotCount),
                            ),
                    )
                }

            // Null when every tab was dropped, so callers never receive a tabbed tray with no
            // tabs.
            return if (recTrayTabList.isNotEmpty()) {
                RecTrayResponseData.TabbedRecTrayData(
                    TabbedRecTrayViewData(
                        recTrayTabList = recTrayTabList,
                        placement = campaignResponse.placement,
                        campaignName = campaignResponse.name,
                    ),
                )
            } else {
                null
            }
        }
    }
}
