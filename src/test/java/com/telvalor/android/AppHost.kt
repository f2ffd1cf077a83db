/*
 * Shared by every test. pointAt and signedIn write the app's SharedPreferences XML files into the
 * data folder Robolectric gives the package. launch builds the activity named by the launcher
 * intent. settle polls the main looper, answering permission requests, recording outside intents
 * and building each started activity, until the visible texts stop changing. visibleTexts, texts,
 * click and localized are how tests find and check what the screen shows.
 */
package com.telvalor.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part of a run under Robolectric: points the app's own settings at the stand-in server,
 * starts the launcher activity the manifest names (with an optional link as the intent's data),
 * follows the activities it starts until the screen settles, and reads what the screen shows.
 * Needs @LazyApplication(ON), so that the settings are written before UOApplication is created.
 */
object AppHost {

    /**
     * The package whose data folder receives the prefs. launch checks that the application was
     * given the same folder.
     */
    private const val PACKAGE = "com.pellavio.android"

    init {
        // This is set on the object's first use, which comes before any test launches the app, so
        // the app's SAXParserFactory lookup finds AndroidSaxParserFactory.
        System.setProperty("javax.xml.parsers.SAXParserFactory", AndroidSaxParserFactory::class.java.name)
    }

    /** Writes the dev settings the way the app keeps them, before the application starts. */
    fun pointAt(server: ShopServer) {
        // createIfNotExists returns the folder as it is if it already exists. The files go into
        // its shared_prefs folder, in the format the app's SharedPreferences read.
        val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile(), "shared_prefs")
        prefs.mkdirs()
        val url = server.url()
        // The JSON is stored as one string value; writePrefs escapes its quotes to &quot; so the
        // XML stays valid.
        writePrefs(File(prefs, "dev_config.xml"), mapOf("pref:configuration" to
            """{"urbanOptions":{"requestDomain":"$url","externalDomain":"$url"},"MISLOptions":{"requestDomain":"$url"}}"""))
        // Every service base URL points at the same server under a path of its own, so one server
        // answers all of them.
        writePrefs(File(prefs, "dev_config_endpoints.xml"), mapOf(
            "a15BaseUrl" to "$url/api/", "bffBaseUrl" to "$url/bff/", "bazaarVoiceBaseUrl" to "$url/bv/",
            "blueCoreUrl" to "$url/bluecore/", "visenzeRecommendationsUrl" to "$url/visenze/",
            "visenzeAnalyticsUrl" to "$url/visenze-analytics/", "styliticsUrl" to "$url/stylitics/",
            "imageBaseUrl" to "$url/images/"))
    }

    /** Keeps a sign-in the way the app's password sign-in does, for LaunchActivity to restore; after pointAt. */
    fun signedIn(email: String, password: String) {
        val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile(), "shared_prefs")
        // The three entries are written as one map in the SharedPreferences XML format. The values
        // are not escaped here.
        File(prefs, ".launch_pref.xml").writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
            "    <string name=\"username\">$email</string>\n    <string name=\"password\">$password</string>\n" +
            "    <boolean name=\"guest\" value=\"false\" />\n</map>\n")
    }

    private fun writePrefs(file: File, values: Map<String, String>) {
        // & is replaced first so the entities added after it are not escaped twice. For example,
        // a&<b becomes a&amp;&lt;b.
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
        file.writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
            values.entries.joinToString("") { "    <string name=\"${esc(it.key)}\">${esc(it.value)}</string>\n" } + "</map>\n")
    }

    /** Starts the launcher activity (with "extra:login" for its sign-in form) and returns the activity on screen once nothing changes any more. */
    fun launch(link: String?, login: Boolean = false): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a message when Robolectric's data folder differs from the one pointAt wrote
        // to, rather than letting the app start without the settings.
        check(app.dataDir.name == "$PACKAGE-dataDir") { "settings were written to the wrong folder" }
        // The launcher intent comes from the manifest; the !! fails if the package has no launcher
        // activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A link turns the intent into ACTION_VIEW with the link as its data, the way the system
        // opens a link.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        if (login) intent.putExtra("extra:login", true)
        // The class is loaded from the intent's component name. setup takes it through create,
        // start and resume, and the result is then settled.
        return settle(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get())
    }

    /** What the app asked other apps to open while settling (system settings, store, browser), in order. */
    val outside = mutableListOf<Intent>()

    /** Runs the app until nothing changes on screen, following the activities it starts; returns the one on screen. */
    fun settle(start: Activity): Activity {
        var activity = start
        var last = ""
        var stable = 0
        val deadline = System.currentTimeMillis() + 60_000
        // The loop ends after the visible texts have matched the previous poll 15 times in a row,
        // about 15 × 200 ms = 3 s, or after 60 seconds. Either way, the activity followed last is
        // returned.
        while (stable < 15 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(activity).nextStartedActivity
            // A permission request is answered, and the loop continues without counting a stable
            // poll.
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                answerPermissions(activity, next)
                continue
            }
            // An intent with no component targets another app, so it is recorded in outside and
            // not started.
            if (next != null && next.component == null) {
                outside += next
                continue
            }
            if (next != null) {
                // A started activity of the app is built and becomes the one followed. stable
                // restarts at 0 because the screen changed.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                stable = 0
                continue
            }
            // The screen's state is its visible texts joined into one string. Changes that touch
            // no text leave the count running.
            val now = visibleTexts(activity).joinToString("\n")
            stable = if (now == last) stable + 1 else 0
            last = now
            // Real time passes between polls so work on other threads, such as server answers, can
            // post back to the main looper.
            Thread.sleep(200)
        }
        return activity
    }

    /**
     * Answers a permission request as the system's dialog would: the run's setting app.permissions
     * ("granted", the default, or "denied") answers every permission asked for.
     */
    private fun answerPermissions(activity: Activity, request: Intent) {
        // A request without names gives an empty array, so the result arrays are empty too.
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        // Any value other than "denied" counts as granted.
        val granted = System.getProperty("app.permissions", "granted") != "denied"
        // When denied, nothing is granted on the application; only the result reports the denial.
        if (granted) shadowOf(activity.application).grantPermissions(*names)
        // The result goes back with the request's own intent, with one result per name, in the
        // order of the names.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) {
                if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    }

    /** The texts shown on screen, top to bottom, then left to right. */
    fun visibleTexts(activity: Activity): List<String> {
        // Each text is kept with its screen y, then x, so sorting by that pair orders row by row.
        val found = mutableListOf<Triple<Int, Int, String>>()
        fun walk(view: View) {
            // A view that is not shown hides its whole subtree, so the walk stops there.
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                found += Triple(at[1], at[0], view.text.toString().trim())
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        // For example, a text at y 100, x 40 comes before one at y 120, x 10, and of two texts at
        // y 100, the one at x 10 comes first.
        return found.sortedWith(compareBy({ it.first }, { it.second })).map { it.third }
    }

    /**
     * shop.json is read from the test resources once, on first use, as a Jackson tree.
     */
    private val shop by lazy { ObjectMapper().readTree(AppHost::class.java.getResource("/shop.json")) }

    /** The stand-in's text for a Contentful localization slug. */
    fun localized(slug: String): String = shop.path("contentful").flatMap { it.findValues("localizations") }
        .flatten().first { it.path("slug").asText() == slug }.path("displayText").asText()

    /** The texts shown under a view, in view order. */
    fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else (if (view is TextView && !view.text.isNullOrBlank()) listOf(view.text.toString().trim()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    /** Clicks the first shown text under a view that reads text; false when there is none. */
    fun click(view: View, text: String): Boolean =
        view.isShown && (view is TextView && view.text.toString().trim() == text && view.performClick()
            || view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) })

    /** Draws the screen into a PNG file. */
    fun savePicture(activity: Activity, file: File) {
        // Images still loading arrive, and Picasso fades them in by the clock, which stands still while
        // the looper is only idled.
        repeat(10) {
            // Each step moves the looper clock 200 ms and sleeps as long in real time, two seconds
            // in all, so delayed work such as fades gets to run.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(200)
        }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a decor view with zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
