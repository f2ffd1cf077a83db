/*
 * Opens a product page by link on a ShopServer and presses Add to Bag twice: first with no size,
 * then with size M. It checks the size prompt, the confirmation bottom sheet and the bag count.
 * The button is found by its localized text from shop.json through AppHost.click. Each press is
 * followed by AppHost.settle, so the app's requests finish before anything is checked.
 */
package com.telvalor.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** Add to bag from the product page: the confirmation and the bag count. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddToBagTest {

    @Test
    fun addToBagShowsTheProductInTheConfirmationAndCountsOneInTheBag() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001") as MainActivity
        // An in-stock product offers only adding to the bag: the header's waitlist and pre-sale buttons stay hidden.
        val header = activity.findViewById<View>(R.id.pdp_header)
        // isShown is false when a view or any of its ancestors is not visible, so both buttons
        // must be hidden.
        assertTrue(listOf(R.id.join_waitlist_button, R.id.pre_sale_notify_button).none { header.findViewById<View>(it).isShown })
        // With no size chosen, Add to Bag asks for one under the sizes and adds nothing (the count below ends at 1).
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("product_add-to-cart")))
        // The app is settled first so the click's effects are drawn before the prompt is read.
        AppHost.settle(activity)
        val prompt = header.findViewById<TextView>(R.id.prompt_selection_message)
        assertTrue(prompt.isShown)
        assertEquals(AppHost.localized("REQUIRED_SIZE"), prompt.text.toString())
        // No confirmation sheet may exist while no size is chosen.
        assertNull(activity.supportFragmentManager.findFragmentByTag(CartConfirmBottomSheetDialog.TAG))
        // Only rows the RecyclerView has laid out are its children. The row whose only text is "M"
        // is clicked from among these.
        val sizes = header.findViewById<ViewGroup>(R.id.size_recycler_view)
        (0 until sizes.childCount).map(sizes::getChildAt).first { AppHost.texts(it) == listOf("M") }.performClick()
        // The same button, now with a size chosen, must add the product.
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("product_add-to-cart")))
        AppHost.settle(activity)

        // The sheet is found by its tag. The cast fails the test if it was never shown.
        val confirm = activity.supportFragmentManager.findFragmentByTag(CartConfirmBottomSheetDialog.TAG) as CartConfirmBottomSheetDialog
        // The texts are read from the sheet's own window, because a dialog's views are not under
        // the activity's decor view.
        val texts = AppHost.texts(confirm.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ribbed Baby Tee", "$29.00")))
        val count = activity.findViewById<TextView>(R.id.bagIconText)
        assertTrue(count.isShown)
        // One accepted add gives "1", which shows the first press without a size added nothing.
        assertEquals("1", count.text.toString())
        server.stop()
    }
}
