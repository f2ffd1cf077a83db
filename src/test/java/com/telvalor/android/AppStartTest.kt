/*
 * Robolectric tests that start a ShopServer, point AppHost at it, launch the app with no link or
 * with a deep link, and check what the resulting screen shows. pointAt must come before launch in
 * each test so the app's calls reach that server. The banner and text-colour tests take their
 * expected values from the /shop.json resource rather than fixed strings. Each test starts and
 * stops its own server.
 */
package com.telvalor.android

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.view.activity.LaunchActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import com.telvalor.android.view.widget.UrbnImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** The app's own start, from the launcher activity through UOApplication, reaches the shop home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Test
    fun launcherReachesShopHomeWithTheServersContent() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // A null link takes the plain launcher path with no deep link.
        val activity = AppHost.launch(null)

        assertTrue(activity is MainActivity)
        assertEquals(MainActivity.Sections.SHOP, (activity as MainActivity).currentSection)
        // The banner is the text of the first tile whose tileType is TEXT; first throws
        // NoSuchElementException if there is none.
        val banner = ObjectMapper().readTree(javaClass.getResource("/shop.json"))
            .path("shopHome").path("tiles").first { it.path("tileType").asText() == "TEXT" }
            .path("text").path("text").asText()
        assertTrue(AppHost.visibleTexts(activity).contains(banner))
        // The hero carousel's first image, which the server serves, is drawn.
        fun images(v: View): List<UrbnImageView> = (if (v is UrbnImageView && v.isShown) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { images(v.getChildAt(it)) } else emptyList())
        // The views are collected depth-first, so first() is the earliest shown image in tree
        // order; it throws if no image is shown.
        assertTrue(images(activity.window.decorView).first().drawable != null)
        server.stop()
    }

    @Test
    fun launchScreenRotatedDuringTheLoadOpensTheShopHomeOnce() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val app = RuntimeEnvironment.getApplication()
        // setup() drives the launch activity through create, start and resume with the package's
        // own launch intent.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The instance is kept before recreate(), because launch.get() returns the new instance
        // afterwards.
        val rotated = launch.get()
        // Rotated at once, while the start's calls to the server are still running.
        launch.recreate()

        assertTrue(AppHost.settle(launch.get()) is MainActivity)
        // The recreated launch screen finishes once it has opened the shop home.
        assertTrue(launch.get().isFinishing)
        // The destroyed screen did not open the shop home a second time (it finishes when it does).
        assertFalse(rotated.isFinishing)
        server.stop()
    }

    @Test
    fun shopHomeTextTileKeepsItsOwnTextColour() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch(null)

        val tile = ObjectMapper().readTree(javaClass.getResource("/shop.json"))
            .path("shopHome").path("tiles").first { it.path("tileType").asText() == "TEXT" }.path("text")
        // Text is compared after trimming, so padding spaces in the view's text still match the
        // tile's text.
        fun find(v: View): TextView? = if (v is TextView && v.isShown && v.text.toString().trim() == tile.path("text").asText()) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        // If no view shows the tile's text, the !! ends the test with a NullPointerException
        // instead of comparing colours.
        assertEquals(Color.parseColor(tile.path("textColor").asText()), find(activity.window.decorView)!!.currentTextColor)
        server.stop()
    }

    @Test
    fun searchLinkListsTheProductsMatchingItsWords() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val texts = AppHost.visibleTexts(AppHost.launch("urbanout://search/shirt"))

        assertTrue(texts.contains("Linen Button-Down Shirt"))
        assertFalse(texts.contains("Ribbed Baby Tee"))
        server.stop()
    }

    @Test
    fun productLinkOpensItsProductPageWithPriceAndFirstColour() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee") as MainActivity

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PdpFragment)
        val texts = AppHost.visibleTexts(activity)
        // The visible texts are passed as the failure message so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("$29.00", "Black")))
        server.stop()
    }
}
