package com.telvalor.android

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pellavio.android.databinding.ActivityMainBinding
import com.telvalor.android.view.activity.PayLaterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view-binding class inflates its layout and finds each view it requires (bind() throws
 * "Missing required view" otherwise). Hosted by a Hilt activity, so injected custom views inflate.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(PayLaterActivity::class.java).get()
        val inflater = LayoutInflater.from(activity)
        val folder = File(ActivityMainBinding::class.java.protectionDomain.codeSource.location.toURI())
            .resolve(ActivityMainBinding::class.java.`package`.name.replace('.', '/'))
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        val failures = bindings.mapNotNull { file ->
            val binding = Class.forName(ActivityMainBinding::class.java.`package`.name + "." + file.removeSuffix(".class"))
            try {
                val withAttach = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (withAttach != null) withAttach.invoke(null, inflater, FrameLayout(activity), false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(344, bindings.size)
        assertEquals("", failures.joinToString("\n"))
    }
}
