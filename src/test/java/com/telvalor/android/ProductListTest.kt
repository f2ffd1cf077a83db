/*
 * Drives the product-list screen of a search link against a ShopServer: the filter or sort dialog
 * is opened from the list fragment's child fragment manager, entries are tapped by their visible
 * text, and the product names shown afterwards are checked. Product names come from the shop.json
 * test resource, so prices, headings and other visible texts are dropped before order is compared.
 * The click helper finds a TextView by its trimmed text and passes the tap to its nearest
 * clickable ancestor, or to the list holding it as a row.
 */
package com.telvalor.android

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.plp.filter.PLPFilterDialog
import com.telvalor.android.plp.sort.PLPSortDialog
import com.telvalor.android.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** The search results' filter and sort dialogs, used through the screen's own buttons and rows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductListTest {

    /**
     * Reads the name of each entry in the products array of /shop.json once per test instance;
     * used to keep only product names out of a screen's texts.
     */
    private val names = ObjectMapper().readTree(javaClass.getResource("/shop.json")).path("products").map { it.path("name").asText() }

    @Test
    fun colourFilterNarrowsTheResultsToTheProductsInThatColour() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://search/shirt") as MainActivity
        val plp = activity.supportFragmentManager.findFragmentById(R.id.content)!!
        assertTrue(click(activity.window.decorView, "Filter"))
        AppHost.settle(activity)
        // The dialog is a child of the list fragment, so it is looked up in that fragment's
        // childFragmentManager, not the activity's.
        val filter = plp.childFragmentManager.findFragmentByTag(PLPFilterDialog.TAG) as PLPFilterDialog
        val screen = filter.requireDialog().window!!.decorView
        // Each tap needs its own settle: choosing Colour shows that facet's values, so White (1)
        // can be found, and choosing White changes the apply button's label to View 1 Result.
        for (text in listOf("Colour", "White (1)", "View 1 Result")) {
            assertTrue(text, click(screen, text))
            AppHost.settle(activity)
        }

        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("Linen Button-Down Shirt"))
        assertFalse(texts.contains("Corduroy Overshirt"))
        server.stop()
    }

    @Test
    fun priceSortOrdersTheResultsFromLowToHigh() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://search/jean") as MainActivity
        // before is recorded so the last check shows the sort changed the order, rather than the
        // default order already matching.
        val before = AppHost.visibleTexts(activity).filter { it in names }
        sortBy(activity, "Price: Low to High")

        val after = AppHost.visibleTexts(activity).filter { it in names }
        // At least two names must be visible for an order to mean anything; take(after.size)
        // compares only as many as the screen shows, e.g. 4 visible names against the first 4
        // expected.
        assertTrue(after.size >= 2)
        assertEquals(listOf("Baggy Skate Jean", "Flare Jean", "Relaxed Fit Jean", "High-Rise Straight Jean",
            "Baggy Carpenter Jean", "Double Knee Work Pant").take(after.size), after)
        assertNotEquals(before, after)
        server.stop()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun bestSellingSortListsTheMostSoldFirst() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://search/jean") as MainActivity
        sortBy(activity, "Best Selling")

        // In the list's order, which its grid shows in rows of two. Sold in a week: 420, 260, 110, 88, 70 and 40.
        val list = activity.findViewById<RecyclerView>(R.id.plpRecyclerView)
        // Children are sorted by adapter position, because the RecyclerView's child order need not
        // follow the list's; each row's texts are then read in that order.
        val after = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .flatMap { AppHost.texts(it) }.filter { it in names }
        assertTrue(after.size >= 2)
        assertEquals(listOf("High-Rise Straight Jean", "Relaxed Fit Jean", "Double Knee Work Pant",
            "Baggy Carpenter Jean", "Baggy Skate Jean", "Flare Jean").take(after.size), after)
        server.stop()
    }

    /** Taps the shown text: the nearest clickable view holding it takes the click (a list row through its list). */
    private fun click(root: View, text: String): Boolean {
        // Views not shown are skipped with their children; the text is trimmed, so a label with
        // surrounding spaces still matches.
        fun find(view: View): View? = if (!view.isShown) null
            else if (view is TextView && view.text.toString().trim() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var view = find(root) ?: return false
        // Climbs to the first clickable ancestor but stops below an AdapterView, because an
        // AdapterView's rows take their clicks through the list's item click, not performClick.
        while (!view.isClickable && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        // performItemClick with id 0 fires the list's item listener at the row's position;
        // otherwise the view's own click runs. Returns false when no shown text matched.
        return list?.performItemClick(view, list.getPositionForView(view), 0) ?: view.performClick()
    }

    /** Opens the list's sort choices and picks one. */
    private fun sortBy(activity: MainActivity, option: String) {
        val plp = activity.supportFragmentManager.findFragmentById(R.id.content)!!
        assertTrue(click(activity.window.decorView, "Sort By"))
        AppHost.settle(activity)
        val sort = plp.childFragmentManager.findFragmentByTag(PLPSortDialog.TAG) as PLPSortDialog
        // The option is searched only within the sort dialog's window, so an equal label on the
        // list behind it is not tapped.
        assertTrue(click(sort.requireDialog().window!!.decorView, option))
        AppHost.settle(activity)
    }
}
