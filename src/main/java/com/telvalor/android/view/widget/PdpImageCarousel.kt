/*
 * Displays product images either in a horizontally snapping carousel or in one image view, and
 * passes image selections to an outside listener. The adapter reports selections back to this view
 * through imageSelected, which forwards them to whatever listener setListener last stored.
 * setImages picks the mode from the list size, and showSingleImage switches to the single image
 * view with its placeholder.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewPdpCarouselBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.view.adapter.PdpCarouselAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdpImageCarousel(context: Context, attrs: AttributeSet) : Hilt_PdpImageCarousel(context, attrs), ProductDetailCarouselListener {

    private val binding = ViewPdpCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private val recyclerView: RecyclerView = binding.carouselRecyclerView
    private val singleImage: RemoteImageView = binding.singleImageView
    private var listener: ProductDetailCarouselListener? = null

    private val pdpCarouselAdapter: PdpCarouselAdapter = PdpCarouselAdapter(this)

    private var preSelectedIndex: Int = 0

    init {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val dividerDrawable = ShapeDrawable()
        // The transparent divider only spaces the items apart. Its width is the xxSmall spacing
        // dimension, truncated to whole pixels by toInt.
        dividerDrawable.intrinsicWidth = recyclerView.resources.getDimension(R.dimen.new_spacing_xxSmall).toInt()

        dividerDrawable.paint.color = Color.TRANSPARENT
        dividerItemDecoration.setDrawable(dividerDrawable)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = pdpCarouselAdapter
        HorizontalSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun setImages(images: List<String>?, selectedIndex: Int = 0) {
        // A null list hides this view and leaves the children untouched. An empty list also calls
        // hide() but still passes the null check below: size 0 takes the else branch, so
        // setImageURL gets null from firstOrNull.
        if (images.isNullOrEmpty()) hide() else show()
        if (images != null) {
            this.preSelectedIndex = selectedIndex
            if (images.size > 1) {
                recyclerView.show()
                singleImage.hide()
                pdpCarouselAdapter.updateImageUrls(images)
                // With three images and selectedIndex 2, the list opens on the third image.
                recyclerView.scrollToPosition(this.preSelectedIndex)
            } else {
                recyclerView.hide()
                singleImage.show()
                singleImage.setImageURL(images.firstOrNull())
            }
        }
    }

    fun showSingleImage() {
        recyclerView.hide()
        singleImage.show()
        singleImage.showPlaceHolder()
    }

    fun setListener(listener: ProductDetailCarouselListener) {
        this.listener = listener
    }

    override fun imageSelected(imageUrls: List<String>, selectedIndex: Int) {
        // If setListener has not been called, the selection is dropped.
        listener?.imageSelected(imageUrls, selectedIndex)
    }
}
