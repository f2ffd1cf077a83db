/*
 * Shows one loyalty giveaway and lets a qualifying user enter it. The fragment starts with either
 * a full content object or just a campaign id; with only the id, it fetches the content and tier
 * on the background executor. Rendering happens in two stages, each handed to the foreground
 * executor. The first stage shows the text and image. The second sets the eligibility message and
 * the enter button once the per-user giveaway record and tier are known. All four loaded values go
 * into the saved-state bundle, so a recreated fragment skips any fetch whose result it restored.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.telvalor.android.data.helper.LoyaltyHelper
import com.telvalor.android.models.jackson.UrbnContentfulGiveaway
import com.telvalor.android.models.jackson.UrbnException
import com.telvalor.android.data.model.UrbnGiveaway
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.LoyaltyManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.widget.AspectRatioFrameLayout
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class GiveawayDetailFragment : Hilt_GiveawayDetailFragment(), MainActivity.BackStackCallback {

    @Inject
    lateinit var loyaltyHelper: LoyaltyHelper

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Runs every loyaltyManager and loyaltyHelper call in this class; every view change made from
     * those tasks is posted through foregroundExecutor instead.
     */
    @Inject
    @Named("background")
    lateinit var backgroundExecutor: Executor

    @Inject
    @Named("foreground")
    lateinit var foregroundExecutor: Executor

    @Inject
    lateinit var logging: Logging

    /**
     * Set only by newInstance(String) or restored state, and read only when contentfulGiveaway is
     * null.
     */
    private var campaignId: String? = null

    /**
     * Source of the text, image, title and tier restriction, and of the campaignId and eventName
     * passed to enterCampaign.
     */
    private var contentfulGiveaway: UrbnContentfulGiveaway? = null

    /**
     * When null, updateDetailsViewWithGiveaway treats the user as MEMBER tier.
     */
    private var tierDetails: LoyaltyHelper.TierDetails? = null

    /**
     * Per-user campaign record; its campaign.qualified flag decides whether the enter button stays
     * active.
     */
    private var giveaway: UrbnGiveaway? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setRetainInstance(false)
        (savedInstanceState ?: arguments)?.let {
            campaignId = it.getString(EXTRA_GIVEAWAY_CAMPAIGN_ID)
            // API 33 and above use the typed overload; older levels use a safe cast, which yields
            // null if the stored object has another type.
            contentfulGiveaway = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_CONTENTFUL_GIVEAWAY, UrbnContentfulGiveaway::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_CONTENTFUL_GIVEAWAY) as? UrbnContentfulGiveaway
            }
            tierDetails = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_TIER_DETAILS, LoyaltyHelper.TierDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_TIER_DETAILS) as? LoyaltyHelper.TierDetails
            }
            giveaway = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_GIVEAWAY, UrbnGiveaway::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_GIVEAWAY) as? UrbnGiveaway
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_giveaway_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is missing only when the fragment was built from a campaign id and nothing was
        // restored.
        if (contentfulGiveaway == null) {
            campaignId?.let {
                backgroundExecutor.execute {
                    try {
                        contentfulGiveaway = loyaltyManager.getContentfulGiveaway(it)
                        userManager.getUser()?.also { user ->
                            if (!user.isGuest) {
                                // Tier is fetched only for a non-guest user; guests keep
                                // tierDetails null and so count as MEMBER.
                                tierDetails = loyaltyManager.getTierDetails(false)
                            }
                        }
                    } catch (e: IOException) {
                        logging.w(TAG, e)
                    } catch (e: UrbnException) {
                        logging.w(TAG, e)
                    }
                    // Called even after a logged failure; if contentfulGiveaway is still null, the
                    // render stage does nothing.
                    updateWithContents()
                }
            }
        } else {
            updateDetailsViewWithContentfulGiveaway()
        }

        // Uses whatever content is loaded at this moment; onBackStackChanged calls it again later.
        updateTitle()

        logScreenView("loyalty_giveaway_detail", "account")
    }

    private fun updateWithContents() {
        // Moves the view work off the background task that called this.
        foregroundExecutor.execute { updateDetailsViewWithContentfulGiveaway() }
    }

    private fun updateDetailsViewWithContentfulGiveaway() {
        contentfulGiveaway?.also { contentfulGiveaway ->
            val view = view
            val info = view?.findViewById<LinearLayout?>(R.id.partial_giveaway_detail_info_layout)
            val image = view?.findViewById<AspectRatioFrameLayout?>(R.id.partial_giveaway_detail_image_layout)

            info?.findViewById<FontTextView?>(R.id.challengeReward)?.text = contentfulGiveaway.giveawayDescription
            info?.findViewById<FontTextView?>(R.id.challengeBody)?.text = contentfulGiveaway.details
            image?.findViewById<ReferencePromotionRemoteImageView?>(R.id.giveawayRemoteImage)?.setReferenceImage(
                contentfulGiveaway.primaryImage?.primaryImage
            )

            // also returns the non-null giveaway, so the run block executes only when no giveaway
            // record is loaded yet.
            giveaway?.also { updateDetailsViewWithGiveaway() } ?: run {
                backgroundExecutor.execute {
                    // Guests have no giveaway details to load
                    userManager.getUser()?.run {
                        // A guest renders with giveaway null, which reads as not qualified. For
                        // example, on an unrestricted giveaway a guest sees the reached-limit
                        // message and a disabled button.
                        if (isGuest) {
                            foregroundExecutor.execute { updateDetailsViewWithGiveaway() }
                            // Ends this background task early, so nothing is fetched for guests.
                            return@execute
                        }
                    }
                    try {
                        // With no campaignId, neither fetch runs and no second-stage render is
                        // posted.
                        contentfulGiveaway.campaignId?.also {
                            giveaway = loyaltyHelper.getGiveawayDetail(it)
                            // Re-fetched here even if onViewCreated already loaded it, so tier and
                            // giveaway come from the same pass.
                            tierDetails = loyaltyManager.getTierDetails(false)
                            foregroundExecutor.execute { updateDetailsViewWithGiveaway() }
                        }
                    } catch (e: IOException) {
                        logging.w(TAG, e)
                        // Failures still render, so the button state gets set and the progress
                        // overlay gets hidden.
                        foregroundExecutor.execute { updateDetailsViewWithGiveaway() }
                    } catch (e: UrbnException) {
                        logging.w(TAG, e)
                        foregroundExecutor.execute { updateDetailsViewWithGiveaway() }
                    }
                }
            }
        }
    }

    private fun updateDetailsViewWithGiveaway() {
        activity?.also { context ->
            val contentfulTierLevel = contentfulGiveaway?.tierLevel
            val view = view
            val info = view?.findViewById<LinearLayout?>(R.id.partial_giveaway_detail_info_layout)
            // Example: with tierDetails null the level is MEMBER, so a giveaway whose tierLevel
            // omits MEMBER takes the ineligible branch.
            val userTierLevel = tierDetails?.tier?.value ?: LoyaltyHelper.TierDetails.Type.MEMBER.value
            // Eligible when the giveaway has no tier restriction or includes the user's tier
            if (userTierLevel != null && (contentfulTierLevel == null || contentfulTierLevel.contains(userTierLevel))) {
                // Only an explicit true counts; a null giveaway or campaign disables entry.
                var userQualified = giveaway?.campaign?.qualified == true
                if (!userQualified) {
                    info?.findViewById<FontTextView?>(R.id.challengeError)?.text =
                        getString(R.string.enter_to_win_error_reached_limit)
                    info?.findViewById<FontTextView?>(R.id.challengeError)?.setTextColor(
                        ContextCompat.getColor(context, R.color.red)
                    )
                    info?.findViewById<FontTextView?>(R.id.challengeError)?.visibility = View.VISIBLE
                    info?.findViewById<FontTextView?>(R.id.enterNow)?.isEnabled = false
                    info?.findViewById<FontTextView?>(R.id.enterNow)?.setOnClickListener(null)
                    info?.findViewById<FontTextView?>(R.id.enterNow)?.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.lightest_gray)
                    )
                } else {
                    // Shows the progress overlay, then enters the campaign on the background
                    // executor.
                    info?.findViewById<FontTextView?>(R.id.enterNow)?.setOnClickListener {
                        this@GiveawayDetailFragment.view?.findViewById<FrameLayout?>(R.id.partial_giveaway_detail_progress_layout)?.visibility =
                            View.VISIBLE
                        backgroundExecutor.execute {
                            // Local copy so the null check holds while the background task runs.
                            val contentfulGiveaway = contentfulGiveaway
                            if (contentfulGiveaway != null) {

                                try {
                                    // A null campaignId or eventName makes the !! operator throw,
                                    // and the catch below turns that into the error snack.
                                    loyaltyHelper.enterCampaign(contentfulGiveaway.campaignId!!, contentfulGiveaway.eventName!!)
                                    foregroundExecutor.execute {
                                        (context as? BaseActivity)?.also {
                                            // Skips the snack and navigation if the activity is
                                            // already finishing.
                                            if (!it.isFinishing) {
                                                it.showSnack(
                                                    String.format(
                                                        context.getString(R.string.enter_to_win_completion),
                                                        contentfulGiveaway.giveawayTitle
                                                    )
                                                )
                                                // Leaves the screen after a successful entry; the
                                                // overlay is not hidden on this path.
                                                it.onBackPressed()
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any failure shows an error snack and hides the overlay; the
                                    // click listener stays set, so the user can press again.
                                    foregroundExecutor.execute {
                                        (context as? BaseActivity)?.also {
                                            it.showSnack(
                                                String.format(context.getString(R.string.connection_error_unknown)),
                                                BaseActivity.SnackType.ERROR
                                            )
                                            this@GiveawayDetailFragment.view?.findViewById<FrameLayout?>(R.id.partial_giveaway_detail_progress_layout)?.visibility =
                                                View.GONE

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                info?.findViewById<FontTextView?>(R.id.challengeError)?.text =
                    getString(R.string.loyalty_giveaway_ineligible_tier)
                info?.findViewById<FontTextView?>(R.id.challengeError)?.visibility = View.VISIBLE
                info?.findViewById<FontTextView?>(R.id.enterNow)?.isEnabled = false
                info?.findViewById<FontTextView?>(R.id.enterNow)?.text =
                    getString(R.string.loyalty_giveaway_ineligible_tier_button_text)
                info?.findViewById<FontTextView?>(R.id.enterNow)?.setOnClickListener(null)
                info?.findViewById<FontTextView?>(R.id.enterNow)?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.lightest_gray)
                )
            }
            // Runs at the end of every second-stage render, hiding the overlay shown while data
            // loaded.
            var progressBar = view?.findViewById<FrameLayout?>(R.id.partial_giveaway_detail_progress_layout)
            progressBar?.visibility = View.GONE
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides these actions on this screen; findItem is dereferenced directly, so the menu must
        // contain all three ids.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    /**
     * Mirrors the keys read in onCreate. The campaign id is stored as a Serializable String, which
     * getString reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putSerializable(EXTRA_CONTENTFUL_GIVEAWAY, contentfulGiveaway)
            putSerializable(EXTRA_GIVEAWAY, giveaway)
            putSerializable(EXTRA_TIER_DETAILS, tierDetails)
            putSerializable(EXTRA_GIVEAWAY_CAMPAIGN_ID, campaignId)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * MainActivity calls this when the back stack changes; it refreshes the title, which may have
     * loaded after onViewCreated.
     */
    override fun onBackStackChanged() {
        updateTitle()
    }

    private fun updateTitle() {
        activity?.run {
            // A null title is passed through when content has not loaded.
            val title = contentfulGiveaway?.giveawayTitle
            setTitle(title)
        }
    }

    companion object {
        const val TAG = "GiveawayDetailFragment"

        private const val EXTRA_GIVEAWAY = "extra:giveaway"

        private const val EXTRA_GIVEAWAY_CAMPAIGN_ID = "extra:giveaway_campaign_id"
        private const val EXTRA_CONTENTFUL_GIVEAWAY = "extra:contentful_giveaway"
        private const val EXTRA_TIER_DETAILS = "extra:tier_details"

        /**
         * Id-only entry point: the content is fetched in onViewCreated.
         */
        fun newInstance(campaignId: String): GiveawayDetailFragment {
            return GiveawayDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_GIVEAWAY_CAMPAIGN_ID, campaignId)
                    }
                }
        }
        /**
         * Content-first entry point: onViewCreated renders right away and fetches only the
         * per-user giveaway and tier.
         */
        fun newInstance(contentfulGiveaway: UrbnContentfulGiveaway): GiveawayDetailFragment {
            return GiveawayDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_CONTENTFUL_GIVEAWAY, contentfulGiveaway)
                    }
                }
        }
    }
}
