/*
 * Drives MainActivity through the account screen's settings, developer screens, analytics log,
 * about screen, sign-in dialog and account deletion. Each test starts its own ShopServer and opens
 * the account link through AppHost. The helpers share one path: openAccount points the app at the
 * server and launches the link, click clicks a view of the fragment in R.id.content and lets
 * AppHost.settle run the app until the screen stops changing, and shown reads which fragment is
 * current. Tests check that fragment's class and the texts AppHost reads from the screen, then
 * stop the server.
 */
package com.telvalor.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.pellavio.android.R
import com.telvalor.android.ui.analytics.AnalyticsFragment
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.AccountDeleteProcessFragment
import com.telvalor.android.view.fragment.AccountSettingsFragment
import com.telvalor.android.view.fragment.DevToolsFragment
import com.telvalor.android.view.fragment.SettingsAboutFragment
import com.telvalor.android.view.fragment.SettingsCatalogProviderFragment
import com.telvalor.android.view.fragment.SettingsServerConfigFragment
import com.telvalor.android.view.fragment.SettingsSizeGroupsFragment
import com.telvalor.android.view.fragment.SettingsTimestampFragment
import com.telvalor.android.view.fragment.SettingsTokenExpiryFragment
import com.telvalor.android.view.widget.forms.SingleLineTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.util.concurrent.TimeUnit

/** The account screen's settings, developer screens and account deletion, opened the way the user opens them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountScreensTest {

    /**
     * The fragment in the activity's R.id.content container, or null when none is attached. Every
     * screen check and click goes through it, so views inside dialogs are not reached this way.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.content)

    /** Clicks a view of the screen shown and returns the activity once the screen settles. */
    private fun click(activity: MainActivity, id: Int): MainActivity {
        // The !! fails the test at once when no fragment is shown. When the id is not on the
        // current screen, findViewById gives null and performClick throws.
        shown(activity)!!.requireView().findViewById<View>(id).performClick()
        // settle may follow into a newly started activity and return that one. The cast fails the
        // test if the screen ends up in an activity other than MainActivity.
        return AppHost.settle(activity) as MainActivity
    }

    private fun back(activity: MainActivity) {
        // Each developer setting is left this way, so the next one is opened from the developer
        // screen again.
        activity.onBackPressed()
        AppHost.settle(activity)
    }

    private fun openAccount(server: ShopServer): MainActivity {
        // pointAt writes the settings files before launch creates the application. In the other
        // order, the application would already exist without them.
        AppHost.pointAt(server)
        // launch starts the launcher activity with the link as the intent's data and settles it.
        // The cast expects the link to end on MainActivity.
        val activity = AppHost.launch("urbanout://account") as MainActivity
        // Every test builds on this starting point, so later clicks look in the right screen.
        assertTrue(shown(activity) is AccountSettingsFragment)
        return activity
    }

    @Test
    fun environmentOpensServerConfigurationWithTheServersDomain() {
        val server = ShopServer.start(0)
        val activity = click(openAccount(server), R.id.environment)

        assertTrue(shown(activity) is SettingsServerConfigFragment)
        val texts = AppHost.visibleTexts(activity)
        // The assertion message is the whole text list, so a failure shows what the screen did
        // show. server.url() must appear because pointAt wrote it as the configured domain.
        assertTrue(texts.toString(), texts.containsAll(listOf("Server Configuration", "A15 domain", server.url())))
        server.stop()
    }

    @Test
    fun devToolsOpenEachDeveloperSetting() {
        val server = ShopServer.start(0)
        val activity = click(openAccount(server), R.id.dev_tools)
        assertTrue(shown(activity) is DevToolsFragment)

        // Each triple pairs a row id on the developer screen with the fragment class that row must
        // open and a title that must be visible.
        for ((id, screen, title) in listOf(
            Triple(R.id.token, SettingsTokenExpiryFragment::class, "Token Expiry"),
            Triple(R.id.size_groups, SettingsSizeGroupsFragment::class, "Size Groups"),
            Triple(R.id.catalog_provider, SettingsCatalogProviderFragment::class, "Catalog Provider"),
            Triple(R.id.contentful_timestamp, SettingsTimestampFragment::class, "Contentful Timestamp"))) {
            // The returned activity is ignored, so the loop keeps using the same MainActivity.
            // This holds as long as these rows open fragments, not activities.
            click(activity, id)
            // The class comes from the loop as a KClass, so isInstance does the check. A null
            // fragment fails it too.
            assertTrue(screen.isInstance(shown(activity)))
            assertTrue(AppHost.visibleTexts(activity).contains(title))
            // Without going back, the next findViewById would search the setting screen instead of
            // the developer screen.
            back(activity)
        }
        server.stop()
    }

    @Test
    fun analyticsLogListsTheEventTheAppLoggedAtItsStart() {
        val server = ShopServer.start(0)
        val activity = click(openAccount(server), R.id.analytics)

        assertTrue(shown(activity) is AnalyticsFragment)
        // The log is drawn by Compose: its texts and its search field are reached through the semantics tree.
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)
        // The fragment's root is a ViewGroup whose first child is the Compose host; as
        // ViewRootForTest it exposes its semantics owner. tree flattens the unmerged tree so each
        // child's text stays a node of its own. nodes() rebuilds the list on every call, so it
        // sees the tree after recomposition.
        fun nodes() = tree(((shown(activity)!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The start by link logged Firebase's app_open with the link; the screen's search finds it.
        nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString("app_open"))
        // Compose draws the found logs on the next frames, which come only as the clock moves.
        repeat(10) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(200) }
        // The Text property of a node is a list of AnnotatedStrings; these are flattened to plain
        // strings across all nodes.
        val texts = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The event name must be one whole text. The link only needs to occur inside some text.
        assertTrue(texts.toString(), texts.contains("app_open") && texts.any { "urbanout://account" in it })
        server.stop()
    }

    @Test
    fun aboutShowsTheAppVersion() {
        val server = ShopServer.start(0)
        val activity = click(openAccount(server), R.id.about)

        assertTrue(shown(activity) is SettingsAboutFragment)
        // The expected text is built from the app's own format string, so the check follows the
        // resource's wording around the version value.
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.about_version, "26.6")))
        server.stop()
    }

    /** Signs in from the account screen's dialog: the email, then the given code for the one sent to the account's phone. */
    private fun signIn(activity: MainActivity, server: ShopServer, code: (String) -> String): DialogFragment {
        // The returned activity is not needed here, because the dialog lives in this activity's
        // fragment manager.
        click(activity, R.id.sign_in)
        // The dialog is found by its tag. The cast fails the test if the click did not open it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("AuthenticationDialog") as DialogFragment
        // Each sign-in step is a fragment in the dialog's fragmentContainerView. step looks it up
        // anew on every call, so after Next it finds the fields of the step that replaced the
        // email step.
        fun step(id: Int) = dialog.childFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.requireView().findViewById<View>(id)
        (step(R.id.accountLoginEmailField) as SingleLineTextField).setValue("ada@example.com")
        step(R.id.accountLoginNextButton).performClick()
        // Settling lets the server answer and the verification step replace the email step before
        // its field is looked up.
        AppHost.settle(activity)
        (step(R.id.accountVerificationText) as SingleLineTextField).setValue(code(server.lastCode("2155550142")))
        // The code field was given code(lastCode) for the code the server last sent to that
        // number, so the caller decides whether the right or a wrong code is typed.
        step(R.id.completeAccountButton).performClick()
        AppHost.settle(activity)
        // The dialog is returned so tests can check whether it is still added after the last step.
        return dialog
    }

    @Test
    fun wrongCodeKeepsTheUserSignedOutAndSaysTheCodeIsNotValid() {
        val server = ShopServer.start(0)
        val activity = openAccount(server)
        // The lambda always types a code other than the one sent: "111111" when "000000" was sent,
        // otherwise "000000".
        val dialog = signIn(activity, server) { sent -> if (sent == "000000") "111111" else "000000" }

        // A refused code leaves the dialog added, so the sign-in did not complete.
        assertTrue(dialog.isAdded)
        // The error is read from the dialog's own window, because a dialog's views are not under
        // the activity's decor view.
        assertTrue(AppHost.texts(dialog.requireDialog().window!!.decorView).contains(activity.getString(R.string.modal_otp_invalid)))
        server.stop()
    }

    @Test
    fun signedInAccountReachesTheDeleteProcessAndSendsTheRequest() {
        val server = ShopServer.start(0)
        // The account is a rewards member: sign-in ends without the enrollment step.
        var activity = openAccount(server)
        // { it } types exactly the code that was sent, so the sign-in completes.
        signIn(activity, server) { it }

        for (id in listOf(R.id.my_account, R.id.delete_account, R.id.accountDeleteButton)) {
            // Each click returns the activity that settle ended on. Keeping it in activity means
            // the next click looks in the screen actually shown.
            activity = click(activity, id)
        }
        assertTrue(shown(activity) is AccountDeleteProcessFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Delete Account", "How deletion works", "Continue")))

        // The inner click moves from the process screen to its confirmation, and the outer click
        // confirms. The app then returns to AccountSettingsFragment.
        activity = click(click(activity, R.id.accountDeleteProcessButton), R.id.accountDeleteConfirmButton)
        assertTrue(shown(activity) is AccountSettingsFragment)
        // The confirmation is a dialog rather than a fragment view. ShadowDialog gives the last
        // one shown, and its title is read through appcompat's alertTitle id.
        val confirmation = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals("Request received", confirmation.text.toString())
        server.stop()
    }
}
