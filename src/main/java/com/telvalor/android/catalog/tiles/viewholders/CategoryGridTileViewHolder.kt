/*
 * Binds a category grid tile as a horizontal list of images. bindTileData installs a new inner
 * adapter, which reads the categories from the bound tile on every call. It also pins the list
 * left, right or both sides by editing the root's constraints. addMargins runs from the base bind
 * before bindTileData and adds a transparent divider as wide as the grid's component spacing,
 * which forms the gap between images. Items are sized so that two images plus one gap fill the
 * width inside the side margins. Clicks report the tile with the category's navigation.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pellavio.android.databinding.TileImageGridImageItemBinding
import com.pellavio.android.databinding.TileLayoutCategoryGridBinding
import com.telvalor.android.bff.mapToSpacing
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Alignment
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.DestinationType
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.CategoryInfo

class CategoryGridTileViewHolder(
    private val parentWidth: Int,
    private val binding: TileLayoutCategoryGridBinding
) : BaseTileViewHolder(binding) {

    private fun getCategories(): List<CategoryInfo> {
        return tile?.categoryGrid?.categories ?: listOf()
    }

    override fun bindTileData(position: Int) {
        // With no categories this returns before the adapter and constraints are touched, so the
        // list keeps whatever it was given on an earlier bind.
        if (getCategories().isEmpty()) {
            return
        }
        binding.imageGrid.apply {
            adapter = CategoryGridTileAdapter()
            layoutManager = LinearLayoutManager(binding.imageGrid.context, RecyclerView.HORIZONTAL, false)
        }

        // Cloning copies the root's current constraints, so applying the set changes only the
        // list's start and end.
        val set = ConstraintSet()
        set.clone(binding.root)
        // LEFT drops the end constraint and anchors the start to the parent, and RIGHT does the
        // mirror. Any other value, including null, constrains both sides, which centers a list
        // narrower than the parent.
        when (tile?.categoryGrid?.alignment) {
            Alignment.LEFT -> {
                set.clear(binding.imageGrid.id, ConstraintSet.END)
                set.connect(binding.imageGrid.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }

            Alignment.RIGHT -> {
                set.clear(binding.imageGrid.id, ConstraintSet.START)
                set.connect(binding.imageGrid.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            else -> {
                set.connect(binding.imageGrid.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(binding.imageGrid.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
        }
        set.applyTo(binding.root)
    }

    override fun addMargins() {
        super.addMargins()
        val dividerItemDecoration =
            MaterialDividerItemDecoration(binding.root.context, LinearLayoutManager.HORIZONTAL)
        dividerItemDecoration.dividerThickness =
            binding.root.context.resources.mapToSpacing(tile?.categoryGrid?.componentSpacing)
        // No gap follows the last item, so the row ends flush.
        dividerItemDecoration.isLastItemDecorated = false
        dividerItemDecoration.dividerColor = ContextCompat.getColor(
            binding.root.context,
            android.R.color.transparent
        )
        // Removing index 0 keeps a single spacing decoration when the holder is rebound. Without
        // it, each bind would stack another divider and widen the gaps.
        if (binding.imageGrid.itemDecorationCount > 0) {
            binding.imageGrid.removeItemDecorationAt(0)
        }
        binding.imageGrid.addItemDecoration(dividerItemDecoration)
    }

    inner class CategoryGridTileAdapter : RecyclerView.Adapter<CategoryGridViewHolder>() {
        override fun getItemCount(): Int {
            return getCategories().size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryGridViewHolder {
            return CategoryGridViewHolder(
                TileImageGridImageItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: CategoryGridViewHolder, position: Int) {
            holder.bind(position)
        }

    }

    inner class CategoryGridViewHolder(val binding: TileImageGridImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val spacingSize = binding.root.resources.mapToSpacing(tile?.categoryGrid?.componentSpacing)
            // Two items plus one gap fill the inner width. For example, with parentWidth 1080,
            // sideMargin 40 and spacing 20, the width is 1000 / 2 - 10 = 490, and 490 + 20 + 490 =
            // 1000.
            val width = (parentWidth - (2 * sideMargin)) / 2 - spacingSize / 2
            val categoryInfo = getCategories()[position]
            categoryInfo.image?.let {
                // The height follows the image's aspect ratio and is truncated, so 490 × 0.75
                // gives 367.
                binding.image.loadTileImage(it, width, (width * it.aspectRatio).toInt(), imageListener)
            }
            // The handler is cleared first because views are recycled. Otherwise an item without
            // navigation, or with destination NONE, would keep the handler from the category bound
            // before it.
            binding.image.setOnClickListener(null)
            categoryInfo.navigation?.let { navigation ->
                if (navigation.destinationType != DestinationType.NONE)
                    binding.image.setOnClickListener {
                        tile?.let { tile ->
                            tileContainerListener?.onTileNavigationClicked(
                                tile,
                                navigation,
                                categoryInfo.image?.analytics
                            )
                        }
                    }
            }
        }
    }

}
