package com.brabevo.navispherecarrier.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brabevo.navispherecarrier.driver.view.LauncherActivity
import com.brabevo.stubs.backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part for tests and the start: the stub backend on 127.0.0.1 that the app's config
 * URL names, and a way to follow the screens the app starts, as the phone would.
 */
object AppHost {

    /** Starts the stub backend with its seed data. */
    fun prepare() {
        BackendServer.start()
        BackendServer.reset()
    }

    private val controllers = java.util.WeakHashMap<Activity, ActivityController<out Activity>>()

    /** The screen each screen came up over, and the screens that another now covers. */
    private val covers = java.util.WeakHashMap<Activity, Activity>()
    private val stopped = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Activity, Boolean>())

    /**
     * Starts a screen over [from] as the phone does: one that finishes in onCreate is destroyed
     * without starting; else it comes to the front, and the screen it covers is paused and stopped,
     * and destroyed when it has finished.
     */
    private fun start(controller: ActivityController<out Activity>, from: Activity? = null): Activity {
        val screen = controller.create().get().also { controllers[it] = controller }
        var below = from
        while (below != null && below.isDestroyed) below = covers[below]
        below?.let { covers[screen] = it }
        if (screen.isFinishing) return screen.also { controller.destroy() }
        controller.start().postCreate(null).resume().visible()
        val covered = below?.let { controllers[it] } ?: return screen
        if (stopped.add(below)) covered.pause().stop()
        if (below.isFinishing) covered.destroy()
        return screen
    }

    /** The app's screen that [intent] names; null for another app's (settings, browser, dialer, store), which the phone would open. */
    private fun screenOf(intent: Intent): Class<out Activity>? = intent.component
            ?.takeIf { it.packageName == RuntimeEnvironment.getApplication().packageName }
            ?.let { Class.forName(it.className).asSubclass(Activity::class.java) }

    /** Launches the app as the home screen does. */
    fun launch(): Activity = start(Robolectric.buildActivity(LauncherActivity::class.java))

    /** Lets the app's background work and the main looper run for about [millis] ms. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Starts the screen [from] asked for, as the phone would; null when it asked for none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return screenOf(intent)?.let { start(Robolectric.buildActivity(it, intent), from) }
    }

    /**
     * Follows the screens the app starts until none has started for [quietMillis] ms; screens that
     * finished on the way are destroyed, and when the front one has, the screen it covered comes
     * back, as on the phone. [passed] gets each screen started on the way.
     */
    fun follow(from: Activity, quietMillis: Long = 2500, passed: (Activity) -> Unit = {}): Activity {
        var current = from
        var lastChange = System.currentTimeMillis()
        while (System.currentTimeMillis() - lastChange < quietMillis) {
            settle(100)
            next(current)?.let { current = it; passed(it); lastChange = System.currentTimeMillis() }
        }
        for ((screen, controller) in controllers.entries.toList()) {
            if (screen.isFinishing && !screen.isDestroyed) {
                if (!stopped.remove(screen)) controller.pause().stop()
                controller.destroy()
                controllers.remove(screen)
            }
        }
        while (current.isDestroyed) current = covers[current] ?: break
        if (stopped.remove(current)) controllers[current]?.restart()?.resume()
        return current
    }

    /** Settles until [done] or about [millis] ms. */
    fun until(millis: Long = 6000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(200)
    }

    /** Settles until [value] gives a result, for about [millis] ms, and returns it; fails naming [what]. */
    fun <T> waitFor(what: String, millis: Long = 10000, value: () -> T?): T {
        var result: T? = null
        until(millis) { value().also { result = it } != null }
        return result ?: throw AssertionError("timed out waiting for $what")
    }

    /**
     * Waits for [from] to ask for the screen [name] (any screen when null; others it asks for
     * meanwhile are passed over) and starts it; returns its controller.
     */
    fun await(from: Activity, name: String? = null, millis: Long = 4000): ActivityController<out Activity> {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            settle(100)
            val intent = shadowOf(from).nextStartedActivity ?: continue
            val screen = screenOf(intent) ?: continue
            if (name != null && screen.simpleName != name) continue
            val controller = Robolectric.buildActivity(screen, intent)
            start(controller, from)
            return controller
        }
        throw AssertionError("${from.javaClass.simpleName} did not start ${name ?: "a screen"}: ${texts(from)}")
    }

    /** Lays [view] out at 1080x1920 px, so lists bind their rows. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    fun layout(screen: Activity) = layout(screen.window.decorView)

    /**
     * A driver's first run through the app's own screens: accepts the terms and communications,
     * enters [phone], types the code the backend sent, and returns the screen reached after sign-in;
     * [passed] gets each screen started after the code.
     */
    fun signIn(phone: String = "4025550142", passed: (Activity) -> Unit = {}): Activity {
        prepare()
        var screen = follow(launch())
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = follow(screen)
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = follow(screen)
        screen.findViewById<EditText>(R.id.welcome_phone_entry).setText(phone)
        screen.findViewById<View>(R.id.welcome_enter_button).performClick()
        screen = follow(screen, 3500)
        screen.findViewById<EditText>(R.id.security_code_entry).setText(BackendServer.lastCode(phone))
        screen.findViewById<View>(R.id.security_enter_button).performClick()
        return follow(screen, 3500, passed)
    }

    /** The texts a person sees on the screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts a person sees in [view], in layout order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws the screen into a PNG file. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val w = if (root.width > 0) root.width else 1080
        val h = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
