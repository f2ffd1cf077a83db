package com.telvalor.android.models.moshi

import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest

const val INVENTORY_LEFT_IN_STOCK_THRESHOLD = 3
const val MAX_QUANTITY = 10

fun PDPDataSource.getAddToListPayload(
    cartType: ListItemPayload.CartType,
    addToCartSource: String,
    sourceInfo: String? = null,
    eGiftCard: ListItemPayload.EGiftCard? = null,
    visenzeDiscoverySource: String? = null
): ListItemPayload {
    // Marketplace fulfillment needs both a marketplace product and an offer on the selected sku; a
    // marketplace product with no offerId falls back to Direct.
    val fulfillmentType = if (isMarketPlace && (selectedSecondarySku?.offerId != null)) {
        ListItemPayload.FulfillmentType.Marketplace
    } else {
        ListItemPayload.FulfillmentType.Direct
    }
    // Sku and offer ids stay null when no secondary sku is selected; the payload is still built.
    return ListItemPayload(
        fulfillmentType = fulfillmentType,
        cartType = cartType,
        skuId = selectedSecondarySku?.skuId,
        productPool = productPool,
        quantity = selectedQuantity,
        productId = product.productId,
        isEGiftCard = isGiftCard || isEGiftCard,
        eGiftCard = eGiftCard,
        analytics = ListItemPayload.Analytics(
            addToCartSource = addToCartSource,
            sourceInfo = sourceInfo ?: "",
            addToCartLocation = "uo",
            discoverySource = visenzeDiscoverySource
        ),
        offerId = selectedSecondarySku?.offerId
    )
}

/**
 * BOPIS flag is always sent as false here, independent of collection point eligibility.
 */
fun PDPDataSource.getShippingInfoRequest() =
    ShippingReturnsInfoRequest(
        isBOPISFlagOn = false,
        isBackOrdered = isBackOrdered,
        isFlatRateShipping = isFlatRateShipping,
        isBopisEligible = isCollectionPointEligible,
        hasRestockingFeeCode = productResp.skuInfo.hasRestockFeeCode == true,
        shippingInfoId = product.shippingInfoId,
        returnsInfoId = product.returnsInfoId,
        sellerName = sellerInfo?.returnPolicy,
        shippingRestrictionsCodeName = shippingRestrictions?.codeName,
        price = selectedSecondarySku?.additionalShippingInfo?.price
            ?.let { localeManager.localeConfiguration.currencyDisplayFormat.format(it) }
    )
