/*
 * Runs a store picker screen: permission callbacks either move uiState to Permissions or post a
 * GetLocation event, and a device location or typed place then starts a store fetch on the IO
 * dispatcher. Fetched stores get distances from the searched point, are sorted nearest first, and,
 * when a SKU was passed in, get availability messages before becoming Success; every failure or
 * empty result ends as Zero. Search visibility and one-shot events live in separate flows. The
 * event carries ::onEvent so its consumer can clear it, and choosing a store writes to
 * StoreManager according to viewMode.
 */
package com.telvalor.android.viewmodels

import android.location.Geocoder
import android.location.Location

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.StoreHelper
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.ProductResponse
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.models.moshi.StoreListResponse
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.repository.ProductIdentifierType
import com.telvalor.android.utility.BopisMessageManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LocationManager
import com.telvalor.android.utility.StoreManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.fragment.StoreSelectionFragment

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class StoreSelectionViewModel @Inject constructor(
    private val storeManager: StoreManager,
    private val catalogRepository: CatalogManager,
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    internal val storeHelper: StoreHelper,
    private val analyticsProviders: AnalyticsProviders,
    locationManager: LocationManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * When this is null, getStoresFromStoresResponse skips the product fetch and every store gets
     * no availability message.
     */
    private val skuId: String? = savedStateHandle.get("extra:sku_id")

    /**
     * Fixed for the ViewModel's lifetime; it decides both selectedStore and what onStoreSelected
     * writes.
     */
    val viewMode: StoreSelectionFragment.ViewMode = savedStateHandle.get("extra:view_mode")
        ?: StoreSelectionFragment.ViewMode.Default


    private val bopisMessaging = BopisMessageManager(catalogRepository)

    /**
     * Permission callbacks act only while this is Default or Permissions, so once Loading, Zero or
     * Success is reached they are ignored.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Default)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Kept apart from uiState so opening or closing search never disturbs a loaded list.
     */
    private val _searchState = MutableStateFlow(UiState.SearchState.default)
    val searchState: StateFlow<UiState.SearchState> = _searchState

    /**
     * Holds at most one pending event until its consumer calls the event's onEvent.
     */
    private val _eventState = MutableStateFlow<EventState>(EventState.Default)
    val eventState: StateFlow<EventState> = _eventState

    /**
     * Read once at construction; it is null for any mode other than the two selection modes.
     */
    val selectedStore: LiveData<StoreInfo>? = when (viewMode) {
        is StoreSelectionFragment.ViewMode.Selection.Home -> storeManager.getHomeStore()
        is StoreSelectionFragment.ViewMode.Selection.Closest -> storeManager.getClosestStore()
        else -> null
    }

    fun onLocationDisabled() {
        onInsufficientPermissions()
    }

    fun onPermissionsGranted() {
        onSufficientPermissions()
    }

    fun onPermissionsDenied() {
        onInsufficientPermissions()
    }

    /**
     * A grant that arrives after results are loading or loaded does not ask for the location
     * again.
     */
    private fun onSufficientPermissions() {
        when (_uiState.value) {
            in setOf(UiState.Default, UiState.Permissions) -> {
                _eventState.update {
                    // Passing ::onEvent lets the collector reset eventState to Default after
                    // handling the request.
                    EventState.Event.GetLocation(::onEvent)
                }
            }
            else -> {
                return
            }
        }
    }

    private fun onInsufficientPermissions() {
        when (_uiState.value) {
            in setOf(UiState.Default, UiState.Permissions) -> {
                // For example, a denial while Loading leaves Loading in place rather than showing
                // the permission prompt.
                _uiState.update { UiState.Permissions }
            }
            else -> {
                return
            }
        }
    }

    fun onLocation(location: Location?) {
        searchStoresByLocation(location)
    }

    fun onLocation(location: String?, geocoder: Geocoder) {
        // Hides the search field before the typed location is searched.
        onSearchClosed()
        searchStoresByLocation(location, geocoder)
    }

    fun onSearchOpened() {
        _searchState.update { it.copy(true) }
    }

    fun onSearchClosed() {
        _searchState.update { it.copy(false) }
    }

    /**
     * Only Home mode reports an analytics event; Closest just stores the choice, and other modes
     * do nothing.
     */
    fun onStoreSelected(store: StoreInfo) {
        when (viewMode) {
            is StoreSelectionFragment.ViewMode.Selection.Home -> {
                setHomeStore(store)
                analyticsProviders.firebaseProvider.sendStoreSelectedEvent(store.validStoreNumber)
            }
            is StoreSelectionFragment.ViewMode.Selection.Closest -> {
                setClosestStore(store)
            }
            else -> {}
        }
    }

    private fun setHomeStore(store: StoreInfo) {
        storeManager.setHomeStore(store)
    }

    private fun setClosestStore(store: StoreInfo) {
        storeManager.setClosestStore(store)
    }
    private fun searchStoresByLocation(location: Location?) {
        // A null location shows Zero without any network call.
        if (location == null) {
            _uiState.update { UiState.Zero }
            return
        }
        // Loading is set synchronously, before the coroutine starts, so the UI shows it at once.
        _uiState.update { UiState.Loading }
        val deviceLocation = DeviceLocation(location.latitude, location.longitude)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Any thrown exception becomes null, which onStoresResponse turns into Zero.
                val storesResponse = try {
                    storeHelper.fetchStoresByLocation(deviceLocation.lat, deviceLocation.lng)
                } catch (exception: Exception) {
                    null
                }
                onStoresResponse(storesResponse, deviceLocation)
            }
        }
    }

    private fun searchStoresByLocation(location: String?, geocoder: Geocoder) {
        if (location == null) {
            _uiState.update { UiState.Zero }
            return
        }
        _uiState.update { UiState.Loading }
        // Geocoder lookup is blocking and runs here on the caller's thread, before the IO
        // coroutine starts.
        val deviceLocation = getDeviceLocationFromGeocoder(location, geocoder)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Falls back to a search by the entered text when no coordinates or no result
                val storesResponse = try {
                    if (deviceLocation != null) {
                        val storesResponse =
                            storeHelper.fetchStoresByLocation(deviceLocation.lat, deviceLocation.lng)
                        // Only a null result falls back to the text search; an exception from the
                        // coordinate fetch skips the fallback and yields Zero.
                        if (storesResponse == null) {
                            storeHelper.fetchStoresBySearchTerm(location)
                        } else {
                            storesResponse
                        }
                    } else {
                        storeHelper.fetchStoresBySearchTerm(location)
                    }
                } catch (exception: Exception) {
                    null
                }
                // deviceLocation is null when geocoding failed, so distances are then left as the
                // response gave them.
                onStoresResponse(storesResponse, deviceLocation)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun onStoresResponse(storesResponse: StoreListResponse?, deviceLocation: DeviceLocation?) {
        // StateFlow updates are thread-safe, so this can run on the IO dispatcher.
        if (storesResponse == null) {
            _uiState.update { UiState.Zero }
            return
        }
        val data = getStoresFromStoresResponse(storesResponse, deviceLocation)
        _uiState.update {
            // Zero covers three cases: stores could not be built, the list is empty, or the
            // response was null above.
            if (data == null || data.stores.isEmpty()) {
                UiState.Zero
            } else {
                UiState.Success(data)
            }
        }
    }

    private suspend fun getStoresFromStoresResponse(
        storesResponse: StoreListResponse,
        location: DeviceLocation?
    ): StoreListData? {
        return try {
            if (location != null) {
                // Distances are written into the response objects in place, converted from meters
                // to miles.
                storesResponse.results.forEach {
                    it.distance = Utilities.metersToMiles(
                        Utilities.distanceInMeters(
                            it.latitude,
                            it.longitude,
                            location.lat,
                            location.lng
                        )
                    )
                }
            }
            // Nearest first; without a location the sort uses whatever distance each store already
            // carried.
            val stores = storesResponse.results.sortedBy { it.distance }
            var messages: Map<String, InventoryMessage>? = null
            if (skuId != null) try {
                // The listed stores' numbers are passed as pools, so the product fetch covers
                // exactly these stores.
                val storeNumbers = stores.map { shop -> shop.validStoreNumber }
                val response = catalogRepository.fetchProduct(
                    ProductIdentifierType.SKU_ID,
                    skuId,
                    pools = storeNumbers
                )

                val preSelections = ProductPreSelections(skuId)
                // A response that is not a ProductResponse makes this cast throw. The catch below
                // then leaves the messages out, and the stores are still shown.
                val dataSource =
                    PDPDataSource(
                        response as ProductResponse,
                        localeManager,
                        shopHelper,
                        preSelections
                    )

                // With no selected secondary SKU, messages stays null and becomes an empty map
                // below.
                dataSource.selectedSecondarySku?.let {
                    messages = bopisMessaging.storeListAvailabilityMessages(
                        it,
                        stores,
                        dataSource.selectedQuantity,
                        dataSource
                    )
                }
            } catch (exception: Exception) {
                // A failed availability lookup drops only the messages; the store list is still
                // returned.
                messages = null
            }
            // Success always carries a map, empty when no messages were found.
            StoreListData(
                stores,
                messages ?: mapOf()
            )
        } catch (exception: Exception) {
            // Any other failure, such as while computing distances, yields null and so Zero.
            null
        }
    }

    private fun getDeviceLocationFromGeocoder(location: String, geocoder: Geocoder): DeviceLocation? {
        return try {
            // At most one match is requested; the first address supplies the coordinates.
            val address = geocoder.getFromLocationName(location, 1)?.firstOrNull()
            if (address != null) {
                DeviceLocation(address.latitude, address.longitude)
            } else {
                null
            }
        } catch (e: IOException) {
            null
        }
    }

    @VisibleForTesting
    internal fun onEvent() {
        // Clearing the event keeps a collector from handling the same GetLocation request twice.
        _eventState.update { EventState.Default }
    }

    /**
     * SearchState is only nested here and is not a UiState subtype; it is published through its
     * own flow.
     */
    sealed class UiState {
        data class SearchState(
            val isVisible: Boolean
        ) {
            companion object {
                /**
                 * The getter builds a new hidden state on each access.
                 */
                val default: SearchState
                    get() = SearchState(false)
            }
        }
        object Default : UiState()
        object Permissions : UiState()
        object Loading : UiState()
        object Zero : UiState()
        data class Success(
            val stores: StoreListData
        ) : UiState()
    }

    sealed class EventState {
        object Default : EventState()

        /**
         * Each event carries the callback its consumer must call once the event is handled.
         */
        sealed class Event(open val onEvent: () -> Unit) : EventState() {
            data class GetLocation(override val onEvent: () -> Unit) : Event(onEvent)
        }
    }
}
