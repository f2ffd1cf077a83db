/*
 * Shows a vertical list of content tiles loaded by its view model, passes the filtered tiles to a
 * TileAdapter, and routes tile taps to detail screens, deep links, an authentication dialog or
 * notification settings. onViewCreated starts the fetch, builds the adapter and its callbacks,
 * picks a layout manager from the nested flag in the arguments, and then observes the view model's
 * progress, error, tile, rec-tray and UGC data. A giveaway tapped by a user who is not enrolled is
 * held in attemptedGiveaway until the authentication dialog reports back; it is then opened, or a
 * snack is shown. Tiles are fetched again after countdown ticks, permission or settings results,
 * and completed authentication. Adapter pausing, video cleanup and reference clearing are split
 * across onPause, onDestroyView and onDestroy.
 */
package com.telvalor.android.catalog.content

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentContentTileListBinding
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.catalog.tiles.TileAdapter
import com.telvalor.android.catalog.tiles.viewholders.ContentTileContainerInterface
import com.telvalor.android.catalog.tiles.viewholders.ExoVideoTileViewHolder
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.loyalty.GiveawaysDetailFragment
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.DeepLinkLauncher
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.RewardDetailFragment
import com.telvalor.android.view.fragment.UserGeneratedContentDetailFragment
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements ContentTileContainerInterface so the adapter can report tile taps and views back
 * here, and AuthActionable so the authentication callbacks can resume a pending giveaway tap.
 */
@AndroidEntryPoint
class ContentTileListFragment
    : Hilt_ContentTileListFragment(),
        ContentTileContainerInterface,
        AuthenticationDialog.AuthActionable {

    // Scoped to this fragment by viewModels(), so its data outlives the view between onDestroyView
    // and a new onCreateView.
    private val viewModel: ContentTileListViewModel by viewModels()

    @Inject lateinit var analyticsProviders: AnalyticsProviders

    @Inject lateinit var session: Session

    @Inject lateinit var userManager: UserManager

    @Inject lateinit var deepLinkLauncher: DeepLinkLauncher

    @Inject lateinit var shopHelper: ShopHelper

    @Inject lateinit var localeManager: LocaleManager

    // Set only when a giveaway is tapped by a user who is not enrolled; checkForAttemptedGiveaway
    // reads it and clears it.
    private var attemptedGiveaway: SubBrandContentTileResponse.Tile.GiveAway? = null

    // Content width is the display width minus the margin on both sides, for example 1080 - 2 * 48
    // = 984 px. It is computed once on first read, which happens in onViewCreated when a context
    // is available.
    private val screenWidth: Int by lazy {
        val horizontalMargin = requireContext().resources.getDimensionPixelSize(R.dimen.contentful_horizontal_margin)
        requireContext().resources.displayMetrics.widthPixels - horizontalMargin * 2
    }

    // Set in onCreateView and cleared in onDestroy; reading binding while this is null throws
    // through requireNotNull.
    private var _binding: FragmentContentTileListBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Parent container that can have this list of tile fragments. this event can push up to the shop home and home fragments
     */
    var parentContainerListener: ContentTileContainerInterface? = null

    // Fired once when a gesture or fling first moves the list by a non-zero amount.
    var onScrollStarted: (() -> Unit)? = null

    // Fired when scrolling returns to idle, but only if onScrollStarted fired for that scroll.
    var onScrollStopped: (() -> Unit)? = null

    // False when the arguments or the key are missing, so a fragment built without newInstance
    // acts as a standalone, scrolling list.
    private val isNestedInList: Boolean
        get() = arguments?.getBoolean(IS_NESTED_KEY) == true

    // Null until onViewCreated, which is why every use goes through a safe call.
    private var tileAdapter: TileAdapter? = null

    // Registered as a field initializer because launchers must be registered before the fragment
    // is created. A denial with no rationale to show is treated as permanent, and the user is sent
    // to settings.
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Permission was granted, refresh to update the tile
            refreshTiles()
        } else {
            // Permission denied
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Permission permanently denied, open settings
                openNotificationSettings()
            }
        }
    }

    // The result code is ignored; any return from settings triggers a refetch so the notification
    // tile shows the current state.
    private val notificationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // User returned from settings, refresh to update notification tile state
        refreshTiles()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager attaches the returned root.
        _binding = FragmentContentTileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from a detail screen on the back stack loads
        // the tiles again.
        viewModel.fetchTiles()

        // The adapter gets this fragment as its container listener, the precomputed content width,
        // and a screen-of-origin value derived from the view model's container.
        tileAdapter = TileAdapter(
            requireContext(),
            this,
            shopHelper,
            localeManager,
            screenWidth,
            session,
            viewModel.container.toRecTrayScreenOfOrigin()
        )
        tileAdapter?.giveawayItemClick = { giveaway -> attemptOpenGiveawayDetail(giveaway) }
        tileAdapter?.rewardItemClick = { reward -> navigateToRewardInfo(reward) }

        // Reload the tiles when a countdown timer asks for a refresh
        tileAdapter?.onCountdownTimerRefresh = { refreshTiles() }

        // Handle notification permission request
        tileAdapter?.onRequestNotificationPermission = { requestNotificationPermission() }

        // Receives the whole UGC list and the tapped position, so the detail screen can page from
        // that item.
        tileAdapter?.onUgcItemClick = { ugcList, index ->
            showUGCDetails(ugcList, index)
        }

        // A nested list gets a non-scrolling manager so the outer list does the scrolling;
        // otherwise a standard vertical manager is used.
        val layoutManager = when {
            isNestedInList -> NonScrollingLinearLayoutManager(requireContext())
            else -> LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // When nested, the root and the recycler are both forced to full width and wrap-content
        // height, and LayoutParams are created if none exist yet. The recycler is also told to
        // expand to its full content and loses its bottom padding.
        if (isNestedInList) {
            binding.root.apply {
                layoutParams = layoutParams?.also {
                    it.width = MATCH_PARENT
                    it.height = WRAP_CONTENT
                } ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }

            binding.customRootRecycler.apply {
                layoutParams = binding.customRootRecycler.layoutParams?.also {
                    it.width = MATCH_PARENT
                    it.height = WRAP_CONTENT
                } ?: ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

                isExpandToFullContent = true
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }

        binding.customRootRecycler.setLayoutManager(layoutManager)
        binding.customRootRecycler.setAdapter(tileAdapter)

        // Tracks whether a scroll really moved. A drag from idle clears the flag, the first
        // non-zero onScrolled sets it and fires onScrollStarted, settling leaves it alone, and
        // idle fires onScrollStopped only if it was set. A touch that never moves the list fires
        // neither callback.
        binding.customRootRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var previousState = RecyclerView.SCROLL_STATE_IDLE
            private var hasActuallyScrolled = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Only call onScrollStopped if we actually scrolled
                        if (hasActuallyScrolled) {
                            onScrollStopped?.invoke()
                            hasActuallyScrolled = false
                        }
                    }
                    // A drag that starts from settling (catching a fling) keeps the flag, so
                    // onScrollStarted does not fire a second time.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // User is actively scrolling with finger - reset flag
                        if (previousState == RecyclerView.SCROLL_STATE_IDLE) {
                            hasActuallyScrolled = false
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Fling/momentum scrolling in progress - don't reset flag
                    }
                }
                // Saved so the next DRAGGING event can tell a fresh gesture from one that
                // interrupts a fling.
                previousState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only trigger on actual scroll movement
                if (!hasActuallyScrolled && (dx != 0 || dy != 0)) {
                    hasActuallyScrolled = true
                    onScrollStarted?.invoke()
                }
            }
        })

        // Observe ViewModel showProgress state
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            binding.progress.show(showProgress)
        }

        // Observe errors
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (isNestedInList) {
                // A nested list hides itself entirely, so the parent shows no error block in the
                // middle of its own content.
                binding.root.hide()
            } else {
                binding.error.apply {
                    setErrorMessage(resources.getString(R.string.error_generic))
                    show()
                }
            }
        }

        // Observe ViewModel tileList state
        viewModel.tileList.observe(viewLifecycleOwner) { tiles ->
            var filteredTiles = tiles.filter { tile -> tile.tileType != null }
            if (!shopHelper.allowVideoTiles) {
                filteredTiles = filteredTiles.filterNot { tile -> tile.tileType == SubBrandContentTileResponse.TileType.BACKGROUND_VIDEO }
            }
            // On an empty result the error view is shown and the adapter keeps whatever list it
            // had before.
            if (filteredTiles.isEmpty()) {
                binding.error.show()
            } else {
                binding.error.hide()
                tileAdapter?.updateTileList(filteredTiles)
            }
        }

        // Observe ViewModel recTrayMap state
        viewModel.recTrayMap.observe(viewLifecycleOwner) { rtMap ->
            tileAdapter?.updateRecTrayMap(rtMap)
            // A nested wrap-content recycler must be measured again after tray content changes its
            // height; posting the request defers it until after the current update pass.
            if (isNestedInList) {
                binding.customRootRecycler.let { recycler -> recycler.post { recycler.requestLayout() } }
            }
        }

        // Observe ViewModel ugcMap state
        viewModel.ugcMap.observe(viewLifecycleOwner) { ugcMap ->
            tileAdapter?.updateUgcMap(ugcMap)
            // Same remeasure as for rec trays, because UGC content can also change a row's height.
            if (isNestedInList) {
                binding.customRootRecycler.let { recycler -> recycler.post { recycler.requestLayout() } }
            }
        }
    }

    // Replaces the activity's R.id.content container and adds the change to the back stack.
    // commitAllowingStateLoss avoids an exception after state is saved, but the transaction can be
    // lost if the activity is later restored.
    private fun showUGCDetails(ugcList: List<UserGeneratedContent>, index: Int) {
        val fragment = UserGeneratedContentDetailFragment.newInstance(ugcList, index)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        transaction.replace(R.id.content, fragment, "UserGeneratedContentDetailFragment")
            .addToBackStack("UserGeneratedContentDetailFragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitAllowingStateLoss()
    }

    private fun navigateToRewardInfo(reward: SubBrandContentTileResponse.Tile.RewardInfo) {
        // The tag includes the reward number, so each reward's back-stack entry is named
        // separately.
        val tag = "reward_details_${reward.rewardNo}"
        val fragment = RewardDetailFragment.newInstance(reward)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        transaction
            .replace(R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    // Enrolled users open the detail screen directly. Anyone else has the giveaway stored and gets
    // a dialog: guests are asked to create an account, and signed-in users are asked to enroll in
    // loyalty.
    private fun attemptOpenGiveawayDetail(giveaway: SubBrandContentTileResponse.Tile.GiveAway) {
        if (userManager.getUser()?.userLoyalty?.isEnrolled() == true) {
            navigateToGiveawayDetail(giveaway)
        } else {
            // Prompt the user to enroll
            attemptedGiveaway = giveaway

            val type = when (userManager.getUser().isGuest()) {
                true -> AuthenticationDialog.AuthActionable.Type.Create
                false -> AuthenticationDialog.AuthActionable.Type.LoyaltyEnrollment
            }

            AuthenticationDialog
                .newInstance(type, true)
                .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
        }
    }

    private fun navigateToGiveawayDetail(giveaway: SubBrandContentTileResponse.Tile.GiveAway) {
        // The tag includes the campaign id, so each giveaway's back-stack entry is named
        // separately.
        val tag = "giveaway_details_${giveaway.campaignId}"
        val fragment = GiveawaysDetailFragment.newInstance(giveaway)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        transaction
            .replace(R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    // A cancel still checks for a pending giveaway, which then leads to the error snack unless the
    // user has become enrolled.
    override fun onAuthenticationCancel() {
        checkForAttemptedGiveaway()
    }

    override fun onAuthenticationCompleted(
        user: User,
        type: AuthenticationDialog.AuthActionable.Type
    ) {
        // Tiles are fetched before the pending giveaway is handled; the fetch does not wait for
        // the result.
        refreshTiles()
        checkForAttemptedGiveaway()
    }

    // Reads enrollment again after the dialog. It clears the stored giveaway in both branches, so
    // one tap gives exactly one outcome. With nothing pending, it does nothing.
    private fun checkForAttemptedGiveaway() {
        attemptedGiveaway?.let { giveaway ->
            val isEnrolled = userManager.getUser()?.userLoyalty?.isEnrolled() == true

            if (isEnrolled) {
                navigateToGiveawayDetail(giveaway)
            } else {
                showSnack(
                    message = contentfulLocalization(
                        shopHelper = shopHelper,
                        fieldUid = "UORewards_GatedAuthDismissed",
                        type = LocalizationType.GENERAL
                    ),
                    type = BaseActivity.SnackType.ERROR
                )
            }

            this.attemptedGiveaway = null
        }
    }

    override fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        selectedNavigation: SubBrandContentTileResponse.Tile.Navigation,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
    ) {
        // The parent is told first. The personal content click is sent only when a decision id
        // exists, and the deep link is launched only when this fragment is hosted by MainActivity.
        parentContainerListener?.onTileNavigationClicked(tile, selectedNavigation, analytics)

        analytics?.campaignInfo?.decisionId?.let {
            analyticsProviders.urbnProvider.sendPersonalContentClick(it, analytics.campaignInfo?.variationId)
        }
        (activity as? MainActivity)?.let {
            deepLinkLauncher.launchForNavigation(it, selectedNavigation)
        }
    }

    override fun onTileViewed(tile: SubBrandContentTileResponse.Tile) {
        // Only forwarded; with no parent listener a tile view is not recorded here.
        parentContainerListener?.onTileViewed(tile)
    }

    /**
     * Request notification permission using modern Activity Result API
     */
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions can only
        // send the user to settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ - use modern permission API
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Android 12 and below - open notification settings
            openNotificationSettings()
        }
    }

    /**
     * Open app notification settings
     */
    private fun openNotificationSettings() {
        // From API 26 the intent opens the app's notification page directly; below that it opens
        // the app's details page, addressed by a package URI.
        val intent = Intent().apply {
            when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> {
                    // Android 8.0+ - open notification settings directly
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                }
                else -> {
                    // Below Android 8.0 - open app details settings
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:${requireContext().packageName}")
                }
            }
        }
        notificationSettingsLauncher.launch(intent)
    }

    /**
     * Clear shop home cache to force fresh data fetch
     */
    fun clearShopHomeCache() {
        // Only forwards to the view model; the tiles are not fetched again here.
        viewModel.clearShopHomeCache()
    }

    /**
     * Refreshes the list of tiles, reloading them.
     */
    fun refreshTiles() {
        // Public so a parent screen can trigger a reload; the observers above update the UI when
        // the new data arrives.
        viewModel.fetchTiles()
    }

    // Sets the full-screen title only when the view model has one, and only in MainActivity. It
    // then lets the adapter resume its visible items.
    override fun onResume() {
        super.onResume()

        // set toolbar for full screen content (IE: Events, Give Away, Custom Collection)
        viewModel.fullScreenTitle?.let {
            (activity as? MainActivity)?.setTitle(it)
        }
        tileAdapter?.onResume(binding.customRootRecycler)
    }

    override fun onPause() {
        super.onPause()
        // Lets the adapter pause its visible items, such as video tiles, while the fragment is not
        // in the foreground.
        tileAdapter?.onPause(binding.customRootRecycler)
    }

    // The adapter is detached before super so its view holders are recycled while their views
    // still exist. After that, the saved video playback states are cleared.
    override fun onDestroyView() {
        // Clear adapter to trigger recycler's onViewRecycled callbacks for video cleanup
        binding.customRootRecycler.adapter = null
        ExoVideoTileViewHolder.clearPlaybackStates()
        super.onDestroyView()
    }

    // The binding and the parent callbacks are released here rather than in onDestroyView. Between
    // the two calls, binding still points at the old view hierarchy.
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        parentContainerListener = null
        onScrollStarted = null
        onScrollStopped = null
    }

    companion object {
        const val TAG = "ContentTileListFragment"
        /**
         * The key newInstance writes and isNestedInList reads; the two must stay the same.
         */
        const val IS_NESTED_KEY = "key.is.nested.list"

        /**
         * Creates a new instance of ContentTileListFragment based on a requested [ContentTileContainer]
         * @param containerType - The container for which tiles to display
         * @param isNestedInList - If the tile list is nested inside another list, the list should not scroll and instead content should expand out fully to the necessary size
         */
        fun newInstance(
            containerType: ContentTileContainer,
            isNestedInList: Boolean = false
        ): ContentTileListFragment {
            // Stores the container under "content_tile_container_type" and the nested flag under
            // IS_NESTED_KEY; isNestedInList reads the flag from this bundle.
            return ContentTileListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("content_tile_container_type", containerType)
                    putBoolean(IS_NESTED_KEY, isNestedInList)
                }
            }
        }
    }
}
