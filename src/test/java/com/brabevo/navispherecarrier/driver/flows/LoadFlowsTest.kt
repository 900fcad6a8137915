package com.brabevo.navispherecarrier.driver.flows

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestUpdateStop
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats
import com.brabevo.navispherecarrier.driver.view.LauncherActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment
import com.brabevo.navispherecarrier.driver.view.services.FetchAddressIntentService
import com.brabevo.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Loads below the screens: the load action creator and LoadStore from the app's user component, as
 * the load list screen gets them, for the seeded driver signed in through the login action creator.
 */
@RunWith(RobolectricTestRunner::class)
class LoadFlowsTest {

    private val app get() = RuntimeEnvironment.getApplication() as NavDriverApp

    /** Holds what the load list screen gets from the view component. */
    private lateinit var loads: LoadListFragment

    @Test
    fun loadListAndLoadDetailReachLoadStore() {
        signIn()
        val list = loads.loadStore.loadListReceived.flowable.test()
        loads.loadActionCreator.requestLoadList(ActionLocation.LOAD_LIST_ACTIVITY, loads.userLoginStore.driverUser.userName)
        val received = AppHost.waitFor("load list") { list.values().firstOrNull() }
        // The list asks for trackable loads: those with a tracking (not 123458).
        assertEquals(listOf(123456, 123457), received.loads.map { it.number }.sorted())

        val detail = openLoad(123457)
        assertEquals(2, detail.bookSequenceNumber)
        assertEquals(1, detail.currentStop.sequenceNumber)
        assertEquals(3, detail.stopDetails.size)
        // Receiving the load also fetches its tracking.
        AppHost.waitFor("tracking of the load") { loads.loadStore.loadState.trackingDetail?.takeIf { it.trackingID == 901 } }
    }

    @Test
    fun stopUpdateReachesTheBackend() {
        signIn()
        val detail = openLoad(123456)
        val completed = loads.loadStore.updateStopCompletedPublishProcessor.test()

        loads.loadActionCreator.requestStopUpdate(RequestUpdateStop(ActionLocation.LOAD_TRACKING_SCREEN, StopRequestType.Arrive, detail))
        AppHost.waitFor("stop update completed") { completed.values().firstOrNull() }
        val stop = BackendServer.store().loads.getValue(123456).stopDetails.first { it.sequenceNumber == 0 }
        assertNotNull("arrival stored by the backend", stop.arrived)
    }

    @Test
    @Config(shadows = [KansasCityGeocoder::class])
    fun checkCallReachesTheBackend() {
        // A phone with location on and granted, in Kansas City near the load's current stop.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        signIn()
        loads.systemActionCreator.sendDiagnosticStatsReceived(
                ReceiveDiagnosticStats(ActionLocation.BASE_ACTIVITY, DiagnosticStats(app, locationManager)))
        openLoad(123457)
        AppHost.waitFor("load 123457 tracked") { loads.loadStore.loadState.isTracking.takeIf { it } }

        val done = loads.loadStore.checkCallCompletedSuccessPublishProcessor.test()
        loads.loadActionCreator.secondaryActionClick(ActionLocation.LOAD_TRACKING_SCREEN)
        // The phone gives the fix the app asks for and runs the reverse-geocoding service it starts.
        AppHost.waitFor("the reverse-geocoding service started") {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 39.1091; longitude = -94.5829; time = System.currentTimeMillis()
            })
            generateSequence { shadowOf(app).nextStartedService }
                    .firstOrNull { it.component?.className == FetchAddressIntentService::class.java.name }
        }.let { Robolectric.buildService(FetchAddressIntentService::class.java, it).create().startCommand(0, 1) }
        AppHost.waitFor("check call sent") { done.values().firstOrNull() }

        val sent = BackendServer.store().checkCalls[123457]!!.single()
        assertEquals("Kansas City", sent.getAsJsonObject("location").get("city").asString)
        assertEquals("MO", sent.getAsJsonObject("location").get("state").asString)
    }

    /** The phone's geocoder, here in Kansas City: every fix lies in downtown Kansas City, MO. */
    @Implements(Geocoder::class)
    class KansasCityGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).also {
                it.locality = "Kansas City"; it.adminArea = "Missouri"; it.countryCode = "US"; it.postalCode = "64106"
                it.latitude = latitude; it.longitude = longitude
            })
    }

    /** Signs the seeded driver in through the login action creator and store, then injects [loads]. */
    private fun signIn() {
        AppHost.prepare()
        AppHost.follow(AppHost.launch())
        val login = LauncherActivity().also { NavDriverApp.injector(app)!!.userlessViewComponent.inject(it) }
        val phone = login.userStore.submittedPhoneProcessor.test()
        login.userActionCreator.submitPhone(ActionLocation.ENTER_PHONENUMBER, "4025550142", "hcaptcha-token")
        AppHost.waitFor("phone accepted") { phone.values().firstOrNull() }
        val signedIn = login.userStore.updateUserInfoPublishProcessor.test()
        val state = login.userStore.userLoginState
        login.userActionCreator.submitSecurityToken(ActionLocation.ENTER_SECURITY_CODE, state.driverUser,
                BackendServer.lastCode("4025550142"), state.deeplinkedLoad, state.isNewUser)
        AppHost.waitFor("signed in") { signedIn.values().firstOrNull() }
        loads = LoadListFragment().also { NavDriverApp.injector(app)!!.viewComponent.inject(it) }
    }

    /** Opens a load as the load list card does and returns the detail LoadStore keeps. */
    private fun openLoad(number: Int) =
        loads.loadStore.receivedLoadProcessor.test().let { received ->
            loads.loadActionCreator.submitLoadNumber(ActionLocation.LOAD_LIST_ACTIVITY, number, 0)
            AppHost.waitFor("load $number received") { received.values().firstOrNull() }
            loads.loadStore.loadState.loadDetail.also { assertEquals(number, it.number) }
        }
}
