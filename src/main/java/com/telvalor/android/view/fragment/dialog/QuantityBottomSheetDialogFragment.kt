/*
 * Shows a bottom sheet that lists titled integer choices, marks the row that matches the current
 * value, and sends the tapped choice back through the fragment result API. A caller builds an Args
 * and passes it to newInstance, which stores it in the arguments bundle. onCreateView reads it
 * back, falling back to an empty default, and binds the title, the close button and the list.
 * Tapping a row sends that Item as a result on the request key taken from Args, then dismisses the
 * sheet. Args and Item write themselves to parcels by hand, so each read order must match its
 * write order.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.PdpBottomSheetSelectorLayoutBinding
import com.pellavio.android.databinding.ViewProductDetailPickerCellBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.view.fragment.UrbnBottomSheetFragment

class QuantityBottomSheetDialogFragment : UrbnBottomSheetFragment() {
    /**
     * key is the fragment result request key the caller listens on, and value is the current
     * selection, where null means no row is marked.
     */
    data class Args(
        val key: String,
        val title: String?,
        val value: Int?,
        val items: List<Item>,
    ) : Parcelable {
        companion object {
            val KEY: String
                get() = "${QuantityBottomSheetDialogFragment.KEY} args"

            /**
             * Used when no arguments are present: it has an empty key, no title and no rows.
             */
            val default: Args
                get() = Args("", null, null, emptyList())

            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    val key = parcel.readString()!!
                    val title = parcel.readString()
                    // Reads the presence flag that writeToParcel writes: 0 stands for null,
                    // otherwise 1 is followed by the number. For example, value 3 is written as 1,
                    // 3 and read back as 3.
                    val value = if (parcel.readInt() == 0) null else parcel.readInt()

                    // Items arrive as a count followed by each item's fields, and Item.CREATOR
                    // decodes each one so that Item's format is defined in one place.
                    val itemsCount = parcel.readInt()
                    val items: MutableList<Item> = ArrayList(itemsCount)
                    for (i in 0..<itemsCount) {
                        items.add(Item.CREATOR.createFromParcel(parcel))
                    }

                    return Args(key, title, value, items)
                }

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(title)

            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }

            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Declared inner, like Adapter, so that binding code can reach the enclosing fragment's
     * dismiss().
     */
    inner class ViewHolder(val binding: ViewProductDetailPickerCellBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter(
        val value: Int?,
        val items: List<Item>,
        val onClick: (Item) -> Unit,
    ) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            return ViewHolder(
                ViewProductDetailPickerCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            val item = items[position]
            with(holder.binding) {
                pickerName.text = item.title
                // Marks a row only when value is non-null and equal to the item's value, so value
                // 2 marks every row whose value is 2, and null marks none.
                pickerSelected.showOrHide(value != null && item.value == value)

                // onClick runs before dismiss, so the result is set before the sheet closes.
                root.setOnClickListener {
                    onClick(item)
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    data class Item(
        val title: String?,
        val value: Int,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel) =
                    Item(
                        parcel.readString(),
                        parcel.readInt(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<Item>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes title, then value, which is the same order that CREATOR reads them back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inside the binding's apply block, this refers to the binding, so the alias lets the
        // click lambda call setFragmentResult on the fragment.
        val dialogFragment = this
        val args = arguments?.run {
            // On API 33 and later, the typed getParcelable overload is used. Older versions fall
            // back to the untyped form, and if the bundle or the entry is missing, Args.default is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(Args.KEY, Args::class.java)
            } else {
                getParcelable<Args>(Args.KEY)
            }
        } ?: Args.default

        return PdpBottomSheetSelectorLayoutBinding.inflate(inflater, container, false).apply {
            bottomPickerTitle.setOrHideText(args.title)
            bottomSheetCloseBtn.setOnClickListener {
                dismiss()
            }

            // If the drawable lookup returns null, the decoration keeps its default divider.
            val separator = ContextCompat.getDrawable(requireContext(), R.drawable.product_detail_picker_separator)
            val decoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                separator?.let { setDrawable(it) }
            }

            pdpBottomSheetList.layoutManager = LinearLayoutManager(requireContext())
            pdpBottomSheetList.addItemDecoration(decoration)
            pdpBottomSheetList.adapter = Adapter(args.value, args.items) {
                dialogFragment.setFragmentResult(
                    args.key,
                    Bundle().apply {
                        // The tapped Item is stored under the fragment's KEY, not Args.KEY, so
                        // listeners must read the result with KEY.
                        putParcelable(KEY, it)
                    },
                )
            }
        }.root
    }

    companion object {
        val TAG: String = QuantityBottomSheetDialogFragment::class.java.simpleName
        /**
         * Derived from TAG. Args.KEY appends " args" to this value, which keeps the argument and
         * result keys distinct.
         */
        val KEY: String
            get() = "$TAG key"

        /**
         * Wraps args in the arguments bundle so that onCreateView can read them back after the
         * fragment is recreated.
         */
        fun newInstance(args: Args): QuantityBottomSheetDialogFragment {
            return QuantityBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Args.KEY, args)
                }
            }
        }
    }
}
