/*
 * Builds the delivery texts for a product page from a PDPDataSource and an optional
 * DeliveryResponse, looking up every string by key through CatalogManager. pdpMessaging is the
 * entry point. It runs five separate configure steps, and each one picks its text from a priority
 * chain. The chain checks, in order, whether a secondary SKU is selected, then flat-rate shipping,
 * then backorder, then whether delivery info is present. Flat-rate text comes from a ship
 * restriction localization keyed by restriction code and currency. getDeliveryOptionsString and
 * getUnknownDeliveryMessage build labels outside that chain.
 */
package com.telvalor.android.utility

import com.telvalor.android.models.moshi.DeliveryResponse
import com.telvalor.android.models.moshi.DeliveryType
import com.telvalor.android.models.moshi.DeliveryTypeLabel
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.repository.CatalogManager
import org.apache.commons.lang.time.DateUtils
import java.text.ParseException

// Localization Keys
private const val KEY_EDD_SELECT_SIZE = "ios_pdp_inVisEDD_selectASize"
private const val KEY_EDD_EDD_ENTER_ZIP = "ios_pdp_inVisEDD_enterZipCode"
private const val KEY_EDD_ENTER_ZIP = "ios_pdp_inVisEDD_enterZipCodeCTA"
private const val KEY_EDD_BACK_ORDER = "invis_backordered-edd-message"
private const val KEY_EDD_PRE_ORDER = "invis_preorder-edd-message"
private const val KEY_EDD_ESTIMATED_DELIVER_DATE = "ios_pdp_inVisEDD_estimatedDeliveryDate"
private const val KEY_EDD_FALLBACK_DELIVERY_DATE = "ios_pdp_inVisEDD_fallbackDeliveryDate"
private const val KEY_EDD_RESTRICTIONS_APPLY = "ios_pdp_inVisEDD_restrictionsApply"
private const val KEY_EDD_MORE_OPTIONS = "ios_pdp_inVisEDD_moreOptionsCTA"
private const val KEY_EDD_SHIPPING_RETURN_CTA = "ios_pdp_inVisEDD_shippingAndReturnPolicyCTA"
private const val KEY_EDD_DELIVERY_TITLE_STANDARD = "ios_pdp_inVisEDD_standardDeliveryTitle"
private const val KEY_EDD_DELIVERY_TITLE_EXPRESS = "ios_pdp_inVisEDD_expressDeliveryTitle"
private const val KEY_EDD_DELIVERY_TITLE_OVERNIGHT = "ios_pdp_inVisEDD_overnightDeliveryTitle"
private const val KEY_EDD_SEE_CHECKOUT_OPTIONS = "ios_pdp_inVisEDD_seeCheckoutOptions"
private const val KEY_EDD_DELIVERY_OPTIONS_FALLBACK = "ios_pdp_inVisEDD_deliveryOptionsFallback"
private const val KEY_EDD_ARRIVES_BY_DATE = "ios_pdp_inVisEDD_arrivesByDate"

// Format text place holders
private const val SERVICE_LOCALIZATION = "{{estimatedDeliveryDate}}"
private const val ZIP_CODE_PLACEHOLDER = "{{zipCode}}"

/**
 * Keeps no state beyond its two collaborators, so every call reflects whatever localizations and
 * locale configuration they return at that moment.
 */
class EDDMessageManager(private val catalogRepository: CatalogManager, private val localeManager: LocaleManager) {
    /**
     * The branches are checked in order. With no SKU, free shipping shows unless a flat-rate SKU
     * exists. Flat rate falls back to free shipping when it has no message. A surcharge hides the
     * header.
     */
    private fun configureHeader(pdpDS: PDPDataSource): String? =
            when {
                pdpDS.selectedSecondarySku == null -> if (pdpDS.containsFlatRateSku) null else catalogRepository.freeShippingLocalization
                pdpDS.isFlatRateShipping() -> getFlatRateMessage(pdpDS) ?: catalogRepository.freeShippingLocalization
                pdpDS.selectedSecondarySku?.hasShippingSurcharge == true -> null
                else -> catalogRepository.freeShippingLocalization
            }

    /**
     * Lookup key is the uppercased restriction code name plus currency: code "hazmat" with
     * currency "USD" gives "HAZMAT_USD". Returns the cost message only when both cost and
     * timeframe are non-empty, otherwise the alert message. Returns null if the currency, code
     * name, localization or alert text is missing.
     */
    private fun getFlatRateMessage(pdpDS: PDPDataSource): String? {
        val currencyCode = localeManager.localeConfiguration.currencyDisplayFormat.currency ?: return null
        pdpDS.shippingRestrictions?.codeName?.uppercase()?.let { restrictionCodeName ->
            catalogRepository.shipRestrictionLocalization("${restrictionCodeName}_$currencyCode")?.let { shipRestrictionLocalization ->
                val cost = shipRestrictionLocalization.shippingCostFlatRateMessage
                val timeFrame = shipRestrictionLocalization.deliveryTimeframeFlatRateMessage

                return if (cost.isNullOrEmpty() || timeFrame.isNullOrEmpty()) {
                    // One or both flat rate messages is empty. Fallback to alert message
                    val alertMessage = shipRestrictionLocalization.alertMessage

                    if (alertMessage.isNullOrEmpty()) null else shipRestrictionLocalization.alertMessage
                } else {
                    // Both flat rate messages (cost, timeframe) are present, show the cost
                    shipRestrictionLocalization.shippingCostFlatRateMessage
                }
            }
        } ?: return null
    }

    /**
     * A ParseException can propagate from getBackorderMessage. Flat rate is checked before
     * backorder, so a backordered flat-rate SKU shows the flat-rate timeframe.
     */
    @Throws(ParseException::class)
    private fun configureSubheader(pdpDS: PDPDataSource, deliveryInfo: DeliveryResponse?): String? =
            when {
                pdpDS.selectedSecondarySku == null -> catalogRepository.generalLocalization(KEY_EDD_SELECT_SIZE)
                pdpDS.isFlatRateShipping() -> getFlatRateDeliveryTimeframe(pdpDS)
                pdpDS.isBackOrdered() -> getBackorderMessage(pdpDS)
                deliveryInfo == null -> catalogRepository.generalLocalization(KEY_EDD_EDD_ENTER_ZIP)
                else -> getDeliveryDateMessage(deliveryInfo)
            }

    /**
     * Uses the same key as getFlatRateMessage but returns only the timeframe, so the subheader can
     * be null while the header shows the alert message.
     */
    private fun getFlatRateDeliveryTimeframe(pdpDS: PDPDataSource): String? {
        val currencyCode = localeManager.localeConfiguration.currencyDisplayFormat.currency ?: return null
        pdpDS.shippingRestrictions?.codeName?.uppercase()?.let { restrictionCodeName ->
            catalogRepository.shipRestrictionLocalization("${restrictionCodeName}_$currencyCode")?.let { shipRestrictionLocalization ->
                val timeFrame = shipRestrictionLocalization.deliveryTimeframeFlatRateMessage

                return if (timeFrame.isNullOrEmpty()) {
                    null
                } else shipRestrictionLocalization.deliveryTimeframeFlatRateMessage
            }
        } ?: return null
    }

    @Throws(ParseException::class)
    private fun getBackorderMessage(pdpDS: PDPDataSource): String {
        // The shown date is the availability date plus the site's padding days, formatted in UTC.
        // With 3 padding days the text shows a date three days after availability. With no
        // availability date an empty string is substituted.
        val paddedBackorderDate = localeManager.localeConfiguration.site.backorderPaddingDays.let {
            val date = pdpDS.getAvailabilityDateGMT()?.let { availabilityDate -> DateUtils.addDays(availabilityDate, it) } ?: pdpDS.getAvailabilityDateGMT()
            localeManager.getDefaultDisplayDateFormat("UTC").let { dateFormat ->
                if (date == null) "" else dateFormat.format(date)
            }
        }
        // Both templates are filled by String.format, so the chosen localization must carry a
        // format specifier for the date.
        val backorderMessage = if (pdpDS.hasPreOrderFlag) KEY_EDD_PRE_ORDER else KEY_EDD_BACK_ORDER
        val backorderLocalization = catalogRepository.getLocalization(backorderMessage)
        return String.format(backorderLocalization, paddedBackorderDate)
    }

    // Adding in EDD info to subheader, given we have it.
    private fun getDeliveryDateMessage(deliveryInfo: DeliveryResponse): String? {
        // Only the first SKU's standard delivery date is used; express and overnight are ignored
        // here.
        val eddDate = deliveryInfo.skus.firstOrNull()?.deliveryInfo?.standard?.deliveryDateString

        return if (eddDate != null) {
            // Fills both the date and zip placeholders; yields null if the localization key is
            // missing.
            catalogRepository.generalLocalization(KEY_EDD_ESTIMATED_DELIVER_DATE)?.replace(SERVICE_LOCALIZATION, eddDate)?.replace(ZIP_CODE_PLACEHOLDER, deliveryInfo.zip)
        } else {
            catalogRepository.generalLocalization(KEY_EDD_FALLBACK_DELIVERY_DATE)?.replace(ZIP_CODE_PLACEHOLDER, deliveryInfo.zip)
        }
    }

    /**
     * Shown only for a selected SKU that has a restriction code and is not flat-rate, since
     * flat-rate restrictions get their own header and subheader text.
     */
    private fun configureShipRestrictionLabel(pdpDS: PDPDataSource): String? =
            if (pdpDS.selectedSecondarySku != null && pdpDS.shippingRestrictions?.codeName != null && !pdpDS.isFlatRateShipping()) {
                catalogRepository.generalLocalization(KEY_EDD_RESTRICTIONS_APPLY)
            } else null

    /**
     * Because && binds tighter than ||, this is null when no SKU is selected, or when the SKU is
     * flat-rate and not backordered. Otherwise it prompts for a zip code without delivery info,
     * and offers more options with it.
     */
    private fun configureShippingOptions(pdpDS: PDPDataSource, deliveryInfo: DeliveryResponse?): String? =
            if (pdpDS.selectedSecondarySku == null || pdpDS.isFlatRateShipping() && !pdpDS.isBackOrdered()) null else if (deliveryInfo == null) catalogRepository.generalLocalization(KEY_EDD_ENTER_ZIP) else catalogRepository.generalLocalization(KEY_EDD_MORE_OPTIONS)

    /**
     * Depends on configureShipRestrictionLabel, so any change to that label's conditions also
     * changes when this CTA appears.
     */
    private fun configureShippingPolicy(pdpDS: PDPDataSource): String? =
            if (pdpDS.selectedSecondarySku == null) {
                null
            } else {
                if (pdpDS.isFlatRateShipping() && !pdpDS.isBackOrdered()) {
                    catalogRepository.generalLocalization(KEY_EDD_SHIPPING_RETURN_CTA)
                } else {
                    // Show the CTA if the ship restriction label is displayed
                    if (configureShipRestrictionLabel(pdpDS) != null) {
                        catalogRepository.generalLocalization(KEY_EDD_SHIPPING_RETURN_CTA)
                    } else {
                        null
                    }
                }
            }

    /**
     * A null data source yields an all-null config. Arguments are positional and must stay in
     * InventoryViewConfig's order: title, subTitle, shippingOptions, shipRestrictionLabel,
     * shippingPolicy.
     */
    @Throws(ParseException::class)
    fun pdpMessaging(pdpDataSource: PDPDataSource?, deliveryInfo: DeliveryResponse? = null): InventoryViewConfig =
            when (pdpDataSource) {
                null -> InventoryViewConfig(null, null, null, null, null)
                else -> InventoryViewConfig(configureHeader(pdpDataSource), configureSubheader(pdpDataSource, deliveryInfo), configureShippingOptions(pdpDataSource, deliveryInfo), configureShipRestrictionLabel(pdpDataSource), configureShippingPolicy(pdpDataSource))
            }

    /**
     * Reuses the two zip-code prompts from the no-delivery-info path, with no restriction label or
     * policy.
     */
    fun getUnknownDeliveryMessage(hasFlatRateSku: Boolean): InventoryViewConfig =
            InventoryViewConfig(
                    subTitle = catalogRepository.generalLocalization(KEY_EDD_EDD_ENTER_ZIP),
                    shippingOptions = catalogRepository.generalLocalization(KEY_EDD_ENTER_ZIP),
                    shipRestrictionLabel = null,
                    shippingPolicy = null,
                    // If no product ships via flat rate, show "free shipping". Otherwise, hide this text
                    title = if(!hasFlatRateSku) catalogRepository.freeShippingLocalization  else null
            )

    /**
     * Reads only the first SKU and returns up to three labels in fixed order: standard, express,
     * overnight. Absent types are dropped, and an empty list results when there is no SKU or
     * delivery info.
     */
    fun getDeliveryOptionsString(deliveryResp: DeliveryResponse): List<DeliveryTypeLabel> =
        deliveryResp.skus.firstOrNull()?.deliveryInfo?.let { deliveryInfo ->
            listOfNotNull(
                deliveryOption(KEY_EDD_DELIVERY_TITLE_STANDARD, deliveryInfo.standard, KEY_EDD_DELIVERY_OPTIONS_FALLBACK),
                deliveryOption(KEY_EDD_DELIVERY_TITLE_EXPRESS, deliveryInfo.express, KEY_EDD_SEE_CHECKOUT_OPTIONS),
                deliveryOption(KEY_EDD_DELIVERY_TITLE_OVERNIGHT, deliveryInfo.overnight, KEY_EDD_SEE_CHECKOUT_OPTIONS)
            )
        } ?: emptyList()

    /**
     * Returns null when the type is absent or its title localization is missing. The message uses
     * the arrives-by template when a date exists, otherwise the fallback key: standard falls back
     * to general delivery options, the others to checkout options.
     */
    private fun deliveryOption(titleLocalization: String, deliveryType: DeliveryType?, fallback: String): DeliveryTypeLabel? {
        deliveryType ?: return null
        val title = catalogRepository.generalLocalization(titleLocalization) ?: return null

        val message = deliveryType.deliveryDateString?.let { date ->
            catalogRepository.generalLocalization(KEY_EDD_ARRIVES_BY_DATE)?.replace(SERVICE_LOCALIZATION, date)
        } ?: catalogRepository.generalLocalization(fallback)

        return DeliveryTypeLabel(title, message)
    }
}
