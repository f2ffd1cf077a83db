/*
 * Covers the account tab's rows, app settings, the privacy opt-out, the notification settings link
 * and the consent banner. shown returns the fragment in the content container and forces it
 * non-null, and click taps a view inside it and settles. choose picks a row by its label in the
 * latest AlertDialog list. After a country or language change the app recreates its screen, so
 * those tests continue on the activity returned by resumed, captured before launch. Several checks
 * read what the server stored or received: an account's privacy opt-out and the consent value sent
 * with searches.
 */
package com.telvalor.android

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.OneTrustPrefsActivity
import com.telvalor.android.view.activity.OptOutActivity
import com.telvalor.android.view.fragment.AppSettingsFragment
import com.telvalor.android.view.fragment.PrivacyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.server.ShopServer

/** App settings and the privacy choices, from the account tab and the privacy links. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsAndPrivacyTest {

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.content)!!

    private fun click(activity: MainActivity, id: Int) {
        shown(activity).requireView().findViewById<View>(id).performClick()
        AppHost.settle(activity)
    }

    private fun choose(activity: MainActivity, text: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The row position is found by matching each adapter item's toString against the label,
        // and first throws if no row has that text.
        list.performItemClick(list, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }, 0)
        AppHost.settle(activity)
    }

    @Test
    fun countryChangeBringsThatCountrysCurrencyAndTheRowsOpenTheirPages() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // resumed is captured before the launch so it can report the activity resumed later, after
        // the screen is recreated.
        val resumed = lastResumed()
        var activity = AppHost.launch("urbanout://account") as MainActivity

        shown(activity).requireView().findViewById<View>(R.id.rate_app).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The rate-app row starts a VIEW intent whose link ends with this app's package name.
        assertTrue(store.dataString!!.endsWith(activity.packageName))
        shown(activity).requireView().findViewById<View>(R.id.help).performClick()
        // These two rows start activities without settling, so nextStartedActivity reads each one
        // right after its click.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("/help/customer-service"))

        click(activity, R.id.app_settings)
        assertTrue(shown(activity) is AppSettingsFragment)
        click(activity, R.id.country)
        choose(activity, "Canada")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button belongs to the dialog still showing after Canada is picked, and
        // pressing it applies the country change.
        AppHost.settle(activity)
        // The app reloads the site configuration for the country, then recreates the screen.
        activity = AppHost.settle(resumed()!!) as MainActivity
        val texts = AppHost.visibleTexts(activity)
        // Canada must show in the settings together with CAD, the currency the country change
        // brings.
        assertTrue(texts.toString(), texts.containsAll(listOf("Canada", "CAD")))
        server.stop()
    }

    @Test
    fun privacyLinkShowsTheRegionsAndTheOptOutIsKept() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        // The ccpa help link opens the in-app privacy page listing the regions.
        val activity = AppHost.launch("urbanout://help/ccpa") as MainActivity
        assertTrue(shown(activity) is PrivacyFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Choose your state", "California", "Virginia")))

        AppHost.click(shown(activity).requireView(), "California")
        // Choosing California starts OptOutActivity, and settle's result is that activity.
        val optOut = AppHost.settle(activity)
        assertTrue(optOut is OptOutActivity)
        assertTrue(AppHost.visibleTexts(optOut).contains("Do Not Sell or Share My Personal Information"))
        optOut.findViewById<View>(R.id.optOutButton).performClick()
        AppHost.settle(optOut)
        assertTrue(optOut.isFinishing)
        // The opt-out is checked on the server: the first entry in the account's
        // privacyOptOutLocations must have region code CA.
        assertEquals("CA", server.preferences("ada@example.com").at("/global/privacyOptOutLocations/0/regionCode").asText())
        server.stop()
    }

    /**
     * The en-rCA qualifier starts the app in Canada, so Canada is expected without being chosen,
     * while the currency and language are changed by hand.
     */
    @Test
    @Config(qualifiers = "en-rCA")
    fun currencyAndLanguageChangesAreKeptAndPricesFollowTheCurrency() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val resumed = lastResumed()
        var activity = AppHost.launch("urbanout://account") as MainActivity
        click(activity, R.id.app_settings)
        click(activity, R.id.currency)
        choose(activity, "USD")
        click(activity, R.id.language)
        choose(activity, "Français (CA)")
        // The app reloads the site configuration for the language, then recreates the screen.
        activity = AppHost.settle(resumed()!!) as MainActivity
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Canada", "USD", "Français (CA)")))

        val product = AppHost.visibleTexts(AppHost.launch("urbanout://shop/ribbed-baby-tee"))
        // After switching to USD, the product page prints $29.00 even in French (CA); this second
        // launch uses the same server.
        assertTrue(product.toString(), product.contains("$29.00"))
        server.stop()
    }

    @Test
    fun notificationLinkOpensTheAppsNotificationSettings() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://notificationpermission")
        // The last entry of AppHost.outside is taken as the intent the app sent out, and it must
        // be the app notification settings action carrying this package.
        val settings = AppHost.outside.last()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        server.stop()
    }

    /**
     * The en-rGB qualifier makes this a UK start, where the consent banner shows on first launch.
     */
    @Test
    @Config(qualifiers = "en-rGB")
    fun ukShopperGetsTheConsentBannerAndTheChoiceIsKeptAndSent() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://search/shirt") as MainActivity
        // Before any choice is made, the search request already carries only strictlyNecessary.
        assertTrue(server.searchConsents().toString(), server.searchConsents().contains("strictlyNecessary"))
        // The banner is a fragment found by its tag, and its texts are read from its own view.
        val banner = activity.supportFragmentManager.findFragmentByTag("OneTrustBannerDialog")!!.requireView()
        val texts = AppHost.texts(banner)
        assertTrue(texts.toString(), texts.containsAll(listOf("Accept All Cookies", "Reject All", "Cookie Settings")))

        AppHost.click(banner, "Cookie Settings")
        val prefs = AppHost.settle(activity)
        assertTrue(prefs is OneTrustPrefsActivity)
        assertTrue(AppHost.texts(prefs.window.decorView).containsAll(listOf("Performance", "Targeting")))
        // The group switch tagged C0002 is toggled before confirming. After this choice, searches
        // must carry analytics,strictlyNecessary.
        prefs.findViewById<LinearLayout>(R.id.groupViewContainer).findViewWithTag<Switch>("C0002").performClick()
        AppHost.click(prefs.window.decorView, "Confirm My Choices")
        AppHost.settle(prefs)
        assertTrue(prefs.isFinishing)

        // The choice is kept: the next start shows no banner and the searches carry it.
        val next = AppHost.launch("urbanout://search/jean") as MainActivity
        assertNull(next.supportFragmentManager.findFragmentByTag("OneTrustBannerDialog"))
        // The consent value is matched as one comma-joined string, so the order of its groups
        // matters.
        assertTrue(server.searchConsents().toString(), server.searchConsents().contains("analytics,strictlyNecessary"))
        server.stop()
    }
}
