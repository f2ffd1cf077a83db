/*
 * Callback that reports the full list of image URLs and the index that was picked.
 */
package com.telvalor.android.view.widget

interface ProductDetailCarouselListener {
    fun imageSelected(imageUrls: List<String>, selectedIndex: Int)
}
