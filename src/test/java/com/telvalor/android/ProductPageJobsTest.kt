/*
 * Opens a product page from a deep link against one ShopServer per test instance and follows the
 * page's own buttons, rows and sheets to where they lead. Each test checks the fragment in
 * R.id.content, the activity or intent started, the texts shown and, for sign-ups, the requests
 * the server recorded. Small helpers carry the shared steps: open points the app at the server and
 * grants location, tap checks a view is shown and clicks it, sheet gets a DialogFragment's window
 * by tag, and find walks the views by class. Labels the app reads by key are compared through
 * AppHost.localized, so the tests follow the app's copy.
 */
package com.telvalor.android

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.PayLaterActivity
import com.telvalor.android.view.fragment.EstimatedDeliveryDialog
import com.telvalor.android.view.activity.ProductImagesActivity
import com.telvalor.android.view.fragment.OutfitListFragment
import com.telvalor.android.view.fragment.ProductMoreDetailsFragment
import com.telvalor.android.view.fragment.ProductSizeAndFitFragment
import com.telvalor.android.view.fragment.StoreSelectionFragment
import com.telvalor.android.view.fragment.UserGeneratedContentDetailFragment
import com.telvalor.android.view.fragment.dialog.BackInStockBottomSheetDialogFragment
import com.telvalor.android.view.fragment.dialog.BackInStockPushBottomSheetDialogFragment
import com.telvalor.android.view.fragment.dialog.PreSaleNotifyBottomSheetDialogFragment
import com.telvalor.android.view.fragment.dialog.PreSaleNotifySuccessBottomSheetDialogFragment
import com.telvalor.android.view.widget.PayLaterView
import com.telvalor.android.view.widget.ProductOutfitsView
import com.telvalor.android.view.widget.UserGeneratedContentListWidget
import com.telvalor.android.view.widget.forms.SingleLineTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** The pages and sheets the product page leads to, each reached by the product page's own taps. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductPageJobsTest {

    private val server = ShopServer.start(0)

    @After
    fun stop() = server.stop()

    private fun open(link: String): MainActivity {
        // Pointed before launching, so the launched activity's first requests already go to this
        // server.
        AppHost.pointAt(server)
        // Granted, so that sheets asking for the location go on without the system's prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return AppHost.launch(link) as MainActivity
    }

    private fun tap(activity: MainActivity, view: View) {
        // isShown is checked before clicking, because performClick on a hidden view still runs its
        // listener; performClick returns true only when a click listener ran.
        assertTrue(view.isShown && view.performClick())
        AppHost.settle(activity)
    }

    /**
     * Joined with newlines so assertShows can match each phrase inside any text at once, and a
     * failure message prints the whole screen.
     */
    private fun screen(activity: MainActivity) = AppHost.visibleTexts(activity).joinToString("\n")

    private fun assertShows(activity: MainActivity, vararg texts: String) =
        screen(activity).let { shown -> assertTrue(shown, texts.all { shown.contains(it) }) }

    private fun sheet(activity: MainActivity, tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView

    /** The product page's estimated delivery sheet, after the zip code is entered. */
    private fun estimatedDelivery(zipCode: String): View {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=S")
        // The enter-zip button is found by its localized label; AppHost.click returns false when
        // no such text is shown, failing the assertion.
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("ios_pdp_inVisEDD_enterZipCodeCTA")))
        AppHost.settle(activity)
        val dialog = sheet(activity, EstimatedDeliveryDialog.TAG)
        val zip = dialog.findViewById<EditText>(R.id.enter_zip_edittext)
        zip.setText(zipCode)
        // onEditorAction(0) sends the keyboard's action to the field as if the zip was submitted
        // from the keyboard; 0 is EditorInfo.IME_NULL.
        zip.onEditorAction(0); AppHost.settle(activity)
        return dialog
    }

    /** The first view of that class under a view, depth first. */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun subPagesShowTheProductsOwnDetails() {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=S")
        // An in-stock size offers the bag only.
        assertTrue(AppHost.visibleTexts(activity).contains(AppHost.localized("product_add-to-cart")))
        // Both sold-out labels are compared exactly, so a description that merely contains the
        // words does not fail the check.
        assertFalse(AppHost.visibleTexts(activity).any { it == AppHost.localized("BIS-join") || it == AppHost.localized("product_notify-me") })

        tap(activity, activity.findViewById(R.id.view_care_and_contents))
        assertShows(activity, "Machine wash cold", "100% linen", "Imported")
        // Each section opens over the product page; going back before the next tap makes the next
        // id resolve on the product page again.
        activity.onBackPressed(); AppHost.settle(activity)
        tap(activity, activity.findViewById(R.id.view_compliance_info))
        assertShows(activity, "Made of linen grown without irrigation.", "Keep away from fire.")
        activity.onBackPressed(); AppHost.settle(activity)

        // The details row replaces R.id.content with its own fragment, unlike the two sections
        // above.
        tap(activity, activity.findViewById(R.id.view_product_details))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ProductMoreDetailsFragment)
        assertShows(activity, "Relaxed linen shirt with a curved hem and a single chest pocket.")
        // Page 1 of the pager is set directly, as a swipe would, then settled so its fragment lays
        // out before its texts are read.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager).currentItem = 1
        AppHost.settle(activity)
        // The shipping table the stand-in's shipping-returns-info gives for the product's slug.
        assertShows(activity, "3-7 business days", "Return unworn items within 30 days for a full refund.")
    }

    @Test
    fun sizeAndFitShowsTheProductsOwnFitData() {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=S")
        tap(activity, activity.findViewById(R.id.view_size_fit))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ProductSizeAndFitFragment)
        // Both fit lines must come from the product's own data, so a size-and-fit screen without
        // this product's data fails.
        assertShows(activity, "Relaxed fit, falls below the hip.", "Model is 5'9\" and wears a size S.")
    }

    @Test
    fun imageTapOpensTheProductsImagesAtThatOneAndAPhotoOpensItsDetail() {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=S")
        // The carousel's own view of its second image, as a swipe would bring it.
        val carousel = activity.findViewById<RecyclerView>(R.id.carousel_recycler_view).adapter!!
        // createViewHolder with view type 0 and bindViewHolder at position 1 build the carousel's
        // second item outside the list; the click opens the images at that bound position.
        val second = carousel.createViewHolder(activity.findViewById(R.id.carousel_recycler_view), 0).also { carousel.bindViewHolder(it, 1) }
        assertTrue(second.itemView.findViewById<View>(R.id.image_view).performClick())
        // peekNextStartedActivity reads the intent the app asked to start, without starting it.
        val images = shadowOf(activity).peekNextStartedActivity()
        assertEquals(ProductImagesActivity::class.java.name, images.component!!.className)
        // Only each URL's file name is compared, the part after the last slash and before any
        // query, so hosts and image parameters may differ.
        assertEquals(listOf("b", "d", "e").map { "61001002_040_$it" }, images.getStringArrayExtra("extra:urls")!!.map { it.substringAfterLast('/').substringBefore('?') })
        // -1 as the default makes a missing extra fail instead of reading as the first image.
        assertEquals(1, images.getIntExtra("extra:selected_index", -1))

        val photos = find(activity.window.decorView, UserGeneratedContentListWidget::class.java)!!
        // The first row of the user-photo widget's own list is tapped, which replaces R.id.content
        // with that photo's detail.
        tap(activity, find(photos, RecyclerView::class.java)!!.getChildAt(0))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is UserGeneratedContentDetailFragment)
        assertShows(activity, "@linen.days")
    }

    @Test
    fun outfitListsTheCatalogueProductsWornWithThisOne() {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=S")
        val outfits = find(activity.window.decorView, ProductOutfitsView::class.java)!!
        // The details button sits inside the first outfit row, so the tap opens that outfit.
        tap(activity, find(outfits, RecyclerView::class.java)!!.getChildAt(0).findViewById(R.id.outfit_details_btn))
        val list = activity.supportFragmentManager.findFragmentById(R.id.content) as OutfitListFragment
        // The first outfit the stand-in built from the data's outfits holding this style.
        assertEquals(listOf("Linen Button-Down Shirt", "High-Rise Straight Jean", "Cable Knit Cardigan"), list.outfit!!.items!!.map { it.name })
        // The list's adapter must hold one row per item in that outfit, three here.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.outfit_list).adapter!!.itemCount)
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun estimatedDeliveryNeedsAZipCode() {
        // An empty zip is submitted; the sheet must show the invalid-postal-code message instead
        // of any dates.
        val dialog = estimatedDelivery("")
        assertTrue(AppHost.texts(dialog).toString(), AppHost.texts(dialog).contains(AppHost.localized("ios_pdp_inVisEDD_invalidPostalCode")))
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun estimatedDeliveryShowsTheDatesToTheZipCode() {
        // The device's geocoder places the zip code in Philadelphia.
        PlaceGeocoder.place("19103", 39.9526, -75.1652, "19103", "US")
        // The same zip is set in the geocoder above, so the sheet can find where it lies before
        // asking for dates.
        val dialog = estimatedDelivery("19103")
        // Each way with the date the stand-in computed for it, e.g. "Arrives by Friday, Dec 18".
        val dates = dialog.findViewById<RecyclerView>(R.id.estimated_dates_list)
        val rows = AppHost.texts(dates)
        // A positive height shows the date list was laid out with rows, not just filled with data.
        assertTrue(dates.height > 0)
        // Rows alternate a delivery way and its date, so even indexes are the three ways and odd
        // ones the dates, e.g. index 0 Standard and index 1 its arrival line.
        assertEquals(rows.toString(), listOf("Standard", "Express", "Overnight"), rows.filterIndexed { i, _ -> i % 2 == 0 })
        // The pattern accepts any weekday, three-letter month and one- or two-digit day, so the
        // check does not depend on the day the test runs.
        assertTrue(rows.toString(), rows.filterIndexed { i, _ -> i % 2 == 1 }.all { it.matches(Regex("Arrives by \\w+day, \\w{3} \\d{1,2}")) })
        // The sheet names the zip it delivers to, so the dates belong to the zip entered.
        assertTrue(AppHost.texts(dialog).contains("Delivery to 19103"))
    }

    @Test
    fun payLaterLineOpensTheInstalmentsOfThePrice() {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=S")
        // $49.00 in 4 Afterpay payments.
        val line = AppHost.visibleTexts(activity).first { it.startsWith("or 4 payments of") }
        // $49.00 divided by 4 is $12.25, so the line shows four equal parts of the price.
        assertTrue(line, line.startsWith("or 4 payments of $12.25 with"))
        assertTrue(find(activity.window.decorView, PayLaterView::class.java)!!.performClick())
        // The click starts another activity; settle returns whichever is in front, which must be
        // PayLaterActivity.
        val pay = AppHost.settle(activity)
        assertTrue(pay is PayLaterActivity)
        assertTrue(AppHost.visibleTexts(pay).toString(), AppHost.visibleTexts(pay).any { it.contains("Pay in 4 interest-free installments.") })
    }

    @Test
    fun storeAvailabilityListsWhichStoresHoldTheChosenSize() {
        // Size L in the link chooses the size whose store stock is checked.
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=L")
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("ios_pdp_inVisBopis_enterLocationCTA")))
        AppHost.settle(activity)
        val stores = activity.supportFragmentManager.findFragmentById(R.id.content) as StoreSelectionFragment
        // onQueryTextSubmit is called on the fragment directly, as submitting its search would,
        // then settled so the store list loads.
        stores.onQueryTextSubmit("Pennsylvania"); AppHost.settle(activity)
        // Sky L: 2 at Walnut Street, which takes pickups; none at Williamsburg.
        assertShows(activity, "Walnut Street", "Available for pickup")
        stores.onQueryTextSubmit("New York"); AppHost.settle(activity)
        // The out-of-stock label is compared by key, as the app takes it from its strings.
        assertShows(activity, "Williamsburg", AppHost.localized("product_bopis-out-of-stock"))
    }

    @Test
    fun soldOutSizeTakesABackInStockRequestForAWellFormedEmail() {
        val activity = open("urbanout://shop/linen-button-down-shirt?color=040&size=M")
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("BIS-join")))
        AppHost.settle(activity)
        val sheet = sheet(activity, BackInStockBottomSheetDialogFragment.TAG)
        // An address with no dot after the @ must be refused on the sheet with the app's email
        // error, and no request reaches the server.
        sheet.findViewById<SingleLineTextField>(R.id.emailTextField).setValue("shopper@example")
        assertTrue(AppHost.click(sheet, AppHost.localized("BIS-modal-notify-me"))); AppHost.settle(activity)
        assertTrue(AppHost.texts(sheet).toString(), AppHost.texts(sheet).contains(activity.getString(R.string.authentication_emailError)))
        assertTrue(server.backInStockRequests().isEmpty())

        sheet.findViewById<SingleLineTextField>(R.id.emailTextField).setValue("shopper@example.com")
        assertTrue(AppHost.click(sheet, AppHost.localized("BIS-modal-notify-me"))); AppHost.settle(activity)
        // single() fails when the valid submit was recorded more than once or not at all.
        val kept = server.backInStockRequests().single()
        // The request carries the typed email and the SKU of the chosen colour and size.
        assertEquals(listOf("shopper@example.com", "6100100204003"), listOf(kept.path("email").asText(), kept.path("skuId").asText()))
        // After the request is kept, the push sign-up sheet follows, found by its class name as
        // tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("BackInStockPushBottomSheetDialogFragment") is BackInStockPushBottomSheetDialogFragment)
    }

    @Test
    fun waitlistLinkSignsUpForTheProductAndShowsTheSuccessSheet() {
        // The link carries only the product id after #waitlist; the sign-up below must send that
        // id.
        val activity = open("urbanout://#waitlist?productid=PV-61001001")
        val sheet = sheet(activity, PreSaleNotifyBottomSheetDialogFragment.TAG)
        assertTrue(AppHost.texts(sheet).toString(), AppHost.texts(sheet).contains(AppHost.localized("presale_modal-heading")))
        sheet.findViewById<SingleLineTextField>(R.id.emailTextField).setValue("fan@example.com")
        assertTrue(AppHost.click(sheet, AppHost.localized("product_notify-me"))); AppHost.settle(activity)
        val kept = server.waitlistSignups().single()
        // The request's fields are read by name, and the drop type must be product for a product
        // id.
        assertEquals(listOf("fan@example.com", "product", "PV-61001001"), listOf("emailAddress", "dropType", "dropId").map { kept.path(it).asText() })
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PreSaleNotifySuccessBottomSheetDialogFragment") is PreSaleNotifySuccessBottomSheetDialogFragment)
    }

    @Test
    fun preSaleProductPageOffersNotifyMe() {
        // No colour or size is in the link; the pre-sale product's page must offer the notify-me
        // button, whose sheet shows the pre-sale description.
        val activity = open("urbanout://shop/satin-slip-dress")
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("product_notify-me")))
        AppHost.settle(activity)
        val sheet = sheet(activity, PreSaleNotifyBottomSheetDialogFragment.TAG)
        assertTrue(AppHost.texts(sheet).toString(), AppHost.texts(sheet).contains(AppHost.localized("presale_modal-description")))
    }
}
