/*
 * Shows a bottom sheet confirming an item just added to the cart. newInstance puts a
 * CartConfirmItem into the arguments bundle and can also store a callback that fills the
 * recommendation tray. onViewCreated reads the item back and fills the name, color, quantity and
 * image rows, then either the gift card rows or the regular price and size rows, and finally sets
 * the localized labels and button handlers. View Cart sends an analytics event, opens CartDialog
 * and closes this sheet, while Continue Shopping sends its own event and closes it. The view
 * binding and the tray callback are held only from onCreateView until onDestroyView.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pellavio.android.R
import com.pellavio.android.databinding.PdpCartConfirmLayoutBinding
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.models.moshi.ListItemPayload
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.widget.UnifiedRecTrayWidget

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

import javax.inject.Inject

@AndroidEntryPoint
class CartConfirmBottomSheetDialog : Hilt_CartConfirmBottomSheetDialog() {
    private var _binding: PdpCartConfirmLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: PdpCartConfirmLayoutBinding get() = _binding!!

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var analyticsProviders: AnalyticsProviders

    /**
     * Kept only in this field and never in the arguments, so an instance the system recreates has
     * no binder and the tray is left unbound.
     */
    private var cartConfirmRecTrayBinder: ((UnifiedRecTrayWidget) -> Unit)? = null

    fun setCartConfirmRecTrayBinder(binder: (UnifiedRecTrayWidget) -> Unit) {
        cartConfirmRecTrayBinder = binder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PdpCartConfirmLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored item, the item rows keep their layout defaults, but the
        // title and buttons below are still set up.
        arguments?.let { arguments ->
            val cartConfirmItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(EXTRA_ITEM, CartConfirmItem::class.java)
            } else {
                arguments.getParcelable<CartConfirmItem>(EXTRA_ITEM)
            }
            if (cartConfirmItem != null) {
                with(binding) {
                    cartConfirmName.setOrHideText(cartConfirmItem.name)
                    // The color label is added only when a color exists; otherwise null is passed.
                    cartConfirmColor.setOrHideText(cartConfirmItem.color?.let { "${requireContext().getText(R.string.color)} $it" })
                    cartConfirmQty.setOrHideText("${requireContext().getText(R.string.pdp_qty)} ${cartConfirmItem.quantity}")
                    cartConfirmImage.setImageURL(cartConfirmItem.imageUrl)

                    // Both flags are nullable, so "== true" treats null as a regular item.
                    if (cartConfirmItem.isPhysicalGiftCard == true || cartConfirmItem.isEGiftCard == true) {
                        cartConfirmPrice.setOrHideText(cartConfirmItem.giftCardAmount)
                        // For gift cards, size holds the chosen amount, so a size of "25" becomes
                        // "<amount label>: 25".
                        cartConfirmSize.setOrHideText("${requireContext().getText(R.string.amount_label)}: ${cartConfirmItem.size}")

                        // The recipient, email and date rows need both the e-gift flag and its
                        // payload, so a physical gift card shows only the price and amount.
                        if (cartConfirmItem.isEGiftCard == true && cartConfirmItem.eGiftCard != null) {
                            cartConfirmRecipientName.setOrHideText("${requireContext().getText(R.string.recipient_label)}: ${cartConfirmItem.eGiftCard.name}")
                            cartConfirmRecipientEmail.setOrHideText("${requireContext().getText(R.string.email_label)}: ${cartConfirmItem.eGiftCard.emailAddress}")
                            cartConfirmDeliveryDate.setOrHideText("${requireContext().getText(R.string.date_label)}: ${cartConfirmItem.eGiftCard.deliveryDate.formatted()}")

                            // A blank or missing message leaves the message row as the layout
                            // defines it.
                            if (!cartConfirmItem.eGiftCard.message.isNullOrBlank()) {
                                cartConfirmMessage.setOrHideText("${requireContext().getText(R.string.message_label)}: ${cartConfirmItem.eGiftCard.message}")
                            }
                        }

                    } else {
                        cartConfirmPrice.setOrHideText(cartConfirmItem.price)
                        cartConfirmSize.setOrHideText("${requireContext().getText(R.string.pdp_size)} ${cartConfirmItem.size}")
                    }
                }
            }
        }
        binding.cartConfirmTitle.setOrHideText(contentfulLocalization(shopHelper, "core_header-cart-confirm-modal-header"))
        binding.cartConfirmCloseButton.setOnClickListener { dismiss() }
        binding.viewCartButton.setOrHideText(contentfulLocalization(shopHelper, "core_header-cart-confirm-modal-view-cart"))
        binding.viewCartButton.setOnClickListener {
            analyticsProviders.firebaseProvider.sendCartConfirmViewCartEvent()
            val cartFragment = CartDialog()
            // The cart dialog goes on the parent fragment manager and is shown before this sheet
            // is dismissed, so it does not depend on this sheet staying open.
            Utilities.safeShow(cartFragment, parentFragmentManager, CartDialog.TAG)
            dismiss()
        }
        binding.continueShoppingButton.setOrHideText(contentfulLocalization(shopHelper, "core_header-cart-confirm-modal-continue-shopping"))
        binding.continueShoppingButton.setOnClickListener {
            analyticsProviders.firebaseProvider.sendCartConfirmContinueShoppingEvent()
            dismiss()
        }

        // Called last, once every other view has its content; nothing happens without a binder.
        cartConfirmRecTrayBinder?.invoke(binding.cartConfirmRecTray)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The binder is cleared together with the binding so that it does not keep the old tray
        // widget.
        cartConfirmRecTrayBinder = null
    }

    /**
     * Parcelable so that it can be passed through the arguments Bundle and read back with
     * getParcelable.
     */
    @Parcelize
    data class CartConfirmItem(
        val name: String,
        val price: String,
        val color: String?,
        val size: String?,
        val quantity: Int,
        val imageUrl: String,
        val isPhysicalGiftCard: Boolean?,
        val isEGiftCard: Boolean?,
        val giftCardAmount: String?,
        val eGiftCard: ListItemPayload.EGiftCard?
    ) : Parcelable

    companion object {
        val TAG: String = CartConfirmBottomSheetDialog::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name.
         */
        val EXTRA_ITEM = "${TAG}:cart_confirm_item"

        fun newInstance(
            cartConfirmItem: CartConfirmItem,
            cartConfirmRecTrayBinder: ((UnifiedRecTrayWidget) -> Unit)? = null
        ): CartConfirmBottomSheetDialog {

            val args = Bundle()
                .apply { putParcelable(EXTRA_ITEM, cartConfirmItem) }

            return CartConfirmBottomSheetDialog().apply {
                arguments = args
                cartConfirmRecTrayBinder?.let { setCartConfirmRecTrayBinder(it) }
            }
        }
    }
}
