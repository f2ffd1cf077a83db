/*
 * Shows the receipt screen after a delivery pass purchase and lets the user open the membership
 * screen or the order details from it. newInstance packs the order data into the fragment's
 * arguments. The view model exposes each piece of text as LiveData, and onViewCreated binds every
 * value to its view before asking the model to refresh the user on the injected background
 * executor. The two buttons swap the content area of MainActivity for another fragment and add it
 * to the back stack. The options menu is trimmed so only the cart action shows.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentDeliveryPassConfirmationBinding
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class DeliveryPassConfirmationFragment : Hilt_DeliveryPassConfirmationFragment() {

    private var _binding: FragmentDeliveryPassConfirmationBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroy clears it, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: DeliveryPassConfirmationViewModel by viewModels()

    /**
     * Filled by Hilt before onCreate and only used when handed to refreshUser in onViewCreated.
     */
    @Inject
    @Named("background")
    lateinit var backgroundExecutor: Executor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onPrepareOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentDeliveryPassConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
        // callback touches a cleared binding.
        viewModel.title.observe(viewLifecycleOwner) { activity?.title = it }

        viewModel.receiptHeader.observe(viewLifecycleOwner) { binding.receiptHeader.text = it }
        viewModel.receiptMessage.observe(viewLifecycleOwner) { binding.receiptMessage.text = it }
        viewModel.receiptAccountButton.observe(viewLifecycleOwner) {
            binding.receiptAccountButton.text = it
        }
        viewModel.receiptDetailsHeader.observe(viewLifecycleOwner) {
            binding.receiptDetailsHeader.text = it
        }
        viewModel.receiptOrderDetailsHeader.observe(viewLifecycleOwner) {
            binding.receiptOrderDetailsHeader.text = it
        }
        viewModel.receiptTotalTitle.observe(viewLifecycleOwner) { binding.receiptTotalTitle.text = it }
        viewModel.receiptTotal.observe(viewLifecycleOwner) { binding.receiptTotal.text = it }
        viewModel.receiptPaymentTitle.observe(viewLifecycleOwner) {
            binding.receiptPaymentTitle.text = it
        }
        viewModel.creditCard.observe(viewLifecycleOwner) { binding.paymentView.setPayment(it) }
        viewModel.paymentAddress.observe(viewLifecycleOwner) { binding.paymentAddress.text = it }
        viewModel.orderNumber.observe(viewLifecycleOwner) { binding.orderDetails.text = it }

        binding.receiptAccountButton.setOnClickListener {
            // Uses as? so a tap while detached, or while hosted by another activity, does nothing.
            val mainActivity = (activity as? MainActivity) ?: return@setOnClickListener
            val fragmentManager = mainActivity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.replace(
                R.id.content,
                DeliveryPassMemberFragment.newInstance(),
                DeliveryPassMemberFragment.TAG
            )
            // Adding to the back stack lets Back return to this receipt instead of leaving the
            // flow.
            fragmentTransaction.addToBackStack(DeliveryPassMemberFragment.TAG)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Allows the commit even after the activity saved its state, at the cost of that
            // transaction possibly being lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }

        binding.orderDetails.setOnClickListener {
            val mainActivity = (activity as? MainActivity) ?: return@setOnClickListener
            val fragmentManager = mainActivity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.replace(
                R.id.content,
                OrderDetailFragment.newInstance(viewModel.orderNumber.value),
                OrderDetailFragment.TAG
            )
            fragmentTransaction.addToBackStack(DeliveryPassMemberFragment.TAG)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.commitAllowingStateLoss()
        }

        // Runs on every view creation, so returning from the back stack refreshes again.
        viewModel.refreshUser(requireActivity(), backgroundExecutor)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Assumes the menu inflated by the host contains all four of these items.
        menu.findItem(com.pellavio.android.R.id.action_search).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_add_wishlist).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_qr).isVisible = false
        menu.findItem(com.pellavio.android.R.id.action_cart).isVisible = true
    }

    companion object {
        /**
         * Argument keys under which newInstance stores the order data.
         */
        const val EXTRA_PAYMENT_ADDRESS = "extra:payment_address"
        const val EXTRA_ORDER_NUMBER = "extra:order_number"
        const val EXTRA_PAYMENT_TOTAL = "extra:payment_total"
        const val EXTRA_CREDIT_CARD = "extra:credit_card"

        @JvmStatic
        val TAG: String = DeliveryPassConfirmationFragment::class.java.simpleName

        /**
         * Builds the fragment with its arguments so the values survive recreation. For example, a
         * null payment address is stored as a null string, a total of 49.99 as a double, and the
         * card as a Parcelable.
         */
        @JvmStatic
        fun newInstance(
            paymentAddress: String?,
            orderNumber: String,
            paymentTotal: Double,
            creditCard: MembershipOrderResponse.Payments.CreditCard
        ): DeliveryPassConfirmationFragment {
            val fragment = DeliveryPassConfirmationFragment()
            val args = Bundle()

            args.putString(EXTRA_PAYMENT_ADDRESS, paymentAddress)
            args.putString(EXTRA_ORDER_NUMBER, orderNumber)
            args.putDouble(EXTRA_PAYMENT_TOTAL, paymentTotal)
            args.putParcelable(EXTRA_CREDIT_CARD, creditCard)

            fragment.arguments = args
            return fragment
        }
    }
}
