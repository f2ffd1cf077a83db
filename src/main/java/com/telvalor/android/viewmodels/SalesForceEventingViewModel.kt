/*
 * Sends page-view and in-page events, such as home, discover, category gateway, account creation
 * and login, through two repositories, each on a coroutine started from a single call. Home,
 * discover and account events run in GlobalScope, which keeps running after the ViewModel is
 * cleared; login and category events run in viewModelScope on the IO dispatcher and are cancelled
 * with it.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.User
import com.telvalor.android.repository.InteractionStudioInPageRepository
import com.telvalor.android.repository.InteractionStudioPageViewRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SalesForceEventingViewModel @Inject constructor(
    internal val interactionStudioInPageRepository: InteractionStudioInPageRepository,
    private val interactionStudioPageViewRepository: InteractionStudioPageViewRepository
) : ViewModel() {

    fun sendHomePagedView() {
        // The Deferred from async is not kept, so the caller neither waits for the send nor sees
        // its result or failure.
        GlobalScope.async {
            interactionStudioPageViewRepository.sendShopHomeViewEvent()
        }
    }
    fun sendDiscoverPagedView() {
        GlobalScope.async {
            interactionStudioPageViewRepository.sendDiscoverHomeViewEvent()
        }
    }

    fun sendCreateAccountEvent(
        user: User?) {
        GlobalScope.async {
            // A null user sends no event.
            user?.let {
                interactionStudioInPageRepository.sendCreateAccountEvent(user)
            }
        }
    }

    fun sendLoginEvent(user: User?) {
        viewModelScope.launch(Dispatchers.IO) {
            user?.let {
                interactionStudioInPageRepository.sendLoginEvent(user)
            }
        }
    }

    fun sendCategoryGatewayViewEvent(navigationItem: UrbnNavigationItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the item's slug reaches the repository.
            interactionStudioPageViewRepository.sendCategoryGatewayViewEvent(navigationItem.slug)
        }
    }
}
