package com.telvalor.android.view.widget

import com.telvalor.android.rectrays.RecTrayViewData

/**
 * Taps in a recommendation tray: a product tile, or the tray's action label.
 */
interface RecTrayClickListener {
    /**
     * @param id the product id to open
     * @param color the color to preselect, if any
     * @param name the product's display name
     * @param originLabel where the tap came from, for the product page's analytics
     * @param navSource the kind of tray that was tapped
     */
    fun onProductClick(
        id: String,
        color: String?,
        name: String?,
        originLabel: String?,
        navSource: RecTrayViewData.RecTrayType?,
    )

    /**
     * Ignored unless a listener handles the action label.
     */
    fun onActionLabelClicked(actionItemSlug: String?) {}
}
