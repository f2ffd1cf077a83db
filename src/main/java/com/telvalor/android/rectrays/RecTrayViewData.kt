/*
 * Turns several kinds of recommendation-tray input into one RecTrayViewData shape: content-tile
 * data paired with catalog search records or product projections, personalization campaign slots,
 * prebuilt products, product detail responses and shop-the-look results. The tile and campaign
 * builders first assemble a root DYData analytics record, then give each product its own DYData
 * that also carries a slotId. Where product ids and projections arrive separately, each id is
 * paired with the first projection whose non-empty productId is a substring of it. Ids with a
 * color suffix get a color-specific image and a stripped id. Builders returning
 * RecTrayResponseData give null rather than a tray with no products, while the two tile builders
 * always return a view, possibly with an empty product list.
 */
package com.telvalor.android.rectrays

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.PricingUtils
import com.telvalor.android.extensions.contentfulLocalizationOrNull
import com.telvalor.android.extensions.productColorSuffix
import com.telvalor.android.extensions.stripProductColorSuffix
import com.telvalor.android.models.jackson.UrbnProduct
import com.telvalor.android.models.jackson.UrbnProductDetailResponse
import com.telvalor.android.viewmodels.ShopTheLookTrayResult
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.ProductResponse
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse

/**
 * View state for one tray. Only products is required; the builders below fill the title, the
 * analytics root and the optional type or source fields, depending on the input.
 */
data class RecTrayViewData(
    val titleSlug: String? = null,
    val localizedTitle: String? = null,
    val actionItemLabel: String? = null,
    val actionItemSlug: String? = null,
    val products: List<RecTrayProduct>,
    val rootDyData: DYData? = null,
    val recTrayType: RecTrayType? = null,
    val stlSource: String? = null
) {
    companion object {
        /**
         * Builds a tray from a content tile and catalog search records, keeping record order. Each
         * product gets a fresh DYData holding the tile's campaign info plus slotId, while the root
         * copy omits slotId. Null records give an empty product list, not null.
         */
        fun buildRecTrayViewData(
            productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
            analytics: SubBrandContentTileResponse.Tile.Analytics?,
            catalog: ProductSearchResponse,
            shopHelper: ShopHelper
        ) = RecTrayViewData(
            localizedTitle = productInfo.titleInfo?.title,
            actionItemLabel = productInfo.secondaryTitleInfo?.title,
            products = catalog.records?.map {
                // A record without tile product data is still kept: it becomes an entry with an
                // empty name and id and an image URL formatted from an empty string.
                val product = it.allMeta?.tile?.product
                RecTrayProduct(
                    displayName = product?.displayName ?: "",
                    productIdForA15 = product?.productId ?: "",
                    imageUrl = String.format(
                        shopHelper.getImageTemplateSingle(),
                        product?.defaultImage ?: ""
                    ),
                    productDyData = DYData(
                        analytics?.campaignInfo?.campaignName,
                        decisionId = analytics?.campaignInfo?.decisionId,
                        experienceName = analytics?.campaignInfo?.experienceName,
                        experience = analytics?.campaignInfo?.experience,
                        userGroup = analytics?.campaignInfo?.userGroup,
                        variationId = analytics?.campaignInfo?.variationId,
                        slotId = analytics?.campaignInfo?.slotId
                    )
                )
            } ?: listOf(),
            rootDyData = DYData(
                analytics?.campaignInfo?.campaignName,
                decisionId = analytics?.campaignInfo?.decisionId,
                experienceName = analytics?.campaignInfo?.experienceName,
                experience = analytics?.campaignInfo?.experience,
                userGroup = analytics?.campaignInfo?.userGroup,
                variationId = analytics?.campaignInfo?.variationId
            )
        )

        /**
         * Builds a tray from a content tile, already fetched projections and an optional campaign
         * response. Products come either one per projection or one per matched product id,
         * depending on whether any id carries a color suffix.
         */
        fun buildRecTrayViewData(
            productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
            analytics: SubBrandContentTileResponse.Tile.Analytics?,
            productProjectionList: List<ProductProjection>,
            shopHelper: ShopHelper,
            urbnCampaign: RecTrayResponse.CampaignResponse? = null
        ): RecTrayViewData {
            // The fields take different precedence. campaignName, experienceName, variationId and
            // userGroup prefer the urbnCampaign values, decisionId prefers the tile analytics, and
            // experience comes only from the tile. userGroup is filled from variationName as well,
            // so when a campaign is present both experienceName and userGroup can hold the same
            // value.
            val rootDyData = DYData(
                campaignName = urbnCampaign?.analyticsMetadata?.campaignName
                    ?: analytics?.campaignInfo?.campaignName,
                decisionId = analytics?.campaignInfo?.decisionId ?: urbnCampaign?.decisionId,
                placement = urbnCampaign?.placement,
                experienceName = urbnCampaign?.analyticsMetadata?.variationName
                    ?: analytics?.campaignInfo?.experienceName,
                experience = analytics?.campaignInfo?.experience,
                userGroup = urbnCampaign?.analyticsMetadata?.variationName
                    ?: analytics?.campaignInfo?.userGroup,
                dedupSlotCount = urbnCampaign?.dedupSlotCount,
                variationId = urbnCampaign?.variationId ?: analytics?.campaignInfo?.variationId
            )

            // Explicit productIds win when non-empty. Otherwise the primarySliceIds of the tile's
            // own urbnCampaign slots are used, which reads productInfo.urbnCampaign and not the
            // urbnCampaign parameter. Slots without a primarySliceId are dropped, so the fallback
            // can be an empty list, and it is null when neither source has entries.
            val allProductIds = productInfo.productIds?.takeIf { it.isNotEmpty() } ?: run {
                productInfo.urbnCampaign?.slots?.takeIf { it.isNotEmpty() }?.mapNotNull { slot ->
                    slot.primarySliceId
                }
            }

            // The id-driven branch runs only if at least one id yields a color suffix. With no
            // ids, or only suffix-free ids, the tray mirrors the projection list and its order
            // instead.
            val mercuryProductId = if (allProductIds.isNullOrEmpty() ||
                allProductIds.all { productColorSuffix(it) == null }
            ) {
                // Projection-driven path: the output has exactly one product per projection. The
                // id shown is the first availableProductIds entry that contains the projection's
                // productId, or an empty string when none does.
                productProjectionList.map {
                    RecTrayProduct(
                        displayName = it.product?.displayName ?: "",
                        productIdForA15 = productInfo.availableProductIds
                            .firstOrNull { id ->
                                productProjectionList.isNotEmpty() &&
                                        id.contains(it.product?.productId ?: "")
                            }.orEmpty(),
                        imageUrl = String.format(
                            shopHelper.getImageTemplateSingle(),
                            it.product?.defaultImage ?: ""
                        ),
                        productDyData = rootDyData.copy(
                            slotId = analytics?.campaignInfo?.slotId ?: productInfo.urbnCampaign?.slots
                                ?.firstOrNull { slot ->
                                    val pid = it.product?.productId ?: ""
                                    // The empty-pid guard matters because an empty string is
                                    // contained in every slice id, so without it the first slot
                                    // would match any projection lacking a productId.
                                    pid.isNotEmpty() && slot.primarySliceId?.contains(pid) == true
                                }
                                ?.slotId
                        ),
                        colorSlices = it.skuInfo?.primarySlice?.sliceItems,
                        styleNumber = it.product?.styleNumber,
                        listPriceLow = it.skuInfo?.listPriceLow,
                        listPriceHigh = it.skuInfo?.listPriceHigh,
                        salePriceLow = it.skuInfo?.salePriceLow,
                        salePriceHigh = it.skuInfo?.salePriceHigh
                    )
                }
            } else {
                // Id-driven path: output follows id order. An id with no matching projection is
                // dropped, and a repeated id yields a repeated product.
                allProductIds.mapNotNull { fullId ->
                    val colorCode = productColorSuffix(fullId)

                    // The match is by substring, so projection order decides ties. When two
                    // productIds both occur inside fullId, the one listed first wins.
                    val matchedProjection = productProjectionList.firstOrNull { projection ->
                        val productId = projection.product?.productId.orEmpty()
                        productId.isNotEmpty() && fullId.contains(productId)
                    } ?: return@mapNotNull null

                    // A suffixed id keeps its suffix as colorCode and its stripped form as the id.
                    // The slot is then found by exact equality with fullId, not by substring as in
                    // the other branches.
                    if (colorCode != null) {
                        RecTrayProduct(
                            displayName = matchedProjection.product?.displayName ?: "",
                            colorCode = colorCode,
                            productIdForA15 = stripProductColorSuffix(fullId),
                            imageUrl = matchedProjection.colorImageUrl(
                                colorCode = colorCode,
                                shopHelper = shopHelper,
                            ),
                            productDyData = rootDyData.copy(
                                slotId = analytics?.campaignInfo?.slotId
                                    ?: productInfo.urbnCampaign?.slots
                                        ?.firstOrNull { it.primarySliceId == fullId }
                                        ?.slotId,
                            ),
                            colorSlices = matchedProjection.skuInfo?.primarySlice?.sliceItems,
                            styleNumber = matchedProjection.product?.styleNumber,
                            listPriceLow = matchedProjection.skuInfo?.listPriceLow,
                            listPriceHigh = matchedProjection.skuInfo?.listPriceHigh,
                            salePriceLow = matchedProjection.skuInfo?.salePriceLow,
                            salePriceHigh = matchedProjection.skuInfo?.salePriceHigh,
                        )
                    } else {
                        // A suffix-free id is kept whole and uses the projection's default image.
                        // Its slot is found by substring containment of the projection's
                        // productId, the same rule as the projection-driven path.
                        RecTrayProduct(
                            displayName = matchedProjection.product?.displayName ?: "",
                            productIdForA15 = fullId,
                            imageUrl = String.format(
                                shopHelper.getImageTemplateSingle(),
                                matchedProjection.product?.defaultImage ?: ""
                            ),
                            productDyData = rootDyData.copy(
                                slotId = analytics?.campaignInfo?.slotId ?: productInfo.urbnCampaign?.slots
                                    ?.firstOrNull { slot ->
                                        val pid = matchedProjection.product?.productId ?: ""
                                        pid.isNotEmpty() && slot.primarySliceId?.contains(pid) == true
                                    }
                                    ?.slotId
                            ),
                            colorSlices = matchedProjection.skuInfo?.primarySlice?.sliceItems,
                            styleNumber = matchedProjection.product?.styleNumber,
                            listPriceLow = matchedProjection.skuInfo?.listPriceLow,
                            listPriceHigh = matchedProjection.skuInfo?.listPriceHigh,
                            salePriceLow = matchedProjection.skuInfo?.salePriceLow,
                            salePriceHigh = matchedProjection.skuInfo?.salePriceHigh,
                        )
                    }
                }
            }

            // actionItemSlug, recTrayType and stlSource stay null here. The result is never null
            // even when no product survived matching.
            return RecTrayViewData(
                localizedTitle = productInfo.titleInfo?.title,
                actionItemLabel = productInfo.secondaryTitleInfo?.title,
                products = mercuryProductId,
                rootDyData = rootDyData
            )
        }

        /**
         * Builds a tray purely from campaign slots, in slot order, with each slot's own slotId
         * copied into its product's DYData. A slot is skipped when it has no primarySliceId, no
         * matching projection, or a null stripped id.
         */
        fun buildRecTrayViewData(
            productProjectionList: List<ProductProjection>,
            campaignResponse: RecTrayResponse.CampaignResponse,
            pageType: RecTrayRequest.Page.Type?,
            shopHelper: ShopHelper
        ): RecTrayResponseData? {
            // campaignName falls back to the campaign's name, and experienceName falls back from
            // variationName to analyticsMetadata.experienceName. pageType is carried only by this
            // builder's analytics.
            val rootDyData = DYData(
                campaignName = campaignResponse.analyticsMetadata?.campaignName
                    ?: campaignResponse.name,
                placement = campaignResponse.placement,
                decisionId = campaignResponse.decisionId,
                experienceName = campaignResponse.analyticsMetadata?.variationName
                    ?: campaignResponse.analyticsMetadata?.experienceName,
                userGroup = campaignResponse.analyticsMetadata?.variationName,
                dedupSlotCount = campaignResponse.dedupSlotCount,
                pageType = pageType,
                variationId = campaignResponse.variationId
            )

            // Null slots give an empty list, which makes the whole result null below.
            val products = campaignResponse.slots?.mapNotNull { slot ->
                val primarySliceId = slot.primarySliceId ?: return@mapNotNull null
                val slotId = slot.slotId
                val colorCode = productColorSuffix(primarySliceId)
                // This stripped value becomes productIdForA15. A null result drops the slot
                // through the elvis return inside the constructor call, while the styleNumber
                // field itself comes from the projection.
                val styleNumber = stripProductColorSuffix(primarySliceId)

                // Same first-substring matching as the tile builder: the projection's productId
                // must be non-empty and occur inside the slice id.
                val matchedProjection = productProjectionList.firstOrNull { projection ->
                    val productId = projection.product?.productId.orEmpty()
                    productId.isNotEmpty() && primarySliceId.contains(productId)
                } ?: return@mapNotNull null

                val displayName = matchedProjection.product?.displayName ?: ""

                RecTrayProduct(
                    displayName = displayName,
                    colorCode = colorCode,
                    productIdForA15 = styleNumber ?: return@mapNotNull null,
                    imageUrl = if (colorCode != null) {
                        // A color code switches the image to the color-specific URL; otherwise the
                        // template is filled with the default image, or an empty string when there
                        // is none.
                        matchedProjection.colorImageUrl(
                            colorCode = colorCode,
                            shopHelper = shopHelper,
                        )
                    } else {
                        String.format(
                            shopHelper.getImageTemplateSingle(),
                            matchedProjection.product?.defaultImage ?: ""
                        )
                    },
                    productDyData = rootDyData.copy(
                        slotId = slotId
                    ),
                    colorSlices = matchedProjection.skuInfo?.primarySlice?.sliceItems,
                    styleNumber = matchedProjection.product?.styleNumber,
                    listPriceLow = matchedProjection.skuInfo?.listPriceLow,
                    listPriceHigh = matchedProjection.skuInfo?.listPriceHigh,
                    salePriceLow = matchedProjection.skuInfo?.salePriceLow,
                    salePriceHigh = matchedProjection.skuInfo?.salePriceHigh,
                )
            } ?: emptyList()

            // Returning null rather than an empty tray lets callers tell "nothing to show" apart
            // from a tray to render.
            return if (products.isNotEmpty()) {
                RecTrayResponseData.RecTrayData(
                    RecTrayViewData(
                        localizedTitle = campaignResponse.title,
                        products = products,
                        rootDyData = rootDyData
                    )
                )
            } else {
                null
            }
        }

        /**
         * Wraps already built products under a title. A null or empty list gives null, and no
         * analytics data is attached.
         */
        fun buildRecTrayViewData(
            title: String?,
            productDetailResponses: List<RecTrayProduct>?,
        ): RecTrayResponseData? {
            return if (!productDetailResponses.isNullOrEmpty()) {
                RecTrayResponseData.RecTrayData(
                    RecTrayViewData(
                        localizedTitle = title,
                        products = productDetailResponses
                    )
                )
            } else {
                null
            }
        }

        fun buildRecTrayViewData(
            title: String?,
            actionItemLabel: String? = null,
            actionItemSlug: String? = null,
            productDetailResponses: List<UrbnProductDetailResponse>?,
            shopHelper: ShopHelper,
            recTrayType: RecTrayType? = null
        ): RecTrayResponseData? {
            return if (!productDetailResponses.isNullOrEmpty()) {
                RecTrayResponseData.RecTrayData(
                    RecTrayViewData(
                        localizedTitle = title,
                        actionItemLabel = actionItemLabel,
                        actionItemSlug = actionItemSlug,
                        products = productDetailResponses.map {
                            RecTrayProduct(
                                productIdForA15 = it.product.productId,
                                colorCode = it.product.defaultColorCode,
                                imageUrl = it.getCatalogImage(shopHelper),
                                displayName = it.product.displayName,
                                listPriceLow = it.skuInfo.listPriceLow.toDoubleOrNull(),
                                listPriceHigh = it.skuInfo.listPriceHigh.toDoubleOrNull(),
                                salePriceLow = it.skuInfo.salePriceLow.toDoubleOrNull(),
                                salePriceHigh = it.skuInfo.salePriceHigh.toDoubleOrNull(),
                                promoLabel = getPromoLabel(
                                    shopHelper,
                                    it.product.promotionLabels
                                ),
                                markdownState = it.skuInfo.markdownState,
                            )
                        },
                        recTrayType = recTrayType
                    )
                )
            } else {
                null
            }
        }

        /**
         * Builds a shop-the-look tray from either projections or visual recommendations. The title
         * can be overridden through a localization key built from templateId.
         */
        fun buildRecTrayViewData(
            title: String?,
            templateId: String?,
            result: ShopTheLookTrayResult,
            shopHelper: ShopHelper,
            recTrayType: RecTrayType,
            stlSource: String?,
        ): RecTrayResponseData? {
            // Projection results keep their order and carry full pricing and color slices, while
            // recommendation results are reordered by configured product type and carry only id,
            // color, image and title.
            val products = when (result) {
                is ShopTheLookTrayResult.ProductProjectionList ->
                    result.products.map { productProjection ->
                        RecTrayProduct(
                            productIdForA15 = productProjection.product?.productId ?: "",
                            colorCode = productProjection.product?.defaultColorCode,
                            imageUrl = String.format(
                                shopHelper.getImageTemplateSingle(),
                                productProjection.product?.defaultImage
                            ),
                            displayName = productProjection.product?.displayName,
                            styleNumber = productProjection.product?.styleNumber,
                            listPriceLow = productProjection.skuInfo?.listPriceLow,
                            listPriceHigh = productProjection.skuInfo?.listPriceHigh,
                            salePriceLow = productProjection.skuInfo?.salePriceLow,
                            salePriceHigh = productProjection.skuInfo?.salePriceHigh,
                            colorSlices = productProjection.skuInfo?.primarySlice?.sliceItems
                        )
                    }
                is ShopTheLookTrayResult.VisenzeRecommendationList ->
                    sortVisenzeRecommendations(
                        recommendations = result.products,
                        productTypeOrder = shopHelper.appConfigFromCache
                            ?.features
                            ?.featureConfig
                            ?.catalog
                            ?.shopTheLookProductOrder
                            ?.productTypes.orEmpty(),
                    ).map { visenzeProduct ->
                        RecTrayProduct(
                            productIdForA15 = visenzeProduct.productId.substringBeforeLast("-"),
                            colorCode = visenzeProduct.productId.substringAfterLast("-"),
                            imageUrl = visenzeProduct.mainImageUrl,
                            displayName = visenzeProduct.data.title
                        )
                    }
            }

            // The title uses the localized override only when templateId is non-null and the
            // lookup returns a value; otherwise it falls back to the passed title.
            return if (products.isNotEmpty()) {
                RecTrayResponseData.RecTrayData(
                    RecTrayViewData(
                        localizedTitle = templateId?.let {
                            shopHelper.contentfulLocalizationOrNull("header-override-shop-the-look-$it")
                        } ?: title,
                        products = products,
                        recTrayType = recTrayType,
                        stlSource = stlSource
                    )
                )
            } else {
                null
            }
        }

        /**
         * Orders recommendations by the lowest configured position among their product types.
         * Kotlin's sortedWith is stable, so items with equal priority, including all unmatched
         * ones, keep their incoming order.
         */
        private fun sortVisenzeRecommendations(
            recommendations: List<VisenzeRecommendationsResponse.VisenzeRecommendation>,
            productTypeOrder: List<String>,
        ): List<VisenzeRecommendationsResponse.VisenzeRecommendation> {
            val productOrder = createProductTypeOrderMap(productTypeOrder)
            // Without any usable configured type, the input list is returned as is.
            if (productOrder.isEmpty()) return recommendations

            // Each item's types are lowercased once and kept beside it, so the comparator does not
            // re-normalize on every comparison.
            return recommendations
                .map { recommendation ->
                    recommendation to normalizeProductTypes(productTypes = recommendation.data.productType)
                }
                .sortedWith { (_, firstProductTypes), (_, secondProductTypes) ->
                    val firstPriority = getProductSortPriority(firstProductTypes, productOrder)
                    val secondPriority = getProductSortPriority(secondProductTypes, productOrder)
                    firstPriority.compareTo(secondPriority)
                }
                .map { (recommendation, _) -> recommendation }
        }

        /**
         * Maps each lowercased type to its list index, skipping blank entries while keeping the
         * original indices. With ["Tops", "", "Pants"] the map is tops→0, pants→2. If a type
         * appears twice, toMap keeps the later index.
         */
        private fun createProductTypeOrderMap(productTypes: List<String>?): Map<String, Int> =
            productTypes
                ?.mapIndexedNotNull { index, productType ->
                    val normalizedType = productType.lowercase()
                    if (normalizedType.isBlank()) null else normalizedType to index
                }
                ?.toMap()
                ?: emptyMap()

        /**
         * Lowercasing here matches the lowercased keys of the order map; a null list becomes
         * empty.
         */
        private fun normalizeProductTypes(productTypes: List<String>?): List<String> =
            productTypes?.map { it.lowercase() } ?: emptyList()

        /**
         * Returns the smallest configured index among the given types. For order ["tops",
         * "pants"], the types ["pants", "tops"] give indices [1, 0] and priority 0.
         */
        private fun getProductSortPriority(
            normalizedProductTypes: List<String>,
            orderMap: Map<String, Int>,
        ): Int {
            val minimumProductTypePriority = normalizedProductTypes
                .mapNotNull { productType ->
                    orderMap[productType]
                }

            // Types with no configured entry, or an empty type list, give Int.MAX_VALUE, which
            // places that item after every configured one.
            return minimumProductTypePriority.minOrNull() ?: Int.MAX_VALUE
        }

        /**
         * Delegates to PricingUtils.getPromoLabelOld using the localization cached in ShopHelper.
         */
        fun getPromoLabel(
            shopHelper: ShopHelper,
            promotionLabels: List<UrbnProduct.PromotionLabel?>?
        ): String? {
            return PricingUtils.getPromoLabelOld(promotionLabels, shopHelper.localizationFromCache)
        }
    }
    /**
     * Marks a tray's kind. Each constant carries a string value, and SHOP_ALL_BRAND's value is
     * empty.
     */
    enum class RecTrayType(val value: String) {
        SHOP_THE_LOOK("rec tray shop-the-look"),
        SHOP_ALL_BRAND("")
    }

    /**
     * One tile in a tray. Only productIdForA15 and imageUrl are required; the builders put either
     * a full id or a suffix-stripped id there, depending on the path taken.
     */
    data class RecTrayProduct(
        val displayName: String? = null,
        val colorCode: String? = null,
        // style number
        val productIdForA15: String,
        val imageUrl: String,
        val productDyData: DYData? = null,

        // additional data
        val colorSlices: List<ProductResponse.SkuInfo.PrimarySlice.SliceItem>? = null,
        val styleNumber: String? = null,
        val listPriceLow: Double? = null,
        val listPriceHigh: Double? = null,
        val salePriceLow: Double? = null,
        val salePriceHigh: Double? = null,
        val markdownState: String? = null,
        val promoLabel: String? = null
    )

    /**
     * Analytics context for a tray or one of its products. The builders create one root instance
     * and derive each product's copy by setting slotId, so all fields except slotId match across a
     * tray built that way.
     */
    data class DYData(
        val campaignName: String? = null,
        val placement: String? = null,
        val decisionId: String? = null,
        val slotId: String? = null,
        val pageType: RecTrayRequest.Page.Type? = null,
        val experienceName: String? = null,
        val experience: String? = null,
        val userGroup: String? = null,
        val dedupSlotCount: Int? = null,
        val variationId: Int? = null
    )

    /**
     * Named placements, each paired with the string value stored in value.
     */
    enum class StaticRecTrayPlacement(val value: String) {
        PDP_TOP("pdpTop"),
        PDP_BOTTOM("pdpBottom"),
        ZERO_SEARCH_RESULTS("searchNoResults"),
        ORDER_HISTORY_DETAILS("orderDetails"),
        CART_CONFIRM("cartConfirm"),
        WAITLIST_CONFIRM("waitlistTray")
    }
}
