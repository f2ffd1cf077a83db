/*
 * A dialog fragment that shows delivery options for a product, found either from a zip code the
 * user types or from the device's last known location. The view model drives the screen: observers
 * on its LiveData values switch between the loading, error and option-list states, refill the zip
 * field and header, and launch a permission prompt when asked. Typed searches go through
 * searchLocation, which passes the zip to the view model and also stores it in the session.
 * Location lookups go through getUserLocation, which checks the fine-location permission and
 * requests it through the registered launcher when missing. A granted result runs the lookup
 * again.
 */
package com.telvalor.android.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.databinding.ModalEstimatedDeliveryDateBinding
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.models.moshi.DeliveryTypeLabel
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.adapter.EstimatedDeliveryAdapter
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.viewmodels.EstimatedDeliveryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog showing the estimated delivery options for an entered zip code or the user's current location.
 */
@AndroidEntryPoint
class EstimatedDeliveryDialog : Hilt_EstimatedDeliveryDialog() {

    companion object {
        val TAG: String = EstimatedDeliveryDialog::class.java.simpleName
        /**
         * The argument key is prefixed with TAG, so it cannot clash with keys from other fragments
         * that share the bundle.
         */
        val EXTRA_SKU_ID = "$TAG:extra_sku_id"

        /**
         * The sku id goes into the arguments bundle, so it is still there when the system
         * recreates the fragment, unlike a constructor parameter.
         */
        fun newInstance(skuId: String): EstimatedDeliveryDialog {
            val fragment = EstimatedDeliveryDialog()
            val bundle = Bundle()
            bundle.putString(EXTRA_SKU_ID, skuId)
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject
    lateinit var firebaseProvider: FirebaseProviderable
    @Inject
    lateinit var session: Session

    private lateinit var enterZipLayout: TextInputLayout
    private lateinit var useMyLocationButton: FontTextView
    private lateinit var datesRecyclerView: RecyclerView
    private lateinit var loadingIndicator: FrameLayout
    private lateinit var errorContainer: LinearLayout
    private lateinit var errorLabel: FontTextView
    private lateinit var deliveryContainer: LinearLayout

    private val deliveryOptionsAdapter: EstimatedDeliveryAdapter = EstimatedDeliveryAdapter()

    private val viewModel: EstimatedDeliveryViewModel by viewModels()

    /**
     * registerForActivityResult must run before the fragment is created, hence a property
     * initializer. A denial does nothing, so the user can tap the location button again to be
     * asked again.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                getUserLocation()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val bindings = ModalEstimatedDeliveryDateBinding.inflate(inflater, container, false)

        // The adapter is attached once here. Later option lists replace its contents through
        // updateList instead of swapping adapters.
        datesRecyclerView = bindings.estimatedDatesList.apply {
            adapter = deliveryOptionsAdapter
        }

        deliveryContainer = bindings.deliveryContainer
        loadingIndicator = bindings.loadingIndicator
        enterZipLayout = bindings.enterZipLayout
        useMyLocationButton = bindings.buttonUseMyLocation
        errorContainer = bindings.inventoryErrorContainer
        errorLabel = bindings.inventoryErrorLabel

        bindings.eddHeader.setText(viewModel.eddHeaderText)
        bindings.informationLabel.setText(viewModel.informationLabelText)

        bindings.buttonCancel.setOnClickListener { dismiss() }
        bindings.buttonSave.setOnClickListener {
            viewModel.saveLocation()
            dismiss()
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.deliveryOptions.observe(viewLifecycleOwner) { updateDeliveryInfo(it) }
        enterZipLayout.hint = viewModel.zipCodePlaceholderText

        // Each new search term refreshes the header title and is written back into the zip field.
        // A term set by the view model therefore also appears in the input.
        viewModel.searchTerm.observe(viewLifecycleOwner) { searchTerm: String ->
            bindings.headerTitle.setOrHideText(viewModel.getHeaderTitleText(searchTerm))
            enterZipLayout.editText?.setText(searchTerm)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { showErrorState(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { showLoadingState(it) }
        // The emitted value is ignored. Any emission opens the permission prompt.
        viewModel.permissionsCheck.observe(viewLifecycleOwner) { requestLocationPermissions() }

        enterZipLayout.editText?.apply {
            // Returning true consumes every editor action, so any keyboard action key runs the
            // search, not only search or done.
            setOnEditorActionListener { textView, _, _ ->
                searchLocation(textView)
                true
            }
        }
        enterZipLayout.setEndIconOnClickListener {
            enterZipLayout.editText?.let { searchLocation(it) }
        }

        useMyLocationButton.text = viewModel.useMyLocationButtonText
        useMyLocationButton.setOnClickListener { getUserLocation() }

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delivery-options view event is sent each time the view is created, including after
        // recreation.
        firebaseProvider.sendDeliveryOptionsViewEvent(viewModel.skuId)
    }

    private fun searchLocation(textView: TextView) {
        // Focus is cleared and the keyboard hidden before the text is read, so the result area is
        // visible when the options arrive.
        textView.clearFocus()
        Utilities.keyboardHide(textView.context, textView)
        val zipCode: String = textView.text.toString()

        // The text is passed as typed, including an empty string. It is saved to the session
        // whatever the search result.
        viewModel.manuallySearchLocation(zipCode)
        // Remember the zip code the user entered
        session.userEnteredZip = zipCode
    }

    /**
     * The lint warning is suppressed because lastLocation is only reached inside the explicit
     * permission check below.
     */
    @SuppressLint("MissingPermission")
    private fun getUserLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Loading is shown before the asynchronous request. This dialog clears it only when
            // the location is null or the task fails. A non-null location leaves ending the
            // loading state to the view model's updates.
            showLoadingState(true)
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext())

            // lastLocation returns a cached fix and can be null when the device has none.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        viewModel.processUserLocation(location)
                    } else {
                        showLoadingState(false)
                    }
                }
                .addOnFailureListener {
                    showLoadingState(false)
                }
        } else {
            requestLocationPermissions()
        }
    }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun updateDeliveryInfo(deliveryOptions: List<DeliveryTypeLabel>) {
        // This and showErrorState are mirror images: each shows its own container and hides the
        // other's.
        errorContainer.hide()
        deliveryContainer.show()
        deliveryOptionsAdapter.updateList(deliveryOptions)
    }

    private fun showErrorState(displayText: String) {
        deliveryContainer.hide()
        errorContainer.show()
        errorLabel.text = displayText
    }

    /**
     * Turning loading on hides both containers. Turning it off restores neither, so the next
     * options or error emission decides which one reappears.
     */
    private fun showLoadingState(isLoading: Boolean) {
        loadingIndicator.showOrHide(isLoading)
        if (isLoading) {
            errorContainer.hide()
            deliveryContainer.hide()
        }
    }
}
