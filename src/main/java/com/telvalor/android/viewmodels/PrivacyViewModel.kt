/*
 * Exposes the state-privacy screen's region list and texts. It reads them once at construction
 * from the shop helper's cached app config and localization. Nothing is refetched later, so the
 * values reflect the cache at the moment the view model was created.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnContentfulPrivacyConfig
import javax.inject.Inject

class PrivacyViewModel @Inject constructor(
    shopHelper: ShopHelper
) : ViewModel() {

    private val _privacyRegionList = MutableLiveData<List<UrbnContentfulPrivacyConfig>?>()
    val privacyRegionList: LiveData<List<UrbnContentfulPrivacyConfig>?> = _privacyRegionList

    private val _landingTitle = MutableLiveData<String>()
    val landingTitle: LiveData<String> = _landingTitle

    private val _requestHeader = MutableLiveData<String>()
    val requestHeader: LiveData<String> = _requestHeader

    private val _requestDetails = MutableLiveData<String>()
    val requestDetails: LiveData<String> = _requestDetails

    private val _learnHeader = MutableLiveData<String>()
    val learnHeader: LiveData<String> = _learnHeader

    private val _learnDetails = MutableLiveData<String>()
    val learnDetails: LiveData<String> = _learnDetails

    init {
        // If any step of the config chain is null, the list is set to null rather than left unset,
        // so observers must handle null. Otherwise regions are ordered by display name.
        _privacyRegionList.value = shopHelper.getAppConfigFromCache()?.features?.featureConfig?.regionPrivacyConfig?.sortedBy { it.displayName }

        // When the localization is missing, the five text LiveData never get a value. When it is
        // present, a key with no text yields an empty string.
        shopHelper.getLocalizationFromCache()?.generalLocalization?.apply {
            _landingTitle.value = getTextForKey("state-privacy-landing-title", "")
            _requestHeader.value = getTextForKey("state-privacy-request-heading", "")
            _requestDetails.value = getTextForKey("state-privacy-request-details", "")
            _learnHeader.value = getTextForKey("state-privacy-learn-heading", "")
            _learnDetails.value = getTextForKey("state-privacy-learn-details-markdown", "")
        }
    }
}
