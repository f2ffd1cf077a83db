/*
 * Checks that hearting a product on its page puts it on the hearted-products screen and that a
 * second tap takes it off again. Each helper launches a fresh MainActivity from a link, so the
 * second visit shows the hearted state is not carried in the views of the first page. The
 * empty-list message serves as the sign that no product is listed.
 */
package com.telvalor.android

import android.view.View
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.FavoritesFragment
import com.telvalor.android.view.fragment.PdpFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** A signed-in user hearts a product on its page and finds it among the hearted products. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesTest {

    @Test
    fun productHeartedOnItsPageIsListedInHeartedProducts() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // Signed in from the credentials a previous sign-in saved.
        AppHost.signedIn("ada@example.com", "Shopper-2024")

        // The empty-state text: absent after the first heart and present after the second, it
        // shows the list went from one product back to none.
        val empty = "Heart the things you love to find them here."
        heart("linen-button-down-shirt")
        var texts = hearted()
        // A second product name must be absent, so the screen is not simply listing every product.
        assertTrue(texts.toString(), texts.contains("Linen Button-Down Shirt") && !texts.contains("Ribbed Baby Tee") && !texts.contains(empty))

        // Opened again later, the page knows the product is hearted: a tap takes the heart away.
        heart("linen-button-down-shirt")
        texts = hearted()
        assertTrue(texts.toString(), !texts.contains("Linen Button-Down Shirt") && texts.contains(empty))
        server.stop()
    }

    /** Opens the product's page from its link and taps its heart. */
    private fun heart(slug: String) {
        val pdp = AppHost.launch("urbanout://shop/$slug") as MainActivity
        // Fails early when the link did not land on a product page, so a bad slug is not mistaken
        // for a heart that did nothing.
        assertTrue(pdp.supportFragmentManager.findFragmentById(R.id.content) is PdpFragment)
        pdp.findViewById<View>(R.id.favorite_widget).performClick()
        AppHost.settle(pdp)
    }

    /** The texts of the hearted-products screen, opened from its link. */
    private fun hearted(): List<String> {
        val favorites = AppHost.launch("urbanout://hearted-products") as MainActivity
        // The same check for the hearted screen, so the texts returned below come from that screen
        // and not from the product page.
        assertTrue(favorites.supportFragmentManager.findFragmentById(R.id.content) is FavoritesFragment)
        return AppHost.visibleTexts(favorites)
    }
}
