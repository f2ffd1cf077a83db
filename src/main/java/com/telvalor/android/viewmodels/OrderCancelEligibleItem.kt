/*
 * Selectable row in the order cancellation list, with a display type.
 */
package com.telvalor.android.viewmodels

interface OrderCancelEligibleItem {
    var type: EligibleItemType
    var displayName: String?
    var isSelected: Boolean
}
