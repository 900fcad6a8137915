package com.brabevo.navispherecarrier.driver.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.brabevo.navispherecarrier.domain.account.DriverUser
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity
import com.brabevo.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Sign-in jobs: first run, phone sign-in, security code, session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInJobsTest {

    private val known = "4025550142"
    private val knownUser = "1.4025550142"

    /** A new install: the launcher loads the config, the terms and communications are accepted. */
    private fun phoneScreen(): Activity {
        AppHost.prepare()
        var screen = AppHost.follow(AppHost.launch())
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = AppHost.follow(screen)
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        return AppHost.follow(screen)
    }

    private fun enterPhone(screen: Activity, phone: String): Activity {
        screen.findViewById<EditText>(R.id.welcome_phone_entry).setText(phone)
        screen.findViewById<View>(R.id.welcome_enter_button).performClick()
        return AppHost.follow(screen)
    }

    private fun enterCode(screen: Activity, code: String?): Activity {
        screen.findViewById<EditText>(R.id.security_code_entry).setText(code)
        screen.findViewById<View>(R.id.security_enter_button).performClick()
        return AppHost.follow(screen, 3500)
    }

    private fun <T> injected(screen: Activity, owner: Class<*>, name: String): T {
        @Suppress("UNCHECKED_CAST")
        return owner.getDeclaredField(name).apply { isAccessible = true }.get(screen) as T
    }

    private fun loginStore(screen: Activity): UserLoginStore = injected(screen, UserScopeActivity::class.java, "userStore")

    /** The stored driver's auth token, as an older app version kept it. */
    private fun setAuthToken(store: UserLoginStore, token: String?) =
        DriverUser::class.java.getDeclaredField("authToken").apply { isAccessible = true }.set(store.driverUser, token)

    private fun legalTypes(userId: Int) = BackendServer.store().legalAgreements
        .filter { it.legalUserID == userId && it.legalVersion == "2.1.0" }.map { it.legalType }.toSet()

    @Test
    fun firstRunAcceptsTermsThenCommunications() {
        AppHost.prepare()
        var screen = AppHost.follow(AppHost.launch())
        assertEquals(LegalActivity::class.java, screen.javaClass)
        val terms = AppHost.texts(screen)
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = AppHost.follow(screen)
        // the communications notice follows the terms on the same screen
        assertEquals(LegalActivity::class.java, screen.javaClass)
        assertNotEquals(terms, AppHost.texts(screen))
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = AppHost.follow(screen)
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertNotNull(screen.findViewById<EditText>(R.id.welcome_phone_entry))
    }

    @Test
    fun phoneSignInKnownAndNewNumber() {
        var screen = phoneScreen()
        // an empty field: the screen ignores the tap (WelcomeActivity.getPhoneNumber gives null), nothing is sent
        screen.findViewById<View>(R.id.welcome_enter_button).performClick()
        AppHost.settle(800)
        assertNull(AppHost.next(screen))
        assertTrue(BackendServer.store().codes.isEmpty())
        // an invalid number: the invalid-phone message, the screen stays
        screen.findViewById<EditText>(R.id.welcome_phone_entry).setText("123")
        screen.findViewById<View>(R.id.welcome_enter_button).performClick()
        AppHost.settle(1200)
        assertEquals("Invalid Phone", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.next(screen))
        assertTrue(BackendServer.store().codes.isEmpty())

        // a known number: hCaptcha token, lookup, reset, the backend sends a code, the code screen shows
        screen = enterPhone(screen, known)
        assertEquals(SecurityActivity::class.java, screen.javaClass)
        assertNotNull(BackendServer.lastCode(known))
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("Code sent to +1 402-555-0142"))

        // "not my number" clears the number and returns to the phone screen
        val store: UserLoginStore = injected(screen, SecurityActivity::class.java, "userStore")
        screen.findViewById<View>(R.id.security_not_my_number).performClick()
        screen = AppHost.follow(screen, 2000)
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertNull(store.phone)
        assertTrue(store.userLoginState.securityCode.isNullOrEmpty())

        // a number the backend doesn't know: the user is created, a code sent, the code screen shows
        screen = enterPhone(screen, "4025550199")
        assertEquals(SecurityActivity::class.java, screen.javaClass)
        val created = BackendServer.store().users["1.4025550199"]
        assertNotNull(created)
        assertNotNull(BackendServer.lastCode("4025550199"))
        // the new user's code logs in too and reaches the next screen
        screen = enterCode(screen, BackendServer.lastCode("4025550199"))
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        assertEquals("1.4025550199", BackendServer.store().tokens[loginStore(screen).driverUser.authToken])
        assertEquals(setOf(1, 2), legalTypes(created!!.userId))
    }

    @Test
    fun securityCodeWrongResendRightThenLogout() {
        var screen = enterPhone(phoneScreen(), known)
        assertEquals(SecurityActivity::class.java, screen.javaClass)
        val first = BackendServer.lastCode(known)!!
        // a wrong code: the failure shows and the code screen stays
        screen = enterCode(screen, if (first == "0000") "1111" else "0000")
        assertEquals(SecurityActivity::class.java, screen.javaClass)
        assertEquals("Unable to verify security code", ShadowToast.getTextOfLatestToast())
        assertNotNull(screen.findViewById<EditText>(R.id.security_code_entry))
        // "Resend code": hCaptcha token, the backend sends a new code
        val codesSent = BackendServer.store().codes.size
        screen.findViewById<View>(R.id.security_resend_code).performClick()
        AppHost.settle(2000)
        assertEquals("Sending a new code…", ShadowToast.getTextOfLatestToast())
        assertEquals(codesSent, BackendServer.store().codes.size)
        val second = BackendServer.lastCode(known)!!
        // the right code logs in, keeps user and token, sends the consents the server lacks, shows the loads
        screen = enterCode(screen, second)
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        val store = loginStore(screen)
        assertEquals(knownUser, store.driverUser.userName)
        assertEquals(knownUser, BackendServer.store().tokens[store.driverUser.authToken])
        assertEquals(second, store.userLoginState.securityCode)
        assertEquals(setOf(1, 2), legalTypes(42))
        assertTrue(AppHost.texts(screen).contains("Load #123456"))

        // logout from the drawer clears the user and returns to the phone screen
        screen.findViewById<View>(R.id.btn_logout).performClick()
        screen = AppHost.follow(screen, 2000)
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertNull(store.phone)
        assertTrue(store.userLoginState.securityCode.isNullOrEmpty())
    }

    @Test
    fun sessionInstallationRelaunchAndReLogin() {
        var screen = AppHost.signIn(known)
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        AppHost.settle(1500)
        val backend = BackendServer.store()
        // the installation is registered and its location and notification settings synced
        val installations = backend.installations.filter { it.userId == 42 && !it.isDeleted }
        assertEquals(1, installations.size)
        val installation = installations[0]
        assertEquals("85_2.1.0", installation.versionNumber)
        assertNotNull(installation.firebaseToken)
        assertEquals(setOf("LOCATION", "NOTIFICATION"),
            backend.settings.filter { it.installationId == installation.id }.map { it.settingsType }.toSet())
        val infoStore: UserInfoStore = injected(screen, UserScopeActivity::class.java, "userInfoStore")
        assertEquals(installation.id, infoStore.userState.installation.id)

        // a relaunch with a valid config and a signed-in user goes straight to the post-launch routing
        val launcher = AppHost.launch()
        AppHost.settle(1500)
        assertEquals(PostLaunchTransitionActivity::class.java.name,
            shadowOf(launcher).peekNextStartedActivity().component!!.className)
        screen = AppHost.follow(launcher, 2000)
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        // the same installation is updated, no new one made
        assertEquals(listOf(installation.id), backend.installations.filter { it.userId == 42 }.map { it.id })

        // a stored user with a short auth token logs in again (the check runs at most every 10 s)
        val store = loginStore(screen)
        backend.tokens["legacy42"] = knownUser
        setAuthToken(store, "legacy42")
        AppHost.settle(10500)
        screen = AppHost.follow(AppHost.launch())
        AppHost.settle(1000)
        assertEquals(LoadListActivity::class.java, screen.javaClass)
        assertNotEquals("legacy42", store.driverUser.authToken)
        assertEquals(knownUser, backend.tokens[store.driverUser.authToken])

        // a failed re-login (the server no longer takes the stored code) logs out with its notification
        backend.codes.remove(knownUser)
        setAuthToken(store, "legacy42")
        AppHost.settle(10500)
        screen = AppHost.follow(AppHost.launch(), 3000)
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertNull(store.phone)
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue(notifications.any { it.extras.getCharSequence("android.title") == app.getString(R.string.user_unauthenticated_title) })
        assertFalse(AppHost.texts(screen).isEmpty())
    }
}
