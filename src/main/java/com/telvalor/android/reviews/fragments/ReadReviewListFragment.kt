/*
 * Shows a product's reviews as a paged list whose header holds an image carousel, a rating
 * distribution and sort, filter and write-review buttons. Review pages from the view model go
 * straight to the list adapter. Image pages are only stored, and are handed to the carousel each
 * time the header is bound. Sort and filter changes go to the view model and reset the
 * auto-scroll, so the next finished refresh scrolls once to the top. Guests who tap write-review
 * first get an authentication dialog, and the stored navigation runs when it completes.
 */
package com.telvalor.android.reviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewListFragBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.jackson.User
import com.telvalor.android.reviews.adapters.ReviewListPagedAdapter
import com.telvalor.android.reviews.adapters.ReviewsHeaderViewHolder
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.widget.UOErrorView
import com.telvalor.android.view.widget.UOProgressBar
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hosts the review list and receives authentication results through AuthActionable.
 */
@AndroidEntryPoint
class ReadReviewListFragment :
    Hilt_ReadReviewListFragment(),
    AuthenticationDialog.AuthActionable {
    /**
     * Built in setupAdapter; the header callback reads its snapshot to find the header item.
     */
    lateinit var reviewPagerAdapter: ReviewListPagedAdapter

    private var _binding: ReviewListFragBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var reviewList: RecyclerView
    private lateinit var progress: UOProgressBar
    private lateinit var error: UOErrorView
    private lateinit var loadingOverlay: View

    /**
     * Makes the scroll to the requested index happen once; resetScrollPosition clears it so the
     * next refresh can scroll again.
     */
    private var autoScrolled = false

    /**
     * Holds the latest image paging data, because the header that owns the carousel may not be
     * bound when the data arrives.
     */
    var latestImagePagingData: PagingData<ReadReviewListItem>? = null

    /**
     * Carousel item count at its last finished refresh, reported to analytics.
     */
    private var cachedImageCount = 0

    /**
     * Limits the review-view analytics event to one send per fragment instance.
     */
    private var firebaseLogSent = false

    /**
     * Null until the header is first bound; after that it points to the most recently bound
     * header.
     */
    private var headerViewHolder: ReviewsHeaderViewHolder? = null

    /**
     * Replaced on every requestLogIn call and run by onAuthenticationCompleted.
     */
    private var postAuthAction: (() -> Unit)? = null

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Kept so the listener is added once and can be removed in onDestroyView.
     */
    private var imageCarouselLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Scoped to this fragment, so it keeps filters and sort across view recreation.
     */
    private val viewModel: ReadReviewsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = ReviewListFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so onPrepareOptionsMenu is called to hide the toolbar actions.
        setHasOptionsMenu(true)

        activity?.title = viewModel.productName

        // Order matters: views must be bound before the adapter's load-state listener can touch
        // them, and the adapter must exist before collectFlows submits data to it.
        bindViews()
        setupAdapter()

        collectFlows()
        bindObservers()
    }

    private fun bindViews() {
        reviewList = binding.reviewList
        progress = binding.progress
        error = binding.redReviewsError
        loadingOverlay = binding.loadingOverlay

        reviewList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun setupAdapter() {
        reviewPagerAdapter = ReviewListPagedAdapter(localeManager, shopHelper).apply {
            writeReviewClick = ::showWriteReviewPage
            sortReviewsClick = ::showReviewSortOptionsDialog
            filterReviewsClick = ::showReviewFilterDialog
            // Runs on every header bind, so the click handlers, selected rating and button text
            // are reapplied to each new view holder.
            onHeaderBound = { viewHolder: ReviewsHeaderViewHolder ->
                headerViewHolder = viewHolder
                viewHolder.imageCarousel.provideImageClickEvent { position ->
                    showImageCarousel(position)
                }

                val header = reviewPagerAdapter.snapshot()
                    .items
                    .firstOrNull() as? ReadReviewListItem.ReviewHeader

                viewModel.setReviewData(header?.reviewStatistics, header?.filters)

                viewHolder.ratingDistribution.onRatingFilterClick =
                    ::onRatingDistributionFilterClick
                viewHolder.ratingDistribution.setSelectedRating(viewModel.selectedRatingFilter.value)
                updateFilterButtonText(viewHolder)

                latestImagePagingData?.let { pagingData ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Launched in the view lifecycle scope, so it is cancelled when the view
                        // is destroyed.
                        viewHolder.imageCarousel.submitPagingData(pagingData)
                    }
                }

                if (imageCarouselLoadStateListener == null) {
                    // The null check keeps repeated header binds from stacking duplicate listeners
                    // on the carousel adapter.
                    imageCarouselLoadStateListener = { loadStates ->
                        if (loadStates.refresh is LoadState.NotLoading) {
                            // Counted only once a refresh has finished, so the logged count
                            // reflects loaded images rather than a partial load.
                            cachedImageCount = viewHolder.imageCarousel.pagingAdapter.itemCount
                            logFirebaseReviewView(cachedImageCount)
                        }
                    }
                    viewHolder.imageCarousel.pagingAdapter.addLoadStateListener(
                        imageCarouselLoadStateListener!!,
                    )
                }
            }

            // Only the refresh state drives the spinner, error view and overlay; append and
            // prepend states are ignored.
            this.addLoadStateListener { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        progress.show()
                        error.hide()
                        loadingOverlay.show()
                    }

                    is LoadState.NotLoading -> {
                        progress.hide()
                        error.hide()
                        loadingOverlay.hide()

                        // Called on every finished refresh, but scrollToPosition acts only when
                        // autoScrolled is false.
                        scrollToPosition()
                    }

                    is LoadState.Error -> {
                        progress.hide()
                        error.show()
                        loadingOverlay.hide()
                    }
                }
            }
        }

        reviewList.adapter = reviewPagerAdapter
    }

    private fun collectFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors stop below STARTED and restart on return, so no data is submitted while
            // the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels an unfinished submit when newer paging data arrives.
                    viewModel.fetchPagedReviewsFlow.collectLatest { pagingData ->
                        reviewPagerAdapter.submitData(pagingData)
                    }
                }

                launch {
                    // Only stored here; it reaches the carousel on the next onHeaderBound.
                    viewModel.fetchReviewsWithImagesFlow.collectLatest { imagePagingData ->
                        latestImagePagingData = imagePagingData
                    }
                }
            }
        }
    }

    private fun bindObservers() {
        // If the header is not bound yet nothing happens, and the text is set when it binds.
        viewModel.appliedFiltersCount.observe(viewLifecycleOwner) {
            headerViewHolder?.let { updateFilterButtonText(it) }
        }
    }

    private fun updateFilterButtonText(viewHolder: ReviewsHeaderViewHolder) {
        // A null count counts as zero; with 3 filters the count template is formatted with 3, with
        // 0 the plain label is shown.
        val count = viewModel.appliedFiltersCount.value ?: 0
        viewHolder.filterReviewsButton.text = if (count > 0) {
            String.format(
                shopHelper.contentfulLocalization("product_reviews-filter-count"),
                count,
            )
        } else {
            shopHelper.contentfulLocalization("product_reviews-filter-label")
        }
    }

    private fun logFirebaseReviewView(
        imageCount: Int,
    ) {
        // Later refreshes of the carousel do not send the event again.
        if (firebaseLogSent) return

        // Uses the analytics bundle passed to newInstance, or an empty bundle when arguments are
        // absent, and adds the image count as "results".
        val analyticsBundle = arguments?.getBundle("write.review.analytics.bundle") ?: Bundle()
        analyticsBundle.putInt("results", imageCount)
        analyticsProviders.firebaseProvider.sendItemReviewViewEvent(analyticsBundle)
        firebaseLogSent = true
    }

    private fun showImageCarousel(imagePosition: Int) {
        // Missing arguments become empty strings rather than null.
        val productId = arguments?.getString(REVIEW_PRODUCT_ID) ?: ""
        val merchClass = arguments?.getString(REVIEW_MERCH_CLASS) ?: ""
        val fragment = ReviewImageCarouselFragment.newInstance(productId, merchClass, imagePosition)
        // Replaces the content container and adds to the back stack so Back returns to this list;
        // commitAllowingStateLoss lets the commit run even after state is saved.
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.content, fragment, "ReviewImageFragment")
            addToBackStack(WriteReviewFragment.TAG)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
            commitAllowingStateLoss()
        }
    }

    private fun scrollToPosition() {
        arguments?.let {
            // getInt gives 0 when the key is missing, so the default target is the top.
            val index = it.getInt(REVIEW_INDEX_KEY)
            if (!autoScrolled) {
                reviewList.scrollToPosition(index)
                autoScrolled = true
            }
        }
    }

    private fun resetScrollPosition() {
        // Example: opened at index 12, then a filter changes; the stored index becomes 0 and
        // autoScrolled false, so the next finished refresh scrolls to 0.
        arguments?.putInt(REVIEW_INDEX_KEY, 0)
        autoScrolled = false
    }

    private fun updateFilter(
        filterGroup: String,
        rating: Int?,
    ) {
        viewModel.updateRatingFilter(filterGroup, rating)
        resetScrollPosition()
        headerViewHolder?.let { updateFilterButtonText(it) }
    }

    private fun onRatingDistributionFilterClick(rating: Int) {
        val currentRating = viewModel.selectedRatingFilter.value
        // Tapping the selected rating clears it: current 4 and tap 4 gives null, tap 5 gives 5.
        val newRating = if (currentRating == rating) null else rating
        updateFilter(FILTER_GROUP_DISTRIBUTION, newRating)
    }

    private fun showReviewFilterDialog() {
        val filterRefinementDialog = ReviewFilterRefinementDialog.newInstance()

        // Ratings chosen in the dialog go through the same path as distribution taps.
        filterRefinementDialog.onRatingFilterAppliedListener = ::updateFilter

        // Uses the activity's fragment manager; no dialog is shown when the fragment is detached.
        activity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            filterRefinementDialog.show(
                fragmentManager,
                "ReviewFilterRefinementDialog",
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides these toolbar actions while the review list is shown.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = false
    }

    private fun showWriteReviewPage() {
        analyticsProviders.firebaseProvider.sendWriteReviewEngagementEvent()

        // Signed-in users go straight to the form; guests must authenticate first.
        if (!userManager.user.isGuest) {
            launchWriteReviewFragment()
        } else {
            requestLogIn(::launchWriteReviewFragment)
        }
    }

    private fun launchWriteReviewFragment() {
        // Null view model values become empty strings before building the write-review fragment.
        val reviewProductId = viewModel.productId ?: ""
        val reviewProductName = viewModel.productName ?: ""
        val merchClass = viewModel.merchClass ?: ""
        val analyticsBundle = arguments?.getBundle("write.review.analytics.bundle") ?: Bundle()
        val fragment = WriteReviewFragment.newInstance(reviewProductId, reviewProductName, merchClass, analyticsBundle)
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.content, fragment, WriteReviewFragment.TAG)
            addToBackStack(WriteReviewFragment.TAG)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    // Dialog: Function to show sorting options in a dialog.
    private fun showReviewSortOptionsDialog() {
        // Enum order sets the order of the choices, and each label is the localized text for its
        // slug.
        val sortOptionsDynamicValues = ReadReviewsViewModel.SortOption.values()
        val sortOptions = sortOptionsDynamicValues
            .map { shopHelper.contentfulLocalization(it.sortNameSlug) }
            .toTypedArray()

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(shopHelper.contentfulLocalization("product_reviews-sort-cta"))
            .setSingleChoiceItems(
                sortOptions,
                sortOptions.indexOf(
                    shopHelper.contentfulLocalization(viewModel.currentSort.value!!.sortNameSlug),
                ),
            ) { dialog, which ->
                // Apply the selected sorting option
                resetScrollPosition()
                // Maps the tapped label back to an enum value; if two options share a label, the
                // first one wins.
                viewModel.updateSortOption(getSortOptionFromString(sortOptions[which]))
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.confirmation_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun getSortOptionFromString(selectedString: String): ReadReviewsViewModel.SortOption {
        val sortDynamicValues = ReadReviewsViewModel.SortOption.values()
        // Falls back to NEWEST when no option's localized label matches.
        return sortDynamicValues.firstOrNull { option ->
            shopHelper.contentfulLocalization(option.sortNameSlug) == selectedString
        } ?: ReadReviewsViewModel.SortOption.NEWEST
    }

    private fun requestLogIn(event: (() -> Unit)? = null) {
        // Stored before the dialog is shown; if there is no activity, the action is still stored
        // but no dialog appears.
        postAuthAction = event
        activity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.Create).show(
                fragmentManager,
                "AuthenticationDialog",
            )
        }
    }

    /**
     * Cancelling does nothing; the stored action stays until the next requestLogIn replaces it.
     */
    override fun onAuthenticationCancel() {}

    override fun onAuthenticationCompleted(
        user: User,
        type: AuthenticationDialog.AuthActionable.Type,
    ) {
        // Runs whatever the last requestLogIn stored, if anything.
        postAuthAction?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the carousel listener so the adapter no longer calls back into this fragment's
        // views.
        imageCarouselLoadStateListener?.let { listener ->
            headerViewHolder?.imageCarousel?.pagingAdapter?.removeLoadStateListener(listener)
        }
        // Clears the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    companion object {
        /**
         * The index key is private; the product keys are public so other code can read the same
         * arguments.
         */
        private const val REVIEW_INDEX_KEY = "review.index.key"
        const val REVIEW_PRODUCT_ID = "review.product.id"
        const val REVIEW_PRODUCT_NAME = "review.product.name"
        const val REVIEW_MERCH_CLASS = "review.merch.class"

        /**
         * Filter group name sent to the view model for taps on the rating distribution.
         */
        private const val FILTER_GROUP_DISTRIBUTION = "star_rating_distribution"

        val TAG: String = ReadReviewListFragment::class.java.simpleName

        /**
         * Packs every value into the arguments bundle; the index defaults to 0 (top) and the
         * analytics bundle to an empty bundle.
         */
        fun newInstance(
            productId: String,
            productName: String,
            merchClass: String,
            reviewIndex: Int = 0,
            analyticsBundle: Bundle = bundleOf(),
        ): ReadReviewListFragment {
            val fragment = ReadReviewListFragment()
            val args = Bundle().apply {
                putString(REVIEW_PRODUCT_ID, productId)
                putString(REVIEW_PRODUCT_NAME, productName)
                putString(REVIEW_MERCH_CLASS, merchClass)
                putInt(REVIEW_INDEX_KEY, reviewIndex)
                putBundle("write.review.analytics.bundle", analyticsBundle)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
