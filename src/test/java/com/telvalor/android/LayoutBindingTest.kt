/*
 * Finds every generated view-binding class by listing the .class files next to ActivityMainBinding
 * on the test classpath, then calls each one's static inflate by reflection with a throwaway
 * FrameLayout as parent. Failures are collected rather than thrown, so one run reports every
 * layout that fails, each reduced to the innermost cause. The count check pins how many bindings
 * were found, so a listing that finds fewer classes fails too.
 */
package com.telvalor.android

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pellavio.android.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view-binding class inflates its layout and finds each view it requires (bind() throws
 * "Missing required view" otherwise). Hosted by the started app's MainActivity, so injected custom
 * views and those that read the site's locale inflate as they do in the app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutBindingTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch(null)
        val inflater = LayoutInflater.from(activity)
        val folder = File(javaClass.classLoader!!.getResource(
            ActivityMainBinding::class.java.name.replace('.', '/') + ".class")!!.toURI()).parentFile
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        val failures = bindings.mapNotNull { file ->
            val binding = Class.forName(ActivityMainBinding::class.java.`package`.name + "." + file.removeSuffix(".class"))
            try {
                // Prefers inflate(inflater, parent, attachToParent) with false, so the view is not
                // added to the parent; bindings of layouts rooted in <merge> have only the
                // two-argument form, which attaches to the parent given.
                val withAttach = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (withAttach != null) withAttach.invoke(null, inflater, FrameLayout(activity), false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        server.stop()
        // The expected number of binding classes; adding or removing a layout with view binding
        // changes it.
        assertEquals(344, bindings.size)
        // Joined into one string, so a failure message lists every failing binding at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
