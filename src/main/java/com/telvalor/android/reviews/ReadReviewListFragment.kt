/*
 * Shows a paged list of product reviews with a nested strip of review images, plus sorting and a
 * path to writing a review. onCreateView builds the adapter, wires its click callbacks, and starts
 * two collectors that feed paging data from ReadReviewsViewModel into the list adapter and its
 * nested image adapter. The refresh load state drives the progress and error views. The first
 * finished load scrolls to the index passed in the arguments and sends one analytics event. The
 * sort dialog resets that index key to 0 and clears autoScrolled so the next load starts at the
 * top, and guests pass through an authentication dialog that replays a stored action on success.
 */
package com.telvalor.android.reviews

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
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewListFragBinding
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.jackson.User
import com.telvalor.android.reviews.adapters.ReviewListPagedAdapter
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.widget.UOErrorView
import com.telvalor.android.view.widget.UOProgressBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadReviewListFragment : BaseFragment(), AuthenticationDialog.AuthActionable {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var shopHelper: ShopHelper

    private lateinit var progress: UOProgressBar
    private lateinit var error: UOErrorView
    private lateinit var reviewList: RecyclerView
    /**
     * Public and lateinit, assigned only in onCreateView, so reading it before the view is created
     * throws.
     */
    lateinit var reviewPagerAdapter: ReviewListPagedAdapter
    /**
     * Set after the first scroll so that later NotLoading callbacks do not jump back; only the
     * sort dialog clears it.
     */
    private var autoScrolled: Boolean = false
    /**
     * A plain field not saved in instance state, so the event goes once per fragment instance and
     * is not resent after a sort change.
     */
    private var firebaseLogSent: Boolean = false
    /**
     * Holds the work to run after login, from requestLogIn until onAuthenticationCompleted.
     */
    private var postAuthAction: (() -> Unit)? = null

    internal val viewModel: ReadReviewsViewModel by viewModels()

    companion object {
        val TAG = "ReadReviewListFragment"

        // The argument keys written here must match the literal keys read back in
        // scrollToPosition, logFirebaseReviewView, showImageCarousel and
        // launchWriteReviewFragment; the default reviewIndex of 0 means the top of the list.
        fun newInstance(
            productId: String,
            merchClass: String,
            reviewIndex: Int = 0,
            analyticsBundle: Bundle = bundleOf()
        ): ReadReviewListFragment {
            val instance = ReadReviewListFragment()
            val args = Bundle()
            args.putString("review.product.id", productId)
            args.putString("review.merch.class", merchClass)
            args.putInt("review.index.key", reviewIndex)
            args.putBundle("write.review.analytics.bundle", analyticsBundle)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = ReviewListFragBinding.inflate(LayoutInflater.from(context), container, false)

        // Needed so onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        reviewList = binding.reviewList
        progress = binding.progress
        error = binding.redReviewsError
        reviewPagerAdapter = ReviewListPagedAdapter(localeManager, shopHelper).apply {
            writeReviewClick = {
                showWriteReviewPage()
            }
            sortReviewsClick = {
                showReviewSortOptionsDialog()
            }
            // The image size is set from a dimension resource before any image data is submitted.
            imagePagingAdapter.imageSize =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.pdp_review_carousel_img_size)
            imagePagingAdapter.onImageClick = {
                showImageCarousel(it)
            }

            // Only the refresh state is checked, so append or prepend loads never show the spinner
            // or error view; a reload after a sort change does.
            addLoadStateListener {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        progress.show()
                        error.hide()
                    }
                    is LoadState.NotLoading -> {
                        progress.hide()
                        error.hide()
                        scrollToPosition()
                        // Passes the image adapter's item count at this moment, not the review
                        // list's count.
                        logFirebaseReviewView(imagePagingAdapter.itemCount)
                    }
                    is LoadState.Error -> {
                        progress.hide()
                        error.show()
                    }
                }
            }
        }

        reviewList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        reviewList.adapter = reviewPagerAdapter

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels a still-running submitData when a new PagingData
                    // arrives, for example after the sort option changes.
                    viewModel.fetchPagedReviewsFlow.collectLatest {
                        reviewPagerAdapter.submitData(it)
                    }
                }

                launch {
                    viewModel.fetchReviewsWithImagesFlow.collectLatest {
                        reviewPagerAdapter.imagePagingAdapter.submitData(it)
                    }
                }
            }
        }

        return binding.root
    }

    private fun logFirebaseReviewView(itemCount: Int) {
        if (firebaseLogSent) return
        // Falls back to an empty bundle when there are no arguments, so only "results" is sent.
        val bundle = arguments?.getBundle("write.review.analytics.bundle") ?: Bundle()
        bundle.putInt("results", itemCount)
        analyticsProviders.firebaseProvider.sendItemReviewViewEvent(bundle)
        firebaseLogSent = true
    }

    private fun showImageCarousel(index: Int) {
        // Missing arguments become empty strings rather than failing.
        val productId = this.arguments?.getString("review.product.id") ?: ""
        val merchClass = this.arguments?.getString("review.merch.class") ?: ""
        val fragment = ReviewImageCarouselFragment.newInstance(productId, merchClass, index)
        fragment.let {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(R.id.content, fragment, "ReviewImageFragment")
            // The back stack entry reuses WriteReviewFragment.TAG as its name.
            transaction.addToBackStack(WriteReviewFragment.TAG)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
            // commitAllowingStateLoss commits even after the state is saved, at the cost of the
            // transaction possibly being lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    // Scrolls to the requested review only once, on the first completed load
    private fun scrollToPosition() {
        // Without arguments nothing scrolls and autoScrolled stays false.
        arguments?.let {
            val pos = it.getInt("review.index.key")
            // For example, an index of 5 scrolls to row 5 on the first NotLoading; every later
            // refresh skips the scroll until a sort resets the flag.
            if (!autoScrolled) {
                reviewList.scrollToPosition(pos)
                autoScrolled = true
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides four toolbar actions that other screens contribute to the shared menu.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = false
    }

    private fun showWriteReviewPage() {
        // The engagement event is sent before the guest check, so guests who then cancel login are
        // counted too.
        analyticsProviders.firebaseProvider.sendWriteReviewEngagementEvent()
        val isGuestUser: Boolean = userManager.user.isGuest
        if (!isGuestUser) {
            launchWriteReviewFragment()
        } else {
            // The launch is deferred through postAuthAction and runs only if authentication
            // completes.
            requestLogIn { launchWriteReviewFragment() }
        }
    }

    private fun launchWriteReviewFragment() {
        // Three separate values come from the view model: an id for photo upload, a base id for
        // the review, and the merchandise class.
        val productId = viewModel.getProductIdForUploadPhoto()
        val baseProductId = viewModel.getProductIdForWriteReview()
        val merchClass = viewModel.getMerchandiseClass()
        val bundle = arguments?.getBundle("write.review.analytics.bundle") ?: Bundle()
        val fragment = WriteReviewFragment.newInstance(productId, baseProductId, merchClass, bundle)
        fragment.let {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(R.id.content, it, WriteReviewFragment.TAG)
            transaction.addToBackStack(WriteReviewFragment.TAG)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitAllowingStateLoss()
        }
    }

    private fun showReviewSortOptionsDialog() {
        // The choices follow the declaration order of SortOption entries, mapped to their display
        // strings.
        val sortOptions = ReadReviewsViewModel.SortOption.entries.map { getString(it.displayNameResId) }.toTypedArray()

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.sort_by))
            .setSingleChoiceItems(
                sortOptions, sortOptions.indexOf(getString(viewModel.currentSort.value.displayNameResId))
            ) { dialog, which ->
                // Reset index to 0 so that autoscroll won't jump to the old position when sorting
                arguments?.putInt("review.index.key", 0)
                // Allow autoscroll again for the next load
                autoScrolled = false
                // Get the selected string
                val selectedString = sortOptions[which]
                // Update the sort option in the ViewModel
                viewModel.updateSortOption(getSortOptionFromString(selectedString))
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Maps a display string back to its option; when two options share a string the first wins,
     * and no match falls back to NEWEST.
     */
    private fun getSortOptionFromString(selectedString: String): ReadReviewsViewModel.SortOption {
        val option = ReadReviewsViewModel.SortOption.entries.firstOrNull {
            getString(it.displayNameResId) == selectedString
        }
        return option ?: ReadReviewsViewModel.SortOption.NEWEST
    }

    private fun requestLogIn(completion: (() -> Unit)? = null) {
        // Stored even when the activity is null and no dialog is shown.
        postAuthAction = completion
        activity?.let {
            val authDialog = AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.Create)
            // Shown on the activity's fragment manager, so the dialog is not a child of this
            // fragment.
            authDialog.show(it.supportFragmentManager, "AuthenticationDialog")
        }
    }

    override fun onAuthenticationCompleted(user: User, type: AuthenticationDialog.AuthActionable.Type) {
        // The user and type are ignored; it only replays the stored action, which is not cleared
        // afterwards.
        postAuthAction?.invoke()
    }

    /**
     * Cancelling leaves postAuthAction stored until the next requestLogIn replaces it.
     */
    override fun onAuthenticationCancel() {
        // no - op
    }
}
