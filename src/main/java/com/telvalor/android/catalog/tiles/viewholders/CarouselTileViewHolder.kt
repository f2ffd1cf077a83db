/*
 * Shows a horizontally paging image carousel inside a catalog tile, with optional timed
 * auto-advance, a segmented progress indicator, a play/pause button and screen-reader scroll
 * actions. bindTileData reads the tile's carousel settings, builds a fresh inner adapter and
 * resets the indicator. When there is more than one image, the adapter pads the list with a clone
 * at each end, and an idle-scroll listener jumps from a clone to its real twin so paging wraps
 * endlessly. Auto-advance runs on a main-thread Handler: startScrollTimer posts a runnable that
 * calls scrollToNext and re-arms itself, while a touch-down, the pause button and stopScrollTimer
 * cancel it. scrollToNext and scrollToPrevious both move the list and return the image index that
 * the indicator and spoken announcements use.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutCarouselBinding
import com.telvalor.android.bff.mapToSpacing
import com.telvalor.android.catalog.tiles.customviews.TileImageView
import com.telvalor.android.utility.SmoothScroller
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

/**
 * parentWidth is the full width each carousel page is sized from, before spacing and side margin
 * are subtracted.
 */
class CarouselTileViewHolder(val parentWidth: Int, private val binding: TileLayoutCarouselBinding) : BaseTileViewHolder(binding) {

    // Spacing between carousel items.
    var dividerSpacing = 0

    inner class CarouselItemViewHolder(val tileImageView: TileImageView) : RecyclerView.ViewHolder(tileImageView) {
        fun bind(image: SubBrandContentTileResponse.Tile.TileImage) {
            // Example: parentWidth 1080, dividerSpacing 16 and sideMargin 48 give itemWidth 1016;
            // half the spacing goes on each side, so neighbouring pages sit dividerSpacing apart.
            itemWidth = parentWidth - dividerSpacing - sideMargin
            itemHeight = getCarouselHeightForWidth(itemWidth.toFloat())
            tileImageView.loadTileImage(image, width = itemWidth, height = itemHeight, listener = imageListener, bottomPadding = extraBottomMargin)
            val layoutParams = ViewGroup.MarginLayoutParams(itemWidth, itemHeight)
            layoutParams.marginStart = dividerSpacing / 2
            layoutParams.marginEnd = dividerSpacing / 2
            tileImageView.layoutParams = layoutParams
        }

        fun getCarouselHeightForWidth(width: Float): Int {
            // Every page takes its height from the first image's aspectRatio, used as height over
            // width, so all pages share one height: width 1000 with ratio 0.5 gives 500, and a
            // missing ratio gives a square.
            val imageAspectRatio = tile?.carousel?.images?.firstOrNull()?.aspectRatio ?: 1f
            return (width * imageAspectRatio).toInt()
        }
    }

    /**
     * Overwritten on every bind, so they hold the size computed for the most recently bound page.
     */
    var itemHeight: Int = 0
    var itemWidth: Int = 0
    var extraBottomMargin = 0

    /**
     * Keeps the last posted runnable so it can be removed before another is posted, which keeps at
     * most one auto-advance pending.
     */
    private var scrollRunnable: Runnable? = null
    private var isPaused = false
    /**
     * While true, a due runnable reschedules itself for a full delay instead of advancing.
     */
    private var isUserInteracting = false

    /**
     * Lazily created on the main looper, so every posted scroll runs on the UI thread.
     */
    private val scrollHandler by lazy { Handler(Looper.getMainLooper()) }
    private val snapHelper = PagerSnapHelper()
    /**
     * Set on each bind from the tile's page duration; also used as the indicator's segment
     * duration.
     */
    private var scrollDelayMs: Long = DEFAULT_SCROLL_DELAY

    companion object {
        const val DEFAULT_SCROLL_DELAY = 4000L
    }

    init {
        // PagerSnapHelper makes flings settle one page at a time; the same instance finds the
        // settled page for wrapping and for the indicator.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)

        extraBottomMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.new_spacing_large)

        // Pauses auto-scrolling while the user is touching the carousel.
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Always returns false, so touches are only observed and normal dragging still works.
            // Releasing restarts the timer from a full delay.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when(e.actionMasked){
                    MotionEvent.ACTION_DOWN -> {
                        isUserInteracting = true
                        stopScrollTimer()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isUserInteracting = false
                        startScrollTimer()
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Wrapping happens only once motion stops. With 3 images, positions 0–4 exist:
                // settling on 4 (a clone of the first image) jumps without animation to 1, and
                // settling on 0 jumps to 3, which shows the same picture.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val tileAdapter = recyclerView.adapter as? CarouselTileAdapter ?: return

                if (tileAdapter.useSentinels) {
                    val currentLayoutMan = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val snappedView = snapHelper.findSnapView(currentLayoutMan) ?: return
                    val pos = currentLayoutMan.getPosition(snappedView)
                    when (pos) {
                        0 -> recyclerView.scrollToPosition(tileAdapter.lastRealPosition)
                        tileAdapter.itemCount - 1 -> recyclerView.scrollToPosition(tileAdapter.firstRealPosition)
                    }
                }
            }
        })

        installAccessibilitySupport()

        // Maps a layout position to an image index so clones light the right segment; it falls
        // back to the raw position when no carousel adapter is set.
        binding.progressPagination.attachTo(binding.recyclerView, snapHelper) { position ->
            val adapter = binding.recyclerView.adapter as? CarouselTileAdapter
            adapter?.imageIndexFor(position.toInt()) ?: position.toInt()
        }

        // Resuming continues from the indicator's current fill rather than restarting the page's
        // full delay.
        binding.playPauseButton.setOnClickListener {
            isPaused = !isPaused
            binding.playPauseButton.isPlaying = !isPaused
            if (isPaused) {
                stopScrollTimer()
            } else {
                resumeScrollTimer()
            }
        }
    }

    /**
     * Flags are reset because the holder can be rebound to another tile; this method does not
     * start the timer itself.
     */
    override fun bindTileData(position: Int) {
        dividerSpacing = binding.root.context.resources.mapToSpacing(tile?.carousel?.componentSpacing)
        isPaused = false
        isUserInteracting = false

        val autoPaginate = tile?.carousel?.autoPaginate == true

        // Unlike the adapter's own check, this also needs auto-pagination; it only controls
        // whether the play/pause button is shown.
        val useSentinel = autoPaginate && (tile?.carousel?.images?.size ?: 0) > 1

        // pageDuration is in seconds: 5 becomes 5000 ms, while null or a value of zero or below
        // falls back to the default. It must be set before setupProgressIndicator reads it.
        scrollDelayMs = if (tile?.carousel?.pageDuration != null && tile!!.carousel?.pageDuration!! > 0) {
            tile!!.carousel?.pageDuration!! * 1000L
        } else DEFAULT_SCROLL_DELAY

        setupAdapter()
        setupProgressIndicator(tile?.carousel?.images?.size ?: 0, autoPaginate)
        binding.playPauseButton.isVisible = useSentinel && !isScreenReaderEnabled(binding.root.context)
        binding.playPauseButton.isPlaying = true
    }

    /**
     * A new adapter is built on each bind, so it captures the current tile's images. With clones
     * it starts at the first real page rather than on the clone of the last image.
     */
    private fun setupAdapter(){
        val adapter = CarouselTileAdapter()
        binding.recyclerView.adapter = adapter

        if (adapter.useSentinels) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(adapter.firstRealPosition, 0)
        }
    }

    private fun setupProgressIndicator(count: Int, autoPaginate: Boolean) {
        binding.progressPagination.resetState()
        binding.progressPagination.setPageCount(count)
        // A duration of zero is passed when the tile does not auto-paginate.
        binding.progressPagination.setSegmentDurationMs(if (autoPaginate) scrollDelayMs else 0L)
        binding.progressPagination.setCurrentPage(0)
    }

    fun scrollToNext(): Int? {
        val layoutMan = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val tileAdapter = binding.recyclerView.adapter as? CarouselTileAdapter ?: return null

        // Steps from the first visible position. With clones no wrap is needed, because the
        // trailing clone exists and the scroll listener jumps once idle. Example with 3 images:
        // from 3 the target is 4, reported as image 0.
        val currentPosition = layoutMan.findFirstVisibleItemPosition()
        val targetPosition = if (tileAdapter.useSentinels) {
            currentPosition + 1
        } else {
            val next = currentPosition + 1
            // Without clones the last page wraps to 0; with a single image, next is 1, which is
            // not below itemCount 1, so the target stays 0.
            if (next >= tileAdapter.itemCount) 0 else next
        }

        val smoothScroller = SmoothScroller(binding.recyclerView.context).apply {
            this.targetPosition = targetPosition
        }
        layoutMan.startSmoothScroll(smoothScroller)

        return tileAdapter.imageIndexFor(targetPosition).also {
            binding.progressPagination.setCurrentPage(it)
        }
    }

    // Jumps to the previous image.
    fun scrollToPrevious(): Int? {
        val layoutMan = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val tileAdapter = binding.recyclerView.adapter as? CarouselTileAdapter ?: return null

        val currentPosition = layoutMan.findFirstVisibleItemPosition()
        // With clones, stepping back from 1 targets clone 0, reported as the last image; without
        // clones position 0 wraps to itemCount - 1.
        val targetPosition = if (tileAdapter.useSentinels) {
            currentPosition - 1
        } else {
            val prev = currentPosition - 1
            if (prev < 0) tileAdapter.itemCount - 1 else prev
        }

        val smoothScroller = SmoothScroller(binding.recyclerView.context).apply {
            this.targetPosition = targetPosition
        }
        layoutMan.startSmoothScroll(smoothScroller)

        return tileAdapter.imageIndexFor(targetPosition).also {
            binding.progressPagination.setCurrentPage(it)
        }
    }

    private fun announceSlide(host: android.view.View, targetImageIndex: Int?) {
        // Nothing is announced when the image list is null or empty, or when the scroll returned
        // null because no layout manager or carousel adapter was set.
        val total = tile?.carousel?.images?.size ?: return
        if (total <= 0 || targetImageIndex == null) return
        // Turns the zero-based index into a one-based, clamped page: index 2 of 3 images is
        // announced as page 3 of 3.
        val safeSlidePage = targetImageIndex.coerceIn(0, total - 1) + 1
        host.announceForAccessibility(
            host.context.getString(R.string.carousel_slide_position, safeSlidePage, total)
        )
    }

    /**
     * Gives screen readers labelled forward and backward scroll actions that move one page and
     * announce the new position.
     */
    private fun installAccessibilitySupport() {
        ViewCompat.setAccessibilityDelegate(binding.recyclerView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: android.view.View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // With one image or none, only the default node info is kept and no slide actions
                // are added.
                if ((tile?.carousel?.images?.size ?: 0) <= 1) return

                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD.id,
                        host.context.getString(R.string.carousel_action_next_slide)
                    )
                )
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD.id,
                        host.context.getString(R.string.carousel_action_previous_slide)
                    )
                )
            }

            override fun performAccessibilityAction(
                host: android.view.View,
                action: Int,
                args: Bundle?
            ): Boolean {
                // Both slide actions report success whether or not a scroll actually started.
                return when (action) {
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD.id -> {
                        announceSlide(host, scrollToNext())
                        true
                    }
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD.id -> {
                        announceSlide(host, scrollToPrevious())
                        true
                    }
                    else -> super.performAccessibilityAction(host, action, args)
                }
            }
        })
    }

    // True when a touch-exploration screen reader is active.
    private fun isScreenReaderEnabled(context: Context): Boolean {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        // Needs both the service enabled and touch exploration on; then auto-advance and the
        // play/pause button are suppressed.
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * Returns the adapter position of the view PagerSnapHelper would settle on, or null when there
     * is none.
     */
    private fun snappedPosition(layoutMan: LinearLayoutManager): Int? {
        val snappedView = snapHelper.findSnapView(layoutMan) ?: return null
        return layoutMan.getPosition(snappedView)
    }

    override fun addMargins() {
        // The same sideMargin is subtracted from each page's width, so padded pages fit the list
        // exactly.
        binding.recyclerView.setPadding(sideMargin, 0, sideMargin, 0)
        binding.progressPagination.setPadding(sideMargin, 0, sideMargin, 0)
        binding.root.setPadding(0, 0, 0, bottomMargin)
    }

    /**
     * Does nothing unless the tile auto-paginates and is not paused. Otherwise it schedules a full
     * delay and restarts the indicator fill from empty.
     */
    fun startScrollTimer() {
        val autoPaginate = tile?.carousel?.autoPaginate == true
        if (!autoPaginate || isPaused) return
        if (isScreenReaderEnabled(binding.root.context)) return

        scheduleScrollIn(scrollDelayMs)
        binding.progressPagination.restartAutoFill()
    }

    fun stopScrollTimer() {
        // Removing a runnable that was never posted leaves the handler unchanged.
        scrollRunnable?.let { scrollHandler.removeCallbacks(it) }
        binding.progressPagination.pauseAutoFill()
    }

    private fun resumeScrollTimer() {
        val autoPaginate = tile?.carousel?.autoPaginate == true
        if (!autoPaginate) return
        if (isScreenReaderEnabled(binding.root.context)) return

        // Waits only for the unfilled share of the delay: a 4000 ms delay at progress 0.25
        // schedules 3000 ms.
        val remainingMs = (scrollDelayMs * (1f - binding.progressPagination.currentProgress)).toLong()
        scheduleScrollIn(remainingMs)
        binding.progressPagination.resumeAutoFill()
    }

    private fun scheduleScrollIn(delayMs: Long) {
        // Cancels the earlier runnable first so repeated calls never stack timers.
        scrollRunnable?.let { scrollHandler.removeCallbacks(it) }
        val newRunnable = Runnable {
            // Advances only when no finger is down and the list is idle; otherwise it retries
            // after a full delay without moving or restarting the indicator.
            if (!isUserInteracting && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollToNext()
                // Re-arms the timer, which keeps auto-advance going page after page.
                startScrollTimer()
            } else {
                scheduleScrollIn(scrollDelayMs)
            }
        }
        scrollHandler.postDelayed(newRunnable, delayMs)
        scrollRunnable = newRunnable
    }

    inner class CarouselTileAdapter(): RecyclerView.Adapter<CarouselItemViewHolder>() {
        /**
         * The image list is captured once at construction, so a tile change needs a new adapter.
         */
        private val images = tile?.carousel?.images ?: emptyList()

        /**
         * Clones are used whenever there are two or more images, whether or not auto-pagination is
         * on.
         */
        val useSentinels = images.size > 1

        // With sentinels, position 0 clones the last image and the final position clones the first.
        fun imageIndexFor(layoutPosition: Int): Int {
            if (!useSentinels) return layoutPosition.coerceIn(0, images.size - 1)
            return when (layoutPosition) {
                0 -> images.size - 1
                // With 3 images, positions 0 to 4 map to images 2, 0, 1, 2 and 0.
                images.size + 1 -> 0
                else -> layoutPosition - 1
            }
        }

        /**
         * With 3 images and clones, the real pages are 1 to 3; without clones they are 0 to size -
         * 1.
         */
        val firstRealPosition: Int get() = if (useSentinels) 1 else 0
        val lastRealPosition: Int get() = if (useSentinels) images.size else images.size - 1

        /**
         * Adds the two clone slots.
         */
        override fun getItemCount(): Int = if (useSentinels) images.size + 2 else images.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CarouselItemViewHolder {
            // Views are built in code; bind supplies their size and margins.
            val customView = TileImageView(parent.context)
            return CarouselItemViewHolder(customView)
        }

        override fun onBindViewHolder(
            holder: CarouselItemViewHolder,
            position: Int
        ) {
            val realImage = images[imageIndexFor(position)]
            holder.bind(realImage)

            // Sentinels are clones — hide them from a11y so TalkBack doesn't announce them twice.
            val isSentinel =
                useSentinels && (position == 0 || position == itemCount - 1)
            // The AUTO branch restores the default on recycled views that last showed a clone.
            holder.tileImageView.importantForAccessibility = if (isSentinel) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
        }
    }
}
