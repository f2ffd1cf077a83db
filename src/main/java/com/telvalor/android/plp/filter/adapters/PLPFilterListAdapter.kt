/*
 * Renders the filter screen's top-level list from PLPFilterListItem values. Each item kind picks
 * its own view type and binding class, and the binding is cast back to that class on bind, so the
 * three when blocks must stay in step. Standard rows forward taps. Availability and pickup rows
 * forward toggles, gated on isPressed so that checked states set while binding are never reported.
 * The diff callback matches rows by filter name, by refinement, or, for pickup, by kind alone.
 */
package com.telvalor.android.plp.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemActionableComponentViewBinding
import com.pellavio.android.databinding.ItemAvailabilityFilterViewBinding
import com.pellavio.android.databinding.ItemCheckableComponentSecondaryViewBinding
import com.pellavio.android.databinding.ItemFreePickupFilterViewBinding
import com.pellavio.android.databinding.ItemGenericRecyclerViewHeaderBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.underline
import com.telvalor.android.plp.filter.models.PLPFilterListItem
import com.telvalor.android.plp.filter.models.PLPRefinement

/**
 * Each view type selects one layout in onCreateViewHolder and must match the binding class cast in
 * onBindViewHolder.
 */
private const val TYPE_HEADER = 0
private const val TYPE_STANDARD = 1
private const val TYPE_AVAILABILITY = 2
private const val TYPE_PICKUP = 3

/**
 * The filter screen's main list: section headers, one row per filter (opens its refinements),
 * the availability switch and the free-pickup block with its store and pickup options.
 *
 * The availability switch reports through [onSavingsItemClick] and the pickup options through
 * [onShippingItemClick], each with the refinement and its new checked state; both report user
 * presses only, not states set while binding.
 */
class PLPFilterListAdapter(
    private val onInitialItemClick: (PLPFilterListItem.Standard) -> Unit,
    private val onSavingsItemClick: (PLPRefinement, Boolean) -> Unit,
    private val onShippingItemClick: (PLPRefinement, Boolean) -> Unit,
    private val onStoreLocatorClickListener: () -> Unit
) : ListAdapter<PLPFilterListItem, PLPFilterListAdapter.BindingViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the binding as its ViewBinding base type; onBindViewHolder casts it to the layout that
     * the view type inflated.
     */
    class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Without an else branch, this when must be exhaustive, so a new PLPFilterListItem kind will
     * not compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PLPFilterListItem.Header -> TYPE_HEADER
        is PLPFilterListItem.Standard -> TYPE_STANDARD
        is PLPFilterListItem.Availability -> TYPE_AVAILABILITY
        is PLPFilterListItem.Pickup -> TYPE_PICKUP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the first three gets the pickup layout through else.
        return BindingViewHolder(
            when (viewType) {
                TYPE_HEADER -> ItemGenericRecyclerViewHeaderBinding.inflate(inflater, parent, false)
                TYPE_STANDARD -> ItemActionableComponentViewBinding.inflate(inflater, parent, false)
                TYPE_AVAILABILITY -> ItemAvailabilityFilterViewBinding.inflate(inflater, parent, false)
                else -> ItemFreePickupFilterViewBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PLPFilterListItem.Header -> bindHeader(holder.binding as ItemGenericRecyclerViewHeaderBinding, item)
            is PLPFilterListItem.Standard -> bindStandard(holder.binding as ItemActionableComponentViewBinding, item)
            is PLPFilterListItem.Availability -> bindAvailability(holder.binding as ItemAvailabilityFilterViewBinding, item)
            is PLPFilterListItem.Pickup -> bindPickup(holder.binding as ItemFreePickupFilterViewBinding, item)
        }
    }

    private fun bindHeader(binding: ItemGenericRecyclerViewHeaderBinding, item: PLPFilterListItem.Header) {
        // A string resource wins over titleText; with neither set, the label is given null text.
        binding.titleLabel.text = item.titleRes?.let { binding.root.context.getString(it) } ?: item.titleText
    }

    private fun bindStandard(binding: ItemActionableComponentViewBinding, item: PLPFilterListItem.Standard) {
        binding.titleLabel.text = item.navigation.displayName
        binding.detailLabel.text = item.selectedSummary
        // The listener is replaced on every bind, so a recycled row always reports the item it now
        // shows.
        binding.root.setOnClickListener { onInitialItemClick(item) }
    }

    /**
     * A refinement with nothing available greys the label and locks the switch off.
     */
    private fun bindAvailability(binding: ItemAvailabilityFilterViewBinding, item: PLPFilterListItem.Availability) {
        val context = binding.root.context
        val isAvailable = item.availableCount > 0
        binding.availabilityLabel.text = item.localizedTitle
        binding.availabilityLabel.setTextColor(ContextCompat.getColor(context, if (isAvailable) R.color.primary else R.color.tertiary))
        // Clearing the listener before setting isChecked keeps a recycled row from reporting a
        // change on behalf of its previous item.
        binding.availabilitySwitch.setOnCheckedChangeListener(null)
        // With availableCount 0 the switch stays off even if isChecked is true; with 5 it follows
        // isChecked.
        binding.availabilitySwitch.isChecked = item.isChecked && isAvailable
        // Only clickability follows availability; the switch's enabled state is left as it is.
        binding.availabilitySwitch.isClickable = isAvailable
        binding.availabilitySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onSavingsItemClick(item.refinement, isChecked)
            }
        }
    }

    /**
     * Without a store only the store prompt shows; with one, a checkbox row per pickup option.
     */
    private fun bindPickup(binding: ItemFreePickupFilterViewBinding, item: PLPFilterListItem.Pickup) {
        val context = binding.root.context
        binding.selectedStore.underline()
        binding.selectedStore.setOnClickListener { onStoreLocatorClickListener() }
        // Removes the option rows from the previous bind before any new ones are built, so rows
        // never pile up on a recycled view.
        binding.pickUpTypesContainer.removeAllViews()

        val store = item.selectedStore
        // With no store, the prompt texts show and the option container is hidden.
        if (store == null) {
            binding.selectedStore.text = context.getString(R.string.browse_filter_pickup_no_store)
            binding.selectStoreEmptyState.text = context.getString(R.string.browse_filter_pickup_no_store_detailText)
            binding.selectStoreEmptyState.show()
            binding.pickUpTypesContainer.hide()
            return
        }

        binding.selectedStore.text = store.displayName
        // A store with no pickup options reuses the same empty-state view, with the
        // no-availability message.
        if (item.items.isEmpty()) {
            binding.selectStoreEmptyState.text = context.getString(R.string.browse_filter_pickup_store_noAvailability)
            binding.selectStoreEmptyState.show()
            binding.pickUpTypesContainer.hide()
            return
        }

        binding.selectStoreEmptyState.hide()
        binding.pickUpTypesContainer.show()
        item.items.forEach { pickupItem ->
            val row = ItemCheckableComponentSecondaryViewBinding.inflate(
                LayoutInflater.from(context),
                binding.pickUpTypesContainer,
                false
            )
            // The label is the name followed by the count, so an option named Ship to Store with
            // 12 available reads "Ship to Store (12)".
            row.titleLabel.text = "${pickupItem.navigation.displayName} (${pickupItem.availableCount})"
            // Each row is new and has no listener yet when isChecked is set, so this initial state
            // is never reported.
            row.checkBox.isChecked = pickupItem.isChecked
            row.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (row.checkBox.isPressed || row.root.isPressed) {
                    onShippingItemClick(pickupItem.refinement, isChecked)
                }
            }
            // Tapping anywhere on the row toggles the box, which reports while the row is pressed.
            row.root.setOnClickListener { row.checkBox.toggle() }
            binding.pickUpTypesContainer.addView(row.root)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PLPFilterListItem>() {
            // Standard rows match by filter name and availability rows by refinement, so a changed
            // count or checked state is treated as an update in place. Any two pickup items match,
            // so the pickup block is always updated rather than replaced. Headers fall back to
            // full equality.
            override fun areItemsTheSame(oldItem: PLPFilterListItem, newItem: PLPFilterListItem): Boolean =
                when {
                    oldItem is PLPFilterListItem.Standard && newItem is PLPFilterListItem.Standard ->
                        oldItem.navigation.name == newItem.navigation.name
                    oldItem is PLPFilterListItem.Availability && newItem is PLPFilterListItem.Availability ->
                        oldItem.refinement == newItem.refinement
                    oldItem is PLPFilterListItem.Pickup && newItem is PLPFilterListItem.Pickup -> true
                    else -> oldItem == newItem
                }

            // Full equality decides whether a row is rebound, so any field change, such as a
            // count, redraws it.
            override fun areContentsTheSame(oldItem: PLPFilterListItem, newItem: PLPFilterListItem): Boolean =
                oldItem == newItem
        }
    }
}
