/*
 * Sends the wishlist page-view event through the page-view repository.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.ViewModel
import com.telvalor.android.repository.InteractionStudioPageViewRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class WishlistViewModel @Inject constructor(
    private val interactionStudioPageViewRepository: InteractionStudioPageViewRepository
) : ViewModel() {

    fun sendWishListPageView() {
        // GlobalScope keeps the send running after this ViewModel is cleared; the returned
        // Deferred is dropped.
        GlobalScope.async {
            interactionStudioPageViewRepository.sendWishlistViewEvent()
        }
    }

}
