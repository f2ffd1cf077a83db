/*
 * Shows one product's page and routes every tap on it to the view model or to a pushed detail
 * screen. onViewCreated copies the navigation item and source info from the arguments into
 * PdpViewModel, wires the header, sticky bar, delivery, pickup and accordion clicks (mostly
 * through Pdp…Function wrappers that call this fragment's public methods), and only then starts
 * observing. Each pdpDataSource emission rebinds the page. The first emission for a view also
 * builds the template modules, and the first for the fragment logs the product view. The binding
 * exists only from onCreateView to onDestroyView, and detail screens replace R.id.content on the
 * parent manager's back stack.
 */
package com.telvalor.android.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentPdpBinding
import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.PDPTemplateNameType
import com.telvalor.android.models.moshi.ProductPaymentNotification
import com.telvalor.android.models.moshi.ProductSkuResponse
import com.telvalor.android.models.moshi.ProductTemplateInfoComponent
import com.telvalor.android.models.moshi.getShippingInfoRequest
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.reviews.fragments.ReadReviewListFragment
import com.telvalor.android.reviews.fragments.WriteReviewFragment
import com.telvalor.android.reviews.widgets.ReviewLiteWidget
import com.telvalor.android.sizeguides.SizeGuidesFragment
import com.telvalor.android.utility.HeaderActionState
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.ProductDetailsPagerData
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.utility.VisenzeManager
import com.telvalor.android.utility.applyActionState
import com.telvalor.android.utility.configureQuantityPicker
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.PayLaterActivity
import com.telvalor.android.view.activity.ProductImagesActivity
import com.telvalor.android.view.activity.WishlistEntryActivity
import com.telvalor.android.view.fragment.dialog.BackInStockBottomSheetDialogFragment
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog
import com.telvalor.android.view.fragment.dialog.DatePickerFragment
import com.telvalor.android.view.fragment.dialog.IspuInstructionsDialog
import com.telvalor.android.view.fragment.dialog.PreSaleNotifyBottomSheetDialogFragment
import com.telvalor.android.view.fragment.dialog.QuantityBottomSheetDialogFragment
import com.telvalor.android.view.widget.ProductDetailCarouselListener
import com.telvalor.android.view.widget.ProductOutfitsView
import com.telvalor.android.view.widget.UnifiedRecTrayWidget
import com.telvalor.android.view.widget.UserGeneratedContentListWidget
import com.telvalor.android.viewmodels.PDPLoadParams
import com.telvalor.android.viewmodels.PdpViewModel
import com.telvalor.android.viewmodels.ProductPreSelections
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Bundle keys written by newInstance. Within this file only EXTRA_IS_EDIT, PDP_NAVIGATION_ITEM and
 * PDP_SOURCE_INFO are read back, in isEdit and onViewCreated.
 */
const val EXTRA_IS_EDIT = "pdp-extra-is-edit"
const val PDP_GTIN = "pdp-extra-gtin"
const val PDP_LOADING_PARAMS = "pdp-extra-loading-params"
const val PDP_NAVIGATION_ITEM = "pdp-nav-item"
const val PDP_PRE_SELECTIONS = "pdp-extra-pre-selections"
const val PDP_PRODUCT_ID = "pdp-extra-pdp-id"
const val PDP_SLUG = "pdp-extra-slug"
const val PDP_SOURCE_INFO = "pdp-source-info"
const val PDP_WISHLIST_ITEM_ID = "pdp-extra-wishlist-id"

/**
 * Matched in onActivityResult to recognise the date picker opened by showDatePicker.
 */
private const val REQUEST_CODE_DATE = 1
private const val CREATIVE_CONTENT_TAG = "creative_content"
/**
 * Passed to addToBag as the discovery source only when the load params carry a request id;
 * otherwise null is passed.
 */
private const val VISENZE_DISCOVERY_SOURCE_STL = "VisenzeShopTheLook"
/**
 * Upper bound for the e-gift delivery date, counted from today: opened on day 10 of a year, the
 * last selectable date is day 100.
 */
private const val MAX_GIFT_CARD_DELIVERY_DAYS = 90

/**
 * Modules shown when the product carries no template of its own.
 */
private val FALLBACK_TEMPLATE = listOf(
    ProductTemplateInfoComponent(PDPTemplateNameType.PRIMARY_IS_REC_TRAY.value, null, null),
    ProductTemplateInfoComponent(PDPTemplateNameType.REVIEWS.value, null, null),
    ProductTemplateInfoComponent(PDPTemplateNameType.SECONDARY_IS_REC_TRAY.value, null, null)
)

/**
 * The product page. The product is loaded by PdpViewModel from the argument keys above (id, then
 * slug, then GTIN); the header widget carries the pickers, price and buttons, and the modules of
 * the product's template (reviews, rec trays, outfits, UGC) are added below it.
 */
@AndroidEntryPoint
class PdpFragment : Hilt_PdpFragment(), MainActivity.ShareCallback {

    // Read in bindPdp to hide the wish-list button for guests and signed-out users.
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var localManager: LocaleManager

    @Inject
    lateinit var visenzeManager: VisenzeManager

    // Scoped to this fragment rather than its view, so pdpDataSource and the other LiveData
    // survive a trip to the back stack and replay into the next view.
    val viewModel: PdpViewModel by viewModels()

    // Set in onCreateView and cleared in onDestroyView; the getter below throws when touched
    // outside that window, such as from a late callback.
    private var _binding: FragmentPdpBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Created with the template's reviews module; a template without one leaves it unset.
     */
    internal lateinit var reviewLightWidget: ReviewLiteWidget

    // Per view, not per fragment: onCreateView resets it because the module widgets live in the
    // old view's modularContainer and must be built again for a new one.
    private var modulesAdded = false
    // Per fragment instance and never reset, so a view rebuilt after the back stack does not log a
    // second product view.
    private var isPdpViewLogged = false

    // False when there are no arguments or the key is absent.
    private val isEdit: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_EDIT) == true

    // Recomputed on each read from the navigation item and source info, which onViewCreated sets;
    // an empty string when the helper returns null.
    private val breadcrumb: String
        get() = AnalyticsHelper.getBreadcrumbCategoryId(viewModel.navigationItem, viewModel.sourceInfo).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPdpBinding.inflate(inflater, container, false)
        // Without this reset, a recreated view would keep the flag from the old view and show no
        // modules.
        modulesAdded = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before observeViewModel, so the breadcrumb used by the first logPDPView already sees
        // them.
        viewModel.navigationItem = arguments?.getSerializable(PDP_NAVIGATION_ITEM) as? UrbnNavigationItem
        viewModel.sourceInfo = arguments?.getString(PDP_SOURCE_INFO)

        binding.pdpHeader.apply {
            // Each wrapper holds this fragment and forwards the header's event to the matching
            // public method below, such as readOrWriteReviews or onColorChanged.
            ratingsClickEvent = PdpReadOrWriteReviewsFunction(this@PdpFragment)
            quantityPickerClickEvent = PdpOnQuantityPickerClickFunction(this@PdpFragment)
            payLaterClickEvent = PdpOnPayLaterClickFunction(this@PdpFragment)
            onColorChange = PdpOnColorChangedFunction(this@PdpFragment)
            writeReviewClick = PdpShowWriteReviewPageFunction(this@PdpFragment)
            addToBagButtonClick = PdpAttemptAddToCartFunction(this@PdpFragment)
            joinWaitlistButtonClick = PdpShowJoinWaitlistDialogFunction(this@PdpFragment)
            preSaleNotifyButtonClick = PdpShowPreSaleNotifyDialogFunction(this@PdpFragment)
            onFitSelected = PdpOnFitSelectedFunction(this@PdpFragment)
            onSizeSelected = PdpOnSizeSelectedFunction(this@PdpFragment)
        }
        binding.stickyActionLayout.apply {
            // The sticky button is told apart from the header one in the add-to-cart event.
            addToBagButton.setOnClickListener { attemptAddToCart(true) }
            joinWaitlistButton.setOnClickListener { showJoinWaitlistDialog() }
            preSaleNotifyButton.setOnClickListener { showPreSaleNotifyDialog() }
        }
        // Delivery, pickup and gift-card date events use the same wrapper pattern as the header.
        binding.eddView.actionClickEvent = PdpOnDeliveryActionFunction(this)
        binding.eddView.policyClickEvent = PdpOnShippingPolicyClickFunction(this)
        binding.bopisView.actionClickEvent = PdpShowStoreSelectionFunction(this)
        binding.bopisView.infoClickEvent = PdpShowBopisDialogFunction(this)
        binding.eGiftInput.showDatePickerEvent = PdpShowDatePickerFunction(this)
        binding.viewProductDetails.setOnClickListener { showProductDetails() }
        binding.viewSizeFit.setOnClickListener { showSizeAndFit() }
        binding.viewCareAndContents.setOnClickListener { showCareAndContents() }
        binding.viewComplianceInfo.setOnClickListener { showComplianceInfo() }
        binding.shareItem.setOnClickListener { viewModel.shareItem() }
        binding.addToWishlist.setOnClickListener { addToWishlist() }
        binding.favoriteWidget.setOnClickListener { toggleFavorite() }
        // A carousel tap opens the full-screen gallery at the tapped image.
        binding.carousel.setListener(object : ProductDetailCarouselListener {
            override fun imageSelected(imageUrls: List<String>, selectedIndex: Int) {
                startActivity(ProductImagesActivity.newInstance(requireContext(), imageUrls, selectedIndex))
            }
        })
        binding.shopSeller.hide()
        // Stays hidden until errorLoadingProduct emits; bindPdp hides it again once a product
        // arrives.
        binding.pdpError.hide()

        // Keyed by the quantity sheet's TAG on the child manager, where onQuantityPickerClick
        // shows it, and removed with the view. The chosen value is written into the data source
        // object itself. That does not make pdpDataSource emit, so the header and sticky picker
        // are refreshed by hand here; a missing item or product drops the result.
        childFragmentManager.setFragmentResultListener(QuantityBottomSheetDialogFragment.TAG, viewLifecycleOwner) { _, result ->
            val item = result.getParcelable<QuantityBottomSheetDialogFragment.Item>(QuantityBottomSheetDialogFragment.KEY)
            val pdp = viewModel.pdpDataSource.value
            if (item != null && pdp != null) {
                pdp.selectedQuantity = item.value
                binding.pdpHeader.updateQuantity()
                binding.stickyActionLayout.quantityPicker.setValue(item.value.toString())
            }
        }

        // Last, so that a value the LiveData already holds (it is redelivered to a new observer)
        // binds a view whose clicks are all wired.
        observeViewModel()
    }

    private fun observeViewModel() {
        // A null value counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.show(isLoading == true)
        }
        // messageRes is a string resource id; the error replaces the loading placeholder.
        viewModel.errorLoadingProduct.observe(viewLifecycleOwner) { messageRes ->
            binding.loadingPdp.hide()
            binding.pdpError.show()
            binding.pdpErrorTxt.text = getString(messageRes)
        }
        // On a view rebuilt after the back stack, this runs again with the held product: modules
        // are rebuilt because modulesAdded is false, but the view event is not logged again.
        viewModel.pdpDataSource.observe(viewLifecycleOwner) { pdp ->
            if (!isPdpViewLogged) {
                isPdpViewLogged = true
                logPDPView(pdp)
            }
            if (!modulesAdded) {
                modulesAdded = true
                addModules(pdp)
                // Highlights are requested only alongside module creation, and only when the
                // product lists some.
                pdp.getHighlights?.takeIf { it.isNotEmpty() }?.let { viewModel.getProductHighLights(it) }
            }
            // Runs on every emission, so selections and button states follow the latest data.
            bindPdp(pdp)
            // A #write-review link opens the review form once the product is known, and only once.
            viewModel.loadParams?.takeIf { it.dlWriteReviews }?.let { it.dlWriteReviews = false; showWriteReviewPage() }
        }
        // The header label takes the statistics of the first product in the response's includes.
        // The widget is fed only if the reviews module created it.
        viewModel.reviewResponse.observe(viewLifecycleOwner) { response ->
            binding.pdpHeader.updateReviewLabel(
                response.includes?.products?.values?.firstOrNull()?.reviewStatistics
            )
            if (::reviewLightWidget.isInitialized) {
                reviewLightWidget.loadReviewData(response)
            }
        }
        // Null entries are dropped first, so a list of only nulls hides the view.
        viewModel.highlightList.observe(viewLifecycleOwner) { highlights ->
            val items = highlights.filterNotNull()
            binding.highlightsView.showOrHide(items.isNotEmpty())
            binding.highlightsView.setLabel(viewModel.getProductHighlightsLabel())
            binding.highlightsView.submitList(items)
        }
        // A null config hides the delivery estimate view; a non-null one shows and updates it.
        viewModel.eddConfig.observe(viewLifecycleOwner) { config ->
            binding.eddView.showOrHide(config != null)
            config?.let { binding.eddView.update(it) }
        }
        viewModel.isEddLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.eddView.setLoadingViewVisibility(isLoading == true)
        }
        viewModel.bopisConfig.observe(viewLifecycleOwner) { config ->
            binding.bopisView.showOrHide(config != null)
            config?.let { binding.bopisView.update(it) }
        }
        viewModel.favoriteCount.observe(viewLifecycleOwner) { binding.favoriteWidget.setCount(it) }
        viewModel.isFavorite.observe(viewLifecycleOwner) { binding.favoriteWidget.setLiked(it == true) }
        // Each url opens the system share chooser with the url as plain text.
        viewModel.shareUrl.observe(viewLifecycleOwner) { url ->
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(share, getString(R.string.share_chooser_title)))
        }
        viewModel.addToBagErrorMessage.observe(viewLifecycleOwner) { messageRes ->
            showSnack(getString(messageRes), BaseActivity.SnackType.ERROR)
        }
        // The cart badge is refreshed only when the host is MainActivity; the confirmation sheet
        // shows the added item.
        viewModel.addToListSuccess.observe(viewLifecycleOwner) { item ->
            (activity as? MainActivity)?.updateCartCount(true)
            showCartConfirm(item)
        }
        // Only edit mode updates a wish-list item; on success the page closes back to the previous
        // screen.
        viewModel.updateWishListItemStatus.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                parentFragmentManager.popBackStack()
            } else {
                showSnack(getString(R.string.an_error_occurred), BaseActivity.SnackType.ERROR)
            }
        }
        // No lists yet sends the user to create one; otherwise the picker sheet opens, and a pick
        // sends analytics before asking the view model to add.
        viewModel.wishlists.observe(viewLifecycleOwner) { wishlists ->
            if (wishlists.isEmpty()) {
                startActivity(WishlistEntryActivity.newInstance(requireContext()))
            } else {
                WishlistBottomSheetDialogFragment.newInstance(wishlists).apply {
                    setListener(object : WishlistBottomSheetDialogFragment.WishlistPickerListener {
                        override fun selectedWishlist(wishlistId: String) {
                            viewModel.pdpDataSource.value?.let { pdp ->
                                analyticsProviders.firebaseProvider.sendAddToWishListEvent(pdp, breadcrumb)
                                analyticsProviders.urbnProvider.sendAddToWishListEvent(pdp)
                            }
                            viewModel.addToWishlist(wishlistId)
                        }

                        override fun createWishList() {
                            startActivity(WishlistEntryActivity.newInstance(requireContext()))
                        }
                    })
                }.show(parentFragmentManager, WishlistBottomSheetDialogFragment.TAG)
            }
        }
        // The quantity picks the plural form and is also its first format argument: quantity 1
        // with list name Summer uses the singular string.
        viewModel.addedToWishlistPair.observe(viewLifecycleOwner) { (quantity, wishlistName) ->
            showSnack(
                resources.getQuantityString(R.plurals.list_add_success, quantity, quantity, wishlistName),
                BaseActivity.SnackType.SUCCESS
            )
        }
    }

    private fun bindPdp(pdp: PDPDataSource) {
        // Clears both placeholders, which also covers a product arriving after an earlier error.
        binding.loadingPdp.hide()
        binding.pdpError.hide()
        binding.carousel.setImages(pdp.carouselImages, pdp.preselectedImageIndex)
        binding.pdpHeader.loadPdp(pdp)

        val showJoinWaitlist = pdp.shouldDisplayJoinWaitlist
        val showPreSaleNotify = pdp.isPreSaleProductOrSliceItem
        // In edit mode the button submits the wish-list edit (see attemptAddToCart), so it reads
        // Submit rather than the view model's add-to-bag text.
        val addToBagText = if (isEdit) getString(R.string.global_submit) else viewModel.getAddToBagButtonText()
        binding.pdpHeader.setAddToBagButtonText(addToBagText)
        binding.pdpHeader.setJoinWaitlistButtonText(viewModel.getJoinWaitlistButtonText())
        binding.pdpHeader.setPreSaleNotifyButtonText(viewModel.getPreSaleNotifyButtonText())
        // The header and the sticky bar are given the same two flags, so both show the same
        // action: add to bag, join waitlist or pre-sale notify.
        binding.pdpHeader.configureHeaderButton(showJoinWaitlist, showPreSaleNotify)
        binding.pdpHeader.showHeaderAction()

        binding.stickyActionCard.show()
        binding.stickyActionLayout.apply {
            applyActionState(HeaderActionState.from(showJoinWaitlist, showPreSaleNotify))
            addToBagButton.text = addToBagText
            joinWaitlistButton.text = viewModel.getJoinWaitlistButtonText()
            preSaleNotifyButton.text = viewModel.getPreSaleNotifyButtonText()
            // Given the same click handler as the header picker, so both open one quantity sheet.
            configureQuantityPicker(pdp, getString(R.string.pdp_qty), PdpOnQuantityPickerClickFunction(this@PdpFragment))
        }

        // Each accordion row shows only when the product has content for it; the labels come from
        // the view model.
        binding.eGiftInput.showOrHide(pdp.isEGiftCard)
        binding.viewSizeFit.showOrHide(pdp.hasSizeAndFit)
        binding.viewSizeFit.setActionText(viewModel.getSizeAndFitLabel())
        binding.viewCareAndContents.showOrHide(pdp.showCareAndContentsAccordion)
        binding.viewCareAndContents.setActionText(viewModel.getCareAndContentsLabel())
        binding.viewComplianceInfo.showOrHide(pdp.showComplianceInfoAccordion)
        binding.viewComplianceInfo.setActionText(viewModel.getComplianceInfoLabel())
        // Wish lists belong to signed-in shoppers, and a wish-list item being edited is already
        // on one.
        binding.addToWishlist.showOrHide(!isEdit && userManager.user?.isGuest == false)
    }

    /**
     * Adds the template's modules to the modular container, in the template's order; modules this
     * screen has no view for are skipped.
     */
    private fun addModules(pdp: PDPDataSource) {
        val components = pdp.modularComponentList?.filterNotNull()
        // The fallback is logged only when the list is null or empty once null entries are
        // dropped.
        if (components.isNullOrEmpty()) {
            viewModel.logUsingFallbackTemplate(pdp)
        }
        // Example: [REVIEWS, null, OUTFITTING] becomes two entries and adds reviews, then outfits;
        // an empty or null list adds the three fallback modules instead.
        for (component in components.takeUnless { it.isNullOrEmpty() } ?: FALLBACK_TEMPLATE) {
            // Names that map to none of these five types fall to the else branch and add nothing.
            when (PDPTemplateNameType.fromValue(component.name)) {
                PDPTemplateNameType.REVIEWS -> addReviews(pdp)
                PDPTemplateNameType.PRIMARY_IS_REC_TRAY -> addRecTray(viewModel.recTrayTop, component, pdp)
                PDPTemplateNameType.SECONDARY_IS_REC_TRAY -> addRecTray(viewModel.recTrayBottom, component, pdp)
                PDPTemplateNameType.OUTFITTING -> addOutfits()
                PDPTemplateNameType.UGC_CONTENT -> addUserGeneratedContent()
                else -> Unit
            }
        }
    }

    // Creates the reviews widget, stores it for the reviewResponse observer and starts the paged
    // review stream.
    private fun addReviews(pdp: PDPDataSource) {
        reviewLightWidget = ReviewLiteWidget(requireContext()).apply {
            seeAllClick = PdpOnSeeAllClickFunction(this@PdpFragment)
            writeReviewClick = PdpShowWriteReviewPageAltFunction(this@PdpFragment)
        }
        binding.modularContainer.addView(reviewLightWidget)
        // Reviews that arrived before this widget existed are loaded now; later ones come through
        // the reviewResponse observer.
        viewModel.reviewResponse.value?.let { reviewLightWidget.loadReviewData(it) }
        // Collected in the view's lifecycle scope, so the stream stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchPagedReviewsFlow(pdp.merchandiseClass, pdp.productId).collect { pagingData ->
                submitReviewPagingData(pagingData)
            }
        }
    }

    // trayData is recTrayTop or recTrayBottom, depending on the template slot; the widget gets
    // each new response as it arrives.
    private fun addRecTray(trayData: LiveData<RecTrayResponseData>, component: ProductTemplateInfoComponent, pdp: PDPDataSource) {
        val recTray = UnifiedRecTrayWidget(requireContext()).apply {
            // The empty lambda is the dismiss action; showCartConfirm passes dialog::dismiss
            // instead. The label tells this tray apart from the cart-confirm one.
            listener = PdpRecTrayClickListener({}, this@PdpFragment, "pdp")
            recTrayLayoutType = component.recTrayLayoutType
            pdpDataSource = pdp
        }
        binding.modularContainer.addView(recTray)
        trayData.observe(viewLifecycleOwner) { recTray.recTrayResponseData = it }
    }

    private fun addOutfits() {
        val outfitsView = ProductOutfitsView(requireContext()).apply {
            onOutfitClickListener = PdpOutfitListFunction(this@PdpFragment)
        }
        binding.modularContainer.addView(outfitsView)
        // The jump link field is nullable, so layouts without it skip these steps.
        binding.outfittingJumplink?.text = viewModel.getOutfittingJumpLinkText()
        binding.outfittingJumplink?.setOnClickListener {
            // The scroll target is the container's top plus the widget's offset inside it: a
            // container at 1200 px with the widget 300 px down scrolls to 1500.
            binding.pdpScrollView.smoothScrollTo(0, binding.modularContainer.top + outfitsView.top)
        }
        // An empty outfit list hides both the widget and its jump link.
        viewModel.styliticsResponse.observe(viewLifecycleOwner) { outfits ->
            outfitsView.showOrHide(outfits.isNotEmpty())
            binding.outfittingJumplink?.showOrHide(outfits.isNotEmpty())
            outfitsView.outfits = outfits
        }
    }

    private fun addUserGeneratedContent() {
        val ugcWidget = UserGeneratedContentListWidget(requireContext()).apply {
            onUGCClick = PdpUgcDetailsFunction(this@PdpFragment)
        }
        binding.modularContainer.addView(ugcWidget)
        viewModel.ugcList.observe(viewLifecycleOwner) { ugcList ->
            ugcWidget.showOrHide(!ugcList.isNullOrEmpty())
            // Width is read when the data arrives; it is 0 if the root has not been laid out yet.
            ugcWidget.parentWidth = binding.root.width
            ugcWidget.ugcData = ugcList.orEmpty()
        }
    }

    // Called once per fragment instance, from the first pdpDataSource emission.
    fun logPDPView(pdp: PDPDataSource) {
        analyticsProviders.firebaseProvider.sendViewPDPEvent(pdp, breadcrumb, viewModel.getCuration())
        logScreenView(viewModel.getFirebaseScreenViewParams())
    }

    /**
     * Without a size (or amount) chosen, the prompt is shown at the picker instead.
     */
    fun attemptAddToCart(clickedStickyATC: Boolean = false) {
        // Steps run in order: no product does nothing; a missing size prompts; invalid gift-card
        // input (a null build) stops; edit mode updates the wish-list item with no add-to-cart
        // analytics; otherwise analytics are sent and the item is added.
        val pdp = viewModel.pdpDataSource.value ?: return
        if (!viewModel.isReadyForActions()) {
            promptSecondarySelection()
            return
        }
        if (pdp.isEGiftCard) {
            // buildGiftCardInfo returning null aborts the whole add.
            viewModel.eGiftCard = binding.eGiftInput.buildGiftCardInfo() ?: return
        }
        if (isEdit) {
            viewModel.updateWishListItem()
            return
        }
        analyticsProviders.firebaseProvider.sendAddToCartEvent(pdp, clickedStickyATC, breadcrumb, viewModel.getAddToCartSource())
        analyticsProviders.urbnProvider.sendAddToCartEvent(pdp)
        // A product opened from a Visenze shop-the-look tray carries that tray's request id.
        viewModel.addToBag(viewModel.loadParams?.visenzeRequestId?.let { VISENZE_DISCOVERY_SOURCE_STL })
    }

    private fun promptSecondarySelection() {
        // Shows the view model's prompt at the secondary picker, then scrolls there.
        binding.pdpHeader.showSecondarySelectionRequired(viewModel.getPromptSizeSelectionErrorMessage(requireContext()))
        // The scroll target is the header's top plus the picker's offset inside the header.
        binding.pdpScrollView.smoothScrollTo(0, binding.pdpHeader.top + binding.pdpHeader.getSecondaryPickerView().top)
    }

    private fun showCartConfirm(item: CartConfirmBottomSheetDialog.CartConfirmItem) {
        // The rec tray's taps close the sheet through dialog::dismiss. Its data is read once from
        // the current recTrayCartConfirm value, which may still be null.
        val dialog = CartConfirmBottomSheetDialog.newInstance(item)
        dialog.setCartConfirmRecTrayBinder { recTray ->
            recTray.listener = PdpRecTrayClickListener(dialog::dismiss, this, "cart-confirm")
            recTray.recTrayResponseData = viewModel.recTrayCartConfirm.value
        }
        Utilities.safeShow(dialog, parentFragmentManager, CartConfirmBottomSheetDialog.TAG)
    }

    fun onColorChanged(colorIndex: Int) {
        val pdp = viewModel.pdpDataSource.value ?: return
        // An index outside primarySlices leaves the selection unchanged and sends no analytics.
        pdp.selectedPrimaryItem = pdp.primarySlices.getOrNull(colorIndex) ?: return
        analyticsProviders.firebaseProvider.sendColorChangeEvent(pdp)
        analyticsProviders.urbnProvider.sendOnColorChangedEvent(pdp)
    }

    fun onSizeSelected(sku: ProductSkuResponse) {
        val pdp = viewModel.pdpDataSource.value ?: return
        // Clears the prompt that promptSecondarySelection may have shown.
        binding.pdpHeader.clearSecondarySelectionError()
        pdp.selectedSecondarySku = sku
        analyticsProviders.firebaseProvider.sendSkuChangeEvent(pdp)
        analyticsProviders.urbnProvider.sendOnSizeChangedEvent(pdp)
    }

    fun onFitSelected() {
        binding.pdpHeader.clearSecondarySelectionError()
    }

    fun onQuantityPickerClick() {
        val pdp = viewModel.pdpDataSource.value ?: return
        // The current quantity and each allowed quantity, as a text label and numeric value, go to
        // the sheet; the result arrives in the listener set in onViewCreated.
        val args = QuantityBottomSheetDialogFragment.Args(
            QuantityBottomSheetDialogFragment.TAG,
            getString(R.string.pdp_qty),
            pdp.selectedQuantity,
            pdp.quantities.map { QuantityBottomSheetDialogFragment.Item(it.toString(), it) }
        )
        // Shown on the child manager, where the result listener set in onViewCreated waits.
        Utilities.safeShow(QuantityBottomSheetDialogFragment.newInstance(args), childFragmentManager, QuantityBottomSheetDialogFragment.TAG)
    }

    fun onPayLaterClick(paymentNotification: ProductPaymentNotification) {
        startActivity(PayLaterActivity.newIntent(requireContext(), paymentNotification))
    }

    fun onDeliveryAction() {
        // A delivery estimate needs a chosen SKU; without one the size prompt is shown instead.
        val skuId = viewModel.pdpDataSource.value?.selectedItemSkuId
        if (skuId == null) {
            promptSecondarySelection()
            return
        }
        analyticsProviders.firebaseProvider.sendDeliveryOptionsViewEvent(skuId)
        Utilities.safeShow(EstimatedDeliveryDialog.newInstance(skuId), parentFragmentManager, EstimatedDeliveryDialog.TAG)
    }

    fun onShippingPolicyClick() {
        analyticsProviders.firebaseProvider.sendShippingDetailsViewedEvent()
        // Opens the details pager with its shipping page first.
        showProductDetails(true)
    }

    fun showProductDetails(loadShippingFirst: Boolean = false) {
        val pdp = viewModel.pdpDataSource.value ?: return
        analyticsProviders.firebaseProvider.sendMoreDetailsClickEvent(pdp)
        // Arguments are positional, so their order must match ProductDetailsPagerData's
        // constructor.
        val pagerData = ProductDetailsPagerData(
            loadShippingFirst,
            pdp.selectedItemSkuId,
            pdp.selectedPrimaryItem?.code,
            pdp.title,
            pdp.product.longDescription,
            pdp.isMarketPlace,
            pdp.templateId,
            pdp.getShippingInfoRequest(),
            pdp.sizeGuideSlug,
            pdp.brandName,
            pdp.brandDescription,
            pdp.isPreSaleProductOrSliceItem
        )
        // The size-guide opener is null when the product has no usable slug, so the details screen
        // gets no size-guide action.
        pushFragment(ProductMoreDetailsFragment.newInstance(pagerData, sizeGuideOpener(pdp)), ProductMoreDetailsFragment.TAG)
    }

    private fun showSizeAndFit() {
        val pdp = viewModel.pdpDataSource.value ?: return
        analyticsProviders.firebaseProvider.sendFitSizeFitExpandedEvent(pdp)
        // The size-and-fit screen gets the current SKU and colour code, so it can show the
        // selected variant.
        val data = ProductSizeFitViewData(
            viewModel.getSizeAndFitLabel(),
            pdp.title,
            pdp.selectedItemSkuId,
            pdp.selectedPrimaryItem?.code,
            pdp.product
        )
        pushFragment(ProductSizeAndFitFragment.newInstance(data, pdp.sizeGuideSlug, pdp.brandName, sizeGuideOpener(pdp)), ProductSizeAndFitFragment.TAG)
    }

    /**
     * Opens the product's size guide; null (no size guide link) when the product has none.
     */
    private fun sizeGuideOpener(pdp: PDPDataSource): (() -> Unit)? {
        // A blank slug counts as none.
        val slug = pdp.sizeGuideSlug?.takeIf { it.isNotBlank() } ?: return null
        return { pushFragment(SizeGuidesFragment.newInstance(slug, pdp.title, null), SizeGuidesFragment.TAG) }
    }

    private fun showCareAndContents() {
        // There is no early return here: with no product loaded, the screen still opens with three
        // null lists.
        val facets = viewModel.pdpDataSource.value?.product?.facets
        pushFragment(
            ProductCareAndContentsFragment.newInstance(
                facets?.care?.let { ArrayList(it) },
                facets?.contents?.let { ArrayList(it) },
                facets?.countryOfOrigin?.let { ArrayList(it) }
            ),
            ProductCareAndContentsFragment.TAG
        )
    }

    private fun showComplianceInfo() {
        // Needs a loaded product; otherwise the tap does nothing.
        val product = viewModel.pdpDataSource.value?.product ?: return
        analyticsProviders.firebaseProvider.sendEnvironmentalAccordionExpandedEvent()
        pushFragment(
            ProductComplianceInfoFragment.newInstance(product.environmentalImpacts, product.safetyRegulations),
            ProductComplianceInfoFragment.TAG
        )
    }

    // skuId is null when no size is chosen yet.
    fun showStoreSelection() {
        pushFragment(
            StoreSelectionFragment.newInstance(
                viewMode = StoreSelectionFragment.ViewMode.Selection.Home,
                skuId = viewModel.pdpDataSource.value?.selectedItemSkuId
            ),
            StoreSelectionFragment.TAG
        )
    }

    fun showBopisDialog() {
        Utilities.safeShow(IspuInstructionsDialog(), parentFragmentManager, "ispu_dialog")
    }

    /**
     * The chosen date comes back through onActivityResult under REQUEST_CODE_DATE.
     */
    fun showDatePicker() {
        // The picker allows dates from now through 90 days ahead.
        val maxDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, MAX_GIFT_CARD_DELIVERY_DAYS) }
        val fragment = DatePickerFragment.newInstance(
            System.currentTimeMillis(),
            maxDate.timeInMillis,
            viewModel.getDatePickerLabel() ?: getString(R.string.date_label),
            false
        )
        // Sets this fragment as the target, so the picker's result returns to onActivityResult
        // with REQUEST_CODE_DATE.
        fragment.setTargetFragment(this, REQUEST_CODE_DATE)
        Utilities.safeShow(fragment, parentFragmentManager, DatePickerFragment.TAG)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing date extra reaches setDate as 0.
        if (requestCode == REQUEST_CODE_DATE && resultCode == Activity.RESULT_OK && data != null) {
            binding.eGiftInput.setDate(data.getLongExtra(DatePickerFragment.EXTRA_DATE, 0L))
        }
    }

    fun showJoinWaitlistDialog() {
        val pdp = viewModel.pdpDataSource.value ?: return
        val skuId = pdp.selectedItemSkuId
        // The back-in-stock sign-up needs a SKU; without one the size prompt is shown instead.
        if (skuId == null) {
            promptSecondarySelection()
            return
        }
        analyticsProviders.firebaseProvider.sendBackInStockLinkClickEvent()
        Utilities.safeShow(
            BackInStockBottomSheetDialogFragment.newInstance(pdp.productId, skuId, pdp.styleNumber),
            parentFragmentManager,
            BackInStockBottomSheetDialogFragment.TAG
        )
    }

    fun showPreSaleNotifyDialog() {
        val pdp = viewModel.pdpDataSource.value ?: return
        // Passes the view model's click and submit analytics bundles, so the sheet can report both
        // steps.
        Utilities.safeShow(
            PreSaleNotifyBottomSheetDialogFragment.newInstance(
                pdp.productId,
                false,
                pdp.title,
                viewModel.getFirebasePreSaleNotifyClickBundle(),
                viewModel.getFirebasePreSaleNotifySubmitBundle()
            ),
            parentFragmentManager,
            PreSaleNotifyBottomSheetDialogFragment.TAG
        )
    }

    /**
     * With reviews the list opens; without any, the write-review form.
     */
    fun readOrWriteReviews() {
        // A null review response counts as zero reviews.
        if ((viewModel.reviewResponse.value?.totalResults ?: 0) > 0) {
            // Opens the list at its first review.
            onSeeAllClick(0, false)
        } else {
            showWriteReviewPage()
        }
    }

    fun onSeeAllClick(startingPosition: Int, includeTranslucentStatusBar: Boolean) {
        // The analytics event and the list both need the loaded product.
        val pdp = viewModel.pdpDataSource.value ?: return
        analyticsProviders.firebaseProvider.sendSeeAllReviewsClickEvent(pdp)
        pushFragment(
            ReadReviewListFragment.newInstance(
                pdp.productId,
                pdp.title,
                pdp.merchandiseClass,
                startingPosition,
                viewModel.getFirebaseWriteReviewsBundle()
            ),
            ReadReviewListFragment.TAG
        )
    }

    fun showWriteReviewPage() {
        val pdp = viewModel.pdpDataSource.value ?: return
        // The same bundle goes to the start event and to the form.
        val analyticsBundle = viewModel.getFirebaseWriteReviewsBundle()
        analyticsProviders.firebaseProvider.sendWriteReviewStartEvent(analyticsBundle)
        pushFragment(
            WriteReviewFragment.newInstance(pdp.productId, pdp.title, pdp.merchandiseClass, analyticsBundle),
            WriteReviewFragment.TAG
        )
    }

    fun showUGCDetails(ugcList: List<UserGeneratedContent>, index: Int) {
        pushFragment(UserGeneratedContentDetailFragment.newInstance(ugcList, index), UserGeneratedContentDetailFragment.TAG)
    }

    fun showOutfitListFragment(outfit: Outfit) {
        // The outfit list opens even without a loaded product; only the analytics needs one.
        viewModel.pdpDataSource.value?.let { analyticsProviders.firebaseProvider.sendOutfittingDetailsClickEvent(it, outfit) }
        pushFragment(OutfitListFragment.newInstance(outfit), OutfitListFragment.TAG)
    }

    /** The toolbar's Share shares the product page's link, as the page's own share button does. */
    override fun onShare() = viewModel.shareItem()

    private fun addToWishlist() {
        // Adding needs a chosen size; the fetched lists arrive in the wishlists observer, which
        // shows the picker.
        if (!viewModel.isReadyForActions()) {
            promptSecondarySelection()
            return
        }
        viewModel.fetchWishLists()
    }

    private fun toggleFavorite() {
        val pdp = viewModel.pdpDataSource.value ?: return
        // likeStyle's result picks the analytics: true sends hearted events to both providers,
        // false sends the unhearted event only.
        if (viewModel.likeStyle()) {
            analyticsProviders.firebaseProvider.sendProductHeartedEvent(pdp)
            analyticsProviders.urbnProvider.sendHeartedEvent(pdp.productId)
        } else {
            analyticsProviders.firebaseProvider.sendProductUnHeartedEvent(pdp)
        }
    }

    private fun pushFragment(fragment: Fragment, tag: String) {
        // Replaces R.id.content and names the back-stack entry after the tag.
        // commitAllowingStateLoss does not throw after the state is saved, but the transaction may
        // then be lost.
        parentFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so nothing reads the binding once the view is gone.
        _binding = null
    }

    companion object {
        @JvmStatic
        val TAG: String = PdpFragment::class.java.simpleName

        /**
         * The product is looked up by [styleNumber] (its product id), else [slug], else [gtin].
         * [isEdit] opens a wish-list item ([wishListItemId]) for editing instead of adding to bag.
         */
        @JvmStatic
        fun newInstance(
            styleNumber: String? = null,
            slug: String? = null,
            gtin: String? = null,
            wishListItemId: String? = null,
            navigationItem: UrbnNavigationItem? = null,
            sourceInfo: String? = null,
            preSelections: ProductPreSelections? = null,
            pdpLoadParams: PDPLoadParams? = null,
            isEdit: Boolean = false
        ): PdpFragment = PdpFragment().apply {
            // Every key is written, even with a null value, and isEdit is stored explicitly as
            // true or false.
            arguments = bundleOf(
                PDP_PRODUCT_ID to styleNumber,
                PDP_SLUG to slug,
                PDP_GTIN to gtin,
                PDP_WISHLIST_ITEM_ID to wishListItemId,
                PDP_NAVIGATION_ITEM to navigationItem,
                PDP_SOURCE_INFO to sourceInfo,
                PDP_PRE_SELECTIONS to preSelections,
                PDP_LOADING_PARAMS to pdpLoadParams,
                EXTRA_IS_EDIT to isEdit
            )
        }
    }
}
