/*
 * Robolectric tests that drive the app's background paths and check what they leave behind: a boot
 * broadcast resolving to BootReceiver, a simulated GPS fix reaching FetchAddressIntentService and
 * an address in the location store, analytics output in the log, and a remote-config flag
 * switching performance collection. The Geocoder shadow below answers from its companion list,
 * which keeps its value across tests in the same JVM. The remote-config test redirects values
 * through a system property and a temp file, then restores both in a finally block.
 */
package com.brabevo.navispherecarrier.driver.jobs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.location.RequestLocationUpdate
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType
import com.brabevo.navispherecarrier.driver.view.services.FetchAddressIntentService
import com.brabevo.navispherecarrier.driver.view.services.boot.BootReceiver
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.Locale

/** Background jobs: the app's background components, analytics and the performance switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BackgroundJobsTest {

    /**
     * Re-reads the application on every access; the cast throws ClassCastException if the test
     * application is not a NavDriverApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as NavDriverApp

    /**
     * Returns only the message text of the entries logged under the tag, in log order, or an empty
     * list if none were logged.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun bootCompletedReachesTheBootReceiver() {
        AppHost.prepare()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Comparing ordered lists means a second receiver for the same action would also fail the
        // check, not only a missing BootReceiver.
        val receivers = shadowOf(app).getReceiversForIntent(boot)
        assertEquals(listOf(BootReceiver::class.java), receivers.map { it.javaClass })
        app.sendBroadcast(boot)
        // The two null checks below pass only if nothing was started by the time this wait ends.
        AppHost.settle(300)
        // The receiver's code does nothing with it: no screen, no service.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    @Config(shadows = [BackgroundJobsGeocoder::class])
    fun aNewLocationIsReverseGeocodedByFetchAddressIntentService() {
        AppHost.prepare()
        AppHost.follow(AppHost.launch())
        // Granted before the location request below, which is made through the store's action
        // creator.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val omaha = Address(Locale.US).apply {
            // The same coordinates as the simulated fix, so the shadow geocoder's 0.01-degree
            // window matches this address.
            latitude = 41.2565; longitude = -95.9345; locality = "Omaha"; adminArea = "NE"; countryCode = "US"
            setAddressLine(0, "1200 Capitol Ave, Omaha, NE 68102")
        }
        BackgroundJobsGeocoder.addresses = listOf(omaha)
        val stores = UserMessagingService(app)
        stores.loadActionCreator.locationActionCreator.requestLocationUpdate(
                RequestLocationUpdate(ActionLocation.LOCATION_ACTION_CREATOR, LocationRequestType.SYSTEM_UPDATE))
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each attempt simulates a fresh fix; peek leaves the started service in the queue so that
        // nextStartedService below can take it.
        AppHost.until {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 41.2565; longitude = -95.9345; accuracy = 5f; time = System.currentTimeMillis()
            })
            shadowOf(app).peekNextStartedService() != null
        }
        // The app starts the service with the location and its receiver; the system runs it.
        val intent = shadowOf(app).nextStartedService
        assertEquals(FetchAddressIntentService::class.java.name, intent.component!!.className)
        // Robolectric only records started services, so the test creates the service with the
        // recorded intent and runs one start command (flags 0, startId 1).
        Robolectric.buildService(FetchAddressIntentService::class.java, intent).create().startCommand(0, 1)
        AppHost.until { stores.locationStore.locationState.lastKnownAddress != null }
        val address = stores.locationStore.locationState.lastKnownAddress!!
        assertEquals("Omaha", address.locality)
        assertTrue(stores.locationStore.locationState.addressCoordinatesAreAdequate())
    }

    @Test
    fun analyticsPassScreenAndActionEventsToTheStandIns() {
        AppHost.prepare()
        AppHost.follow(AppHost.launch())
        AppHost.signIn()
        AppHost.settle(500)
        val firebase = logs("FirebaseAnalytics")
        val adobe = logs("AdobeMobileCore")
        // Only message prefixes are checked, so the words after "screen ", "trackState " or
        // "trackAction " can change freely.
        assertTrue(firebase.any { it.startsWith("screen ") })
        assertTrue(adobe.any { it.startsWith("trackState ") })
        assertTrue(adobe.any { it.startsWith("trackAction ") })
    }

    @Test
    fun remoteConfigPerfDisableTogglesPerformanceCollection() {
        // The temp file starts empty and the property is set before prepare and launch, so the
        // first check below reads the default.
        val values = File.createTempFile("remote-config", ".properties")
        System.setProperty("firebase.remoteconfig.values", values.path)
        try {
            // The app starts with the defaults (perf_disable=false): collection on.
            assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
            // The server turns it off; the launch fetches the remote config and the app follows it.
            values.writeText("perf_disable=true\n")
            AppHost.prepare()
            AppHost.follow(AppHost.launch())
            // The flag is applied some time after launch, so the test polls instead of asserting
            // straight away.
            AppHost.until { !FirebasePerformance.getInstance().isPerformanceCollectionEnabled }
            assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        } finally {
            // The stand-ins live as long as the JVM: put the server and the SDK back as they were.
            values.writeText("perf_disable=false\n")
            // Rewriting false and fetching again brings the in-memory config back in line with the
            // file before collection is switched back on directly.
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
            // The property is cleared before the file is deleted, so it never names a missing
            // file.
            System.clearProperty("firebase.remoteconfig.values")
            values.delete()
        }
    }
}

/** The device's geocoder: answers the addresses it knows, as the platform's geocoder would. */
@Implements(Geocoder::class)
class BackgroundJobsGeocoder {
    companion object {
        /**
         * Shared by every test that installs this shadow; an empty list makes every lookup return
         * nothing.
         */
        var addresses: List<Address> = emptyList()
    }

    /**
     * Keeps the addresses within 0.01 degrees on both axes (strict), then takes at most
     * maxResults. For example, 41.2565 matches a query at 41.2600 (difference 0.0035) but not one
     * at 41.2700 (difference 0.0135).
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            addresses.filter { Math.abs(it.latitude - latitude) < 0.01 && Math.abs(it.longitude - longitude) < 0.01 }.take(maxResults)
}
