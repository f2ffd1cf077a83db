/*
 * Implements the cancel-list item contract with plain mutable fields; the row starts unselected,
 * typed SELECT_ALL, with no display name.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The select-all row heading the cancel list; selecting it selects every item row.
 */
class OrderSelectAllViewModel : ViewModel(), OrderCancelEligibleItem {

    override var isSelected: Boolean = false
    override var type = EligibleItemType.SELECT_ALL
    override var displayName: String? = null
}
