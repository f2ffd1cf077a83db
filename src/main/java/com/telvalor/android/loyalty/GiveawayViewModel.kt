/*
 * Backs a giveaway entry screen: it reads a giveaway and campaign id from saved navigation state,
 * supplies localized labels and posts the entry. The giveaway comes from saved state, or else from
 * the loyalty manager's Contentful copy. enterGiveaway drives progress, which stays true while the
 * request runs, and enterGiveawaySuccess, which reports the outcome.
 */
package com.telvalor.android.loyalty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LoyaltyManager
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.GiveAway
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository
import com.telvalor.apiservices.routes.loyalty.models.GiveawayRequest

import javax.inject.Inject

import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GiveawayViewModel @Inject constructor(
    private val userManager: UserManager,
    private val localeManager: LocaleManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyManager: LoyaltyManager,
    private val shopHelper: ShopHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both values are read once at construction from the SavedStateHandle keys set by the caller,
     * and either may be null.
     */
    val giveAway: GiveAway? = savedStateHandle["giveaway-info"]
    val campaignId: String? = savedStateHandle["giveaway-campaign-id"]

    val enterGiveawaySuccess = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()

    /**
     * This is recomputed on every access. A null campaignId gives null with no lookup, and
     * otherwise the Contentful giveaway is converted to the GiveAway shape.
     */
    val getGiveawayFromContentful: GiveAway?
        get() {
            val giveAway = campaignId?.let { loyaltyManager.getContentfulGiveaway(it) }
            return giveAway?.fromLegacyObject()
        }

    fun getEnterButtonLabel(): String? {
        return contentfulLocalization(
            shopHelper,
            "uoRewards_Giveaway_EnterNow",
            LocalizationType.GENERAL
        )
    }

    /**
     * Entry is allowed only when a user exists and has a non-empty loyalty id, so a missing user
     * or an empty id gives false.
     */
    fun getCanEnterGiveaway(): Boolean {
        val user = userManager.user
        val loyaltyId = user?.userLoyalty?.loyaltyId
        return !loyaltyId.isNullOrEmpty()
    }

    fun getGatedGiveawayMessage(): String? {
        return contentfulLocalization(
            shopHelper,
            "uoRewards_Gated_Giveaway_Message",
            LocalizationType.GENERAL
        )
    }

    fun getEnterGiveawayErrorMessage(): String? {
        return contentfulLocalization(
            shopHelper,
            "uoRewards_Giveaway_Error_Message",
            LocalizationType.GENERAL
        )
    }

    fun getEnterGiveawaySuccessMessage(): String? {
        return contentfulLocalization(
            shopHelper,
            "uoRewards_Giveaway_Success_Message",
            LocalizationType.GENERAL
        )
    }

    fun enterGiveaway() {
        // The handler catches anything thrown in the block, including the checks below. It logs to
        // Logcat and Sentry, then sets both LiveData values to false so the screen leaves its
        // progress state.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                SentryLogcatAdapter.w(TAG, exception)
                Sentry.captureException(exception)
                enterGiveawaySuccess.value = false
                progress.value = false
            }) {

            progress.value = true

            val giveAway = giveAway ?: getGiveawayFromContentful
            // A giveaway without an event name or campaign id throws here, and the handler then
            // reports a failed entry.
            val eventName = giveAway?.eventName ?: throw IllegalArgumentException("Event name cannot be null")
            // This local shadows the saved-state campaignId, so the route uses the giveaway's own
            // id, turned into a string.
            val campaignId = giveAway.campaignId ?: throw IllegalArgumentException("Campaign ID cannot be null")

            // The body maps the event name to one EventRequest that carries 1 and the same name.
            val requestBody = GiveawayRequest(
                mapOf(
                    eventName to GiveawayRequest.EventRequest(1, eventName)
                )

            )

            val result = loyaltyRepository.enterGiveAway(
                localeManager.localeConfiguration.siteId,
                campaignId.toString(),
                requestBody
            )

            // Both result branches finish normally, so progress is cleared below whatever the
            // outcome.
            when (result) {
                is ApiResult.Response -> {
                    enterGiveawaySuccess.value = true
                }
                is ApiResult.Failure -> {
                    enterGiveawaySuccess.value = false
                }
            }

            progress.value = false
        }
    }

    companion object {
        private const val TAG = "GiveawayViewModel"
    }
}
