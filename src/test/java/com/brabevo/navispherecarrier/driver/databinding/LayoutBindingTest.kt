package com.brabevo.navispherecarrier.driver.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every layout inflates through its view-binding class with the app's theme: bind() finds each view
 * the binding names, with the class it expects, so a missing or mistyped view in a layout fails
 * here. The real custom views are inflated and laid out on a phone-sized screen, in the running app.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** A plain screen wearing the app's theme, to inflate the layouts in. */
    class ThemedHost : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_NavDriver)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Custom views inject themselves from the app's components, which need the config the app
        // loads from the backend at start.
        AppHost.prepare()
        AppHost.follow(AppHost.launch())
        val host = Robolectric.buildActivity(ThemedHost::class.java).setup().get()
        val names = File(BINDINGS).list()!!.filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        assertEquals(57, names.size)

        val failures = names.mapNotNull { name ->
            try {
                val type = Class.forName("com.brabevo.navispherecarrier.driver.databinding.$name")
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = inflate.invoke(null, host.layoutInflater, FrameLayout(host), false) as ViewBinding
                binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                binding.root.layout(0, 0, 1080, binding.root.measuredHeight)
                null
            } catch (t: Throwable) {
                generateSequence(t) { it.cause }.last().let { "$name: $it" }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private companion object {
        const val BINDINGS = "src/main/java/com/brabevo/navispherecarrier/driver/databinding"
    }
}
