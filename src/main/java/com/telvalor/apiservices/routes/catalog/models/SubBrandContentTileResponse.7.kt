package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.serialization.Serializable

/**
 * This class has no properties of its own and only groups the nested types.
 */
@Serializable
class SubBrandContentTileResponse {

    enum class HorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    /**
     * Decoding matches these constants by name, so renaming one breaks existing payloads; BELOW
     * and ABOVE sit outside the vertical range of the other three.
     */
    enum class VerticalAlignment {
        TOP, CENTER, BOTTOM, BELOW, ABOVE
    }

    /**
     * Unlike BackgroundVideo, image and button have no defaults, so decoding a tile fails when
     * either is missing.
     */
    @Serializable
    class Tile(
        private val image: TileImage,
        private val button: Button
    ) {

        // Every element is optional when decoding; absent ones keep these defaults.
        @Serializable
        class BackgroundVideo(
            private val image: BFFImage? = null,
            val video: VideoInfo? = null,
            private val button: Button? = null,
            val title: String? = null,
            val playbackRate: Double? = null,
            private val overlay: VideoOverlay? = null,
            val text: List<String>? = null,
            val horizontalAlignment: HorizontalAlignment? = null,
            val verticalAlignment: VerticalAlignment? = null,
            val loop: Boolean? = null,
            val autoplay: Boolean? = null,
            val isPaused: Boolean = false
        )
    }
}
