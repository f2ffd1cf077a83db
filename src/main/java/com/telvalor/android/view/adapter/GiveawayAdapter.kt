/*
 * Shows a list of giveaways in a RecyclerView, with one row inflated per entry, and passes row
 * taps to the supplied listener. Each holder fills in the title, the image and its aspect ratio,
 * and a localized label for the time left before the giveaway ends. The tap handler looks up the
 * item by the holder's current position, so a tap reaches the giveaway the row shows now.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnContentfulGiveaway
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.widget.AspectRatioFrameLayout
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView
import java.text.SimpleDateFormat

class GiveawayAdapter(
    private val giveaways: List<UrbnContentfulGiveaway>,
    private val localeManager: LocaleManager,
    private val clickListener: ClickListener)
    : androidx.recyclerview.widget.RecyclerView.Adapter<GiveawayAdapter.ViewHolder>() {


    interface ClickListener {
        fun onClick(giveaway: UrbnContentfulGiveaway)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_giveaway_list, parent, false), localeManager)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(giveaways[position])
    }


    override fun getItemCount() = giveaways.size

    /**
     * It is an inner class so the click handler can read the adapter's giveaways list and
     * clickListener.
     */
    inner class ViewHolder(val view: View, val localeManager: LocaleManager) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        init {
            // NO_POSITION (-1) occurs while the row is being removed or rebound; indexing the list
            // with it would throw, so such taps are ignored.
            itemView.setOnClickListener { if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) clickListener.onClick(giveaways[adapterPosition]) }
        }


        fun bind(component: UrbnContentfulGiveaway) {
            itemView.findViewById<FontTextView>(R.id.challengeExpiration)?.text = expiresInLabel(component)
            itemView.findViewById<FontTextView>(R.id.challengeTitle)?.text = component.giveawayTitle
            val image = component.primaryImage
            itemView.findViewById<ReferencePromotionRemoteImageView>(R.id.challengeImage)?.setReferenceImage(image?.primaryImage)
            // The frame keeps its ratio when the image has none
            itemView.findViewById<AspectRatioFrameLayout>(R.id.aspectRatioFrame)?.setRatio(image?.aspectRatio?.toFloat() ?: return)
        }


        /**
         * The end date is parsed with the given locale and passed to the shared formatter with
         * day, hour and minute plurals; if parsing or formatting throws, the result is null and
         * the label is cleared.
         */
        private fun expiresInLabel(component: UrbnContentfulGiveaway): String? {
            return try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", localeManager.tempLocale)
                // A missing endDate is not parsed and is passed on as a null date.
                val expirationDate = component.endDate?.let { formatter.parse(it) }
                Utilities.getGranularExpirationDateFormattedString(view.context, expirationDate, R.plurals.giveaways_expires_in_days, R.plurals.giveaways_expires_in_hours, R.plurals.giveaways_expires_in_minutes)
            } catch (e: Exception) {
                null
            }
        }
    }
}
