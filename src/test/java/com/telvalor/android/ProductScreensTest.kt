package com.telvalor.android

import android.Manifest
import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.search.ProductSearchDialog
import com.telvalor.android.search.scanner.BarcodeScannerFragment
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import com.telvalor.android.view.fragment.StoreSelectionFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val gtin = "0" + product.path("style").asText() + product.at("/colors/0/code").asText() + "01"
        val activity = AppHost.launch("urbanout://01/$gtin") as MainActivity

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PdpFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("$%.2f".format(product.path("price").asDouble()), product.at("/colors/0/name").asText())))
        server.stop()
    }

    @Test
    fun pickupChoiceOnTheProductPageListsTheStoresSearchedFor() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("ios_pdp_inVisBopis_enterLocationCTA")))
        AppHost.settle(activity)

        val stores = activity.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(stores is StoreSelectionFragment)
        // Robolectric has no Google Play services, so the device location never comes; a place
        // typed into the host's search field lists the stores there.
        (stores as StoreSelectionFragment).onQueryTextSubmit("Pennsylvania")
        AppHost.settle(activity)

        val texts = AppHost.visibleTexts(activity)
        val (inState, elsewhere) = shop.path("stores").partition { it.path("state").asText() == "PA" }
        assertTrue(texts.toString(), inState.all { texts.contains(it.path("storeFriendlyName").asText()) }
            && elsewhere.none { texts.contains(it.path("storeFriendlyName").asText()) })
        server.stop()
    }

    @Test
    fun scanButtonOfTheSearchOpensTheBarcodeScanner() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppHost.launch(null) as MainActivity
        shadowOf(activity).clickMenuItem(R.id.action_search)
        AppHost.settle(activity)
        val search = activity.supportFragmentManager.findFragmentByTag(ProductSearchDialog.TAG) as ProductSearchDialog
        val screen = search.requireDialog().window!!.decorView
        assertTrue(AppHost.click(screen, AppHost.localized("search_search-barcode-button-cta")))
        AppHost.settle(activity)

        // CameraX finds no camera implementation here, so the preview stays empty.
        assertTrue(search.childFragmentManager.findFragmentById(R.id.search_dialog_container) is BarcodeScannerFragment)
        val texts = AppHost.texts(screen)
        assertTrue(texts.toString(), texts.contains(AppHost.localized("search_scan-barcode-header")))
        server.stop()
    }

    /** The shown texts under a view, in layout order. */
    /** Clicks the shown view with this text, as a tap would. */}
