/*
 * Inflates the marketplace seller layout into this LinearLayout and fills its promo warning,
 * seller name and shipping texts from a MarketPlaceMessage. setMarketPlaceInfo overwrites all
 * three texts on each call, so it can be used to rebind.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewPdpMarketPlaceSellerBinding
import com.telvalor.android.utility.MarketPlaceMessage

class MarketPlaceSellerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    private val binding = ViewPdpMarketPlaceSellerBinding.inflate(LayoutInflater.from(context), this, true)

    private val promoWarning = binding.marketplacePromoWarning
    private val sellerNane = binding.marketplaceSellerName
    private val shipping = binding.marketplaceShipping

    fun setMarketPlaceInfo(info: MarketPlaceMessage?) {
        promoWarning.setText(info?.promoExclusionWarning)
        // A null message or a null seller name shows the fulfilled fallback string; the other two
        // texts receive null in that case.
        sellerNane.setText(info?.sellerName ?: context.getText(R.string.pdp_marketplace_fulfilled_fallback))
        shipping.setText(info?.shippingMessage(context))
    }
}
