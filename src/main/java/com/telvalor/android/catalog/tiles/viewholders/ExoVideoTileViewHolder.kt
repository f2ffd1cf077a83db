/*
 * A view holder that plays a muted background video over an optional background image, with
 * overlaid title text, a button and a play/pause control. bindTileData lazily builds one
 * ExoPlayer, resets the sizing state, then configures the image, player, constraints, text and
 * buttons, and finally schedules a one-shot pre-draw pass that sizes the video and image. The
 * player listener feeds the video's scaled height into that pass and keeps the play/pause icon in
 * step. The visibility callbacks attach and detach the player and save position and play intent
 * into a companion LRU cache keyed by the tile's hash. A new media item restores from that cache.
 * After cleanUpResources the player is gone until the next bindTileData rebuilds it.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutExoVideoBinding
import com.telvalor.android.bff.applyButtonStyle
import com.telvalor.android.bff.applyTitleInfo
import com.telvalor.android.catalog.tiles.customviews.calculateHeightForViewPort
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

/**
 * parentWidth is the fixed width given to the video and image views, and the width every candidate
 * height is scaled against.
 */
class ExoVideoTileViewHolder(private val parentWidth: Int, private val binding: TileLayoutExoVideoBinding) : BaseTileViewHolder(binding) {

    /**
     * Reused across binds; each setupViewAlignments call re-clones it from the root, so no
     * constraints carry over from an earlier bind.
     */
    private val videoConstraintSet = ConstraintSet()

    private var player: ExoPlayer? = null
    private var mediaItem: MediaItem? = null
    /**
     * Compared with the bound tile's URL to decide whether a new media item must be loaded and the
     * natural height forgotten.
     */
    private var lastKnownVideoUrl: String? = null
    /**
     * Video height in pixels once scaled to parentWidth; 0 means unknown, and the height pass will
     * not run until onVideoSizeChanged supplies it.
     */
    private var lastKnownVideoNaturalHeight: Int = 0
    /**
     * Height last written to the video and image views; lets the height pass skip a relayout when
     * nothing changed.
     */
    private var lastAppliedHeight = 0
    private var imageHeightPx = 0
    /**
     * Set in both branches of setupBackgroundImage; the height pass waits for it.
     */
    private var imageHeightResolved = false
    /**
     * Remembered play intent, restored by onVisibleToUser and saved by cleanUpResources.
     */
    private var wasPlayingWhenInvisible = true

    private val internalPadding: Int = binding.root.resources.getDimensionPixelSize(R.dimen.new_spacing_xSmall)
    private val textId: Int = binding.videoText.id
    private val buttonId: Int = binding.videoTileButton.id
    private val videoId: Int = binding.videoView.id
    private val playPauseBtnId: Int = binding.playPauseButton.id

    /**
     * Per-tile snapshot stored in playbackStateCache so playback can resume where it left off.
     */
    private data class PlaybackState(
        val position: Long,
        val wasPlaying: Boolean
    )

    /**
     * Tiles with equal hash codes share one saved state; null when no tile is bound, in which case
     * nothing is saved or restored.
     */
    private fun cacheKey(): String? {
        return tile?.hashCode()?.toString()
    }

    override fun bindTileData(tilePosition: Int) {
        if (player == null) {
            setupPlayer()
        }
        // Same value as cacheKey(), captured now so a pending pre-draw pass can tell whether the
        // holder was rebound in the meantime.
        boundTileKey = tile?.hashCode()?.toString()
        lastAppliedHeight = 0
        // The natural height is kept only for the same URL, because the size callback may not fire
        // again when the media item is not reloaded.
        if (tile?.backgroundVideo?.video?.url != lastKnownVideoUrl) lastKnownVideoNaturalHeight = 0
        imageHeightPx = 0
        imageHeightResolved = false
        // Image setup must come first because it resolves imageHeightPx. The height pass is
        // scheduled last, once text and button visibility are settled.
        tile?.backgroundVideo?.let { video ->
            setupBackgroundImage(video)
            setupVideoPlayer(video)
            setupViewAlignments(video)
            setupVideoTitle(video)
            setupVideoButtons(video)
            updateVideoHeightToMaxOfSources()
        }
    }

    private fun setupVideoButtons(video: SubBrandContentTileResponse.Tile.BackgroundVideo?) {
        // Listeners are cleared first so a rebound holder never navigates to a previously bound
        // tile.
        binding.videoTileButton.setOnClickListener(null)
        binding.videoView.setOnClickListener(null)
        val button = video?.button
        if (button != null) {
            // A titled button navigates only with its own navigation info, and taps on the video
            // do nothing.
            if (!button.title.isNullOrEmpty()) {
                button.navigation?.let { navInfo ->
                    tile?.let { tileData ->
                        binding.videoTileButton.setOnClickListener {
                            tileContainerListener?.onTileNavigationClicked(tileData, navInfo)
                        }
                    }
                }
            } else {
                // Without a button title, taps on the video itself navigate
                val navInfo = button.navigation ?: tile?.navigation
                navInfo?.let { navigation ->
                    tile?.let { tileData ->
                        binding.videoView.setOnClickListener {
                            tileContainerListener?.onTileNavigationClicked(tileData, navigation)
                        }
                    }
                }
            }
            binding.videoTileButton.apply {
                setOrHideText(button.title)
                applyButtonStyle(button)
            }
        } else {
            // With no button object at all, neither the button nor the video gets a click
            // listener.
            binding.videoTileButton.hide()
        }
    }

    private fun setupVideoTitle(video: SubBrandContentTileResponse.Tile.BackgroundVideo) {
        // Only the first text entry is shown; an empty or null list hides the text.
        val textInfo = video.text?.firstOrNull()
        if (textInfo != null) {
            binding.videoText.applyTitleInfo(textInfo)
        } else {
            binding.videoText.hide()
        }
    }

    private fun setupViewAlignments(video: SubBrandContentTileResponse.Tile.BackgroundVideo) {

        // The text gets a 0 (match-constraint) width, spanning from the video's start edge to the
        // play/pause button's start edge.
        videoConstraintSet.clone(binding.root)
        videoConstraintSet.constrainWidth(textId, 0)
        videoConstraintSet.connect(textId, START, videoId, START)
        videoConstraintSet.connect(textId, END, playPauseBtnId, START)

        binding.videoText.gravity = when (video.horizontalAlignment) {
            SubBrandContentTileResponse.HorizontalAlignment.LEFT -> Gravity.START
            SubBrandContentTileResponse.HorizontalAlignment.RIGHT -> Gravity.END
            else -> Gravity.CENTER
        }

        // LEFT anchors only the button's start to the video. RIGHT anchors only its end to the
        // play/pause button. Any other value anchors both sides, centring the button between them.
        when (video.horizontalAlignment) {
            SubBrandContentTileResponse.HorizontalAlignment.LEFT -> {
                videoConstraintSet.clear(buttonId, END)
                videoConstraintSet.connect(buttonId, START, videoId, START)
            }
            SubBrandContentTileResponse.HorizontalAlignment.RIGHT -> {
                videoConstraintSet.clear(buttonId, START)
                videoConstraintSet.connect(buttonId, END, playPauseBtnId, START)
            }
            else -> {
                videoConstraintSet.connect(buttonId, START, videoId, START)
                videoConstraintSet.connect(buttonId, END, playPauseBtnId, START)
            }
        }

        // TOP stacks the text under the play/pause button and the button under the text. BOTTOM
        // pins the button to the video's bottom with the text just above it. Otherwise the two-way
        // text/button links form a vertical chain between the play/pause button and the video
        // bottom.
        when (video.verticalAlignment) {
            SubBrandContentTileResponse.VerticalAlignment.TOP -> {
                videoConstraintSet.clear(textId, BOTTOM)
                videoConstraintSet.clear(buttonId, BOTTOM)

                videoConstraintSet.connect(textId, TOP, playPauseBtnId, BOTTOM)
                videoConstraintSet.connect(buttonId, TOP, textId, BOTTOM)
            }
            SubBrandContentTileResponse.VerticalAlignment.BOTTOM -> {
                videoConstraintSet.clear(textId, TOP)
                videoConstraintSet.clear(buttonId, TOP)

                videoConstraintSet.connect(buttonId, BOTTOM, videoId, BOTTOM)
                videoConstraintSet.connect(textId, BOTTOM, buttonId, TOP)
            }
            else -> {
                videoConstraintSet.connect(textId, TOP, playPauseBtnId, BOTTOM)
                videoConstraintSet.connect(textId, BOTTOM, buttonId, TOP)

                videoConstraintSet.connect(buttonId, TOP, textId, BOTTOM)
                videoConstraintSet.connect(buttonId, BOTTOM, videoId, BOTTOM)
            }
        }

        binding.videoText.setPadding(internalPadding, internalPadding, internalPadding, internalPadding)
        // Nothing above takes effect until this call.
        videoConstraintSet.applyTo(binding.root)
    }

    private fun setupVideoPlayer(video: SubBrandContentTileResponse.Tile.BackgroundVideo) {
        // A null loop flag means loop forever.
        player?.repeatMode = if (video.loop ?: true) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        video.video?.url?.let { videoUrl ->
            binding.videoView.isVisible = true
            // The height stays wrap-content until the height pass writes an exact value.
            binding.videoView.layoutParams = ConstraintLayout.LayoutParams(
                    parentWidth,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Rebinding the same URL keeps the current playback. A new URL, or a null mediaItem
            // after cleanup, reloads it.
            if (lastKnownVideoUrl != videoUrl || mediaItem == null) {
                lastKnownVideoUrl = videoUrl
                lastKnownVideoNaturalHeight = 0
                lastAppliedHeight = 0
                // Restore a previously saved position and play state for this tile, if any
                val savedState = cacheKey()?.let { playbackStateCache[it] }
                // The saved play state wins, then autoplay, then true. For example, with no saved
                // state and autoplay null, the video starts playing.
                val shouldPlay = savedState?.wasPlaying ?: (video.autoplay ?: true)
                val savedPosition = savedState?.position ?: 0L
                wasPlayingWhenInvisible = shouldPlay
                player?.playWhenReady = shouldPlay
                binding.playPauseButton.setImageResource(
                    if (shouldPlay) R.drawable.ic_pause_btn else R.drawable.ic_play_btn
                )
                val newItem = MediaItem.Builder()
                    .setUri(videoUrl)
                    .setMediaId(videoUrl)
                    .build()
                player?.setMediaItem(newItem)
                // The seek is issued before prepare so loading starts at the restored position;
                // position 0 needs no seek.
                if (savedPosition > 0) player?.seekTo(savedPosition)
                player?.prepare()
                mediaItem = newItem
            }
            binding.playPauseButton.setOnClickListener {
                player?.let { p ->
                    when {
                        // An ended video restarts from 0; otherwise the button toggles between
                        // pause and play.
                        p.playbackState == Player.STATE_ENDED -> { p.seekTo(0); p.play() }
                        p.isPlaying -> p.pause()
                        else -> p.play()
                    }
                }
            }
        } ?: binding.videoView.hide()
    }

    private var boundTileKey: String? = null

    private fun setupBackgroundImage(
        video: SubBrandContentTileResponse.Tile.BackgroundVideo
    ) {
        val image = video.image
        if (image != null) {
            // Kept as one of the three candidates for the shared height.
            imageHeightPx = image.calculateHeightForViewPort(
                parentWidth
            )
            imageHeightResolved = true
            // Existing ConstraintLayout params are edited in place; any other kind is replaced
            // with fresh params of the same size.
            val layoutParams =
                binding.videoImageView.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.width = parentWidth
                layoutParams.height = imageHeightPx
                binding.videoImageView.layoutParams = layoutParams
            } else {
                binding.videoImageView.layoutParams =
                    ConstraintLayout.LayoutParams(parentWidth, imageHeightPx)
            }
            binding.videoImageView.imageUrl = image.url
        } else {
            // A missing image contributes 0 to the max but still counts as resolved, so it never
            // blocks the height pass.
            imageHeightPx = 0
            imageHeightResolved = true
            binding.videoImageView.hide()
        }
    }

    // Sizes the video and image to the largest of the video's natural height, the overlaid UI and the image height
    private fun updateVideoHeightToMaxOfSources() {
        // Captured at scheduling time for the staleness check below.
        val expected = boundTileKey
        // Each call registers a separate one-shot callback that runs before the next draw.
        binding.root.doOnPreDraw {
            // Drops the pass if the holder now shows a different tile.
            if (expected != null && expected !=
                cacheKey()
            ) return@doOnPreDraw
            // A visible view with 0 measured height is treated as not measured yet; hidden views
            // count as ready.
            val textSized = if (binding.videoText.isVisible) binding.videoText.measuredHeight > 0 else true
            val buttonSized = if (binding.videoTileButton.isVisible) binding.videoTileButton.measuredHeight > 0 else true
            val playPauseSized = if (binding.playPauseButton.isVisible) binding.playPauseButton.measuredHeight > 0 else true
            val allMeasured = textSized && buttonSized && playPauseSized
            val hasVideoHeight = lastKnownVideoNaturalHeight > 0
            // Bailing out does not reschedule; a later call, such as the one from
            // onVideoSizeChanged, must schedule the pass again.
            if (!imageHeightResolved || !allMeasured || !hasVideoHeight) return@doOnPreDraw

            val textHeight = if (binding.videoText.isVisible) {
                val lp = binding.videoText.layoutParams as? ViewGroup.MarginLayoutParams
                binding.videoText.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
            } else 0

            val buttonHeight = if (binding.videoTileButton.isVisible) {
                val lp = binding.videoTileButton.layoutParams as? ViewGroup.MarginLayoutParams
                binding.videoTileButton.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
            } else 0

            val playPauseButtonHeight = if (binding.playPauseButton.isVisible) {
                val lp = binding.playPauseButton.layoutParams as? ViewGroup.MarginLayoutParams
                binding.playPauseButton.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
            } else 0

            // The overlays are stacked vertically, so their heights and margins add. For example,
            // text 120 + button 96 + play/pause 48 = 264; with video 607 and image 540 the target
            // is 607.
            val uiElementsHeight = textHeight + buttonHeight + playPauseButtonHeight
            val targetHeight = maxOf(lastKnownVideoNaturalHeight, uiElementsHeight, imageHeightPx)
            // Skipping an unchanged height avoids a needless requestLayout on every size callback.
            if (targetHeight <= 0 || targetHeight == lastAppliedHeight) return@doOnPreDraw

            val videoLp = binding.videoView.layoutParams as? ConstraintLayout.LayoutParams
            val imageLp = binding.videoImageView.layoutParams as? ConstraintLayout.LayoutParams
            // Both views must have ConstraintLayout params; otherwise nothing is applied and
            // lastAppliedHeight is unchanged.
            if (videoLp != null && imageLp != null) {
                videoLp.width = parentWidth
                videoLp.height = targetHeight
                imageLp.width = parentWidth
                imageLp.height = targetHeight
                binding.videoView.layoutParams = videoLp
                binding.videoImageView.layoutParams = imageLp
                binding.root.requestLayout()
                lastAppliedHeight = targetHeight
            }
        }
    }

    private fun setupPlayer() {
        // The player is muted and given the shared listener; the holder owns it until
        // cleanUpResources releases it.
        player = ExoPlayer.Builder(binding.root.context.applicationContext).build().apply {
            volume = 0f
            addListener(listener)
        }
    }

    fun onRecycled() {
        cleanUpResources()
    }

    fun onVisibleToUser() {
        // The view is reattached each time because onInvisibleToUser detaches it.
        binding.videoView.player = player
        player?.let { exoPlayer->
            if(exoPlayer.playbackState == Player.STATE_ENDED){
                exoPlayer?.seekTo(0)
            }
            // Playback resumes only if the user had not paused it before it went off screen.
            if(wasPlayingWhenInvisible){
                exoPlayer?.play()
            }
        }
    }

    fun onInvisibleToUser() {
        player?.let { exoPlayer->
            wasPlayingWhenInvisible = exoPlayer.playWhenReady
            cacheKey()?.let { key ->
                playbackStateCache[key] = PlaybackState(
                        exoPlayer.currentPosition, exoPlayer.playWhenReady
                )
            }
            exoPlayer.pause()
        }
        // Detaching the surface leaves the player paused but still prepared.
        binding.videoView.player = null
    }

    fun cleanUpResources() {
        // The position is saved with the remembered intent rather than the live flag, because the
        // player may already have been paused by onInvisibleToUser.
        player?.let { p ->
            cacheKey()?.let { key ->
                playbackStateCache[key] = PlaybackState(p.currentPosition, wasPlayingWhenInvisible)
            }
            p.removeListener(listener)
            p.release()
        }
        // Clearing player and mediaItem makes the next bindTileData build a fresh player and
        // reload the media.
        player = null
        mediaItem = null
        lastKnownVideoNaturalHeight = 0
        boundTileKey = null
        lastAppliedHeight = 0
        binding.videoImageView.setImageDrawable(null)
        binding.videoView.player = null
    }

    /**
     * Drives the play/pause icon and the background image visibility, and reports video dimensions
     * for sizing.
     */
    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                // The image is hidden once frames are actually playing.
                binding.videoImageView.hide()
                binding.playPauseButton.setImageResource(R.drawable.ic_pause_btn)
            } else {
                    // While buffering with play intent, isPlaying is false, so the pause icon is
                    // kept unless playback has ended.
                    if (player?.playWhenReady == true && player?.playbackState != Player.STATE_ENDED) return
                    binding.playPauseButton.setImageResource(R.drawable.ic_play_btn)
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            val width = videoSize.width
            val height = videoSize.height
            // A non-positive pixel ratio is treated as square pixels.
            val pixelWidthHeightRatio = if (videoSize.pixelWidthHeightRatio > 0f) videoSize.pixelWidthHeightRatio else 1f
            if (width > 0 && height > 0) {
                val displayWidth = width * pixelWidthHeightRatio
                if (displayWidth > 0f) {
                    // For example, 1920x1080 with ratio 1 and parentWidth 1080 gives 1080 × 1080 /
                    // 1920 = 607.5, truncated to 607.
                    val naturalHeight = (parentWidth * (height / displayWidth)).toInt()
                    lastKnownVideoNaturalHeight = naturalHeight
                    // A new natural height needs a fresh pass because earlier passes are one-shot.
                    updateVideoHeightToMaxOfSources()
                }
            }
        }
    }

    companion object {
        /**
         * The cache holds at most 5 tile states and is shared by every instance of this holder.
         */
        private const val MAX_PLAYBACK_STATE_ENTRIES = 5
        // Access-ordered map that evicts the least recently used entry once the limit is exceeded
        private val playbackStateCache = object : LinkedHashMap<String, PlaybackState>(
                MAX_PLAYBACK_STATE_ENTRIES + 1, 0.75f, true) {
            // Called after each insert. Because the map is access-ordered, reads also refresh an
            // entry, so a sixth entry evicts the least recently read or written one.
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, PlaybackState>): Boolean {
                return size > MAX_PLAYBACK_STATE_ENTRIES
            }
        }

        /**
         * Forgets saved positions for all holders; a tile bound afterwards falls back to its
         * autoplay setting from position 0.
         */
        fun clearPlaybackStates() {
            playbackStateCache.clear()
        }
    }
}
