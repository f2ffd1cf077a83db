/*
 * Shows a bottom sheet that lists titled integer options and reports the tapped one to the caller
 * through the fragment result API. Callers build it with newInstance, which parcels an Args into
 * the arguments bundle. onCreateView reads that Args back, or falls back to an empty default, then
 * sets the sheet title and passes the current value and the items to the adapter. A row shows its
 * selected marker when its value equals Args.value. A tap posts that Item under Args.key, stored
 * in the bundle under KEY, and then closes the sheet.
 */
package com.telvalor.android.sizeguides

import android.os.Build
import android.os.Bundle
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
import com.pellavio.android.databinding.SimpleBottomSheetSelectorLayoutBinding
import com.pellavio.android.databinding.ViewProductDetailPickerCellBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.view.fragment.UrbnBottomSheetFragment
import kotlinx.parcelize.Parcelize

class FitConversionsBottomSheetDialogFragment : UrbnBottomSheetFragment() {
    companion object {

        val TAG: String = FitConversionsBottomSheetDialogFragment::class.java.simpleName

        /**
         * Bundle key for the picked Item inside the result, rebuilt on each read from TAG plus "
         * key".
         */
        val KEY : String
            get() = TAG + " key"

        fun newInstance(args: Args) : FitConversionsBottomSheetDialogFragment {
            val fragment = FitConversionsBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(Args.KEY, args)
            fragment.arguments = bundle
            return fragment
        }
    }

    // TODO: maybe we should clean some of these up with generics? request -> UrbnBottomSheetItem

    @Parcelize
    data class Item(val title: String?, val value : Int) : Parcelable

    @Parcelize
    data class Args(
        val key: String, // This should be a constant that is declared where the arg will be used / set
        val title: String?,
        val value: Int?, // TODO: this could probably be generic :shrug: `Item`?
        val items: List<Item>,
    ) : Parcelable {

        companion object {

            /**
             * Key for the arguments bundle, derived from the outer KEY so it never equals the
             * result key.
             */
            val KEY: String
                get() = FitConversionsBottomSheetDialogFragment.KEY + " args"
            /**
             * Used when the arguments are missing or hold no Args; with no items the list stays
             * empty, so no result can be posted.
             */
            val DEFAULT : Args
                get() = Args(
                    key = "",
                    title = null,
                    value = null,
                    items = emptyList(),
                )
        }
    }

    inner class Adapter(
        // save the current value so we can highlight the selected item
        val value: Int?,
        val items: List<Item>,
        val onClick: (Item) -> Unit
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ViewProductDetailPickerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                pickerName.text = item.title
                // A null value marks no row, and if several items share the value, each of them is
                // marked.
                pickerSelected.showOrHide(value != null && item.value == value)
                root.setOnClickListener {
                    onClick(item)
                    // Every row both reports and closes the sheet, while the close button only
                    // dismisses and posts nothing.
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    inner class ViewHolder(val binding: ViewProductDetailPickerCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        /**
         * API 33 added the typed getParcelable overload, and older versions need the deprecated
         * untyped call.
         */
        val args = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(Args.KEY, Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(Args.KEY)
            }
        } ?: Args.DEFAULT

        val binding = SimpleBottomSheetSelectorLayoutBinding.inflate(inflater, container, false)
        binding.bottomPickerTitle.setOrHideText(args.title)
        binding.bottomSheetCloseBtn.setOnClickListener {
            dismiss()
        }
        val separator =
            ContextCompat.getDrawable(requireContext(), R.drawable.product_detail_picker_separator)
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        /**
         * If the drawable can't be loaded, the decoration keeps its default divider.
         */
        separator?.let { dividerItemDecoration.setDrawable(it) }
        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSheetList.addItemDecoration(dividerItemDecoration)
        binding.bottomSheetList.adapter = Adapter(args.value, args.items) {
            // Only a listener registered under the same args.key receives this result, so the
            // caller must pass that key in Args.
            setFragmentResult(
                args.key,
                Bundle().apply {
                    // TODO: pass Arguments / params, maybe need a typed function
                    putParcelable(KEY, it)
                }
            )
        }

        return binding.root
    }
}
