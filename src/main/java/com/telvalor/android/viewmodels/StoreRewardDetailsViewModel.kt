/*
 * Loads a store reward's details by the slug kept in the saved state and lets the user enter that
 * reward's loyalty campaign. Construction starts the fetch, which publishes the first reference
 * module of the first returned item to rewardDetails. submit reads that value, so it depends on
 * the fetch having finished with a campaign id and event name. In either coroutine a failure
 * clears isLoading and posts a connection-error string resource to formError. A completed entry
 * posts true to isSuccess.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.android.R
import com.telvalor.android.data.helper.LoyaltyHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnContentfulStoreReward
import com.telvalor.android.utility.UserManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreRewardDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopHelper: ShopHelper,
    private val loyaltyHelper: LoyaltyHelper,
    private val userManager: UserManager
): ViewModel() {
    val rewardDetails: LiveData<UrbnContentfulStoreReward.Item.ReferenceModule>
            get() = _rewardDetails
    private val _rewardDetails = MutableLiveData<UrbnContentfulStoreReward.Item.ReferenceModule>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    private val _isLoading = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean>
        get() = _isSuccess
    private val _isSuccess = MutableLiveData<Boolean>()
    val formError: LiveData<Int>
        get() = _formError
    private val _formError = MutableLiveData<Int>()

    init {
        // A missing key yields null, and that null is passed on to the lookup unchanged.
        val slug = savedStateHandle.get<String>("StoreRewardDetailFragment:store_reward_detail_slug")

        fetchRewardForSlug(slug)
    }

    private fun fetchRewardForSlug(slug: String?) {
        val onFail = CoroutineExceptionHandler { _, _ ->
            _isLoading.value = false
            _formError.value = R.string.connection_error_unknown
        }
        viewModelScope.launch(onFail) {
            // The lookup runs on IO, but the result is assigned back in viewModelScope's
            // main-thread context, so the LiveData value can be set directly.
            _rewardDetails.value = withContext(Dispatchers.IO) {
                val response = shopHelper.getContentfulConfiguration(
                    UrbnContentfulStoreReward::class.java,
                    slug,
                    ShopHelper.ContentfulLookupType.SLUG,
                    true
                )

                // A null response, an empty item list or an item with no reference modules all
                // post null to rewardDetails rather than failing.
                response?.let {
                    it.items?.firstOrNull()?.let { rewardItem ->
                        rewardItem.referenceModules?.firstOrNull()
                    }
                }
            }
        }
    }

    fun isGuest(): Boolean {
        return userManager.getUser().isGuest
    }

    /**
     * Enrollment is judged only by a non-empty loyalty id. Guest status is not checked here.
     */
    fun isEnrolled(): Boolean {
        return userManager.getUser().userLoyalty.loyaltyId.isNotEmpty()
    }

    fun submit() {
        _isLoading.value = true
        val onFail = CoroutineExceptionHandler { _, _ ->
            _isLoading.value = false
            _formError.value = R.string.connection_error_unknown
        }
        viewModelScope.launch(onFail) {
            withContext(Dispatchers.IO) {
                // If the details never loaded or lack either field, the !! throws, and onFail
                // reports the connection error.
                val campaignId = rewardDetails.value!!.campaignId!!
                val eventName = rewardDetails.value!!.eventName!!

                loyaltyHelper.enterCampaign(campaignId, eventName)
            }

            // On success isLoading stays true, because only the failure handler resets it.
            _isSuccess.value = true
        }
    }
}
