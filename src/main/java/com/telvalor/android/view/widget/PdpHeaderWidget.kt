/*
 * A custom view that inflates the product detail header layout and fills it from a PDPDataSource.
 * It covers the color and size pickers, price, pay-later, availability, pre-sale and marketplace
 * messages, and review stars. loadPdp runs the configure steps in a fixed order and keeps the
 * source so updateQuantity can read the selected quantity later. Taps on child views go to
 * nullable callback properties that the host assigns, and a tap does nothing while its callback is
 * null. The init block reads shopHelper, so it relies on Hilt field injection in the
 * Hilt_PdpHeaderWidget superclass having finished before this class's initializers run.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.pellavio.android.R
import com.pellavio.android.databinding.PdpActionButtonsBinding
import com.pellavio.android.databinding.PdpHeaderWidgetBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.appendDrawableSpan
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.ProductPaymentNotification
import com.telvalor.android.models.moshi.ProductSkuResponse
import com.telvalor.android.reviews.widgets.ReviewStarsWidget
import com.telvalor.android.utility.HeaderActionState
import com.telvalor.android.utility.applyActionState
import com.telvalor.android.utility.configureQuantityPicker
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * embedded widget of the PDP header
 */

@AndroidEntryPoint
class PdpHeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PdpHeaderWidget(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's children are added to this view.
     * Every view field below reads from this binding, so it must stay first because property
     * initializers run in declaration order.
     */
    private val binding = PdpHeaderWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lambda reads onColorChange each time a color is picked rather than capturing it, so the
     * host can assign onColorChange after construction. While it is null, color picks are dropped.
     */
    private val primaryPicker : PdpPrimarySlicePicker = binding.colorPicker.apply {
        onColorSelected = { color -> onColorChange?.invoke(color) }
    }
    private val secondaryPicker: PdpSecondarySlicePicker = binding.secondaryPicker
    private val actionLayout : PdpActionButtonsBinding = binding.headerActionLayout
    private val quantityPicker :MultiOptionSelectior = actionLayout.quantityPicker
    private val uoExclusiveBadge:FontTextView  = binding.uoExclusiveBadge
    /**
     * Lateinit and read in init, so it must be injected before this class's init block runs.
     */
    @Inject lateinit var shopHelper : ShopHelper
    private val reviewStars:ReviewStarsWidget   = binding.ratingPreviewStars
    private val reviewLabel: TextView = binding.ratingPreviewText
    private val writeReview: FontTextView = binding.writeReview
    private val headerAction: LinearLayout = actionLayout.root
    private val addToBagButton: MaterialButton = actionLayout.addToBagButton
    private val joinWaitlistButton: MaterialButton = actionLayout.joinWaitlistButton
    private val preSaleNotifyButton: MaterialButton = actionLayout.preSaleNotifyButton
    private val pricing: PricingView = binding.priceLabel
    private val primaryCallOut: FontTextView = binding.primaryCallOut
    private val secondaryCallOut: FontTextView = binding.secondaryCallOut
    private val payLaterView: PayLaterView = binding.payLaterView
    private val availableLabel: TextView = binding.availabilityLabel
    private val limitedAvailabilityLabel: TextView = binding.limitedAvailabilityLabel
    private val restockMessageLabel: TextView = binding.restockMessageLabel
    private val promptSelectionMessage: TextView = binding.promptSelectionMessage
    private val flatRateAlertMessage: TextView = binding.flatRateAlertMessage
    private val preSaleProductMessage: TextView = binding.preSaleProductMessage
    private val preSaleSkuMessage: TextView = binding.preSaleSkuMessage
    private val marketPlaceSellerView : MarketPlaceSellerView = binding.marketPlaceSellerView
    /**
     * Each host callback starts as null and is invoked with a safe call, so unset callbacks
     * silently ignore their events.
     */
    var ratingsClickEvent: (() -> Unit)? = null
    var quantityPickerClickEvent: (() -> Unit)? = null
    var payLaterClickEvent: ((ProductPaymentNotification) -> Unit)? = null
    var onColorChange: ((Int) -> Unit)? = null
    var writeReviewClick: (() -> Unit)? = null
    var addToBagButtonClick: (() -> Unit)? = null
    var joinWaitlistButtonClick: (() -> Unit)? = null
    var preSaleNotifyButtonClick: (() -> Unit)? = null
    var onFitSelected : (() -> Unit)? = null
    var onSizeSelected : ((ProductSkuResponse) -> Unit)? = null
    var onPreSaleInfoClick: (() -> Unit)? = null
    /**
     * Set only at the end of loadPdp and read only by updateQuantity. It stays null until the
     * first load.
     */
    private var pdpDataSource : PDPDataSource? = null

    init {
        // Choosing a fit clears the primary picker's size before notifying the host, so no stale
        // size stays marked against the new fit.
        secondaryPicker.onFitSelectedListener = {
            primaryPicker.updateSelectedSize(null)
            onFitSelected?.invoke()
        }

        // Pushes the chosen sku's sizeId into the primary picker first, keeping both pickers in
        // step before the host reacts.
        secondaryPicker.onSizeSelectedListener = { sku ->
            primaryPicker.updateSelectedSize(sku.sizeId)
            onSizeSelected?.invoke(sku)
        }

        payLaterView.onClickEvent = {
            payLaterClickEvent?.invoke(it)
        }

        preSaleProductMessage.setOnClickListener { onPreSaleInfoClick?.invoke() }
        preSaleSkuMessage.setOnClickListener { onPreSaleInfoClick?.invoke() }
        // The localized text is fetched once at construction, not on each loadPdp.
        writeReview.text = shopHelper.contentfulLocalization("product_reviews-write-review")
        writeReview.setOnClickListener { writeReviewClick?.invoke() }
        addToBagButton.setOnClickListener {    addToBagButtonClick?.invoke() }
        joinWaitlistButton.setOnClickListener { joinWaitlistButtonClick?.invoke() }
        preSaleNotifyButton.setOnClickListener { preSaleNotifyButtonClick?.invoke() }
    }

    /**
     * The primary picker gets its pre-sale info before configureStockAndPricing rebinds its slice
     * items through setupPickers. The data source is stored only after every configure step has
     * run.
     */
    fun loadPdp(pdp: PDPDataSource){

        primaryPicker.setPreSaleInfo(
            isPreSaleProduct = pdp.isPreSaleProduct,
            isPreSaleSliceItem = { sliceItem ->
                pdp.isPreSaleSliceItem(sliceItem)
            }
        )

        configureMessagesAndBadges(pdp)
        configureReviews(pdp)
        configureMarketPlace(pdp)
        configureStockAndPricing(pdp)

        this.pdpDataSource = pdp
    }

    private fun configureMessagesAndBadges(pdp: PDPDataSource) {
        configureAvailabilityLabels(pdp)
        restockMessageLabel.setOrHideText(pdp.restockingFeeMessage)
        flatRateAlertMessage.setOrHideText(pdp.getFlatRateAlertMessage())
        uoExclusiveBadge.setOrHideText(pdp.uoExclusiveBadge)
        primaryCallOut.setOrHideText(pdp.primaryCallOut)
        secondaryCallOut.setOrHideText(pdp.secondaryCallOut)
        configurePreSaleMessages(pdp)
    }

    private fun configureAvailabilityLabels(pdp: PDPDataSource) {
        // A pre-sale product or slice item hides both availability labels, whatever messages the
        // source would give.
        if (pdp.isPreSaleProductOrSliceItem) {
            availableLabel.hide()
            limitedAvailabilityLabel.hide()
            return
        }

        // The color is applied only when a message exists. When the message is null, setOrHideText
        // hides the label instead.
        pdp.getAvailabilityMessage()?.let { message -> availableLabel.setTextColor(message.textColor(context)) }
        availableLabel.setOrHideText(pdp.getAvailabilityMessage()?.message(availableLabel.context))
        limitedAvailabilityLabel.setOrHideText(pdp.getLimitedStockMessage()?.message(limitedAvailabilityLabel.context))
    }

    private fun configurePreSaleMessages(pdp: PDPDataSource) {
        // Only one pre-sale message is shown at a time. A fully pre-sale product wins over a
        // selected pre-sale slice item, and otherwise both are hidden.
        when {
            pdp.isFullyPreSale -> {
                preSaleProductMessage.setText(buildPreSaleSpannable(pdp.presaleProductDateTimeMessage))
                preSaleProductMessage.show()
                preSaleSkuMessage.hide()
            }

            pdp.isSelectedSliceItemOnPreSale -> {
                preSaleSkuMessage.setText(
                    buildPreSaleSpannable(pdp.selectedPresaleSliceItemDateTimeMessage)
                )
                preSaleSkuMessage.show()
                preSaleProductMessage.hide()
            }

            else -> {
                preSaleProductMessage.hide()
                preSaleSkuMessage.hide()
            }
        }
    }

    /**
     * A null message becomes empty text followed by a blue-tinted info icon. If the drawable can't
     * be loaded, only the text is returned.
     */
    private fun buildPreSaleSpannable(message: String?): SpannableStringBuilder {
        return SpannableStringBuilder(message.orEmpty()).apply {
            ContextCompat.getDrawable(context, R.drawable.ic_info)?.let { drawable ->
                drawable.setTint(ContextCompat.getColor(context, R.color.blue))
                appendDrawableSpan(drawable)
            }
        }
    }

    private fun configureReviews(pdp: PDPDataSource) {
        // Stars are hidden for fully pre-sale products. Otherwise they are shown but disabled
        // until updateReviewLabel receives statistics and enables them.
        if (pdp.isFullyPreSale) {
            reviewStars.hide()
        } else {
            reviewStars.show()
            reviewStars.isEnabled = false
        }
    }

    private fun configureMarketPlace(pdp: PDPDataSource) {
        val marketPlace = pdp.getMarketPlaceMessage()
        if (marketPlace != null) {
            marketPlaceSellerView.show()
            marketPlaceSellerView.setMarketPlaceInfo(marketPlace)
        } else {
            marketPlaceSellerView.hide()
        }
    }

    /**
     * Three cases apply. Out of stock but eligible keeps the pickers and hides price and
     * pay-later. Sold out shows the price view in its out-of-stock mode and leaves the pickers
     * untouched. Anything else takes the in-stock path. The quantity picker is configured in every
     * case.
     */
    private fun configureStockAndPricing(pdp: PDPDataSource) {
        when {
            pdp.isOutOfStockButBisEligible -> {
                setupPickers(pdp)
                pricing.hide()
                payLaterView.hide()
            }
            pdp.isSoldOut -> {
                pricing.show()
                pricing.showOOS()
                payLaterView.hide()
            }
            else -> {
                configureInStockState(pdp)
            }
        }

        val label = context.getString(R.string.pdp_qty)
        configureQuantityPicker(actionLayout, pdp, label) { quantityPickerClickEvent?.invoke() }
    }

    /**
     * The pickers are always bound. When the product is pre-sale or should offer the waitlist,
     * price and pay-later are both hidden.
     */
    private fun configureInStockState(pdp: PDPDataSource) {
        setupPickers(pdp)
        if (pdp.isPreSaleProductOrSliceItem || pdp.shouldDisplayJoinWaitlist) {
            pricing.hide()
            payLaterView.hide()
        } else {
            pricing.show()
            pricing.displayPrice(
                PricingView.LabelSize.LARGE,
                pdp.listPriceString,
                pdp.salePriceString,
                pdp.saleMarkdownState,
                pdp.getPromoLabel()
            )

            // Gift cards never show the pay-later view, even when priced.
            if (pdp.isTypeGiftCard) {
                payLaterView.hide()
            } else {
                payLaterView.show()
                payLaterView.configureView(pdp.paymentNotification)
            }
        }
    }

    private fun setupPickers(pdp: PDPDataSource){
        primaryPicker.show()
        primaryPicker.updateSliceItems(pdp.primarySlices)
        primaryPicker.selectColor(pdp.selectedPrimaryItem)
        primaryPicker.updateSelectedSize(pdp.selectedSecondarySku?.sizeId)
        secondaryPicker.show()
        secondaryPicker.bind(
            sections = pdp.secondarySections,
            selectedSku = pdp.selectedSecondarySku,
            fitLabel = getFitLabel(),
            sizeLabel = getSizeLabel(pdp)
        )
    }

    /**
     * Adds a trailing colon once: "Fit" becomes "Fit:", and "Fit:" is returned unchanged.
     */
    private fun getFitLabel(): String {
        val label = shopHelper.contentfulLocalization("product_sku-fits-label")
        if (!label.endsWith(":")) {
            return "$label:"
        }
        return label
    }

    /**
     * Gift cards use the amount label, and a blank localization falls back to the amount_label
     * resource plus ":". Other products use the size label, and a null or blank value falls back
     * to the pdp_size resource as it is, with no colon added.
     */
    private fun getSizeLabel(pdp: PDPDataSource): String {
        if (pdp.isTypeGiftCard) {
            var giftCardLabel = shopHelper.contentfulLocalization("ucc_gift_card_amount")
            if (giftCardLabel.isNotBlank()) {
                if (!giftCardLabel.endsWith(":")) {
                    giftCardLabel = "$giftCardLabel:"
                }
            } else {
                giftCardLabel = context.getString(R.string.amount_label) + ":"
            }
            return giftCardLabel
        }

        var sizeLabel: String? = shopHelper.contentfulLocalization("product_sku-size-label")
        if (!sizeLabel.isNullOrBlank()) {
            if (!sizeLabel.endsWith(":")) {
                sizeLabel = "$sizeLabel:"
            }
        } else {
            sizeLabel = context.getString(R.string.pdp_size)
        }
        return sizeLabel
    }

    fun hidePrimaryPicker(){
        primaryPicker.hide()
    }

    /**
     * With null stats, the method only shows the write-review link, and the stars stay disabled
     * from configureReviews. With stats, it enables the stars, shows the label, and defaults a
     * missing count to 0 and a missing rating to 0.0.
     */
    fun updateReviewLabel(stats: ReviewResponse.Result.Product.ReviewStatistics?){
        if(stats != null){
            val count = stats.totalReviewCount ?: 0
            reviewStars.isEnabled = true
            reviewLabel.show()
            reviewStars.rating = stats.averageOverallRating ?: 0.0
            // The label text is set only when an average rating exists. Without one, the label
            // stays visible with whatever text it had before.
            stats.averageOverallRating?.toDouble()?.let {
                // The key is chosen by count: 1 uses product_reviews-count-1, while 0 or 5 use
                // product_reviews-count. The localized template is then filled with the count
                // through String.format.
                val reviewString = if(count==1){
                    shopHelper.contentfulLocalization("product_reviews-count-1")
                }else{
                    shopHelper.contentfulLocalization("product_reviews-count")
                }
                // pdp_num_reviews combines the product rating string with the formatted count
                // text.
                reviewLabel.setOrHideText(context.getString(R.string.pdp_num_reviews,stats.productRatingString , String.format(reviewString,count)))
            }
            reviewLabel.setOnClickListener {
                ratingsClickEvent?.invoke()

            }
            reviewStars.setOnClickListener {
                ratingsClickEvent?.invoke()

            }
        }else{
            writeReview.show()
        }
    }

    fun updateQuantity(){
        // Passes null to the picker when loadPdp hasn't run yet or no quantity is selected.
        quantityPicker.setValue(pdpDataSource?.selectedQuantity?.toString())
    }

    fun showHeaderAction(){
        headerAction.show()
    }

    /**
     * Null text hides the button instead of clearing it, and the same holds for the two setters
     * below.
     */
    fun setAddToBagButtonText(text:String?){
        addToBagButton.setOrHideText(text)
    }
    fun setJoinWaitlistButtonText(text: String?) {
        joinWaitlistButton.setOrHideText(text)
    }

    fun setPreSaleNotifyButtonText(text: String?) {
        preSaleNotifyButton.setOrHideText(text)
    }

    /**
     * Maps the two flags to a HeaderActionState and lets applyActionState decide which action
     * buttons appear.
     */
    fun configureHeaderButton(showJoinWaitlist: Boolean, showPreSaleNotify: Boolean) {
        actionLayout.applyActionState(HeaderActionState.from(showJoinWaitlist, showPreSaleNotify))
    }

    /**
     * Nothing here re-enables the button, so it stays disabled on this view.
     */
    fun disableAddToBagButton(){
        addToBagButton.isEnabled = false
    }

    /**
     * Returns the picker itself as a plain View.
     */
    fun getSecondaryPickerView(): View = secondaryPicker

    fun getHeaderActionView(): View = headerAction

    /**
     * A null message would hide the prompt, and a non-null one shows it with this text.
     */
    fun showSecondarySelectionRequired(errorMessage: String) {
        promptSelectionMessage.setOrHideText(errorMessage)
    }

    /**
     * Clears the picker's size text and hides the prompt together, undoing
     * showSecondarySelectionRequired.
     */
    fun clearSecondarySelectionError() {
        secondaryPicker.clearSizeSelectedText()
        promptSelectionMessage.hide()
    }

}
