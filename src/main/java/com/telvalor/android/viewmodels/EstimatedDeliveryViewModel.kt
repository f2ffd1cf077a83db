/*
 * Backs the estimated-delivery dialog for one SKU by turning a postal code into delivery option
 * labels, plus the loading and error state the dialog observes. A location comes from one of three
 * places: the cached delivery location at construction, a device fix reverse-looked-up in
 * processUserLocation, or typed text geocoded in manuallySearchLocation. Each path sets the search
 * term and calls fetchDeliveryInfo. The location from the last successful lookup is kept in
 * lastSearched, so saveLocation can later store it in the session, the location manager and the
 * catalog repository.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.moshi.DeliveryTypeLabel
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.utility.EDDMessageManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LocationManager
import com.telvalor.android.utility.Session
import com.telvalor.android.view.fragment.EstimatedDeliveryDialog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimatedDeliveryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val session: Session,
    private val locationManager: LocationManager,
    private val localeManager: LocaleManager,
    private val catalogRepository: CatalogManager,
    private val shopHelper: ShopHelper
) : ViewModel() {
    private val geocoder = Geocoder(context)
    private val eddMessaging = EDDMessageManager(catalogRepository, localeManager)
    /**
     * Set only by a successful device or typed lookup, never by the cached location in init, so
     * saveLocation does nothing until the user searches.
     */
    private var lastSearched: LocationManager.Location? = null

    /**
     * Non-null asserted, so building the view model throws if the dialog's saved state lacks the
     * SKU extra.
     */
    val skuId: String = savedStateHandle[EstimatedDeliveryDialog.EXTRA_SKU_ID]!!

    private val _deliveryOptions = MutableLiveData<List<DeliveryTypeLabel>>()
    val deliveryOptions: LiveData<List<DeliveryTypeLabel>> = _deliveryOptions

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _searchTerm = MutableLiveData<String>()
    val searchTerm: LiveData<String> = _searchTerm

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Holds true when no cached postal code exists, telling the dialog to ask for location
     * permission; the value itself carries no data.
     */
    private val _permissionsRequest = MutableLiveData<Any>()
    val permissionsCheck: LiveData<Any> = _permissionsRequest

    init {
        //If we have a location checked, skip asking and fetch data
        val postal = catalogRepository.eddLocation?.postalCode
        if (postal != null) {
            _searchTerm.value = postal
            // Called with no arguments, so the repository gets null postal and country codes here,
            // not the cached code.
            fetchDeliveryInfo()
        } else {
            _permissionsRequest.value = true
        }
    }

    fun getLocalizedString(key: String): String {
        return catalogRepository.generalLocalization(key).orEmpty()
    }

    val informationLabelText: String
        get() {
            return getLocalizedString("ios_pdp_inVisEDD_disclaimer")
        }

    val eddHeaderText: String
        get() {
            return getLocalizedString("ios_pdp_inVisEDD_deliveryOptionsTitle")
        }

    fun getHeaderTitleText(currentLocation: String): String {
        val friendlyLoc = contentfulLocalization(shopHelper, "invis_edd-modal-heading-with-zipcode")
        // The localized text is used as a format pattern, so a %s slot in it receives
        // currentLocation, such as a postal code like 10001.
        return String.format(friendlyLoc, currentLocation)
    }

    val zipCodePlaceholderText: String
        get() = contentfulLocalization(shopHelper, "invis_zip-code-edit")
    val useMyLocationButtonText: String
        get() = contentfulLocalization(shopHelper, "invis_edd-modal-use-current-location")
    private val invalidPostalCodeErrorText: String
        get() = getLocalizedString("ios_pdp_inVisEDD_invalidPostalCode")

    fun processUserLocation(locationData: Location) {
        viewModelScope.launch {
            // The reverse lookup may block, so it runs on the IO dispatcher; the result is then
            // applied on the main dispatcher that viewModelScope uses.
            val locationForLookup =
                withContext(Dispatchers.IO) {
                    LocationManager.lookupLocation(
                        context, locationData, localeManager)
                }
            if (locationForLookup != null) {
                _searchTerm.value = locationForLookup.postalCode
                fetchDeliveryInfo(locationForLookup.postalCode,
                    locationForLookup.countryCode)
                // Recorded after the fetch starts; fetchDeliveryInfo only launches a coroutine and
                // returns at once, so this order does not change the request.
                lastSearched = locationForLookup
            } else {
                _errorMessage.value = catalogRepository.generalLocalization("ios_pdp_inVisEDD_postalCodeRequired")
                // Clearing loading here keeps the spinner from staying on, because no fetch
                // follows on this branch.
                _isLoading.value = false
            }
        }
    }

    fun saveLocation() {
        // Nothing happens when no lookup has succeeded yet.
        lastSearched?.let {
            session.userEnteredZip = it.postalCode
            locationManager.forcedLocation = it
            locationManager.updateCachedLocation(context, null)
            catalogRepository.saveNewEstimatedDeliveryLocation(it)
        }
    }

    /**
     * Geocoding here runs on the IO dispatcher. A null input, an empty result or any thrown
     * exception all end in the same invalid postal code message.
     */
    fun manuallySearchLocation(location: String?) {
        viewModelScope.launch {
            try {
                location?.let {
                    val addressLookup = withContext(Dispatchers.IO) {
                        // Asks for at most one match, and only that first address is passed on.
                        geocoder.getFromLocationName(location, 1)
                    }
                    lookupAddress(addressLookup?.firstOrNull())
                } ?: throw Exception("Look up failed")
            } catch (e: Exception) {
                _errorMessage.value = invalidPostalCodeErrorText
            }
        }
    }

    private fun fetchDeliveryInfo(postalCode: String? = null, countryCode: String? = null) {
        _isLoading.value = true
        // Any exception from the repository call or from building the labels lands here, which
        // clears loading and shows the invalid postal code message instead of crashing.
        val handler = CoroutineExceptionHandler { _, _ ->
            _isLoading.value = false
            _errorMessage.value = invalidPostalCodeErrorText
        }
        viewModelScope.launch(handler) {
            val response = catalogRepository.fetchEstimatedDeliveryDate(skuId, postalCode, countryCode)
            _deliveryOptions.value = eddMessaging.getDeliveryOptionsString(response)
            _isLoading.value = false
        }
    }

    private fun lookupAddress(address: Address?) {
        // A geocoder miss shows the invalid code error and leaves the search term and lastSearched
        // unchanged.
        if (address != null) {
            _searchTerm.value = address.postalCode
            lastSearched = LocationManager.Location(address.postalCode, address.countryCode)
            fetchDeliveryInfo(address.postalCode, address.countryCode)
        } else {
            _errorMessage.value = invalidPostalCodeErrorText
        }
    }
}
