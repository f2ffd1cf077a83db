/*
 * Declares the four SessionM logging calls: PDP view, category view, PLP view and add to cart.
 */
package com.telvalor.android.analytics.providers.sessionM

import com.telvalor.android.models.moshi.PDPDataSource

interface SessionMProviderable {
    fun logPDPView(pdp: PDPDataSource, breadcrumb: String?)
    fun logCategoryView(pageId: String?)
    fun logPLPView(pageId: String?)
    fun logAddToCart(pdp: PDPDataSource, breadcrumb: String?)
}
