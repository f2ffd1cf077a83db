/*
 * Feeds a RecyclerView with a list of ledger entries, optionally preceded by one header row that
 * shows a fixed title. Whether the header exists depends only on headerTitle being non-null;
 * getItemCount, getItemViewType and onBindViewHolder all apply that same test, so a header shifts
 * every entry down by one position. onCreateViewHolder picks a holder for each view type, and each
 * holder's bind writes text into views looked up by id, skipping any that the layout lacks.
 */
package com.telvalor.android.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.view.widget.FontTextView

class LoyaltyLedgerAdapter(
    private var ledgerItems: List<LedgerItem>? = null,
    private val headerTitle: String? = null
) :
    RecyclerView.Adapter<LoyaltyLedgerAdapter.BaseViewHolder>() {

    companion object {
        const val TYPE_HEADER: Int = 0
        const val TYPE_ITEM: Int = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLedgerItems(ledgerItems: List<LedgerItem>) {
        this.ledgerItems = ledgerItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_loyalty_ledger_header_list, viewGroup, false)
            )

            TYPE_ITEM -> ItemViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_loyalty_ledger_list, viewGroup, false)
            )

            else -> throw IllegalArgumentException("LoyaltyLedgerAdapter: Invalid view type")
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // Header rows carry no entry; the holder reads headerTitle from the enclosing adapter
            // instead.
            holder.bind(null)
        } else {
            ledgerItems?.let {
                // The header, when present, occupies position 0
                val correctedIndex = if (headerTitle != null) position - 1 else position
                // With a title and three entries the count is 4, so positions 1 to 3 map to
                // indices 0 to 2.
                holder.bind(it[correctedIndex])
            }
        }
    }

    /**
     * A title with a null list yields zero rows, so the header appears only once a list is set; a
     * title with an empty list yields the header alone.
     */
    override fun getItemCount(): Int = ledgerItems?.size?.plus(if (headerTitle != null) 1 else 0) ?: 0

    override fun getItemViewType(position: Int): Int =
        if (headerTitle != null && position == 0) TYPE_HEADER else TYPE_ITEM

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(ledgerItem: LedgerItem?)
    }

    inner class HeaderViewHolder(val view: View) : BaseViewHolder(view) {
        override fun bind(ledgerItem: LedgerItem?) {
            itemView.findViewById<FontTextView>(R.id.loyaltyLedgerOverview)?.let {
                it.text = headerTitle
            }
        }
    }

    inner class ItemViewHolder(val view: View) : BaseViewHolder(view) {
        /**
         * A null entry leaves the row's previous text in place.
         */
        override fun bind(ledgerItem: LedgerItem?) {
            ledgerItem?.let {
                itemView.findViewById<FontTextView>(R.id.ledgerDescription)?.let {
                    it.text = ledgerItem.description
                }

                itemView.findViewById<FontTextView>(R.id.ledgerPointsModification)?.let {
                    it.text = ledgerItem.points
                }

                itemView.findViewById<FontTextView>(R.id.ledgerDate)?.let {
                    it.text = ledgerItem.date
                }
            }
        }
    }
}
