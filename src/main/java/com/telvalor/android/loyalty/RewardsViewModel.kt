/*
 * Drives the rewards screen. On creation it either marks the view as gated for the Italy locale or
 * immediately requests reward screen tiles from the loyalty repository. The request combines the
 * current user's first name and loyalty status with interaction studio details. All state is
 * exposed through LiveData set with postValue. An exception thrown in the request coroutine is
 * logged with Embrace and reported through the same error and progress LiveData.
 */
package com.telvalor.android.loyalty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileResponse
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RewardsViewModel @Inject constructor(
    private val localeManager: LocaleManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val userManager: UserManager,
    private val getInteractionStudioEventUser: GetInteractionStudioEventUser,
    private val getInteractionStudioBestMatch: GetInteractionStudioBestMatch,
) : ViewModel() {
    var parentWidth: Int = 0

    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val isGatedCountryView = MutableLiveData<Boolean>()
    val screenTileList = MutableLiveData<RewardScreenTileResponse>()

    /**
     * This handler catches exceptions thrown inside the launched coroutine. It resets progress
     * itself because the final postValue(false) in fetchRewardScreenTiles is skipped when an
     * exception is thrown.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Embrace.getInstance().logException(throwable)
            error.postValue(throwable)
            progress.postValue(false)
        }

    /**
     * On the gated path no fetch starts, so screenTileList and progress are never posted.
     */
    init {
        if (localeManager.isItaly) {
            isGatedCountryView.postValue(true)
        } else {
            fetchRewardScreenTiles()
        }
    }

    fun getUser(): User = userManager.getUser()

    fun fetchRewardScreenTiles() {
        viewModelScope.launch(exceptionHandler) {
            progress.postValue(true)
            val result =
                loyaltyRepository.fetchRewardScreenTiles(
                    body =
                        RewardScreenTileRequest(
                            firstName = if (getUser().isGuest) "" else (getUser().userProfile.name.first ?: ""),
                            isLoyaltyMember = getUser().userLoyalty?.loyaltyId != null,
                            ContentTileRequest.InteractionStudioDetails(
                                user = getInteractionStudioEventUser(),
                                lang = localeManager.getLocaleConfiguration().getSelectedLanguage().locale,
                                channel = "android",
                                bestMatch = getInteractionStudioBestMatch(),
                            ),
                        ),
                )
            // Any result other than a response becomes a generic Throwable, so the failure's own
            // details are not passed to error.
            when (result) {
                is ApiResult.Response -> {
                    screenTileList.postValue(result.body)
                }
                else -> {
                    error.postValue(Throwable("Failed to fetch reward screen tiles"))
                }
            }
            // Progress is cleared after both a success and a non-response result, but only when no
            // exception was thrown.
            progress.postValue(false)
        }
    }
}
