/*
 * Debug screen for viewing and changing the A/B test settings kept by the injected ABTestManager.
 * When the view is created, it loads the current values into two switches and a spinner. It then
 * attaches listeners that write each change back to the manager, and a spinner selection also
 * rebuilds the shared A15HeaderValues string. It shows every known test as plain text and fetches
 * the Firebase installation token asynchronously into a text view. The options menu hides four
 * toolbar actions while this screen is shown.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.firebase.Firebase
import com.google.firebase.installations.installations
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentABTestListBinding
import com.telvalor.android.dynamic.ABTestManager
import com.telvalor.android.dynamic.UrbanABTest
import com.telvalor.apiservices.networking.headers.A15HeaderValues
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ABTestListFragment : Hilt_ABTestListFragment() {

    @Inject
    lateinit var abTestManager: ABTestManager

    private var _binding: FragmentABTestListBinding? = null
    /**
     * Non-null only after onCreateView assigns _binding, so any access before that throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onPrepareOptionsMenu is not called for this fragment, and the action
        // items would stay visible.
        setHasOptionsMenu(true)
        activity?.setTitle("Firebase AB Testing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentABTestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored state is set before the listener is attached, so filling in the switch does
        // not call setFastRefresh with the value it just read.
        binding.abTestDebugSwitch.isChecked = abTestManager.isFastRefreshSet()
        binding.abTestDebugSwitch.setOnCheckedChangeListener { _, isChecked ->
            abTestManager.setFastRefresh(isChecked)
        }
        binding.firebaseTest.isChecked = abTestManager.canShowFirebaseTest()
        binding.firebaseTest.setOnCheckedChangeListener { _, isChecked ->
            abTestManager.setFireBaseTestOverride(isChecked)
        }

        val shopHomeContainerArrayAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                UrbanABTest.shopHomeContainerNames
        )

        val currentShopHomeContainer = abTestManager.getShopHomeContainerValue()
        // The position is found by matching the stored name in the same list the adapter shows, so
        // the spinner opens on the current value.
        val shopHomeContainerInitPosition =
                UrbanABTest.shopHomeContainerNames.indexOf(currentShopHomeContainer)
        binding.shopHomeContainerNameValueSpinner.adapter = shopHomeContainerArrayAdapter
        binding.shopHomeContainerNameValueSpinner.setSelection(shopHomeContainerInitPosition)
        binding.shopHomeContainerNameValueSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        abTestManager.setShopHomeContainerValue(
                                UrbanABTest.shopHomeContainerNames[position])
                        // After the name is stored, the header string is rebuilt from the manager
                        // so it matches the new selection.
                        A15HeaderValues.instance
                                .abTestValues = abTestManager.buildABTestStringForBff()
                    }

                    // Leaving nothing selected keeps the stored value as it is.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        binding.fullABTestList.text = abTestManager.printAllKnownTests()

        displayFirebaseToken()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    private fun displayFirebaseToken() {
        // Passing false lets Firebase return a cached token instead of forcing a new one.
        Firebase.installations.getToken(
                /* forceRefresh */
                false
        )
                .addOnCompleteListener {
                    // The completion listener runs for both success and failure, so the text view
                    // always ends up with either the token or an error message.
                    if (it.isSuccessful) {
                        binding.firebaseTokenValue.text = it.result.token
                    } else {
                        binding.firebaseTokenValue.text = "Failed to get Token!"
                    }
                }
    }
}
