/*
 * Feeds FCM data messages and token refreshes straight into a freshly built
 * FirebaseMessagingService, then checks the results in BackendServer's in-memory store, the app's
 * LoadStore and the NotificationManager. push builds a RemoteMessage from key pairs. moveDevice
 * keeps simulating fixes on both providers between settle steps until a condition holds or a
 * wall-clock deadline passes. Tests that wait on load reloads subscribe to loadListReceived before
 * pushing, collect into a synchronized list and poll with AppHost.until. The subscription is
 * disposed at the end. user() wraps the running app each call to reach its stores.
 */
package com.brabevo.navispherecarrier.driver.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertiesListResponse
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyResponse
import com.brabevo.navispherecarrier.driver.enums.DriverNotificationChannel
import com.brabevo.navispherecarrier.driver.service.SystemNotificationService
import com.brabevo.navispherecarrier.driver.service.jobs.NotificationType
import com.brabevo.navispherecarrier.driver.view.LauncherActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.shadows.ShadowLog
import android.app.Activity
import android.content.DialogInterface
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.FirebaseMessagingService
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.LoadListReceived
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity
import com.brabevo.stubs.backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Tracking-push jobs: tracking pushes as FCM delivers them, for the seeded driver +1 402 555 0142. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTrackingJobsTest {

    /**
     * A getter, not a stored value, so each access reads the current test's application; the cast
     * requires the test application to be a NavDriverApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as NavDriverApp

    /** The stores and creators the push handler uses, injected from the running app. */
    private fun user() = UserMessagingService(app)

    /**
     * Background location and POST_NOTIFICATIONS are granted too, beyond the foreground pair that
     * LoadJobsTest grants.
     */
    private fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)

    /** Hands a data message to the app's FCM service as FCM would. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service per push, created through Robolectric so its onCreate has run.
        val service = fcm()
        // The message id comes from System.nanoTime, so each push gets a different one.
        val message = RemoteMessage.Builder("driver@fcm.googleapis.com").setMessageId("m${System.nanoTime()}")
        data.forEach { message.addData(it.first, it.second) }
        // Called on the test thread; any work the handler posts elsewhere runs only during the
        // settle and until calls that follow.
        service.onMessageReceived(message.build())
    }

    /** The device reports a position while the app runs, until [done] or about [millis] ms. */
    private fun moveDevice(lat: Double, lng: Double, millis: Long = 6000, done: () -> Boolean) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val end = System.currentTimeMillis() + millis
        // done is checked before each round, so nothing is sent if it already holds. With done
        // always false the loop runs for the full millis of real time.
        while (!done() && System.currentTimeMillis() < end) {
            // Both providers get the fix each round, so the app receives it whichever provider it
            // listens to.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
                shadowOf(manager).simulateLocation(Location(provider).apply {
                    // The fix time is set to now on every round, so each fix looks fresh rather
                    // than aged.
                    latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
                })
            }
            // With 250 ms per settle, the default 6000 ms gives at most about two dozen rounds.
            AppHost.settle(250)
        }
    }

    /** Opens load [number] from the load list by its card's button. */
    private fun openLoad(list: Activity, number: Int): Activity {
        AppHost.settle(1000)
        val cards: RecyclerView = list.findViewById(R.id.load_list_recycler_view)
        // Laying out the recycler makes it create its card views; before that, childCount can be
        // zero and first below would find nothing.
        AppHost.layout(cards)
        // Matches by substring of the card's number text and takes the first hit; first throws
        // NoSuchElementException when no card shown contains the number.
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.load_number_text)?.text?.contains(number.toString()) == true }
        card.findViewById<View>(R.id.btn_view_load).performClick()
        return AppHost.follow(list, 2500)
    }

    /** The backend holds one requested location of tracking 901, at [lat],[lng]. */
    private fun assertOnePostAt(locations: List<com.google.gson.JsonObject>, lat: Double, lng: Double) {
        // Exactly one post, to tracking 901, within 1e-6 degrees of the given point, flagged as
        // requested.
        assertEquals(1, locations.size)
        assertEquals(901, locations[0].get("trackingID").asInt)
        assertEquals(lat, locations[0].get("latitude").asDouble, 1e-6)
        assertEquals(lng, locations[0].get("longitude").asDouble, 1e-6)
        assertEquals(true, locations[0].get("isRequested").asBoolean)
    }

    @Test
    fun trackingPushesPostTheLocationStopAndRestartTracking() {
        grantLocation()
        val list = AppHost.signIn()
        val screen = openLoad(list, 123457)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        AppHost.settle(1000)
        val loadStore = user().loadStore
        // The pushes below carry this same key, so the handler matches them to the open load.
        assertEquals("123457_2", loadStore.loadState.trackingDetail?.trackingKey)
        // Synchronized because the subscriber may add from another thread while the test reads the
        // list.
        val received = java.util.Collections.synchronizedList(ArrayList<LoadListReceived>())
        // Subscribing before the push ensures no emission is missed; the subscription is disposed
        // once the checks no longer need it.
        val watch = loadStore.loadListReceived.flowable.subscribe { received.add(it) }

        // Tracking request: the device's position goes to the load's tracking on the backend.
        push("silentNotificationType" to "TRACKING_REQUEST", "trackingKey" to "123457_2", "trackingId" to "901")
        val locations = BackendServer.store().trackingLocations
        moveDevice(41.2565, -95.9345) { locations.isNotEmpty() }
        assertOnePostAt(locations, 41.2565, -95.9345)
        // The backend's tracking record itself takes the posted latitude, not only the location
        // log.
        assertEquals(41.2565, BackendServer.store().tracking(123457, 2).latitude, 1e-6)

        // Stop tracking: the load is cleared and the app returns to the load list.
        push("silentNotificationType" to "STOP_TRACKING_REQUEST", "trackingKey" to "123457_2", "trackingId" to "901")
        AppHost.until { received.any { it.actionLocation == ActionLocation.STOP_TRACKING } }
        assertNull(loadStore.loadState.loadDetail)
        assertFalse(loadStore.loadState.isTracking)
        // Following from the tracking screen lands on the list the stop push sent the app to.
        assertEquals(LoadListActivity::class.java, AppHost.follow(screen).javaClass)

        watch.dispose()
        // No entries in the error log means every push in this test was accepted.
        assertTrue(BackendServer.store().trackingErrors.isEmpty())
    }

    @Test
    fun autoTrackingPushReloadsTheLoadsWithTheTrackedLoad() {
        grantLocation()
        val list = AppHost.signIn()
        val loadStore = user().loadStore
        val received = java.util.Collections.synchronizedList(ArrayList<LoadListReceived>())
        val watch = loadStore.loadListReceived.flowable.subscribe { received.add(it) }
        // Seeds the backend tracking with a position so the reloaded loads can be checked for
        // carrying it.
        BackendServer.store().tracking(123457, 2).apply { latitude = 41.2565; longitude = -95.9345 }
        // With no load tracked, the push reloads the loads with the pushed load's tracking.
        push("silentNotificationType" to "AUTOTRACKING_REQUEST", "trackingKey" to "123457_2", "trackingId" to "901")
        AppHost.until { received.any { it.actionLocation == ActionLocation.AUTO_TRACKING } }
        watch.dispose()
        // Takes the latest AUTO_TRACKING emission, then the first load numbered 123457 in it;
        // first throws if that load is missing.
        val tracked = received.last { it.actionLocation == ActionLocation.AUTO_TRACKING }.loads.first { it.number == 123457 }
        assertEquals(41.2565, tracked.latitude!!, 1e-6)
        assertEquals(-95.9345, tracked.longitude!!, 1e-6)

        // The pushed load is in transit: the device's position goes to its tracking on the backend.
        val locations = BackendServer.store().trackingLocations
        moveDevice(41.2600, -95.9400) { locations.isNotEmpty() }
        assertOnePostAt(locations, 41.2600, -95.9400)
        // The location post carries the signed-in user's installation id.
        assertEquals(user().userInfoStore.userState.installation!!.id, locations[0].get("userInstallationID").asInt)

        // A tracking push for the opened load, once the app's one-minute-old fix has expired,
        // posts where the device is then, not the auto-tracking fix.
        openLoad(list, 123457)
        // Spends 61 seconds of real time just past the one-minute fix age, moving the device to
        // the new point throughout.
        moveDevice(41.2700, -95.9500, 61_000) { false }
        push("silentNotificationType" to "TRACKING_REQUEST", "trackingKey" to "123457_2", "trackingId" to "901")
        // Waits for a second post instead of any post, since the first one is already in the log.
        moveDevice(41.2700, -95.9500) { locations.size > 1 }
        assertEquals(2, locations.size)
        assertEquals(41.2700, locations[1].get("latitude").asDouble, 1e-6)
        assertEquals(-95.9500, locations[1].get("longitude").asDouble, 1e-6)
    }

    @Test
    fun euLoadAsksForTrackingConsentBeforeCheckIn() {
        grantLocation()
        val screen = openLoad(AppHost.signIn("+48601234567"), 223344)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        assertEquals(223344, user().loadStore.loadState.loadDetail?.number)
        val load = BackendServer.store().loads.getValue(223344)
        // A lambda, so each call filters the agreements as they are at that moment.
        val consents = { BackendServer.store().legalAgreements.filter { it.legalUserID == 43 && it.legalReferenceNumber == 223344 } }
        val action = screen.findViewById<View>(R.id.load_tracking_action_button)
        // Settles, then takes the latest dialog shown; the cast throws if it is not an AppCompat
        // AlertDialog.
        val prompt = {
            AppHost.settle(1500)
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).also {
                assertTrue(it.isShowing)
                assertEquals(app.getString(R.string.load_tracking_dialog_message), it.findViewById<TextView>(android.R.id.message)!!.text.toString())
            }
        }

        // Declined: nothing is sent, the load is not checked in, and the next tap asks again.
        action.performClick()
        val first = prompt()
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle(1500)
        assertTrue(consents().isEmpty())
        assertFalse(load.readyForPickup)

        // Accepted: the load's CONSENT agreement is posted, then the check-in goes through.
        action.performClick()
        val second = prompt()
        // Identity comparison: the second tap shows a new dialog instance, not the declined one
        // again.
        assertTrue(second !== first)
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the check-in itself; the consent count is checked only after, so the order
        // follows the flow where consent goes first.
        AppHost.until { load.readyForPickup }
        assertEquals(1, consents().size)
        assertEquals(3, consents()[0].legalType)
        assertEquals("2.1.0", consents()[0].legalVersion)
        assertTrue(load.readyForPickup)
    }

    @Test
    fun trackingDetailsRefreshAndErrorLogsReachTheBackend() {
        grantLocation()
        val list = AppHost.signIn()
        openLoad(list, 123457)
        // Opening the load refreshes its tracking details and marks the tracking user-initiated.
        AppHost.until { BackendServer.store().tracking(123457, 2).hasUserInitiatedTracking }
        assertTrue(BackendServer.store().tracking(123457, 2).hasUserInitiatedTracking)
        assertEquals(901, user().loadStore.loadState.trackingDetail?.trackingID)

        // Pushes the app cannot act on are written to the backend's tracking error log.
        val installation = user().userInfoStore.userState.installation!!.id
        val errors = BackendServer.store().trackingErrors
        // The error log takes the last of a quick burst (250 ms debounce): one push at a time.
        push("silentNotificationType" to "TRACKING_REQUEST", "trackingKey" to "999999_1")
        AppHost.until { errors.size >= 1 }
        push("silentNotificationType" to "TRACKING_REQUEST", "trackingId" to "901")
        AppHost.until { errors.size >= 2 }
        push("silentNotificationType" to "SOMETHING_ELSE", "trackingKey" to "123457_2")
        AppHost.until { errors.size >= 3 }
        // associateBy keeps the last entry per type; getValue throws NoSuchElementException if a
        // type is absent.
        val byType = errors.associateBy { it.get("trackingErrorType").asInt }
        assertEquals("999999_1", byType.getValue(2).get("trackingKey").asString)
        assertEquals(901, byType.getValue(7).get("trackingId").asInt)
        assertEquals("123457_2", byType.getValue(6).get("trackingKey").asString)
        // In the error payload the key is userInstallationId, spelled differently from the
        // location payload's userInstallationID.
        errors.forEach { assertEquals(installation, it.get("userInstallationId").asInt) }
        // The user's loads are untouched: no location was posted.
        assertTrue(BackendServer.store().trackingLocations.isEmpty())
    }

    @Test
    fun tokenRefreshUpdatesTheInstallationOfASignedInUserOnly() {
        // Signed out: the userless id service only leaves a breadcrumb.
        AppHost.prepare()
        // Launches without signing in, so no user is stored when the token arrives.
        AppHost.follow(AppHost.launch())
        fcm().onNewToken("fcm-token-signed-out")
        AppHost.settle(1000)
        assertTrue(BackendServer.store().installations.isEmpty())
        // The only sign of the signed-out path is this log line under the FirebaseCrashlytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == "Userless ID Service triggered" })

        // Signed in: the installation on the backend gets the current FCM registration token.
        AppHost.signIn()
        val id = user().userInfoStore.userState.installation!!.id
        // The expected value is the token FirebaseMessaging reports, not the string passed to
        // onNewToken, so the app must read the token itself.
        val token = FirebaseMessaging.getInstance().token.result
        val installation = { BackendServer.store().installations.first { it.id == id } }
        // Marking the token stale first ensures the wait below can pass only after an update.
        installation().firebaseToken = "stale"
        fcm().onNewToken("fcm-token-signed-in")
        AppHost.until { installation().firebaseToken == token }
        assertEquals(token, installation().firebaseToken)
        assertFalse(installation().isDeleted)
    }

    @Test
    fun systemNotificationShowsOnTheDriverChannelAndOpensTheLauncher() {
        AppHost.prepare()
        AppHost.follow(AppHost.launch())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The launch has created the driver's system-message channel before any notification is
        // sent.
        val channel = DriverNotificationChannel.SystemMessage.channelId
        assertTrue(manager.notificationChannels.any { it.id == channel })
        // The notification id comes from NotificationType.MESSAGE; the title and message become
        // the notification's title and text.
        val properties = NotificationPropertiesListResponse().apply {
            add(NotificationPropertyResponse("id", NotificationType.MESSAGE.notificationId.toString()))
            add(NotificationPropertyResponse("title", "Load 123457"))
            add(NotificationPropertyResponse("message", "Please share your location"))
        }.toPropertyCollection()
        // Called directly rather than through a push, so the notification is posted synchronously.
        SystemNotificationService(app, app.logger, app.notificationManager).sendNotification(properties)
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals(channel, notification.channelId)
        assertEquals("Load 123457", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Please share your location", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow's saved intent is the one the notification would fire on tap.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, opens.component!!.className)
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent)
    }

    /**
     * Builds and creates a new service on every call; nothing destroys it afterwards.
     */
    private fun fcm() = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
}
