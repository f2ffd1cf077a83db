/*
 * Shows stores near a location and lets the user search by place name. On view creation it checks
 * location services and permission and reports the outcome to StoreSelectionViewModel, which
 * answers with UI states rendered as permission, loading, empty or list views, and with
 * GetLocation events that make the fragment read the device's last location and pass it back.
 * Typed searches are kept in RecentSearchManager, listed by the suggestion adapter and geocoded by
 * the view model. Store taps go to the view model for selection or open a detail screen.
 */
package com.telvalor.android.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentStoreSearchBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.RecentSearchManager
import com.telvalor.android.utility.RecentSearchManagerKeys
import com.telvalor.android.utility.Session
import com.telvalor.android.view.adapter.SearchableSuggestionAdapter
import com.telvalor.android.view.adapter.StoreSearchAdapter
import com.telvalor.android.viewmodels.StoreSelectionViewModel
import com.telvalor.android.viewmodels.StoreSelectionViewModel.EventState
import com.telvalor.android.viewmodels.StoreSelectionViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the stores near the device, or near a place typed into the host's search field. In the
 * selection modes a tapped store becomes the home or the closest store.
 */
@AndroidEntryPoint
class StoreSelectionFragment : Hilt_StoreSelectionFragment(),
    SearchView.OnQueryTextListener,
    SearchableSuggestionAdapter.SearchableSuggestionInterface {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var shopHelper: ShopHelper

    private var _binding: FragmentStoreSearchBinding? = null
    private val binding get() = requireNotNull(_binding)

    private val viewModel: StoreSelectionViewModel by viewModels()

    /**
     * Both adapters are built with the fragment and outlive its views; onViewCreated reattaches
     * them, and the store list keeps its data until the next Success state replaces it.
     */
    private val storeAdapter = StoreSearchAdapter()
    private val recentsAdapter = SearchableSuggestionAdapter(this)
    /**
     * Created in onAttach because it needs a Context; onViewCreated, which runs later, reads it
     * through updateRecentSearches.
     */
    private lateinit var recentSearchManager: RecentSearchManager

    /**
     * Registered at construction, as activity result APIs require. Either location permission is
     * enough.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.any { it }) {
                // If the permission dialog is dismissed the result map is empty, any returns false
                // and a denial is reported.
                viewModel.onPermissionsGranted()
            } else {
                viewModel.onPermissionsDenied()
            }
        }

    /**
     * Serializable so newInstance can put it in the arguments Bundle; Default and the two
     * Selection modes are singleton objects, so comparing with == works.
     */
    abstract class ViewMode : Serializable {
        data object Default : ViewMode()

        abstract class Selection : ViewMode() {
            data object Home : Selection()
            data object Closest : Selection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As the STORES section, the host's toolbar search field searches the stores.
        setHasOptionsMenu(viewModel.viewMode == ViewMode.Default)
    }

    /**
     * Runs each time the host prepares its menu; if that menu has no search item holding a
     * SearchView, nothing is wired and queries never reach this fragment.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (menu.findItem(R.id.action_search)?.actionView as? SearchView)?.apply {
            queryHint = getString(R.string.storeLocator_search_defaultText)
            setOnQueryTextListener(this@StoreSelectionFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        recentSearchManager = RecentSearchManager(context, RecentSearchManagerKeys.STORE_SEARCH)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter's mode is set before any list arrives; selection taps go to the view model
        // and detail taps open the detail screen.
        storeAdapter.setViewMode(viewModel.viewMode)
        storeAdapter.storeSelectedEvent = viewModel::onStoreSelected
        storeAdapter.storeDetailsClickEvent = ::showStoreDetails
        binding.successRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.successRecyclerView.adapter = storeAdapter

        binding.recentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recentsRecyclerView.adapter = recentsAdapter
        updateRecentSearches()

        binding.settingsButton.setOnClickListener {
            IntentUtil.openSettingsToLocationServices(requireContext())
        }

        viewModel.selectedStore?.observe(viewLifecycleOwner, storeAdapter::setSelectedStore)

        // repeatOnLifecycle starts the three collectors each time the view reaches STARTED and
        // cancels them once it drops below, so no UI updates run while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.searchState.collect { binding.searchingView.isVisible = it.isVisible } }
                launch {
                    // Only GetLocation events are acted on, with onEvent called before the
                    // location is requested; other event types are ignored here.
                    viewModel.eventState.collect { event ->
                        if (event is EventState.Event.GetLocation) {
                            event.onEvent()
                            requestLocation()
                        }
                    }
                }
            }
        }

        // Runs on every view creation, so coming back from the back stack checks location access
        // again.
        checkLocationAccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each of the four views is tied to one state, so at most one is shown; Loading, for example,
     * shows only loadingView, and any other state hides all four.
     */
    private fun render(state: UiState) {
        binding.permissionsView.isVisible = state == UiState.Permissions
        binding.loadingView.isVisible = state == UiState.Loading
        binding.zeroStateView.isVisible = state == UiState.Zero
        binding.successRecyclerView.isVisible = state is UiState.Success
        if (state is UiState.Success) {
            // The store list changes only on Success; other states leave the old list in place,
            // just hidden.
            storeAdapter.updateStoreList(state.stores)
        }
    }

    /**
     * Order matters: services off or a missing LocationManager goes straight to onLocationDisabled
     * without asking for permission; with services on, an existing fine or coarse grant goes to
     * onPermissionsGranted; otherwise both permissions are requested and the answer arrives in
     * locationPermissionRequest.
     */
    private fun checkLocationAccess() {
        val context = requireContext()
        val systemLocationManager = ContextCompat.getSystemService(context, android.location.LocationManager::class.java)
        if (systemLocationManager == null || !LocationManagerCompat.isLocationEnabled(systemLocationManager)) {
            viewModel.onLocationDisabled()
        } else if (hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            viewModel.onPermissionsGranted()
        } else {
            locationPermissionRequest.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    private fun hasPermission(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Only called once a location permission is granted. A missing last location gives the zero
     * state.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // The last known location can be null, and a failure is passed on as null too, so the view
        // model gets exactly one onLocation call either way.
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { location: Location? -> viewModel.onLocation(location) }
            .addOnFailureListener { viewModel.onLocation(null) }
    }

    /**
     * Replaces the activity's content container, not a child of this fragment, and joins the back
     * stack so back returns to the list; commitAllowingStateLoss lets it commit even after the
     * activity saved its state.
     */
    private fun showStoreDetails(store: StoreInfo) {
        val tag = "FindStoreDetailFragment"
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content, FindStoreDetailFragment.newInstance(store), tag)
            .addToBackStack(tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitAllowingStateLoss()
    }

    private fun updateRecentSearches() {
        recentsAdapter.updateSuggestions(recentSearchManager.recentSearches, null)
    }

    /**
     * A blank query returns false, leaving the SearchView's default handling. Otherwise the query
     * is saved to the recents, the suggestion list is refreshed and the view model geocodes it
     * with the device locale; true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query.isNullOrBlank()) {
            return false
        }
        recentSearchManager.add(query)
        updateRecentSearches()
        viewModel.onLocation(query, Geocoder(requireContext(), Locale.getDefault()))
        return true
    }

    /**
     * Every text change tells the view model that searching began; the text itself is not used.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.onSearchOpened()
        return true
    }

    override fun removeRecentSearch(term: String) {
        recentSearchManager.remove(term)
        updateRecentSearches()
    }

    /**
     * Picking a suggestion takes the same path as typing and submitting it, so it is added to the
     * recents again.
     */
    override fun selectedSuggestion(item: String) {
        onQueryTextSubmit(item)
    }

    override fun clearAllSuggestions() {
        recentSearchManager.clearAll()
        updateRecentSearches()
    }

    companion object {
        const val TAG = "StoreSelectionFragment"
        private const val EXTRA_VIEW_MODE = "extra:view_mode"
        private const val EXTRA_SKU_ID = "extra:sku_id"

        /**
         * With a SKU the list also tells whether that SKU can be picked up at each store.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(viewMode: ViewMode = ViewMode.Default, skuId: String? = null) =
            StoreSelectionFragment().apply {
                arguments = bundleOf(EXTRA_VIEW_MODE to viewMode, EXTRA_SKU_ID to skuId)
            }
    }
}
