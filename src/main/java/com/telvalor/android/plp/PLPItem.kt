/*
 * Holds one listing entry as an immutable Kotlin data class, so equals, hashCode and copy cover
 * every constructor field, and adding or removing a field changes equality and copy calls.
 */
package com.telvalor.android.plp

import com.telvalor.android.view.widget.ColorSwatch

data class PLPItem(
  val productId: String,
  val styleNumber: String?,
  val displayName: String?,
  val imageUrls: List<String>,
  val listPriceLow: Double?,
  val listPriceHigh: Double?,
  val salePriceLow: Double?,
  val salePriceHigh: Double?,
  val markdownState: String?,
  val colorCode: String?,
  val colorSwatches: List<ColorSwatch>,
  val isSoldOut: Boolean,
  val isGiftCard: Boolean,
  val isTopRated: Boolean,
  val isExclusive: Boolean,
  val preSaleState: PLPPreSaleState,
  val browseCallOutPrimary: String?,
  val promoLabel: String?,
  val parentCategoryId: String?
)
