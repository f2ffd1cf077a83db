/*
 * Lists the selectable values of one filter: header rows, and refinement rows with a checkbox and
 * an optional colour swatch. A tap never changes the adapter's data. It only reports the
 * refinement, and the new checked state arrives with the next submitted list, which DiffUtil then
 * rebinds.
 */
package com.telvalor.android.plp.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pellavio.android.databinding.ItemCheckableComponentViewBinding
import com.pellavio.android.databinding.ItemGenericRecyclerViewHeaderBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.plp.filter.models.PLPRefinement
import com.telvalor.android.plp.filter.models.PLPRefinementListItem
import com.telvalor.android.viewmodels.CatalogFilterViewModel

private const val TYPE_HEADER = 0
private const val TYPE_REFINEMENT = 1

/**
 * The values of one filter as checkbox rows under optional section headers; colour values show
 * their swatch. A row tap or a checkbox press reports the refinement to [onRefinementClick]; the
 * checked state follows from the next list submitted.
 */
class PLPRefinementAdapter(
    private val onRefinementClick: (PLPRefinement) -> Unit
) : ListAdapter<PLPRefinementListItem, PLPRefinementAdapter.BindingViewHolder>(DIFF_CALLBACK) {

    class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Exhaustive over the two item kinds, so a new kind must be given a view type here before this
     * will compile.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PLPRefinementListItem.Header -> TYPE_HEADER
        is PLPRefinementListItem.Refinement -> TYPE_REFINEMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(
            if (viewType == TYPE_HEADER) {
                ItemGenericRecyclerViewHeaderBinding.inflate(inflater, parent, false)
            } else {
                ItemCheckableComponentViewBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PLPRefinementListItem.Header ->
                (holder.binding as ItemGenericRecyclerViewHeaderBinding).titleLabel.text = item.title
            is PLPRefinementListItem.Refinement ->
                bindRefinement(holder.binding as ItemCheckableComponentViewBinding, item)
        }
    }

    private fun bindRefinement(binding: ItemCheckableComponentViewBinding, item: PLPRefinementListItem.Refinement) {
        // Shows the value with its count, for example "Black (42)".
        binding.titleLabel.text = "${item.displayName} (${item.availableCount})"
        // Clearing the listener before setting isChecked keeps a recycled row from reporting on
        // behalf of its previous item.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = item.isChecked
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            if (binding.checkBox.isPressed) {
                onRefinementClick(item.refinement)
            }
        }
        // A tap on the row reports the refinement without toggling the box; the box changes only
        // when a new list is bound.
        binding.root.setOnClickListener { onRefinementClick(item.refinement) }

        // The swatch shows when either a hex code or a swatch URL is present; loadColorFacet
        // receives both along with the display name.
        if (item.hexCode == null && item.swatchUrl == null) {
            binding.swatchColorCircle.hide()
        } else {
            binding.swatchColorCircle.show()
            binding.swatchColorCircle.loadColorFacet(
                CatalogFilterViewModel.SwatchInfo(item.displayName, item.hexCode, item.swatchUrl)
            )
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PLPRefinementListItem>() {
            // Refinement rows match by refinement, so a checked or count change is treated as an
            // update in place; headers match by full equality.
            override fun areItemsTheSame(oldItem: PLPRefinementListItem, newItem: PLPRefinementListItem): Boolean =
                if (oldItem is PLPRefinementListItem.Refinement && newItem is PLPRefinementListItem.Refinement) {
                    oldItem.refinement == newItem.refinement
                } else {
                    oldItem == newItem
                }

            override fun areContentsTheSame(oldItem: PLPRefinementListItem, newItem: PLPRefinementListItem): Boolean =
                oldItem == newItem
        }
    }
}
