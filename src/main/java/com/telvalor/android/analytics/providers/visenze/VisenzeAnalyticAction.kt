/*
 * Lists the action names sent as the action field of Visenze analytic events.
 */
package com.telvalor.android.analytics.providers.visenze

enum class VisenzeAnalyticAction(val value: String) {
    RESULT_LOAD("result_load"),
    PRODUCT_CLICK("product_click"),
    PRODUCT_VIEW("product_view"),
    ADD_TO_CART("add_to_cart"),
    TRANSACTION("transaction")
}
