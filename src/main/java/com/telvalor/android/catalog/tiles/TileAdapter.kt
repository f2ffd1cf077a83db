/*
 * Shows a list of content tiles in a RecyclerView, picking a view holder for each tile from the
 * ordinal of its tile type and handing shared helpers and callbacks to the holders that need them.
 * Tiles arrive through updateTileList, which may drop push-permission tiles and then diffs against
 * the current list. Rec-tray and UGC data arrive separately, are cached by tray or gallery id, and
 * are applied on top of each bind. Window and recycle callbacks, plus onResume and onPause from
 * the host, start and stop carousel timers, video playback and countdowns. The adapter also serves
 * as every holder's container listener, reporting each tile view only once.
 */
package com.telvalor.android.catalog.tiles

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.TileLayoutCarouselBinding
import com.pellavio.android.databinding.TileLayoutCategoryBinding
import com.pellavio.android.databinding.TileLayoutCategoryGridBinding
import com.pellavio.android.databinding.TileLayoutCountdownTimerBinding
import com.pellavio.android.databinding.TileLayoutEditorialBinding
import com.pellavio.android.databinding.TileLayoutExoVideoBinding
import com.pellavio.android.databinding.TileLayoutFallbackBinding
import com.pellavio.android.databinding.TileLayoutGiveawayCarouselBinding
import com.pellavio.android.databinding.TileLayoutImageBinding
import com.pellavio.android.databinding.TileLayoutImageGridBinding
import com.pellavio.android.databinding.TileLayoutItemBinding
import com.pellavio.android.databinding.TileLayoutProductListBinding
import com.pellavio.android.databinding.TileLayoutPushPermissionBinding
import com.pellavio.android.databinding.TileLayoutRewardsLockerBinding
import com.pellavio.android.databinding.TileLayoutTextBinding
import com.pellavio.android.databinding.TileLayoutUgcBinding
import com.telvalor.android.catalog.tiles.viewholders.BaseTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.CarouselTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.CategoryGridTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.CategoryTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.ContentTileContainerInterface
import com.telvalor.android.catalog.tiles.viewholders.CountdownTimerTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.EditorialTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.ExoVideoTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.FallbackTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.GiveawayCarouselTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.ImageGridTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.ImageTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.ItemTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.PeekingCarouselTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.ProductListingTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.PushPermissionTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.RewardsLockerTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.TextTileViewHolder
import com.telvalor.android.catalog.tiles.viewholders.UgcTileViewHolder
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent

/**
 * parentWidth is passed to holders only when they are created, so changing it affects only holders
 * inflated afterwards.
 */
class TileAdapter(
    private val context: Context,
    private val tileContainerInterface: ContentTileContainerInterface,
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    var parentWidth: Int,
    private val session: Session,
    private val recTrayScreenOfOrigin: String? = null
) : RecyclerView.Adapter<BaseTileViewHolder>(), ContentTileContainerInterface {

    /**
     * The adapter's backing list. Only updateTileList replaces its contents and only
     * dismissPushPermissionTiles shrinks it, so every position and notify call refers to this
     * list.
     */
    private val tiles: MutableList<SubBrandContentTileResponse.Tile> = mutableListOf()
    /**
     * Cached rec-tray data keyed by tray id. Entries build up through putAll and are never removed
     * here, so a later update with the same key overwrites the earlier one.
     */
    private val recTrayList = mutableMapOf<String, RecTrayViewData>()
    /**
     * Cached UGC lists keyed by gallery id, filled and overwritten in the same way as recTrayList.
     */
    private val ugcMap = mutableMapOf<String, List<UserGeneratedContent>>()
    /**
     * Holds the hashCode strings of tiles already reported. Two tiles with equal hash codes are
     * treated as one, and a tile is reported once for the adapter's lifetime, even across list
     * updates.
     */
    private val contentViewEventLookup = mutableListOf<String>()
    /**
     * Item ids that are missing from this map count as collapsed.
     */
    private val expandedSectionMap = mutableMapOf<Int, Boolean>()


    override fun getItemCount() = tiles.size

    /**
     * Both branches return a new mutable copy, so later edits to tiles never touch the caller's
     * list. The permission check runs only here, so a grant made between updates takes effect at
     * the next update.
     */
    private fun filterTiles(tileList: List<SubBrandContentTileResponse.Tile>): MutableList<SubBrandContentTileResponse.Tile> =
        if (hasNotificationPermission() || isPushPermissionDismissed()) {
            tileList.filter { it.tileType != SubBrandContentTileResponse.TileType.PUSH_PERMISSION }.toMutableList()
        } else {
            tileList.toMutableList()
        }

    private fun isPushPermissionDismissed(): Boolean {
        // pushPermissionDismissedUntil is compared with epoch milliseconds, so a time that has
        // passed lets the tile show again.
        return System.currentTimeMillis() < session.pushPermissionDismissedUntil
    }

    private fun dismissPushPermissionTiles() {
        // The config value is read as a number of days. If it is missing or not a number, 30 days
        // is used. The value is clamped to 1..365, so "0" gives 86,400,000 ms and "500" gives 365
        // days.
        val configDuration = shopHelper.appConfigFromCache?.features?.featureConfig?.pushDismissDuration?.toLongOrNull() ?: 30L
        session.pushPermissionDismissedUntil = System.currentTimeMillis() + (configDuration.coerceIn(1L, 365L) * 24 * 60 * 60 * 1000L)
        
        // Remove from the end so earlier indices stay valid
        val indicesToRemove = tiles.indices.filter { tiles[it].tileType == SubBrandContentTileResponse.TileType.PUSH_PERMISSION }
        // For matches at [2, 5], position 5 is removed and notified first, then 2. Each
        // notifyItemRemoved therefore names the position as it stands at that moment.
        indicesToRemove.sortedDescending().forEach { index ->
            tiles.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    private fun hasNotificationPermission(): Boolean {
        // On API 33 and above the runtime POST_NOTIFICATIONS grant decides. Below that, the
        // app-level notification setting decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * The base bind runs first, and cached rec-tray or UGC data is then applied on top of it.
     * Binding in the other order would let the base bind overwrite the cached data.
     */
    override fun onBindViewHolder(holder: BaseTileViewHolder, position: Int) {
        val tile = tiles[position]
        holder.bind(tile, position)
        if (holder is ProductListingTileViewHolder)
            applyRecTrayViewData(tile, holder)
        if (holder is UgcTileViewHolder)
            applyUgcData(tile, holder)
    }

    private fun applyRecTrayViewData(
        tile: SubBrandContentTileResponse.Tile,
        holder: ProductListingTileViewHolder,
    ) {
        // A tile with no trayId, or with no cached entry yet, keeps what the base bind showed
        // until updateRecTrayMap supplies data.
        tile.productInfo?.trayId?.let {
            recTrayList[it]?.let { data ->
                holder.bindRecTrayData(data)
            }
        }
    }

    fun toggleExpanded(itemId: Int) {
        // An id never toggled counts as false, so its first toggle stores true.
        expandedSectionMap[itemId] = !(expandedSectionMap[itemId] ?: false)
    }

    fun isItemExpanded(itemId: Int) = expandedSectionMap[itemId] ?: false

    /**
     * Click and refresh callbacks set by the host. The click lambdas are copied into holders when
     * the holders are created, so they must be set before the first holders are created.
     */
    var rewardItemClick : ((reward: SubBrandContentTileResponse.Tile.RewardInfo) -> Unit)? = null
    var giveawayItemClick : ((reward: SubBrandContentTileResponse.Tile.GiveAway) -> Unit)? = null
    var onCountdownTimerRefresh : (() -> Unit)? = null
    var onRequestNotificationPermission : (() -> Unit)? = null


    /**
     * viewType is the ordinal from getItemViewType. A tile with a null type arrives as 0 and gets
     * the holder for the first TileType constant. Ordinals with no branch fall through to
     * FallbackTileViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTileViewHolder {
        val viewHolder = when(viewType){
            SubBrandContentTileResponse.TileType.PRODUCT_LISTING.ordinal -> ProductListingTileViewHolder(
                TileLayoutProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                screenOfOrigin = recTrayScreenOfOrigin
            )
            SubBrandContentTileResponse.TileType.CAROUSEL.ordinal -> CarouselTileViewHolder(parentWidth,
                TileLayoutCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            SubBrandContentTileResponse.TileType.PEEKING_CAROUSEL.ordinal -> PeekingCarouselTileViewHolder(parentWidth,
                TileLayoutCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            SubBrandContentTileResponse.TileType.IMAGE.ordinal -> ImageTileViewHolder(parentWidth, TileLayoutImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubBrandContentTileResponse.TileType.IMAGE_GRID.ordinal -> ImageGridTileViewHolder(parentWidth, TileLayoutImageGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubBrandContentTileResponse.TileType.CATEGORY.ordinal -> CategoryTileViewHolder(parentWidth, TileLayoutCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubBrandContentTileResponse.TileType.CATEGORY_GRID.ordinal -> CategoryGridTileViewHolder(parentWidth, TileLayoutCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubBrandContentTileResponse.TileType.TEXT.ordinal -> TextTileViewHolder(TileLayoutTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubBrandContentTileResponse.TileType.EDITORIAL.ordinal -> EditorialTileViewHolder(parentWidth, TileLayoutEditorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // These lambdas read onRequestNotificationPermission and call
            // dismissPushPermissionTiles at click time, so later changes to the callback still
            // apply to existing holders.
            SubBrandContentTileResponse.TileType.PUSH_PERMISSION.ordinal -> PushPermissionTileViewHolder(TileLayoutPushPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                this.shopHelper = this@TileAdapter.shopHelper
                this.requestPermission = { onRequestNotificationPermission?.invoke() }
                this.dismissTile = { dismissPushPermissionTiles() }
            }
            SubBrandContentTileResponse.TileType.ITEM.ordinal -> ItemTileViewHolder(TileLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SubBrandContentTileResponse.TileType.BACKGROUND_VIDEO.ordinal -> ExoVideoTileViewHolder(parentWidth,
                TileLayoutExoVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            SubBrandContentTileResponse.TileType.FALLBACK.ordinal -> FallbackTileViewHolder(TileLayoutFallbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // giveawayItemClick is copied by value here, so reassigning it later does not reach
            // holders already created.
            SubBrandContentTileResponse.TileType.GIVEAWAY_CAROUSEL.ordinal -> {
                GiveawayCarouselTileViewHolder(parentWidth, TileLayoutGiveawayCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                    shopHelper = this@TileAdapter.shopHelper
                    localeManager= this@TileAdapter.localeManager
                    onGiveawayClicked = giveawayItemClick
                }
            }
            // rewardItemClick is copied at creation, the same as the giveaway callback.
            SubBrandContentTileResponse.TileType.REWARD_LOCKER.ordinal -> {
                RewardsLockerTileViewHolder(parentWidth, TileLayoutRewardsLockerBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                    shopHelper = this@TileAdapter.shopHelper
                    localeManager= this@TileAdapter.localeManager
                    onRewardItemClick = rewardItemClick
                }
            }
            // The refresh lambda reads onCountdownTimerRefresh when it is invoked, unlike the
            // click callbacks that are copied.
            SubBrandContentTileResponse.TileType.COUNTDOWN_TIMER.ordinal -> {
                CountdownTimerTileViewHolder(parentWidth, TileLayoutCountdownTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                    shopHelper = this@TileAdapter.shopHelper
                    onRefreshRequested = { onCountdownTimerRefresh?.invoke() }
                }
            }
            // onUgcItemClick is copied at creation, so it must be set before UGC holders are
            // inflated.
            SubBrandContentTileResponse.TileType.UGC.ordinal -> {
                UgcTileViewHolder(parentWidth, TileLayoutUgcBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                    this.onUGCClick = onUgcItemClick
                }
            }

            else -> FallbackTileViewHolder(TileLayoutFallbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        // Holders report to the adapter rather than straight to tileContainerInterface, so the
        // duplicate filter in onTileViewed applies to every holder.
        viewHolder.tileContainerListener = this

        return viewHolder
    }

    /**
     * Carousel timers and video playback run only while the row is attached. The detach override
     * below undoes each one.
     */
    override fun onViewAttachedToWindow(holder: BaseTileViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is CarouselTileViewHolder -> holder.startScrollTimer()
            is ExoVideoTileViewHolder -> holder.onVisibleToUser()
        }
    }

    /**
     * Countdown timers are stopped here and again on recycle, so a detached row never keeps its
     * timer running.
     */
    override fun onViewDetachedFromWindow(holder: BaseTileViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is CarouselTileViewHolder -> holder.stopScrollTimer()
            is ExoVideoTileViewHolder -> holder.onInvisibleToUser()
            is CountdownTimerTileViewHolder -> holder.stopCountdownTimer()
        }
    }

    /**
     * onRecycled lets the video holder release its playback before the holder is reused for
     * another tile.
     */
    override fun onViewRecycled(holder: BaseTileViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ExoVideoTileViewHolder -> holder.onRecycled()
            is CountdownTimerTileViewHolder -> holder.stopCountdownTimer()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null tile type maps to 0, which onCreateViewHolder treats as the first enum ordinal.
        return tiles[position].tileType?.ordinal ?: 0
    }
    /**
     * For each key, only the first tile with that trayId is refreshed. indexOfFirst returns -1
     * when no tile matches, and the range check skips that case. Other tiles sharing the id pick
     * up the data on their next bind.
     */
    fun updateRecTrayMap(map:Map<String, RecTrayViewData>){
        recTrayList.putAll(map)
        for (key in map.keys) {
            val index = tiles.indexOfFirst { it.productInfo?.trayId == key }
            if (index in tiles.indices) {
                notifyItemChanged(tiles.indexOf(tiles[index]))
            }
        }
    }
    /**
     * An empty cached list is skipped, so the holder keeps its base-bound content.
     */
    private fun applyUgcData(tile: SubBrandContentTileResponse.Tile, holder: UgcTileViewHolder) {
        tile.ugcInfo?.galleryId?.let { galleryId ->
            ugcMap[galleryId]?.let { ugcList ->
                if (ugcList.isNotEmpty()) {
                    holder.bindUgcData(ugcList)
                }
            }
        }
    }
    /**
     * Copied into UgcTileViewHolder at creation time. It is not read again later.
     */
    var onUgcItemClick:  ((List<UserGeneratedContent>,Int)-> Unit)? = null

    /**
     * This works the same way as updateRecTrayMap, keyed by gallery id instead of tray id.
     */
    fun updateUgcMap(map: Map<String, List<UserGeneratedContent>>) {
        ugcMap.putAll(map)
        for (key in map.keys) {
            val index = tiles.indexOfFirst { it.ugcInfo?.galleryId == key }
            if (index in tiles.indices) {
                notifyItemChanged(tiles.indexOf(tiles[index]))
            }
        }
    }

    fun updateTileList(newTiles: List<SubBrandContentTileResponse.Tile>) {
        // Saved playback states are cleared only when the list is empty, as on first load. Later
        // updates keep video positions across the diff.
        if (tiles.isEmpty())
            ExoVideoTileViewHolder.clearPlaybackStates()

        val newItemsList = filterTiles(newTiles)
        // The callback gets the live tiles list, so the diff has to be calculated before clear and
        // addAll change that list. Mutating first would make the diff compare the new list with
        // itself.
        val diffCallback = TileDiffUtilCallback(tiles, newItemsList)
        val result = DiffUtil.calculateDiff(diffCallback)
        tiles.clear()
        tiles.addAll(newItemsList)
        // The updates are dispatched after the backing list already holds the new tiles, so
        // positions given in the insert and remove callbacks match what getItemCount and
        // onBindViewHolder see.
        result.dispatchUpdatesTo(this)
    }

    override fun onTileViewed(tile: SubBrandContentTileResponse.Tile) {
        // contains is a linear scan over the list, so each check costs time in proportion to the
        // number of tiles already reported.
        if (!contentViewEventLookup.contains(tile.hashCode().toString())) {
            contentViewEventLookup.add(tile.hashCode().toString())
            tileContainerInterface.onTileViewed(tile)
        }
    }

    override fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        selectedNavigation: SubBrandContentTileResponse.Tile.Navigation,
        analytics: SubBrandContentTileResponse.Tile.Analytics?
    ) {
        // Navigation clicks are not filtered for duplicates. Every click is forwarded.
        tileContainerInterface.onTileNavigationClicked(tile, selectedNavigation, analytics)
    }

    fun onResume(catalogRootList: RecyclerView) {
        // post delays the lookup until pending layout has run, so findViewHolderForAdapterPosition
        // can return bound holders. Videos off screen return null and resume through
        // onViewAttachedToWindow instead.
        catalogRootList.post {
            tiles.forEachIndexed { index, tile ->
                if (tile.tileType == SubBrandContentTileResponse.TileType.BACKGROUND_VIDEO) {
                    val holder = catalogRootList.findViewHolderForAdapterPosition(index)
                    if (holder is ExoVideoTileViewHolder) {
                        holder.onVisibleToUser()
                    }
                }
            }
        }
    }

    fun onPause(catalogRootList: RecyclerView) {
        // Unlike onResume this runs at once, so only holders that are currently laid out are
        // paused. Off-screen videos were already paused on detach.
        tiles.forEachIndexed { index, tile ->
            if (tile.tileType == SubBrandContentTileResponse.TileType.BACKGROUND_VIDEO) {
                val holder = catalogRootList.findViewHolderForAdapterPosition(index)
                if (holder is ExoVideoTileViewHolder) {
                    holder.onInvisibleToUser()
                }
            }
        }
    }
}
