/*
 * Runs a product search screen hosted inside a parent search dialog. Typed text asks the view
 * model for type-ahead suggestions, or for recent searches when the field is blank, and both lists
 * are observed into one shared adapter. A query submitted from the keyboard or from a tapped
 * suggestion is recorded, and the results listing is pushed into the activity's fragment manager.
 * The parent dialog is then dismissed. Image search (after a consent dialog) and barcode scanning
 * (after a camera permission request) instead replace this screen inside the parent dialog's own
 * container. Factory methods store the prefill, search term, auto image search flag and source
 * page type as arguments, which are read while the view is set up and on resume.
 */
package com.telvalor.android.search

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogImageSearchBinding
import com.pellavio.android.databinding.FragmentProductSearchBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.extensions.registerCameraPermissionRequest
import com.telvalor.android.extensions.registerPhotoPicker
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.plp.PLPFragment
import com.telvalor.android.search.crop.ImageCropFragment
import com.telvalor.android.search.scanner.BarcodeScannerFragment
import com.telvalor.android.view.adapter.SearchableSuggestionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSearchFragment : Hilt_ProductSearchFragment(), SearchableSuggestionAdapter.SearchableSuggestionInterface {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws through
     * requireNotNull outside that window.
     */
    private var _binding: FragmentProductSearchBinding? = null
    /**
     * Built in onCreate, not with the view, so the same adapter instance is attached to each
     * recreated recycler.
     */
    private lateinit var suggestionsAdapter: SearchableSuggestionAdapter
    /**
     * True only on the first creation of an instance made by newInstanceForImageSearch; onResume
     * uses it once and then resets it.
     */
    private var autoShowImageSearch: Boolean = false
    /**
     * Rewritten by updateAdapter on every list update, so selectedSuggestion knows whether the
     * tapped item came from recent searches or from suggestions.
     */
    private var isCurrentListRecent = false
    /**
     * Latches after the first accepted search, so later calls to performSearch on this instance do
     * nothing.
     */
    private var hasNavigated: Boolean = false

    private val viewModel: ProductSearchViewModel by viewModels()

    /**
     * Kept in step by the focus listener; updateAdapter shows the list only while this is true.
     */
    private var searchIsFocused = true

    private val binding get() = requireNotNull(_binding)

    /**
     * Registered as property initializers, so both registrations happen while the fragment is
     * constructed; a picked or taken photo URI goes to handlePhotoResult.
     */
    private val photoPicker = registerPhotoPicker(::handlePhotoResult)
    private val cameraPermission = registerCameraPermissionRequest(
        deniedMessage = { viewModel.getBarcodeScannerPermissionDeniedMessage() },
        onGranted = ::openBarcodeScanner,
    )

    /**
     * Empty string when the argument is absent; used only as the page type for analytics and
     * screen-view logging.
     */
    private val sourcePageType: String
        get() = arguments?.getString(EXTRA_SOURCE_PAGE_TYPE) ?: ""

    companion object {
        const val TAG = "ProductSearchFragment"
        /**
         * Keys are prefixed with TAG so they stay distinct from other entries in the arguments
         * bundle.
         */
        private const val EXTRA_AUTO_SHOW_IMAGE_SEARCH = "${TAG}:auto_show_image_search"
        private const val EXTRA_PREFILL_QUERY = "${TAG}:prefill_query"
        private const val EXTRA_SOURCE_PAGE_TYPE = "${TAG}:source_page_type"

        /**
         * Only non-null values are stored, so a missing prefill reads back as null and a missing
         * page type becomes "" through sourcePageType.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            prefill: String? = null,
            sourcePageType: String? = null,
        ): ProductSearchFragment {
            return ProductSearchFragment().apply {
                arguments =
                    Bundle().apply {
                        if (prefill != null) putString(EXTRA_PREFILL_QUERY, prefill)
                        if (sourcePageType != null) putString(EXTRA_SOURCE_PAGE_TYPE, sourcePageType)
                    }
            }
        }

        /**
         * The term is stored even when null; onViewCreated skips null or blank terms, so then no
         * search runs.
         */
        @JvmStatic
        fun newInstanceForTextSearch(
            searchTerm: String?,
            sourcePageType: String? = null,
        ) = ProductSearchFragment().apply {
            arguments =
                Bundle().apply {
                    putString(EXTRA_SEARCH_TERM, searchTerm)
                    if (sourcePageType != null) putString(EXTRA_SOURCE_PAGE_TYPE, sourcePageType)
                }
        }

        fun newInstanceForImageSearch(sourcePageType: String? = null) =
            ProductSearchFragment().apply {
                arguments =
                    Bundle().apply {
                        putBoolean(EXTRA_AUTO_SHOW_IMAGE_SEARCH, true)
                        if (sourcePageType != null) putString(EXTRA_SOURCE_PAGE_TYPE, sourcePageType)
                    }
            }

        /**
         * Public, unlike the other argument keys; onViewCreated reads it to start a search at
         * once.
         */
        const val EXTRA_SEARCH_TERM = "${TAG}::search_term"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        suggestionsAdapter = SearchableSuggestionAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProductSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        defineViewInteractions()
        defineObservers()

        // Requiring a null savedInstanceState stops the image dialog from reopening when the
        // fragment is restored from saved state.
        autoShowImageSearch =
            savedInstanceState == null &&
            arguments?.getBoolean(EXTRA_AUTO_SHOW_IMAGE_SEARCH) == true

        // Auto-run search if search_term argument is present
        arguments?.getString(EXTRA_SEARCH_TERM)?.takeIf { it.isNotBlank() }?.let { term ->
            performSearch(term, SearchType.REGULAR)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is kept, but the views are released here.
        _binding = null
    }

    private fun defineViewInteractions() {
        binding.searchInputLayout.hint = viewModel.getQueryHintText()

        binding.searchEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // noop
                }

                // Any non-blank text, including text put there by setText during setup, triggers a
                // type-ahead request; clearing the field or leaving only whitespace switches back
                // to recent searches.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrBlank()) {
                        viewModel.searchAsYouType(text = s.toString())
                    } else {
                        viewModel.getRecentSearches()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // noop
                }
            })

            // The search action is always consumed, even with blank text, which then does nothing;
            // any other action returns false and keeps its default handling.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val searchKeyword = text?.toString()
                        if (!searchKeyword.isNullOrBlank()) {
                            // Clearing focus first sets searchIsFocused to false through the focus
                            // listener, so later list updates keep the recycler hidden.
                            clearFocus()
                            binding.root.hideKeyboard()
                            binding.suggestionsRecycler.hide()

                            performSearch(searchKeyword, SearchType.REGULAR)
                        }
                        true
                    }

                    else -> false
                }
            }

            // Any earlier focus listener is wrapped and still called, not replaced.
            val current = onFocusChangeListener
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                current?.onFocusChange(view, hasFocus)

                searchIsFocused = hasFocus
                // The isAdded check keeps focus events that arrive while the fragment is detached
                // from querying the view model.
                if (isAdded && hasFocus) {
                    viewModel.getRecentSearches()
                }
            }
        }

        binding.cancelButton.apply {
            setOrHideText(viewModel.getCancelText())
            // Has an effect only when the parent is a ProductSearchDialog; in any other host the
            // button does nothing.
            setOnClickListener {
                (parentFragment as? ProductSearchDialog)?.dismiss()
            }
        }

        // The view model outlives the view, so a term kept there is put back with the cursor at
        // its end, and the list starts hidden.
        if (viewModel.currentSearchTerm.isNotEmpty()) {
            binding.searchEditText.setText(viewModel.currentSearchTerm)
            binding.searchEditText.setSelection(viewModel.currentSearchTerm.length)
            binding.searchEditText.requestFocus()

            showRecyclerVisibility(false)
        } else {
            // A prefill applies only when no term is kept; its setText fires the text watcher, and
            // recent searches are then requested whether or not a prefill exists.
            arguments?.getString(EXTRA_PREFILL_QUERY)?.let { prefill ->
                binding.searchEditText.setText(prefill)
                binding.searchEditText.setSelection(prefill.length)
                binding.searchEditText.requestFocus()
            }
            viewModel.getRecentSearches()
        }

        binding.suggestionsRecycler.apply {
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // The default divider stays in place if the drawable cannot be resolved.
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_decorator)?.let { setDrawable(it) }
                },
            )
            adapter = suggestionsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.imageSearchButton.apply {
            setOrHideText(viewModel.getImageSearchButtonText())
            visibility = if (viewModel.isImageSearchEnabled()) View.VISIBLE else View.GONE
            // A new consent dialog is built on every click, so its button listeners always close
            // over that click's dialog.
            setOnClickListener {
                binding.root.hideKeyboard()

                val dialogBinding = DialogImageSearchBinding.inflate(layoutInflater)
                dialogBinding.imageSearchConsent.text = viewModel.getImageSearchDialogMessage()

                val dialog =
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(viewModel.getImageSearchDialogTitle())
                        .setView(dialogBinding.root)
                        .setNegativeButton(viewModel.getCancelText(), null)
                        .create()

                dialogBinding.takePhoto.apply {
                    setOrHideText(viewModel.getTakePhotoText())
                    setOnClickListener {
                        analyticsProviders.firebaseProvider.sendVisualSearchPhotoSelectionEvent(
                            photoSelection = "Take Photo",
                            pageType = sourcePageType,
                        )
                        // The dialog is closed before the camera starts; the resulting URI arrives
                        // through handlePhotoResult.
                        dialog.dismiss()
                        photoPicker.takePhoto()
                    }
                }

                dialogBinding.selectPhoto.apply {
                    setOrHideText(viewModel.getSelectPhotoText())
                    setOnClickListener {
                        analyticsProviders.firebaseProvider.sendVisualSearchPhotoSelectionEvent(
                            photoSelection = "Choose Photo",
                            pageType = sourcePageType,
                        )
                        dialog.dismiss()
                        photoPicker.selectSinglePhoto()
                    }
                }

                // Logged as each dialog is shown, tagged with the page type it was opened from.
                logScreenView("search_visual_search", sourcePageType)
                dialog.show()
            }
        }

        binding.barcodeScannerButton.apply {
            setOrHideText(viewModel.getBarcodeScannerButtonText())
            setOnClickListener {
                // When permission is granted this leads to openBarcodeScanner; a denial shows the
                // message supplied by the view model.
                cameraPermission.request()
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers end with each view and are added again for the
     * next one, without piling up.
     */
    private fun defineObservers() {
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestions ->
            searchedSuggestions(suggestions)
        }

        viewModel.recentSearches.observe(viewLifecycleOwner) { recentSearches ->
            recentSearchesSuggestions(recentSearches)
        }
    }

    override fun onResume() {
        super.onResume()
        if (autoShowImageSearch) {
            autoShowImageSearch = false
            arguments?.remove(EXTRA_AUTO_SHOW_IMAGE_SEARCH)
            // Posting defers the click until the view has been laid out and attached, so the
            // dialog opens against a ready window rather than mid-resume; the flag and its argument
            // are cleared first so a later resume, or a view recreated on back, does not reopen it.
            binding.root.post { binding.imageSearchButton.performClick() }
        }
    }

    /**
     * For example, "  shoes " is sent as "shoes"; "   " returns before hasNavigated is set, so a
     * later valid query still goes through.
     */
    private fun performSearch(query: String, searchType: SearchType) {
        // Ignore if called after the PLP fragment has been pushed.
        if (hasNavigated) return

        val trimmed = query.trim()
        if (trimmed.isBlank()) return
        // Set before any side effect, so a second trigger, such as an auto-run term followed by a
        // keyboard submit, cannot push the results screen twice.
        hasNavigated = true

        viewModel.recordRecentSearch(trimmed)

        // The results screen goes into the activity's fragment manager under R.id.content, not
        // into the parent dialog's container, so it outlives the dismiss call below.
        // commitAllowingStateLoss and dismissAllowingStateLoss let this run even after state is
        // saved, at the cost of the transaction being lost if the activity is then recreated.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content, PLPFragment.newInstanceForTextSearch(trimmed, searchType), "PLPFragment")
            .addToBackStack("PLPFragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitAllowingStateLoss()

        (parentFragment as? ProductSearchDialog)?.dismissAllowingStateLoss()
    }

    /**
     * Focus is cleared before setText, so the type-ahead results that the new text triggers do not
     * show the list again; a tap on a recent item is sent as RECENT.
     */
    override fun selectedSuggestion(item: String) {
        binding.searchEditText.clearFocus()
        binding.searchEditText.setText(item)
        binding.searchEditText.setSelection(item.length)
        performSearch(item, if (isCurrentListRecent) SearchType.RECENT else SearchType.SUGGESTED)
    }

    override fun removeRecentSearch(term: String) {
        // The updated list comes back through the recentSearches observer.
        viewModel.removeRecentSearch(term)
    }

    override fun clearAllSuggestions() {
        viewModel.clearAll()
    }

    /**
     * For example, three suggestions arriving while the field is unfocused are still given to the
     * adapter, but the recycler stays GONE.
     */
    private fun updateAdapter(
        suggestions: List<String>,
        currentSearchText: String?,
        isListOfRecentSearches: Boolean,
    ) {
        isCurrentListRecent = isListOfRecentSearches

        showRecyclerVisibility(suggestions.isNotEmpty() && searchIsFocused)

        suggestionsAdapter.updateSuggestions(
            suggestions,
            currentSearchText,
            isListOfRecentSearches,
        )
    }

    private fun showRecyclerVisibility(isVisible: Boolean) {
        binding.suggestionsRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * An empty result, such as a typed term with no matches, falls back to the recent searches
     * rather than showing an empty list.
     */
    internal fun searchedSuggestions(suggestions: List<String>) {
        if (suggestions.isEmpty()) {
            viewModel.getRecentSearches()
        } else {
            updateAdapter(suggestions, viewModel.currentSearchTerm, false)
        }
    }

    internal fun recentSearchesSuggestions(recentSearches: List<String>) {
        // No current text is passed, because recent searches are not tied to what is typed.
        updateAdapter(suggestions = recentSearches, currentSearchText = null, isListOfRecentSearches = true)
    }

    internal fun handlePhotoResult(uri: Uri) {
        // The crop screen replaces this fragment inside the parent's child container, and its back
        // stack entry lets back return here; requireParentFragment throws if there is no parent
        // fragment.
        requireParentFragment().childFragmentManager.beginTransaction()
            .replace(R.id.search_dialog_container, ImageCropFragment.newInstance(uri))
            .addToBackStack("ImageCropFragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    internal fun openBarcodeScanner() {
        // The scanner is opened the same way as the crop screen, in the parent's
        // search_dialog_container, with back returning to this search screen.
        requireParentFragment().childFragmentManager.beginTransaction()
            .replace(R.id.search_dialog_container, BarcodeScannerFragment.newInstance())
            .addToBackStack("BarcodeScannerFragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }
}
