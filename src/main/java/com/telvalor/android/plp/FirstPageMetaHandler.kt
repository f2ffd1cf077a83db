/*
 * Forwards each first-page metadata callback from the paged product search to the view model.
 */
package com.telvalor.android.plp

import com.telvalor.apiservices.routes.product.paging.PLPFirstPageMeta

class FirstPageMetaHandler(private val model: PLPViewModel) : (PLPFirstPageMeta) -> Unit {
    override fun invoke(meta: PLPFirstPageMeta) {
        model.handleFirstPageMeta(meta)
    }
}
