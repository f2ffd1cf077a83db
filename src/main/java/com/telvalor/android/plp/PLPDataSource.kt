/*
 * Derives display values for a PLPItem from locale settings, the shop helper, the current user and
 * the likes repository. It keeps no state beyond these collaborators and re-reads the locale
 * configuration on every call.
 */
package com.telvalor.android.plp

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.getPricingString
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.widget.ColorSwatch
import com.telvalor.apiservices.routes.likes.LikesRepository
import java.text.NumberFormat

class PLPDataSource(
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    private val likesRepository: LikesRepository,
    private val userManager: UserManager
) {
    fun getImageTemplate(): String = shopHelper.getImageTemplateSingle()
    fun getSiteId(): String = localeManager.getLocaleConfiguration().getSiteId()
    fun getCurrencyFormat(): java.text.NumberFormat = localeManager.getLocaleConfiguration().getCurrencyDisplayFormat()
    fun getListPriceString(item: PLPItem): String {
        // Passes the low and high list prices as a pair to the shared pricing formatter, along
        // with the locale's currency format.
        return getPricingString(item.listPriceLow to item.listPriceHigh, getCurrencyFormat())
    }
    fun getSalePriceString(item: PLPItem): String {
        return getPricingString(item.salePriceLow to item.salePriceHigh, getCurrencyFormat())
    }
    fun getImageUrl(item: PLPItem): String? {
        // Uses the first image URL, or null when the item has none.
        return item.imageUrls.firstOrNull()
    }
    fun hasColorSwatches(item: PLPItem): Boolean {
        return item.colorSwatches.isNotEmpty()
    }
    fun getSelectedSwatch(item: PLPItem): ColorSwatch? {
        // Returns the swatch whose code equals the item's colorCode, or null when no swatch
        // matches.
        return item.colorSwatches.firstOrNull { it.code == item.colorCode }
    }
    fun shouldShowFavorite(item: PLPItem): Boolean {
        // False when getUser returns null; otherwise true only for non-guest users on items that
        // aren't gift cards.
        return userManager.getUser()?.let {
            !it.isGuest() && !item.isGiftCard
        } ?: false
    }
    fun isLiked(item: PLPItem): Boolean {
        return item.styleNumber?.let { likesRepository.isLikedStyle(it) } ?: false
    }
    fun toggleLike(item: PLPItem): Boolean {
        // Items without a style number can't be liked, so this returns false without calling the
        // repository.
        val styleNumber = item.styleNumber ?: return false
        return likesRepository.toggleLikedStyleAsync(
            styleNumber,
            localeManager.getLocaleConfiguration().getSiteId()
        )
    }
    fun getPreSaleCalloutText(item: PLPItem): String? {
        return when (item.preSaleState) {
            PLPPreSaleState.FULL -> shopHelper.contentfulLocalization("plp_fully-pre-sale-message")
            PLPPreSaleState.PARTIAL -> shopHelper.contentfulLocalization("plp_pre-sale-message")
            PLPPreSaleState.NONE -> null
        }
    }
}
