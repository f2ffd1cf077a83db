/*
 * Shows every review photo in a full-width ViewPager2 with a tab indicator and a horizontal
 * thumbnail strip, and fills the review fields below for the page that is selected. Both adapters
 * collect the same paged flow from the view model, while lifecycle is STARTED. A swipe or a
 * thumbnail tap changes the page, and onPageSelected then calls showReview. The starting index
 * comes from the arguments and waits in pendingScrollIndex until the pager's first refresh ends
 * with items. The binding and the tab mediator belong to the view lifecycle and are released in
 * onDestroyView.
 */
package com.telvalor.android.reviews.imageCarousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.android.databinding.ReviewImageCarouselFragBinding
import com.squareup.picasso.Picasso
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.reviews.adapters.ReviewImageCarouselPagingAdapter
import com.telvalor.android.reviews.adapters.ReviewImagePagingAdapter
import com.telvalor.android.reviews.getFitString
import com.telvalor.android.reviews.getSecondaryRatingsString
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Public key, shared by newInstance when it writes the arguments and by onViewCreated when it
 * reads the start index back.
 */
const val EXTRA_SCROLL_INDEX = "review.image.scroll.index"

/**
 * Every photo of a product's reviews in a full-width pager with a thumbnail strip; below them the
 * review of the photo shown. Opens at the photo tapped in the review list.
 */
@AndroidEntryPoint
class ReviewImageCarouselFragment : Hilt_ReviewImageCarouselFragment() {

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var picasso: Picasso

    private var _binding: ReviewImageCarouselFragBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so no callback may touch views
     * after the view is gone.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: ReviewImageCarouseViewModel by viewModels()

    /**
     * Kept as a field so onDestroyView can detach it from the pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The photo to open at is applied once, after the first page has loaded.
     */
    private var pendingScrollIndex: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewImageCarouselFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read only on first creation, so a recreated fragment does not jump back to the photo
        // that was first tapped; with arguments present but the key missing, getInt yields 0.
        if (savedInstanceState == null) {
            pendingScrollIndex = arguments?.getInt(EXTRA_SCROLL_INDEX)
        }

        val pagerAdapter = ReviewImageCarouselPagingAdapter(picasso)
        val thumbnailAdapter = ReviewImagePagingAdapter()
        // Setting currentItem this way scrolls smoothly, and the resulting onPageSelected updates
        // the review text, so the tap needs nothing else.
        thumbnailAdapter.onImageClick = { position -> binding.reviewImageCarouselPager.currentItem = position }

        binding.reviewImageCarouselPager.adapter = pagerAdapter
        binding.reviewImageCarouselPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Nothing is shown when the adapter has no item at that position.
                pagerAdapter.getReviewImageItem(position)?.let { showReview(it.review) }
            }
        })
        // The configure lambda is empty, so the tabs only mark the position, one per pager item,
        // with no labels.
        tabLayoutMediator = TabLayoutMediator(binding.reviewImageTabs, binding.reviewImageCarouselPager) { _, _ -> }
            .also { it.attach() }

        binding.reviewsImageThumbnailList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.reviewsImageThumbnailList.adapter = thumbnailAdapter

        // Runs on every load state change, but it returns at once after the pending index has been
        // used.
        pagerAdapter.addLoadStateListener { loadStates ->
            val index = pendingScrollIndex ?: return@addLoadStateListener
            // An empty or still-loading refresh keeps the index pending. For example, index 7 with
            // 5 loaded items is clamped to 4.
            if (loadStates.refresh is LoadState.NotLoading && pagerAdapter.itemCount > 0) {
                // Cleared before scrolling, so later load events cannot scroll the pager again.
                pendingScrollIndex = null
                binding.reviewImageCarouselPager.setCurrentItem(index.coerceAtMost(pagerAdapter.itemCount - 1), false)
                // Moving to the page already shown, such as index 0, does not select it again, so
                // the review is filled here directly.
                pagerAdapter.getReviewImageItem(binding.reviewImageCarouselPager.currentItem)?.let { showReview(it.review) }
            }
        }

        // Collection stops when the view drops below STARTED and restarts on return. collectLatest
        // cancels an older submitData when new PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData suspends while its PagingData is active, so each adapter needs its
                // own coroutine, or the second would never receive data.
                launch { viewModel.allReviewImagesPagedFlow.collectLatest(pagerAdapter::submitData) }
                launch { viewModel.allReviewImagesPagedFlow.collectLatest(thumbnailAdapter::submitData) }
            }
        }
    }

    /**
     * The mediator is detached while the pager still exists. The binding is cleared last so that
     * views are not held after destruction.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * setOrHideText is handed a nullable value for each field, so a field whose value is null can
     * be hidden rather than left with old text from the previous photo.
     */
    private fun showReview(review: ReviewResponse.Result) {
        with(binding) {
            // A missing rating shows as zero stars.
            averageStars.rating = review.rating?.toDouble() ?: 0.0
            reviewImageTitle.setOrHideText(review.title)
            reviewDescription.setOrHideText(review.reviewText)
            // An empty secondary-ratings string becomes null, so it takes the same path as a
            // missing value.
            reviewText.setOrHideText(review.getSecondaryRatingsString(shopHelper).takeIf { it.isNotEmpty() })
            reviewFit.setOrHideText(review.getFitString())
            reviewImageDate.setOrHideText(review.getSubmissionDate(localeManager.localizedNumericDateFormat))
            // The author's nickname and location take precedence over the ones stored on the
            // review itself.
            reviewUser.setOrHideText(review.author?.userNickname ?: review.userNickname)
            reviewLocation.setOrHideText(review.author?.location ?: review.userLocation)
            // Badge localizations are loaded before the badges are shown. A null badge map shows
            // no badges.
            reviewBadgesWidget.loadBadgeLocalizations(shopHelper.localizationFromCache?.sharedLocalization)
            reviewBadgesWidget.showBadges(review.badges ?: emptyMap())
        }
    }

    companion object {
        private const val REVIEW_PRODUCT_ID = "review.product.id"
        private const val REVIEW_MERCH_CLASS = "review.merch.class"

        /**
         * scrollIndex is a position in the photo list. The product id and merch class are stored
         * under private keys that only this companion defines.
         */
        fun newInstance(productId: String, merchClass: String, scrollIndex: Int) =
            ReviewImageCarouselFragment().apply {
                arguments = bundleOf(
                    REVIEW_PRODUCT_ID to productId,
                    REVIEW_MERCH_CLASS to merchClass,
                    EXTRA_SCROLL_INDEX to scrollIndex
                )
            }
    }
}
