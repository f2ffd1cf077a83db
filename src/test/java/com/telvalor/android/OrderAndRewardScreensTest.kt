/*
 * Robolectric tests open the order, Delivery Pass, giveaway and account ID screens by launching an
 * app link into MainActivity, then check which fragment fills R.id.content and which texts are
 * visible. Each test starts a ShopServer, points AppHost at it and signs in before launching, so
 * the opened screen loads its data from that server. Every test stops the server at its end except
 * the last, which stops it early so that a fetch fails. Taps go through the private click helper,
 * which searches open dialog windows before the activity window and lets the app settle after each
 * tap. Dialogs are looked up by fragment tag, and their texts are read from the dialog's own
 * window.
 */
package com.telvalor.android

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.pellavio.android.R
import com.telvalor.android.loyalty.GiveawaysDetailFragment
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.DeliveryPassContentFragment
import com.telvalor.android.view.fragment.DeliveryPassEnrollFragment
import com.telvalor.android.view.fragment.DeliveryPassFaqFragment
import com.telvalor.android.view.fragment.IdFragment
import com.telvalor.android.view.fragment.MembershipIDFragment
import com.telvalor.android.view.fragment.MyAccountIDTabLayoutFragment
import com.telvalor.android.view.fragment.OrderDetailFragment
import com.telvalor.android.view.fragment.OrderHistoryFragment
import com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog
import com.telvalor.android.view.fragment.dialog.OrderCancelDialog
import com.telvalor.android.view.fragment.dialog.OrderHistoryFilterDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** Order, Delivery Pass and rewards screens open from the link or screen that opens them in the app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderAndRewardScreensTest {

    @Test
    fun orderDetailCancelsTheOrdersUnshippedItem() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        // The cast fails the test with a ClassCastException if the link opened any other activity.
        val activity = AppHost.launch("urbanout://orders") as MainActivity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is OrderHistoryFragment)
        // The order list must show both the order number and its current status before anything is
        // tapped.
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("TR20261001", "Processing")))

        click(activity, R.id.orderDetailsButton)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is OrderDetailFragment)
        click(activity, R.id.cancelOrderButton)
        val dialog = activity.supportFragmentManager.findFragmentByTag("order_cancel_dialog")
        assertTrue(dialog is OrderCancelDialog)
        // A dialog's views live in their own window, not under the activity's decor view, so its
        // texts are read from that window; the !! operators fail the test if the dialog is not
        // showing.
        val dialogView = (dialog as OrderCancelDialog).dialog!!.window!!.decorView
        assertTrue(AppHost.texts(dialogView).containsAll(listOf("Items you can cancel", "Floral Midi Dress")))

        click(activity, R.id.check_box_select_item)
        // Index 1 picks the spinner's second entry. The next click settles the app, so no separate
        // settle is needed here.
        dialogView.findViewById<Spinner>(R.id.spinner).setSelection(1)
        // Both the dialog and the order detail screen have a cancelOrderButton. click searches
        // dialog windows first, so this taps the dialog's button and not the one that opened it.
        click(activity, R.id.cancelOrderButton)
        assertTrue(AppHost.visibleTexts(activity).contains("Your cancellation request was received."))
        // The detail screen is opened again after the cancellation so its status can be checked.
        click(activity, R.id.orderDetailsButton)
        val texts = AppHost.visibleTexts(activity)
        // Passing the visible texts as the message puts them in the failure report. The detail
        // must now show Cancelled and must no longer show the "Changed your mind?" text.
        assertTrue(texts.toString(), texts.contains("Cancelled") && !texts.contains("Changed your mind?"))
        server.stop()
    }

    @Test
    fun deliveryPassLinkOpensTheFaqsFromItsContentPage() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://delivery-pass-details") as MainActivity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is DeliveryPassContentFragment)

        click(activity, R.id.contentFaqsButton)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is DeliveryPassFaqFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("Delivery Pass FAQs") && texts.any { "12 months from the day you join." in it })
        server.stop()
    }

    @Test
    fun deliveryPassEnrollmentOpensThePaymentPage() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://delivery-pass-enrollment") as MainActivity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is DeliveryPassEnrollFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("$59.00", "1600 Market St\nPhiladelphia, PA 19103")))

        click(activity, R.id.continueButton)
        val dialog = activity.supportFragmentManager.findFragmentByTag(DeliveryPassWebViewDialog.TAG) as DeliveryPassWebViewDialog
        // The WebView loaded the stand-in's payment page, which answers unpaid and never goes on to the
        // app's success address: the dialog gets no result and stays, over the enrollment screen.
        val page = shadowOf(dialog.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The last loaded URL must be under this test server's /pxp/pay/ path, so the page came
        // from the server the app was pointed at.
        assertTrue(page, page.startsWith("${server.url()}/pxp/pay/"))
        // The dialog is still added and the enrollment fragment still fills the content area, so
        // no result closed the dialog.
        assertTrue(dialog.isAdded && activity.supportFragmentManager.findFragmentById(R.id.content) is DeliveryPassEnrollFragment)
        server.stop()
    }

    @Test
    fun contestLinkOpensTheGiveawaysDetails() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://myuo/contests/4201") as MainActivity

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is GiveawaysDetailFragment)
        val texts = AppHost.visibleTexts(activity)
        // The contest ID in the link selects which giveaway is shown, and its title, description
        // and entry button must all appear.
        assertTrue(texts.toString(), texts.containsAll(listOf("Win a Winter Weekend", "Two nights in the mountains for you and a friend.", "Enter Now")))
        server.stop()
    }

    @Test
    fun accountIdTabsShowTheMembershipId() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://account") as MainActivity
        click(activity, R.id.my_account)
        click(activity, R.id.uo_rewards_id)
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.content) as MyAccountIDTabLayoutFragment
        // Without an employee ID the rewards tab comes first, before the membership tab.
        assertTrue(tabs.childFragmentManager.fragments.any { it is IdFragment && it.isResumed })
        assertTrue(AppHost.visibleTexts(activity).toString(), AppHost.visibleTexts(activity).contains("L-5550142"))

        // Tab index 1 is the second tab. select() only switches the tab, so the settle after it
        // lets the membership fragment reach the resumed state.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppHost.settle(activity)
        assertTrue(tabs.childFragmentManager.fragments.any { it is MembershipIDFragment && it.isResumed })
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Membership ID", "UOM70042118")))
        server.stop()
    }

    @Test
    fun orderHistoryFilterChosenAfterRecreationClosesTheList() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        // The returned function is obtained before launch, so it is already in place when the
        // activity is later recreated.
        val resumed = lastResumed()
        var activity = AppHost.launch("urbanout://orders") as MainActivity
        click(activity, R.id.orderHistoryFilter)
        // The screen is recreated, as on a rotation, with the filter list open.
        activity.recreate()
        // The old activity is settled first so that its recreation finishes.
        AppHost.settle(activity)
        // After recreate() the earlier reference points to the destroyed instance, so the screen
        // is taken from the captured function. It must be non-null, and it is settled and cast
        // before use.
        activity = AppHost.settle(resumed()!!) as MainActivity

        // The filter dialog is found by its tag in the new activity's fragment manager, which
        // shows that it came back after recreation.
        val filters = activity.supportFragmentManager.findFragmentByTag(OrderHistoryFilterDialog.TAG) as OrderHistoryFilterDialog
        val list = filters.requireView().findViewById<ListView>(R.id.optionsList)
        // This clicks the list's second row, at position 1 with id 1, the same way a tap on it
        // would.
        list.performItemClick(list.getChildAt(1), 1, 1)
        AppHost.settle(activity)
        // A null lookup by tag means the filter dialog was dismissed after the choice, even though
        // it was chosen in the recreated activity.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(OrderHistoryFilterDialog.TAG) == null)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is OrderHistoryFragment)
        server.stop()
    }

    @Test
    fun orderHistoryFilterFetchFailureHidesTheSpinnerAndSaysSo() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://orders") as MainActivity
        // The server goes away, so the chosen filter's first page cannot be fetched.
        server.stop()
        // This opens the filter dialog while the server is down.
        click(activity, R.id.orderHistoryFilter)
        val filters = activity.supportFragmentManager.findFragmentByTag(OrderHistoryFilterDialog.TAG) as OrderHistoryFilterDialog
        val list = filters.requireView().findViewById<ListView>(R.id.optionsList)
        list.performItemClick(list.getChildAt(1), 1, 1)
        AppHost.settle(activity)
        val history = activity.supportFragmentManager.findFragmentById(R.id.content) as OrderHistoryFragment
        // GONE means the loading view is hidden after the failed fetch, not left spinning or
        // merely made invisible.
        assertTrue(history.requireView().findViewById<View>(R.id.productLoading).visibility == View.GONE)
        // The error dialog is found only by its tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NetworkErrorDialog") != null)
    }

    /** Taps the first shown view with this id and runs the app until the screen settles again. */
    private fun click(activity: MainActivity, id: Int) {
        // The search is depth-first and checks each view before its children. A view counts only
        // if it has the id and is shown, so hidden copies of the id are skipped.
        fun find(view: View): View? = if (view.id == id && view.isShown) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The roots are the activity's window followed by each DialogFragment's window. Fragments
        // without a dialog, or whose dialog has no window, add no root.
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        // Reversing the list searches dialogs before the activity, so a button inside an open
        // dialog wins over one with the same id behind it. If no root holds a shown match,
        // firstNotNullOf throws and the test fails.
        roots.reversed().firstNotNullOf { find(it) }.performClick()
        AppHost.settle(activity)
    }
}
