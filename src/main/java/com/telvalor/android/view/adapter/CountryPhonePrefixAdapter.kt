/*
 * Lists countries with their dialing codes and shows a check on the row equal to the country given
 * at construction. A tap on a row's text passes that row's country to the Interactions callback.
 * The adapter never moves the check itself, because country is fixed for its lifetime, so a
 * different check needs a new adapter.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnMobileAuthentication

class CountryPhonePrefixAdapter(private val country: UrbnMobileAuthentication.Country,
                                private val items: List<UrbnMobileAuthentication.Country>,
                                private val interactions: CountryPhonePrefixAdapter.Interactions)
    : RecyclerView.Adapter<CountryPhonePrefixAdapter.MobileCodeViewHolder>() {

    interface Interactions {
        fun onCountryCodeSelection(mobileCountryCode: UrbnMobileAuthentication.Country)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MobileCodeViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_multiple_choice, viewGroup, false)

        return MobileCodeViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CountryPhonePrefixAdapter.MobileCodeViewHolder, position: Int) {
        viewHolder.bind(items[position], interactions)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MobileCodeViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val displayText: TextView = v.findViewById(R.id.text)
        private val checkSvgView: ImageView = v.findViewById(R.id.check)

        fun bind(item: UrbnMobileAuthentication.Country,
                 interactions: CountryPhonePrefixAdapter.Interactions) {

            // The listener is set again on every bind so that a recycled row reports the country
            // it now shows.
            displayText.setOnClickListener { interactions.onCountryCodeSelection(item) }

            // The label is built from a format string resource, filled with the country name first
            // and the dialing code second.
            val phoneCodeLabel = String.format(itemView.context.getString(R.string.mobileNumber_pickerItemLabel), item.name, item.dialingCode)

            displayText.text = phoneCodeLabel
            // Both branches set visibility, because a recycled holder keeps whatever the row it
            // showed before had set.
            if (item == country) {
                checkSvgView.visibility = View.VISIBLE
            } else {
                checkSvgView.visibility = View.GONE
            }

        }

    }

}
