/*
 * Tests of the bag's web page inside CartDialog, its checkout and sign-in links, the demo
 * account's wish lists and the order returns page. They share the app's CookieManager: the app
 * sets cookies for the server's URL, fetch sends those cookies back to the server, and the
 * assertions read them. The wish-list helpers drive WishlistEntryActivity by hand: entry takes the
 * start the lists screen recorded, builds that activity from the same intent, lets the test edit
 * it, and delivers its result back to MainActivity. leaveWishListsWhileLoading leaves the lists
 * screen between its creation and its settle.
 */
package com.telvalor.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.WebViewActivity
import com.telvalor.android.view.activity.WishlistEntryActivity
import com.telvalor.android.view.fragment.WishlistBottomSheetDialogFragment
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog
import com.telvalor.android.view.fragment.dialog.CartDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.net.HttpURLConnection
import java.net.URL

/** The bag's web page and its checkout step, the wish lists of the demo account, and a web page the app opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BagAndWishlistTest {

    /** Fetches a page of the stand-in with the cookies the app set for it: status and body. */
    private fun fetch(url: String): Pair<Int, String> {
        // The connection goes straight to the server, outside the app, so only the Cookie header
        // carries the app's session.
        val con = URL(url).openConnection() as HttpURLConnection
        con.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        // HttpURLConnection throws from inputStream for a status of 400 or above, so the body is
        // read from errorStream in that case.
        return con.responseCode to (if (con.responseCode < 400) con.inputStream else con.errorStream).bufferedReader().readText()
    }

    /**
     * requireDialog throws IllegalStateException if the fragment has no dialog, and the cast fails
     * if the tag names no DialogFragment.
     */
    private fun dialogView(activity: MainActivity, tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView

    /** The shown text view under a view that reads this text. */
    private fun shown(view: View, text: String): View? =
        if (view is TextView && view.isShown && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), text) } }

    @Test
    fun bagPageListsTheCartAndItsCheckoutAsksAGuestToSignIn() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // The link's query picks the colour and size, so add-to-cart can act without a choice on
        // screen.
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        // click returns whether a view with the localized label took the click; false fails here.
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("product_add-to-cart")))
        AppHost.settle(activity)
        dialogView(activity, CartConfirmBottomSheetDialog.TAG).findViewById<View>(R.id.view_cart_button).performClick()
        AppHost.settle(activity)

        val cart = activity.supportFragmentManager.findFragmentByTag(CartDialog.TAG) as CartDialog
        val webView = cart.requireView().findViewById<WebView>(R.id.webview)
        // The bag page is loaded from the server's /cart/ path with webview=true.
        assertEquals("${server.url()}/cart/?webview=true", shadowOf(webView).lastLoadedUrl)
        // The auth-payload cookie is present for a guest too, set before the page loads.
        assertTrue(CookieManager.getInstance().getCookie(server.url()).contains("urbn_auth_payload="))
        val (status, page) = fetch(shadowOf(webView).lastLoadedUrl)
        assertEquals(200, status)
        // The whole page is the failure message, so a mismatch shows the served HTML.
        assertTrue(page, page.contains("Ribbed Baby Tee</a> Black / Size M / Qty 1 / $29.00") && page.contains("Total $29.00"))

        // The page's checkout link sends a guest to sign in: the bag asks natively.
        val checkout = Regex("href=\"([^\"]*)\">Checkout").find(page)!!.groupValues[1]
        // A true return means the app handles the link itself instead of letting the WebView load
        // it; here that opens the native login dialog.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, server.url() + checkout))
        AppHost.settle(activity)
        assertTrue(AppHost.texts(dialogView(activity, "login_dialog")).contains(activity.getString(R.string.launch_sign_in)))
        // The page's analytics call, as its script makes it.
        val bridge = shadowOf(webView).getJavascriptInterface(CartDialog.AnalyticsWebInterface.TAG) as CartDialog.AnalyticsWebInterface
        // The regex captures the argument of JSON.stringify in the page's script and passes that
        // text as the payload; the test passes if logging it and settling throw nothing.
        bridge.logEvent("Cart View", Regex("JSON.stringify\\((.*)\\)\\); }").find(page)!!.groupValues[1])
        AppHost.settle(activity)
        server.stop()
    }

    /** The bag's web view, as the app's cart link opens it. */
    private fun bagWebView(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("cart_dialog") as CartDialog).requireView().findViewById<WebView>(R.id.webview)

    @Test
    fun bagLinkWithAStrayPercentSignLoadsInThePage() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val webView = bagWebView(AppHost.launch("urbanout://cart") as MainActivity)
        // A percent sign that starts no escape: the link is matched as it is and loads in the page.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${server.url()}/help/returns-exchanges?offer=20%off"))
        server.stop()
    }

    @Test
    fun bagSignInLinkAsksToSignInWhenTheSavedPasswordNoLongerWorks() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // The demo account is signed in before launch, so the bag opens for a signed-in user.
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://cart") as MainActivity
        // The password was changed elsewhere after this device saved it.
        activity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE).edit().putString("password", "Shopper-2023").commit()
        val webView = bagWebView(activity)
        // returnUrl is the encoded form of /checkout/.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${server.url()}/account/login?returnUrl=%2Fcheckout%2F"))
        AppHost.settle(activity)
        assertTrue(AppHost.texts(dialogView(activity, "login_dialog")).contains(activity.getString(R.string.launch_sign_in)))
        server.stop()
    }

    /** Finishes the wish-list screen the lists screen started, as the user would, and hands its result back. */
    private fun entry(activity: MainActivity, edit: (WishlistEntryActivity) -> Unit) {
        // The recorded start carries the intent and request the lists screen used.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The same start is also taken off the plain started-activities queue, so a later
        // nextStartedActivity check sees only newer starts.
        shadowOf(activity).nextStartedActivity
        // Built from the exact intent, so the entry screen gets whatever list data the lists
        // screen put in it.
        val entry = AppHost.settle(Robolectric.buildActivity(WishlistEntryActivity::class.java, started.intent).setup().get())
        edit(entry as WishlistEntryActivity)
        AppHost.settle(entry)
        // The entry screen must finish itself after the edit; if it stays open, no result would
        // come back.
        assertTrue(entry.isFinishing)
        // The entry's result code and intent go to MainActivity as the result of the recorded
        // start.
        shadowOf(activity).receiveResult(started.intent, shadowOf(entry).resultCode, shadowOf(entry).resultIntent)
        AppHost.settle(activity)
    }

    private fun name(entry: Activity, text: String) = entry.findViewById<TextView>(R.id.listName).setText(text)

    @Test
    fun wishListsTakeAProductFromItsPageAndAreEditedCreatedAndDeleted() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        activity.findViewById<View>(R.id.add_to_wishlist).performClick()
        AppHost.settle(activity)
        // Shown is called on the bottom sheet's own window, because a dialog draws outside the
        // activity's view tree.
        var list: View = shown(dialogView(activity, WishlistBottomSheetDialogFragment.TAG), "Summer")!!
        // The text view itself may not be clickable, so the loop climbs to the nearest clickable
        // ancestor, the list's row.
        while (!list.isClickable) list = list.parent as View
        assertTrue(list.performClick())
        AppHost.settle(activity)

        // Switching to the wish-list section and settling loads the lists, now including the
        // product added above.
        activity.changeSection(MainActivity.Sections.WISHLIST)
        AppHost.settle(activity)
        var texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Summer", "Floral Midi Dress", "Linen Button-Down Shirt")))
        // The Edit List / Share List bar lies below the list's tab (its name, visibility and count), not over it.
        val tab = activity.findViewById<View>(R.id.pagerIndicator)
        // The bar's top must be at or below the tab's bottom edge.
        assertTrue(activity.findViewById<View>(R.id.sortFilterBar).y >= tab.y + tab.height)

        // Remove the dress, after the confirmation.
        var row: View = shown(activity.window.decorView, "Floral Midi Dress")!!
        // The loop climbs from the product's name to the first ancestor holding a remove button,
        // which is that product's row.
        while (row.findViewById<View>(R.id.remove) == null) row = row.parent as View
        row.findViewById<View>(R.id.remove).performClick()
        // Idling the main looper shows the confirmation dialog before it is looked up by its tag.
        ShadowLooper.idleMainLooper()
        dialogView(activity, "delete_address_dialog").findViewById<View>(R.id.dialogOKButton).performClick()
        AppHost.settle(activity)
        assertFalse(AppHost.visibleTexts(activity).contains("Floral Midi Dress"))

        // Rename the list.
        activity.findViewById<View>(R.id.editList).performClick()
        // The new name is set, then the check action sends it, which finishes the entry screen
        // with its result.
        entry(activity) { name(it, "Summer Trip"); it.findViewById<View>(R.id.actionCheck).performClick() }
        // A new list: a blank name cannot be sent, a name can.
        shadowOf(activity).clickMenuItem(R.id.action_add_wishlist)
        entry(activity) {
            name(it, "   ")
            // A name of only spaces counts as blank and keeps the check action disabled.
            assertFalse(it.findViewById<View>(R.id.actionCheck).isEnabled)
            name(it, "Gifts")
            it.findViewById<View>(R.id.actionCheck).performClick()
        }
        texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Summer Trip", "Gifts")))

        // Delete the new list from its edit screen.
        activity.findViewById<ViewPager>(R.id.pager).currentItem = 1
        activity.findViewById<View>(R.id.editList).performClick()
        entry(activity) {
            it.findViewById<View>(R.id.deleteList).performClick()
            ShadowLooper.idleMainLooper()
            // The confirmation belongs to the entry screen, so it is found in that activity's
            // fragment manager, not MainActivity's.
            val confirm = (it as WishlistEntryActivity).supportFragmentManager.findFragmentByTag("delete_list_dialog") as DialogFragment
            confirm.requireDialog().window!!.decorView.findViewById<View>(R.id.dialogOKButton).performClick()
        }
        texts = AppHost.visibleTexts(activity)
        // The renamed list stays and the deleted one is gone from what the lists screen shows.
        assertTrue(texts.toString(), texts.contains("Summer Trip") && !texts.contains("Gifts"))
        server.stop()
    }

    /** Signs in the demo account, opens the wish lists and leaves them as [leave] does before their fetch comes back. */
    private fun leaveWishListsWhileLoading(leave: (MainActivity) -> Unit): MainActivity {
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch(null) as MainActivity
        activity.changeSection(MainActivity.Sections.WISHLIST)
        // Running pending transactions attaches the lists screen, so its fetch starts before leave
        // runs.
        activity.supportFragmentManager.executePendingTransactions()
        leave(activity)
        // This second run applies the navigation leave started, before settle lets the fetch come
        // back.
        activity.supportFragmentManager.executePendingTransactions()
        AppHost.settle(activity)
        return activity
    }

    @Test
    fun wishListsLeftForAPushedScreenWhileLoadingShowOnBack() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = leaveWishListsWhileLoading { it.internalDeepLinkNavigation("myuo/id") }
        // Popping the pushed screen returns to the lists, which must then show the data that
        // arrived while they were hidden.
        activity.supportFragmentManager.popBackStackImmediate()
        AppHost.settle(activity)
        assertTrue(AppHost.visibleTexts(activity).contains("Summer"))
        server.stop()
    }

    @Test
    fun wishListsLeftForAnotherSectionWhileLoadingLeaveThatSectionShown() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = leaveWishListsWhileLoading { it.changeSection(MainActivity.Sections.SHOP) }
        // The shop section, not the lists that finished loading later, must be the resumed
        // fragment.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("section_SHOP")!!.isResumed)
        server.stop()
    }

    @Test
    fun addListTappedBeforeTheListsLoadOpensTheNewListScreen() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch(null) as MainActivity
        // Holding the app's cart helper holds the lists' fetch, as a slow network would.
        val cartHelper = MainActivity::class.java.getDeclaredField("cartHelper").apply { isAccessible = true }.get(activity)!!
        // While this block holds the lock, the lists' fetch cannot finish, so the menu tap happens
        // before the lists load.
        synchronized(cartHelper) {
            activity.changeSection(MainActivity.Sections.WISHLIST)
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(activity).clickMenuItem(R.id.action_add_wishlist)
        }
        // The add-list tap still records a start of WishlistEntryActivity even though the lists
        // have not loaded.
        assertEquals(WishlistEntryActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        server.stop()
    }

    @Test
    fun orderReturnLinkLoadsTheReturnsPageWithTheAppsCookies() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://orders") as MainActivity
        activity.findViewById<View>(R.id.orderDetailsButton).performClick()
        AppHost.settle(activity)
        activity.findViewById<View>(R.id.orderDetailsFooterButton).performClick()
        // settle hands back the WebViewActivity the footer button opened.
        val web = AppHost.settle(activity) as WebViewActivity

        val url = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The expected URL keeps the exact "?&" form the app builds.
        assertEquals("${server.url()}/help/returns-exchanges?&no_site_switch=true&webview=true", url)
        // Both the site-id cookie and the auth payload must be set for the page's URL before it
        // loads.
        assertTrue(CookieManager.getInstance().getCookie(url).let { it.contains("urbn_site_id=uo-us") && it.contains("urbn_auth_payload=") })
        server.stop()
    }
}
