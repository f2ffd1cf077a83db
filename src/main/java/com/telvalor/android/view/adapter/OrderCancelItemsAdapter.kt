/*
 * Shows the cancellable items of an order as checkable rows, headed by one "select all" row. The
 * caller passes the whole list to update, which replaces the contents and redraws every row.
 * Position 0 always gets the select-all layout and every later position gets the item layout.
 * Tapping a row or its checkbox flips isSelected on the bound model in place, then hands that same
 * model to the listener. Any change to the other rows, such as checking all of them, is left to
 * the listener and a later update.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.PriceView
import com.telvalor.android.view.widget.RemoteImageView
import com.telvalor.android.viewmodels.OrderCancelEligibleItem
import com.telvalor.android.viewmodels.OrderCancelEligibleItemViewModel
import com.telvalor.android.viewmodels.OrderSelectAllViewModel
import java.text.NumberFormat

class OrderCancelItemsAdapter(private val priceFormat: NumberFormat,
                              private val listener: OrderCancelEligibleItemListener) :
        RecyclerView.Adapter<OrderCancelItemsAdapter.BaseViewHolder<*>>() {

    /**
     * Position 0 must hold an OrderSelectAllViewModel and every other position an
     * OrderCancelEligibleItemViewModel, because onBindViewHolder casts by position and a mismatch
     * throws ClassCastException.
     */
    private val items = mutableListOf<OrderCancelEligibleItem>()

    /**
     * Replaces the whole list instead of diffing it, so all rows are rebound; elements are copied
     * into the adapter's own list, so later changes to the caller's list object are not seen until
     * update is called again.
     */
    fun update(newItems: List<OrderCancelEligibleItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SelectAllViewHolder -> holder.bind(items[position] as OrderSelectAllViewModel, listener)
            is ListItemViewHolder -> holder.bind(items[position] as OrderCancelEligibleItemViewModel, listener)
            else -> throw IllegalArgumentException("OrderCancelItemsAdapter: Invalid view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_SELECT_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_select_all_list, parent, false)
                SelectAllViewHolder(view)
            }
            TYPE_LIST_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_list_item, parent, false)
                ListItemViewHolder(view)
            }
            else -> throw IllegalArgumentException("OrderCancelItemsAdapter: Invalid view type")
        }
    }

    /**
     * Only the position decides the type, not the item's class: with three items, position 0 is
     * select-all and positions 1 and 2 are list items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_SELECT_ALL
            else -> TYPE_LIST_ITEM
        }
    }

    /**
     * Common base, so onBindViewHolder can take either holder; T is the model type each subclass
     * binds.
     */
    abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T, listener: OrderCancelEligibleItemListener)
    }

    inner class ListItemViewHolder(val view: View) :
            BaseViewHolder<OrderCancelEligibleItemViewModel>(view) {
        /**
         * Each view lookup is null-safe, so a layout without one of these views just skips that
         * field; each bind sets new click listeners that capture the current item.
         */
        override fun bind(item: OrderCancelEligibleItemViewModel, listener: OrderCancelEligibleItemListener) = with(view) {
            findViewById<RemoteImageView>(R.id.productImage)?.setImageURL(Utilities.getHackedImageUrlForOrderHistory(item.productImage) )
            findViewById<FontTextView>(R.id.productName)?.text = item.displayName
            findViewById<FontTextView>(R.id.skuNumber)?.text = context.getString(R.string.order_detail_sku, item.skuNumber)
            findViewById<PriceView>(R.id.priceView)?.setPriceByStrings(context, item.linePricePerUnit, item.linePriceNetPerUnit, priceFormat)
            findViewById<FontTextView>(R.id.colorValue)?.text = item.colorName
            findViewById<FontTextView>(R.id.sizeValue)?.text = item.sizeName
            findViewById<FontTextView>(R.id.quantityValue)?.text = item.quantity.toString()
            findViewById<FontTextView>(R.id.productTotal)?.text = priceFormat.format(item.totalPrice)
            findViewById<CheckBox>(R.id.check_box_select_item)?.isChecked = item.isSelected
            findViewById<CheckBox>(R.id.check_box_select_item)?.setOnClickListener { bindViewTapped(item, listener) }
            setOnClickListener { bindViewTapped(item, listener) }
        }

        /**
         * Flips the flag before notifying, so listener.selection receives the already-toggled
         * model; this holder does not refresh its own views.
         */
        private fun bindViewTapped(model: OrderCancelEligibleItemViewModel, listener: OrderCancelEligibleItemListener) {
            model.isSelected = !model.isSelected
            listener.selection(model)
        }
    }

    inner class SelectAllViewHolder(val view: View) :
            BaseViewHolder<OrderSelectAllViewModel>(view) {
        override fun bind(item: OrderSelectAllViewModel, listener: OrderCancelEligibleItemListener) = with(view) {
            findViewById<CheckBox>(R.id.check_box_select_all)?.isChecked = item.isSelected
            findViewById<CheckBox>(R.id.check_box_select_all)?.setOnClickListener { bindViewTapped(item, listener) }
            setOnClickListener { bindViewTapped(item, listener) }
        }

        /**
         * Toggles only the select-all model; whether the item rows follow is up to the listener.
         */
        private fun bindViewTapped(model: OrderSelectAllViewModel, listener: OrderCancelEligibleItemListener) {
            model.isSelected = !model.isSelected
            listener.selection(model)
        }
    }

    /**
     * Called once per tap with the toggled model, either the select-all model or an item model.
     */
    interface OrderCancelEligibleItemListener {
        fun selection(item: OrderCancelEligibleItem)
    }

    companion object {
        // Two possible view types in the adapter
        private const val TYPE_SELECT_ALL = 0
        private const val TYPE_LIST_ITEM = 1
    }
}
