/*
 * Binds a push-notification permission prompt tile from the tile's pushPermission data. Title and
 * body are shown or hidden depending on whether they are present. The button row is rebuilt on
 * every bind: an enable button is always added, and a dismiss button only when showDismiss is
 * true. Alignment is then applied to the content, the texts and the button row. The owner supplies
 * the two click callbacks and must assign shopHelper before the first bind, because the button
 * labels are read through it.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutPushPermissionBinding
import com.telvalor.android.bff.applyTitleInfo
import com.telvalor.android.catalog.tiles.customviews.TileButton
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.HorizontalAlignment

class PushPermissionTileViewHolder(private val binding: TileLayoutPushPermissionBinding) : BaseTileViewHolder(binding) {
    /**
     * Run by the enable button's click listener at click time; while it is null, a tap does
     * nothing.
     */
    var requestPermission: (() -> Unit)? = null
    /**
     * Run by the dismiss button, which exists only when showDismiss is true.
     */
    var dismissTile: (() -> Unit)? = null
    /**
     * Must be assigned before bindTileData runs, since Kotlin throws on reading an unset lateinit
     * property.
     */
    lateinit var shopHelper: ShopHelper

    override fun bindTileData(position: Int) {
        val tile = tile ?: return
        // When pushPermission is null nothing below runs, so the views keep whatever the previous
        // bind left on this holder.
        tile.pushPermission?.apply {
            title?.let { title ->
                binding.pushPermissionTitle.show()
                binding.pushPermissionTitle.applyTitleInfo(title)
            } ?: run {
                binding.pushPermissionTitle.hide()
            }

            body?.let { body ->
                binding.pushPermissionBody.show()
                binding.pushPermissionBody.applyTitleInfo(body)

            } ?: run {
                binding.pushPermissionBody.hide()
            }

            // Clearing first matters because a holder can be bound many times; without it each
            // bind would append more buttons.
            binding.pushPermissionButtonContainer.removeAllViews()
            // A null buttonStacked counts as false, so the buttons go in a horizontal row.
            val isVerticalStack = buttonStacked == true
            if (isVerticalStack) {
                binding.pushPermissionButtonContainer.orientation = LinearLayout.VERTICAL
            } else {
                binding.pushPermissionButtonContainer.orientation = LinearLayout.HORIZONTAL
            }
            val resources = binding.root.context.resources
            // xSmall spacing becomes the top and bottom margin of each button, and xxSmall becomes
            // the left and right margin.
            val containerHorizontalMargin = resources.getDimensionPixelSize(R.dimen.new_spacing_xSmall)
            val buttonMargin = resources.getDimensionPixelSize(R.dimen.new_spacing_xxSmall)
            // Full width needs both a vertical stack and buttonFullWidth true; in a horizontal
            // row, buttons wrap their content even when buttonFullWidth is true.
            val buttonLayoutParams = if (isVerticalStack && buttonFullWidth == true) {
                MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.apply {
                topMargin = containerHorizontalMargin
                bottomMargin = containerHorizontalMargin
                leftMargin = buttonMargin
                rightMargin = buttonMargin
            }

            val promptButton = TileButton(binding.root.context).apply {
                text = shopHelper.contentfulLocalization("settings_enable-notifications-cta")
                layoutParams = buttonLayoutParams
                setButtonBackgroundColor(ContextCompat.getColor(context, R.color.primary))
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setOnClickListener { requestPermission?.invoke() }
            }

            binding.pushPermissionButtonContainer.addView(promptButton)

            // Only an explicit true adds the dismiss button; null or false leaves the enable
            // button alone.
            if (showDismiss == true) {
                val dismissButton = TileButton(binding.root.context).apply {
                    text = shopHelper.contentfulLocalization("settings_dismiss-notification-prompt-cta")
                    // The copy keeps the dismiss button's margin change from altering the enable
                    // button's shared params. When stacked, the top margin is zeroed so the gap
                    // between the buttons is only the enable button's xSmall bottom margin, not
                    // xSmall twice.
                    val dismissLayoutParams = MarginLayoutParams(buttonLayoutParams).apply {
                        if (isVerticalStack) topMargin = 0
                    }
                    layoutParams = dismissLayoutParams
                    setButtonBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                    setButtonStroke(ContextCompat.getColor(context, R.color.primary))
                    setOnClickListener { dismissTile?.invoke() }
                }

                binding.pushPermissionButtonContainer.addView(dismissButton)
            }

            // A null alignment leaves all four gravities as the layout or the previous bind set
            // them.
            horizontalAlignment?.let {
                when (it) {
                    HorizontalAlignment.LEFT -> {
                        // GravityCompat START and END follow the layout direction, so this side
                        // flips in right-to-left locales.
                        binding.pushPermissionContentContainer.gravity = GravityCompat.START
                        binding.pushPermissionTitle.gravity = GravityCompat.START
                        binding.pushPermissionBody.gravity = GravityCompat.START
                        binding.pushPermissionButtonContainer.gravity = GravityCompat.START
                    }
                    HorizontalAlignment.CENTER -> {
                        binding.pushPermissionContentContainer.gravity = Gravity.CENTER
                        binding.pushPermissionTitle.gravity = Gravity.CENTER
                        binding.pushPermissionBody.gravity = Gravity.CENTER
                        binding.pushPermissionButtonContainer.gravity = Gravity.CENTER
                    }
                    HorizontalAlignment.RIGHT -> {
                        binding.pushPermissionContentContainer.gravity = GravityCompat.END
                        binding.pushPermissionTitle.gravity = GravityCompat.END
                        binding.pushPermissionBody.gravity = GravityCompat.END
                        binding.pushPermissionButtonContainer.gravity = GravityCompat.END
                    }
                }
            }
        }
    }
}
