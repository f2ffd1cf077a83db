/*
 * A horizontal, snapping list of user-generated photos with a title above it. Assigning ugcData
 * rebuilds the title and a fresh adapter. Each photo cell is sized as a square from parentWidth,
 * so part of the next photo shows at the edge. Tapping a cell passes the whole list and the tapped
 * position to onUGCClick. parentWidth and title are read during the rebuild, so set them before
 * ugcData; while parentWidth is still 0, the cells get zero size.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemUgcTrayPhotoBinding
import com.pellavio.android.databinding.WidgetUgcListBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.runOnFirstScrollInteraction
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class UserGeneratedContentListWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_UserGeneratedContentListWidget(context, attrs, defStyleAttr) {

    @Inject
    lateinit var shopHelper: ShopHelper

    private val binding = WidgetUgcListBinding.inflate(LayoutInflater.from(context), this, true)
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.new_spacing_xSmall)
    private val dividerWidth = resources.getDimensionPixelSize(R.dimen.new_spacing_xSmall)
    private val maxImageWidth = resources.getDimensionPixelSize(R.dimen.ugc_tray_image_max_width)
    private val snapHelper = HorizontalSnapHelper()


    var ugcData: List<UserGeneratedContent> = listOf()
        set(value) {
            field = value
            loadUI()
        }
    var title: String? = null
    var onUGCClick: ((List<UserGeneratedContent>, Int) -> Unit)? = null
    var parentWidth: Int = 0

    // Sizes the images so that a part (0.3) of the next image stays visible at the edge.
    private fun getImageWidth(): Int {
        // Worked example with padding 8, divider 8, max width 300 and parentWidth 1080. The
        // available width is 1064. The fractional count is (1064 − 90) / 308 ≈ 3.16, rounded up to
        // 4. The width is (1064 − 32) / 4.3 = 240. So four 240-pixel photos, four dividers and 72
        // pixels of a fifth photo fill the 1064 pixels.
        val availableWidth = parentWidth - horizontalPadding * 2
        if (availableWidth <= 0) return 0

        val maxImageWidth = maxImageWidth.toFloat()
        val dividerWidth = dividerWidth.toFloat()

        val fractionalVisibleCount = (availableWidth - maxImageWidth * 0.3f) / (maxImageWidth + dividerWidth)
        // Rounding the count up keeps each photo no wider than maxImageWidth, and at least one
        // photo is always counted.
        val visibleItemCount = ceil(fractionalVisibleCount).toInt().coerceAtLeast(1)

        return ((availableWidth - dividerWidth * visibleItemCount) / (visibleItemCount + 0.3f)).toInt()
    }


    /**
     * Lazy, so the localization lookup through the injected shopHelper runs on first use in loadUI
     * or binding, not during construction.
     */
    private val ugcTitleText by lazy {
        shopHelper.contentfulLocalization("product_ugc-title", LocalizationType.GENERAL)
    }
    private val viewProductsLabel by lazy {
        shopHelper.contentfulLocalization("product_ugc-view-products-label", LocalizationType.GENERAL)
    }

    init {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        binding.recyclerView.addItemDecoration(
            MaterialDividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                setDividerThickness(dividerWidth)
                // Dividers are transparent spacers dividerWidth wide between photos, with none
                // after the last one. getImageWidth counts one per visible item.
                isLastItemDecorated = false
                setDividerColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        )
    }

    private fun loadUI() {
        binding.ugcTitle.setOrHideText(title ?: ugcTitleText)

        binding.recyclerView.apply {
            // A new adapter on every load drops the old view holders, so cells are re-created and
            // re-sized with the current parentWidth.
            adapter = UGCAdapter()
            // The same snap helper is kept across loads; attaching it again to this view does nothing.
            snapHelper.attachToRecyclerView(this)
        }
    }

    fun addScrollInteractionEvent(action: () -> Unit) {
        binding.recyclerView.runOnFirstScrollInteraction { action() }
    }

    private inner class UGCAdapter : RecyclerView.Adapter<UGCAdapter.UGCViewHolder>() {

        inner class UGCViewHolder(val binding: ItemUgcTrayPhotoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCViewHolder {
            val viewHolder = UGCViewHolder(ItemUgcTrayPhotoBinding.inflate(LayoutInflater.from(context), parent, false))
            /**
             * The size is computed once per created holder, with the same value for both
             * dimensions.
             */
            viewHolder.binding.root.layoutParams = ViewGroup.LayoutParams(getImageWidth(), getImageWidth())
            return viewHolder
        }

        override fun getItemCount(): Int {
            return ugcData.size
        }

        override fun onBindViewHolder(holder: UGCViewHolder, position: Int) {
            val ugcItem = ugcData[position]
            with(holder.binding.ugcImage) { imageUrl = ugcItem.media?.url }
            // The badge appears only for items with a non-empty products list; a null list counts
            // as empty.
            holder.binding.viewProductsBadge.isVisible = ugcItem.products.orEmpty().isNotEmpty()
            if (ugcItem.products.orEmpty().isNotEmpty()) {
                holder.binding.viewProductsBadge.text = viewProductsLabel
            }
            holder.binding.root.setOnClickListener {
                // position is captured at bind time and indexes into the list passed alongside it.
                onUGCClick?.invoke(ugcData, position)
            }
        }
    }
}
