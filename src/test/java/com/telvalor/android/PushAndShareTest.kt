/*
 * Fires what tapping a push would send and follows it to the screen the app lands on. The first
 * test uses the APPBOY_NOTIFICATION_OPENED broadcast and then the Marketing Cloud pending intent.
 * For each one, landOn picks up the activity the app started, checks its link and target, and runs
 * it until it settles. shows then checks the product page by its fragment tag. The share test
 * clicks the toolbar item and reads the chooser intent the activity started. Each test starts its
 * own server and points the app at it before launching.
 */
package com.telvalor.android

import android.content.Intent
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.telvalor.android.view.activity.LaunchActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import com.pellavio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.io.File

/** A tapped push opens the app on its link's screen; the toolbar's Share shares what is shown. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushAndShareTest {

    /** Starts the activity the app started for a tapped push and returns the screen it lands on. */
    private fun landOn(link: String): MainActivity {
        // Idling the main looper first lets the receiver or pending intent finish its work, so the
        // started activity has been recorded before it is read.
        ShadowLooper.idleMainLooper()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(link, started.dataString)
        // An implicit intent carries no component, so the target is resolved through the package
        // manager instead; either way it must be LaunchActivity.
        val launch = started.component?.className ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(started, 0)!!.activityInfo.name
        assertEquals(LaunchActivity::class.java.name, launch)
        // LaunchActivity is built from the very intent the app started, so it sees the same link.
        // The cast of settle's result fails the test unless the app ends on MainActivity.
        return AppHost.settle(Robolectric.buildActivity(LaunchActivity::class.java, started).setup().get()) as MainActivity
    }

    /** The product page of this product is on screen. */
    private fun shows(activity: MainActivity, slug: String) {
        val shown = activity.supportFragmentManager.findFragmentById(R.id.content)
        // The tag carries the slug, so this tells one product's page from another's, not just any
        // PdpFragment from other screens.
        assertTrue("$shown", shown is PdpFragment && shown.tag == "product_detail_$slug")
    }

    @Test
    fun tappedBrazeAndMarketingCloudPushesLandOnTheirLinksScreens() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // A returning user: an earlier start kept the site group, so the application sets up Marketing Cloud.
        File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.pellavio.android-dataDir").toFile(), "shared_prefs/SALESFORCE_USER_PREFERENCES.xml")
            .writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"SALESFORCE_SITE_GROUP_KEY\">uo-us</string>\n</map>\n")
        // Launching with no link only starts the application, so the Marketing Cloud instance read
        // below exists before any push is sent.
        AppHost.launch(null)
        val app = RuntimeEnvironment.getApplication()

        app.sendBroadcast(Intent(app.packageName + ".intent.APPBOY_NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("uri", "shop/floral-midi-dress").putExtra("cid", "campaign-1"))
        shows(landOn("urbanout://shop/floral-midi-dress"), "floral-midi-dress")

        // The pending intent comes from the launch intent provider in the app's own SDK config, so
        // sending it takes the same path a tapped Marketing Cloud notification would.
        MarketingCloudSdk.getInstance().marketingCloudConfig.notificationCustomizationOptions().launchIntentProvider
            .getNotificationPendingIntent(app, NotificationMessage("urbanout://shop/satin-slip-dress")).send()
        shows(landOn("urbanout://shop/satin-slip-dress"), "satin-slip-dress")
        server.stop()
    }

    @Test
    fun toolbarShareSharesTheProductPagesLink() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        shadowOf(activity).clickMenuItem(R.id.action_share)
        ShadowLooper.idleMainLooper()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the server's web URL with the same path and query as the deep link,
        // so colour and size survive the share.
        assertEquals("${server.url()}/shop/ribbed-baby-tee?color=001&size=M", share.getStringExtra(Intent.EXTRA_TEXT))
        server.stop()
    }
}
