/*
 * Wraps one product response into the state and derived values a product detail screen shows: the
 * chosen color item, the chosen SKU, the quantity, and the prices, stock and availability
 * messages, shipping flags and pre-sale dates computed from them. Construction seeds the color
 * from the preselections, then the SKU from the rows that color offers, then the quantity from the
 * limit that SKU allows, in that order because each step reads the one before. Later changes go
 * through the two selection setters, which clamp the quantity, carry the size across color changes
 * and fire refreshData. Most other members are getters recomputed on every read from productResp,
 * the current selections and the configuration and localization cached in shopHelper. Two
 * extension functions at the end turn the current selection into an add-to-list payload and a
 * shipping and returns request.
 */
package com.telvalor.android.models.moshi

import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.getPricingString
import com.telvalor.android.utility.AvailabilityMessage
import com.telvalor.android.utility.ContentfulAvailabilityMessage
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.MarketPlaceMessage
import com.telvalor.android.utility.ResourceAvailabilityMessage
import com.telvalor.android.viewmodels.PaymentMethod
import com.telvalor.android.viewmodels.ProductPreSelections
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.min
import org.apache.commons.lang.time.DateUtils

/**
 * productResp is a var, but nothing here recomputes the selections when it is reassigned, so they
 * keep pointing at items from the old response. preSelections seeds the initial color, SKU and
 * quantity and the face-out image index, and may be null, in which case the first color and at
 * most a sole SKU row are chosen.
 */
class PDPDataSource(
    var productResp: ProductResponse,
    val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    private val preSelections: ProductPreSelections? = null
) {

    // Invoked when the selected primary or secondary item changes.
    var refreshData: ((data: PDPDataSource) -> Unit)? = null

    // Set in the init block at the bottom, once the initial selections are known.
    var selectedQuantity: Int

    val productSlug: String?
        get() = productResp.productSlug

    val templateId: String?
        get() = productResp.templateInfo?.templateId

    val brandName: String?
        get() = productResp.product.brand

    val brandDescription: String?
        get() = productResp.product.brandDescription

    val sellerName: String?
        get() = productResp.product.sellerInfo?.shopName

    val product: ProductPayload
        get() = productResp.product

    val skuInfo: ProductSkuInfo
        get() = productResp.skuInfo

    val productPool: String
        get() = productResp.pool ?: ""

    val productId: String
        get() = productResp.product.productId

    /**
     * Falls back to the product's default color code when no color item is selected; for example
     * productId "A1" with selected code "010" gives "A1-010".
     */
    val productIdPlusColorCode: String
        get() = productId + "-" + (selectedPrimaryItem?.code ?: product.defaultColorCode)

    /**
     * Drops everything up to the first dash and from the last dash on, so "a-b-c-d" gives "b-c";
     * an id with no dash comes back unchanged, because both substring calls return the whole
     * string when the delimiter is missing.
     */
    val itemId: String
        get() = productId.substringAfter("-").substringBeforeLast("-")

    val links: List<ProductLink>?
        get() = productResp.links

    val hasPreOrderFlag: Boolean
        get() = productResp.product.preorderFlag == true

    val modularComponentList: List<ProductTemplateInfoComponent?>?
        get() = productResp.templateInfo?.components

    val ugcModuleBrandId: Int?
        get() = modularComponentList?.firstOrNull { it?.name == PDPTemplateNameType.UGC_CONTENT.value }
            ?.socialAccount

    val primaryIsRecTrayLayoutType: RecTrayLayoutType?
        get() = modularComponentList?.firstOrNull { it?.name == PDPTemplateNameType.PRIMARY_IS_REC_TRAY.value }
            ?.recTrayLayoutType

    val modularFeatureToggles: ProductTemplateInfoFeatureToggles?
        get() = productResp.templateInfo?.featureToggles

    val productTemplateType: ProductTemplateType?
        get() = productResp.templateInfo?.productTemplateType

    fun isFlatRateShipping(): Boolean {
        // Without a selected SKU the product is never reported as flat rate, even if some of its
        // SKUs are; containsFlatRateSku answers that wider question.
        selectedSecondarySku?.let {
            return it.isFlatRate == true
        }

        return false
    }

    val shippingRestrictions: ProductSkuShipRestriction?
        get() = selectedSecondarySku?.shipRestriction

    // Returns null if the selected SKU has no availability date.
    @JvmName("getAvailabilityDateGMT")
    @Throws(ParseException::class)
    fun getAvailabilityDateGMT(): Date? {
        // availabilityDate is in seconds, hence the multiplication by 1000 to get the millisecond
        // Date.
        selectedSecondarySku?.availabilityDate?.let { time ->
            val date = Date(time * 1000)
            val dateFormat = DateFormat.getDateInstance()
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")

            // Formatting with a date-only format and parsing the result back in GMT drops the time
            // of day, so an instant at 15:30 GMT becomes 00:00 GMT of the same day; parse can
            // throw ParseException, as declared.
            return dateFormat.parse(dateFormat.format(date))
        }
        return null
    }

    val uoExclusiveBadge: String?
        get() {
            // Returns null unless the product has an active badge of this type; only after that is
            // the localized text looked up.
            product.badges?.firstOrNull { it.isActive && it.type == "UO_EXCLUSIVE" } ?: return null
            val source = contentfulLocalization(shopHelper, "product_badge-UO_EXCLUSIVE")
            // An empty localized string counts as no badge, so callers only need to check for
            // null.
            return source.ifEmpty { null }
        }

    val primaryCallOut: String?
        get() = product.pdpCallOutTextPrimary

    val secondaryCallOut: String?
        get() = product.pdpCallOutTextSecondary

    val shouldFetchEdd: Boolean
        get() = modularFeatureToggles?.inVis ?: true &&
                !isSoldOut &&
                !isMarketPlace &&
                !isEGiftCard &&
                !shouldDisplayJoinWaitlist &&
                !isPreSaleProductOrSliceItem

    val shouldFetchBopis: Boolean
        get() = modularFeatureToggles?.bopis ?: true &&
                !isSoldOut &&
                !isMarketPlace &&
                !isEGiftCard

    val isMarketPlace: Boolean
        get() = productResp.product.isMarketPlace ?: false

    val sellerInfo: SellerInfo?
        get() = productResp.product.sellerInfo

    val backInStockEligible: Boolean
        get() {
            // Requires both the selected SKU's own flag and the app-wide feature toggle; with no
            // SKU selected or no cached config the result is false.
            return selectedSecondarySku?.availableForBackInStockNotification ?: false &&
                    shopHelper.appConfigFromCache?.featureToggles?.backInStockAndroidEnabled ?: false
        }

    val allowQuantityChange: Boolean
        get() = quantities.last != 1 && !backInStockEligible

    val currentSkuIsSoldOut: Boolean
        get() {
            selectedSecondarySku?.let {
                return isSkuUnavailable(it)
            }
            return false
        }

    val shouldDisplayJoinWaitlist: Boolean
        get() {
            return currentSkuIsSoldOut || backInStockEligible
        }

    val title: String
        get() = productResp.product.displayName ?: ""

    val merchandiseClass: String
        get() = productResp.product.merchandiseClass ?: ""

    val isCollectionPointEligible: Boolean
        get() {
            // A selected SKU's own flag wins; only with no SKU selected does the product-wide flag
            // apply, and a missing flag there counts as false.
            return selectedSecondarySku?.let { it.collectionPointEligible == true }
                ?: skuInfo.allSkusCollectionPointEligible ?: false
        }

    val creativeContent: String?
        get() = productResp.product.creativeContent

    val styleNumber: String
        get() = productResp.product.styleNumber ?: productResp.styleNumber ?: ""

    // Index of the preselected face-out image within the selected color's images.
    val preselectedImageIndex: Int
        get() {
            val defaultFaceOutImage = preSelections?.defaultFaceOutImage
            if (defaultFaceOutImage != null) {
                val images = selectedPrimaryItem?.images
                if (images != null) {
                    // Images are matched on the pattern style number, color code and image id
                    // joined by underscores; the same pattern picks the initial color in
                    // getInitialPrimarySlice. indexOfFirst yields -1 when no image matches, while
                    // a missing preselection or image list yields 0.
                    val imagePosition = images.indexOfFirst {
                        val selectedPrimaryItem = selectedPrimaryItem

                        defaultFaceOutImage == "${productResp.styleNumber}_${selectedPrimaryItem?.code}_$it"
                    }

                    return imagePosition
                }
            }

            return 0
        }

    // Returns the colors that have at least one available SKU, or every color if none do.
    val primarySlices: List<ProductSliceItem>
        get() {
            // Only a primary slice named "color", compared case-insensitively, produces items; any
            // other name gives an empty list, which isOutOfStock then reads as out of stock.
            val primarySlice = skuInfo.primarySlice ?: return emptyList()

            if (!primarySlice.name.equals("color", true)) {
                return emptyList()
            }

            val sliceItems = primarySlice.sliceItems ?: return emptyList()
            // An item is kept when any of its SKUs is not UNAVAILABLE; items with no SKU list are
            // dropped, unless every item is dropped, in which case the full list is returned.
            val slices = sliceItems.filter { it.includedSkus?.any { sku -> !isSkuUnavailable(sku) } ?: false }
            return slices.ifEmpty { sliceItems }
        }

    val containsFlatRateSku: Boolean
        get() {
            val skus = primarySlices.flatMap { it.includedSkus ?: emptyList() }
            return skus.any { it.isFlatRate == true }
        }

    /**
     * A property initializer writes the backing field directly, so this first value bypasses the
     * setter: retainChoices and refreshData do not run during construction.
     */
    var selectedPrimaryItem: ProductSliceItem? = getInitialPrimarySlice()
        @JvmName("setSelectedPrimaryItem")
        set(value: ProductSliceItem?) {
            // Only a change of item id counts; assigning a different object with the same id is
            // ignored and leaves the old object in place.
            if (selectedPrimaryItem?.id != value?.id) {
                field = value
                // Runs before refreshData, so the listener sees the quantity clamp and the
                // carried-over size. If the SKU changes there, its own setter fires refreshData
                // first, so one color change can notify twice.
                retainChoices()
                refreshData?.invoke(this)
            }
        }

    val secondarySections: List<PDPSecondarySectionDataSource>
        get() {
            return secondaryDataSource?.secondarySections ?: emptyList()
        }

    val selectedItemSkuId: String?
        get() = selectedSecondarySku?.skuId

    /**
     * Declared after selectedPrimaryItem because getInitialSecondarySlice builds its rows from the
     * already chosen color item; this initializer also skips the setter.
     */
    var selectedSecondarySku: ProductSkuResponse? = getInitialSecondarySlice()
        @JvmName("setSelectedSecondarySku")
        set(value: ProductSkuResponse?) {
            // Compared by skuId, so reselecting the same SKU triggers no clamp and no refresh.
            if (value?.skuId != selectedSecondarySku?.skuId) {
                field = value
                // Passing false clamps the quantity to the new SKU's limit without re-deriving the
                // SKU, which would recurse back into this setter.
                retainChoices(isPrimarySliceChange = false)
                refreshData?.invoke(this)
            }
        }

    private val secondaryDataSource: PDPSecondaryDataSource?
        get() {
            // A new data source is built on every read, so its rows always reflect the current
            // color item and pre-sale state; with no secondary slice the result is null.
            val secondarySlice = productResp.skuInfo.secondarySlice

            return secondarySlice?.let {
                PDPSecondaryDataSource(
                    secondarySlice.displayLabel,
                    getSecondaryItemList()
                )
            }
        }

    private fun getSecondaryItemList(): List<PDPSecondarySectionDataSource> {
        val skus = selectedPrimaryItem?.includedSkus
        return PDPSecondaryDataSource.getSecondarySkusForPrimary(
            skus,
            productResp.skuInfo.secondarySlice,
            isPreSaleProductOrSliceItem
        )
    }

    val isReady: Boolean
        get() = selectedSecondarySku != null

    val sizeGuideSlug: String?
        get() = productResp.product.sizeGuide

    val isSoldOut: Boolean
        get() = if (isMTO) false else isOutOfStock

    val isMTO: Boolean
        get() = product.configurationEnabled == true

    val isOutOfStock: Boolean
        get() = isNotAvailable || primarySlices.isEmpty() || sizeSlices.isEmpty()

    private val isNotAvailable: Boolean
        get() = product.isAvailable != true

    private fun isSkuUnavailable(sku: ProductSkuResponse): Boolean {
        // Only UNAVAILABLE counts; backordered and other statuses are treated as orderable.
        return sku.availableStatusEnum == AvailabilityStatus.UNAVAILABLE
    }

    private val sizeSlices: List<ProductSliceItem>
        get() {
            // Yields the secondary slice's items only when that slice is named "size", ignoring
            // case, and an empty list otherwise.
            productResp.skuInfo.secondarySlice?.let {
                (if (it.name.equals("size", true)) it else null)?.let {
                    return it.sliceItems ?: emptyList()
                }
            }
            return emptyList()
        }

    val containsBisEligibleSku: Boolean
        get() = primarySlices.any { slice ->
            slice.includedSkus?.any { sku -> sku.availableForBackInStockNotification } ?: false
        }

    val isOutOfStockButBisEligible: Boolean
        get() = skuInfo.hasAvailableSku == false &&
                containsBisEligibleSku

    val isEGiftCard: Boolean
        get() = productResp.product.isEgiftCard

    val isGiftCard: Boolean
        get() = productResp.product.isGiftCard

    val isTypeGiftCard: Boolean
        get() = isEGiftCard || isGiftCard

    private val maxQuantity: Int
        get() {
            // With no SKU selected the limit is MAX_QUANTITY; a back-in-stock SKU allows 1;
            // otherwise the orderable amount capped at MAX_QUANTITY, so 4 gives 4, 25 gives 10,
            // and 0 or missing gives 1.
            return selectedSecondarySku?.let {
                if (it.availableForBackInStockNotification) {
                    1
                } else {
                    // An orderable amount of 0 or less is treated as missing.
                    val numberOrderable = selectedSecondarySku?.orderableAmount?.let {
                        if (it > 0) {
                            it
                        } else {
                            null
                        }
                    }
                    min(MAX_QUANTITY, numberOrderable ?: 1)
                }
            } ?: MAX_QUANTITY
        }

    val quantities: IntRange
        get() = 1..maxQuantity

    // Display title of the secondary slice as a whole, not of its individual items.
    val secondaryPickerDefaultName: String?
        get() = secondaryDataSource?.displayTitle

    val carouselImages: List<String>
        get() {
            val images = selectedPrimaryItem?.images ?: emptyList()
            // Gift cards show only their first image; other products show every image of the
            // selected color.
            val displayImages = if (isTypeGiftCard && images.size > 1) {
                listOf(images.first())
            } else {
                images
            }

            // The template receives the style number, the color code and the image id as its three
            // format arguments, in that order.
            return displayImages.map { String.format(shopHelper.imageTemplate, productResp.styleNumber, selectedPrimaryItem?.code, it) }
        }

    val listPriceString: String get() {
        // A selected SKU supplies a single price with a null upper bound; otherwise the low and
        // high list prices across all SKUs form a range.
        return (selectedSecondarySku?.let {
            Pair(it.listPrice, null)
        } ?: Pair(
            skuInfo.listPriceLow, skuInfo.listPriceHigh
        )).getPricingString(localeManager.localeConfiguration.currencyDisplayFormat)
    }

    val salePriceString: String
        get() {
            // Gift cards never show a sale price, so they always get an empty string here.
            val pair = if (isTypeGiftCard) {
                null
            } else {
                selectedSecondarySku?.let {
                    Pair(it.salePrice, null)
                } ?: Pair(skuInfo.salePriceLow, skuInfo.salePriceHigh)
            }

            pair?.let {
                return it.getPricingString(localeManager.localeConfiguration.currencyDisplayFormat) ?: ""
            }

            return ""
        }

    val saleMarkdownState: String
        get() = skuInfo.markdownState ?: ""

    fun getPromoLabel(): String {
        val promoLocalization = shopHelper.localizationFromCache?.promoLocalization
        // Without cached promo localization no label is shown; otherwise the first label valid
        // right now that also has localized text wins, and an empty string stands for none.
        return (if (promoLocalization == null) null
            else product.promotionLabels?.firstNotNullOfOrNull {
                if (it.isValidNow()) promoLocalization.getTextForKey(it.id, null) else null
            }) ?: ""
    }

    val restockingFeeMessage: String?
        get() {
            // The response must flag restocking fees at all before the selected SKU's own fee code
            // is looked up; a miss at any step returns null.
            if (skuInfo.hasRestockFeeCode != true) {
                return null
            }

            val feeCode = selectedSecondarySku?.returnRestockInfo?.feeCode ?: return null
            val returnsRestockCodes = shopHelper.appConfigFromCache?.features?.featureConfig?.catalog?.returnsRestockCodes
            val restockCode = returnsRestockCodes?.getRestockCodeForId(feeCode) ?: return null
            val currencyCode = localeManager.localeConfiguration.transactionalCurrency.currencyCode.lowercase()
            // The key is the lowercased transactional currency code plus "Short", so "USD" looks
            // up "usdShort".
            return restockCode.getValueForKey("${currencyCode}Short")
        }

    fun getAvailabilityMessage(): AvailabilityMessage? {
        // Every message depends on a selected SKU; with none, there is no message.
        val selectedSecondarySku = selectedSecondarySku ?: return null

        // Skip availability dates that are missing or zero.
        val availabilityDate = selectedSecondarySku.availabilityDate
        // Proceeds only when the SKU has a non-zero availability date, which is in seconds.
        if (availabilityDate != null &&
            (selectedSecondarySku.availabilityDate == null || selectedSecondarySku.availabilityDate != 0L)) {
            val backorderPaddingDays = localeManager.localeConfiguration.site.backorderPaddingDays
            // The site's padding days are added to the date, so a date of day 10 with a padding of
            // 3 is shown as day 13, formatted in UTC.
            val adjustedAvailabilityDate = DateUtils.addDays(Date(availabilityDate * 1000), backorderPaddingDays)

            val dateFormat = localeManager.getDefaultDisplayDateFormat("UTC")

            // Backorders win over drop shipping; a backordered product flagged for preorder gets
            // the preorder text instead of the backorder text.
            if (isBackOrdered()) {
                return if (hasPreOrderFlag) {
                    ContentfulAvailabilityMessage(
                        "invis_preorder-edd-message", LocalizationType.SHARED,
                        dateFormat.format(adjustedAvailabilityDate), shopHelper, true
                    )
                } else {
                    ContentfulAvailabilityMessage(
                        "invis_backordered-edd-message", LocalizationType.SHARED,
                        dateFormat.format(adjustedAvailabilityDate), shopHelper, true
                    )
                }
            } else if (selectedSecondarySku.isDropShip == true) {
                return ResourceAvailabilityMessage(
                    R.string.product_dropship,
                    dateFormat.format(adjustedAvailabilityDate),
                    true
                )
            }
        }

        // Reached when there is no usable date, or when the SKU is neither backordered nor
        // drop-shipped; back-in-stock eligibility is checked before the sold-out case.
        if (selectedSecondarySku.availableForBackInStockNotification) {
            return ContentfulAvailabilityMessage(
                "BIS-pdp-oos-message",
                LocalizationType.GENERAL,
                null,
                shopHelper,
                false
            )
        }
        // A SKU that is neither AVAILABLE nor BACKORDERED also gives 0 here, so it shows the
        // sold-out text.
        if (getAvailableStockLevel(selectedSecondarySku) == 0) {
            return ResourceAvailabilityMessage(R.string.pdp_product_sold_out, null, false)
        }

        return null
    }

    fun getLimitedStockMessage(): AvailabilityMessage? {
        selectedSecondarySku?.let { secondarySku ->
            if (secondarySku.availableStatusEnum == AvailabilityStatus.BACKORDERED) {
                // Backordered takes precedence.
                return null
            }
            val availableStockLevel = getAvailableStockLevel(secondarySku)
            // Zero or negative stock gives no limited-stock message; the sold-out text comes from
            // getAvailabilityMessage instead.
            if (availableStockLevel <= 0) {
                return null
            }
            // The configured low-stock threshold defaults to 5 when the cached config has none.
            val lowStockThreshold = shopHelper.appConfigFromCache?.features?.featureConfig?.catalog?.lowStockThreshold ?: 5
            if (availableStockLevel !in 1..lowStockThreshold) {
                return null
            }

            // With the default threshold, stock of 1 or 2 shows the exact count, 3 to 5 shows the
            // generic few-left text, and above 5 shows nothing; a configured threshold of 2 shows
            // the count only for 1.
            return if (availableStockLevel < min(lowStockThreshold, INVENTORY_LEFT_IN_STOCK_THRESHOLD)) {
                ResourceAvailabilityMessage(R.string.sku_left_in_stock, availableStockLevel.toString(), true)
            } else {
                ResourceAvailabilityMessage(R.string.sku_availability_few, null, true)
            }
        }

        return null
    }

    private fun getAvailableStockLevel(sku: ProductSkuResponse?): Int {
        // Available SKUs report stockLevel, backordered SKUs report their backorder amount, and
        // any other status or a null SKU reports 0.
        return when (sku?.availableStatusEnum) {
            AvailabilityStatus.AVAILABLE -> sku?.stockLevel ?: 0
            AvailabilityStatus.BACKORDERED -> sku?.backorder ?: 0
            else -> 0
        }
    }

    fun getFlatRateAlertMessage(): String? {
        // Only a selected flat-rate SKU gets an alert; anything else returns null at once.
        if (selectedSecondarySku?.isFlatRate != true) {
            return null
        }

        // Flat-rate choice SKUs use a currency-specific choice key; otherwise the key is built
        // from the ship restriction code name.

        if (selectedSecondarySku?.isFlatRateChoice == true) {
            // For example a USD transaction looks up "FLAT_RATE_CHOICE_USD"; when that entry or
            // its alert message is missing, the code falls through to the ship restriction key
            // below.
            val interpolatedKey = "FLAT_RATE_CHOICE_" + localeManager.localeConfiguration.transactionalCurrency.currencyCode
            shopHelper.localizationFromCache?.shipRestrictionLocalization?.getShippingRestrictionLocalizationForCode(interpolatedKey)?.alertMessage?.let {
                return it
            }
        }

        // The key is the restriction code name, an underscore and the currency code, so code "X"
        // in USD looks up "X_USD"; a missing code name or localization cache gives null.
        return selectedSecondarySku?.shipRestriction?.codeName?.let { codeName ->
            val interpolatedKey = codeName + "_" + localeManager.localeConfiguration.transactionalCurrency.currencyCode
            shopHelper.localizationFromCache?.shipRestrictionLocalization?.let { shipRestrictionLocalization ->
                shipRestrictionLocalization.getShippingRestrictionLocalizationForCode(interpolatedKey)?.alertMessage
            }
        }
    }

    fun getMarketPlaceMessage(): MarketPlaceMessage? {
        // Non-marketplace products get no message; marketplace products always get one of three
        // variants, chosen by the selected SKU's minimum shipping price.
        if (isMarketPlace) {
            val promoExclusionLabel = shopHelper.localizationFromCache?.generalLocalization?.getTextForKey("iuc_marketplace_promo_exclusion", null)
            selectedSecondarySku?.minShippingPrice?.let {
                // An exact 0.0 selects the free-shipping text, any other price is formatted in the
                // locale's currency format, and a null price or no selected SKU selects the third
                // variant.
                if (it == 0.0) {
                    return MarketPlaceMessage(R.string.pdp_marketplace_min_shipping_cost_free, sellerName, null, promoExclusionLabel)
                } else {
                    return MarketPlaceMessage(R.string.pdp_marketplace_min_shipping_cost, sellerName, localeManager.localeConfiguration.currencyDisplayFormat.format(it), promoExclusionLabel)
                }
            } ?: run {
                return MarketPlaceMessage(R.string.pdp_marketplace_min_shipping_cost_null, sellerName, null, promoExclusionLabel)
            }
        } else {
            return null
        }
    }

    private val currentTimeSeconds: Double
        get() = System.currentTimeMillis() / 1000.0

    private fun convertToPreSaleDate(goLiveDateTime: Double?): Date? {
        // Only a go-live time strictly in the future yields a date; past or current times give
        // null, so pre-sale messages disappear once the product goes live.
        return goLiveDateTime?.takeIf { it > currentTimeSeconds }?.let { goLiveDate ->
            Date((goLiveDate * 1000).toLong())
        }
    }

    val isPreSaleProduct: Boolean
        get() {
            // Recomputed on every read from the clock, so the same instance can flip from pre-sale
            // to live over time.
            return product.goLiveDateTime?.let { it > currentTimeSeconds } ?: false
        }

    fun isPreSaleSliceItem(sliceItem: ProductSliceItem?): Boolean {
        return sliceItem?.goLiveDateTime?.let { it > currentTimeSeconds } ?: false
    }

    val isSelectedSliceItemOnPreSale: Boolean
        get() = selectedPrimaryItem?.let { isPreSaleSliceItem(it) } ?: false

    val isFullyPreSale: Boolean
        get() {
            // A future product-level go-live date is enough; otherwise every color item must be on
            // pre-sale, and a missing or empty item list counts as not pre-sale.
            if (isPreSaleProduct) return true

            val slices = skuInfo.primarySlice?.sliceItems
            if (slices.isNullOrEmpty()) return false

            return slices.all { isPreSaleSliceItem(it) }
        }

    val hasPreSaleSku: Boolean
        get() {
            return skuInfo.primarySlice?.sliceItems?.any { isPreSaleSliceItem(it) } ?: false
        }

    val isPreSaleProductOrSliceItem: Boolean
        get() = isPreSaleProduct || isSelectedSliceItemOnPreSale

    val productPreSaleDate: Date?
        get() = convertToPreSaleDate(product.goLiveDateTime)

    val sliceItemPreSaleDate: Date?
        get() = convertToPreSaleDate(selectedPrimaryItem?.goLiveDateTime)

    val presaleProductDateTimeMessage: String?
        get() {
            val date = productPreSaleDate ?: return null
            return getPresaleDateTimeMessage(date)
        }

    val selectedPresaleSliceItemDateTimeMessage: String?
        get() {
            val date = sliceItemPreSaleDate ?: return null
            return getPresaleDateTimeMessage(date)
        }

    private fun getPresaleDateTimeMessage(date: Date): String {
        // Date and time are formatted with the device's default locale and time zone.
        val formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

        // Check if time is exactly midnight (00:00:00.000)
        val calendar = Calendar.getInstance().apply { time = date }
        // The midnight check also uses the default time zone, so a UTC-midnight go-live time
        // counts as midnight only on devices in a zero-offset zone.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val millisecond = calendar.get(Calendar.MILLISECOND)

        if (hour == 0 && minute == 0 && second == 0 && millisecond == 0) {
            // Midnight → date only
            return contentfulLocalization(shopHelper, "product_pre-sale-message-date", LocalizationType.SHARED, formattedDate)
        } else {
            // Not midnight → date + time
            val tf = DateFormat.getTimeInstance(DateFormat.SHORT)
            var timeString = tf.format(date)

            // For on-the-hour times such as "9:00 AM", strip ":00"
            val regex = ":00\\s*(AM|PM)".toRegex(RegexOption.IGNORE_CASE)
            // Only times followed by an AM or PM marker are touched; 24-hour output such as
            // "21:00" has no marker and stays as is.
            if (regex.containsMatchIn(timeString)) {
                // Every ":00" in the string is removed, so "9:00 AM" becomes "9 AM" and "10:00 AM"
                // becomes "10 AM", while "9:30 AM" has no match and is unchanged.
                timeString = timeString.replace(":00", "")
            }

            return contentfulLocalization(shopHelper, "product_pre-sale-message-date-and-time", LocalizationType.SHARED, formattedDate, timeString)
        }
    }

    private fun getInitialPrimarySlice(): ProductSliceItem? {
        // A preselected SKU id takes precedence over a color code, which takes precedence over a
        // face-out image; each case falls back to the first color when nothing matches, and no
        // preselection also picks the first color.
        val skuId = preSelections?.skuId
        if (skuId != null) {
            return primarySlices.firstOrNull { primarySlice ->
                primarySlice.includedSkus?.any { secondarySku ->
                    secondarySku.skuId == skuId
                } ?: false
            } ?: primarySlices.firstOrNull()
        }

        val colorCode = preSelections?.colorCode
        if (colorCode != null) {
            return primarySlices.firstOrNull {
                it.code == colorCode
            } ?: primarySlices.firstOrNull()
        }

        val defaultFaceOutImage = preSelections?.defaultFaceOutImage
        if (defaultFaceOutImage != null) {
            return primarySlices.firstOrNull { primarySlice ->
                primarySlice.images?.any {
                    defaultFaceOutImage == "${productResp.styleNumber}_${primarySlice.code}_$it"
                } ?: false
            } ?: primarySlices.firstOrNull()
        }

        return primarySlices.firstOrNull()
    }

    private fun getInitialSecondarySlice(): ProductSkuResponse? {
        // Get all skus
        val sections = secondaryDataSource?.secondarySections
        val flatRows = sections?.flatMap { it.rows }

        // Decide initial SKU: prefer preselected skuId, else preselected size, else the only row, else null
        val skuId = preSelections?.skuId
        if (skuId != null) {
            // When a SKU id is preselected but not found, the result is null; the size
            // preselection is not tried as a fallback.
            return flatRows?.firstOrNull { it.sku.skuId == skuId }?.sku
        }

        val sizeId = preSelections?.sizeId
        if (sizeId != null) {
            // The preselected size matches either a SKU's size id or its size label.
            return flatRows?.firstOrNull { it.sku.sizeId == sizeId || it.sku.size == sizeId }?.sku
        }

        // A sole row is selected without a preselection; with several rows and none preselected,
        // the user must choose and isReady stays false.
        if (flatRows?.size == 1) {
            return flatRows.firstOrNull()?.sku
        }

        return null
    }

    private fun getInitialQuantity(): Int {
        // The preselected quantity is capped at the selected SKU's limit, so 15 with an orderable
        // amount of 4 gives 4; with no preselection the quantity is 1.
        return preSelections?.quantity?.let {
            min(it, maxQuantity)
        } ?: 1
    }

    val paymentNotification: ProductPaymentNotification
        get() {
            val currentConfiguration = localeManager.localeConfiguration
            val notifications = skuInfo.paymentNotifications

            // Each provider's notification is kept only when the site enables that payment method
            // for the current transactional currency; otherwise its slot is null.
            val afterpayNotification = notifications?.afterpay?.takeIf {
                currentConfiguration.site.isPaymentEnabledForTransactionalCurrency(currentConfiguration.transactionalCurrency, PaymentMethod.AFTERPAY)
            }

            val klarnaNotification = notifications?.klarna?.takeIf {
                currentConfiguration.site.isPaymentEnabledForTransactionalCurrency(currentConfiguration.transactionalCurrency, PaymentMethod.KLARNA)
            }

            return ProductPaymentNotification(afterpayNotification, klarnaNotification)
        }

    val getHighlights get(): List<String>? = product.facets?.highlights

    val getHighlightsForFirebase: String? get(): String? {
        // Joins the highlights with commas, and returns null for a missing or empty list rather
        // than an empty string.
        return if (product.facets?.highlights.isNullOrEmpty())
            null
        else
            product.facets?.highlights.orEmpty().joinToString(",")
    }

    val hasHighlights: Boolean
        get() = getHighlights != null && getHighlights?.isNotEmpty() == true

    fun isBackOrdered(): Boolean {
        // A BACKORDERED status alone is not enough; the SKU's backorder amount must also be
        // positive, and no selected SKU means false.
        return selectedSecondarySku?.let {
            it.availableStatusEnum == AvailabilityStatus.BACKORDERED && (it.backorder ?: 0) > 0
        } ?: false
    }

    // Used by hasSizeAndFit.
    private val sizeAndFit: ProductSizeAndFit?
        get() = product.sizeAndFit?.firstOrNull()

    val hasSizeAndFit: Boolean
        get() = sizeAndFit != null || product.dimensions.isNullOrEmpty() == false ||
                product.modelNotes.isNullOrEmpty() == false || product.sampleSize.isNullOrEmpty() == false ||
                product.measurements.isNullOrEmpty() == false

    val showCareAndContentsAccordion: Boolean
        get() = product.facets?.care.isNullOrEmpty() == false ||
                product.facets?.contents.isNullOrEmpty() == false ||
                product.facets?.countryOfOrigin.isNullOrEmpty() == false

    val showComplianceInfoAccordion: Boolean
        get() = product.environmentalImpacts.isNullOrEmpty() == false || product.safetyRegulations.isNullOrEmpty() == false

    private fun retainChoices(isPrimarySliceChange: Boolean = true) {
        // Clamps the quantity first, against the old SKU's limit; when the SKU then changes, its
        // setter clamps again against the new SKU's limit.
        selectedQuantity = min(maxQuantity, selectedQuantity)
        if (isPrimarySliceChange) {
            // Retain secondary choice if the new primary slice has it.
            val allSkus = secondarySections.flatMap { it.rows }
            // Keeps the previous size by matching sizeId among the new color's rows.
            val preservedSku = allSkus.firstOrNull { it.sku.sizeId == selectedSecondarySku?.sizeId }?.sku
            val secondaryRows = secondaryDataSource?.secondarySections?.flatMap { it.rows }
            // When the old size is not offered but the new color has exactly one row, that row is
            // selected; otherwise the result may be null, which clears the SKU selection.
            val newSecondarySku = if (preservedSku == null && (secondaryRows?.size ?: 0) == 1) {
                secondaryRows?.firstOrNull()?.sku
            } else {
                preservedSku
            }

            selectedSecondarySku = newSecondarySku
        }
    }

    // Runs after the selections above are initialized, since the maximum quantity depends on them.
    init {
        selectedQuantity = getInitialQuantity()
    }
}

/**
 * The limited-stock message shows an exact count only below the smaller of this value and the
 * configured low-stock threshold.
 */
const val INVENTORY_LEFT_IN_STOCK_THRESHOLD = 3
/**
 * Upper bound for every quantity picker, also used when no SKU is selected.
 */
const val MAX_QUANTITY = 10

fun PDPDataSource.getAddToListPayload(
    cartType: ListItemPayload.CartType,
    addToCartSource: String,
    sourceInfo: String? = null,
    eGiftCard: ListItemPayload.EGiftCard? = null,
    visenzeDiscoverySource: String? = null
): ListItemPayload {
    // Marketplace fulfillment needs both a marketplace product and an offer id on the selected
    // SKU; everything else is sent as direct.
    val fulfillmentType = if (isMarketPlace && (selectedSecondarySku?.offerId != null)) {
        ListItemPayload.FulfillmentType.Marketplace
    } else {
        ListItemPayload.FulfillmentType.Direct
    }
    // Uses the current selection as is, so skuId and offerId are null when no SKU is selected;
    // gift cards are sent as multiline, and a missing source is sent as an empty navigation id.
    return ListItemPayload(
        fulfillmentType = fulfillmentType,
        cartType = cartType,
        skuId = selectedSecondarySku?.skuId,
        poolId = productPool,
        quantity = selectedQuantity,
        productId = product.productId,
        multiline = isGiftCard || isEGiftCard,
        eGiftCard = eGiftCard,
        analytics = ListItemPayload.Analytics(
            addToCartSource = addToCartSource,
            navigationId = sourceInfo ?: "",
            subBrand = "uo",
            discoverySource = visenzeDiscoverySource
        ),
        offerId = selectedSecondarySku?.offerId
    )
}

/**
 * Every flag is read from the current selection at call time, so build the request again after the
 * SKU changes; the surcharge is formatted in the locale's currency format and is null when the SKU
 * has none.
 */
fun PDPDataSource.getShippingInfoRequest() =
    ShippingReturnsInfoRequest(
        isBundle = false,
        isBackorder = isBackOrdered(),
        isFlatRate = isFlatRateShipping(),
        isCollectionPointElligible = isCollectionPointEligible,
        hasRestockFeeCode = productResp.skuInfo.hasRestockFeeCode == true,
        shippingTableSlug = product.shippingInfoId,
        returnsTableSlug = product.returnsInfoId,
        marketplaceSellerReturnPolicy = sellerInfo?.returnPolicy,
        shipRestrictionCode = shippingRestrictions?.codeName,
        shippingSurchargePrice = selectedSecondarySku?.additionalShippingInfo?.price
            ?.let { localeManager.localeConfiguration.currencyDisplayFormat.format(it) }
    )
