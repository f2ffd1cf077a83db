/*
 * Fragment that enrolls a signed-in user in a delivery pass: it binds the view model's LiveData to
 * the layout, collects an address from AddressEntryActivity, and submits the order. A successful
 * submit yields a URL, which opens DeliveryPassWebViewDialog, and that dialog reports back through
 * onSuccess or onError. onViewCreated wires clicks and observers first, then either asks a guest
 * to log in or fetches details directly; a completed login triggers the same fetch. The view
 * binding exists only from onCreateView until onDestroy.
 */
package com.telvalor.android.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentDeliveryPassEnrollBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.models.jackson.UrbnAddress
import com.telvalor.android.models.jackson.User
import com.telvalor.android.view.activity.AddressEntryActivity
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog
import com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryPassEnrollFragment : Hilt_DeliveryPassEnrollFragment(), AuthenticationDialog.AuthActionable {

    override val analyticsPageType = "account"

    private val viewModel by viewModels<DeliveryPassEnrollViewModel>()

    private var _binding: FragmentDeliveryPassEnrollBinding? = null

    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy, so
     * only view-lifecycle code may use it.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = DeliveryPassEnrollFragment()
        @JvmStatic
        val TAG: String = DeliveryPassEnrollFragment::class.java.simpleName
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; any result code other than RESULT_OK is ignored and the
     * current address is kept.
     */
    private val startForAddressResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val address = result.data?.extras?.getSerializable("extra:address_added") as UrbnAddress
                viewModel.setAddress(address)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onPrepareOptionsMenu below would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentDeliveryPassEnrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.changeAddressButton.setOnClickListener {
            // The analytics action is "add" while no address value has been set yet and "change"
            // once one exists.
            analyticsProviders.firebaseProvider.sendDeliveryPassAddressChangeEvent(
                bundleOf("action" to if (viewModel.addressValue.value == null) "add" else "change")
            )
            startForAddressResult.launch(AddressEntryActivity.newInstance(activity))
        }

        binding.continueButton.setOnClickListener {
            analyticsProviders.firebaseProvider.sendDeliveryPassContinueToPXPEvent()
            // submit returns nothing; its outcome arrives through the isLoading, successUrl and
            // validationError observers registered below.
            viewModel.submit()
        }

        with(viewModel) {

            // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
            // not duplicated when the view is recreated.
            title.observe(viewLifecycleOwner) { activity?.setTitle(it) }
            lineItemLabel.observe(viewLifecycleOwner) { binding.lineItemLabel.text = it }
            lineItemPrice.observe(viewLifecycleOwner) { binding.lineItemPrice.text = it }
            addressLabel.observe(viewLifecycleOwner) { binding.addressLabel.text = it }
            addressValue.observe(viewLifecycleOwner) { binding.addressValue.setOrHideText(it) }
            changeAddressLabel.observe(viewLifecycleOwner) { binding.changeAddressButton.text = it }
            continueButtonLabel.observe(viewLifecycleOwner) { binding.continueButton.text = it }
            footerLabel.observe(viewLifecycleOwner) { binding.footerLabel.setMarkdownText(it) }

            isLoading.observe(viewLifecycleOwner) {
                binding.progressBar.show(it, true)
            }

            // Each emitted URL opens a new dialog, whose callbacks point back at this fragment's
            // onSuccess and onError.
            successUrl.observe(viewLifecycleOwner) { urlString ->
                DeliveryPassWebViewDialog.newInstance(urlString)
                    .apply {
                        onError = this@DeliveryPassEnrollFragment::onError
                        onSuccess = this@DeliveryPassEnrollFragment::onSuccess
                    }
                    .show(parentFragmentManager, DeliveryPassWebViewDialog.TAG)
            }

            // A failed fetch leaves the screen entirely, because there are no details to show.
            fetchError.observe(viewLifecycleOwner) {
                showSnack(it, BaseActivity.SnackType.ERROR)
                parentFragmentManager.popBackStack()
            }

            // Unlike fetchError, a validation error only shows a snack, so the user can fix the
            // address and press continue again.
            validationError.observe(viewLifecycleOwner) {
                showSnack(it, BaseActivity.SnackType.ERROR)
            }
        }

        // Guests get the login dialog instead of a fetch; the fetch then runs in
        // onAuthenticationCompleted, since this fragment implements AuthActionable.
        if (viewModel.isGuest()) {
            activity?.let {
                AuthenticationDialog
                    .newInstance(AuthenticationDialog.AuthActionable.Type.Login)
                    .show(it.supportFragmentManager, "AuthenticationDialog")
            }
        } else {
            viewModel.fetchDetails()
        }

        logScreenView("DeliveryPassEnrollmentViewController", analyticsPageType)
    }

    /**
     * Acts only when the host is MainActivity. It switches to the account section and replaces the
     * content with a confirmation built from the current address and the order's credit-card
     * payment.
     */
    internal fun onSuccess(orderResponse: MembershipOrderResponse) {
        (activity as? MainActivity)?.let {
            it.changeSection(MainActivity.Sections.ACCOUNT)
            with(it.supportFragmentManager.beginTransaction()) {
                replace(
                    R.id.content,
                    DeliveryPassConfirmationFragment.newInstance(
                        viewModel.addressValue.value,
                        orderResponse.orderNumber,
                        orderResponse.payments.creditCard.paymentTotal,
                        orderResponse.payments.creditCard
                    ),
                    DeliveryPassConfirmationFragment.TAG
                )
                // Pressing back reverses this replace and returns to the enrollment screen.
                addToBackStack(DeliveryPassConfirmationFragment.TAG)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Unlike commit, this does not throw if the activity state has already been saved,
                // but the transaction may then be lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    internal fun onError() {
        // Hands the web dialog's failure to the view model, which decides what the screen shows.
        viewModel.setPxpError()
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, any access to binding throws.
        this._binding = null
    }

    override fun onAuthenticationCompleted(user: User, type: AuthenticationDialog.AuthActionable.Type) {
        viewModel.fetchDetails()
    }

    /**
     * Cancelling keeps the guest on this screen with no details fetched.
     */
    override fun onAuthenticationCancel() {}

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Of these four actions, only the cart stays visible on this screen.
        menu.findItem(com.pellavio.android.R.id.action_search).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_add_wishlist).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_qr).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_cart).isVisible = true
    }
}
