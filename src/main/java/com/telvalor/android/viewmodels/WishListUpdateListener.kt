/*
 * Reports the outcome of a wishlist item edit to the view model, setting the update status to true
 * or false and clearing the loading flag either way.
 */
package com.telvalor.android.viewmodels

import com.telvalor.android.utility.ListManager

class WishListUpdateListener(private val viewModel: PdpViewModel) : ListManager.UpdateListener {
    override fun onSuccess() {
        viewModel._updateWishListItemStatus.value = true
        viewModel._isLoading.value = false
    }

    override fun onError() {
        viewModel._updateWishListItemStatus.value = false
        viewModel._isLoading.value = false
    }
}
