/*
 * Shows the items of one Outfit as a vertical list, where each row opens a product detail screen.
 * newInstance stores the outfit in the arguments under OUTFIT_KEY, and onCreate reads it back into
 * the outfit field. onViewCreated then shows either the list or an error image, depending on
 * whether that outfit has any items. The inner adapter reads the same field for its count and
 * rows, and a row's shop button hands its item to showPDP. Titles and button text come from the
 * localization cached in ShopHelper.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentOutfitListBinding
import com.pellavio.android.databinding.ItemOutfitItemBinding
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.localizedProductId
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.PricingView
import com.telvalor.android.view.widget.RemoteImageView
import com.telvalor.android.viewmodels.ProductPreSelections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OutfitListFragment : Hilt_OutfitListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws.
     */
    private var _binding: FragmentOutfitListBinding? = null

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var localeManager: LocaleManager

    private val binding get() = _binding!!

    var outfit: Outfit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments lack the outfit, which sends onViewCreated to the error
        // image.
        outfit = arguments?.getParcelable(OUTFIT_KEY)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem returns null for an id missing from the menu, so these lines rely on all three
        // actions being present.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOutfitListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The key is also passed as the fallback; with nothing cached the activity title is
            // set to null.
            val title = shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey(
                OUTFIT_HEADER_KEY,
                OUTFIT_HEADER_KEY
            )
            it.title = title
        }

        // A null outfit, null items and an empty list all count as empty here.
        when (outfit?.items.isNullOrEmpty()) {
            true -> showError()
            false -> showOutfits()
        }
    }

    private fun showOutfits() {
        binding.outfitList.apply {
            show()
            binding.pdpErrorImage.hide()
            // Every row is forced to a fixed share of the root height: a 1100 px root gives 1100 /
            // 5.5 = 200 px rows, so about five and a half rows are visible.
            layoutManager = object : LinearLayoutManager(context) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    lp?.let {
                        val vl =
                            (binding.root.height / 5.5).toInt() // height of the fragment's root view
                        it.height =
                            vl // each row takes 1/5.5 of that height
                    }
                    // Returning true accepts the params after their height has been overwritten.
                    return true
                }
            }
            adapter = OutfitListAdapter()
        }
    }

    private fun showError() {
        binding.outfitList.hide()
        binding.pdpErrorImage.show()
    }

    private fun showPDP(outfitItem: Outfit.OutfitItem) {
        // first part of the remote id is the product id, last part is the preselection
        val productIds =
            outfitItem.remoteId?.split("_")
        // Example: "1234_RED" splits into ["1234", "RED"], giving product 1234 and colour RED;
        // with no underscore, first and last are both the whole id, and a null remoteId gives an
        // empty product id and a null colour.
        val id = localizedProductId(
            localeManager,
            productIds?.first() ?: ""
        )
        val preSelections = ProductPreSelections(
            colorCode = productIds?.last()
        )
        val pdpFragment = PdpFragment.newInstance(
            styleNumber = id,
            sourceInfo = "uo,outfitting",
            preSelections = preSelections
        )
        parentFragmentManager.beginTransaction().apply {
            // Replaces whatever is in R.id.content; the back stack entry lets back return to this
            // list.
            replace(R.id.content, pdpFragment, PdpFragment.TAG)
            addToBackStack(PdpFragment.TAG)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Allows the commit even after the host saved its state, accepting that the
            // transaction may be lost on restore.
            commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    inner class OutfitListAdapter : RecyclerView.Adapter<OutfitListAdapter.OutfitItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutfitItemViewHolder {
            val holder = ItemOutfitItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return OutfitItemViewHolder(holder)
        }

        /**
         * Count and binding both read the fragment's outfit field, so changing that field changes
         * what the next bind shows.
         */
        override fun getItemCount() = outfit?.items?.size ?: 0

        override fun onBindViewHolder(holder: OutfitItemViewHolder, position: Int) {
            outfit?.items?.run {
                // A null element leaves the recycled holder showing its previous content.
                val item = get(position) ?: return
                holder.apply {
                    img.setImageURL(item.transparentImageUrl)
                    title.text = item.name
                    // Missing localized prices are passed as empty strings.
                    price.displayPrice(
                        PricingView.LabelSize.LARGE,
                        item.priceLocalized.orEmpty(),
                        item.salePriceLocalized.orEmpty(),
                        "NONE",
                        ""
                    )
                    shopBtn.text =
                        shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey(
                            "stylitics-shop-button",
                            "stylitics-shop-button"
                        )
                    // Set on every bind so a recycled row opens its current item, not an earlier
                    // one.
                    shopBtn.setOnClickListener {
                        showPDP(item)
                    }
                }
            }
        }

        /**
         * Looks up the row's views once per holder instead of on every bind.
         */
        inner class OutfitItemViewHolder(val binding: ItemOutfitItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val img: RemoteImageView = binding.outfitItemImg
            val title: FontTextView = binding.outfitItemTitle
            val price: PricingView = binding.outfitPrice
            val shopBtn: FontTextView = binding.outfitItemBtn
        }
    }

    companion object {
        val TAG: String = OutfitListFragment::class.java.simpleName

        fun newInstance(outfit: Outfit): OutfitListFragment {
            val fragment = OutfitListFragment()
            // Keeps the outfit in the arguments so it is still there when the fragment is
            // re-created.
            fragment.arguments = Bundle().apply { this.putParcelable(OUTFIT_KEY, outfit) }
            return fragment
        }
    }
}
