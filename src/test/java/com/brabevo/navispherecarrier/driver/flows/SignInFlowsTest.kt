package com.brabevo.navispherecarrier.driver.flows

import android.content.Context
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ExistingUserAuthenticationFailed
import com.brabevo.navispherecarrier.driver.action.userinfo.authentication.ValidHCaptchaToken
import com.brabevo.navispherecarrier.driver.action.userinfo.login.InvalidPhoneEvent
import com.brabevo.navispherecarrier.driver.action.userinfo.record.UpdateUserInfoSucceeded
import com.brabevo.navispherecarrier.driver.view.LauncherActivity
import com.brabevo.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sign-in below the screens: the login action creator and store from the app's own components (one
 * dispatcher, the real user service), against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowsTest {

    private val app get() = RuntimeEnvironment.getApplication() as NavDriverApp

    /** Holds what the launcher gets from the userless component: the login action creator and store. */
    private lateinit var login: LauncherActivity
    private val events = CopyOnWriteArrayList<DriverEventBase>()

    @Before
    fun start() {
        // The app's start loads the config the services are built from.
        AppHost.prepare()
        AppHost.follow(AppHost.launch())
        login = LauncherActivity().also { NavDriverApp.injector(app)!!.userlessViewComponent.inject(it) }
        login.userActionCreator.dispatcher.asFlowable().subscribe { events.add(it) }
    }

    @Test
    fun phoneNumberSendsTheCodeOrIsRejected() {
        val rejected = CopyOnWriteArrayList<InvalidPhoneEvent>()
        login.userStore.invalidPhoneEventPublishProcessor.subscribe { rejected.add(it) }

        // A number that parses but is not valid, then an empty one that does not parse.
        login.userActionCreator.isValidPhoneNumber(ActionLocation.ENTER_PHONENUMBER, "555")
        AppHost.waitFor("invalid-phone event for 555") { rejected.takeIf { it.size == 1 } }
        AppHost.settle(300)
        login.userActionCreator.isValidPhoneNumber(ActionLocation.ENTER_PHONENUMBER, "")
        AppHost.waitFor("invalid-phone event for an empty phone") { rejected.takeIf { it.size == 2 } }

        val submitted = submitPhone()
        assertEquals("1.4025550142", submitted.userName)
        assertNotNull("the backend sent a code", BackendServer.lastCode("4025550142"))
        val state = login.userStore.userLoginState
        assertEquals(4025550142L, state.phoneNumber.nationalNumber)
        assertFalse(state.isNewUser)
        assertFalse(state.submittingPhoneNumberState.isProcessing)
        assertTrue(events.any { it is ValidHCaptchaToken })
    }

    @Test
    fun securityCodeFailsWhenWrongAndLogsInWhenRight() {
        submitPhone()
        val code = BackendServer.lastCode("4025550142")
        val state = login.userStore.userLoginState

        val wrong = if (code == "0000") "1111" else "0000"
        login.userActionCreator.submitSecurityToken(ActionLocation.ENTER_SECURITY_CODE, state.driverUser, wrong, state.deeplinkedLoad, state.isNewUser)
        AppHost.waitFor("authentication failed") { events.firstOrNull { it is ExistingUserAuthenticationFailed } }
        assertFalse(login.userStore.userLoginState.isAuthenticatedUser)

        AppHost.settle(300)
        login.userActionCreator.submitSecurityToken(ActionLocation.ENTER_SECURITY_CODE, state.driverUser, code, state.deeplinkedLoad, state.isNewUser)
        val succeeded = AppHost.waitFor("user info updated") { events.filterIsInstance<UpdateUserInfoSucceeded>().firstOrNull() }
        AppHost.settle(200)

        val kept = login.userStore.userLoginState
        assertTrue(kept.isAuthenticatedUser)
        assertEquals(code, kept.securityCode)
        assertEquals(succeeded.user.authToken, kept.driverUser.authToken)
        // The store keeps the signed-in user in the app's preferences.
        val saved = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
                .getString(app.packageName + "UserLoginData", "")!!
        assertTrue(saved, saved.contains(kept.driverUser.authToken))
    }

    /** Submits the seeded driver's phone as the welcome screen does after hCaptcha; returns the driver the store keeps. */
    private fun submitPhone() =
        login.userStore.submittedPhoneProcessor.test().let { submitted ->
            login.userActionCreator.submitPhone(ActionLocation.ENTER_PHONENUMBER, "4025550142", "hcaptcha-token")
            AppHost.waitFor("phone accepted") { submitted.values().firstOrNull() }
        }
}
