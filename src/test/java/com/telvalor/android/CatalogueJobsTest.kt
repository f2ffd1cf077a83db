/*
 * Catalogue tests that launch the app against a ShopServer and drive categories, sorting and
 * filters, brands and sellers, the home carousel, explore, text, photo and barcode search, and
 * size guides. A server is started before each test and stopped after it, and the parsed shop JSON
 * gives each test its expected names, prices and colours. The products, names and inCategory
 * helpers turn that JSON into expectations, while openSearch, dialogScreen and tap drive the UI
 * and settle follows each step. Native graphics mode gives bitmaps real pixels, which the photo
 * search needs for its colour.
 */
package com.telvalor.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.pellavio.android.R
import com.telvalor.android.plp.PLPFragment
import com.telvalor.android.search.ProductSearchDialog
import com.telvalor.android.search.crop.ImageCropFragment
import com.telvalor.android.search.scanner.BarcodeScannerFragment
import com.telvalor.android.search.scanner.BarcodeScannerViewModel
import com.telvalor.android.sizeguides.MeasurementGuideFragment
import com.telvalor.android.sizeguides.SizeGuidesFragment
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer
import java.io.File

/** The catalogue jobs from the app's start: categories, brands, explore, search, photo and barcode search, size guides. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogueJobsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh parse of the JSON.
     */
    private val shop = ObjectMapper().readTree(javaClass.getResource("/shop.json"))
    /**
     * Set in start; the measuring-guide test replaces it, and stop then stops the replacement.
     */
    private lateinit var server: ShopServer

    @Before
    fun start() {
        server = ShopServer.start(0)
        AppHost.pointAt(server)
    }

    @After
    fun stop() = server.stop()

    /**
     * Keeps the products in their JSON order.
     */
    private fun products(where: (JsonNode) -> Boolean) = shop.path("products").filter(where)
    private fun names(where: (JsonNode) -> Boolean) = products(where).map { it.path("name").asText() }
    /**
     * True if any of the product's category strings is one of the slugs; a product with no
     * categories matches none.
     */
    private fun inCategory(p: JsonNode, vararg slugs: String) = p.path("categories").any { it.asText() in slugs }

    @Test
    fun parentCategoryLinkListsItsProductsUnderShopAll() {
        val activity = AppHost.launch("urbanout://womens") as MainActivity

        // A parent category opens on its "Shop All" tab, beside one tab per subcategory.
        val women = products { inCategory(it, "womens-tops", "womens-dresses", "womens-jeans") }
        val texts = AppHost.visibleTexts(activity)
        // The product count shown for the tab must equal the number of women's products in the
        // JSON, as text.
        assertTrue(texts.toString(), texts.containsAll(listOf("Women", "Shop All", "Tops", "Dresses", "Jeans", women.size.toString())))
        assertTrue(texts.toString(), women.map { it.path("name").asText() }.any { it in texts })
        // No name of a product outside the three women's categories may appear.
        assertTrue(texts.toString(), texts.none { it in names { p -> !inCategory(p, "womens-tops", "womens-dresses", "womens-jeans") } })
    }

    @Test
    fun categorySortByPriceReordersAndAFilterNarrows() {
        val activity = AppHost.launch("urbanout://womens") as MainActivity
        val women = products { inCategory(it, "womens-tops", "womens-dresses", "womens-jeans") }
        // Keeps the visible texts that are women's product names, in the order the screen lists
        // them.
        fun listed() = AppHost.visibleTexts(activity).filter { t -> women.any { it.path("name").asText() == t } }

        activity.findViewById<View>(R.id.sortButton).performClick()
        AppHost.settle(activity)
        // The third sort option is price, high to low (CatalogManager.sortableAttributes).
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // The click goes to position 2 with id 2, the third option.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        AppHost.settle(activity)
        // asDouble with a default returns the price when a product has no sale value; for example,
        // sale 39 and price 59 rank the product at 39.
        val byPrice = women.sortedByDescending { it.path("sale").asDouble(it.path("price").asDouble()) }.map { it.path("name").asText() }
        val shown = listed()
        // The listing must be non-empty, in the same relative order as the price ranking, and led
        // by the highest-priced product.
        assertTrue(shown.toString(), shown.isNotEmpty() && shown == byPrice.filter { it in shown } && shown[0] == byPrice[0])

        activity.findViewById<View>(R.id.filterButton).performClick()
        AppHost.settle(activity)
        assertTrue(tap(dialogScreen(activity), "Brand"))
        AppHost.settle(activity)
        val northfield = women.filter { it.path("brand").asText() == "Northfield" }.map { it.path("name").asText() }
        // The option label carries the count of women's Northfield products; for example, with
        // three such products it reads "Northfield (3)".
        assertTrue(tap(dialogScreen(activity), "Northfield (${northfield.size})"))
        AppHost.settle(activity)
        dialogScreen(activity).findViewById<View>(R.id.view_results_button).performClick()
        AppHost.settle(activity)
        // Every listed product must be a Northfield product.
        assertTrue(listed().toString(), listed().isNotEmpty() && northfield.containsAll(listed()))
    }

    @Test
    fun categoryFiltersAreListedOnceAfterRecreation() {
        val resumed = lastResumed()
        var activity = AppHost.launch("urbanout://womens") as MainActivity
        activity.findViewById<View>(R.id.filterButton).performClick()
        AppHost.settle(activity)
        // The screen is recreated, as on a rotation, with the filters open.
        activity.recreate()
        AppHost.settle(activity)
        activity = AppHost.settle(resumed()!!) as MainActivity

        val texts = AppHost.texts(dialogScreen(activity))
        // The Brand filter appears exactly once in the reopened dialog.
        assertEquals(texts.toString(), 1, texts.count { it == "Brand" })
    }

    @Test
    fun brandAndSellerLinksListTheirOwnProducts() {
        val activity = AppHost.launch("urbanout://brands/northfield") as MainActivity
        // Checks that the name is shown, that some product with that field value is listed and
        // that no product with another value is.
        fun lists(field: String, name: String) = AppHost.visibleTexts(activity).let { texts ->
            assertTrue(texts.toString(), texts.contains(name))
            assertTrue(texts.toString(), texts.any { it in names { p -> p.path(field).asText() == name } })
            assertTrue(texts.toString(), texts.none { it in names { p -> p.path(field).asText() != name } })
        }
        lists("brand", "Northfield")

        // A marketplace seller's link, followed in the app, lists the products that seller sells.
        activity.internalDeepLinkNavigation("urbanout://sellers/atelier-verre")
        AppHost.settle(activity)
        lists("seller", "Atelier Verre")
    }

    @Test
    fun homeCarouselOpensTheWomenListing() {
        val activity = AppHost.launch(null) as MainActivity
        val women = names { inCategory(it, "womens-tops", "womens-dresses", "womens-jeans") }
        // The women's listing counts as open when its Shop All tab shows and at least one women's
        // product name is visible.
        fun listsWomen() = AppHost.visibleTexts(activity).let { it.contains("Shop All") && it.any { t -> t in women } }

        assertTrue(tap(activity.window.decorView, "Shop Women"))
        AppHost.settle(activity)
        assertTrue(AppHost.visibleTexts(activity).toString(), listsWomen())
    }

    @Test
    fun exploreSectionShowsTheExploreContent() {
        val activity = AppHost.launch(null) as MainActivity
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        activity.findViewById<View>(R.id.drawerMenuExplore).performClick()
        AppHost.settle(activity)

        val texts = AppHost.visibleTexts(activity)
        // JSON pointers take tile 0's text and tile 1's image title.
        val page = shop.at("/contentPages/explore/tiles")
        assertTrue(texts.toString(), texts.containsAll(listOf(page.at("/0/text/text").asText(), page.at("/1/image/titleInfo/title").asText())))
        assertFalse(texts.toString(), texts.contains("Something went wrong. Please try again."))
    }

    @Test
    fun drawerWomenListsTheWomensCategories() {
        val activity = AppHost.launch(null) as MainActivity
        // Opening without animation leaves the drawer fully open at once.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        activity.findViewById<View>(R.id.shop_expand).performClick()
        AppHost.settle(activity)
        // On a miss, the failure message lists the texts the categories view holds.
        assertTrue(AppHost.texts(activity.findViewById(R.id.categories)).toString(), tap(activity.findViewById(R.id.categories), "Women"))
        AppHost.settle(activity)

        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shop All", "Tops", "Dresses", "Jeans")))
        assertTrue(texts.toString(), texts.any { it in names { p -> inCategory(p, "womens-tops", "womens-dresses", "womens-jeans") } })
    }

    @Test
    fun searchSuggestsFromTheTypedLettersAndRemembersTheSearch() {
        val activity = AppHost.launch(null) as MainActivity
        var search = openSearch(activity)
        val field = search.requireDialog().findViewById<EditText>(R.id.searchEditText)
        // An empty query searches nothing: the search screen stays open.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(activity)
        assertTrue(search.isAdded)
        assertFalse(activity.supportFragmentManager.findFragmentById(R.id.content) is PLPFragment)

        field.setText("ca")
        AppHost.settle(activity)
        val suggested = AppHost.texts(search.requireDialog().findViewById(R.id.suggestionsRecycler))
        // Each expected suggestion has a word that starts with "ca"; "flare jean" has none.
        assertTrue(suggested.toString(), suggested.containsAll(listOf("cable knit cardigan", "canvas chore jacket", "baggy carpenter jean")))
        assertFalse(suggested.toString(), suggested.contains("flare jean"))
        assertTrue(tap(search.requireDialog().window!!.decorView, "cable knit cardigan"))
        AppHost.settle(activity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PLPFragment)
        assertTrue(AppHost.visibleTexts(activity).contains("Cable Knit Cardigan"))

        // Reopening search after a search shows the recent search in the same suggestions list.
        search = openSearch(activity)
        val recent = AppHost.texts(search.requireDialog().findViewById(R.id.suggestionsRecycler))
        assertTrue(recent.toString(), recent.contains("cable knit cardigan"))
    }

    @Test
    fun photoSearchListsTheProductsOfThePhotosColour() {
        // The device's largest GL texture, which the cropper would ask EGL for (Robolectric has no EGL).
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val activity = AppHost.launch(null) as MainActivity
        // The photo picked: a square of the Corduroy Overshirt's rust.
        val rust = Color.parseColor(products { it.path("name").asText() == "Corduroy Overshirt" }[0].at("/colors/0/hex").asText())
        val photo = File(activity.cacheDir, "picked.png")
        // A 200 by 200 bitmap filled with that one colour is written as PNG, which is lossless.
        photo.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(rust) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val search = openSearch(activity)
        search.requireDialog().findViewById<View>(R.id.image_search_button).performClick()
        // Idling shows the photo-source dialog before its select button is looked up.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.select_photo).performClick()
        ShadowLooper.idleMainLooper()
        // The system's photo picker hands back the photo chosen.
        val picker = shadowOf(activity).nextStartedActivity
        // The picker returns a file URI for the saved PNG.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle(activity)
        // The crop screen is a child fragment inside the search dialog's container.
        val crop = search.childFragmentManager.findFragmentById(R.id.search_dialog_container) as ImageCropFragment
        crop.requireView().findViewById<View>(R.id.viewResultsButton).performClick()
        AppHost.settle(activity)

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PLPFragment)
        fun near(hex: String) = Color.parseColor(hex).let { c ->
            Math.hypot(Math.hypot((Color.red(c) - Color.red(rust)).toDouble(), (Color.green(c) - Color.green(rust)).toDouble()), (Color.blue(c) - Color.blue(rust)).toDouble()) <= 80 }
        // Visible texts are narrowed to product names, in listing order.
        val listed = AppHost.visibleTexts(activity).filter { it in names { true } }
        // The photographed product itself must be listed first.
        assertTrue(listed.toString(), listed.firstOrNull() == "Corduroy Overshirt")
        // Every listed product must have some colour within that distance.
        assertTrue(listed.toString(), names { p -> p.path("colors").any { near(it.path("hex").asText()) } }.containsAll(listed))
    }

    @Test
    fun scannedProductCodeOpensItsPageAndAnUnknownCodeSaysSo() {
        // Granting the camera permission lets the scanner open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppHost.launch(null) as MainActivity
        val search = openSearch(activity)
        assertTrue(AppHost.click(search.requireDialog().window!!.decorView, AppHost.localized("search_search-barcode-button-cta")))
        AppHost.settle(activity)
        val scanner = search.childFragmentManager.findFragmentById(R.id.search_dialog_container) as BarcodeScannerFragment
        // Fetched with the scanner fragment as its owner; feeding codes to it replaces the
        // camera's decoding.
        val decoded = ViewModelProvider(scanner)[BarcodeScannerViewModel::class.java]

        decoded.onBarcodeScanned("NOT-A-PRODUCT")
        AppHost.settle(activity)
        // An unknown code shows the localized not-found message.
        assertTrue(AppHost.visibleTexts(activity).contains(AppHost.localized("search_scan-barcode-not-found")))

        // The server gives each SKU the GTIN "0" + style + colour code + two-digit size position.
        decoded.onBarcodeScanned("0" + "62001002" + "021" + "02")
        AppHost.settle(activity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PdpFragment)
        // The opened page shows that SKU's price and colour name.
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("$79.00", "Rust")))
    }

    /** The size guide the product page's details lead to. */
    private fun sizeGuide(activity: MainActivity): SizeGuidesFragment {
        activity.findViewById<View>(R.id.view_product_details).performClick()
        AppHost.settle(activity)
        // The size-guide link is found by its string resource text, so a label change needs no
        // change here.
        assertTrue(AppHost.click(activity.window.decorView, activity.getString(R.string.size_guide)))
        AppHost.settle(activity)
        return activity.supportFragmentManager.findFragmentById(R.id.content) as SizeGuidesFragment
    }

    @Test
    fun sizeGuideOfTheProductPageShowsItsFitsConversionsAndMeasuringGuide() {
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        val guide = sizeGuide(activity)
        var texts = AppHost.texts(guide.requireView())
        // Regular fit, US sizes, inches: size M is a 36 in bust and a US 8-10.
        assertTrue(texts.toString(), texts.containsAll(listOf("Regular", "Petite", "Bust", "36", "US", "8-10")))
        guide.requireView().findViewById<View>(R.id.size_guide_conversion_picker).performClick()
        AppHost.settle(activity)
        assertTrue(tap(dialogScreen(activity), "UK"))
        AppHost.settle(activity)
        // Centimetres turn the 36 in bust into 36 × 2.54 = 91.44, shown as 91.4.
        assertTrue(AppHost.click(guide.requireView(), AppHost.localized("size-guides_unit-centimeters")))
        AppHost.settle(activity)
        texts = AppHost.texts(guide.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("91.4", "UK", "12-14")))
        // With UK chosen, the US label no longer shows.
        assertFalse(texts.toString(), texts.contains("US"))

        guide.requireView().findViewById<View>(R.id.measurement_guide_button).performClick()
        AppHost.settle(activity)
        val measuring = activity.supportFragmentManager.findFragmentById(R.id.content) as MeasurementGuideFragment
        // startsWith allows the bust instruction to continue past this opening.
        assertTrue(AppHost.texts(measuring.requireView()).any { it.startsWith("Bust: around the fullest part") })
    }

    @Test
    fun measuringGuideShowsItsImageAboveTheTextWhenTheGuidePlacesItThere() {
        // The stand-in's guide with a measuring image placed above its text.
        server.stop()
        // The deep copy keeps the parsed JSON unchanged while the server gets the edited data.
        val data = shop.deepCopy<JsonNode>()
        server = ShopServer(0, data)
        AppHost.pointAt(server)
        (data.path("sizeGuides").first { it.path("slug").asText() == "womens-tops-dresses" } as ObjectNode)
            .put("measurementGuideImagePlacement", "aboveText")
            .putObject("measurementGuideImage").put("url", server.url() + "/images/measuring").put("width", 600).put("height", 400)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        sizeGuide(activity).requireView().findViewById<View>(R.id.measurement_guide_button).performClick()
        AppHost.settle(activity)
        val measuring = activity.findViewById<ViewGroup>(R.id.measurement_guide_container)
        // The container's children must be the image, then the markdown, in that order and with no
        // others.
        assertEquals(listOf(R.id.measurement_guide_image, R.id.measurement_guide_markdown),
            (0 until measuring.childCount).map { measuring.getChildAt(it).id })
    }

    private fun openSearch(activity: MainActivity): ProductSearchDialog {
        shadowOf(activity).clickMenuItem(R.id.action_search)
        AppHost.settle(activity)
        return activity.supportFragmentManager.findFragmentByTag(ProductSearchDialog.TAG) as ProductSearchDialog
    }

    /** The screen of the dialog shown last (a bottom sheet or an alert). */
    private fun dialogScreen(activity: MainActivity): View {
        // Collects showing dialog fragments depth-first, each parent before those in its child
        // fragment manager, so the last is the most deeply nested or latest one.
        fun dialogs(fm: androidx.fragment.app.FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + dialogs(it.childFragmentManager) }
        val shown = dialogs(activity.supportFragmentManager).lastOrNull()?.requireDialog()
        // With no showing dialog fragment, the latest plain dialog is used, such as the sort list
        // or the conversion picker.
        return (shown ?: ShadowDialog.getLatestDialog()).window!!.decorView
    }

    /** Taps the shown text: the nearest clickable view holding it takes the click. */
    private fun tap(root: View, text: String): Boolean {
        // A hidden view ends the search of its whole subtree, and text is compared trimmed.
        fun find(view: View): View? = if (!view.isShown) null
            else if (view is TextView && view.text.toString().trim() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var view = find(root) ?: return false
        // The climb stops at the root if no ancestor is clickable, and the root then takes the
        // click.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view.performClick()
    }
}
