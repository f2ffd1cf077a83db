/*
 * Cancels unshipped items of an order. newInstance puts the order and a price format into the
 * arguments, and onViewCreated reads them back, builds the item list and binds every view model
 * stream to the views. Item taps go from the adapter into the view model, which keeps the
 * selection. submitCancellation checks for a selection and a reason, posts the request on the
 * background executor, then returns to the foreground executor to report the result and dismiss.
 */
package com.telvalor.android.view.fragment.dialog

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogOrderCancelBinding
import com.telvalor.android.data.helper.OrderHistoryHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.model.response.UrbnResponseCode
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.models.jackson.UrbnOrderDetail
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.adapter.OrderCancelItemsAdapter
import com.telvalor.android.viewmodels.OrderCancelEligibleItem
import com.telvalor.android.viewmodels.OrderCancelViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.NumberFormat
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

/**
 * Lets the customer pick the not yet shipped items of an order and a reason, and asks for their
 * cancellation. The outcome goes back to the target fragment as RESULT_OK or RESULT_CANCELED.
 */
@AndroidEntryPoint
class OrderCancelDialog : Hilt_OrderCancelDialog(), OrderCancelItemsAdapter.OrderCancelEligibleItemListener {

    /**
     * Runs the cancellation request off the UI thread.
     */
    @Inject
    @field:Named("background")
    lateinit var backgroundExecutor: Executor

    /**
     * Delivers the result and the dismiss back on the UI side.
     */
    @Inject
    @field:Named("foreground")
    lateinit var foregroundExecutor: Executor

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var orderHistoryHelper: OrderHistoryHelper

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Null outside the view's lifetime; binding throws if read then.
     */
    private var _binding: DialogOrderCancelBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the selection across
     * rotation.
     */
    private val viewModel: OrderCancelViewModel by viewModels()

    /**
     * Set in onViewCreated; submitCancellation depends on it being set first.
     */
    private lateinit var orderDetail: UrbnOrderDetail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base builds the outer view. This layout is inflated against the base's content
        // container and handed to setContent, and the base root is what gets returned.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogOrderCancelBinding.inflate(inflater, content, false)
        setContent(binding.root)
        setNoButtons()
        showCloseButton(true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Throws if the argument is missing, so the dialog must be created through newInstance.
        orderDetail = args.serializable(EXTRA_ORDER_DETAIL)
        val priceFormat: NumberFormat = args.serializable(EXTRA_PRICE_FORMAT)

        // Passing this as the listener routes item taps to selection.
        val itemsAdapter = OrderCancelItemsAdapter(priceFormat, this)
        binding.itemsToCancelRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsToCancelRecycler.adapter = itemsAdapter

        viewModel.apply {
            // Each observer is tied to viewLifecycleOwner, so it stops at view destruction, before
            // _binding is cleared.
            activityTitle.observe(viewLifecycleOwner) { setTitle(it) }
            cancelOrderDescriptionMessage.observe(viewLifecycleOwner) { binding.cancelOrderPrimary.setOrHideText(it) }
            itemsToCancelSectionTitle.observe(viewLifecycleOwner) { binding.itemsToCancelSectionTitle.setOrHideText(it) }
            reasonForCancellationSectionTitle.observe(viewLifecycleOwner) {
                // The section title lives inside the dropdown widget, so it is looked up by id
                // there.
                binding.cancelReasonDropdown.findViewById<TextView>(R.id.reasonForCancellationSectionTitle).setOrHideText(it)
            }
            // The pair supplies the label and localization, while the options themselves come from
            // the locale's self-cancellation reasons.
            cancelReasonDropDownData.observe(viewLifecycleOwner) { (label, localization) ->
                binding.cancelReasonDropdown.setOptions(
                    localeManager.localeConfiguration.siteGroupConfig.selfCancellationReasons,
                    label,
                    localization
                )
            }
            cancelOrderButton.observe(viewLifecycleOwner) { binding.cancelOrderButton.text = it }
            errorMessage.observe(viewLifecycleOwner) { binding.dropDownErrorMessage.text = it }
            // Every new list of eligible items is pushed straight into the adapter.
            eligibleItems.observe(viewLifecycleOwner, itemsAdapter::update)
        }
        // Setting up again after a rotation would reset the selection kept by the view model.
        if (viewModel.eligibleItems.value == null) {
            // Loads the order into the view model, then asks it for the items that can be
            // cancelled.
            viewModel.setUp(orderDetail)
            viewModel.getEligibleCancelableItems()
        }

        binding.cancelOrderButton.setOnClickListener { submitCancellation() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adapter callback; the view model owns the selection state.
     */
    override fun selection(item: OrderCancelEligibleItem) {
        viewModel.selection(item)
    }

    /**
     * At least one item and a reason are needed; each missing one shows its own message.
     */
    private fun submitCancellation() {
        // reasonCode is null while no reason has been picked.
        val items = viewModel.getAllItemsSelectedForCancel()
        val reasonCode = binding.cancelReasonDropdown.value
        // Both messages are set on every tap, so an error that has been fixed disappears. For
        // example, with no items but a reason picked, only the select-one message shows.
        binding.selectOneErrorMessage.isVisible = items.isEmpty()
        binding.dropDownErrorMessage.isVisible = reasonCode == null
        if (items.isEmpty() || reasonCode == null) {
            return
        }

        // Shown while the request runs; the dialog is dismissed once the request finishes.
        binding.progress.isVisible = true
        backgroundExecutor.execute {
            val resultCode = try {
                val response = orderHistoryHelper.postOrderCancel(orderDetail.id, orderDetail.key, reasonCode, items)
                // Only SUCCESS maps to RESULT_OK; every other code, and any IO or Urbn exception,
                // maps to RESULT_CANCELED.
                if (response == UrbnResponseCode.SUCCESS) Activity.RESULT_OK else Activity.RESULT_CANCELED
            } catch (e: IOException) {
                logging.w(TAG, e)
                Activity.RESULT_CANCELED
            } catch (e: UrbnException) {
                logging.w(TAG, e)
                Activity.RESULT_CANCELED
            }
            foregroundExecutor.execute {
                // If the fragment was detached meanwhile, the result is neither delivered nor
                // followed by a dismiss.
                if (isAdded) {
                    @Suppress("DEPRECATION")
                    targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
                    // Allows state loss because this may run after the host's state has been
                    // saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * On Android 13 and later the typed getter is used and a null result throws. Earlier versions
     * use an unchecked cast to the reified type, which also fails on a missing or mismatched
     * value.
     */
    private inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireNotNull(getSerializable(key, T::class.java))
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as T
        }

    companion object {
        private const val TAG = "OrderCancelDialog"
        private const val EXTRA_ORDER_DETAIL = "extra:order_detail"
        private const val EXTRA_PRICE_FORMAT = "extra:price_format"

        /**
         * Both values travel as Serializable bundle entries and are read back with the
         * serializable helper.
         */
        fun newInstance(orderDetail: UrbnOrderDetail, priceFormat: NumberFormat) = OrderCancelDialog().apply {
            arguments = bundleOf(EXTRA_ORDER_DETAIL to orderDetail, EXTRA_PRICE_FORMAT to priceFormat)
        }
    }
}
