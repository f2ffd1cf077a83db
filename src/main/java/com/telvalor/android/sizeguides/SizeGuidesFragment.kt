/*
 * Shows a product size guide. The product name and fit label come from the fragment arguments, and
 * the loading, error and size-guide data come from the view model's LiveData. Each time a data
 * source is emitted, the fragment sets the activity title, sets up the measurement-guide button
 * and the conversion picker, and then shows either stacked vendor tables or a pager with one tab
 * per fit. The picker is a bottom sheet that returns its choice as a fragment result under
 * CONVERSION_PICKER_KEY, and onCreate passes that choice on to the view model. The binding can
 * only be used between onCreateView and onDestroy.
 */
package com.telvalor.android.sizeguides

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentSizeGuidesBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.view.activity.WebViewActivity
import com.telvalor.android.view.widget.ContentfulTableWidget
import com.telvalor.apiservices.common.bffmodels.ContentfulTable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuidesFragment : Hilt_SizeGuidesFragment() {
    private var _binding: FragmentSizeGuidesBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy has
     * cleared it.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: SizeGuidesViewModel by viewModels()

    @Inject
    lateinit var shopHelper: ShopHelper

    companion object {
        const val EXTRA_SIZE_GUIDE_SLUG = "size_guide_slug"
        const val EXTRA_PRODUCT_NAME = "product_name"
        const val EXTRA_FIT_LABEL = "product_fit_label"
        const val TAG = "SizeGuidesFragment"
        /**
         * The same key is passed to the picker in showConversionPicker and used by the listener in
         * onCreate, so the two must match.
         */
        const val CONVERSION_PICKER_KEY = "conversion_picker_result"
        const val LOCALIZED_HEADER = "size_guide-header"
        const val LOCALIZED_SECONDARY_HEADER = "size-guide_secondary-header"
        const val LOCALIZED_CENTIMETERS = "size-guides_unit-centimeters"
        const val LOCALIZED_INCHES = "size-guides_unit-inches"

        @JvmStatic
        fun newInstance(sizeGuideSlug: String, productName: String, fitLabel: String?): SizeGuidesFragment {
            return SizeGuidesFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SIZE_GUIDE_SLUG, sizeGuideSlug)
                    putString(EXTRA_PRODUCT_NAME, productName)
                    putString(EXTRA_FIT_LABEL, fitLabel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into the options menu so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        // Sets only the header at first; the observer in onViewCreated replaces it with "header:
        // guide title" once data arrives.
        activity?.setTitle(headerText)
        // Registered in onCreate so the listener is in place before the picker can deliver a
        // result; the Item value it receives is a conversion index.
        setFragmentResultListener(CONVERSION_PICKER_KEY) { _, bundle ->
            val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    FitConversionsBottomSheetDialogFragment.KEY,
                    FitConversionsBottomSheetDialogFragment.Item::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<FitConversionsBottomSheetDialogFragment.Item>(FitConversionsBottomSheetDialogFragment.KEY)
            }

            // A bundle without an item is ignored, and the current selection stays unchanged.
            if (selectedItem == null) return@setFragmentResultListener
            viewModel.onConversionIndexSelected(selectedItem.value)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the cart, search, wishlist and QR actions while this screen is shown.
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSizeGuidesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOrHideText(binding.sizeGuideTitle, arguments?.getString(EXTRA_PRODUCT_NAME))
        setOrHideText(binding.productFitLabel, arguments?.getString(EXTRA_FIT_LABEL))

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // do not touch a stale binding.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.sizeGuideProgress.show(isLoading, true)
        }

        viewModel.errorLoadingSizeGuide.observe(viewLifecycleOwner) { isError ->
            binding.sizeGuideError.showOrHide(isError)
        }

        // Every emission reconfigures the title, the button, the picker and the table area from
        // scratch.
        viewModel.sizeGuideDataSource.observe(viewLifecycleOwner) { dataSource ->
            activity?.setTitle(headerText + ": " + dataSource.sizeGuide.title)

            with(binding.measurementGuideButton) {
                setButtonText(
                    contentfulLocalization(
                        shopHelper,
                        "size-guide_measurement-guide-title",
                        LocalizationType.SHARED,
                    ),
                )
                // Shown when there is either markdown text or an image to display
                showOrHide(
                    !dataSource.sizeGuide.measurementGuideMarkdown.isNullOrEmpty() ||
                        dataSource.sizeGuide.measurementGuideImage != null,
                )
                setOnClickListener { showMeasurementGuideView() }
            }

            with(binding.sizeGuideConversionPicker) {
                // The picker appears only when more than one conversion exists; with exactly one
                // conversion it is hidden.
                showOrHide(dataSource.conversionCount > 1)
                enable()
                setValue(dataSource.selectedConversion?.localeName)
                setOnClickListener { showConversionPicker() }
            }

            // Vendor tables take precedence, and the fit pager is used only when there are none.
            if (dataSource.hasVendorTables) {
                showVendorSizeGuide(dataSource.sizeGuide.vendorTables)
            } else {
                showGeneralSizeGuide(dataSource)
            }
        }
    }

    private val headerText: String
        get() = contentfulLocalization(shopHelper, LOCALIZED_HEADER, LocalizationType.SHARED)

    private fun showVendorSizeGuide(vendorTable: List<ContentfulTable>?) {
        binding.sizeGuideViewPager.hide()
        binding.sizeGuideTabLayout.hide()
        binding.vendorTableContainer.show()
        // A null list is treated as empty, so the container is just cleared.
        addTables(ArrayList<ContentfulTable>().apply { addAll(vendorTable ?: emptyList()) })
    }

    private fun addTables(tables: List<ContentfulTable>?) {
        // Clearing first keeps repeated emissions from stacking duplicate tables.
        binding.vendorTableContainer.removeAllViews()
        tables?.forEach {
            val view = ContentfulTableWidget(requireContext())
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.vendorTableContainer.addView(view)
            // The table is assigned after the widget has been added to the container.
            view.table = it
        }
    }

    private fun showGeneralSizeGuide(sizeGuideDataSource: SizeGuideDataSource) {
        binding.sizeGuideViewPager.apply {
            // Swiping is disabled, so pages change only by tapping tabs.
            isUserInputEnabled = false
            // The adapter callback opens WebViewActivity with the value it supplies, plus the
            // flags true and false.
            val adapter = SizeGuideFitViewPagerAdapter(sizeGuideDataSource) {
                activity?.let { activity ->
                    startActivity(WebViewActivity.newInstance(activity, it, true, false))
                }
            }
            // The callback is reassigned on each call, so a units change refreshes the newest
            // adapter's pages.
            sizeGuideDataSource.unitsUpdated = {
                adapter.notifyDataSetChanged()
            }
            setAdapter(adapter)
        }
        // Each tab is labelled with allfits at the same position, and attach links tab selection
        // to pager pages.
        TabLayoutMediator(binding.sizeGuideTabLayout, binding.sizeGuideViewPager) { tab, position ->
            tab.text = sizeGuideDataSource.allfits[position].displayName
        }.attach()
        binding.sizeGuideViewPager.show()
        // The tab strip is hidden when there is only one fit, although its page is still shown.
        binding.sizeGuideTabLayout.showOrHide(sizeGuideDataSource.hasMultipleFits)
        binding.vendorTableContainer.hide()
    }

    private fun showMeasurementGuideView() {
        // Reads the current LiveData value; if no data has arrived yet, all three arguments are
        // null.
        val fragment = MeasurementGuideFragment.newInstance(
            viewModel.sizeGuideDataSource.value?.sizeGuide?.measurementGuideMarkdown,
            viewModel.sizeGuideDataSource.value?.sizeGuide?.measurementGuideImage,
            viewModel.sizeGuideDataSource.value?.sizeGuide?.measurementGuideImagePlacement,
        )
        val tag = "MeasurementGuideFragment"
        parentFragmentManager.beginTransaction().apply {
            // Replaces the content container, and the back-stack entry lets Back return to this
            // guide.
            replace(R.id.content, fragment, tag)
            addToBackStack(tag)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Commits even if the state has already been saved, so this transaction may be lost if
            // the activity state is later restored.
            commitAllowingStateLoss()
        }
    }

    private fun showConversionPicker() {
        // Builds one item per conversion of the selected fit, using its position as the value. For
        // example, conversions EU, US and UK become items with values 0, 1 and 2, and picking UK
        // sends 2 back to onConversionIndexSelected.
        val args = FitConversionsBottomSheetDialogFragment.Args(
            key = CONVERSION_PICKER_KEY,
            title = viewModel.sizeGuideDataSource.value?.selectedConversion?.localeName,
            value = viewModel.sizeGuideDataSource.value?.selectedConversionIndex,
            items = viewModel.sizeGuideDataSource.value?.selectedFit?.conversions?.mapIndexed { i, conversion ->
                FitConversionsBottomSheetDialogFragment.Item(
                    title = conversion.localeName,
                    value = i,
                )
            } ?: emptyList(),
        )
        FitConversionsBottomSheetDialogFragment.newInstance(args).show(
            parentFragmentManager,
            FitConversionsBottomSheetDialogFragment.TAG,
        )
    }

    /**
     * The binding is dropped here, so binding must not be read after onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
