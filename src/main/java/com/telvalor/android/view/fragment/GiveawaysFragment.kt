/*
 * Shows a staggered grid of giveaways and opens a detail screen when one is tapped. The list comes
 * from saved state or arguments when present; otherwise onViewCreated shows a loading view, and
 * refresh fetches the list from loyaltyManager on the background executor, then hands back to the
 * foreground executor to build the adapter. The list is kept in the giveaways field, which
 * showChallenges reads and onSaveInstanceState writes out, so a recreated fragment skips the
 * fetch.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pellavio.android.R
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.models.jackson.UrbnContentfulGiveaway
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.LoyaltyManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.adapter.GiveawayAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

/**
 * A fragment used to present a list of giveaways
 */
@AndroidEntryPoint
class GiveawaysFragment : BaseFragment(), GiveawayAdapter.ClickListener {

    private var giveaways: List<UrbnContentfulGiveaway>? = null

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @field:[Inject Named("background")]
    lateinit var backgroundExecutor: Executor

    @field:[Inject Named("foreground")]
    lateinit var foregroundExecutor: Executor

    @Inject
    lateinit var localeManager: LocaleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        retainInstance = false

        // Saved state takes precedence over arguments, so a list restored after recreation wins
        // over whatever was passed in.
        val state = savedInstanceState ?: arguments
        @Suppress("UNCHECKED_CAST")
        giveaways = if (state != null) {
            // API 33 added the class-checked getSerializable overload; either way the result is
            // cast to the list type, and a missing key gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                state.getSerializable(EXTRA_GIVEAWAYS_ITEMS, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getSerializable(EXTRA_GIVEAWAYS_ITEMS)
            }
        } else {
            null
        } as List<UrbnContentfulGiveaway>?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_giveaways, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list means nothing was restored, so it must be fetched.
        if (this.giveaways == null) {
            view.findViewById<RelativeLayout>(R.id.loading)?.visibility = View.VISIBLE
            refresh()
        } else {
            showChallenges()
        }

        logScreenView("loyalty_giveaway", "account")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        giveaways?.let {
            // Stored under the same key onCreate reads, so the list comes back on recreation.
            outState.putSerializable(EXTRA_GIVEAWAYS_ITEMS, it as Serializable)
        }
        super.onSaveInstanceState(outState)
    }

    private fun showChallenges() {
        giveaways?.let { giveaways ->
            val layoutManager = StaggeredGridLayoutManager(
                resources.getInteger(R.integer.rewards_columns),
                StaggeredGridLayoutManager.VERTICAL
            )
            // Lets the grid move items between columns to close gaps left by items of differing
            // height.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

            view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = GiveawayAdapter(
                giveaways,
                localeManager,
                this
            )
        }
        // The loading view is hidden even when the list is null, leaving the grid empty.
        view?.findViewById<RelativeLayout>(R.id.loading)?.visibility = View.GONE
    }

    private fun refresh() {

        backgroundExecutor.execute {
            try {
                // The field is written on the background thread and read by showChallenges on the
                // foreground executor.
                giveaways = loyaltyManager.contentfulGiveaways
                foregroundExecutor.execute {
                    // isAdded stops views from being built after the fragment was detached while
                    // the fetch ran.
                    if (isAdded) showChallenges()
                }
            } catch (e: IOException) {
                // On failure only a warning is logged; showChallenges is not called, so the
                // loading view stays visible.
                logging.w("GiveawaysFragment", e)
            } catch (e: UrbnException) {
                logging.w("GiveawaysFragment", e)
            }
        }
    }

    /**
     * GiveawayAdapter click listener
     * Transition to the GiveawayDetailFragment
     */
    override fun onClick(giveaway: UrbnContentfulGiveaway) {
        try {
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                replace(
                    R.id.content,
                    GiveawayDetailFragment.newInstance(giveaway),
                    "GiveawayDetailFragment"
                )
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Adding to the back stack lets Back return to this list.
                addToBackStack("GiveawayDetailFragment")
                commit()
            }
        } catch (exception: Exception) {
            // Any exception from the transaction, such as committing after state is saved, is
            // reported rather than thrown.
            AnalyticsHelper.logHandledException(exception)
        }
    }

    companion object {

        private const val TAG = "GiveawaysFragment"
        private const val EXTRA_GIVEAWAYS_ITEMS = "extra:giveaways_items"

        fun newInstance(): GiveawaysFragment = GiveawaysFragment()
    }
}
