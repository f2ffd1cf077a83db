package com.telvalor.android.view.adapter

import com.telvalor.android.data.model.Store
import java.io.Serializable

// Simple representation of data for viewing in a store list
data class StoreFinderItem(val name: String?,
                           val address: String?,
                           val hours: String?,
                           val distance: String?,
                           val pickup: String?,
                           val pickupColor: Int?,
                           val favorite: Boolean,
                           val store: Store
) : Serializable
