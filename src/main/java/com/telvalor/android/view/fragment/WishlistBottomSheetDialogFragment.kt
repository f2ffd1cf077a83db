/*
 * Shows a bottom sheet listing the wishlists passed in through newInstance, and reports the user's
 * choice back to a listener set with setListener. The list travels as a Serializable argument, is
 * read back in onViewCreated, and is handed to WishlistPickerAdapter together with this fragment
 * as the adapter's callback. Each adapter callback forwards to the listener, if one is set, and
 * then closes the sheet.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavio.android.R
import com.telvalor.android.models.moshi.Wishlist
import com.telvalor.android.view.adapter.WishlistPickerAdapter
import java.io.Serializable

class WishlistBottomSheetDialogFragment : BottomSheetDialogFragment(), WishlistPickerAdapter.WishlistAdapterListener {

    private var listener: WishlistPickerListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_product_detail_picker_bottom_sheet, container, false)

    @Suppress("MoveVariableDeclarationIntoWhen", "DEPRECATION", "UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is read with the typed getSerializable on API 33 and above, and with the older
        // untyped call below that. requireNotNull throws if the argument is missing. The cast to
        // List<Wishlist> is unchecked, so the stored value must have been put in by newInstance.
        val wishListMap: List<Wishlist> = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    EXTRA_WISHLISTS,
                    Any::class.java as Class<Serializable>
                )
            } else {
                requireArguments().getSerializable(EXTRA_WISHLISTS)
            }
        ) as List<Wishlist>

        val optionsList = view.findViewById<RecyclerView>(R.id.pdpDetailPickerList)
        val optionsAdapter = WishlistPickerAdapter(wishListMap, this)

        optionsList.apply {
            layoutManager = LinearLayoutManager(requireContext())

            // The custom separator is applied only when the drawable resolves. Otherwise
            // DividerItemDecoration keeps its default divider.
            val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.product_detail_picker_separator)?.let {
                    setDrawable(it)
                }
            }

            addItemDecoration(dividerItemDecoration)
        }

        optionsList.adapter = optionsAdapter
    }

    override fun dismissHeader() {
        dismiss()
    }

    /**
     * listener may be null, for example if setListener was never called. The sheet still closes
     * either way.
     */
    override fun itemSelected(wishlistId: String) {
        listener?.selectedWishlist(wishlistId)
        dismiss()
    }

    override fun addNewWishlist() {
        listener?.createWishList()
        dismiss()
    }

    interface WishlistPickerListener {
        fun selectedWishlist(wishlistId: String)
        fun createWishList()
    }

    fun setListener(productDetailPickerListener: WishlistPickerListener) {
        listener = productDetailPickerListener
    }

    companion object {

        val TAG = "WishlistBottomSheetDialogFragment"

        /**
         * The key is prefixed with TAG so it stays distinct within the shared arguments Bundle.
         */
        val EXTRA_WISHLISTS = "$TAG:extra-wishlists"

        /**
         * This takes an ArrayList rather than a List because putSerializable needs a Serializable
         * value, which ArrayList is.
         */
        fun newInstance(wishlist: ArrayList<Wishlist>): WishlistBottomSheetDialogFragment = WishlistBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_WISHLISTS, wishlist)
            }
        }
    }
}
