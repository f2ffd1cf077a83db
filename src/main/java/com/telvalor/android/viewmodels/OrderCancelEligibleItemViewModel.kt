/*
 * Wraps one shipment item as a selectable cancellation row and exposes the item's fields for
 * display. It starts unselected with the LIST_ITEM type and keeps the original item as
 * modelObject. That lets the selected rows be turned back into order items. Price strings are
 * converted once at construction through Utilities.safeFloatFromString.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.ViewModel
import com.telvalor.android.models.jackson.UrbnOrderDetail
import com.telvalor.android.utility.Utilities

class OrderCancelEligibleItemViewModel(private val item: UrbnOrderDetail.Shipment.Item) : ViewModel(), OrderCancelEligibleItem {

    /**
     * Mutable so OrderCancelViewModel.selection can flip it in place.
     */
    override var isSelected: Boolean = false
    override var type = EligibleItemType.LIST_ITEM
    override var displayName: String? = item.catalogInfo.product.displayName

    val modelObject = item
    val productImage = item.catalogInfo.faceOutImage
    val skuNumber = item.skuId
    val colorName = item.colorName
    val sizeName = item.sizeName
    val quantity = item.quantity
    val linePricePerUnit = Utilities.safeFloatFromString(item.linePricePerUnit)
    val linePriceNetPerUnit = Utilities.safeFloatFromString(item.linePriceNetPerUnit)
    val totalPrice = Utilities.safeFloatFromString(item.linePriceNet)
}
