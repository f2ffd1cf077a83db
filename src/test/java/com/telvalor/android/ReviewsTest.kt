/*
 * Opens a product page, follows its see-all-reviews link and checks the list against the reviews
 * in shop.json. The list must hold exactly the reviews of one style. The test then taps the first
 * review photo and checks that the carousel opens on the newest of those reviews that has photos.
 * The tall screen from the Config lets every review title be laid out, so visibleTexts can see
 * them all.
 */
package com.telvalor.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.reviews.fragments.ReadReviewListFragment
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment
import com.telvalor.android.view.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** The product page's reviews: the full list, then the photos of a review. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A screen tall enough for the whole list.
@Config(qualifiers = "h2000dp")
class ReviewsTest {

    private val shop = ObjectMapper().readTree(javaClass.getResource("/shop.json"))

    @Test
    fun reviewListShowsTheProductsReviewsAndAPhotoOpensTheCarousel() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee") as MainActivity
        // The link is found by its localized text rather than by id, and assertTrue stops the test
        // here if click reports false.
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("product_write-review-see-all-reviews")))
        AppHost.settle(activity)

        val list = activity.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(list is ReadReviewListFragment)
        val texts = AppHost.visibleTexts(activity)
        // partition splits the reviews into those with style "61001001", which must all appear,
        // and the rest, none of which may appear.
        val (own, others) = shop.path("reviews").partition { it.path("style").asText() == "61001001" }
        assertTrue(texts.toString(), own.all { texts.contains(it.path("title").asText()) }
            && others.none { texts.contains(it.path("title").asText()) })

        val photos = list!!.requireView().findViewById<RecyclerView>(R.id.reviews_image_list)
        // Only the first photo row is tapped, so the carousel is expected to open on the review
        // whose photo is listed first.
        assertTrue(photos.getChildAt(0).findViewById<View>(R.id.review_image_square).performClick())
        AppHost.settle(activity)

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ReviewImageCarouselFragment)
        // Dates are compared as text, so the newest is the greatest string; this matches date
        // order only for fixed-width, year-first dates.
        val newestWithPhotos = own.filter { it.has("photos") }.maxBy { it.path("date").asText() }
        assertTrue(AppHost.visibleTexts(activity).contains(newestWithPhotos.path("title").asText()))
        server.stop()
    }
}
