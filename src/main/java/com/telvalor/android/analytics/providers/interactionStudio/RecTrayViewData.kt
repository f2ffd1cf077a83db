/*
 * Builds RecTrayViewData, a recommendation tray model, from one of three sources: catalog search
 * records, product projections matched against a content tile's product ids, or an Interaction
 * Studio campaign response. Every builder caps the products at MAX_PRODUCTS and copies tile titles
 * or campaign fields onto both the tray and its products. The campaign path first calls
 * getRecTrayProductList, which splits each full product id into a base id and a color code and
 * picks a color-specific image. It then wraps the tray in ProductTrayResponseData.ProductTrayData,
 * or returns null when no product is left.
 */
package com.telvalor.android.analytics.providers.interactionStudio

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse

/**
 * Only products is required; each builder fills a different subset of the optional fields and
 * leaves the rest null.
 */
data class RecTrayViewData(
    val referenceModuleIndex: Int? = null,
    val titleSlug: String? = null,
    val localizedTitle: String? = null,
    val actionItemLabel: String? = null,
    val campaignId: String? = null,
    val campaignName: String? = null,
    val userGroup: String? = null,
    val experienceName: String? = null,
    val products: List<RecTrayProduct>,
    val isControl: Boolean? = null,
    val pageType: InteractionStudioEvent.PageType? = null,
    val placement: String? = null,
    val recipeLabel: String? = null,
) {
    /**
     * productIdForA15 and imageUrl are non-null, but the builders fill them with orEmpty, so
     * either can be an empty string.
     */
    data class RecTrayProduct(
        val productIdFromIS: String? = null, //product id from IS eg., 09046638163072-BLK
        val displayName: String? = null,
        val colorCode: String? = null,
        val productIdForA15: String, //product id for A15 eg., 09046638163072
        val imageUrl: String,
        val campaignId: String? = null,
        val isControl: Boolean? = null,
        val pageType: InteractionStudioEvent.PageType? = null,
    )

    companion object {
        /**
         * Applied with take before any mapping, so at most this many records or projections are
         * even examined.
         */
        const val MAX_PRODUCTS = 10

        /**
         * Takes the first MAX_PRODUCTS catalog records. A record without a tile product still
         * yields a RecTrayProduct with empty strings rather than being dropped, and null records
         * give an empty list.
         */
        fun buildRecTrayViewData(
            productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
            analytics: SubBrandContentTileResponse.Tile.Analytics?,
            catalog: ProductSearchResponse
        ) : RecTrayViewData{
            return RecTrayViewData(
                localizedTitle = productInfo.titleInfo?.title,
                actionItemLabel = productInfo.secondaryTitleInfo?.title,
                campaignId = analytics?.contentfulModuleTitle,
                products = catalog.records?.take(MAX_PRODUCTS)?.map {
                    it.allMeta?.tile?.product
                }?.map {
                    RecTrayProduct(
                        displayName = it?.displayName.orEmpty(),
                        productIdForA15 = it?.productId.orEmpty(),
                        imageUrl = it?.defaultImage.orEmpty(),
                        campaignId = analytics?.contentfulModuleTitle,
                    )
                }.orEmpty()
            )
        }

        /**
         * Unlike the catalog builder, campaignId here becomes an empty string rather than null
         * when analytics is missing.
         */
        fun buildRecTrayViewData(
            productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
            analytics: SubBrandContentTileResponse.Tile.Analytics?,
            productProjectionList: List<ProductProjection>
        ): RecTrayViewData {
            val analyticsTitle = analytics?.contentfulModuleTitle.orEmpty()
            return RecTrayViewData(
                localizedTitle = productInfo.titleInfo?.title,
                actionItemLabel = productInfo.secondaryTitleInfo?.title,
                campaignId = analyticsTitle,
                products = productProjectionList.take(MAX_PRODUCTS).map { productProjection ->
                    val productProjectionId = productProjection.product?.productId.orEmpty()
                    // first parent id that contains this projection's product id
                    val parentProductId = productInfo.productIds.orEmpty().firstOrNull { parentId ->
                        productProjectionList.any {
                            // This is a substring test, so a projection id such as 09046638163072
                            // matches a parent id like 09046638163072-BLK.
                            productProjectionId in parentId
                        }
                    }.orEmpty()
                    // When no parent id matches, productIdForA15 is empty but the product is still
                    // kept.
                    RecTrayProduct(
                        productIdForA15 = parentProductId,
                        displayName = productProjection.product?.displayName.orEmpty(),
                        imageUrl = productProjection.product?.defaultImage.orEmpty(),
                        campaignId = analyticsTitle
                    )

                }
            )
        }

        /**
         * Returns only products whose projection id is found inside one of fullProductIds; a null
         * fullProductIds list yields an empty result.
         */
        fun getRecTrayProductList(fullProductIds: List<String>?,
                                  productProjectionList: List<ProductProjection>,
                                  campaignResponse: InteractionStudioResponse.IsResponse.CampaignResponse,
                                  pageType: InteractionStudioEvent.PageType?): List<RecTrayProduct> {
            val recTrayProductList = productProjectionList.take(MAX_PRODUCTS).mapNotNull { productProjection ->
                val productProjectionId = productProjection.product?.productId.orEmpty()
                // Substring match, as in the tile builder: the full id carries a color suffix that
                // the projection id lacks.
                val fullProductIdFromApi = fullProductIds?.firstOrNull { fullProductId ->
                    productProjectionList.any {
                        productProjectionId in fullProductId
                    }
                }
                // For 09046638163072-BLK the split gives colorCode BLK and productId
                // 09046638163072; an id with several hyphens keeps all but the last segment in
                // productId.
                val colorCodeSeparatedProductIdList = fullProductIdFromApi?.split("-")
                val colorCode = colorCodeSeparatedProductIdList?.lastOrNull()
                val productId = colorCodeSeparatedProductIdList?.dropLast(1)?.joinToString("-")
                val displayName = productProjection.product?.displayName.orEmpty()
                // Matches the slice item whose code equals the color code, so the image follows
                // the recommended color.
                val selectedColorSku = productProjection.skuInfo?.primarySlice?.sliceItems?.find { item ->
                    item?.code == colorCode
                }
                // Uses supplierSku unless it is null or blank, otherwise falls back to
                // styleNumber.
                val styleNumber = if (productProjection.product?.supplierSku.isNullOrBlank()) productProjection.product?.styleNumber else productProjection.product?.supplierSku
                // With styleNumber S1, slice code BLK and first image a, the result is S1_BLK_a;
                // without a matching slice or image it uses defaultImage, then an empty string.
                val imageUrl = (selectedColorSku?.let { sliceItem -> sliceItem.images.orEmpty().firstOrNull()?.let { "${styleNumber}_${sliceItem.code}_$it" } } ?: productProjection.product?.defaultImage).orEmpty()

                // products without a matching full product id are skipped
                productId?.let {
                    // isControl is false unless the payload exists and its flag is exactly true.
                    RecTrayProduct(
                        productIdFromIS = fullProductIdFromApi,
                        displayName = displayName,
                        colorCode = colorCode,
                        productIdForA15 = it,
                        imageUrl = imageUrl,
                        campaignId = campaignResponse.campaignId.orEmpty(),
                        isControl = campaignResponse.payload?.isControl == true,
                        pageType = pageType
                    )
                }

            }
            return recTrayProductList
        }

        /**
         * Returns null instead of an empty tray, so callers can skip rendering when nothing
         * matched.
         */
        fun buildRecTrayViewData(
            productProjectionList: List<ProductProjection>,
            campaignResponse: InteractionStudioResponse.IsResponse.CampaignResponse,
            pageType: InteractionStudioEvent.PageType?,
            dynamicPlacementIndexMap: Map<Int, String>?
        ): ProductTrayResponseData? {
            val recTrayProductList = getRecTrayProductList(campaignResponse.payload?.fullProductIds,
                productProjectionList, campaignResponse, pageType
            )
            val placement = campaignResponse.payload?.placement?.placement
            // A label such as Top Sellers! becomes topsellers after lowercasing and stripping
            // non-alphanumerics, giving the slug sf_tray_title_topsellers.
            val recipeName = campaignResponse.payload?.recsConfig?.recipe?.label.orEmpty().lowercase()
            val recipeNameCleaned = recipeName.replace(Regex("[^a-z0-9]"), "")
            val titleSlug = "sf_tray_title_$recipeNameCleaned"
            // Reverse lookup from placement name to module index; the first matching entry wins,
            // and the result is null when the map is null or has no match.
            val mapIndex = dynamicPlacementIndexMap?.entries?.find { it.value == placement }?.key
            return if (recTrayProductList.isNotEmpty()) {
                val data = RecTrayViewData(
                    referenceModuleIndex = mapIndex,
                    titleSlug = titleSlug,
                    campaignId = campaignResponse.campaignId.orEmpty(),
                    campaignName = campaignResponse.campaignName,
                    userGroup = campaignResponse.payload?.userGroup,
                    experienceName = campaignResponse.experienceName,
                    products = recTrayProductList,
                    isControl = campaignResponse.payload?.isControl == true,
                    pageType = pageType,
                    placement = placement,
                    recipeLabel = campaignResponse.payload?.recsConfig?.recipe?.label
                )
                ProductTrayResponseData.ProductTrayData(data)
            } else {
                null
            }
        }
    }
}
