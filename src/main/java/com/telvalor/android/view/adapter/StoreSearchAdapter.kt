/*
 * Lists stores in a RecyclerView. Each row shows the store's name, address, today's hours,
 * distance and an optional pickup message, and in selection modes a selector for choosing a store.
 * updateStoreList replaces the stores and their pickup messages, while setSelectedStore and
 * setViewMode set state that bind reads when rows are drawn. Row taps are reported through the
 * storeSelectedEvent and storeDetailsClickEvent callbacks, which do nothing until the caller
 * assigns them.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemStoreListBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.view.fragment.StoreSelectionFragment
import com.telvalor.android.viewmodels.InventoryMessage
import com.telvalor.android.viewmodels.StoreListData
import java.util.Calendar

class StoreSearchAdapter : RecyclerView.Adapter<StoreSearchAdapter.ItemViewHolder>() {

    private val stores = mutableListOf<StoreInfo>()

    /**
     * Rows match against this by validStoreNumber, not by identity. A selector turning checked
     * also writes to it directly.
     */
    private var selectedStore: StoreInfo? = null
    private var viewMode: StoreSelectionFragment.ViewMode? = null
    /**
     * Pickup messages keyed by store number; null until the first updateStoreList.
     */
    private var inventoryMessages: Map<String, InventoryMessage>? = null

    var storeSelectedEvent: ((storeInfo: StoreInfo) -> Unit)? = null
    var storeDetailsClickEvent: ((storeInfo: StoreInfo) -> Unit)? = null

    fun updateStoreList(storeList: StoreListData) {
        // Destructures StoreListData into the store list and the message map, in that component
        // order.
        val (stores, inventoryMessages) = storeList
        this.stores.clear()
        this.stores.addAll(stores)
        this.inventoryMessages = inventoryMessages
        notifyDataSetChanged()
    }

    fun setSelectedStore(store: StoreInfo?) {
        this.selectedStore = store
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so only rows bound after this call use the new mode.
     */
    fun setViewMode(viewMode: StoreSelectionFragment.ViewMode) {
        this.viewMode = viewMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemStoreListBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val store = stores[position]
        holder.bind(store)
    }

    override fun getItemCount(): Int = stores.size

    inner class ItemViewHolder(val binding: ItemStoreListBinding) : RecyclerView.ViewHolder(binding.root) {

        private val storeDetailsContainer = binding.storeDetailsContainer
        private val selector = binding.storeSelector
        private val storeName = binding.storeName
        private val storeDistance = binding.storeDistance
        private val storeAddress = binding.storeAddress
        private val storeHours = binding.storeHours
        private val storePickupDisplayText = binding.storePickupDisplayText
        private val storeDetails = binding.storeDetails

        fun bind(store: StoreInfo) {

            storeName.text = store.displayName
            storeAddress.text = store.formattedAddress

            // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7) and is read from
            // the device's current date in its default time zone.
            val calendar = Calendar.getInstance()
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            // Hours are set only when both open and close exist; otherwise the hours view is hidden.
            store.hoursForDay(day)
                ?.takeIf { it.open != null && it.close != null }
                ?.let {
                    storeHours.setOrHideText("${it.open} - ${it.close}")
                } ?: storeHours.hide()

            // The distance is put into the in_store_distance string resource rather than shown
            // raw.
            storeDistance.text = storeDistance.context.getString(R.string.in_store_distance, store.distance)

            // The pickup message is keyed by validStoreNumber; stores with no entry have the
            // pickup text hidden.
            inventoryMessages?.let { messageMap ->
                messageMap[store.validStoreNumber]?.let { message ->
                    storePickupDisplayText.setTextColor(ContextCompat.getColor(storePickupDisplayText.context, message.color))
                    storePickupDisplayText.setOrHideText(message.message)
                }
            } ?: storePickupDisplayText.hide()

            storeDetails.setOnClickListener {
                storeDetailsClickEvent?.invoke(store)
            }

            // Only Selection modes set up the selector and the container click; other modes leave
            // those views untouched.
            when (viewMode) {
                is StoreSelectionFragment.ViewMode.Selection -> {
                    // Closest is a Selection mode that also hides the details button.
                    if (viewMode == StoreSelectionFragment.ViewMode.Selection.Closest) {
                        storeDetails.hide()
                    }
                    selector.show()
                    // The listener is cleared before isChecked is set. Otherwise, restoring a
                    // recycled row's state would fire the previous binding's callback and report a
                    // store the user did not pick.
                    selector.setOnCheckedChangeListener(null)
                    // With no store selected, the selector is unchecked.
                    selector.isChecked = selectedStore?.let { selected ->
                        selected.validStoreNumber == store.validStoreNumber
                    } ?: false
                    // Only a change to checked is reported; unchecking does nothing, and other
                    // rows are not rebound here.
                    selector.setOnCheckedChangeListener { _, checked ->
                        if (checked) {
                            this@StoreSearchAdapter.selectedStore = store
                            storeSelectedEvent?.invoke(store)
                        }
                    }

                    storeDetailsContainer.setOnClickListener {
                        // Tapping anywhere on the details container toggles the selector, which
                        // runs the listener set above.
                        selector.toggle()
                    }
                }
            }
        }
    }
}
