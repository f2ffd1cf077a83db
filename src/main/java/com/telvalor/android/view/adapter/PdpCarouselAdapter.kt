/*
 * Supplies the product image carousel. It starts in a loading state that shows a fixed number of
 * placeholder slots. Once updateImageUrls is called, it switches to one slot per image URL.
 * Tapping an image reports the URL list and the tapped position to the listener.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.view.widget.ProductDetailCarouselListener
import com.telvalor.android.view.widget.RemoteImageView

/**
 * This is just the amount of place holders we need to reserve space for.
 * This will be replaced by actual product images once they arrive.
 */
private const val INITIAL_LOAD_COUNT = 3

class PdpCarouselAdapter(private val listener: ProductDetailCarouselListener) : RecyclerView.Adapter<PdpCarouselAdapter.ItemViewHolder>() {

    private val imageUrls = mutableListOf<String>()
    /**
     * Public and starts true; while it is true, getItemCount and onBindViewHolder ignore
     * imageUrls.
     */
    var loading = true

    fun updateImageUrls(urls: List<String>) {
        loading = false
        imageUrls.clear()
        imageUrls.addAll(urls)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_carousel_image, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (loading) {
            holder.bindLoader()
        } else {
            holder.bind(imageUrls[position], position)
        }
    }

    /**
     * Before any URLs arrive there are 3 placeholder slots; after updateImageUrls with two URLs
     * there are 2, and with an empty list there are none.
     */
    override fun getItemCount() = if (loading) INITIAL_LOAD_COUNT else imageUrls.size

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: RemoteImageView = view.findViewById(R.id.image_view)

        fun bind(imageUrl: String, position: Int) {
            imageView.setImageURL(imageUrl)

            // The position is captured at bind time, and the list passed is the adapter's own
            // backing list.
            imageView.setOnClickListener { listener.imageSelected(imageUrls, position) }
        }

        fun bindLoader() = imageView.showPlaceHolder()
    }
}
