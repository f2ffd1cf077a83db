@file:JvmName("ProductPagingAdapterKt")

package com.telvalor.android.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.utility.ItemDecorationProduct

/**
 * Updates [productRecyclerView] to have a GridLayoutManager with the configured number of columns as well as an
 * item decoration to add space around each element.
 */
@SuppressLint("WrongConstant")
fun setProductCatalogRecyclerLayouts(productRecyclerView: RecyclerView) {
    val resources = productRecyclerView.context.resources
    // The column count comes from resources, so it can differ by screen configuration.
    val columns = resources.getInteger(R.integer.numProductColumns)
    val gridLayoutManager = GridLayoutManager(productRecyclerView.context, columns)
    gridLayoutManager.orientation = RecyclerView.VERTICAL
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // The adapter is read on every call, so the lookup follows whatever adapter is set later,
        // including a concatenated one.
        override fun getSpanSize(position: Int): Int =
            // Return the span size config for each viewType
            when (productRecyclerView.adapter?.getItemViewType(position)) {
                ProductPagingAdapter.TYPE_PRODUCT_ITEM -> 1
                // Headers fill a whole row; products take one column each.
                ProductHeaderAdapter.TYPE_HEADER_ITEM -> columns
                else -> throw Exception("Missing ItemViewType in LayoutManager")
            }
    }
    productRecyclerView.layoutManager = gridLayoutManager
    productRecyclerView.addItemDecoration(
        ItemDecorationProduct(
            columns,
            resources.getDimensionPixelOffset(R.dimen.spacing_product_grid)
        )
    )
}
