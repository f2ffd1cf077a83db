/*
 * Checks the review flow end to end under Robolectric. Each test starts its own ShopServer, points
 * the app at it, signs in, and launches the product link; its #write-review part opens
 * WriteReviewFragment in R.id.content. fillIn types the text answers into that form. One test adds
 * a four-star rating and submits, then expects the product page back, follows the see-all-reviews
 * text and looks for the new title in the review list. The other submits with no rating and
 * expects the form to stay, showing the required-field message.
 */
package com.telvalor.android

import android.widget.EditText
import androidx.core.view.descendants
import com.pellavio.android.R
import com.telvalor.android.reviews.fragments.ReadReviewListFragment
import com.telvalor.android.reviews.fragments.WriteReviewFragment
import com.telvalor.android.reviews.widgets.ReviewStarsWidget
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** Writing a review from the product link's #write-review: the stand-in's form, its checks and the review list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A screen tall enough for the whole form and list.
@Config(qualifiers = "h2000dp")
class WriteReviewTest {

    /**
     * Keyed by the form's question ids. fillIn types each value into the question with that id and
     * leaves every other question empty, so of the five questions, three get answers.
     */
    private val answers = mapOf("title" to "Great layering tee", "reviewtext" to "Soft and stretchy, it works under everything I own.",
        "usernickname" to "Ada L.")

    @Test
    fun reviewLinkSubmitsAReviewThatTheReviewListShows() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee#write-review") as MainActivity
        val form = fillIn(activity)
        // star4 sits inside the stars widget; clicking it gives the rating that the second test
        // leaves out.
        form.requireView().findViewById<ReviewStarsWidget>(R.id.stars).findViewById<android.view.View>(R.id.star4).performClick()
        form.requireView().findViewById<android.view.View>(R.id.submit_review_button).performClick()
        AppHost.settle(activity)

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is PdpFragment)
        // The click result is asserted, so a missing see-all-reviews text fails here rather than
        // at the fragment check below.
        assertTrue(AppHost.click(activity.window.decorView, AppHost.localized("product_write-review-see-all-reviews")))
        AppHost.settle(activity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ReadReviewListFragment)
        val texts = AppHost.visibleTexts(activity)
        // The visible texts go into the failure message, so a miss shows what the list did
        // display.
        assertTrue(texts.toString(), texts.contains(answers.getValue("title")))
        server.stop()
    }

    @Test
    fun reviewWithoutARatingIsNotSentAndTheRatingSaysItIsRequired() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://shop/ribbed-baby-tee#write-review") as MainActivity
        val form = fillIn(activity)
        form.requireView().findViewById<android.view.View>(R.id.submit_review_button).performClick()
        AppHost.settle(activity)

        // Still the form: with no rating the review was not sent, so the product page did not come
        // back.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is WriteReviewFragment)
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.form_field_required_global_error_message)))
        server.stop()
    }

    /** The form the link opens, with every text answer typed in. */
    private fun fillIn(activity: MainActivity): WriteReviewFragment {
        val form = activity.supportFragmentManager.findFragmentById(R.id.content) as WriteReviewFragment
        val questions = form.requireView().findViewById<android.view.ViewGroup>(R.id.sections_container).descendants
            .filterIsInstance<ReviewQuestionView>().toList()
        // Fails unless exactly five questions are found, and the failure message lists their ids.
        assertTrue(questions.map { it.question?.id }.toString(), questions.size == 5)
        // Only the first EditText under each question is filled. An id with no entry in answers,
        // or a null question, gives null, and that question is skipped. For example, the question
        // with id title gets "Great layering tee".
        questions.forEach { q -> answers[q.question?.id]?.let { q.descendants.filterIsInstance<EditText>().first().setText(it) } }
        return form
    }
}
