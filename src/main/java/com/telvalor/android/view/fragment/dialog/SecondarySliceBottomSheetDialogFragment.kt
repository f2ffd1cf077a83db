/*
 * Shows a bottom sheet listing options, which may be grouped under headers, and reports the option
 * the user picks through the fragment result API. newInstance stores an Args in the arguments
 * bundle, and onCreateView reads it back, falling back to an empty default if none is found.
 * onCreateView then fills in the title and the size-guide link and attaches an Adapter to the
 * list. The adapter draws items whose value is null as headers and the rest as tappable cells.
 * Tapping a cell sends that Item back under the key from Args.key and closes the sheet.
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
import com.pellavio.android.databinding.ViewProductDetailPickerGroupBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.models.moshi.ProductSkuResponse
import com.telvalor.android.view.activity.WebViewActivity
import com.telvalor.android.view.fragment.UrbnBottomSheetFragment

class SecondarySliceBottomSheetDialogFragment() : UrbnBottomSheetFragment() {
    companion object {
        val TAG: String = SecondarySliceBottomSheetDialogFragment::class.java.simpleName
        /**
         * Built from TAG, so it reads "SecondarySliceBottomSheetDialogFragment key"; it is the
         * bundle key under which the picked Item is returned.
         */
        val KEY: String
            get() = "$TAG key"

        /**
         * The callback is kept only in a field, not in the bundle, so a fragment rebuilt from its
         * arguments alone has sizeGuideClickEvent null, and tapping the link then only dismisses.
         */
        fun newInstance(args: Args, onSizeGuideClicked: (() -> Unit)? = null): SecondarySliceBottomSheetDialogFragment {
            return SecondarySliceBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Args.KEY, args)
                }
                sizeGuideClickEvent = onSizeGuideClicked
            }
        }
    }

    inner class ItemCellHolder(val binding: ViewProductDetailPickerCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GroupHeaderHolder(val binding: ViewProductDetailPickerGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class Args(
        val key: String,
        val title: String?,
        val sizeGuideSlug: String?,
        val value: ProductSkuResponse?,
        val items: List<Item>,
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Field order here (key, title, sizeGuideSlug, value flag and value, count, items) must
         * match the reads in Creator.createFromParcel exactly, or every later field is read from
         * the wrong bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(title)
            dest.writeString(sizeGuideSlug)
            // Presence flag followed by the value itself
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
            // The count goes before the items so the reader knows how many Item entries to read
            // when it builds the List.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Args> {
            override fun createFromParcel(source: Parcel): Args {
                // Reads in the same order as writeToParcel; key is forced non-null because the
                // constructor requires it.
                return Args(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ProductSkuResponse.CREATOR.createFromParcel(source),
                    List(source.readInt()) { Item.CREATOR.createFromParcel(source) }
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Fallback when there is no arguments bundle or no Args under Args.KEY; with no items,
             * the adapter shows no rows.
             */
            fun getDefault() = Args("", null, null, null, listOf())

            @JvmField
            val CREATOR: Parcelable.Creator<Args> = Creator()

            /**
             * Nested under the fragment KEY, giving "SecondarySliceBottomSheetDialogFragment key
             * args" as the bundle key for Args.
             */
            val KEY: String
                get() = "${SecondarySliceBottomSheetDialogFragment.KEY} args"
        }
    }

    /**
     * One list row: a null value makes it a group header that shows groupName, and a non-null
     * value makes it a selectable cell that uses title and backInStockText.
     */
    data class Item(
        val title: String? = "",
        val value: ProductSkuResponse? = null,
        val backInStockText: String? = "",
        val groupName: String? = "",
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Written as title, value flag and value, backInStockText, groupName;
         * Creator.createFromParcel must read them back in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // Presence flag followed by the value itself
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
            dest.writeString(backInStockText)
            dest.writeString(groupName)
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                return Item(
                    source.readString(),
                    if (source.readInt() == 0) null else ProductSkuResponse.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()
        }
    }

    /**
     * Called when the size-guide link is tapped, just before the sheet dismisses itself.
     */
    var sizeGuideClickEvent: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // API 33 and above use the type-checked getParcelable overload; older versions use the
        // deprecated one, which gives the same Args or null.
        val args = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(Args.KEY, Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Args>(Args.KEY)
            }
        } ?: Args.getDefault()
        val binding = PdpBottomSheetSelectorLayoutBinding.inflate(inflater, container, false)
        binding.bottomPickerTitle.setOrHideText(args.title)
        // The link shows only when sizeGuideSlug has non-blank text; the slug's content is not
        // used anywhere else in this method.
        binding.bottomPickerLinkTxt.showOrHide(!args.sizeGuideSlug.isNullOrBlank())
        binding.bottomPickerLinkTxt.setOnClickListener {
            sizeGuideClickEvent?.invoke()
            this.dismiss()
        }
        binding.bottomSheetCloseBtn.setOnClickListener {
            dismiss()
        }
        // If the drawable cannot be loaded, the decoration keeps its own default divider instead
        // of failing.
        val separator = ContextCompat.getDrawable(requireContext(), R.drawable.product_detail_picker_separator)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            if (separator != null) setDrawable(separator)
        }
        binding.pdpBottomSheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.pdpBottomSheetList.addItemDecoration(dividerItemDecoration)
        // The result goes out under args.key, so only a listener registered with that same key
        // receives it; the Item sits in the bundle under the fragment KEY, not under Args.KEY.
        binding.pdpBottomSheetList.adapter = Adapter(args.value, args.items) {
            setFragmentResult(args.key, Bundle().apply {
                putParcelable(KEY, it)
            })
        }
        return binding.root
    }

    private fun launchUrl(url: String) {
        val intent = WebViewActivity.newInstance(requireContext(), url, true, false)
        startActivity(intent)
    }

    inner class Adapter(
        val value: ProductSkuResponse?,
        val items: List<Item>,
        val onClick: (Item) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The layout resource id from getItemViewType doubles as the view type, so any id
            // other than the cell layout builds a header holder.
            return if (viewType == R.layout.view_product_detail_picker_cell) {
                ItemCellHolder(
                    ViewProductDetailPickerCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                GroupHeaderHolder(
                    ViewProductDetailPickerGroupBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Headers and cells share one list, so position maps directly into items for both
            // kinds of row.
            val item = items[position]
            if (holder is ItemCellHolder) {
                // A non-blank backInStockText marks the option as sold out: the title is put into
                // the pdp_secondary_picker_sold_out format string, and the text is also shown in
                // its own field.
                if (!item.backInStockText.isNullOrBlank()) {
                    holder.binding.pickerName.text =
                        String.format(
                            getString(R.string.pdp_secondary_picker_sold_out),
                            item.title
                        )
                } else {
                    holder.binding.pickerName.text = item.title
                }
                holder.binding.pickerBackInStockText.text = item.backInStockText
                // The selection mark uses equals against the sheet's current value; if Args.value
                // is null, no cell is marked, because every cell has a non-null value.
                holder.binding.pickerSelected.showOrHide(item.value == value)
                // The result is sent before the outer fragment is dismissed, so the listener gets
                // the Item even as the sheet closes.
                holder.binding.root.setOnClickListener {
                    onClick(item)
                    this@SecondarySliceBottomSheetDialogFragment.dismiss()
                }
            } else if (holder is GroupHeaderHolder) {
                // Header rows show only groupName; title and backInStockText are ignored for them.
                holder.binding.groupTitle.text = item.groupName
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        // Items without a value are shown as group headers
        override fun getItemViewType(position: Int): Int {
            return if (items[position].value == null) {
                R.layout.view_product_detail_picker_group
            } else {
                R.layout.view_product_detail_picker_cell
            }
        }
    }
}
