/*
 * An image view that loads its URL through Picasso at a size matched to its own measured
 * dimensions. Setting imageUrl clears the current bitmap and tries a load. If the view has not
 * been laid out yet, the load is skipped and onMeasure retries it once a size is known. For URLs
 * on the shop image host or the CONTENTFUL_IMAGE_URL host, the height and width are appended as
 * query parameters; other URLs load unchanged.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UrbnImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_UrbnImageView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "UrbnImageView"
        const val CONTENTFUL_IMAGE_URL = "https://images.ctfassets.net"
    }

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Resetting the last-call size lets the next onMeasure compare against zero. The placeholder,
     * error and target settings are read during the load, so set them before this.
     */
    var imageUrl: String? = null
        set(value) {
            setImageBitmap(null)
            lastCallUrl = ""
            lastCallWidth = 0
            lastCallHeight = 0
            field = value
            loadOptimizedImage()
        }
    var targetWidth: Int? = null
    var targetHeight: Int? = null
    var showPlaceHolderImage = false
    var allowError = false

    private var lastCallUrl = ""
    private var lastCallWidth = 0
    private var lastCallHeight = 0

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (shouldReload()) {
            loadOptimizedImage()
        }
    }

    /**
     * Every condition must hold: the URL differs from the last recorded one, both measured
     * dimensions differ from the last recorded ones, and the view reaches any target size.
     */
    fun shouldReload(): Boolean {
        return lastCallUrl != imageUrl
                && lastCallWidth != measuredWidth
                && lastCallHeight != measuredHeight
                && isAtTarget()
    }

    private fun isAtTarget() : Boolean {
        targetWidth?.apply {
            if (measuredWidth < this) return false
        }
        targetHeight?.apply {
            if (measuredHeight < this) return false
        }
        return true
    }

    private fun loadOptimizedImage() {
        // Skips loading until layout has given the view a real size; onMeasure tries again later.
        if (measuredWidth <= 1 || measuredHeight <= 1) return
        val imageUrl = optimizedUrl() ?: return
        Log.d(TAG, "Loading image: $imageUrl: scaleType: ${scaleType.name}")
        val request = Picasso.get().load(imageUrl).also {
            if (showPlaceHolderImage) {
                it.placeholder(R.drawable.placeholder_image)
            }
            if (allowError) {
                it.error(R.drawable.pdp_oops_img)
            }
        }
        request.into(this)
    }

    private fun optimizedUrl(): String? {
        val url = imageUrl ?: ""
        lastCallHeight = measuredHeight
        lastCallWidth = measuredWidth
        // Example: measured 400x600 with targetHeight 300 and no targetWidth gives hei=300&wid=400
        // for a shop-host URL.
        val newHeight = targetHeight ?: measuredHeight
        val newWidth = targetWidth ?: measuredWidth
        return when {
            url.contains(shopHelper.getImageBaseUrl()) -> "$url?hei=$newHeight&wid=$newWidth"
            url.contains(CONTENTFUL_IMAGE_URL) -> "$url?h=$newHeight&w=$newWidth&q=80" // Quality=80%
            else -> imageUrl
        }
    }

}
