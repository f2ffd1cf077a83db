/*
 * These helpers set which purchase control shows in the product-detail action bar, and how the
 * quantity picker behaves. For each header state, applyActionState makes exactly one of the three
 * controls visible. configureQuantityPicker shows the picker only when the feature toggle is on
 * and the item can be bought. A top-level variant takes the binding as an argument instead of as
 * the receiver.
 */
package com.telvalor.android.utility

import com.pellavio.android.databinding.PdpActionButtonsBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.PDPDataSource

fun PdpActionButtonsBinding.applyActionState(state: HeaderActionState) {
    when (state) {
        HeaderActionState.PreSaleNotify -> {
            addToBagContainer.hide()
            joinWaitlistButton.hide()
            preSaleNotifyButton.show()
        }
        HeaderActionState.JoinWaitlist -> {
            addToBagContainer.hide()
            joinWaitlistButton.show()
            preSaleNotifyButton.hide()
        }
        // Enables the button here because the other two states never change its enabled flag.
        HeaderActionState.AddToBag -> {
            addToBagContainer.show()
            addToBagButton.show()
            addToBagButton.isEnabled = true
            joinWaitlistButton.hide()
            preSaleNotifyButton.hide()
        }
    }
}

fun PdpActionButtonsBinding.configureQuantityPicker(
    pdp: PDPDataSource,
    qtyLabel: String,
    onQuantityPickerClick: (() -> Unit)?
) {
    // The toggle must be true; a null toggle set hides the picker. Back-in-stock-eligible or
    // sold-out items also hide it.
    if (pdp.modularFeatureToggles?.quantitySelector == true && !pdp.isOutOfStockButBisEligible && !pdp.isSoldOut) {
        if (pdp.allowQuantityChange) {
            quantityPicker.enable()
            quantityPicker.setOnClickListener {
                onQuantityPickerClick?.invoke()
            }
        } else {
            // A locked quantity still shows the picker but clears its listener, so taps do
            // nothing.
            quantityPicker.disable()
            quantityPicker.setOnClickListener(null)
        }
        quantityPicker.show()
        quantityPicker.setLabel(qtyLabel)
        quantityPicker.setValue(pdp.selectedQuantity.toString())
    } else {
        quantityPicker.hide()
    }
}

/**
 * JvmName is needed because the extension compiles to a static method with this same parameter
 * list, which would clash on the JVM.
 */
@JvmName("configureQuantityPickerOf")
fun configureQuantityPicker(
    actionLayout: PdpActionButtonsBinding,
    pdp: PDPDataSource,
    qtyLabel: String,
    onQuantityPickerClick: (() -> Unit)?
) = actionLayout.configureQuantityPicker(pdp, qtyLabel, onQuantityPickerClick)
