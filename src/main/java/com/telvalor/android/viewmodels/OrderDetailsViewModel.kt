/*
 * Loads recommendation tray data for the order history details page and exposes it as
 * recTrayViewData. Each call to sendOrderDetailsPagedView starts a coroutine in viewModelScope,
 * which is cancelled when the ViewModel is cleared. The coroutine fetches the trays and keeps the
 * single tray for the ORDER_HISTORY_DETAILS placement.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.urbn.findSingleRecTrayForPlacement
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OrderDetailsViewModel @Inject constructor (private val analyticsProviders: AnalyticsProviders, private val shopHelper: ShopHelper): ViewModel() {

    private val _recTrayData = MutableLiveData<RecTrayResponseData>()
    val recTrayViewData: LiveData<RecTrayResponseData>
        get() = _recTrayData

    fun sendOrderDetailsPagedView() {
        // Failures are only reported, so the LiveData keeps its previous value when the fetch
        // throws.
        val recTrayDetailsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            // report the failure to Sentry
            Sentry.captureException(throwable)
        }
        // Repeated calls start independent coroutines. Whichever finishes last sets the value.
        viewModelScope.launch(recTrayDetailsExceptionHandler) {
            // postValue can be called from any thread, and its value is delivered to observers on
            // the main thread.
            _recTrayData.postValue(
                analyticsProviders.urbnProvider.getRecTraysForOrderHistoryDetails()
                    .findSingleRecTrayForPlacement(
                        RecTrayViewData.StaticRecTrayPlacement.ORDER_HISTORY_DETAILS
                    )
            )
        }
    }
}
