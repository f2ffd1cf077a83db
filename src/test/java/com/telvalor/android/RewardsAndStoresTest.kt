/*
 * Runs the rewards, store finder, store link and marketplace messaging flows, each from a fresh
 * deep-link launch against a ShopServer, most after signing in a test account. Lookups go through
 * find, which walks the activity window and every dialog fragment's window. tap climbs from the
 * found view to the nearest clickable ancestor, clicks it and settles. A test that denies
 * permissions sets the app.permissions system property, and the After hook clears it again.
 * Several tests check what the server recorded, such as a favourite store or a sent message, and
 * not only the screen.
 */
package com.telvalor.android

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pellavio.android.R
import com.telvalor.android.loyalty.RewardsFragment
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.MarketplaceMessagingActivity
import com.telvalor.android.view.fragment.FindStoreDetailFragment
import com.telvalor.android.view.fragment.MarketPlaceReturnsFragment
import com.telvalor.android.view.fragment.RewardDetailFragment
import com.telvalor.android.view.fragment.StoreRewardDetailFragment
import com.telvalor.android.view.fragment.StoreRewardSuccessBottomSheetDialogFragment
import com.telvalor.android.view.fragment.StoreSelectionFragment
import com.telvalor.android.view.fragment.dialog.MarketplaceTopicPickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** Rewards, the store finder and marketplace messages, each from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardsAndStoresTest {

    @After
    fun permissionsAsByDefault() {
        // System properties live for the whole JVM, so without this a denied permission would
        // carry into tests that run afterwards.
        System.clearProperty("app.permissions")
    }

    @Test
    fun memberSeesTierPointsAndRewardsAndARewardsCode() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // Signing in before launch makes the first screen load as that account.
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://myuo") as MainActivity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is RewardsFragment)
        // 500 + 640 + 100 ledger points reach the Gold tier (from 1000).
        val texts = AppHost.visibleTexts(activity)
        // Texts beginning with "uoRewards_", the prefix of keys passed to localized, and the
        // generic error message must not appear alongside the tier, points and rewards.
        assertTrue(texts.toString(), texts.containsAll(listOf("Gold Member", "1,240 points", "\$10 Off Your Next Order", "Free Shipping"))
            && texts.none { it.startsWith("uoRewards_") || it == "Something went wrong. Please try again." })

        // The reward is found by its title; if that text view is not clickable itself, tap clicks
        // its nearest clickable parent.
        tap(activity, text = "\$10 Off Your Next Order")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is RewardDetailFragment)
        assertTrue(AppHost.visibleTexts(activity).contains("Code: RWD10OFF5550142"))
        // A non-null drawable shows the barcode image was actually set, not just that the view
        // exists.
        assertTrue(activity.findViewById<ImageView>(R.id.barcode).drawable != null)
        server.stop()
    }

    @Test
    fun signedInNonMemberJoinsRewards() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ben@example.com", "Shopper-2025")
        val activity = AppHost.launch("urbanout://myuo") as MainActivity
        // The join prompt is looked up through localized, so the check follows the app's strings
        // rather than a fixed label.
        AppHost.visibleTexts(activity).let { assertTrue(it.toString(), it.contains(AppHost.localized("uoRewards_JoinNowCta"))) }

        // Enrolling opens a form that find searches for in the activity and its dialogs, so the
        // name fields below are reached wherever they sit.
        tap(activity, R.id.enroll_button)
        (find(activity, R.id.firstname_text) as TextView).text = "Ben"
        (find(activity, R.id.lastname_text) as TextView).text = "Okafor"
        // Tapping the birth date opens a Material picker, and its confirm button accepts the
        // preselected date, so no date is typed.
        tap(activity, R.id.birthdate_text)
        tap(activity, com.google.android.material.R.id.confirm_button)
        tap(activity, R.id.join_rewards_button)
        val texts = AppHost.visibleTexts(activity)
        // A new member starts at "0 points", and the join prompt must be gone.
        assertTrue(texts.toString(), texts.containsAll(listOf("Rewards Member", "0 points")) && AppHost.localized("uoRewards_JoinNowCta") !in texts)
        server.stop()
    }

    @Test
    fun storeRewardLinkClaimsTheRewardAndShowsTheSuccessSheet() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://rewards-events/walnut-street-styling") as MainActivity
        // The rewards-events link carries the reward's slug and opens its detail page directly.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is StoreRewardDetailFragment)
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Free Styling Session", "Claim Reward")))

        tap(activity, text = "Claim Reward")
        // The success sheet is a dialog fragment, so it is looked up by its TAG rather than in the
        // content container.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(StoreRewardSuccessBottomSheetDialogFragment.TAG) is StoreRewardSuccessBottomSheetDialogFragment)
        server.stop()
    }

    @Test
    fun storeFinderSearchesAPlaceAndOpensAStore() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://stores") as MainActivity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is StoreSelectionFragment)

        // Robolectric's geocoder knows no places, so the finder searches the stand-in by the state typed in.
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // The search field sits in a collapsed toolbar action and must be expanded before its
        // SearchView can take a query.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("New York", true)
        // setQuery with submit true starts the search, and settling lets the results load before
        // texts are read.
        AppHost.settle(activity)
        val texts = AppHost.visibleTexts(activity)
        // Only the New York store may match; the other two stores named here must be absent.
        assertTrue(texts.toString(), texts.any { "Williamsburg" in it } && texts.none { "Walnut Street" in it || "Mission" in it })

        // With the single result, the first storeDetails view found belongs to the Williamsburg
        // store.
        tap(activity, R.id.storeDetails)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is FindStoreDetailFragment)
        assertTrue(AppHost.visibleTexts(activity).any { "98 N 6th St" in it })
        server.stop()
    }

    /**
     * PlaceGeocoder is installed as a shadow and given one place, so the zip code resolves to a
     * fixed point. The tall screen lets every result be laid out.
     */
    @Test
    @Config(qualifiers = "h2000dp", shadows = [PlaceGeocoder::class])
    fun storeFinderSearchesAZipCodeNearestFirst() {
        // The device's geocoder places the zip code in Philadelphia.
        PlaceGeocoder.place("19103", 39.9526, -75.1652, "19103", "US")
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://stores") as MainActivity
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("19103", true)
        AppHost.settle(activity)
        // Within 200 miles of it: Walnut Street in Philadelphia, then Williamsburg; not Mission.
        val texts = AppHost.visibleTexts(activity)
        val walnut = texts.indexOfFirst { "Walnut Street" in it }
        // indexOfFirst gives -1 when nothing matches. A walnut index of 0 or more that is smaller
        // than Williamsburg's proves both are listed with Walnut Street first; a missing
        // Williamsburg gives -1 and fails the check.
        assertTrue(texts.toString(), walnut >= 0 && walnut < texts.indexOfFirst { "Williamsburg" in it } && texts.none { "Mission" in it })
        server.stop()
    }

    @Test
    fun storeLinkOpensTheStoreAndWithoutLocationTheFinderAsksForIt() {
        // The property is set before launch so that permissions read as denied from the app's
        // start.
        System.setProperty("app.permissions", "denied")
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://stores/st-0101") as MainActivity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is FindStoreDetailFragment)
        assertTrue(AppHost.visibleTexts(activity).any { "1627 Walnut St" in it })

        // Going back from the store detail page reaches the finder, which without location shows
        // the permissions view and its settings button.
        @Suppress("DEPRECATION") activity.onBackPressed()
        AppHost.settle(activity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is StoreSelectionFragment)
        assertTrue(activity.findViewById<View>(R.id.permissions_view).isShown && activity.findViewById<View>(R.id.settings_button).isShown)
        server.stop()
    }

    @Test
    fun storeLinkWithAStoreNumberOpensThatStore() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // A digit-only link searches by store number, which the stand-in answers with a list.
        val activity = AppHost.launch("urbanout://stores/215") as MainActivity
        // Although the answer is a list, the app goes straight to the detail page of the store in
        // it.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is FindStoreDetailFragment)
        AppHost.visibleTexts(activity).let { assertTrue(it.toString(), it.any { t -> "98 N 6th St" in t }) }
        server.stop()
    }

    @Test
    fun storeChosenOnTheProductPageIsKeptAsTheAccountsFavourite() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        // The enter-location link on the product page is found by its localized text and opens the
        // store finder.
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("ios_pdp_inVisBopis_enterLocationCTA")))
        AppHost.settle(activity)
        (activity.supportFragmentManager.findFragmentById(R.id.content) as StoreSelectionFragment).onQueryTextSubmit("Pennsylvania")
        // The search above is run by calling the fragment's onQueryTextSubmit directly, skipping
        // the toolbar's search view, and settling lets its results show.
        AppHost.settle(activity)

        tap(activity, R.id.storeDetailsContainer)
        // The favourite is read from the server's saved preferences for the account, so the tap
        // must have sent the store to the server, not only marked it on screen.
        assertEquals("00101", server.preferences("ada@example.com").at("/global/favoriteStores/0").asText())
        server.stop()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun marketplaceOrderMessagesTheSellerAndShowsItsReturns() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://orders") as MainActivity
        // The details button of the marketplace order's row.
        generateSequence(find(activity, text = "TR20260915")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.orderDetailsButton) }.performClick()
        // generateSequence climbs from the order-number text through its parents until one holds
        // an orderDetailsButton, so that order's own button is clicked even among many rows.
        AppHost.settle(activity)
        AppHost.visibleTexts(activity).let { assertTrue(it.toString(), it.contains("Hearth & Loom")) }

        activity.findViewById<View>(R.id.messageSeller).performClick()
        // Message seller starts another activity, and the cast of settle's result fails unless it
        // is MarketplaceMessagingActivity.
        val messaging = AppHost.settle(activity) as MarketplaceMessagingActivity
        // The topic field's text box takes the tap.
        messaging.findViewById<View>(R.id.topicField).findViewById<View>(R.id.editTextField).performClick()
        AppHost.settle(messaging)
        // The topic picker is a dialog fragment found by its tag, and its texts are read from the
        // dialog's own window, outside the activity's view tree.
        val picker = messaging.supportFragmentManager.findFragmentByTag(MarketplaceTopicPickerDialog.TAG) as MarketplaceTopicPickerDialog
        AppHost.texts(picker.requireDialog().window!!.decorView).let { assertTrue(it.toString(), it.contains("Question about my order")) }
        // find searches dialog windows before the activity window, which is how tap reaches the
        // topic row inside the picker.
        tap(messaging, text = "Question about my order")
        messaging.findViewById<TextView>(R.id.messageField).text = "Does the jacket run large?"
        tap(messaging, R.id.actionCheck)
        // Sending finishes the messaging activity, and single() fails unless the server received
        // exactly one message.
        assertTrue(messaging.isFinishing)
        val sent = server.marketplaceMessages().single()
        assertEquals(listOf("MP-88020915", "Question about my order", "Does the jacket run large?"),
            listOf(sent.at("/order/orderId").asText(), sent.at("/message/subject").asText(), sent.at("/message/body").asText()))

        // The order details page is still on the original activity under the messaging one, so its
        // policy link is tapped there and opens the returns page.
        tap(activity, R.id.mpPolicy)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is MarketPlaceReturnsFragment)
        assertTrue(AppHost.visibleTexts(activity).any { "returns of unworn items within 30 days" in it })
        server.stop()
    }

    /** Taps the newest shown view with this id or text (or the clickable view holding it) and lets the app settle. */
    private fun tap(activity: FragmentActivity, id: Int = View.NO_ID, text: String? = null) {
        // find throws when no shown view matches, so a missing view fails the test here.
        var view = find(activity, id, text)
        // The climb stops at the root when no ancestor is clickable, and performClick is then
        // called on that root view.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        AppHost.settle(activity)
    }

    /** The newest shown view with this id or text, in the activity's window or its dialogs'. */
    private fun find(activity: FragmentActivity, id: Int = View.NO_ID, text: String? = null): View {
        // Each DialogFragment contributes its dialog's decor view, and child fragment managers are
        // searched recursively, so dialogs opened by nested fragments count too.
        fun dialogs(fm: FragmentManager): List<View> = fm.fragments.flatMap { f ->
            listOfNotNull((f as? DialogFragment)?.dialog?.window?.decorView) + dialogs(f.childFragmentManager) }
        // A view matches by id when one is given, or as a TextView whose trimmed text equals text.
        // Hidden views never match. The search is depth first and returns the first match in child
        // order.
        fun find(v: View): View? = if (v.isShown && (id != View.NO_ID && v.id == id || v is TextView && v.text.toString().trim() == text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The activity window comes first and the dialogs follow, so reversing searches the
        // last-listed dialog first. firstNotNullOf throws when no window holds a match.
        return (listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager)).reversed().firstNotNullOf { find(it) }
    }
}
