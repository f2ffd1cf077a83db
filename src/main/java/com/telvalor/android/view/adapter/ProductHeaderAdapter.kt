/*
 * Shows one header row with the search result count, or no row until a count is set.
 * setTotalProductCount stores the count and redraws, which takes getItemCount from 0 to 1.
 */
package com.telvalor.android.view.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R

class ProductHeaderAdapter : RecyclerView.Adapter<ProductHeaderAdapter.ViewHolder>() {

    /**
     * Null means no count yet; once set it cannot return to null, since the setter takes a
     * non-null Int.
     */
    private var totalProductCount: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(TYPE_HEADER_ITEM, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resources: Resources = holder.itemView.context.resources

        totalProductCount?.let {
            val quantity = it
            // The count is inserted into the catalog_search_items_count format string.
            holder.resultsCount.text = String.format(resources.getString(R.string.catalog_search_items_count), totalProductCount)
        }
    }

    override fun getItemCount() = if (totalProductCount != null) 1 else 0

    override fun getItemViewType(position: Int) = TYPE_HEADER_ITEM

    fun setTotalProductCount(count: Int) {
        totalProductCount = count
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val resultsCount: TextView = view.findViewById(R.id.searchResultCount)
    }

    companion object {
        /**
         * The header's layout resource id is also the only view type that getItemViewType returns.
         */
        val TYPE_HEADER_ITEM = R.layout.item_product_header
    }
}
