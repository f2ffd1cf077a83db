/*
 * Turns a list of Store records into display rows and shows them in a RecyclerView. The
 * companion's itemsForAdapter builds StoreFinderItem rows up front: name, address, today's hours,
 * distance, pickup text and color, and the favorite flag. The caller passes that list to setItems,
 * which replaces the adapter's own list and redraws. Each view holder fills its row from one item
 * and reports taps through Interactions.onClick with that row's Store.
 */
package com.telvalor.android.view.adapter

import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.telvalor.android.data.model.Store
import com.telvalor.android.data.model.UrbnPool
import com.telvalor.android.data.utility.Utilities
import com.telvalor.android.utility.FavoritesManager
import com.telvalor.android.utility.share.StoreUtil
import com.telvalor.android.view.widget.FontTextView
import java.util.Calendar

/**
 * Adapter for displaying stores in a list
 */
class StoreAdapter(private val interactions: StoreAdapter.Interactions) : RecyclerView.Adapter<StoreAdapter.ItemViewHolder>() {

    // region data
    private var items = ArrayList<StoreFinderItem>()

    /**
     * A null list keeps the current rows but still redraws. A non-null list is copied into the
     * adapter's own list, so later changes to the caller's list don't reach the displayed rows.
     */
    fun setItems(items: ArrayList<StoreFinderItem>?) {
        items?.let {
            this.items.clear()
            this.items.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    // endregion

    // region view lifecycle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreAdapter.ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_store_list, parent, false)
        val holder = ItemViewHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: StoreAdapter.ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // endregion

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The position is read at click time, and NO_POSITION is skipped so items is never
            // indexed with -1.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) interactions.onClick(items[adapterPosition].store) }
        }

        /**
         * A null item leaves the row as it was. The safe calls let a layout without one of these
         * ids skip that field.
         */
        fun bind(item: StoreFinderItem?) {
            item?.let {
                view.findViewById<FontTextView>(R.id.storeName)?.text = it.name
                view.findViewById<FontTextView>(R.id.storeAddress)?.text = it.address
                view.findViewById<FontTextView>(R.id.storeHours)?.text = it.hours
                view.findViewById<FontTextView>(R.id.storeDistance)?.text = it.distance
                view.findViewById<FontTextView>(R.id.favoriteIndicator)?.visibility = if(it.favorite) View.VISIBLE else View.GONE

                val pickupView = view.findViewById<FontTextView>(R.id.storePickupDisplayText)
                if (pickupView != null) {
                    // For items from itemsForAdapter, pickupColor is null exactly when pickup is
                    // null, since both helpers search the pools the same way.
                    if (it.pickupColor != null) {
                        pickupView.setTextColor(it.pickupColor)
                    }

                    if(it.pickup != null) {
                        pickupView.text = it.pickup
                        pickupView.visibility = View.VISIBLE
                    } else {
                        pickupView.visibility = View.GONE
                    }
                }
            }
        }
    }

    interface Interactions {
        fun onClick(store: Store?)
    }

    companion object {
        /**
         * Builds one row per store, in input order. Today's hours are fixed when this runs, so the
         * rows must be rebuilt to follow a change of day.
         */
        fun itemsForAdapter(context: Context?, stores: List<Store>, pools: List<UrbnPool>?, favoritesManager: FavoritesManager, location: Location?): ArrayList<StoreFinderItem> {
            return ArrayList<StoreFinderItem>().apply {
                for (store in stores) {
                    add(
                        StoreFinderItem(
                            store.storeFriendlyName,
                            StoreUtil.getFormattedAddress(store),
                            formattedHoursForDisplay(store),
                            distanceForDisplay(context, store, location),
                            pickupForDisplay(context, store, pools),
                            pickupColorForDisplay(context, store, pools),
                            favoritesManager.isFavorite(store),
                            store
                        )
                    )
                }
            }
        }

        /**
         * Uses the first pool whose pool equals the store number. ISPU stock of at least 1 wins,
         * then STS stock of at least 1; otherwise the unavailable text is used. For example, ispu
         * 0 and sts 3 fill the available template with the STS label and shipToStoreSLA. Returns
         * null with no context, no pools or no match.
         */
        fun pickupForDisplay(context: Context?, store: Store, pools: List<UrbnPool>?): String? {
            if (context == null || context == null || pools == null) {
                return null
            }

            for (pool in pools) {
                if (TextUtils.equals(pool.pool, store.storeNumber)) {
                    val appendText: String
                    val sts = pool.stsStockLevel
                    val ispu = pool.ispuStockLevel

                    if (ispu >= 1) {
                        appendText = String.format(context.getString(R.string.in_store_pickup_available), context.getString(R.string.in_store_pickup_ispu), store.inStorePickUpSLA)
                    } else if (sts >= 1) {
                        appendText = String.format(context.getString(R.string.in_store_pickup_available), context.getString(R.string.in_store_pickup_sts), store.shipToStoreSLA)
                    } else {
                        appendText = context.getString(R.string.in_store_pickup_unavailable)
                    }

                    return appendText
                }
            }

            return null
        }

        /**
         * Uses the same match: green when either stock level is at least 1, secondary otherwise,
         * and null when nothing matches.
         */
        fun pickupColorForDisplay(context: Context?, store: Store, pools: List<UrbnPool>?): Int? {
            if (context == null || context == null || pools == null) {
                return null
            }

            for (pool in pools) {
                if (TextUtils.equals(pool.pool, store.storeNumber)) {
                    val ispu = pool.ispuStockLevel
                    val sts = pool.stsStockLevel
                    return if (ispu >= 1 || sts >= 1) {
                        ContextCompat.getColor(context, R.color.green)
                    } else {
                        ContextCompat.getColor(context, R.color.secondary)
                    }
                }
            }

            return null
        }

        private fun formattedHoursForDisplay(store: Store) : String? {
            // Uses the device's default time zone, so "today" is the local day.
            val cal = Calendar.getInstance()

            // For example, Tuesday is 3 and becomes index 2, so store.hours must start with Sunday
            // and hold seven entries.
            val currentDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1 // unfortunately the days are 1 based and our array is zero based

            return StoreUtil.getFormattedHours(store.hours[currentDayOfWeek])
        }

        private fun distanceForDisplay(context: Context?, store: Store, location: Location?) : String? {
            if (context == null || null == context || location == null || null == location) {
                return null
            }

            // Straight-line distance from the user's location to the store, shown in miles.
            // Without a location the row shows no distance.
            val distance = Utilities.distanceInMeters(location.latitude,
                    location.longitude, store.latitude, store.longitude)

            val miles = Utilities.metersToMiles(distance)
            return String.format(context.getString(R.string.in_store_distance), miles)
        }
    }
}
