/*
 * Checks that a GTIN deep link lands on the product page and shows that product's price and first
 * colour. The product is read from shop.json, the same data the test server answers with, so the
 * GTIN and the expected texts are built from it rather than written out.
 */
package com.telvalor.android

import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** The screens around the product page, each opened the way the app opens it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductScreensTest {

    private val shop = ObjectMapper().readTree(javaClass.getResource("/shop.json"))

    @Test
    fun gtinLinkOpensTheProductPageOfThatCode() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        // The server gives each SKU the GTIN "0" + style + colour code + two-digit size position.
        val product = shop.path("products").first { it.path("slug").asText() == "cable-knit-cardigan" }
        // For a style S and colour code C this gives "0" + S + C + "01", so the link names the
        // first colour's first size position.
        val gtin = "0" + product.path("style").asText() + product.at("/colors/0/code").asText() + "01"
        val activity = AppHost.launch("urbanout://01/$gtin") as MainActivity

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PdpFragment)
        val texts = AppHost.visibleTexts(activity)
        // The price is formatted as a dollar sign plus two decimals, so 29.0 becomes "$29.00", and
        // the page must show it together with the first colour's name.
        assertTrue(texts.toString(), texts.containsAll(listOf("$%.2f".format(product.path("price").asDouble()), product.at("/colors/0/name").asText())))
        server.stop()
    }
}
