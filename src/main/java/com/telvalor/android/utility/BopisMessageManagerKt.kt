/*
 * Holds the localization keys and the placeholder token that BopisMessageManager looks up. JvmName
 * gives the generated Java class a fixed name, and internal keeps the constants within the module.
 */
@file:JvmName("BopisMessageManagerKt")

package com.telvalor.android.utility

internal const val LOC_CHECK_OTHER_STORES = "ios_pdp_inVisBopis_checkOtherStoresCTA"
internal const val LOC_ENTER_LOCATION_TITLE = "ios_pdp_inVisBopis_enterLocation"
internal const val LOC_TITLE = "ios_pdp_inVisBopis_title"
internal const val LOC_ENTER_LOCATION_CTA = "ios_pdp_inVisBopis_enterLocationCTA"
/**
 * Literal token in the pickup-instructions text that pdpAvailabilityMessage replaces with the
 * store's pickup SLA.
 */
internal const val PLACEHOLDER_BOPIS_SLA = "{{bopisSLA}}"

// General store messaging.
internal const val LOC_UNAVAILABLE = "ios_pdp_inVisBopis_unavailable"
internal const val LOC_SELECT_SIZE = "ios_pdp_inVisBopis_selectASize"
internal const val LOC_RETAIL_AVAILABILITY = "ios_pdp_inVisBopis_retailAvailability"
internal const val LOC_RETAIL_LIMITED_AVAILABILITY = "ios_pdp_inVisBopis_retailLimitedAvailability"
internal const val LOC_PICKUP_INSTRUCTIONS = "ios_pdp_inVisBopis_pickupInstructions"

// BOPIS
internal const val LOC_BOPIS_AVAILABLE = "product_bopis-available-ispu-sla"

// ISP
internal const val LOC_ISP_AVAILABLE = "product_bopis-retail"
/**
 * Also the fallback for stores without a pool, and for presale or slice items in the store list.
 */
internal const val LOC_ISP_OOS = "product_bopis-out-of-stock"
internal const val LOC_ISP_LIMITED = "product_bopis-retail-limited"
