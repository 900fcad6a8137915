/*
 * Drives the launcher's own checks under Robolectric through AppHost. One test signs in, pauses
 * and stops the load list, backdates SystemState's config timestamp by reflection, then resumes
 * the same instance. It expects that screen to hand off to the launcher, which reloads the config
 * and routes back to the load list. The other test empties the backend's supported versions before
 * launch and reads the launcher's status text and colour. systemState reaches the store through
 * BaseActivity's private field, so it reads whatever store the given screen holds at that moment.
 */
package com.brabevo.navispherecarrier.driver.jobs

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.store.model.SystemState
import com.brabevo.navispherecarrier.driver.view.BaseActivity
import com.brabevo.navispherecarrier.driver.view.LauncherActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/** The launcher's own rules: a stale config, an unsupported app version. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchJobsTest {

    /**
     * Reads BaseActivity's private systemStore field by reflection; the field is declared on
     * BaseActivity, so this works for any subclass instance passed in, and the cast fails if the
     * field holds something other than a SystemStore.
     */
    private fun systemState(screen: Activity): SystemState {
        val store = BaseActivity::class.java.getDeclaredField("systemStore").apply { isAccessible = true }.get(screen) as SystemStore
        return store.systemState
    }

    @Test
    fun staleConfigSendsASignedInScreenBackToTheLauncher() {
        var screen = AppHost.signIn()
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        // ShadowActivity keeps the controller that built the activity; taking it lets the test run
        // the lifecycle on this same instance instead of building a new one.
        @Suppress("UNCHECKED_CAST")
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(screen)) as ActivityController<Activity>
        // Stopping first means the restart, start and resume below replay the path of a screen
        // coming back from the background, where the config check runs.
        controller.pause().stop()
        // the driver comes back more than an hour after the config was loaded
        SystemState::class.java.getDeclaredField("appConfigLastUpdated").apply { isAccessible = true }
            .setLong(systemState(screen), System.currentTimeMillis() - 2 * 60 * 60 * 1000L)
        // Checks that a two-hour offset is enough to make hasValidConfig false, so a later failure
        // points at the resume path, not at the setup.
        assertFalse(systemState(screen).hasValidConfig())
        controller.restart().start().resume()
        AppHost.settle(300)
        // peekNextStartedActivity, unlike nextStartedActivity, leaves the intent queued.
        assertEquals(LauncherActivity::class.java.name, shadowOf(screen).peekNextStartedActivity().component!!.className)
        assertTrue(screen.isFinishing)
        // the launcher loads the config again and routes the signed-in driver on
        screen = AppHost.follow(screen, 2500)
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        assertTrue(systemState(screen).hasValidConfig())
    }

    @Test
    fun unsupportedVersionShowsTheLaunchersErrorText() {
        AppHost.prepare()
        // the backend no longer supports this app version (2.1.0): it answers 426 with error type 2
        BackendServer.store().supportedVersions.clear()
        val launcher = AppHost.launch()
        AppHost.settle(2500)
        val status = launcher.findViewById<TextView>(R.id.launcher_status_message)
        assertEquals(launcher.getString(R.string.launcher_error_unsupported_config,
            launcher.getString(R.string.full_app_name), launcher.getString(R.string.play_store)), status.text.toString())
        assertEquals(Color.RED, status.currentTextColor)
        // A null next screen means the launcher stayed put after the error and started nothing.
        assertNull(AppHost.next(launcher))
    }
}
