/*
 * DiffUtil calls areItemsTheSame first and areContentsTheSame only for matched pairs. A product
 * that keeps its id but changes fields is therefore rebound in place, not removed and re-added.
 */
package com.telvalor.android.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvalor.apiservices.routes.product.models.ProductResponse

/**
 * Products are the same item when their ids match, and unchanged when every field is equal.
 */
class ProductResponseDiffCallback : DiffUtil.ItemCallback<ProductResponse>() {

    override fun areItemsTheSame(oldItem: ProductResponse, newItem: ProductResponse): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductResponse, newItem: ProductResponse): Boolean =
        oldItem == newItem
}
