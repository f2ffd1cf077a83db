/*
 * Shows a picker of wishlists with a single header row above them. The header offers a close
 * button and, while fewer than MAX_WISH_LISTS lists exist, a button to add a new list. Each list
 * row reports its wishlist id when tapped. All taps go to the WishlistAdapterListener. View types
 * are layout resource ids, which onCreateViewHolder inflates directly.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.Wishlist

/**
 * The add button is shown for 0 to 4 lists and hidden from 5 upward.
 */
private const val MAX_WISH_LISTS = 5

class WishlistPickerAdapter(private val wishlists: List<Wishlist>, private val listener: WishlistAdapterListener) : RecyclerView.Adapter<WishlistPickerAdapter.PickerViewHolder>() {

    companion object {
        /**
         * Number of rows before the first wishlist, that is, the header at position 0.
         */
        private const val OFFSET = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
        return when (viewType) {
            R.layout.view_product_detail_picker_cell -> {
                ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_product_detail_picker_cell, parent, false))
            }
            R.layout.view_wishlist_detail_picker_header -> {
                HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_wishlist_detail_picker_header, parent, false))
            }
            else -> throw IllegalArgumentException("WishlistPickerAdapter: invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bindHeader(wishlists.size)
            }
            is ItemViewHolder -> {
                // Example: with 3 wishlists the count is 4, and positions 1 to 3 map to indices 0
                // to 2.
                holder.bindItem(wishlists[position - OFFSET])
            }
        }
    }

    override fun getItemCount(): Int {
        // The header row is counted even when there are no wishlists, so the close and add
        // controls always appear.
        return wishlists.size + OFFSET
    }

    /**
     * Because the view types are layout ids, onCreateViewHolder can pick the layout to inflate
     * from the type alone.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            R.layout.view_wishlist_detail_picker_header
        else {
            R.layout.view_product_detail_picker_cell
        }
    }

    /**
     * Inner, so its click handlers can reach the adapter's listener.
     */
    inner class HeaderViewHolder(view: View): PickerViewHolder(view) {
        private val addNew = view.findViewById<ImageView>(R.id.add_new_list)
        private val headerClose = view.findViewById<ImageView>(R.id.headerClose)

        fun bindHeader(listCount: Int) {
            // The close handler is set on every bind, whatever the list count.
            headerClose.setOnClickListener {
                listener.dismissHeader()
            }
            if (listCount < MAX_WISH_LISTS) {
                addNew.show()
                addNew.setOnClickListener {
                    listener.addNewWishlist()
                }
            } else {
                addNew.hide()
            }
        }
    }

    inner class ItemViewHolder(view: View): PickerViewHolder(view) {
        private val pickerContainer = view.findViewById<ViewGroup>(R.id.pickerContainer)
        private val pickerName = view.findViewById<TextView>(R.id.pickerName)

        fun bindItem(wishlist: Wishlist) {
            pickerName.text = wishlist.name
            pickerContainer.setOnClickListener {
                listener.itemSelected(wishlist.id)
            }
        }
    }

    abstract class PickerViewHolder(view: View): RecyclerView.ViewHolder(view)

    interface WishlistAdapterListener {
        fun dismissHeader()
        fun addNewWishlist()
        fun itemSelected(wishlistId: String)
    }
}
