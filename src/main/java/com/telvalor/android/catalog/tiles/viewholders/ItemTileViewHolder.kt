/*
 * Binds a category tile as either a plain row that navigates on tap or, when the category has
 * sub-items, an expandable row with a nested vertical list. Expansion state lives in the owning
 * TileAdapter, keyed by the category's hash code. A tap toggles that state and makes the adapter
 * rebind this row, so the next bindTileData call redraws the arrow and the list. Taps on a plain
 * row or on a sub-item go to the tile container listener with that item's navigation.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.TileLayoutItemBinding
import com.pellavio.android.databinding.TileLayoutItemSubItemBinding
import com.telvalor.android.catalog.tiles.TileAdapter
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.CategoryItem

class ItemTileViewHolder(private val binding: TileLayoutItemBinding) : BaseTileViewHolder(binding) {

    override fun getBinding(): TileLayoutItemBinding = binding

    /**
     * Read from the current tile on every access, so it is null until a tile with an item is
     * bound, and in that case bindTileData does nothing.
     */
    val categoryItem: CategoryItem?
        get() = tile?.item

    override fun bindTileData(position: Int) {
        categoryItem?.let { category ->
            binding.title.setOrHideText(category.title)

            when {
                // A null list and an empty list both give a plain row; for example, items = []
                // gives no arrow and no sub-list.
                category.items.isNullOrEmpty() -> showStaticCategoryView()
                else -> showExpandableCategoryView(category)
            }
        }
    }

    private fun showStaticCategoryView() {
        binding.dropDownIcon.hide()
        binding.subcategoryList.hide()
        binding.dropDownIcon.rotation = 0F

        // Holders are reused, so a listener left by an earlier binding is removed first, and a
        // category without navigation stays unclickable.
        binding.root.setOnClickListener(null)
        categoryItem?.navigation?.let { navigation ->
            binding.root.setOnClickListener {
                tile?.let {
                    tileContainerListener?.onTileNavigationClicked(it, navigation)
                }
            }
        }
    }

    private fun showExpandableCategoryView(category: CategoryItem) {
        binding.dropDownIcon.show()
        binding.subcategoryList.layoutManager = LinearLayoutManager(binding.subcategoryList.context)
        // A new adapter is built on every bind from the current category's items.
        binding.subcategoryList.adapter = SubCategoryAdapter(category.items.orEmpty())

        (bindingAdapter as? TileAdapter)?.let { tileAdapter ->

            if (tileAdapter.isItemExpanded(category.hashCode())) {
                binding.subcategoryList.show()
                binding.dropDownIcon.rotation = 180F
            } else {
                binding.subcategoryList.hide()
                binding.dropDownIcon.rotation = 0F
            }

            // The tap only flips the stored flag. The arrow and the list change when
            // notifyItemChanged rebinds this holder and the check above reads the new state, so a
            // collapsed row at 0° becomes 180° with the list shown.
            binding.root.setOnClickListener {
                tileAdapter.toggleExpanded(category.hashCode())
                tileAdapter.notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }

    inner class SubCategoryAdapter(
        val subcategoryItems: List<CategoryItem>
    ) : RecyclerView.Adapter<SubCategoryViewHolder>() {

        override fun getItemCount(): Int = subcategoryItems.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubCategoryViewHolder {
            val binding = TileLayoutItemSubItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SubCategoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
            val item = subcategoryItems[position]
            holder.subCategoryViewHolder.title.setOrHideText(item.title)
            // Each sub-item navigates with its own navigation but reports the parent tile, and a
            // row without navigation does nothing on tap.
            holder.subCategoryViewHolder.root.setOnClickListener {
                tile?.let { tile ->
                    item.navigation?.let { navigation ->
                        tileContainerListener?.onTileNavigationClicked(tile, navigation)
                    }
                }
            }
        }
    }

    class SubCategoryViewHolder(val subCategoryViewHolder: TileLayoutItemSubItemBinding  ) : RecyclerView.ViewHolder(subCategoryViewHolder.root)

}
