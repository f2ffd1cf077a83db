/*
 * Shows a loyalty giveaway's detail screen and lets the user enter it. The giveaway comes from the
 * Parcelable in the arguments, or else from the view model's getGiveawayFromContentful; if neither
 * gives one, the error view is shown. Views are filled in onCreateView, and the LiveData observers
 * attach in onViewCreated. The enter button asks the view model whether entry is allowed before
 * calling enterGiveaway, and the enterGiveawaySuccess result either shows a success snack and pops
 * the back stack or shows an error snack.
 */
package com.telvalor.android.loyalty

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentGiveawaysDetailBinding
import com.telvalor.android.catalog.tiles.customviews.calculateHeightForViewPort
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.activity.BaseActivity.SnackType
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.GiveAway
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiveawaysDetailFragment : Hilt_GiveawaysDetailFragment() {

    override val analyticsPageType: String = "loyalty"

    private var _binding: FragmentGiveawaysDetailBinding? = null
    /**
     * Throws while _binding is null, so it may only be read after onCreateView has inflated it and
     * before onDestroy clears it.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: GiveawayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        logScreenView("loyalty_giveaway_detail", analyticsPageType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiveawaysDetailBinding.inflate(inflater, container, false)

        setupGiveaway()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // The view event is sent only when the view model holds a giveaway with a non-null
        // eventName; otherwise nothing is logged.
        viewModel.giveAway?.eventName?.let { analyticsProviders.firebaseProvider.sendGiveawayDetailsViewEvent(it) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // findItem returns null for an id missing from the menu, which would throw here, so all
        // three items must be present in the inflated menu.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    private fun setupGiveaway() {
        val giveaway = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(GIVEAWAY_KEY, GiveAway::class.java)
            } else {
                bundle.getParcelable<GiveAway>(GIVEAWAY_KEY)
            }
        }
        // A null here, as with a campaign-id-only instance that has no GIVEAWAY_KEY, falls through
        // to the view model path.
        if (null != giveaway) {
            loadGiveaway(giveaway)
        } else {
            viewModel.getGiveawayFromContentful?.let { loadGiveaway(it) }
                ?: binding.error.show()
        }
    }

    private fun loadGiveaway(giveaway: GiveAway) {
        activity?.title = giveaway.title
        setupGiveawayImage(giveaway)
        setupGiveawayContent(giveaway)
        setupEnterButton()
    }

    private fun setupGiveawayImage(giveaway: GiveAway) {
        val primaryImage = giveaway.image?.primaryImage

        // Size the image to the laid-out root width, then stop listening.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val mainContentWidth = binding.root.width
                val imageHeight = primaryImage?.calculateHeightForViewPort(mainContentWidth)
                binding.giveawayImage.layoutParams = binding.giveawayImage.layoutParams?.apply {
                    width = mainContentWidth
                    // With no primary image, or no computed height, the image is given a height of
                    // 0.
                    height = imageHeight ?: 0
                }
                binding.giveawayImage.imageUrl = primaryImage?.url

                // Removing the listener makes the sizing run only once; left attached, every later
                // layout pass would reassign the params and request another layout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupGiveawayContent(giveaway: GiveAway) {
        binding.giveawayDescription.setOrHideText(giveaway.description)
        binding.giveawayDetails.setOrHideText(giveaway.details)
    }

    private fun setupEnterButton() {
        binding.enterGiveaway.apply {
            text = viewModel.getEnterButtonLabel()
            setOnClickListener {
                // When entry is gated, only the view model's gated message is shown and no entry
                // or analytics event is made.
                if (viewModel.getCanEnterGiveaway().not()) {
                    showSnack(viewModel.getGatedGiveawayMessage(), SnackType.ERROR)
                } else {
                    viewModel.enterGiveaway()
                    viewModel.giveAway?.eventName?.let { analyticsProviders.firebaseProvider.sendEnterGiveawayEvent(it) }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.progress.observe(viewLifecycleOwner) { isInProgress ->
            binding.progressBar.show(isInProgress)
        }

        viewModel.enterGiveawaySuccess.observe(viewLifecycleOwner) { success ->
            if(success) {
                showSnack(viewModel.getEnterGiveawaySuccessMessage(), SnackType.SUCCESS)
                // After a successful entry the fragment leaves the screen by popping itself off
                // the parent back stack.
                parentFragmentManager.popBackStack()
            } else {
                showSnack(viewModel.getEnterGiveawayErrorMessage(), SnackType.ERROR)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val GIVEAWAY_KEY = "giveaway-info"
        const val GIVEAWAY_CAMPAIGN_ID_KEY = "giveaway-campaign-id"
        /**
         * Carries the full giveaway, so setupGiveaway loads it directly from the arguments.
         */
        fun newInstance(giveAway: GiveAway) = GiveawaysDetailFragment().apply {
            arguments = bundleOf(GIVEAWAY_KEY to giveAway)
        }
        /**
         * Puts only the campaign id in the arguments, so setupGiveaway finds no giveaway there and
         * relies on the view model.
         */
        fun newInstance(campaignId: String) = GiveawaysDetailFragment().apply {
            arguments = bundleOf(GIVEAWAY_CAMPAIGN_ID_KEY to campaignId)
        }
    }
}
