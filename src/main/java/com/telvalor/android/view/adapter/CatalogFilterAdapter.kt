/*
 * Renders a RecyclerView of catalog filter rows of four kinds: headers, product attributes, an
 * availability switch and a free-pickup store section. Each row's layout resource also serves as
 * its view type. Callers push data in through setFilters, which diffs against the old list, and
 * through setSelectedStore and isLoading, which redraw every row because only the pickup row reads
 * that state. Row holders report user actions through CatalogFilterAdapterListener. Checkbox and
 * switch callbacks report only while the view is pressed, so checked states set during binding are
 * not passed on.
 */
package com.telvalor.android.view.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pellavio.android.R
import com.telvalor.android.extensions.underline
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.viewmodels.AvailabilityFilterItem
import com.telvalor.android.viewmodels.CatalogFilterViewModel
import com.telvalor.android.viewmodels.FilterItem
import com.telvalor.android.viewmodels.FreePickupFilterItem
import com.telvalor.android.viewmodels.HeaderFilterItem
import com.telvalor.android.viewmodels.ProductAttributeFilterItem

class CatalogFilterAdapter(private val listener: CatalogFilterAdapterListener) : RecyclerView.Adapter<CatalogFilterAdapter.BaseViewHolder>() {
    private val filters = mutableListOf<FilterItem>()
    private var inVisStore: StoreInfo? = null
    private var isLoading = false

    fun setFilters(newFilters: List<FilterItem>) {
        // The diff must be calculated before filters is cleared, because the old list passed in is
        // this same mutable list; after the clear it would compare against an empty list.
        val diffResult = DiffUtil.calculateDiff(FilterDiffCallback(filters, newFilters))
        filters.clear()
        filters.addAll(newFilters)
        // Updates are dispatched after the swap so that rows the RecyclerView rebinds read the new
        // items.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setSelectedStore(store: StoreInfo?) {
        inVisStore = store
        // The store name and pickup options appear only in the pickup row, whose position is not
        // tracked here, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun isLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    /**
     * Returning the layout id lets onCreateViewHolder inflate the view type directly; any layout
     * not listed there throws.
     */
    override fun getItemViewType(position: Int): Int {
        return filters[position].viewResourceId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_actionable_component_view -> ProductAttributeItemViewHolder(view)
            R.layout.item_availability_filter_view -> AvailabilityFilterItemViewHolder(view)
            R.layout.item_generic_recycler_view_header -> HeaderViewHolder(view)
            R.layout.item_free_pickup_filter_view -> FreePickupFilterItemViewHolder(view)
            else -> throw IllegalArgumentException("CatalogFilterAdapter: Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each cast holds only if the item's class matches its viewResourceId, because the holder
        // was chosen from that id; a mismatched item throws ClassCastException.
        when(holder) {
            is HeaderViewHolder -> {
                holder.bind(filters[position] as HeaderFilterItem)
            }
            is ProductAttributeItemViewHolder -> {
                holder.bind(filters[position] as ProductAttributeFilterItem)
            }
            is FreePickupFilterItemViewHolder -> {
                holder.bind(filters[position] as FreePickupFilterItem)
            }
            is AvailabilityFilterItemViewHolder -> {
                holder.bind(filters[position] as AvailabilityFilterItem)
            }
            else -> throw IllegalArgumentException("CatalogFilterAdapter: Invalid view type")
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProductAttributeItemViewHolder(private val view: View) : BaseViewHolder(view) {
        private val titleLabel = view.findViewById<FontTextView>(R.id.title_label)
        private val detailLabel = view.findViewById<FontTextView>(R.id.detail_label)

        fun bind(item: ProductAttributeFilterItem) {
            val filter = item.filter
            titleLabel.text = filter.displayName
            detailLabel.text = filter.appliedRefinementName
            // The listener is reset on every bind so a recycled row reports the filter of its
            // current item.
            view.setOnClickListener { listener.selected(filter) }
        }
    }

    inner class HeaderViewHolder(private val view: View) : BaseViewHolder(view) {
        fun bind(item: HeaderFilterItem) {
            view.findViewById<FontTextView>(R.id.title_label)?.text = item.title
        }
    }

    inner class FreePickupFilterItemViewHolder(private val view: View) : BaseViewHolder(view) {
        private val selectedStoreTextView = view.findViewById<FontTextView>(R.id.selected_store)
        private val selectStoreEmptyView = view.findViewById<FontTextView>(R.id.select_store_empty_state)
        private val pickUpTypesContainer = view.findViewById<LinearLayout>(R.id.pick_up_types_container)
        /**
         * Read by buildPickUpTypes to decide which options start checked.
         */
        private var selectedPickUpRefinements: List<UrbnRefinement>? = null

        fun bind(item: FreePickupFilterItem) {
            selectedPickUpRefinements = item.selectedPickUpRefinements
            selectedStoreTextView.underline()

            // While loading, the pickup options are hidden and the store label loses its click
            // handler, whatever store is set.
            if (isLoading) {
                pickUpTypesContainer.visibility = View.GONE
                selectedStoreTextView.text = view.context.getString(R.string.browse_filter_pickup_store_loadingTitle)
                selectedStoreTextView.setOnClickListener(null)
                selectStoreEmptyView.visibility = View.VISIBLE
                selectStoreEmptyView.text = view.context.getString(R.string.browse_filter_pickup_store_loadingDetail)
            } else {
                inVisStore?.let { store ->
                    selectedStoreTextView.text = store.displayName
                    buildPickUpTypes(this, item, this@CatalogFilterAdapter)

                    val all = item.filters.map { it.refinements }.flatten()
                    // For example, if every filter has an empty refinements list, no checkbox is
                    // built and the no-availability message is shown instead.
                    if (all.isNotEmpty()) {
                        selectStoreEmptyView.visibility = View.GONE
                    } else {
                        selectStoreEmptyView.visibility = View.VISIBLE
                        selectStoreEmptyView.text = view.context.getString(R.string.browse_filter_pickup_store_noAvailability)
                    }
                } ?: run {
                    selectStoreEmptyView.visibility = View.VISIBLE
                    selectedStoreTextView.text = view.context.getString(R.string.browse_filter_pickup_no_store)
                    selectStoreEmptyView.text = view.context.getString(R.string.browse_filter_pickup_no_store_detailText)
                }

                // The handler is re-attached here because the loading branch cleared it.
                selectedStoreTextView.setOnClickListener { listener.selectStore() }
            }
        }

        private fun buildPickUpTypes(viewHolder: FreePickupFilterItemViewHolder, item: FreePickupFilterItem, adapter: CatalogFilterAdapter){
            // Clearing first stops repeated binds from stacking duplicate options into the
            // container.
            viewHolder.pickUpTypesContainer.removeAllViews()
            item.filters.forEach { filter ->
                filter.refinements.firstOrNull()?.let {
                    val checkboxView = LayoutInflater.from(viewHolder.view.context)
                            .inflate(R.layout.item_checkable_component_secondary_view, null)
                    val checkbox = checkboxView.findViewById<CheckBox>(R.id.check_box)
                    val titleLabel = checkboxView.findViewById<FontTextView>(R.id.title_label)

                    // For example, a filter named Pickup whose first refinement has count 12 reads
                    // "Pickup (12)".
                    titleLabel.text = "${filter.displayName} (${filter.refinements.firstOrNull()?.count})"
                    // An option is checked when any selected refinement's navigationName equals
                    // the filter's name; with no selected list it starts unchecked.
                    checkbox.isChecked = selectedPickUpRefinements?.any { refinement -> refinement.navigationName == filter.name } ?: false

                    checkbox.apply {
                        setOnCheckedChangeListener(null)
                        // isChecked is set above before this listener exists, so the initial state
                        // is not reported. The press check lets through a tap on the box, or on
                        // its row, which toggles the box below.
                        setOnCheckedChangeListener { _, _ ->
                            if (isPressed || checkboxView.isPressed) {
                                adapter.listener.selectedPickUpType(filter)
                            }
                        }
                    }
                    checkboxView.setOnClickListener { checkbox.toggle() }

                    // The container is made visible as soon as one option is added.
                    viewHolder.pickUpTypesContainer.visibility = View.VISIBLE
                    viewHolder.pickUpTypesContainer.addView(checkboxView)
                }
            }
        }
    }

    inner class AvailabilityFilterItemViewHolder(private val view: View) : BaseViewHolder(view){
        private val title = view.findViewById<FontTextView>(R.id.availability_label)
        private val toggleAvailability = view.findViewById<SwitchMaterial>(R.id.availability_switch)

        fun bind(item: AvailabilityFilterItem) {
            title.text = item.localizationText
            // The switch's state is set before setFilterEnabled replaces the listener, so a
            // listener left from a recycled item may see it. That listener only reports pressed
            // changes, so the change goes nowhere.
            toggleAvailability.isChecked = item.hasAvailableRefinements

            setFilterEnabled(item.refinement)
        }

        private fun setFilterEnabled(refinement: UrbnRefinement) {
            // A zero count greys the title, blocks taps and forces the switch off even when
            // hasAvailableRefinements is true.
            if (refinement.count == 0) {
                title.setTextColor(ContextCompat.getColor(view.context, R.color.tertiary))
                toggleAvailability.isClickable = false
                toggleAvailability.isChecked = false
            } else {
                title.setTextColor(ContextCompat.getColor(view.context, R.color.primary))
                toggleAvailability.isClickable = true
                toggleAvailability.setOnCheckedChangeListener(null)
                toggleAvailability.setOnCheckedChangeListener { buttonView, _ ->
                    if (buttonView.isPressed) {
                        listener.selectedAvailabilityFilter(refinement)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list. Each callback is fired by one row type:
     * attribute row click, availability switch, store label, or pickup checkbox.
     */
    interface CatalogFilterAdapterListener {

        fun selected(filter: CatalogFilterViewModel.Filter)

        fun selectedAvailabilityFilter(refinement: UrbnRefinement)

        fun selectStore()

        fun selectedPickUpType(filter: CatalogFilterViewModel.Filter)
    }
}
