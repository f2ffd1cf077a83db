package com.telvalor.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog
import org.junit.Assert.assertEquals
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

    private val shop = ObjectMapper().readTree(javaClass.getResource("/shop.json"))

    private fun localized(slug: String) = shop.path("contentful").flatMap { it.findValues("localizations") }
        .flatten().first { it.path("slug").asText() == slug }.path("displayText").asText()

    @Test
    fun addToBagShowsTheProductInTheConfirmationAndCountsOneInTheBag() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee?color=001&size=M") as MainActivity
        assertTrue(click(activity.window.decorView, localized("product_add-to-cart")))
        AppHost.settle(activity)

        val confirm = activity.supportFragmentManager.findFragmentByTag(CartConfirmBottomSheetDialog.TAG) as CartConfirmBottomSheetDialog
        val texts = texts(confirm.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ribbed Baby Tee", "$29.00")))
        val count = activity.findViewById<TextView>(R.id.bagIconText)
        assertTrue(count.isShown)
        assertEquals("1", count.text.toString())
        server.stop()
    }

    /** The shown texts under a view, in layout order. */
    private fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else (if (view is TextView && !view.text.isNullOrBlank()) listOf(view.text.toString().trim()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    /** Clicks the shown view with this text, as a tap would. */
    private fun click(view: View, text: String): Boolean =
        view.isShown && (view is TextView && view.text.toString().trim() == text && view.performClick()
            || view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) })
}
