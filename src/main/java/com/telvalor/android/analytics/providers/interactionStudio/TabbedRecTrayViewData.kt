/*
 * Turns a campaign response holding per-tab product ID lists into tabbed tray data, wrapped as
 * ProductTrayResponseData.TabbedProductTrayData. The public builder walks the payload's tabs in
 * order and hands each tab's IDs to the private helper. The helper gets a product list from
 * RecTrayViewData.getRecTrayProductList and adds campaign fields to it. Tabs that yield no
 * products are dropped, so the result keeps payload order minus those tabs.
 */
package com.telvalor.android.analytics.providers.interactionStudio

import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse
import com.telvalor.apiservices.routes.product.models.ProductProjection

data class TabbedRecTrayViewData(
    val recTrayTabList: List<RecTrayTab>,
    val placement: String? = null,
    val campaignName: String? = null
) {
    data class RecTrayTab(
        val label: String?,
        val recTrayViewData: RecTrayViewData?
    )

    companion object {
        fun buildTabbedRecTrayViewData(
            productProjectionList: List<ProductProjection>,
            campaignResponse: InteractionStudioResponse.IsResponse.CampaignResponse,
            pageType: InteractionStudioEvent.PageType?,
            dynamicPlacementIndexMap: Map<Int, String>?
        ): ProductTrayResponseData {
            val tabbedList = mutableListOf<RecTrayTab>()
            // A null payload or tab list skips the loop, which still returns a
            // TabbedProductTrayData whose tab list is empty.
            campaignResponse.payload?.tabbedProductIds?.forEach { tabbedProductId ->
                val label = tabbedProductId.label
                val recTrayViewData =
                    getRecTrayViewData(
                        productProjectionList,
                        tabbedProductId.fullProductIds,
                        campaignResponse,
                        pageType,
                        dynamicPlacementIndexMap
                    )
                // The helper returns null only for an empty product list, so each added tab has at
                // least one product.
                recTrayViewData?.let {
                    tabbedList.add(
                        RecTrayTab(
                            label = label,
                            recTrayViewData = it
                        )
                    )
                }
            }
            // Placement and campaign name are read again here from the response, apart from the
            // per-tab copies.
            val data =
                TabbedRecTrayViewData(
                    recTrayTabList = tabbedList,
                    placement = campaignResponse.payload?.placement?.placement,
                    campaignName = campaignResponse.campaignName
                )
            return ProductTrayResponseData.TabbedProductTrayData(data)
        }

        private fun getRecTrayViewData(
            productProjectionList: List<ProductProjection>,
            fullProductIds: List<String>?,
            campaignResponse: InteractionStudioResponse.IsResponse.CampaignResponse,
            pageType: InteractionStudioEvent.PageType?,
            dynamicPlacementIndexMap: Map<Int, String>?
        ): RecTrayViewData? {
            val voteList =
                RecTrayViewData.getRecTrayProductList(
                    fullProductIds = fullProductIds,
                    productProjectionList = productProjectionList,
                    campaignResponse = campaignResponse,
                    pageType = pageType
                )
            // Reverse lookup: the key of the first entry whose value equals the payload placement.
            // For example, {2: "home_a", 5: "home_b"} with placement "home_b" gives 5. A null map
            // or no match gives null.
            val dynamicPlacementIndex =
                dynamicPlacementIndexMap?.entries?.find { it.value == campaignResponse.payload?.placement?.placement }?.key
            return if (voteList.isNotEmpty()) {
                RecTrayViewData(
                    referenceModuleIndex = dynamicPlacementIndex,
                    campaignId = campaignResponse.campaignId.orEmpty(),
                    campaignName = campaignResponse.campaignName,
                    userGroup = campaignResponse.payload?.userGroup,
                    experienceName = campaignResponse.experienceName,
                    products = voteList,
                    isControl = campaignResponse.payload?.isControl == true,
                    pageType = pageType,
                    placement = campaignResponse.payload?.placement?.placement,
                    recipeLabel = campaignResponse.payload?.tabRecConfigs?.firstOrNull()?.recipe?.label
                )
            } else {
                null
            }
        }
    }
}
