package com.telvalor.android.analytics.providers.interactionStudio

/*
 * Placements of the static rec trays; value is the placement name.
 */
internal enum class StaticRecTrayPlacements(val value: String) {
    /**
     * The string value is the placement name, so renaming a constant does not change what is sent.
     */
    NO_SEARCH_RESULTS("searchNoResults"),
    PDP_TOP("pdpTop"),
    PDP_BOTTOM("pdpBottom"),
    ORDER_DETAILS("orderDetails"),
    CART_CONFIRM("cartConfirm")
}
