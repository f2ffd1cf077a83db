/*
 * Runs a full-screen dialog that hosts one child search fragment, chosen from its arguments, and
 * turns results from the crop and scanner listeners into navigation in the activity before
 * closing. Each companion factory writes one mode key and an optional source page type.
 * `onViewCreated` reads these in a fixed order: search term, then the image-search flag, then
 * prefill. Back presses pop the child back stack first and dismiss the dialog only once it is
 * empty. The binding exists only between `onCreateView` and `onDestroyView`.
 */
package com.telvalor.android.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogProductSearchBinding
import com.telvalor.android.plp.PLPFragment
import com.telvalor.android.search.crop.ImageCropFragment
import com.telvalor.android.search.scanner.BarcodeScannerFragment
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.view.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen dialog that hosts the product search functionality.
 */
@AndroidEntryPoint
class ProductSearchDialog : Hilt_ProductSearchDialog(),
    ImageCropFragment.CropCompleteListener,
    BarcodeScannerFragment.ScanCompleteListener {

    private var _binding: DialogProductSearchBinding? = null
    /**
     * Throws if used before `onCreateView` or after `onDestroyView`, when `_binding` is null.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogProductSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the fragment only on first creation. After recreation the child fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val sourcePageTypeName = arguments?.getString(EXTRA_SOURCE_PAGE_TYPE)
            val searchFragment = when {
                // Only the presence of the key counts, so a search term wins even when the image
                // flag or prefill is also set.
                arguments?.containsKey(EXTRA_SEARCH_TERM) == true ->
                    ProductSearchFragment.newInstanceForTextSearch(
                        arguments?.getString(EXTRA_SEARCH_TERM),
                        sourcePageTypeName,
                    )
                // A missing flag reads as false, which falls through to the plain prefill mode.
                arguments?.getBoolean(EXTRA_AUTO_SHOW_IMAGE_SEARCH, false) == true ->
                    ProductSearchFragment.newInstanceForImageSearch(sourcePageTypeName)
                else ->
                    ProductSearchFragment.newInstance(arguments?.getString(EXTRA_PREFILL), sourcePageTypeName)
            }
            childFragmentManager.beginTransaction()
                .add(R.id.search_dialog_container, searchFragment)
                .commit()
        }

        // If the dialog is not a `ComponentDialog`, the cast gives null and no back callback is
        // registered. The callback is tied to `viewLifecycleOwner`, so it goes away with the view.
        val componentDialog = dialog as? ComponentDialog
        componentDialog?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With one child back-stack entry, the first back press pops it and the second
                    // dismisses the dialog.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                    } else {
                        dismiss()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onNavigateToPlp(plpFragment: PLPFragment) {
        // The PLP goes into the activity's own container, not the dialog's, because the dialog is
        // dismissed right after; state loss is allowed so the commit and the dismiss still run if
        // state was already saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content, plpFragment, "PLPFragment")
            .addToBackStack("PLPFragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitAllowingStateLoss()
        dismissAllowingStateLoss()
    }

    /**
     * The cast to `MainActivity` throws if another activity hosts the dialog. The three trailing
     * arguments are passed as null.
     */
    override fun onScanNavigateToPdp(productId: String, skuId: String) {
        DeepLinking.navigateToShopProduct(
            requireActivity() as MainActivity,
            productId,
            skuId,
            null,
            null,
            null,
        )
        dismiss()
    }

    override fun onScanNavigateToDeepLink(slug: String) {
        (requireActivity() as MainActivity).internalDeepLinkNavigation(slug)
        dismiss()
    }

    /**
     * This style is what makes the dialog full-screen.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    companion object {
        const val TAG = "ProductSearchDialog"
        /**
         * Argument keys are prefixed with the class name so they stay apart from other bundle
         * keys.
         */
        private const val EXTRA_PREFILL = "ProductSearchDialog:prefill"
        private const val EXTRA_SEARCH_TERM = "ProductSearchDialog:search_term"
        private const val EXTRA_AUTO_SHOW_IMAGE_SEARCH = "ProductSearchDialog:auto_show_image_search"
        private const val EXTRA_SOURCE_PAGE_TYPE = "ProductSearchDialog:source_page_type"

        @JvmStatic
        @JvmOverloads
        fun newInstance(prefill: String? = null, sourcePageType: String? = null): ProductSearchDialog {
            return ProductSearchDialog().apply {
                arguments = Bundle().apply {
                    prefill?.let { putString(EXTRA_PREFILL, it) }
                    sourcePageType?.let { putString(EXTRA_SOURCE_PAGE_TYPE, it) }
                }
            }
        }

        @JvmStatic
        fun newInstanceForTextSearch(
            searchTerm: String,
            sourcePageType: String? = null,
        ): ProductSearchDialog {
            return ProductSearchDialog().apply {
                arguments = Bundle().apply {
                    // The key is always written, even for "", so any call to this factory selects
                    // text search.
                    putString(EXTRA_SEARCH_TERM, searchTerm)
                    sourcePageType?.let { putString(EXTRA_SOURCE_PAGE_TYPE, it) }
                }
            }
        }

        @JvmStatic
        fun newInstanceForImageSearch(sourcePageType: String? = null): ProductSearchDialog {
            return ProductSearchDialog().apply {
                arguments = Bundle().apply {
                    // Only true is ever stored; leaving the key out is how the other factories say
                    // false.
                    putBoolean(EXTRA_AUTO_SHOW_IMAGE_SEARCH, true)
                    sourcePageType?.let { putString(EXTRA_SOURCE_PAGE_TYPE, it) }
                }
            }
        }
    }
}
