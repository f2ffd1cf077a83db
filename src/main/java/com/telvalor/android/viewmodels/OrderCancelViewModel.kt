/*
 * Drives the order cancellation screen. setUp stores the order and fills the screen's text
 * LiveData from cached localization. getEligibleCancelableItems then builds the row list, with a
 * select-all row first, followed by every cancelable unshipped item. selection keeps the
 * select-all row and the item rows consistent. getAllItemsSelectedForCancel reads the checked rows
 * back as order items. These methods must run in that order, because each one depends on state
 * left by the previous one.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.models.jackson.UrbnOrderDetail
import javax.inject.Inject

class OrderCancelViewModel @Inject constructor(private val shopHelper: ShopHelper) : ViewModel() {

    val activityTitle = MutableLiveData<String>()

    val cancelOrderDescriptionMessage = MutableLiveData<String>()

    val itemsToCancelSectionTitle = MutableLiveData<String>()

    val eligibleItems = MutableLiveData<List<OrderCancelEligibleItem>>()

    val reasonForCancellationSectionTitle = MutableLiveData<String>()

    val cancelReasonDropDownData = MutableLiveData<Pair<String, UrbnContentfulLocalization.Item.GeneralLocalization>>()

    val cancelOrderButton = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()

    /**
     * Set by setUp. Until then, getEligibleCancelableItems produces only the select-all row.
     */
    private var orderDetail: UrbnOrderDetail? = null

    fun setUp(orderDetail: UrbnOrderDetail) {
        this.orderDetail = orderDetail
        // When no localization is cached, none of the text LiveData is set.
        shopHelper.getLocalizationFromCache()?.generalLocalization?.let {localizationData ->
            activityTitle.value = localizationData.getTextForKey("orderDetail_cancelOrderCTA", null)
            cancelOrderDescriptionMessage.value = localizationData.getTextForKey("cancellationModal_actionDescription", null)?.replace("{{orderNumber}}", orderDetail.id)
            itemsToCancelSectionTitle.value = localizationData.getTextForKey("cancellationModal_listOfCancelableItemsTitle", null)
            reasonForCancellationSectionTitle.value = localizationData.getTextForKey("cancellationModal_reasonForCancellationTitle", null)
            // The dropdown gets its title together with the whole localization object.
            cancelReasonDropDownData.value = Pair(localizationData.getTextForKey("cancellationModal_reasonForCancellationTitle", null), localizationData)
            cancelOrderButton.value = localizationData.getTextForKey("orderDetail_cancelOrderCTA", null)
            errorMessage.value = localizationData.getTextForKey("cancellationModal_reasonForCancellationPlaceholder", null)
        }
    }

    /**
     * For example, if two shipments each have one unshipped group, and those groups hold three and
     * one items with cancelFlag "true", the list becomes the select-all row plus four item rows.
     */
    fun getEligibleCancelableItems() {
        val cancelableItems: MutableList<OrderCancelEligibleItem> = mutableListOf()
        cancelableItems.add(OrderSelectAllViewModel())
        // map is used only for its side effect of adding to cancelableItems. The mapped results
        // are discarded.
        orderDetail?.shipments?.map { shipment ->
            shipment.notShipped.map {
                it.nestedItemsConvenience.filter {

                    // parseBoolean is true only for "true" in any letter case, and false for null
                    // or any other text.
                    java.lang.Boolean.parseBoolean(it.cancelFlag)

                }.forEach {
                    cancelableItems.add(OrderCancelEligibleItemViewModel(it))
                }
            }
        }
        eligibleItems.value = cancelableItems
    }

    /**
     * Builds a new list from the same item objects, so observers receive a fresh list value while
     * the rows themselves are mutated in place.
     */
    fun selection(item: OrderCancelEligibleItem) {
        val clonedList = mutableListOf<OrderCancelEligibleItem>()
        // Toggling select-all copies its state onto every row, itself included.
        if (item is OrderSelectAllViewModel) {
            eligibleItems.value?.forEach {e ->
                e.isSelected = item.isSelected
                clonedList.add(e)
            }
        } else {
            // Select-all ends up true only if every item row is selected. For example, with three
            // rows of which two are selected, it ends up false.
            var selectAll = true
            eligibleItems.value?.forEach {e ->
                if (e !is OrderSelectAllViewModel) {
                    if (e == item) e.isSelected = item.isSelected
                    if (!e.isSelected) selectAll = false
                }
                clonedList.add(e)
            }
            // first() requires a select-all row in the list, so getEligibleCancelableItems must
            // have run before this.
            clonedList.filterIsInstance<OrderSelectAllViewModel>().first().isSelected = selectAll
        }
        eligibleItems.value = clonedList
    }

    /**
     * Skips the select-all row and returns the underlying order items of the checked rows. The
     * result is empty if nothing has been loaded or selected.
     */
    fun getAllItemsSelectedForCancel(): List<UrbnOrderDetail.Shipment.Item> {
        val selectedItems = mutableListOf<UrbnOrderDetail.Shipment.Item>()
        eligibleItems.value?.mapNotNull { if (it is OrderCancelEligibleItemViewModel) it else null }?.forEach{
            if (it.isSelected) {
                selectedItems.add(it.modelObject)
            }
        }
        return selectedItems
    }
}
