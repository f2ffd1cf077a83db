package com.telvalor.android.view.widget

import com.telvalor.android.models.jackson.UrbnSkuInfo
import com.telvalor.android.models.moshi.ProductSliceItem
import com.telvalor.apiservices.routes.product.models.ProductResponse

/**
 * Maps a product projection slice item to the shared [ColorSwatch] model.
 */
fun ProductResponse.SkuInfo.PrimarySlice.SliceItem.toColorSwatch(): ColorSwatch = ColorSwatch(
    id = id,
    code = code,
    displayName = displayName,
    swatchUrl = swatchUrl,
    hexColor = hexColor,
    images = images,
    isUnavailable = false,
)

/**
 * Maps a list of [ProductResponse.SkuInfo.PrimarySlice.SliceItem] to a list of [ColorSwatch].
 */
fun List<ProductResponse.SkuInfo.PrimarySlice.SliceItem>?.toProjectionColorSwatches(): List<ColorSwatch>? =
    this?.map { it.toColorSwatch() }

/**
 * Maps a [UrbnSkuInfo.Slice.SliceItem] to the shared [ColorSwatch] model.
 */
fun UrbnSkuInfo.Slice.SliceItem.toColorSwatch(): ColorSwatch = ColorSwatch(
    id = id,
    code = code,
    displayName = displayName,
    swatchUrl = swatchUrl,
    hexColor = hexColor,
    images = images,
    isUnavailable = false,
)

/**
 * Maps a list of [UrbnSkuInfo.Slice.SliceItem] to a list of [ColorSwatch].
 */
fun List<UrbnSkuInfo.Slice.SliceItem>?.toSkuInfoColorSwatches(): List<ColorSwatch>? =
    this?.map { it.toColorSwatch() }

/**
 * Maps a [ProductSliceItem] to the shared [ColorSwatch] model.
 * When [sizeId] is provided (and not a pre-sale product), marks the swatch as unavailable
 * if no included SKU for this color+size combination is available for order.
 */
fun ProductSliceItem.toColorSwatch(
    sizeId: String? = null,
    isPreSale: Boolean = false,
): ColorSwatch = ColorSwatch(
    id = id,
    code = code,
    displayName = displayName,
    swatchUrl = swatchUrl,
    hexColor = hexColor,
    images = images,
    isUnavailable = !isPreSale && sizeId != null &&
            includedSkus?.none { it.sizeId == sizeId && it.availableForOrder } ?: true,
)

/**
 * Maps a list of [ProductSliceItem] to a list of [ColorSwatch].
 */
fun List<ProductSliceItem>?.toProductSliceColorSwatches(
    sizeId: String? = null,
    isPreSaleProduct: Boolean = false,
    isPreSaleSliceItem: ((ProductSliceItem) -> Boolean)? = null,
): List<ColorSwatch>? =
    this?.map { sliceItem ->
        sliceItem.toColorSwatch(
            sizeId = sizeId,
            isPreSale = isPreSaleProduct || isPreSaleSliceItem?.invoke(sliceItem) == true,
        )
    }
