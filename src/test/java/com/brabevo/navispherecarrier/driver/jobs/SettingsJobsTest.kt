/*
 * Robolectric tests that sign a driver in through AppHost, then reach settings, legal, permission,
 * tracking-report and debug screens by clicking views or drawer items. AppHost.await, follow and
 * settle turn each click into the next activity or controller, and the helpers at the bottom
 * answer dialogs and permission requests the way the system would. The tests share process-wide
 * state: AppCompatDelegate's static night mode and delegate set, and the shadowed application's
 * permissions and system services, which the tests flip to drive what each screen shows. The
 * display test must clear earlier tests' activity delegates before it changes the night mode.
 */
package com.brabevo.navispherecarrier.driver.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.enums.LightDarkEnum
import com.brabevo.navispherecarrier.driver.view.MenuActivity
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity
import com.brabevo.navispherecarrier.driver.view.settings.LightDark
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * Jobs for a signed-in driver: settings and display, legal, tracking settings report card,
 * debug screen. Each test starts at the load list the sign-in lands on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsJobsTest {

    /**
     * A getter, not a stored value, so each use reads the application Robolectric set up for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Picks a drawer item as the driver does and returns the screen it starts. */
    private fun fromDrawer(screen: Activity, itemId: Int): ActivityController<out Activity> {
        (screen as MenuActivity).navigationView!!.menu.performIdentifierAction(itemId, 0)
        // The cast requires a MenuActivity; any other screen throws ClassCastException, and a null
        // navigationView throws from the !!.
        return AppHost.await(screen)
    }

    /**
     * Clicks the view with the given id, then lets AppHost.settle run for 300 before the caller
     * reads the outcome.
     */
    private fun tap(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        AppHost.settle(300)
    }

    /**
     * Compares icons by the drawable resource id Robolectric recorded when the ImageView's
     * drawable was inflated, so callers can assert against R.drawable constants.
     */
    private fun drawableRes(screen: Activity, id: Int) =
        shadowOf(screen.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun settingsDisplayModesAreAppliedAndKeptAcrossRestarts() {
        // Must run before the first night-mode change below; otherwise AppCompatDelegate would
        // also try to recreate activities left over from earlier tests.
        forgetEarlierTestsActivities()
        val list = AppHost.signIn()
        val settings = fromDrawer(list, R.id.settings_menu_item)
        // Screens are checked by simple class name, so no import of the activity class is needed.
        assertEquals("SettingsActivity", settings.get().javaClass.simpleName)

        settings.get().findViewById<View>(R.id.settings_display).performClick()
        val display = AppHost.await(settings.get())
        assertEquals("DisplayActivity", display.get().javaClass.simpleName)

        // Each mode button sets the process-wide default night mode and also stores the choice
        // that LightDark.recall reads back.
        tap(display.get(), R.id.rdo_light_mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(LightDarkEnum.Light, LightDark.recall())

        tap(display.get(), R.id.rdo_dark_mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(LightDarkEnum.Dark, LightDark.recall())
        // The mode set just before (YES) must be re-applied from the stored choice, because
        // restartApp first wipes it to UNSPECIFIED.
        restartApp()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Match-system also hides the manual light/dark controls, because the system decides the
        // theme.
        tap(display.get(), R.id.btn_match_system)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertEquals(LightDarkEnum.Match, LightDark.recall())
        assertEquals(View.GONE, display.get().findViewById<View>(R.id.manual_theme_control).visibility)
        restartApp()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // The screen opened again shows the kept choice.
        settings.get().findViewById<View>(R.id.settings_display).performClick()
        // Awaits on the settings screen again, because the display screen is started anew from it
        // rather than reused.
        val again = AppHost.await(settings.get()).get()
        assertTrue(again.findViewById<android.widget.CompoundButton>(R.id.btn_match_system).isChecked)
        assertEquals(View.GONE, again.findViewById<View>(R.id.manual_theme_control).visibility)
    }

    /**
     * AppCompatDelegate keeps every live activity's delegate in a static set and recreates them all
     * when the night mode changes; activities of earlier tests in this JVM are never destroyed, so
     * they are dropped from that set first.
     */
    private fun forgetEarlierTestsActivities() {
        // The private static set is reached by reflection; if the AppCompat library renamed it,
        // getDeclaredField would throw NoSuchFieldException and the test would fail here.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (field.get(null) as MutableCollection<*>).clear()
    }

    /** The driver goes back from [screen]; returns the screen that comes back to the front. */
    private fun back(screen: Activity): Activity {
        // Finishing stands in for the back press; AppHost.follow then hands back the activity that
        // is in front afterwards.
        screen.finish()
        return AppHost.follow(screen, 0)
    }

    /** What the app does at a restart for the display: NavDriverApp.onCreate applies the kept mode. */
    private fun restartApp() {
        // Resetting to UNSPECIFIED first means the later assertion can only pass if
        // setLightDarkMode applies the stored choice again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // Invokes NavDriverApp's private setLightDarkMode on the test application, which must
        // therefore be a NavDriverApp.
        NavDriverApp::class.java.getDeclaredMethod("setLightDarkMode").apply { isAccessible = true }.invoke(app)
    }

    @Test
    fun legalMenuOpensTermsAndBrowserLinksAndFooterOpensUserLegal() {
        val list = AppHost.signIn()
        val legalMenu = fromDrawer(list, R.id.legal_menu_item).get()
        assertEquals("LegalMenuActivity", legalMenu.javaClass.simpleName)

        legalMenu.findViewById<View>(R.id.legal_terms_of_use).performClick()
        val terms = AppHost.await(legalMenu).get()
        assertEquals("LegalActivity", terms.javaClass.simpleName)
        // The terms open inside the app as a read-only notice: no accept button, and the toolbar
        // title is the terms link text.
        assertEquals(View.GONE, terms.findViewById<View>(R.id.notice_action_button).visibility)
        assertEquals(terms.getString(R.string.terms_of_use_link), (terms as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        assertEquals(legalMenu, back(terms))

        // The privacy and CCPA items do not show content themselves: a host activity fires an
        // ACTION_VIEW intent for the URL and finishes, handing the driver back to the legal menu.
        legalMenu.findViewById<View>(R.id.legal_privacy_policy).performClick()
        val privacyHost = AppHost.await(legalMenu).get()
        val privacy = shadowOf(privacyHost).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.dataString)
        assertTrue(privacyHost.isFinishing)
        assertEquals(legalMenu, AppHost.follow(privacyHost, 0))

        legalMenu.findViewById<View>(R.id.legal_ccpa_disclaimer).performClick()
        val ccpaHost = AppHost.await(legalMenu).get()
        val ccpa = shadowOf(ccpaHost).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, ccpa.action)
        assertEquals(app.getString(R.string.legal_ccpa_url_link), ccpa.dataString)
        // Only brings the legal menu back to the front; the returned activity is not needed.
        AppHost.follow(ccpaHost, 0)

        // The footer control (content_footer) on a signed-in screen: its links go through the
        // login store to UserLegalActivity.
        val footer = com.brabevo.navispherecarrier.driver.view.controls.FooterControl(legalMenu)
        footer.findViewById<View>(R.id.privacy_policy_link).performClick()
        val userPrivacy = AppHost.await(legalMenu).get()
        assertEquals("UserLegalActivity", userPrivacy.javaClass.simpleName)
        // Privacy is loaded into the WebView as a URL, while the terms below are loaded as inline
        // HTML data, so each case is checked on a different shadow field.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(userPrivacy.findViewById<android.webkit.WebView>(R.id.notice_web_view)).lastLoadedUrl)
        back(userPrivacy)
        footer.findViewById<View>(R.id.terms_of_use_link).performClick()
        val userTerms = AppHost.await(legalMenu).get()
        assertEquals("UserLegalActivity", userTerms.javaClass.simpleName)
        assertTrue(shadowOf(userTerms.findViewById<android.webkit.WebView>(R.id.notice_web_view)).lastLoadDataWithBaseURL.data.isNotBlank())
    }

    @Test
    fun permissionScreenBackgroundDialogAndDocumentCameraPermissions() {
        val list = AppHost.signIn()
        // Settling and laying out the list first gives the RecyclerView attached children;
        // getChildAt(0) is null on an empty list and the click would throw.
        AppHost.settle(1000)
        AppHost.layout(list)
        val cards = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.load_list_recycler_view)
        cards.getChildAt(0).findViewById<View>(R.id.btn_view_load).performClick()
        val tracking = AppHost.await(list).get()
        assertEquals("LoadTrackingActivity", tracking.javaClass.simpleName)

        // No location permission yet: the load asks for it through the permission screen.
        val permission = AppHost.await(tracking, "PermissionActivity")
        assertEquals("PermissionActivity", permission.get().javaClass.simpleName)
        permission.get().findViewById<View>(R.id.permission_grant_button).performClick()
        AppHost.settle(500)
        // The grant button asks for fine and coarse location together; only inclusion is checked,
        // so more permissions may be in the request.
        val asked = shadowOf(permission.get()).lastRequestedPermission
        assertTrue(asked.requestedPermissions.toList().containsAll(listOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)))
        // The driver allows it in the system dialog and comes back.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Pausing and resuming mimics coming back from the system dialog, so the permission screen
        // checks again, sees the grant and hands back to load tracking.
        permission.pause().resume()
        val load = AppHost.await(permission.get(), "LoadTrackingActivity")
        assertEquals("LoadTrackingActivity", load.get().javaClass.simpleName)
        assertTrue(permission.get().isFinishing)

        // API 35, fine location without background location: the background-location dialog.
        AppHost.settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no background-location dialog", dialog != null && dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(app.getString(R.string.background_tracking_services_required_message), message)
        // The dialog's context may be a ContextWrapper around the activity; unwrapping baseContext
        // reaches the activity that made the permission request. A context that is neither would
        // throw ClassCastException.
        var owner = dialog.context
        while (owner !is Activity) owner = (owner as android.content.ContextWrapper).baseContext
        clickPositive()
        assertTrue(shadowOf(owner).lastRequestedPermission.requestedPermissions
                .contains(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION))

        // Documents: taking a picture asks for the camera and storage first.
        load.get().findViewById<View>(R.id.load_tracking_fab).performClick()
        // AppHost.await is given the class name to wait for, since other activities may be started
        // along the way.
        val details = AppHost.await(load.get(), "LoadDetailsActivity").get()
        details.findViewById<View>(R.id.load_details_fab).performClick()
        val documents = AppHost.await(details, "DocumentsActivity").get()
        assertEquals("DocumentsActivity", documents.javaClass.simpleName)
        AppHost.settle(500)
        documents.findViewById<View>(R.id.document_camera_container).performClick()
        AppHost.settle(200)
        val cameraAsk = shadowOf(documents).lastRequestedPermission
        assertTrue(cameraAsk.requestedPermissions.contains(android.Manifest.permission.CAMERA))
        // Refused: the camera error toast.
        answerPermissions(documents, android.content.pm.PackageManager.PERMISSION_DENIED)
        AppHost.settle(500)
        assertEquals(app.getString(R.string.document_camera_permission_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Allowed: the camera opens.
        while (shadowOf(documents).nextStartedActivity != null) { }
        documents.findViewById<View>(R.id.document_camera_container).performClick()
        AppHost.settle(200)
        answerPermissions(documents, android.content.pm.PackageManager.PERMISSION_GRANTED)
        AppHost.settle(300)
        val camera = shadowOf(documents).nextStartedActivity
        assertNotNull(camera)
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
    }

    @Test
    fun trackingSettingsCardsShowTheDeviceAndOpenItsSettings() {
        val list = AppHost.signIn()
        // A device that is bad for tracking: no location permission, location off, power saver
        // on, data saver on, notifications blocked.
        val location = app.getSystemService(android.location.LocationManager::class.java)
        // Each shadowed service now reports a state that is bad for tracking; the card icons below
        // are derived from these values when the screen opens.
        shadowOf(location).setLocationEnabled(false)
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIsPowerSaveMode(true)
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
                .setRestrictBackgroundStatus(android.net.ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED)
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)

        val settings = fromDrawer(list, R.id.settings_menu_item).get()
        settings.findViewById<View>(R.id.settings_tracking).performClick()
        val card = AppHost.await(settings)
        val screen = card.get()
        assertEquals("TrackingSettingsActivity", screen.javaClass.simpleName)

        // Severity differs by card: location off, power saver and blocked notifications show error
        // icons, while data saver only shows a warning.
        assertEquals(R.drawable.icn_tracking_error, drawableRes(screen, R.id.system_location_status_icn))
        assertEquals(R.drawable.icn_setting_status_error, drawableRes(screen, R.id.system_power_mode_status_icn))
        assertEquals(R.drawable.icn_settings_status_warning, drawableRes(screen, R.id.system_data_saver_status_icn))
        assertEquals(R.drawable.icn_setting_status_error, drawableRes(screen, R.id.system_notification_status_icn))
        assertEquals(screen.getString(R.string.tracking_status_title_error),
                screen.findViewById<TextView>(R.id.settings_tracking_status_txt).text.toString())

        // Every card opens a dialog whose positive button starts the matching system settings
        // screen; notifications pass the package as an extra, and data saver passes it as a
        // package: URI.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                cardButton(screen, R.id.system_location_access_status_card).action)
        val notifications = cardButton(screen, R.id.system_notifications_status_card)
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
        assertEquals(app.packageName, notifications.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
        assertEquals(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS,
                cardButton(screen, R.id.system_power_mode_status_card).action)
        val dataSaver = cardButton(screen, R.id.system_data_saver_status_card)
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, dataSaver.action)
        assertEquals("package:" + app.packageName, dataSaver.dataString)

        // Coarse location only: the accuracy card asks for precise location.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Pausing and resuming the controller makes the screen read permissions and services
        // again, as when the driver returns from settings.
        card.pause().resume()
        assertEquals(R.drawable.icn_settings_status_warning, drawableRes(screen, R.id.location_accuracy_status_icn))
        screen.findViewById<View>(R.id.system_location_accuracy_status_card).performClick()
        // With only coarse location granted, the accuracy dialog's positive button requests fine
        // location.
        clickPositive()
        assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))

        // Everything set right: each card and the summary turn to success when the driver returns.
        shadowOf(location).setLocationEnabled(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIsPowerSaveMode(false)
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
                .setRestrictBackgroundStatus(android.net.ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED)
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(true)
        // After every service and permission is set right, one resume must turn all five icons and
        // the summary title to success.
        card.pause().resume()
        for (icon in listOf(R.id.system_location_status_icn, R.id.location_accuracy_status_icn, R.id.system_power_mode_status_icn,
                R.id.system_data_saver_status_icn, R.id.system_notification_status_icn)) {
            assertEquals(R.drawable.icn_settings_status_success, drawableRes(screen, icon))
        }
        assertEquals(screen.getString(R.string.tracking_status_title_enabled),
                screen.findViewById<TextView>(R.id.settings_tracking_status_txt).text.toString())
    }

    /** Answers the screen's open permission dialog as the system does, with [result] for each. */
    private fun answerPermissions(screen: Activity, result: Int) {
        // Drains every queued for-result intent until null and keeps the last permission request;
        // if none was queued, last throws NoSuchElementException.
        val ask = generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.intent
        // These extras are the platform's permission-request names and results; the !! fails if
        // the request intent carried no names.
        val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting in the shadow only on success keeps later checkSelfPermission calls in step
        // with the result delivered.
        if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*names)
        // Delivers RESULT_OK with one result per name; for example, two names with
        // PERMISSION_DENIED give the results array [-1, -1].
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    }

    /** Taps a report card, then the dialog's settings button; returns the intent it started. */
    private fun cardButton(screen: Activity, cardId: Int): Intent {
        // Clicking the card opens its dialog; clickPositive presses the settings button, and the
        // intent that button starts is read from the shadow.
        screen.findViewById<View>(cardId).performClick()
        clickPositive()
        val intent = shadowOf(screen).nextStartedActivity
        assertNotNull("no settings screen opened from card", intent)
        return intent
    }

    private fun clickPositive() {
        // The explicit non-null type makes a missing dialog throw here. Both AlertDialog kinds use
        // the same positive-button constant, and any other dialog type is left unclicked.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        when (dialog) {
            is android.app.AlertDialog -> dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        }
        AppHost.settle(200)
    }

    @Test
    fun shakeOpensTheDebugScreenWithTheLogBuffer() {
        // The accelerometer is registered with the shadow SensorManager before sign-in, so it is
        // present when the app looks it up.
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val list = AppHost.signIn()
        // Drains intents started during sign-in so the shake's debug screen is not confused with
        // earlier starts.
        while (shadowOf(list).nextStartedActivity != null) { }

        // Half a second of strong acceleration, as a shake gives.
        for (i in 0..6) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer)
                    .setTimestamp(i * 60_000_000L)
                    .setValues(floatArrayOf(20f, 20f, 20f))
                    .build())
        }
        // The debug screen must be started from the list and show the log buffer, which holds the
        // shake detection entry.
        val debug = AppHost.await(list).get()
        assertTrue(debug is DebugActivity)
        val log = debug.findViewById<TextView>(R.id.debug_text_view).text.toString()
        assertTrue(log.contains("Shake detected"))
    }
}
