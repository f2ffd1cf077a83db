package com.telvalor.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer
import java.io.File

/**
 * The README's start command: `./build.sh -q test -Dtest=StartApp [-Dapp.link=urbanout://...]`.
 * Starts the stand-in server, then the app from its launcher activity, and prints the settled
 * screen's texts; the picture goes to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch(System.getProperty("app.link")?.takeIf { it.isNotBlank() })
        println("== ${activity.javaClass.simpleName}")
        AppHost.visibleTexts(activity).forEach(::println)
        val picture = File(System.getProperty("app.picture", "target/screen.png"))
        AppHost.savePicture(activity, picture)
        println("== picture: ${picture.absolutePath}")
        server.stop()
    }
}
