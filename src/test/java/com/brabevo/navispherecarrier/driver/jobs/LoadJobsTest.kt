package com.brabevo.navispherecarrier.driver.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.R
import android.app.IntentService
import android.content.DialogInterface
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import java.util.Locale
import org.robolectric.Robolectric
import android.location.Geocoder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import androidx.viewpager.widget.ViewPager
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity
import com.brabevo.navispherecarrier.driver.view.load.NavCarrierUpgradeDialogHelper
import com.brabevo.navispherecarrier.driver.view.TruckBannerActivity
import com.google.android.material.navigation.NavigationView
import org.robolectric.shadows.ShadowAlertDialog
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity
import com.brabevo.stubs.backend.BackendServer
import com.brabevo.stubs.backend.Model
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Load jobs: loads, stops, check-in and check calls, for the seeded driver +1 402 555 0142. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoadJobsTest {

    @After
    fun clearFlags() {
        LDClient.setFlag("open-load-for-tracking", null)
        LDClient.setFlag("welcome-truck-banner", null)
        LDClient.setFlag("block-driver-app-ui", null)
    }

    /** The driver has allowed the app to use the device's location. */
    private fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Signs in and opens [loadNumber] from its card on the load list. */
    private fun openLoad(loadNumber: Int): Activity {
        val list = AppHost.signIn()
        AppHost.settle(800)
        card(list, loadNumber).findViewById<View>(R.id.btn_view_load).performClick()
        val screen = AppHost.follow(list)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        return screen
    }

    private fun text(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    /** The intent for another app (dialer, mail, maps, browser) the screen asked for. */
    private fun nextIntent(screen: Activity): Intent = shadowOf(screen).nextStartedActivity
            ?: throw AssertionError("no intent started from ${screen.javaClass.simpleName}")

    private fun cards(screen: Activity): RecyclerView {
        AppHost.layout(screen)
        return screen.findViewById(R.id.load_list_recycler_view)
    }

    /** The card of [loadNumber] on the load list. */
    private fun card(screen: Activity, loadNumber: Int): View {
        val list = cards(screen)
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            val number = child.findViewById<android.widget.TextView>(R.id.load_number_text).text.toString()
            if (number.contains(loadNumber.toString())) return child
        }
        throw AssertionError("no card for $loadNumber on ${AppHost.texts(screen)}")
    }

    /** Pulls the list down as a finger would: the refresh layout calls its listener. */
    private fun pull(container: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        container.isRefreshing = true
        (field.get(container) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun loadListShowsTheDriversLoadsAndOpensOne() {
        grantLocation()
        var screen = AppHost.signIn()
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        AppHost.settle(1000)
        // the driver's trackable loads (123456 and 123457) as cards
        assertEquals(2, cards(screen).adapter!!.itemCount)
        val texts = AppHost.texts(screen)
        assertTrue(texts.toString(), texts.contains("Load #123456") && texts.contains("Load #123457"))

        // the backend starts tracking 123458; a pull fetches the list again
        BackendServer.store().trackings.add(Model.Tracking().apply { trackingID = 903; loadNumber = 123458; bookSequenceNumber = 1 })
        pull(screen.findViewById(R.id.load_list_refresh_container))
        AppHost.settle(1500)
        assertEquals(3, cards(screen).adapter!!.itemCount)

        // "View load" opens that load on the tracking screen
        card(screen, 123456).findViewById<View>(R.id.btn_view_load).performClick()
        screen = AppHost.follow(screen)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).any { it.contains("123456") })

        // with the flag on and one active load left, the app opens it directly on the next launch
        BackendServer.store().trackings.removeIf { it.loadNumber != 123457 }
        LDClient.setFlag("open-load-for-tracking", true)
        screen = AppHost.follow(AppHost.launch(), 2000)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).any { it.contains("123457") })
    }

    @Test
    fun enterLoadNumber() {
        grantLocation()
        var screen = AppHost.signIn()
        screen.findViewById<View>(R.id.load_list_enter_number_button).performClick()
        screen = AppHost.follow(screen)
        assertEquals(EnterLoadActivity::class.java, screen.javaClass)

        // an empty field is refused
        ShadowToast.reset()
        screen.findViewById<View>(R.id.enter_load_enter_button).performClick()
        AppHost.settle(500)
        assertEquals(screen.getString(R.string.enter_load_missing), ShadowToast.getTextOfLatestToast())
        assertEquals(EnterLoadActivity::class.java, AppHost.follow(screen, 600).javaClass)

        // an unknown number: the not-found message
        ShadowToast.reset()
        screen.findViewById<EditText>(R.id.enter_load_load_number).setText("999999")
        screen.findViewById<View>(R.id.enter_load_enter_button).performClick()
        AppHost.settle(1500)
        assertEquals(screen.getString(R.string.enter_load_missing), ShadowToast.getTextOfLatestToast())
        // the store clears the load data and the app goes back to the load list
        screen = AppHost.follow(screen)
        assertEquals(LoadListActivity::class.java, screen.javaClass)

        // a number the backend has opens it: 123458, every stop departed, reads as delivered, with no stop buttons
        screen.findViewById<View>(R.id.load_list_enter_number_button).performClick()
        screen = AppHost.follow(screen)
        screen.findViewById<EditText>(R.id.enter_load_load_number).setText("123458")
        screen.findViewById<View>(R.id.enter_load_enter_button).performClick()
        screen = AppHost.follow(screen, 2000)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        assertEquals("Load #123458", text(screen, R.id.load_tracking_load_number))
        assertTrue(text(screen, R.id.load_tracking_stop_info).startsWith(screen.getString(R.string.stop_info_delivered)))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.load_tracking_button_container).visibility)
    }

    @Test
    fun loadTrackingDetailsStopsAndContacts() {
        grantLocation()
        var screen = openLoad(123456)
        val tracking = screen
        // stops, status and tracking indicator of the load
        assertEquals("Load #123456", text(screen, R.id.load_tracking_load_number))
        assertEquals("Assigned", text(screen, R.id.load_tracking_load_status))
        assertTrue(text(screen, R.id.load_tracking_stop_info).contains("Heartland Foods DC"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.load_tracking_tracking_indicator).visibility)

        // the FAB opens the load details: the details tab and a card per stop
        screen.findViewById<View>(R.id.load_tracking_fab).performClick()
        screen = AppHost.follow(screen)
        assertEquals(LoadDetailsActivity::class.java, screen.javaClass)
        AppHost.layout(screen)
        var texts = AppHost.texts(screen)
        assertTrue(texts.toString(), texts.contains("PRO-77120") && texts.contains("53-0917"))
        screen.findViewById<ViewPager>(R.id.load_details_view_pager).currentItem = 1
        AppHost.settle(500)
        AppHost.layout(screen)
        texts = AppHost.texts(screen)
        val stops = screen.findViewById<RecyclerView>(R.id.stop_detail_recylcer_view)
        assertEquals(2, stops.adapter!!.itemCount)
        assertTrue(texts.toString(), texts.contains("Pick: Omaha, NE") && texts.contains("Heartland Foods DC") && texts.contains("4410 S 72nd St") && texts.contains("Check in at gate 3."))
        val first = stops.getChildAt(0)

        // the warehouse phone opens the dialer
        val phoneView = first.findViewById<TextView>(R.id.address_phone)
        phoneView.performClick()
        val dial = nextIntent(screen)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data.toString(), dial.data.toString().startsWith("tel:") && dial.data.toString().replace(Regex("\\D"), "").endsWith("4025550111"))

        // the map button opens the stop in a maps app once the driver confirms
        first.findViewById<View>(R.id.stop_detail_map_button).performClick()
        AppHost.settle(1500)
        val disclaimer = appDialog()
        assertEquals(screen.getString(R.string.map_keeper_disclaimer_title), dialogTitle(disclaimer))
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(300)
        val map = nextIntent(screen)
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertTrue(map.data.toString(), map.data.toString().startsWith("geo:41.2137,-96.0263"))

        // the contact sheet: the load's rep, dialled and mailed
        shadowOf(screen).clickMenuItem(1)
        screen = AppHost.follow(screen)
        assertEquals(ContactSheetActivity::class.java, screen.javaClass)
        AppHost.layout(screen)
        texts = AppHost.texts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("Jordan") })
        val reps = screen.findViewById<RecyclerView>(R.id.contact_list_recycler)
        reps.getChildAt(0).findViewById<View>(R.id.contact_phone_container).performClick()
        val call = nextIntent(screen)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertTrue(call.data.toString(), call.data.toString().replace(Regex("\\D"), "").endsWith("4025550100"))
        reps.getChildAt(0).findViewById<View>(R.id.contact_email_container).performClick()
        val mail = nextIntent(screen)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:jordan.reyes@freight-broker.example", mail.data.toString())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("123456"))
    }

    @Test
    fun trackingScreenWithNoActiveLoadReturnsToTheLoadList() {
        grantLocation()
        val list = AppHost.signIn()
        LoadTrackingActivity.startActivity(list)
        val screen = follow(list)
        assertTrue(trail.any { it is LoadTrackingActivity })
        assertEquals(LoadListActivity::class.java, screen.javaClass)
    }

    @Test
    fun checkIn() {
        grantLocation()
        val screen = openLoad(123456)
        assertEquals("Check In", text(screen, R.id.load_tracking_action_button))
        screen.findViewById<View>(R.id.load_tracking_action_button).performClick()
        AppHost.settle(2500)
        val load = BackendServer.store().loads[123456]!!
        assertTrue(load.readyForPickup)
        assertEquals("Arrive", text(screen, R.id.load_tracking_action_button))
        // still at the pickup (stop 0, not yet arrived); the backend has the load in transit
        assertEquals("Pickup: Heartland Foods DC", text(screen, R.id.load_tracking_stop_info))
        assertEquals(50, BackendServer.store().statusCode(load))
        // the tracking screen reads the status once, when it is made; the details opened now show the new one
        screen.findViewById<View>(R.id.load_tracking_fab).performClick()
        val details = AppHost.follow(screen)
        assertEquals(LoadDetailsActivity::class.java, details.javaClass)
        assertEquals("In Transit", text(details, R.id.load_details_load_status))
    }

    /** The device is at [lat],[lng]: GPS and network give this fix (last known and new fixes). */
    private fun deviceAt(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).setProviderEnabled(provider, true)
            val fix = Location(provider).apply {
                latitude = lat; longitude = lng; accuracy = 10f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            shadowOf(manager).setLastKnownLocation(provider, fix)
            shadowOf(manager).simulateLocation(fix)
        }
    }

    /** Lets the app run for about [millis] ms while the device keeps reporting its position. */
    private fun settleAt(lat: Double, lng: Double, millis: Long = 2500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            deviceAt(lat, lng)
            AppHost.settle(250)
        }
    }

    /** Runs the services the app started (e.g. the reverse geocoder), as the phone would. */
    private fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return
            val cls = Class.forName(intent.component!!.className)
            if (IntentService::class.java.isAssignableFrom(cls)) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildIntentService(cls as Class<IntentService>, intent).create().handleIntent()
            }
        }
    }

    private fun stopDialog(): android.app.AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /** The latest AppCompat dialog the app showed (map disclaimer, carrier-app prompt). */
    private fun appDialog(): androidx.appcompat.app.AlertDialog =
            ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    @Test
    fun arriveAndDepartStops() {
        grantLocation()
        val omaha = 41.2137 to -96.0263
        deviceAt(omaha.first, omaha.second)
        val screen = openLoad(123456)
        val action = screen.findViewById<View>(R.id.load_tracking_action_button)
        action.performClick()
        settleAt(omaha.first, omaha.second)
        val load = BackendServer.store().loads[123456]!!
        assertTrue(load.readyForPickup)
        assertEquals("Arrive", text(screen, R.id.load_tracking_action_button))

        // at the pickup's warehouse: the arrival reaches the backend
        action.performClick()
        settleAt(omaha.first, omaha.second, 3500)
        assertTrue(load.stopDetails[0].arrived != null)
        assertEquals("Depart", text(screen, R.id.load_tracking_action_button))

        // departing a minute later is too soon: the dialog explains; Cancel sends nothing
        ShadowAlertDialog.reset()
        action.performClick()
        settleAt(omaha.first, omaha.second)
        var dialog = stopDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settleAt(omaha.first, omaha.second)
        assertEquals(null, load.stopDetails[0].departed)

        // ... Continue sends the departure anyway; the load moves on to the drop
        ShadowAlertDialog.reset()
        action.performClick()
        settleAt(omaha.first, omaha.second)
        dialog = stopDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleAt(omaha.first, omaha.second, 3500)
        assertTrue(load.stopDetails[0].departed != null)
        assertEquals(1, load.currentStopNumber)
        assertEquals("Arrive", text(screen, R.id.load_tracking_action_button))

        // arriving at the drop in Des Moines while still in Omaha: outside the geofence, the dialog asks
        ShadowAlertDialog.reset()
        action.performClick()
        settleAt(omaha.first, omaha.second)
        dialog = stopDialog()
        assertEquals(screen.getString(R.string.dialog_message_invalid_arrived), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settleAt(omaha.first, omaha.second)
        assertEquals(null, load.stopDetails[1].arrived)
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun inTransitCheckCall() {
        grantLocation()
        val lincoln = 40.8136 to -96.7026
        deviceAt(lincoln.first, lincoln.second)
        val screen = openLoad(123457)
        fun inTransit() {
            screen.findViewById<View>(R.id.load_tracking_in_transit_button).performClick()
            val end = System.currentTimeMillis() + 4000
            while (System.currentTimeMillis() < end) {
                deviceAt(lincoln.first, lincoln.second)
                runStartedServices()
                AppHost.settle(250)
            }
        }
        // The geocoder finds no address: no check call, and the backend hears the place was unknown.
        inTransit()
        assertNull(BackendServer.store().checkCalls[123457])
        assertTrue(BackendServer.store().trackingErrors.any { it.get("trackingErrorType").asInt == 15 })

        DeviceGeocoder.addresses = (listOf(Address(Locale.US).apply {
            latitude = lincoln.first; longitude = lincoln.second
            locality = "Lincoln"; adminArea = "Nebraska"; countryCode = "US"; postalCode = "68508"
        }))
        inTransit()
        val calls = BackendServer.store().checkCalls[123457]
        assertEquals(1, calls!!.size)
        val call = calls[0]
        assertEquals(screen.getString(R.string.manual_checkcall_message), call.get("notes").asString)
        assertEquals("Lincoln", call.getAsJsonObject("location").get("city").asString)
        assertEquals("NE", call.getAsJsonObject("location").get("state").asString)
    }

    /** The screens the app went through in [follow], in order. */
    private val trail = ArrayList<Activity>()

    /** AppHost.follow that keeps the screens passed on the way. */
    private fun follow(from: Activity): Activity = AppHost.follow(from, 1200) { trail.add(it) }

    /** A new process: the carrier-app prompt's once-per-session mark starts unset. */
    private fun newSession() {
        NavCarrierUpgradeDialogHelper::class.java.getDeclaredField("shownThisSession").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** The carrier-app prompts shown so far (AppCompat dialogs titled Urgent or Important). */
    private fun prompts(): List<androidx.appcompat.app.AlertDialog> {
        val app = RuntimeEnvironment.getApplication()
        val titles = setOf(app.getString(R.string.carrier_app_alert_urgent), app.getString(R.string.carrier_app_alert_important))
        return ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().filter { dialogTitle(it) in titles }
    }

    private fun dialogTitle(dialog: androidx.appcompat.app.AlertDialog) =
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun drawer(screen: Activity, item: Int): Activity {
        screen.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
        return follow(screen)
    }

    @Test
    fun truckBannerCarrierPromptAndDrawer() {
        grantLocation()
        newSession()
        LDClient.setFlag("welcome-truck-banner", true)
        LDClient.setFlag("block-driver-app-ui", true)
        AppHost.signIn { trail.add(it) }
        // the banner opens over the load list once
        val banner = trail.single { it is TruckBannerActivity }
        val list = trail.last { it is LoadListActivity } as LoadListActivity

        // the block flag: the prompt before sign-in for a number typed with 1 or 52 in front
        assertTrue(NavCarrierUpgradeDialogHelper.shouldShowPreLoginDialog(list.featureFlag, "1 402-555-0142"))
        assertTrue(NavCarrierUpgradeDialogHelper.shouldShowPreLoginDialog(list.featureFlag, "52 55 1234 5678"))
        assertEquals(false, NavCarrierUpgradeDialogHelper.shouldShowPreLoginDialog(list.featureFlag, "48 601 234 567"))

        // a +1 driver with the block flag on: the blocking prompt, no way to close it, opens the carrier app's page
        val blocked = prompts().last()
        assertTrue(blocked.isShowing)
        assertEquals(list.getString(R.string.carrier_app_alert_urgent), dialogTitle(blocked))
        assertEquals(false, shadowOf(blocked).isCancelable)
        assertEquals(null, blocked.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == View.VISIBLE })
        blocked.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(300)
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(list.getString(R.string.carrier_app_url), store.data.toString())

        banner.findViewById<View>(R.id.header_skip).performClick()
        assertTrue(banner.isFinishing)
        assertEquals(list, AppHost.follow(banner, 0))

        // without the block flag: the reminder on the next screen, which can be closed, once per session
        LDClient.setFlag("block-driver-app-ui", null)
        AppHost.settle(500)
        card(list, 123457).findViewById<View>(R.id.btn_view_load).performClick()
        var screen = follow(list)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        val reminder = prompts().last()
        assertEquals(screen.getString(R.string.carrier_app_alert_important), dialogTitle(reminder))
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle(300)
        assertTrue(!reminder.isShowing)

        // the drawer's Load list opens the list, with no prompt this time
        val shown = prompts().size
        screen = drawer(screen, R.id.load_list_menu_item)
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        assertEquals(shown, prompts().size)

        // the drawer's Active load opens the load being tracked
        screen = drawer(screen, R.id.active_load_menu_item)
        assertEquals(LoadTrackingActivity::class.java, screen.javaClass)
        assertEquals("Load #123457", text(screen, R.id.load_tracking_load_number))
    }
}

/**
 * The phone's geocoder for the check-call test: every Geocoder the app makes answers with the
 * addresses the test put here (Robolectric's own ShadowGeocoder holds addresses per instance, and
 * the app makes its Geocoder inside its service).
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        @JvmStatic
        var addresses: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true

        @JvmStatic
        @Resetter
        fun reset() {
            addresses = emptyList()
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}
