/*
 * Shows a swipeable pager of user-generated images with a bottom sheet listing the products tagged
 * in the current image; tapping a product opens its product detail screen. The content list
 * arrives as a JSON string in the arguments, is decoded once in onCreate, and is then shared by
 * the image pager adapter, the username title and the tagged-products adapter. In onViewCreated,
 * the sheet is set up before the page-change callback is registered, and only then is the pager
 * filled. Each page selection refreshes the title and the sheet, and the first swipe the user
 * drags is logged once to analytics. onDestroyView releases the sheet delegate, the callback and
 * the adapter before dropping the binding.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentUserGeneratedContentDetailBinding
import com.pellavio.android.databinding.ItemUgcTaggedProductBinding
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.utility.BottomSheetUiDelegate
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.utility.UgcProductGridDecoration
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.widget.UrbnImageView
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Displays User Generated Content images in a pager with a sheet of tagged products
 */
@AndroidEntryPoint
class UserGeneratedContentDetailFragment : Hilt_UserGeneratedContentDetailFragment() {

    companion object {
        const val TAG = "UserGeneratedContentDetailFragment"
        const val UGC_LIST_KEY = "UGC_list_param"
        const val UGC_LIST_INDEX = "UGC_list_index"

        /**
         * The list is stored as a JSON string so the arguments Bundle only holds primitives;
         * onCreate decodes it with the same serializer. index picks the page shown first and
         * defaults to the first item.
         */
        fun newInstance(
            ugcList: List<UserGeneratedContent>,
            index: Int = 0
        ): UserGeneratedContentDetailFragment = UserGeneratedContentDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(UGC_LIST_INDEX, index)
                putString(
                    UGC_LIST_KEY,
                    Json.encodeToString(ListSerializer(UserGeneratedContent.serializer()), ugcList)
                )
            }
        }
    }

    private var _binding: FragmentUserGeneratedContentDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Decoded in onCreate, so it is initialised before any view callback reads it.
     */
    private lateinit var ugcList: List<UserGeneratedContent>
    private var bottomSheetUiDelegate: BottomSheetUiDelegate? = null

    @Inject
    override lateinit var firebaseProvider: FirebaseProviderable

    /**
     * Lives as long as the fragment rather than the view; it is attached in
     * setupTaggedProductsSheet and detached in onDestroyView so the recycler view does not keep it
     * after the view is destroyed.
     */
    private val productsAdapter = TaggedProductsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.title = null
        // A missing argument yields an empty list, which leaves the pager and the tagged-products
        // sheet with nothing to show.
        ugcList = arguments?.getString(UGC_LIST_KEY)?.let {
            Json.decodeFromString(ListSerializer(UserGeneratedContent.serializer()), it)
        } ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserGeneratedContentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTaggedProductsSheet()
        binding.ugcImagePager.registerOnPageChangeCallback(callback)
        loadMainUGCList()
    }

    private fun loadMainUGCList() {
        // Falls back to 0 when there are no arguments; an index beyond the list makes the lookups
        // in updateUsername and updateTaggedProducts return null and do nothing.
        val index = arguments?.getInt(UGC_LIST_INDEX) ?: 0
        binding.ugcImagePager.apply a@{
            // The adapter must be set before setCurrentItem, otherwise the pager has no pages to
            // jump to. Passing false jumps without a scroll animation, so no drag is involved and
            // the callback does not log this change.
            adapter = UGCDetailAdapter(ugcList)

            // Set current selected item
            this@a.setCurrentItem(index, false)
        }

        // Set up tabs
        TabLayoutMediator(binding.ugcImageTabs, binding.ugcImagePager) { _, _ -> }.attach()
        // Tab dots are only useful when there is more than one image to swipe between.
        binding.ugcImageTabs.showOrHide(ugcList.size > 1)

        // Called directly for the starting index, so the title and the sheet are filled even if
        // the pager reports no page change.
        updateUsername(index)
        updateTaggedProducts(index)
    }

    private fun setupTaggedProductsSheet() {
        val decorationMargin = binding.productsRecyclerView.resources.getDimensionPixelOffset(
            R.dimen.new_spacing_small
        )

        binding.productsRecyclerView.apply {
            layoutManager = GridLayoutManager(
                requireContext(),
                binding.productsRecyclerView.resources.getInteger(
                    R.integer.ugc_tagged_products_column_count
                )
            )
            adapter = productsAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = true
            overScrollMode = View.OVER_SCROLL_NEVER

            val productSpacing = resources.getDimensionPixelOffset(
                R.dimen.new_spacing_small
            )
            addItemDecoration(
                UgcProductGridDecoration(
                    productSpacing,
                    decorationMargin
                )
            )
        }

        // Runs on the next frame, because the container height is still 0 at this point.
        applyBottomSheetMaxHeight()

        // The peek-height provider clamps the sheet's collapsed height. Example: a container of
        // 2000px with tabs at top 1800 and 50px tall gives a sliver of 40 and a request of 2000 −
        // 1840 = 160. If review_image_small is 100px, the minimum is 200, and the maximum is 1500,
        // so the peek is 200.
        bottomSheetUiDelegate = BottomSheetUiDelegate(
            coordinatorView = binding.ugcDetailCoordinator,
            bottomSheetView = binding.bottomSheetCard,
            animationStartDelay = 0L,
            animationDuration = 250L,
            configureBehavior = { behavior ->
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                behavior.skipCollapsed = false
                behavior.isHideable = false
            },
            targetPeekHeightProvider = {
                val containerHeight = binding.root.height.toFloat()
                val tappableSliverPx = binding.ugcImageTabs.height * 0.8f
                val requestedHeight =
                    (containerHeight - (binding.ugcImageTabs.top + tappableSliverPx)).toInt()
                // Ensure a minimum height and cap at 75%
                val minHeight = resources.getDimensionPixelSize(
                    R.dimen.review_image_small
                ) * 2
                val maxHeight = (containerHeight * 0.75f).toInt()
                requestedHeight.coerceAtLeast(minHeight).coerceAtMost(maxHeight)
            }
        ).also { delegate ->
            val dimCallback = BottomSheetUiDelegate.createDimBackgroundCallback(
                binding.dimBackground
            )
            // The dim overlay is driven by the sheet's callbacks, which is why
            // updateTaggedProducts hides it directly when there is no sheet.
            delegate.bind(dimCallback)
        }
    }

    /**
     * Fixes the sheet's expanded height at 75% of the container. For example, 2000px gives 1500. A
     * container that is not yet laid out (height 0) is skipped and no height is applied.
     */
    private fun applyBottomSheetMaxHeight() {
        val coordinator = binding.ugcDetailCoordinator
        val containerView = binding.root
        val contentView = binding.bottomSheetCard
        coordinator.post {
            val containerHeight = containerView.height
            if (containerHeight <= 0) return@post

            val target = (containerHeight * 0.75f).toInt()
            val lp = contentView.layoutParams
            lp.height = target
            contentView.layoutParams = lp
        }
    }

    /**
     * A single instance lives as long as the fragment, so hasBeenCalled survives view recreation
     * and the scroll event is logged at most once per fragment.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        var hasBeenCalled = false
        var isDragging = false

        // Example: DRAGGING gives true, the SETTLING that follows keeps it true, and IDLE resets
        // it to false. SETTLING with no drag before it, as from a programmatic page change, stays
        // false.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Settling that follows a drag counts as dragging because onPageSelected can fire after
            // the finger lifts, while the pager is still settling.
            isDragging = state == ViewPager2.SCROLL_STATE_DRAGGING ||
                (isDragging && state == ViewPager2.SCROLL_STATE_SETTLING)
        }

        // The title and the sheet are updated on every selection; only the logging is limited to
        // the first user drag.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateUsername(position)
            updateTaggedProducts(position)
            if (!hasBeenCalled && isDragging) {
                logScrollEvent()
                hasBeenCalled = true
            }
        }
    }

    private fun logScrollEvent() {
        firebaseProvider.sendUGCModalScrollEvent()
    }

    /**
     * Positions outside the list are ignored. An empty or null handle hides the title instead of
     * showing a bare "@".
     */
    private fun updateUsername(position: Int) {
        ugcList.getOrNull(position)?.let { content ->
            val handle = content.instagramUserHandle
            when (!handle.isNullOrEmpty()) {
                true -> binding.ugcImageTitle.setOrHideText("@$handle")
                false -> binding.ugcImageTitle.hide(true)
            }
        }
    }

    /**
     * An item with null products is treated as having none. The sheet is forced back to collapsed
     * and the dim overlay hidden, so an expanded sheet from the previous page does not leave the
     * image dimmed after the sheet disappears.
     */
    private fun updateTaggedProducts(position: Int) {
        val current = ugcList.getOrNull(position) ?: return
        val products = current.products.orEmpty()
        productsAdapter.submitList(products)
        binding.productsRecyclerView.showOrHide(products.isNotEmpty())
        binding.bottomSheetCard.showOrHide(products.isNotEmpty())

        if (products.isEmpty()) {
            BottomSheetBehavior.from(binding.bottomSheetCard).state =
                BottomSheetBehavior.STATE_COLLAPSED
            binding.dimBackground.visibility = View.GONE
        }
    }

    /**
     * Each page is a full-size image view. A null media url passes null to imageUrl.
     */
    private inner class UGCDetailAdapter(private val items: List<UserGeneratedContent>) :
        RecyclerView.Adapter<UGCDetailAdapter.UGCViewHolder>() {

        inner class UGCViewHolder(val imageView: UrbnImageView) : RecyclerView.ViewHolder(imageView)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCViewHolder =
            with(requireContext()) {
                UrbnImageView(this).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        marginStart = resources.getDimensionPixelSize(R.dimen.new_spacing_small)
                        marginEnd = resources.getDimensionPixelSize(R.dimen.new_spacing_small)
                    }
                }.let { UGCViewHolder(it) }
            }

        override fun onBindViewHolder(holder: UGCViewHolder, position: Int) {
            holder.imageView.imageUrl = items.getOrNull(position)?.media?.url
        }
    }

    // region - Actionbar stuff
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides these four toolbar actions while this screen is shown. Each id must exist in the
        // menu, because findItem's result is used without a null check.
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }
    // endregion

    private inner class TaggedProductsAdapter : ListAdapter<UserGeneratedContent.Product, TaggedProductsAdapter.TaggedProductViewHolder>(
        TaggedProductDiffCallback()
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaggedProductViewHolder {
            val productBinding = ItemUgcTaggedProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TaggedProductViewHolder(productBinding)
        }

        override fun onBindViewHolder(holder: TaggedProductViewHolder, position: Int) {
            val product = getItem(position)
            holder.bind(product)
        }

        /**
         * The click listener is reassigned on every bind, so a recycled holder always opens the
         * product it currently shows.
         */
        inner class TaggedProductViewHolder(private val itemBinding: ItemUgcTaggedProductBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(product: UserGeneratedContent.Product) {
                itemBinding.productImage.imageUrl = product.imageUrl
                itemBinding.productTitle.text = product.title.orEmpty()
                itemBinding.root.setOnClickListener {
                    // The tap does nothing if the host is not MainActivity, the url is null or
                    // blank, or no shop slug can be parsed from it.
                    val activity = activity as? MainActivity ?: return@setOnClickListener
                    val rawUrl = product.url
                    val slug = rawUrl
                        ?.takeIf { it.isNotBlank() }
                        ?.let { DeepLinking.shopSlugFromUrlOrNull(it) }
                        ?: return@setOnClickListener
                    launchProductPdp(activity, slug)
                }
            }
        }
    }

    /**
     * The same "product_detail_<slug>" string is used as the fragment tag and the back-stack name.
     * Because it is added to the back stack, pressing back returns to this screen.
     */
    private fun launchProductPdp(activity: MainActivity, slug: String) {
        val fragmentId = "product_detail_$slug"
        activity.supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.content,
                PdpFragment.newInstance(slug = slug, sourceInfo = "ugc"),
                fragmentId
            )
            addToBackStack(fragmentId)
            // This commit still runs if the activity has already saved its state, but in that case
            // the transaction may not survive a restore.
            commitAllowingStateLoss()
        }
    }

    /**
     * Everything that touches binding runs before _binding is cleared, because the binding getter
     * would throw afterwards.
     */
    override fun onDestroyView() {
        bottomSheetUiDelegate?.clear()
        bottomSheetUiDelegate = null
        binding.ugcImagePager.unregisterOnPageChangeCallback(callback)
        binding.productsRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Identity is checked by id when both items have one, otherwise by url when both have one, and
     * otherwise by reference. For example, an old item with a null id and a new item with id 5
     * fall through to the url comparison.
     */
    private class TaggedProductDiffCallback : DiffUtil.ItemCallback<UserGeneratedContent.Product>() {
        override fun areItemsTheSame(oldItem: UserGeneratedContent.Product, newItem: UserGeneratedContent.Product): Boolean {
            if (oldItem.id != null && newItem.id != null) {
                return oldItem.id == newItem.id
            }
            if (oldItem.url != null && newItem.url != null) {
                return oldItem.url == newItem.url
            }
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: UserGeneratedContent.Product, newItem: UserGeneratedContent.Product): Boolean {
            // Relies on the model's equals, so two items with the same id but any differing field
            // are redrawn.
            return oldItem == newItem
        }
    }
}
