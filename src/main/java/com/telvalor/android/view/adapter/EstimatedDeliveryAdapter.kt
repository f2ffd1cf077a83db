/*
 * Shows delivery options as rows with a delivery type title and an arrives-by subtitle. updateList
 * replaces the whole list and redraws every row, with no diff.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.models.moshi.DeliveryTypeLabel
import com.telvalor.android.view.widget.FontTextView

class EstimatedDeliveryAdapter : RecyclerView.Adapter<EstimatedDeliveryAdapter.EstimatedDeliveryDateViewHolder>() {

    private val deliveryDates: MutableList<DeliveryTypeLabel> = mutableListOf()

    fun updateList(newDatesList: List<DeliveryTypeLabel>) {
        deliveryDates.clear()
        deliveryDates.addAll(newDatesList)
        // The list is replaced outright, so the whole data set is marked changed rather than
        // single rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): EstimatedDeliveryDateViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_inventory_delivery_availability, parent, false)
        return EstimatedDeliveryDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: EstimatedDeliveryDateViewHolder, position: Int) {
        holder.bind(deliveryDates[position])
    }

    override fun getItemCount() = deliveryDates.size

    inner class EstimatedDeliveryDateViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(date: DeliveryTypeLabel) {
            // The views are looked up again on every bind; if the layout lacks either id, the safe
            // call leaves that text unset.
            view.findViewById<FontTextView>(R.id.title)?.text = date.deliveryType
            view.findViewById<FontTextView>(R.id.subtitle)?.text = date.arrivesBy
        }
    }
}
