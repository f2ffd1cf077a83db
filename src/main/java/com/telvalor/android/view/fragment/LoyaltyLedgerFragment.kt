/*
 * Shows the user's loyalty points history as a list. When the view is created it shows a loading
 * overlay and builds the points heading and ledger rows on the background executor. It then
 * installs them into the RecyclerView and hides the overlay on the foreground executor. The rows
 * come from the companion's ledgerItemsForAdapter, which combines cached localization and app
 * config with ledger entries. The screen title is reset on view creation, resume and back stack
 * changes, and three menu actions are hidden.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.data.helper.LoyaltyHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.LoyaltyManager
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.adapter.LedgerItem
import com.telvalor.android.view.adapter.LoyaltyLedgerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.DateFormat
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class LoyaltyLedgerFragment : Hilt_LoyaltyLedgerFragment(), MainActivity.BackStackCallback {

    /**
     * [Executor] that runs on a background thread
     */
    @Inject
    @Named("background")
    lateinit var backgroundExecutor: Executor

    /**
     * [Executor] that runs on a foreground thread
     */
    @Inject
    @Named("foreground")
    lateinit var foregroundExecutor: Executor

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var loyaltyHelper: LoyaltyHelper

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var shopHelper: ShopHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options menu participation is turned on so that onPrepareOptionsMenu is called and can
        // hide the actions this screen does not use.
        setHasOptionsMenu(true)
        retainInstance = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty_ledger, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overlay stays visible until one of the two foreground callbacks below hides it; if
        // the activity is gone when the success callback runs, it is left showing.
        view.findViewById<RelativeLayout>(R.id.loading)?.visibility = View.VISIBLE
        backgroundExecutor.execute {
            val tierDetails = loyaltyManager.getTierDetails(false)
            // The heading is null when there are no tier details or no current tier points, and
            // the adapter receives that null.
            val pointsOverviewTitle = tierDetails?.currentTierPoints?.let {
                view.context.getString(R.string.loyalty_ledger_points_overview_title).format(it)
            }
            // Either checked failure yields null, and a null result from ledgerItemsForAdapter
            // takes the same path, which only hides the overlay; an empty list still installs an
            // adapter with no rows.
            val items = try {
                ledgerItemsForAdapter(activity, shopHelper, loyaltyHelper)
            } catch (e: IOException) {
                null
            } catch (e: UrbnException) {
                null
            }
            if (items != null) {
                foregroundExecutor.execute {
                    // Skipped when the fragment is no longer attached, since the layout manager
                    // and divider need the activity as a Context.
                    activity?.let { activity ->

                        view.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(activity)
                        view.findViewById<RecyclerView>(R.id.recyclerView)?.adapter =
                            LoyaltyLedgerAdapter(items, pointsOverviewTitle)
                        view.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(
                            ItemDecorationListDividerREMOVE(
                                activity,
                                R.drawable.divider_dashboard,
                                0,
                                true,
                                false
                            )
                        )
                        view.findViewById<RelativeLayout>(R.id.loading)?.visibility = View.GONE
                    }
                }
            } else {
                foregroundExecutor.execute {
                    view.findViewById<RelativeLayout>(R.id.loading)?.visibility = View.GONE
                }
            }
        }

        updateTitle()
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    /**
     * The findItem results are not null-checked, so the menu must contain all three IDs.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onBackStackChanged() {
        updateTitle()
    }

    private fun updateTitle() {
        activity?.title = activity?.getString(R.string.loyalty_ledger_title)
    }

    companion object {

        const val TAG = "LoyaltyLedgerFragment"

        fun newInstance(): LoyaltyLedgerFragment =
            LoyaltyLedgerFragment()

        /**
         * Returns null before reading any ledger entries when there is no context, no ledger
         * config, or either account container lacks display text. Otherwise it returns a list,
         * which is empty when the helper returns no entries.
         */
        @Throws(IOException::class, UrbnException::class)
        fun ledgerItemsForAdapter(
            context: Context?,
            shopHelper: ShopHelper,
            loyaltyHelper: LoyaltyHelper
        ): ArrayList<LedgerItem>? {

            if (context == null) return null
            val urbnContentfulLocalization: UrbnContentfulLocalization.Item? =
                shopHelper.getLocalizationFromCache()
            val localization = urbnContentfulLocalization?.sharedLocalization
            val urbnContentfulAppConfig: UrbnContentfulAppConfig.Item? =
                shopHelper.getAppConfigFromCache()
            val sessionMLedger =
                urbnContentfulAppConfig?.features?.featureConfig?.sessionMLedger
                    ?: return null

            // The display texts of these two containers are the only point account IDs whose
            // entries pass the filter below.
            val purchasableEscrowUniqueIdentifier = sessionMLedger
                .getContainerForId("ytd-escrow")?.displayText ?: return null
            val loyaltyPointsUniqueIdentifier = sessionMLedger
                .getContainerForId("ytd-point-account")?.displayText ?: return null

            val shortDateFormat =
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            val items = ArrayList<LedgerItem>()

            loyaltyHelper.getLedgerItems()?.filter { item ->
                val payload = item.eventStreamPayload
                val timestamp = item.timestamp / 1000 // timestamp is in milliseconds so let's convert to seconds
                // An entry is kept only if it is past the cutoff, has all four payload fields, has
                // localized text for its point source and belongs to one of the two accounts; with
                // no cached localization every entry fails, giving an empty list.
                timestamp > 1641013200 // cut-off time in seconds; older entries are skipped
                        && payload != null
                        && payload.pointSourceID != null
                        && payload.pointAccountID != null
                        && payload.modification != null
                        && localization?.getTextForKey(payload.pointSourceID, null) != null
                        && (TextUtils.equals(payload.pointAccountID, loyaltyPointsUniqueIdentifier)
                        || TextUtils.equals(payload.pointAccountID, purchasableEscrowUniqueIdentifier))
            }?.forEach { item ->

                val date: String? = try {
                    // The millisecond timestamp is passed to DateFormat as a Number and read as
                    // epoch millis; a formatting failure leaves the date null rather than dropping
                    // the row.
                    shortDateFormat.format(item.timestamp)
                } catch (ex: Exception) {
                    null
                }

                val modification = item.eventStreamPayload?.modification
                val points = modification?.let {
                    context.getString(R.string.loyalty_ledger_points_modification).format(it)
                }

                var description =
                    localization?.getTextForKey(item.eventStreamPayload?.pointSourceID, null)
                description?.let {
                    // Each %1 becomes %s and is filled with the store name, e.g. "Earned at %1"
                    // with store "Main St" gives "Earned at Main St"; a missing store name uses
                    // the fixed fallback.
                    if (it.contains("%1")) {
                        val storeName =
                            item.eventStreamPayload?.storeInfo?.name ?: "Example Store"
                        description = String.format(it.replace("%1", "%s"), storeName)
                    }
                }

                // Rows keep the order in which the helper returned the entries.
                items.add(LedgerItem(date, points, description))
            }

            return items
        }
    }
}
