/*
 * Binds an editorial tile to its layout: an optional image with a colour overlay, four optional
 * text lines, a row or column of buttons, and alignment settings. bindTileData walks the editorial
 * fields in a fixed order, showing and filling each view whose field is present and hiding it
 * otherwise. Buttons are rebuilt on every bind and report taps through the tile container
 * listener. Vertical alignment is applied by rewriting the root layout's constraints through a
 * ConstraintSet that is reused across binds.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutEditorialBinding
import com.telvalor.android.bff.applyButtonStyle
import com.telvalor.android.bff.applyTitleInfo
import com.telvalor.android.bff.mapToColor
import com.telvalor.android.catalog.tiles.customviews.TileButton
import com.telvalor.android.catalog.tiles.customviews.calculateHeightForViewPort
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

/**
 * ViewHolder for SubBrandContentTileResponse.Tile.Editorial
 */
class EditorialTileViewHolder(
    private val parentWidth: Int,
    private val tileBinding: TileLayoutEditorialBinding
) : BaseTileViewHolder(tileBinding) {
    /**
     * Reused across binds; each vertical-alignment pass overwrites it by cloning the root's
     * current constraints, so the set itself carries nothing over from an earlier tile.
     */
    private val textConstraints = ConstraintSet()

    override fun getBinding() = tileBinding

    override fun bindTileData(position: Int) {
        // Runs only when a tile with editorial data is bound; otherwise no view is touched and the
        // layout keeps the state of its previous bind.
        tile?.editorial?.let { editorial ->
            editorial.image?.let { image ->
                with(getBinding().editorialImage) {
                    show()
                    // The image spans the given parent width, and its height is computed from the
                    // image for that width. The size is set before the URL is assigned, so the
                    // image area is laid out at its final size.
                    layoutParams = getBinding().editorialImage.layoutParams?.apply {
                        height = image.calculateHeightForViewPort(parentWidth)
                        width = parentWidth
                    }
                }
                getBinding().editorialImage.imageUrl = image.url
            } ?: getBinding().editorialImage.hide()
            // Each optional part from here on follows the same pattern: it is shown and filled
            // when its field is non-null and hidden when it is null, so rebinding with fewer
            // fields leaves no stale view visible.
            editorial.overlay?.let { overlay ->
                val color = overlay.mapToColor()
                getBinding().editorialImageOverlay
                    .apply {
                        show()
                        setBackgroundColor(color)
                    }
            } ?: getBinding().editorialImageOverlay.hide()
            editorial.preTitle?.let { preTitle ->
                getBinding().editorialPreTitle
                    .apply {
                        show()
                        applyTitleInfo(preTitle)
                    }
            } ?: getBinding().editorialPreTitle.hide()
            editorial.title?.let { title ->
                getBinding().editorialTitle
                    .apply {
                        show()
                        applyTitleInfo(title)
                    }
            } ?: getBinding().editorialTitle.hide()
            editorial.subTitle?.let { subTitle ->
                getBinding().editorialSubTitle
                    .apply {
                        show()
                        applyTitleInfo(subTitle)
                    }
            } ?: getBinding().editorialSubTitle.hide()
            editorial.body?.let { body ->
                getBinding().editorialBody
                    .apply {
                        show()
                        applyTitleInfo(body)
                    }
            } ?: getBinding().editorialBody.hide()
            editorial.buttons?.let { buttonsInfo ->
                getBinding().editorialButtonContainer
                    .apply {
                        show()
                        // Clearing the old buttons first keeps a rebind from appending a second
                        // set; an empty list leaves the container visible but with no buttons.
                        removeAllViews()
                    }
                // A null buttonStacked counts as false, which gives a horizontal row.
                val stacked = editorial.buttonStacked == true
                if (stacked) {
                    getBinding().editorialButtonContainer.orientation = LinearLayout.VERTICAL
                } else {
                    getBinding().editorialButtonContainer.orientation = LinearLayout.HORIZONTAL
                }
                // Margins come from dimension resources: xSmall spacing above and below each
                // button, and xxSmall spacing on its sides.
                val resources = getBinding().root.context.resources
                val buttonVerticalMargin =
                    resources.getDimensionPixelSize(R.dimen.new_spacing_xSmall)
                val buttonHorizontalMargin =
                    resources.getDimensionPixelSize(R.dimen.new_spacing_xxSmall)

                // Full width applies only to stacked buttons. For example, stacked=true with
                // buttonFullWidth=true gives MATCH_PARENT, while buttonFullWidth=true in a
                // horizontal row still gives WRAP_CONTENT.
                val params = if (stacked && editorial.buttonFullWidth == true) {
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }.apply {
                    topMargin = buttonVerticalMargin
                    bottomMargin = buttonVerticalMargin
                    leftMargin = buttonHorizontalMargin
                    rightMargin = buttonHorizontalMargin
                }

                var button: TileButton
                for ((index, info) in buttonsInfo.withIndex()) {
                    button = TileButton(getBinding().root.context).apply {
                        text = info.title
                        if (stacked && index > 0) {
                            // only add top margin for the first stacked button: the margin gets
                            // shared on the bottom part of the button
                            params.topMargin = 0
                        }
                        layoutParams = params
                        applyButtonStyle(info)
                        // The listener reads tile when the button is tapped, not when it is bound,
                        // and a button with no navigation does nothing when tapped.
                        setOnClickListener {
                            tile?.let {
                                info.navigation?.let { navigation ->
                                    tileContainerListener?.onTileNavigationClicked(it, navigation)
                                }
                            }
                        }
                    }
                    // Buttons are added in list order, so the first entry comes first in the row
                    // or at the top of the stack.
                    getBinding().editorialButtonContainer.addView(button)
                }
            } ?: getBinding().editorialButtonContainer.hide()
            // LEFT and RIGHT map to START and END, so the layout mirrors under right-to-left
            // locales. A null alignment leaves the gravities from the previous bind in place.
            editorial.horizontalAlignment?.let { horizontalAlignment ->
                when (horizontalAlignment) {
                    SubBrandContentTileResponse.HorizontalAlignment.LEFT -> {
                        getBinding().editorialContentContainer.gravity = Gravity.START
                        getBinding().editorialTitle.gravity = Gravity.START
                        getBinding().editorialSubTitle.gravity = Gravity.START
                        getBinding().editorialPreTitle.gravity = Gravity.START
                        getBinding().editorialBody.gravity = Gravity.START
                        getBinding().editorialButtonContainer.gravity = Gravity.START
                    }
                    SubBrandContentTileResponse.HorizontalAlignment.CENTER -> {
                        getBinding().editorialContentContainer.gravity = Gravity.CENTER
                        getBinding().editorialTitle.gravity = Gravity.CENTER
                        getBinding().editorialSubTitle.gravity = Gravity.CENTER
                        getBinding().editorialPreTitle.gravity = Gravity.CENTER
                        getBinding().editorialBody.gravity = Gravity.CENTER
                        getBinding().editorialButtonContainer.gravity = Gravity.CENTER
                    }
                    SubBrandContentTileResponse.HorizontalAlignment.RIGHT -> {
                        getBinding().editorialContentContainer.gravity = Gravity.END
                        getBinding().editorialTitle.gravity = Gravity.END
                        getBinding().editorialSubTitle.gravity = Gravity.END
                        getBinding().editorialPreTitle.gravity = Gravity.END
                        getBinding().editorialBody.gravity = Gravity.END
                        getBinding().editorialButtonContainer.gravity = Gravity.END
                    }
                }
            }
            // Cloning the root's current constraints keeps every other view's constraints intact.
            // Only the content container's vertical anchors change before applyTo writes the set
            // back. A null alignment leaves the constraints from the previous bind.
            editorial.verticalAlignment?.let { verticalAlignment ->
                textConstraints.clone(getBinding().root)
                when (verticalAlignment) {
                    // For TOP, the bottom anchor is cleared and the top is connected to the
                    // parent, which pins the content to the top edge; BOTTOM below mirrors this.
                    SubBrandContentTileResponse.VerticalAlignment.TOP -> {
                        textConstraints.clear(
                            getBinding().editorialContentContainer.id,
                            ConstraintSet.BOTTOM
                        )
                        textConstraints.connect(
                            getBinding().editorialContentContainer.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                    }
                    SubBrandContentTileResponse.VerticalAlignment.BOTTOM -> {
                        textConstraints.clear(
                            getBinding().editorialContentContainer.id,
                            ConstraintSet.TOP
                        )
                        textConstraints.connect(
                            getBinding().editorialContentContainer.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                    }
                    else -> {
                        // Any other value anchors both edges to the parent, so the container sits
                        // between them at its bias. This also restores whichever anchor an earlier
                        // TOP or BOTTOM bind cleared.
                        textConstraints.connect(
                            getBinding().editorialContentContainer.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                        textConstraints.connect(
                            getBinding().editorialContentContainer.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                    }
                }
                // None of the edits above take effect until the set is applied to the root layout.
                textConstraints.applyTo(getBinding().root)
            }
        }
    }
}
