/*
 * Shows content tiles for a category or gateway. newInstance packs the title and slugs under the
 * view model's keys, and the Hilt view model reads them back through its SavedStateHandle.
 * onResume sets the activity title from that title. The tile-viewed hook does nothing, and
 * navigation clicks go to the base behaviour with no analytics added.
 */
package com.telvalor.android.catalog.content

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentTileFragment : BaseContentTileFragment() {

    override val viewModel: ContentTileViewModel by viewModels()

    companion object {
        // Null slugs are stored as null entries, and the view model turns a missing or null slug
        // into an empty string.
        fun newInstance(title: String, categorySlug: String? = null, gatewaySlug: String? = null) =
            ContentTileFragment().apply {
                arguments = bundleOf(
                    ContentTileViewModel.CONTENT_TITLE to title,
                    ContentTileViewModel.CONTENT_CATEGORY_SLUG to categorySlug,
                    ContentTileViewModel.CONTENT_GATEWAY_SLUG to gatewaySlug,
                )
            }
    }

    /**
     * The title is reapplied on every resume, so the activity title follows this fragment again
     * after the user returns to it.
     */
    override fun onResume() {
        super.onResume()
        arguments?.getString(ContentTileViewModel.CONTENT_TITLE)?.let {
            activity?.title = it
        }
    }

    override fun onTileViewed(tile: SubBrandContentTileResponse.Tile) {
        // There is no analytics yet from Content
    }

    override fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        navigation: SubBrandContentTileResponse.Tile.Navigation
    ) {
        super.onTileNavigationClicked(tile, navigation)
        // There is no analytics yet from Content
    }
}
