package com.brabevo.navispherecarrier.driver

import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: NavDriverApp comes up from the manifest, the launcher loads the config from the stub
 * backend and the app routes a new install to its first screen, which is printed and drawn.
 * Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun newInstallReachesTheLegalNotice() {
        AppHost.prepare()
        val screen = AppHost.follow(AppHost.launch())
        val png = AppHost.screenshot(screen, File("target/screenshots/start.png"))
        println("Start reached ${screen.javaClass.simpleName}: ${AppHost.texts(screen)}")
        println("Screenshot: ${png.absolutePath}")
        assertEquals(LegalActivity::class.java, screen.javaClass)
        assertTrue(png.length() > 1000)
    }
}
