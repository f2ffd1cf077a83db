/*
 * Runs the app once under Robolectric against a ShopServer and prints what the settled screen
 * shows. pointAt hands the server to AppHost, so it has to come before launch. The optional link
 * and sign-in flag come from system properties and are read at launch. A drawer is opened only
 * after launch, and the activity is settled again, so the printed texts and the saved picture both
 * show the drawer open. Native graphics mode makes Robolectric draw real pixels, which the picture
 * needs.
 */
package com.telvalor.android

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.pellavio.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer
import java.io.File

/**
 * The README's start command: `./build.sh -q test -Dtest=StartApp [-Dapp.link=urbanout://...] [-Dapp.drawer=open] [-Dapp.login=true]`.
 * Starts the stand-in server, then the app from its launcher activity (opening its side drawer, or with "extra:login" its sign-in form, when asked),
 * and prints the settled screen's texts; the picture goes to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val login = System.getProperty("app.login") == "true"
        // A missing app.link and a blank one both become null, so -Dapp.link= with nothing after
        // it launches the same way as leaving the property out.
        var activity = AppHost.launch(System.getProperty("app.link")?.takeIf { it.isNotBlank() }, login)
        if (System.getProperty("app.drawer") == "open") {
            // The false argument skips the drawer animation; settle then returns the activity used
            // from here on, in place of the launched one.
            activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
            activity = AppHost.settle(activity)
        }
        println("== ${activity.javaClass.simpleName}")
        AppHost.visibleTexts(activity).forEach(::println)
        // The app.picture property, when set, replaces the default path.
        val picture = File(System.getProperty("app.picture", "target/screen.png"))
        AppHost.savePicture(activity, picture)
        println("== picture: ${picture.absolutePath}")
        server.stop()
    }
}
