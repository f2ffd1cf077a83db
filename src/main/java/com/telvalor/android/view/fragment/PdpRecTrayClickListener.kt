/*
 * Handles product taps in recommendation trays shown on the product page. onProductClick first
 * dismisses the tray, then picks a source tag and opens the tapped product through deep linking,
 * which happens only when the fragment's activity is a MainActivity. The source tag comes from the
 * view model for shop-the-look trays, and from the caller's sourceInfo for other trays.
 */
package com.telvalor.android.view.fragment

import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.widget.RecTrayClickListener

class PdpRecTrayClickListener(
    val onDismiss: () -> Unit,
    val fragment: PdpFragment,
    val placement: String
) : RecTrayClickListener {
    override fun onProductClick(
        productId: String,
        colorCode: String?,
        displayName: String?,
        sourceInfo: String?,
        recTrayType: RecTrayViewData.RecTrayType?,
    ) {
        onDismiss()
        var rollupSourceInfo = sourceInfo
        // Shop-the-look trays ignore the caller's sourceInfo, and a blank sourceInfo on other
        // trays is replaced with null.
        if (recTrayType == RecTrayViewData.RecTrayType.SHOP_THE_LOOK) {
            rollupSourceInfo = fragment.viewModel.getStlItemClickDeepLinkSource()
        } else if (rollupSourceInfo.isNullOrBlank()) {
            rollupSourceInfo = null
        }
        (fragment.activity as? MainActivity)?.let {
            // For example, placement "pdp" with source "abc" gives "uo,pdp-abc". If the activity
            // is absent or of another type, nothing is opened, but the tray has still been
            // dismissed.
            DeepLinking.navigateToShopProduct(it, productId, colorCode, "uo,$placement-$rollupSourceInfo", null)
        }
    }
}
