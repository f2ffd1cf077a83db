/*
 * A horizontal carousel of outfit cards. Assigning a different list to outfits sets the localized
 * title and rebinds the inner adapter. On each card, the image and the button both send that
 * card's outfit to onOutfitClickListener. Localized text comes from the injected shopHelper, so
 * injection must happen before outfits is assigned.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemProductOutfitBinding
import com.pellavio.android.databinding.ViewProductOutfittingViewBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.runOnFirstScrollInteraction
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.utility.ItemDecorationCarouselPdp
import com.telvalor.android.utility.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductOutfitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ProductOutfitsView(context, attrs, defStyleAttr) {

    private val binding = ViewProductOutfittingViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val title = binding.styliticsViewTitle
    private val list = binding.styliticsList
    private val outfitsAdapter = OutfitsAdapter()
    /**
     * This is read when a tap happens, not when the card is bound, so a listener set after binding
     * still receives taps. While it is null, taps do nothing.
     */
    var onOutfitClickListener: ((outfit: Outfit) -> Unit)? = null

    var outfits: List<Outfit> = emptyList()
        set(value) {
            // List equality compares contents, so assigning an equal list skips the reload.
            // Assigning emptyList() at the start also does nothing, so the title is never set.
            if (value != field) {
                field = value
                loadOutfits()
            }
        }

    @Inject
    lateinit var shopHelper: ShopHelper

    init {
        list.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            // Each outfit card spans two product widths plus spacing, at a 1.3 height ratio
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // For example, with a tray width of 150px and spacing of 16px, the width is 316
                // and the height is (316 * 1.3).toInt() = 410. Returning true accepts these forced
                // params for every child.
                val width = (list.resources.getDimension(R.dimen.product_tray_width) * 2) + (list.resources.getDimension(R.dimen.spacing_order_product_image_horizontal))
                lp?.width = (width).toInt()
                lp?.height = (width.toInt() * 1.3).toInt()
                return true
            }
        }
        list.adapter = outfitsAdapter

        list.addItemDecoration(
            ItemDecorationCarouselPdp(
                list.resources.getDimensionPixelOffset(R.dimen.spacing_order_product_image_horizontal),
                list.resources.getDimensionPixelOffset(R.dimen.spacing_container_content_inside)
            )
        )
    }

    private fun loadOutfits() {
        // If the cache or sharedLocalization is null, the text is null and the title shows as
        // empty.
        val text = shopHelper.getLocalizationFromCache()
            ?.sharedLocalization
            ?.getTextForKey(TITLE_KEY, TITLE_KEY)
        title.text = text
        outfitsAdapter.outfits = outfits
        // There is no diffing, so every visible card is rebound after each change.
        outfitsAdapter.notifyDataSetChanged()
    }

    /**
     * This is an inner class so it can reach shopHelper and onOutfitClickListener on the enclosing
     * view.
     */
    inner class OutfitsAdapter(
        var outfits: List<Outfit> = emptyList()
    ) : RecyclerView.Adapter<OutfitsAdapter.OutfitViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutfitViewHolder {
            val binding = ItemProductOutfitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutfitViewHolder(binding)
        }

        override fun getItemCount(): Int = outfits.size

        override fun onBindViewHolder(holder: OutfitViewHolder, position: Int) {
            val item = outfits[position]
            holder.img.setImageURL(item.transparentImageUrl)
            with(holder.btn) {
                // The button text is looked up again on every bind, not cached per holder.
                val text = shopHelper.getLocalizationFromCache()
                    ?.sharedLocalization
                    ?.getTextForKey(BUTTON_KEY, BUTTON_KEY)
                setText(text)
                setOnClickListener {
                    onOutfitClickListener?.invoke(item)
                }
            }
            holder.img.setOnClickListener {
                onOutfitClickListener?.invoke(item)
            }
        }

        /**
         * Here resources resolves to the enclosing view's resources. The typeface is applied once
         * per created holder, not on each bind.
         */
        inner class OutfitViewHolder(val binding: ItemProductOutfitBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val img: RemoteImageView = binding.outfitItemImg
            val btn: AppCompatButton = binding.outfitDetailsBtn

            init {
                btn.typeface = Utilities.getFontSafe(R.font.roboto_regular, resources)
            }
        }
    }

    fun addScrollInteractionEvent(action: () -> Unit) {
        // Setup of the trigger is delegated to the list's extension, and the caller's action is
        // wrapped unchanged.
        list.runOnFirstScrollInteraction {
            action()
        }
    }
}
