package com.telvalor.android.viewmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Shared class for prescribing default product selections.
 * [colorCode] -- color that will be displayed first when loading product details page
 * [skuId] -- SKU that will be selected/displayed first
 * [sizeId] -- SIZE that will be selected/displayed first
 * [quantity] -- QUANTITY that will be selected/displayed first
 * [defaultSizeType] -- SIZE TYPE that will be displayed first
 * [defaultFaceOutImage] -- Default Face Out Image to display
 */
@Parcelize
data class ProductPreSelections(
    val skuId: String? = null,
    val colorCode: String? = null,
    val sizeId: String? = null,
    val quantity: Int? = null,
    val defaultSizeType: String? = null,
    val defaultFaceOutImage: String? = null,
): Parcelable
