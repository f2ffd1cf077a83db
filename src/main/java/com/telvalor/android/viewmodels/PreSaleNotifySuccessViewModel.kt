/*
 * Loads one recommendation tray for the waitlist-confirmation placement as soon as the view model
 * is created, and exposes it as LiveData. The init block starts a coroutine in viewModelScope.
 * That coroutine asks the urbn provider for waitlist-confirm trays, keeps the one matching
 * WAITLIST_CONFIRM, and posts it. The view model is cancelled with its scope, so no explicit
 * cleanup is needed.
 */
package com.telvalor.android.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.urbn.findSingleRecTrayForPlacement
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TAG = "PreSaleNotifySuccessViewModel"

class PreSaleNotifySuccessViewModel @Inject constructor(
    private val analyticsProviders: AnalyticsProviders
) : ViewModel() {

    private val _recTrayWaitlistConfirm = MutableLiveData<RecTrayResponseData>()
    val recTrayWaitlistConfirm: LiveData<RecTrayResponseData> = _recTrayWaitlistConfirm

    init {
        fetchWaitlistConfirmRecTray()
    }

    private fun fetchWaitlistConfirmRecTray() {
        viewModelScope.launch {
            try {
                val recTraysResponse = analyticsProviders.urbnProvider.getRecTraysForWaitlistConfirm()
                val recTrayData = recTraysResponse.findSingleRecTrayForPlacement(
                    RecTrayViewData.StaticRecTrayPlacement.WAITLIST_CONFIRM
                )

                // If no tray matches the placement, nothing is posted and observers never receive
                // a value.
                if (recTrayData != null) {
                    _recTrayWaitlistConfirm.postValue(recTrayData)
                }
            } catch (exception: Exception) {
                // A failed fetch is logged and reported to Sentry, and the LiveData stays empty.
                Log.e(TAG, "Exception fetching waitlist confirm rec tray", exception)
                Sentry.captureException(exception)
            }
        }
    }
}
